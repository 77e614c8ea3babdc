// Stands in for Alipay mRPC's client (not served). There is no Alipay gateway here: every call on a
// service proxy fails with an IllegalStateException, which the callers turn into a failed report.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class h implements w {

    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, final aa config) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        throw new IllegalStateException("mRPC gateway " + config.url() + " is not reachable");
                    }
                }));
    }
}
