/*
 * Creates Retrofit service proxies from one shared Retrofit instance, built lazily with the
 * request interceptor and 15-second connect and read timeouts. Its converter factory turns each
 * response body into the declared type only after checking the envelope's result code, and turns
 * request bodies into form fields.
 */
package unnamed;

import com.cytarix.money.network.rdpacksge.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.valnoza.network.entity.Param;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit services. The server address is the system property "api.base.url", else
 * HostUrls.HOST_URL. Built on first use, since the interceptor reads the application context.
 */
public class ApiFactory {

    private static Retrofit retrofit;

    /**
     * Synchronized so concurrent first calls build retrofit only once; later calls reuse it and
     * only create the proxy.
     */
    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptorProvider().getInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            // Service paths begin with "/", so they resolve from the host root, and any path in
            // this base URL is dropped.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", HostUrls.HOST_URL))
                    .client(client)
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * Replies whose code is not Param.RES_SUCCEED fail the call with ApiException, so the callback's
     * onFailure hands them to LoginErrorHandler. Request beans are sent as form fields, which
     * RequestInterceptor reads back for signing.
     */
    private static class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    try {
                        // getAsJsonObject throws if the body is not a JSON object; the parse reads
                        // the whole stream before the code is checked.
                        JsonObject json = new JsonParser().parse(body.charStream()).getAsJsonObject();
                        JsonElement code = json.get(Param.RES_CODE);
                        // A missing code counts as failure, and the whole envelope is parsed into
                        // ApiResult to build the exception.
                        if (code == null || code.getAsInt() != Param.RES_SUCCEED) {
                            throw new ApiException(gson.fromJson(json, ApiResult.class));
                        }
                        // The same tree is bound to the full declared type, e.g.
                        // HttpResult<BillsDetailRec>, so the envelope is parsed only once.
                        return adapter.fromJsonTree(json);
                    } finally {
                        // Closes the body on success and on failure alike.
                        body.close();
                    }
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    FormBody.Builder form = new FormBody.Builder();
                    for (Map.Entry<String, JsonElement> field : gson.toJsonTree(value).getAsJsonObject().entrySet()) {
                        JsonElement v = field.getValue();
                        // Only top-level fields become form entries: a number 5 is sent as "5",
                        // and a nested object or array as its JSON text. Gson leaves out null
                        // fields by default, so they are not sent.
                        form.add(field.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                    return form.build();
                }
            };
        }
    }
}
