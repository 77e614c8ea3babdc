/*
 * Lazily created shared instance with no state beyond a log tag; getInstance builds it on first
 * call, checking for null again under the class lock.
 */
package unnamed;

public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {

    }

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (instance == null) {
                    instance = new TagAliasOperatorHelper();
                }
            }
        }
        return instance;
    }
}
