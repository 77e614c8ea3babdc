/*
 * Maps a status code onto a PlaceholderLayout, either passing the code straight to the layout or
 * filling in empty-state text and an image and switching the layout to status 1. A single instance
 * is created lazily by the nested Holder class on the first getInstance call, and it captures the
 * application context from AppContext at that moment for string lookups.
 */
package unnamed;

import android.content.Context;

import com.cytarix.money.R;
import com.valnoza.view.PlaceholderLayout;

/**
 * 默认页管理器。
 */
public class PlaceholderManager {
    private Context appContext = AppContext.get();
    /**
     * Only STATUS_EMPTY_MESSAGE and STATUS_EMPTY_NOTICE have their own cases; STATUS_OFFLINE,
     * STATUS_TIMEOUT and STATUS_NO_DATA fall through to the default branch.
     */
    public static final int  STATUS_EMPTY_MESSAGE = 0x103;
    public static final int  STATUS_EMPTY_NOTICE = 0x104;
    public static final int  STATUS_OFFLINE = 0x106;
    public static final int  STATUS_TIMEOUT  = 0x107;
    public static final int STATUS_NO_DATA = 0x108;
    private PlaceholderManager() {}

    public static PlaceholderManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 显示错误页面。
     *
     * @param layout placeholderLayout
     * @param status 要显示的状态
     */
    public void showStatus(PlaceholderLayout layout, int status) {
        // Codes 0, 2, 3 and 4 go to the layout unchanged and return early, skipping the
        // setStatus(1) at the end.
        switch (status) {
            // 这些状态直接交给布局处理
            case 0:
            case 2:
            case 3:
            case 4:
                layout.setStatus(status);
                return;

            case STATUS_EMPTY_MESSAGE:
                layout.setEmptyText(appContext.getString(R.string.placeholder_empty_message));
                layout.setEmptyImage(R.mipmap.placeholder_empty_message);
                break;

            case STATUS_EMPTY_NOTICE:
                layout.setEmptyText(appContext.getString(R.string.placeholder_empty_notice));
                layout.setEmptyImage(R.mipmap.placeholder_empty_notice);
                layout.setStatus(1);
                break;

            default:
                // Any other code gets the generic empty text and image.
                layout.setEmptyText(appContext.getString(R.string.placeholder_empty));
                layout.setEmptyImage(R.drawable.placeholder_empty);
                break;
        }
        // Every branch that breaks rather than returns ends here, with the layout in status 1.
        layout.setStatus(1);
    }

    static class Holder {
        /**
         * The JVM initialises Holder on first access, so the instance is built once, on the first
         * getInstance call.
         */
        static PlaceholderManager INSTANCE = new PlaceholderManager();

        private Holder() {}
    }

}
