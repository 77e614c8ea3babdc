/*
 * Handles a screen's add and back taps: add opens the new-address route with id 0, and back
 * finishes the activity that holds the tapped view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;

public class AddressEntryPresenter extends ListViewModel {


    private Context context;

    public AddressEntryPresenter(Context context){
        this.context = context;
    }

    public void onAddClick(View sender){
        String editUrl = String.format(PageRoutes.buildWndUrl("user/addNewAddress?id=%1$s"), 0);
        Routers.open(context, editUrl);
    }

    public void onBack(View sender){
        ActivityUtils.getActivity(sender).finish();
    }
}
