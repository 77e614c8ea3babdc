package unnamed;

import android.view.View;

/**
 * The bills screen's back button.
 */
public class BillsViewModel {

    public void onBackClick(View view) {
        ActivityUtils.getActivity(view).finish();
    }
}
