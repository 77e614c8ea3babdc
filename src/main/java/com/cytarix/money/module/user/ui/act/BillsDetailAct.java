/*
 * Bill detail screen: it reads the state and id extras and hands them with the binding to a
 * BillsDetailPresenter set as the layout's view model.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.BillsDetailActBinding;
import unnamed.BillsDetailPresenter;
import unnamed.Route;

/**
 * 账单详情。state 0 已还清（不显示还款栏），1 还款中
 */
@Route(path = "mine/billsDetail?state=%1$s&id=%2$s", required = {"state", "id"})
public class BillsDetailAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillsDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.bills_detail_act);
        // getIntExtra yields the default 0 for a missing extra or one stored under another type,
        // which means state 0 and id 0.
        int state = getIntent().getIntExtra("state", 0);
        int id = getIntent().getIntExtra("id", 0);
        binding.setViewModel(new BillsDetailPresenter(this, binding, state, id));
    }
}
