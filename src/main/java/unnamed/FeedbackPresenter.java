package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The feedback screen (FeedBackAct's FeedbackViewModel): its only view is the back icon.
 */
public class FeedbackPresenter {
    public FeedbackPresenter(Context context, FeedbackActBinding binding) {
    }

    public void onFeedbackClick(View view) {
        ActivityUtils.getActivity(view).finish();
    }
}
