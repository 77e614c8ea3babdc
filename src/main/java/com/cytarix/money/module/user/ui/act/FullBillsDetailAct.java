/*
 * Shows the details of one full-payment bill. It reads the int extras "state" and "id", binds a
 * BillViewModel built from them, and logs page start and end to Umeng.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.BillViewModel;
import unnamed.FullbillsDetailBinding;
import unnamed.Route;

@Route(path = "mine/fullbillsDetail?state=%1$s&id=%2$s", required = {"state", "id"})
public class FullBillsDetailAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullbillsDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.fullbills_detail_act);
        // Both values are read as ints, so a missing extra, or one stored as another type, reaches
        // the view model as 0.
        int state = getIntent().getIntExtra("state", 0);
        int id = getIntent().getIntExtra("id", 0);
        binding.setBill(new BillViewModel(binding, state, id));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("全款支付订单详情");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("全款支付订单详情");
        MobclickAgent.onPause(this);
    }
}
