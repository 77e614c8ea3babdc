/*
 * Shows a two-tab bills screen. A ViewPager holds the billed and unbilled fragments through
 * BillsPagerAdapter, the TabLayout takes its tabs and titles from the pager, and a BillsViewModel
 * is bound to the layout. Umeng receives resume and pause here with no page name.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BilledFragment;
import unnamed.BillsViewModel;
import unnamed.MyBillsActBinding;
import unnamed.Route;
import unnamed.UnbilledFragment;

@Route(path = "mine/bills")
public class MyBillsAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyBillsActBinding binding = DataBindingUtil.setContentView(this, R.layout.my_bills_act);
        BilledFragment billedFragment = BilledFragment.newInstance();
        UnbilledFragment unbilledFragment = UnbilledFragment.newInstance();
        // The order of this list sets the tab order and must match the order of titles in
        // BillsPagerAdapter.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(billedFragment);
        fragmentList.add(unbilledFragment);
        binding.viewPager.setAdapter(new BillsPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Comes after setAdapter, so the tabs are built from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.setViewModel(new BillsViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Serves a fragment list built in advance. One position indexes both fragments and titles, so
     * titles needs at least as many entries as there are fragments.
     */
    class BillsPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private String[] titles = new String[]{"已出账单", "未出账单"};

        public BillsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            return fragments == null ? 0 : fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets "已出账单" and position 1 gets "未出账单"; any higher position would go past
            // the end of the array.
            return titles[position];
        }

    }
}
