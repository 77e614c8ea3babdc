/*
 * More-info credit step: it binds a new CreditMoreViewModel to the layout and reports the page to
 * Umeng between resume and pause.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CreditMoreActBinding;
import unnamed.CreditMoreViewModel;
import unnamed.Route;

@Route(path = "mine/creditMore?state=%1$s", params = {"state"})
public class CreditMoreAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditMoreActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_more_act);
        // The view model takes no arguments; the route's state extra is not read anywhere in this
        // class.
        binding.setViewModel(new CreditMoreViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("更多信息认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("更多信息认证页");
        MobclickAgent.onPause(this);
    }
}
