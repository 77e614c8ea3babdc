/*
 * Shows the register screen by inflating its layout through data binding and setting a presenter,
 * built from this activity, the binding and the id extra, as the view model.
 */
package com.cytarix.money.module.login.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.RegisterPresenter;
import unnamed.Route;
import unnamed.UserRegisterActBinding;

@Route(path = "userInfoManage/register?id=%1$s", params = {"id"})
public class UserRegisterAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_act);
        // Receives both the activity and the binding; the id extra is null when absent.
        binding.setViewModel(new RegisterPresenter(this, binding, getIntent().getStringExtra("id")));
    }
}
