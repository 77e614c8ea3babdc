/*
 * Shows the detail screen for an unbilled bill. It reads the id and phase from the launching
 * intent, binds the layout to a RepayPresenter, and reports page and activity timing to
 * MobclickAgent.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.RepayPresenter;
import unnamed.Route;
import unnamed.UnbillsDetailBinding;

/**
 * 未出账单
 */

@Route(path = "mine/unbillsDetail?id=%1$s&phase=%2$s",
        phaseName = "phase",
        idName = "id")
public class UnBillsDetailAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnbillsDetailBinding mViewDataBind = DataBindingUtil.setContentView(this, R.layout.unbills_detail_act);
        // A missing id becomes 0 and a missing phase becomes null; both go to the presenter
        // unchanged.
        int id = getIntent().getIntExtra("id", 0);
        String phase = getIntent().getStringExtra("phase");
        mViewDataBind.setViewModel(new RepayPresenter(this,mViewDataBind,id,phase));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so each visit is timed
        // as one page.
        MobclickAgent.onPageStart("未出账单详情页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("未出账单详情页");
        MobclickAgent.onPause(this);
    }
}
