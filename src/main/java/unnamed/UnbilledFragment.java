/*
 * Hosts UnBilledRepayModel in a refreshable fragment. refresh() and every L() after the first call
 * loadUnBilled(), and L() and M() mark the start and end of this screen's analytics page.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;
import com.umeng.analytics.MobclickAgent;

public class UnbilledFragment extends RefreshableFragment {

    private static final String TAG = UnbilledFragment.class.getSimpleName();

    /**
     * Set in createView. refresh() and L() use it, so they need createView to have run first.
     */
    private UnBilledRepayModel presenter;

    public static UnbilledFragment newInstance() {
        UnbilledFragment fragment = new UnbilledFragment();
        return fragment;
    }
    /**
     * Kept per instance, flipped on the first L() and never set back, so only that first call
     * skips the reload.
     */
    private boolean firstLoad = true;

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UnbilledFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.unbilled_frag, null, false);
        presenter = new UnBilledRepayModel(q(), binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Override
    public void L() {
        super.L();
        MobclickAgent.onPageStart("已出账单详情页");
        // the first resume skips reloading; later ones fetch the data again
        if(firstLoad){
            firstLoad = false;
            return;
        }
        Logger.e(TAG, "onResume -----------重新请求数据........");
        presenter.loadUnBilled();
    }

    @Override
    public void M() {
        super.M();
        MobclickAgent.onPageEnd("已出账单详情页");
    }

    @Override
    public void refresh() {
        presenter.loadUnBilled();
    }
}
