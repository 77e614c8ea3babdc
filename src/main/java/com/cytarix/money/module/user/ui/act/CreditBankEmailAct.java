/*
 * Card mailbox authorization screen: it builds a CreditAuthStatusPresenter from the binding, the
 * two state extras and the crawler key, then reloads the authorization state on every resume,
 * including the first, alongside Umeng page tracking.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CreditAuthStatusPresenter;
import unnamed.CreditBankEmailBinding;
import unnamed.Route;

/**
 * 信用卡邮箱 / 支付宝认证
 */
@Route(path = "user/credit_bank_email?state=%1$s&statezm=%2$s", params = {"state", "statezm"})
public class CreditBankEmailAct extends BaseActivity {

    /**
     * The crawler service's merchant key (placeholder).
     */
    private static final String CRAWLER_PRIVATE_KEY = "YOUR_PRIVATE_KEY";

    // Kept as a field because onResume calls it on each return to the screen.
    private CreditAuthStatusPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankEmailBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_email);
        // state and statezm are passed as raw strings and are null when the route leaves them out.
        presenter = new CreditAuthStatusPresenter(binding, getIntent().getStringExtra("state"),
                getIntent().getStringExtra("statezm"), CRAWLER_PRIVATE_KEY);
        binding.setViewModel(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The states may have moved while the crawler ran.
        presenter.loadAuthStatus();
        MobclickAgent.onPageStart("信用卡认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("信用卡认证页");
        MobclickAgent.onPause(this);
    }
}
