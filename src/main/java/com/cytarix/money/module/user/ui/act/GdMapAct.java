/*
 * Hosts a map screen bound to a MapViewModel. The activity drives the map view in the layout by
 * hand, forwarding create, resume, pause, destroy and save-state calls to it through
 * presenter.binding.
 */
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
        // Runs after setContentView so that binding.map exists; the saved Bundle lets the map
        // restore its own state.
        binding.map.onCreate(savedInstanceState);
    }

    // the lifecycle callbacks below are forwarded to the map view
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.binding.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.binding.map.onPause();
        // The map is paused first and the view model after it.
        presenter.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super, so the map writes its state into the same Bundle the activity saves.
        presenter.binding.map.onSaveInstanceState(outState);
    }
}
