/*
 * Order confirmation screen: the cartKey and id route parameters are passed with the binding to
 * OrderConfirmViewModel. When a screen started with request code 101 returns OK, the chosen
 * address is copied into the view model's addressInfo.
 */
package com.cytarix.money.module.home.ui.act;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.cytarix.money.module.user.model.sub.NewAddressSub;
import com.umeng.analytics.MobclickAgent;

import unnamed.OrderActBinding;
import unnamed.OrderConfirmViewModel;
import unnamed.Route;

@Route(value = "main/confirm_order?cartKey=%1$s&id=%2$s", params = {"cartKey", "id"})
public class OrderAct extends BaseActivity {

    private OrderConfirmViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OrderActBinding binding = DataBindingUtil.setContentView(this, R.layout.order_act);
        String cartKey = getIntent().getStringExtra("cartKey");
        String ids = getIntent().getStringExtra("id");
        viewModel = new OrderConfirmViewModel(this, binding, cartKey, ids);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Because super is not called, BaseActivity does not forward results to fragments for this
        // activity.
        if(requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // When the result is OK, data is expected to be non-null and to hold a NewAddressSub
            // under the key address.
            NewAddressSub addressSub = (NewAddressSub) data.getSerializableExtra("address");
            viewModel.addressInfo.setPassword(addressSub.getName());
            viewModel.addressInfo.setCode(addressSub.getPhone());
            viewModel.addressInfo.setPhone(addressSub.getAddress());
            viewModel.addressInfo.setAgreed(addressSub.isDefaultAddress());
            // Integer.parseInt throws NumberFormatException when the address id is null or not a
            // decimal integer, for example "12a".
            viewModel.addressInfo.setCount(Integer.parseInt(addressSub.getAddressId()));
        }
    }

    //友盟的生命周期统计
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(""+"");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(""+"");
        MobclickAgent.onPause(this);
    }

}
