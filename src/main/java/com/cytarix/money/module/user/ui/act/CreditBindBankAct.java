/*
 * Shows the bound bank cards through a CreditBankPresenter built on the binding's root view,
 * tracks the page with Umeng, and rebuilds itself when the card-binding screen reports success.
 */
package com.cytarix.money.module.user.ui.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CreditBankBindActBinding;
import unnamed.CreditBankPresenter;
import unnamed.RequestCodes;
import unnamed.Route;

/**
 * 已绑定的银行卡
 */
@Route(path = "mine/creditBindBank")
public class CreditBindBankAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankBindActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_bind_act);
        // The presenter receives only the root view, not the binding.
        binding.setModel(new CreditBankPresenter(binding.getRoot()));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("已绑定银行卡页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("已绑定银行卡页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new card was bound: show it.
        if (requestCode == RequestCodes.REQUEST_CREDIT_BANK && resultCode == RequestCodes.RESULT_BANK_BIND_OK) {
            // recreate() runs onCreate again, so a fresh presenter loads the card list from
            // scratch; any other request or result code leaves the screen as it is.
            recreate();
        }
    }
}
