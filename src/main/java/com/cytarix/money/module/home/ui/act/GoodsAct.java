/*
 * Product page with four tabbed fragments in a fixed order: PhoneFragment, PlusFragment,
 * PadFragment and OtherFragment. The order of this list sets the order of the pager pages and,
 * through setupWithViewPager, the order of the tabs.
 */
package com.cytarix.money.module.home.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCloseHandler;
import unnamed.FragmentListAdapter;
import unnamed.GoodsActBinding;
import unnamed.OtherFragment;
import unnamed.PadFragment;
import unnamed.PhoneFragment;
import unnamed.PlusFragment;

/**
 * 产品页。
 *
 */
public class GoodsAct extends BaseActivity {
    private static final String logTag = GoodsAct.class.getSimpleName();

    private GoodsActBinding binding;

    private ActivityCloseHandler viewModel;

    private List<Fragment> fragments;
    private FragmentListAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.goods_act);
        viewModel = new ActivityCloseHandler();
        binding.setViewModel(viewModel);
        fragments = new ArrayList<>();
        fragments.add(PhoneFragment.newInstance());
        fragments.add(PlusFragment.newInstance());
        fragments.add(PadFragment.newInstance());
        fragments.add(OtherFragment.newInstance());
        // The adapter uses the activity's support FragmentManager, so these fragments belong to
        // the activity rather than to another fragment.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, because the tabs are built from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
