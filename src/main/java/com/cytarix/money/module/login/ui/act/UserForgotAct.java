/*
 * Shows the reset-password screen: it inflates the layout through data binding, then sets as the
 * view model a presenter given the binding and the id extra.
 */
package com.cytarix.money.module.login.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.ForgotPasswordPresenter;
import unnamed.Route;
import unnamed.UserForgotActBinding;

/**
 * The numbered placeholders %1$s and %2$s line up with the params id and type, in that order.
 */
@Route(path = "userInfoManage/forgotPwd?id=%1$s&type=%2$s", params = {"id", "type"})
public class UserForgotAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserForgotActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_forgot_act);
        // getStringExtra returns null when the id extra is missing, and that null is passed to the
        // presenter.
        binding.setViewModel(new ForgotPasswordPresenter(binding, getIntent().getStringExtra("id")));
    }
}
