package unnamed;

import java.util.Map;

/**
 * Hooks that RequestInterceptor calls to sign query params, produce signature headers, and rewrite
 * a merged form body.
 */
public interface ParamSigner {

    Map signParams(Map rawParams);


    Map signHeaders(Map rawParams);


    String signBody(String rawBody);

}
