package unnamed;

import java.util.TreeMap;

/**
 * ApiSigner for maps that may hold File values.
 */
public class SignUtil {

    private static final SignUtil instance = new SignUtil();

    public static SignUtil getInstance() {
        return instance;
    }

    /**
     * Adds mobileType and versionNumber, and token and userId when logged in.
     */
    public TreeMap<String, Object> addCommonParams(TreeMap<String, Object> params) {
        TreeMap<String, String> common = new TreeMap<>();
        ApiSigner.getInstance().signParams(common);
        params.putAll(ApiSigner.getInstance().addAuthParams(common));
        return params;
    }

    /**
     * ApiSigner's sign over the entries; File values are skipped.
     */
    public String getSign(TreeMap<String, Object> params) {
        return ApiSigner.getInstance().signParams((TreeMap) params);
    }

    public String getToken() {
        return ApiSigner.getInstance().getToken();
    }

    public String getUserId() {
        return ApiSigner.getInstance().getUserId();
    }
}
