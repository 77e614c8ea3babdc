// Stands in for Alipay mRPC's call configuration (not served): a(url) sets the gateway address.
package com.alipay.android.phone.mrpc.core;

public class aa {
    private String url;

    public void a(String url) {
        this.url = url;
    }

    String url() {
        return url;
    }
}
