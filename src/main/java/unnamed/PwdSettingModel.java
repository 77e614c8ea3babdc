/*
 * Settings entry screen whose two handlers open the same password-detail route with state 1 or 2.
 * RouterUrl builds the route first, and String.format then inserts the state.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;

public class PwdSettingModel {
    private Context context;
    public PwdSettingModel(Context context){
        this.context=context;
    }

    public void openPwdStepOne(View view){
        Routers.open(context, String.format(RouterUrl.buildWndUrl("user/modify_pwd_detail?state=%1$s"),1));
    }

    public void openPwdStepTwo(View view){
        Routers.open(context, String.format(RouterUrl.buildWndUrl("user/modify_pwd_detail?state=%1$s"), 2));
    }

    public void onBackClick(View view) {
        ViewUtil.getActivity(view).finish();
    }
}
