package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.GdMapActBinding;
import unnamed.MapViewModel;
import unnamed.Route;

@Route(path = "mine/GdMap")
public class GdMapAct extends BaseActivity {

    private MapViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GdMapActBinding binding = DataBindingUtil.setContentView(this, R.layout.gd_map_act);
        presenter = new MapViewModel(binding);
        binding.setViewModel(presenter);
        binding.mapView.a(savedInstanceState);
    }

    // the lifecycle callbacks below are forwarded to the map view
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.binding.mapView.c();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.binding.mapView.a();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.binding.mapView.b();
        presenter.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.binding.mapView.b(outState);
    }
}
