/*
 * Hosts a work-information form bound to a CreditWorkPresenter built from the toolbar, the
 * optional "state" extra and this activity, and reports page start and end to Umeng analytics on
 * resume and pause. Results from child screens are copied into presenter.workData: a location pick
 * fills three of its fields from the returned PoiItem, and request code 1 with result code 1 sets
 * its upload state.
 */
package com.cytarix.money.module.user.ui.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CreditWorkActBinding;
import unnamed.CreditWorkPresenter;
import unnamed.RequestCodes;
import unnamed.Route;

@Route(path = "mine/creditWork", params = {"state"})
public class CreditWorkAct extends BaseActivity {

    private CreditWorkPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditWorkActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_work_act);
        // Null when the screen is opened without a "state" extra; it is handed to the presenter
        // unchanged.
        String state = getIntent().getStringExtra("state");
        presenter = new CreditWorkPresenter(binding.toolBar, state, this);
        binding.setViewModel(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("工作信息认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工作信息认证页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means the location screen closed without returning anything, so workData
        // is left as it was; otherwise the "data" extra must be a PoiItem.
        if (requestCode == RequestCodes.LOCATION) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("data");
                // Three PoiItem values are joined with no separator between them.
                presenter.workData.setHandheldImage(poiItem.c() + poiItem.b() + poiItem.j());
                presenter.workData.setPreview(poiItem.k());
                // The two values from l() are joined with a comma, b() first and a() second.
                presenter.workData.setThumbnail(poiItem.l().b() + "," + poiItem.l().a());
            }
        } else if (requestCode == 1) {
            // Only result code 1 changes the upload state; any other result leaves it unchanged.
            if (resultCode == 1) {
                presenter.workData.setUploadState("10");
            }
        }
    }

}
