/*
 * Builds one OkHttp interceptor that adds fixed form parameters and signs requests through
 * ApiSigner, then hands it out through getInterceptor.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;

/**
 * 请求拦截器管理
 */
public class RequestInterceptorProvider {
    private RequestInterceptor requestConfig;

    public RequestInterceptorProvider() {
        // Registers mobileType "2" and the value from DeviceInfo.getVersionName as form parameters
        // on the builder.
        requestConfig = new RequestInterceptor.Builder()
                .addFormParam("mobileType", "2")
                .addFormParam("versionNumber", DeviceInfo.getVersionName(AppContext.getContext()))
                .build();
        requestConfig.setParamProcessor(new ParamSigner() {
            @Override
            public String signBody(String bodyParams) {
                return ApiSigner.getInstance().signUrlQuery(bodyParams);
            }

            @Override
            public Map signParams(Map params) {
                // Copying into a TreeMap orders the keys by their natural order before the auth
                // parameters are added.
                TreeMap sorted = new TreeMap(params);
                return ApiSigner.getInstance().addAuthParams(sorted);
            }

            @Override
            public Map signHeaders(Map headers) {
                return ApiSigner.getInstance().buildSignedParams(headers);
            }
        });
    }

    /**
     * Returns the same instance on each call.
     */
    public Interceptor getInterceptor() {
        return requestConfig;
    }

}
