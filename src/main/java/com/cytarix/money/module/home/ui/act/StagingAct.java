/*
 * Adds nothing beyond BaseActivity: it sets no layout and only gets the shared download receiver
 * and result routing.
 */
package com.cytarix.money.module.home.ui.act;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.common.base.BaseActivity;

public class StagingAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
