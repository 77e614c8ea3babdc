/*
 * Home tab. Inflates home_frag and attaches a new TypeGoodsViewModel built with the binding. Page
 * start and end are reported to MobclickAgent as the fragment resumes and pauses.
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

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HomeFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_frag, null, false);

        // A new view model is made each time the view is created, so recreating the view drops the
        // previous one.
        binding.setViewModel(new TypeGoodsViewModel(q(), binding));

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name in onPause, so each visible stretch
        // counts as one page view.
        MobclickAgent.onPageStart("首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页");
    }
}
