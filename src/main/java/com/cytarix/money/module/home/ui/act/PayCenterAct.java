/*
 * Payment center screen: the sn route parameter is read from the intent and passed, with the
 * binding, to InstallmentPayViewModel, which the layout then uses as its view model.
 */
package com.cytarix.money.module.home.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.InstallmentPayViewModel;
import unnamed.PayCenterActBinding;
import unnamed.Route;

@Route(value = "main/pay_center?sn=%1$s", params = "sn")
public class PayCenterAct extends BaseActivity {
    private String sn;
    private InstallmentPayViewModel viewModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PayCenterActBinding binding = DataBindingUtil.setContentView(this, R.layout.pay_center_act);
        sn = getIntent().getStringExtra("sn");
        viewModel = new InstallmentPayViewModel(this, binding, sn);
        binding.setViewModel(viewModel);
    }

    //友盟的生命周期统计
    @Override
    public void onResume() {
        super.onResume();
        // The same page name is used in onPageStart and onPageEnd, so analytics pairs the two
        // calls into one page visit.
        MobclickAgent.onPageStart("支付中心页面");//统计页面
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("支付中心页面");
        MobclickAgent.onPause(this);
    }
}
