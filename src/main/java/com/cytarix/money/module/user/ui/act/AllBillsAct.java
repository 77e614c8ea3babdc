/*
 * Screen listing every bill: it inflates the layout through data binding and sets a
 * BillListPresenter as the layout's view model.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.AllBillsActBinding;
import unnamed.BillListPresenter;
import unnamed.Route;

/**
 * 全部账单
 */
@Route(path = "mine/all_bills")
public class AllBillsAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllBillsActBinding binding = DataBindingUtil.setContentView(this, R.layout.all_bills_act);
        // The presenter needs the binding, so it can only be built after setContentView has
        // returned it.
        binding.setViewModel(new BillListPresenter(this, binding));
    }
}
