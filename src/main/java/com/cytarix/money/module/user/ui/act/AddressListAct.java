package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.AddressListActBinding;
import unnamed.AddressListPresenter;
import unnamed.Route;

/**
 * State 0 manages the addresses; state 1 picks one for the caller.
 */
@Route(path = "user/addressList?state=%1$d", params = {"state"})
public class AddressListAct extends BaseActivity {

    private AddressListPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddressListActBinding binding = DataBindingUtil.setContentView(this, R.layout.address_list_act);
        String state = getIntent().getStringExtra("state");
        presenter = new AddressListPresenter(this, binding, state == null ? 0 : Integer.parseInt(state));
        binding.setPresenter(presenter);
    }

    /**
     * Back from the add or edit screen: reload the list. The first resume comes before the binding
     * hands the presenter its layout, and that binding starts the first load itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter.getSwipeLayout() != null) {
            presenter.getSwipeLayout().setRefreshing(true);
        }
    }
}
