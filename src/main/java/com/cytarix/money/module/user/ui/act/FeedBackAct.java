/*
 * Shows the feedback screen by inflating feedback_act and binding a FeedbackPresenter that
 * receives this activity and the binding; unlike its neighbouring screens, it makes no analytics
 * calls.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.FeedbackActBinding;
import unnamed.FeedbackPresenter;
import unnamed.Route;

@Route(path = "user/feedback")
public class FeedBackAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedbackActBinding binding = DataBindingUtil.setContentView(this, R.layout.feedback_act);
        // The presenter is kept in no field; the binding holds the only reference to it.
        binding.setViewModel(new FeedbackPresenter(this, binding));
    }
}
