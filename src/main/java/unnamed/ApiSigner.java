/*
 * Builds request signatures and auth parameters from the stored login token. Parameters are kept
 * in sorted TreeMaps, joined as key=value pairs in key order, and hashed with MD5 together with a
 * fixed key string and the current token. A singleton holds common parameters (mobileType and the
 * app version name) fixed at first use; signParams and buildSignedParams merge them in, while
 * addAuthParams adds token and userId only when both are stored. getToken and getUserId read the
 * stored token object on every call, so a login or logout changes later signatures without
 * resetting the singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.cytarix.money.module.user.model.OauthTokenMo;
import com.valnoza.tool.encryption.MDUtil;

import java.io.File;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ApiSigner {

    private static final String TAG = ApiSigner.class.getSimpleName();

    /**
     * Filled once in the constructor; being sorted, every map it is merged into keeps a fixed key
     * order.
     */
    private TreeMap<String, String> commonParams = new TreeMap<String, String>();

    private ApiSigner() {
        commonParams.put("mobileType", "2");
        // Read once when the singleton is created and not refreshed later.
        commonParams.put("versionNumber", DeviceInfo.getVersionName(AppContext.getContext()));
    }


    public static ApiSigner getInstance() {
        // The holder class is loaded on the first call, so the constructor runs then.
        return SingletonHolder.instance;
    }

    /**
     * Parses the query, adds token and userId when logged in, and re-joins it sorted by key; no
     * sign value is added. Example: "b=2&a=1" while logged in gives
     * "a=1&b=2&token=...&userId=...".
     */
    public String signUrlQuery(String query) {

        // 解析参数
        TreeMap<String, String> params = parseQuery(query);

        // 对参数进行签名
        params = addAuthParams(params);

        // 组合参数
        query = toQueryString(params);

        return query;
    }

    /**
     * The map passed in is modified and returned; when either token or userId is empty, neither
     * key is added.
     */
    public TreeMap<String, String> addAuthParams(TreeMap<String, String> params) {
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String token = getToken();
        String userId = getUserId();

        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            params.put("token", token);
            params.put("userId", userId);
        }

        return params;
    }

    /**
     * Modifies the caller's map: common params overwrite same-named keys, and no auth params are
     * added before signing.
     */
    public String signParams(TreeMap<String, String> params) {
        params.putAll(commonParams);
        return computeSign(params);
    }

    /**
     * Signs a copy holding common params, then the caller's params (which win on clashes), then
     * auth params. Only signMsg and the token are returned; the signed fields themselves are not
     * part of the result.
     */
    public Map buildSignedParams(Map<String, String> params) {
        TreeMap<String, String> paramTreeMap = new TreeMap<>();
        paramTreeMap.putAll(commonParams);
        paramTreeMap.putAll(params);

        String sign = computeSign(addAuthParams(paramTreeMap));

        TreeMap<String, String> providerSendPostParamsMap = new TreeMap<>();
        providerSendPostParamsMap.put("signMsg", sign);
        providerSendPostParamsMap.put("token", getToken());

        return providerSendPostParamsMap;
    }

    private TreeMap<String, String> parseQuery(String query) {
        TreeMap<String, String> params = new TreeMap<String, String>();

        // Each pair splits on '=' and keeps only the piece after the first '=', a missing value
        // becomes "", and a repeated key keeps its last value. An empty query yields one entry
        // with an empty key.
        String[] values = query.split("&");
        for (String value : values) {
            String[] elementvalue = value.split("=");
            params.put(elementvalue[0], elementvalue.length > 1 ? elementvalue[1] : "");
        }

        return params;
    }

    private String computeSign(TreeMap params) {
        String sign = "";
        try {
            Iterator iterator = params.entrySet().iterator();
            StringBuilder stringBuilder = new StringBuilder();
            while (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                // File values are skipped; other values are URL-decoded before joining, so
                // "a=x%20y" contributes "a=x y".
                if (!(next.getValue() instanceof File)) {
                    stringBuilder.append(next.getKey()).append("=").append(URLDecoder.decode((next.getValue()).toString(), "UTF-8")).append("|");
                }
            }

            // Drops the trailing '|'. Example: {a=1, b=2} gives "a=1|b=2".
            String paramsStr = stringBuilder.toString().length() > 1 ? stringBuilder.toString().substring(0, stringBuilder.length() - 1) : stringBuilder.toString();

            // 签名密钥 + token + 参数串
            sign = MDUtil.digest(MDUtil.TYPE.MD5, "YOUR_SIGN_KEY" + getToken() + paramsStr).toUpperCase();

        } catch (Exception e) {
            // The exception is only printed, so a failure returns the empty sign.
            e.printStackTrace();
        }

        return sign;
    }


    public String toQueryString(TreeMap params) {
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while (iterator.hasNext()) {
                Map.Entry next = iterator.next();
                // Values are written as they are, with no URL encoding; the trailing '&' is cut on
                // return.
                stringBuilder.append(next.getKey()).append("=").append(next.getValue().toString()).append("&");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString().length() > 1 ? stringBuilder.toString().substring(0, stringBuilder.length() - 1) : stringBuilder.toString();
    }

    public String getToken() {
        OauthTokenMo tokenMo = DataStore.getInstance().get(OauthTokenMo.class);
        // Returns "" when no token object is stored, which addAuthParams treats as logged out.
        return tokenMo != null ? tokenMo.getToken() : "";
    }

    public String getUserId() {
        OauthTokenMo tokenMo = DataStore.getInstance().get(OauthTokenMo.class);
        return tokenMo != null ? tokenMo.getUserId()  : "";
    }

    static class SingletonHolder {
        static ApiSigner instance = new ApiSigner();

        private SingletonHolder() {
        }
    }
}
