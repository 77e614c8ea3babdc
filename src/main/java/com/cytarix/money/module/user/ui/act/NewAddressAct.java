/*
 * Shows the address form bound to an AddressEditViewModel built from this activity, the binding
 * and the optional "id" extra, and logs page start and end to Umeng.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AddressEditViewModel;
import unnamed.NewAddressActBinding;
import unnamed.Route;

@Route(path = "user/addNewAddress?id=%1$s", params = {"id"})
public class NewAddressAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewAddressActBinding binding = DataBindingUtil.setContentView(this, R.layout.new_address_act);
        // Passed through unchanged, so the view model gets null when the screen is opened without
        // an id.
        String id = getIntent().getStringExtra("id");
        binding.setViewModel(new AddressEditViewModel(this, binding, id));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("新增收货地址");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("新增收货地址");
        MobclickAgent.onPause(this);
    }
}
