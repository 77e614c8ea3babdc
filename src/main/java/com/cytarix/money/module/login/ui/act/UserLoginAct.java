/*
 * Shows the login screen by inflating its layout through data binding and setting a presenter,
 * built from this activity and the type extra, as the view model.
 */
package com.cytarix.money.module.login.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.LoginPresenter;
import unnamed.Route;
import unnamed.UserLoginActBinding;

@Route(path = "userInfoManage/login?type=%1$s", params = {"type"})
public class UserLoginAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserLoginActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        // The presenter receives the activity rather than the binding, unlike the forgot-password
        // and register screens; type may be null if the extra is missing.
        binding.setViewModel(new LoginPresenter(this, getIntent().getStringExtra("type")));
    }
}
