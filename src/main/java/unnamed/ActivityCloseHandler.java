/*
 * Closes the activity that hosts the clicked view.
 */
package unnamed;

import android.view.View;

public class ActivityCloseHandler extends ListViewModel {

    public void onCloseClick(View view) {
        ActivityUtils.getActivity(view).finish();
    }

}
