package unnamed;

/**
 * ApiFactory under another name.
 */
public class ApiClient {

    public static <T> T create(Class<T> service) {
        return ApiFactory.create(service);
    }
}
