// Stands in for Alipay mRPC's client type (not served): a(service, config) gives a proxy for a service interface.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa config);
}
