/*
 * Hosts MinePresenter in a refreshable fragment and reloads the user info from refresh() and
 * whenever d() reports hidden as false. Unlike the billed fragments it has no first-call guard,
 * and L() and M() only mark the start and end of the analytics page.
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

public class UserFragment extends RefreshableFragment {

    private static final String TAG = UserFragment.class.getSimpleName();

    private MinePresenter presenter;

    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UserFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.user_frag, null, false);
        presenter = new MinePresenter(q(), binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Override
    public void refresh() {
        presenter.loadUserInfo();
    }

    @Override
    public void d(boolean hidden) {
        super.d(hidden);
        Logger.e(TAG, "********* onHiddenChanged ************ hidden:" + hidden);
        // Reloads on every call that reports not hidden, including repeated ones. A true value
        // does nothing beyond the super call.
        if(!hidden){
            presenter.loadUserInfo();
        }
    }

    @Override
    public void L() {
        super.L();
        MobclickAgent.onPageStart("用户中心");
    }

    @Override
    public void M() {
        super.M();
        MobclickAgent.onPageEnd("用户中心");
    }


}
