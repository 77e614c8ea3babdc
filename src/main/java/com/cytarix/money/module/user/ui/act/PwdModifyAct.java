/*
 * Shows the password-change screen by inflating pwd_modify_act and binding a PwdSettingModel
 * created with this activity, and logs page start and end to Umeng as "修改密码页".
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.PwdModifyActBinding;
import unnamed.PwdSettingModel;
import unnamed.Route;

@Route(path = "user/modify_pwd")
public class PwdModifyAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PwdModifyActBinding binding = DataBindingUtil.setContentView(this, R.layout.pwd_modify_act);
        // The model is kept in no field; the binding holds the only reference to it.
        binding.setViewModel(new PwdSettingModel(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修改密码页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改密码页");
        MobclickAgent.onPause(this);
    }
}
