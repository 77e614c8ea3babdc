/*
 * Carrier authorization step: a CreditPhonePresenter built from the state extra drives the screen,
 * a status poll starts when the authorization screen returns, and the presenter's poll timer is
 * cancelled when the activity is destroyed.
 */
package com.cytarix.money.module.user.ui.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CreditPhoneActBinding;
import unnamed.CreditPhonePresenter;
import unnamed.RequestCodes;
import unnamed.Route;

@Route(path = "mine/creditPhone?state=%1$s", params = {"state"})
public class CreditPhoneAct extends BaseActivity {

    private CreditPhonePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditPhoneActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_phone_act);
        presenter = new CreditPhonePresenter(getIntent().getStringExtra("state"));
        binding.setViewModel(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("运营商认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("运营商认证页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, cancel included, starts the poll, so the status is checked even after
        // the user backs out.
        if (requestCode == RequestCodes.PHONE_AUTH) {
            presenter.pollStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // pollTimer may be null, hence the check; cancelling stops any poll still scheduled once
        // the screen is gone.
        if (presenter.pollTimer != null) {
            presenter.pollTimer.cancel();
        }
        super.onDestroy();
    }
}
