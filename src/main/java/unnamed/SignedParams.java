/*
 * Holds user identity fields and request-signing values such as sign, nonce, timestamp, token and
 * session as public fields. The private accessors hold the only logic: the phone, ID card, user
 * name and user ID getters pass the stored string through ValueCodec.decode. The setters store
 * values unchanged, so a value that is set is returned decoded.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SignedParams {
    public String phone;
    public String idCard;
    public String userName;
    public String userId;
    public String sign;
    public Map<String, String> extras;
    public String nonce;
    public String timestamp;
    public String token;
    public String session;

    private String getSession() {
        return session;
    }

    private void setSession(String session) {
        this.session = session;
    }

    private void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    // stored values are decoded on read
    private String getPhone() {
        return ValueCodec.decode(phone);
    }

    private void setPhone(String phone) {
        this.phone = phone;
    }

    private String getIdCard() {
        return ValueCodec.decode(idCard);
    }

    private void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    private String getUserName() {
        return ValueCodec.decode(userName);
    }

    private void setUserName(String userName) {
        this.userName = userName;
    }

    private String getUserId() {
        return ValueCodec.decode(userId);
    }

    private void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns a new empty HashMap when extras is null, without storing it, so entries put into
     * that returned map are not kept.
     */
    private Map<String, String> getExtras() {
        return null == extras ? new HashMap<String, String>() : extras;
    }

    private void setSign(String sign) {
        this.sign = sign;
    }

    private String getSign() {
        return sign;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    private void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    private void setToken(String token) {
        this.token = token;
    }
}
