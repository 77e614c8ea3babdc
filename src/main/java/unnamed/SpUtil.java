package unnamed;

/**
 * DataStore under the name some callers use.
 */
public class SpUtil {

    private static final SpUtil instance = new SpUtil();

    public static SpUtil getInstance() {
        return instance;
    }

    public <T> T getObject(Class<T> cls) {
        return DataStore.getInstance().get(cls);
    }
}
