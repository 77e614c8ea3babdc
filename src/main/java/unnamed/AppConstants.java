package unnamed;

/**
 * Values sent to or matched against the server.
 */
public class AppConstants {

    public static final String APP_CHANNEL = "official";

    // Dictionary code of the phone entry in the bank's dictionary list.
    public static final String PHONE_CODE = "phone";
}
