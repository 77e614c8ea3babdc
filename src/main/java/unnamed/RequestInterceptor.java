/*
 * Rewrites each outgoing OkHttp request using settings collected by its Builder: extra header
 * lines, pairs fed to the signer, fixed query params and fixed form params. Signed headers are
 * computed first, from the original query string or form body merged with signHeaders, so the
 * signer never sees queryParams or formParams. Then queryParams are appended to the URL, and
 * formParams are merged into a POST body or, for other methods, signed and appended to the URL.
 * intercept is synchronized, so concurrent requests through one instance run one at a time.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = RequestInterceptor.class.getSimpleName();

    /**
     * Whole header lines such as "Name: value", which the Builder checks for a colon.
     */
    private List<String> extraHeaders = new ArrayList<>();
    /**
     * Not sent as headers themselves; merged into the params given to signHeaders on every
     * request.
     */
    private Map<String, String> signHeaders = new HashMap<>();
    private Map<String, String> queryParams = new HashMap<>();
    private Map<String, String> formParams = new HashMap<>();

    /**
     * Set through setParamProcessor rather than the Builder; supplies signHeaders, signParams and
     * signBody.
     */
    private ParamSigner paramProcessor;

    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // 添加请求头
        Headers.Builder headerBuilder = request.headers().newBuilder();
        // Stays empty for multipart POSTs, so those get no signed headers.
        Map<String, String> requestSignHeaders = new HashMap<>();
        if (extraHeaders.size() > 0) {
            for (String header : extraHeaders) {
                // Headers.Builder.add parses the "name: value" line.
                headerBuilder.add(header);
            }
        }

        if (request.method().equals("POST")) {
            if (request.body() != null && request.body() instanceof MultipartBody) {
                // Multipart表单请求不做签名
            } else {
                // 分析请求参数
                // The signer receives the parameters parsed from the original body text, and its
                // result is used for this request.
                requestSignHeaders = paramProcessor.signHeaders(parseBodyParams(readBody(request.body()), signHeaders));
            }
        } else {
            // 分析请求参数
            // Non-POST methods are signed from the query string of the full original URL.
            requestSignHeaders = paramProcessor.signHeaders(parseUrlParams(request.url().toString(), signHeaders));
        }
        if (requestSignHeaders.size() > 0) {
            for (Map.Entry<String, String> next : requestSignHeaders.entrySet()) {
                // add appends, so a signed header that shares a name with an existing one gives
                // two headers.
                headerBuilder.add(next.getKey(), next.getValue());
            }
        }

        builder.headers(headerBuilder.build());

        // 添加UrlQuery参数
        if (queryParams.size() > 0) {
            // Built from the original URL; the non-POST branch below builds on builder.build(),
            // which keeps these params and appends the signed form params after them.
            applyQueryParams(request, builder, queryParams);
        }

        // 添加参数
        if (request.method().equals("POST")) {
            if (request.body() != null && request.body() instanceof MultipartBody) {
                // Rebuilt as multipart/form-data: formParams become the first parts, followed by
                // each original part in order.
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);
                if (formParams.size() > 0) {
                    for (Map.Entry<String, String> next : formParams.entrySet()) {
                        bodyBuilder.addFormDataPart(next.getKey(), next.getValue());
                    }
                }

                for (MultipartBody.Part part : ((MultipartBody) request.body()).parts()) {
                    bodyBuilder.addPart(part);
                }

                builder.post(bodyBuilder.build());
            } else {
                // 合并表单参数
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                if (formParams.size() > 0) {
                    for (Map.Entry<String, String> next : formParams.entrySet()) {
                        bodyBuilder.add(next.getKey(), next.getValue());
                    }
                }
                // Encoded by FormBody, so its text has the same form encoding as the original
                // body.
                FormBody formBody = bodyBuilder.build();

                // 直接利用FormBody编码的QUERY字符串
                String formBodyReadStr = readBody(request.body());
                // Example: original "a=1" and formParams {b=2} give "a=1&b=2"; an empty original
                // gives "b=2"; empty formParams leave a trailing "&".
                String mergeBodyStr = formBodyReadStr + (formBodyReadStr.length() > 0 ? "&" : "") + readBody(formBody);

                if (paramProcessor != null) {
                    mergeBodyStr = paramProcessor.signBody(mergeBodyStr);
                }

                // The content type always comes from FormBody (application/x-www-form-urlencoded),
                // whatever the original body declared.
                builder.post(RequestBody.create(formBody.contentType(), mergeBodyStr));
            }
        } else {
            // For non-POST requests, formParams go through signParams, and the result is appended
            // to the request URL as query parameters.
            applyQueryParams(builder.build(), builder, paramProcessor.signParams(formParams));
        }

        return chain.proceed(builder.build());
    }

    private Map parseUrlParams(String url, Map rawParams) {
        Map valueForm = new HashMap();
        valueForm.putAll(rawParams);
        //Map表单
        Map valueMap;
        if (url.split("\\?").length > 1) {
            String[] values = url.split("\\?")[1].split("&");
            for (int i = 0; i < values.length; i++) {
                valueMap = new HashMap();
                String key = values[i].split("=")[0];
                String[] elementvalue = values[i].split("=");
                if (elementvalue.length > 1) {
                    valueMap.put(key, elementvalue[1]);
                } else {
                    valueMap.put(key, "");
                }
                valueForm.putAll(valueMap);
            }
        }
        return valueForm;
    }

    /**
     * Same parsing as parseUrlParams, applied to body text; an empty body returns only the
     * rawParams copy.
     */
    private Map parseBodyParams(String body, Map rawParams) {
        Map valueForm = new HashMap();
        valueForm.putAll(rawParams);
        //Map表单
        Map valueMap;
        if (body.length() > 0) {
            String[] values = body.split("&");
            for (int i = 0; i < values.length; i++) {
                valueMap = new HashMap();
                String key = values[i].split("=")[0];
                String[] elementvalue = values[i].split("=");
                if (elementvalue.length > 1) {
                    valueMap.put(key, elementvalue[1]);
                } else {
                    valueMap.put(key, "");
                }
                valueForm.putAll(valueMap);
            }
        }
        return valueForm;
    }

    /**
     * 添加UrlQuery参数
     */
    private void applyQueryParams(Request request, Request.Builder builder, Map<String, String> params) {
        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        if (params.size() > 0) {
            for (Map.Entry<String, String> next : params.entrySet()) {
                // addQueryParameter appends and encodes the value, so a name already in the URL
                // ends up repeated.
                urlBuilder.addQueryParameter(next.getKey(), next.getValue());
            }
        }

        builder.url(urlBuilder.build());
    }

    /**
     * 读取请求体
     */
    private String readBody(RequestBody requestBody) {
        String postData = "did not work";
        try {
            final Buffer buffer = new Buffer();
            // A null body reads as empty text, so the merge in intercept adds no leading '&'.
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                postData = buffer.readUtf8();
            } else {
                postData = "";
            }
        } catch (IOException e) {
            // 读取失败时返回默认文本
        }

        return postData;
    }

    public void setParamProcessor(ParamSigner paramProcessor) {
        this.paramProcessor = paramProcessor;
    }

    public static class Builder {
        /**
         * One instance per Builder; build returns it, and Builder calls made after build still
         * change that same interceptor.
         */
        RequestInterceptor interceptor = new RequestInterceptor();


        /**
         * Add a header line containing a field name and a value. The added header line will be used
         * in any headers returned by {@link Request#headers()} in the order that it was added.
         */
        public Builder addHeader(String header) {
            // Only the presence of a colon is checked here; the line is parsed when a request is
            // intercepted.
            if (header.indexOf(":") == -1) {
                throw new IllegalArgumentException("Unexpected header: " + header);
            }

            interceptor.extraHeaders.add(header);

            return this;
        }

        /**
         * Add a set of header lines
         */
        public Builder addHeaders(List<String> headers) {
            // Headers before a bad one are already added when the exception is thrown.
            for (String header : headers) {
                if (header.indexOf(":") == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + header);
                }

                interceptor.extraHeaders.add(header);
            }

            return this;
        }

        /**
         * Add a name/value pair to the sign header map.
         */
        public Builder addSignHeader(String name, String value) {
            interceptor.signHeaders.put(name, value);

            return this;
        }

        /**
         * Add name/value pairs to the sign header map.
         */
        public Builder addSignHeaders(Map<String, String> headers) {
            interceptor.signHeaders.putAll(headers);
            return this;
        }


        /**
         * Add a CGI query param to the request which will be append to the request url.
         *
         * @param name  name of the query
         * @param value value of the query
         */
        public Builder addQueryParam(String name, String value) {
            // Appended to every request URL; setting a name again replaces its earlier value in
            // the map.
            interceptor.queryParams.put(name, value);

            return this;
        }

        /**
         * Add CGI query params to the request.
         */
        public Builder addQueryParams(Map<String, String> params) {
            interceptor.queryParams.putAll(params);

            return this;
        }


        /**
         * Add a field with the specified name and value to the form body.
         */
        public Builder addFormParam(String name, String value) {
            // Merged into the body for POSTs; for other methods, signed and appended to the URL.
            interceptor.formParams.put(name, value);

            return this;
        }

        /**
         * Add fields to the form body.
         */
        public Builder addFormParams(Map<String, String> params) {
            interceptor.formParams.putAll(params);

            return this;
        }

        public RequestInterceptor build() {
            return interceptor;
        }
    }
}
