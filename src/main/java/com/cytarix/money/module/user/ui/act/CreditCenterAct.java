/*
 * Credit center screen reachable by two route paths: it builds a CreditCenterViewModel on the
 * binding and, on every resume including the first, triggers that view model's list refresh, with
 * Umeng page tracking around resume and pause.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CreditCenterActBinding;
import unnamed.CreditCenterViewModel;
import unnamed.Route;

@Route(paths = {"user/credit_center", "mine/creditCenter"})
public class CreditCenterAct extends BaseActivity {

    // Held as a field so onResume can reach its listHandler after creation.
    private CreditCenterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditCenterActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_center_act);
        viewModel = new CreditCenterViewModel(binding);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The states (and person info) are loaded on open and again on return from a step.
        viewModel.listHandler.get().onRefresh();
        MobclickAgent.onPageStart("征信中心页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("征信中心页");
        MobclickAgent.onPause(this);
    }
}
