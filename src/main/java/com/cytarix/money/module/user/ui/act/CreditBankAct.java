/*
 * Bank-card binding screen: it builds a CreditBankBindPresenter from the binding and the type
 * extra, and reports page start and end to Umeng around resume and pause.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CreditBankActBinding;
import unnamed.CreditBankBindPresenter;
import unnamed.Route;

/**
 * 绑定银行卡，type "0" 首次绑定，其他为更换
 */
@Route(path = "mine/creditBank?type=%1$s", params = {"type"})
public class CreditBankAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_act);
        // The type extra is passed as read, so it is null when the route gives no type.
        binding.setModel(new CreditBankBindPresenter(binding, getIntent().getStringExtra("type")));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name here must match the one in onPause so Umeng can pair the start and end of
        // the visit.
        MobclickAgent.onPageStart("银行卡认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("银行卡认证页");
        MobclickAgent.onPause(this);
    }
}
