/*
 * Shows the splash layout, then after one second opens the main window route and finishes itself,
 * so pressing back from the main screen does not return to the splash.
 */
package com.cytarix.money.common.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.github.mzule.activityrouter.router.Routers;

import unnamed.PageRoutes;
import unnamed.Route;
import unnamed.SplashActBinding;

/**
 * app启动页。
 *
 */
@Route("splash")
public class SplashAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashActBinding binding = DataBindingUtil.setContentView(this, R.layout.splash_act);
        // postDelayed on the root view runs the Runnable on the UI thread after 1000 ms.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                Routers.open(SplashAct.this, PageRoutes.buildWndUrl("main"));
                finish();
            }
        }, 1000);
    }
}
