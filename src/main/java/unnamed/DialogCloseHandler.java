/*
 * Finishes the activity that holds the clicked view when the close button is pressed.
 */
package unnamed;

import android.view.View;

public class DialogCloseHandler {

    private String label;

    public DialogCloseHandler(DetailActBinding binding, String content) {

    }

    /**
     * dialog 关闭按钮
     */
    public void onCloseClick(View view) {
        ActivityUtils.getActivity(view).finish();
    }


}
