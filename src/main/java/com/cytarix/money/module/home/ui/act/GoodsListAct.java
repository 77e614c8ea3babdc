/*
 * Goods list screen. It reads a type and an optional list from the intent and passes both, with
 * the binding, to GoodsListViewModel; the same list is also bound directly to the layout.
 */
package com.cytarix.money.module.home.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.GoodsListBinding;
import unnamed.GoodsListViewModel;
import unnamed.Route;

/**
 * 商品列表
 *
 */
@Route(value = "main/goodsList?type=%1$s", extras = "type")
public class GoodsListAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GoodsListBinding binding = DataBindingUtil.setContentView(this, R.layout.goods_list_act);
        // Without a type extra the value is -1, so the view model receives -1 for a missing type.
        int type = getIntent().getIntExtra("type", -1);
        // Raw, unchecked List from a Serializable extra; null when the caller passed none.
        List list = (List) getIntent().getSerializableExtra("list");
        binding.setTypeList(list);

        binding.setViewModel(new GoodsListViewModel(this, binding, type, list));
    }

    //友盟的生命周期统计
    @Override
    public void onResume() {
        super.onResume();
        // Analytics page start, paired with the page end in onPause.
        MobclickAgent.onPageStart(""+"");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(""+"");
        MobclickAgent.onPause(this);
    }

}
