/*
 * Shows a credit authorization screen whose CreditZmxyViewModel is built from the root view and
 * the optional "state" extra, and logs page start and end to Umeng. When the screen started under
 * RequestCodes.ZHIMA_AUTH returns, the view model is asked to reload its status.
 */
package com.cytarix.money.module.user.ui.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CreditZmxyActBinding;
import unnamed.CreditZmxyViewModel;
import unnamed.RequestCodes;
import unnamed.Route;

@Route(path = "mine/creditZmxy?state=%1$s", params = {"state"})
public class CreditZmxyAct extends BaseActivity {

    private CreditZmxyViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditZmxyActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_zmxy_act);
        // Null when the extra is missing; it is passed to the view model unchanged.
        String state = getIntent().getStringExtra("state");
        // The view model receives the root view, not the activity.
        presenter = new CreditZmxyViewModel(binding.getRoot().getRootView(), state);
        binding.setViewModel(presenter);

    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("芝麻信用认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("芝麻信用认证页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the auth page: show the state the server now holds.
        if (requestCode == RequestCodes.ZHIMA_AUTH) {
            // Runs whatever the result code and data are, so a cancelled authorization also
            // triggers a reload.
            presenter.loadStatus();
        }
    }
}
