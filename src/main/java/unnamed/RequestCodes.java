package unnamed;

/**
 * Request and result codes of activities opened for a result.
 */
public class RequestCodes {

    public static final int REQUEST_ZHIFUBAO_AUTH = 201;
    public static final int REQUEST_CREDIT_BANK = 202;
    public static final int PHONE_AUTH = 203;
    public static final int EMAIL_AUTH_REQUEST = 204;
    public static final int ZHIMA_AUTH = 207;
    // The map is opened with MAP_LOCATION and its result is checked against LOCATION.
    public static final int MAP_LOCATION = 205;
    public static final int LOCATION = MAP_LOCATION;

    public static final int RESULT_BANK_BIND_OK = 206;
}
