/*
 * Built-in browser screen. It reads title, url, post data and raw html from the intent and hands
 * the WebView and these values to WebViewPresenter, which is bound to the layout. The caller gets
 * RESULT_OK whenever this screen closes through back, or after a child screen returns OK.
 */
package com.cytarix.money.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;

import unnamed.DataStore;
import unnamed.Route;
import unnamed.WebViewActBinding;
import unnamed.WebViewPresenter;

/**
 * 内建浏览器
 *
 */
@Route(value = "appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", params = {"title", "url", "post_data"})
public class WebViewAct extends BaseActivity {

    private WebViewActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        String postData = intent.getStringExtra("post_data");
        String html = intent.getStringExtra("html");

        binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);

        // A non-empty url left in DataStore overrides the intent's url. It is then reset to an
        // empty string, so only the next WebViewAct consumes it.
        String redirect = (String) DataStore.getInstance().get("url", "");

        if(!TextUtils.isEmpty(redirect)) {
            url = redirect;
            DataStore.getInstance().put("url", "");
        }
        binding.toolBar.setTitle(title);
        binding.setViewModel(new WebViewPresenter(binding.webView, url, html, postData));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that finishes with RESULT_OK also closes this browser and passes OK
        // upward, so a chain of screens can unwind in one step.
        if(resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // 可以浏览历史记录的
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // Reached only when no page history is left; the result is set before super finishes
            // the activity.
            this.setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }
}
