package unnamed;

/**
 * Storage directories under StoragePaths.ROOT_DIR and the file names of the credit images.
 */
public class Constants {

    public static String cacheDir = StoragePaths.ROOT_DIR.get() + "/cache";
    public static String GLIDE_CACHE_DIR = cacheDir + "/glide";
    public static String IMAGE_DIR = StoragePaths.ROOT_DIR.get() + "/image";
    public static String MODEL_DIR = StoragePaths.ROOT_DIR.get() + "/model/";

    public static final String FRONT_IMAGE = "front.jpg";
    public static final String BACK_IMAGE = "back.jpg";
    public static final String LIVING_IMAGE = "living.jpg";
    public static final String LIVING_ACTION_IMAGE = "living_action.jpg";
    public static final String OCR_IMAGE = "ocr.jpg";

    // Set by IdCardActivity to the names of the images it has just saved.
    public static String FRONT_IMAGE_NAME;
    public static String BACK_IMAGE_NAME;
    public static String AVATAR_IMAGE_NAME;
}
