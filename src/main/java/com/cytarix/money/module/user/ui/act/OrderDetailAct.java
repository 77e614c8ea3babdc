/*
 * Shows an order page in a JS-bridge WebView. onCreate reads the title and url extras, adds the
 * user id and app version to the url, sets up the WebView and shows a loading indicator until
 * progress reaches 100. It also registers "submitFromWeb": when the page submits and a stored
 * OauthTokenMo exists, the JSON is parsed into a BuyRec, the screen opens the pay center (by sn)
 * or confirm order (by cart key and ids), and then it closes. Back walks the web history before
 * leaving, and onDestroy destroys the WebView.
 */
package com.cytarix.money.module.user.ui.act;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.cytarix.money.module.home.model.BuyRec;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppUtils;
import unnamed.BridgeWebViewClient;
import unnamed.JsCallback;
import unnamed.JsMessageHandler;
import unnamed.LoadingHelper;
import unnamed.LogUtil;
import unnamed.OrderDetailActBinding;
import unnamed.RouterUrl;
import unnamed.Route;
import unnamed.SignUtil;
import unnamed.SpUtil;

@Route(path = "user/orderDetail?title=%1$s&url=%2$s", params = {"title", "url"})
public class OrderDetailAct extends BaseActivity {


    public static final int REQUEST_CODE = 1011;

    private static final String TAG = OrderDetailAct.class.getSimpleName();
    private OrderDetailActBinding binding;
    public ObservableField<String> titleField = new ObservableField<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.order_detail_act);
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title);
        // The parameters are added with "&", so the url extra must already have a query string;
        // for example "…?a=1" becomes "…?a=1&userId=…&versionNumber=…". If the extra is missing,
        // the text starts with "null".
        String url = getIntent().getStringExtra("url") + "&userId=" + SignUtil.getInstance().getUserId() + "&versionNumber=" + AppUtils.getVersionNumber(this);
        // Settings and clients are applied before loadUrl, so the first load already uses them.
        initWebSettings();
        initWebView();
        // Dismissed in onProgressChanged once progress reaches 100.
        LoadingHelper.show(null);
        // Bridge messages with no registered handler go to DefaultWebHandler, which echoes their
        // data back.
        binding.webView.setDefaultHandler(new DefaultWebHandler());
        binding.webView.loadUrl(url);
        binding.webView.registerHandler("submitFromWeb", new JsMessageHandler() {
            @Override
            public void handle(String data, JsCallback callback) {
                // With no stored token the message is dropped: nothing opens, the callback is
                // never called and the page stays open.
                if (SpUtil.getInstance().getObject(OauthTokenMo.class) != null) {
                    LogUtil.d(TAG, "data from web = " + data);
                    // The data must be JSON shaped like BuyRec.
                    BuyRec buyRec = new Gson().fromJson(data, BuyRec.class);
                    if (!TextUtils.isEmpty(buyRec.getSn())) { // 如果sn存在，去支付中心
                        Routers.open(OrderDetailAct.this, String.format(RouterUrl.buildWndUrl("main/pay_center?sn=%1$s"), buyRec.getSn()));
                    } else {
                        // cartKey fills %1$s and the ids fill %2$s in the route.
                        Routers.open(OrderDetailAct.this, String.format(RouterUrl.buildWndUrl("main/confirm_order?cartKey=%1$s&id=%2$s"), buyRec.getCartKey(), buyRec.getIds()));
                    }
                    // The screen closes after either route, so going back from the opened screen
                    // does not return here.
                    finish();
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        // BridgeWebViewClient is given the same WebView so bridge messages reach the handlers
        // registered in onCreate.
        binding.webView.setWebViewClient(new BridgeWebViewClient(binding.webView));
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the exact value 100 dismisses the loading indicator.
                if (newProgress == 100) {
                    LoadingHelper.dismiss();
                }
            }
        });
    }

    private void initWebSettings() {
        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        // JavaScript must be on for the page to call the bridge handlers.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("订单详情页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("订单详情页");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the WebView history first and leaves the screen only when no page is
        // left to return to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so onDestroy does nothing more when the binding has no WebView.
        if (binding.webView != null) {
            binding.webView.destroy();
        }
    }

    // Loads each link in the WebView it came from and returns true so navigation stays there; an
    // SSL error cancels the load instead of continuing.
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };


    // Fallback bridge handler that passes the received data straight back to the page's callback;
    // with a null callback it does nothing.
    class DefaultWebHandler implements JsMessageHandler {

        @Override
        public void handle(String data, JsCallback callback) {
            if (callback != null) {
                callback.onCallBack(data);
            }
        }
    }

}
