/*
 * Shows the password detail screen from modify_detail_act with a ForgotPwdModel. It logs to Umeng
 * under the same page name as PwdModifyAct, so both screens are counted as one page.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ForgotPwdModel;
import unnamed.ModifyDetailActBinding;
import unnamed.Route;

@Route(path = "user/modify_pwd_detail?state=%1%s", params = {"type"})
public class PwdModifyDetailAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModifyDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.modify_detail_act);
        // No intent extras are read here; the model receives only the binding.
        binding.setViewModel(new ForgotPwdModel(binding));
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
