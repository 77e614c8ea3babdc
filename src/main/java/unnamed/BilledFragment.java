/*
 * Hosts BilledPresenter in a refreshable fragment. refresh() and every L() after the first call
 * presenter.loadData(), and L() and M() mark the start and end of the analytics page.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;
import com.umeng.analytics.MobclickAgent;

public class BilledFragment extends RefreshableFragment {

    private static final String TAG = BilledFragment.class.getSimpleName();

    /**
     * Created in createView, so refresh() and L() need createView to have run first.
     */
    private BilledPresenter presenter;

    public static BilledFragment newInstance() {
        BilledFragment fragment = new BilledFragment();
        return fragment;
    }
    /**
     * Kept per instance and flipped on the first L() only, so a new fragment skips its first L()
     * again.
     */
    private boolean firstLoad = true;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancesState) {
        BilledFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billed, null, false);
        presenter = new BilledPresenter(q(), binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Override
    public void L() {
        super.L();
        MobclickAgent.onPageStart("已出账页面");
        // the first resume skips reloading; later ones fetch the data again
        if(firstLoad){
            firstLoad = false;
            return;
        }
        Logger.e(TAG, "onResume -----------重新请求数据........");
        presenter.loadData();
    }

    @Override
    public void M() {
        super.M();
        MobclickAgent.onPageEnd("已出账页面");
    }

    @Override
    public void refresh() {
        presenter.loadData();
    }
}
