/*
 * Message screen whose behaviour lives entirely in MessageListViewModel, which receives this
 * activity and the inflated binding and is then set as the layout's view model.
 */
package com.cytarix.money.module.home.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.MessageListViewModel;
import unnamed.MsgActBinding;
import unnamed.Route;

@Route(value = "main/message")
public class MsgAct extends BaseActivity {

    /**
     * Held as a field so the view model lives as long as the activity.
     */
    private MessageListViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MsgActBinding binding = DataBindingUtil.setContentView(this, R.layout.msg_act);
        viewModel = new MessageListViewModel(this, binding);
        binding.setViewModel(viewModel);

    }

}
