/*
 * Goods detail screen that loads the route's url into a bridge-capable WebView and reacts when the
 * page calls submitFromWeb. If an OauthTokenMo is stored, it parses the page's JSON into a BuyRec,
 * replies to the page and opens the order confirmation route; if not, it opens login for a result.
 * A loading dialog shown before the load closes when the page reaches 100 percent progress.
 * Settings and clients are set before loadUrl, so the first load already uses them.
 */
package com.cytarix.money.module.home.ui.act;

import android.databinding.DataBindingUtil;
import android.net.http.SslError;
import android.os.Bundle;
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

import unnamed.BridgeWebViewClient;
import unnamed.DataStore;
import unnamed.DetailActBinding;
import unnamed.JsCallback;
import unnamed.JsHandler;
import unnamed.LoadingDialogManager;
import unnamed.Logger;
import unnamed.PageRoutes;
import unnamed.Route;

@Route(value = "main/goodsDetail?url=%1$s", params = "url")
public class DetailAct extends BaseActivity {
    private static final String logTag2 = DetailAct.class.getSimpleName();

    /**
     * Request code passed to the login route when the page submits without a stored token.
     */
    public static final int REQUEST_LOGIN = 1011;

    private DetailActBinding binding;

    /**
     * Keeps navigation inside the WebView and cancels any load whose certificate check fails.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.detail_act);

        String url = getIntent().getStringExtra("url");

        // The parameter is appended with '&', so the incoming url is expected to carry a query
        // string already.
        url = url + "&mobileType=2";
        configWebSettings();
        initWebView();
        LoadingDialogManager.showLoading(null);
        // Messages from the page that name no registered handler are echoed back through
        // EchoJsHandler.
        binding.webView.setDefaultHandler(new DetailAct.EchoJsHandler());

        binding.webView.loadUrl(url);

        binding.webView.registerHandler("submitFromWeb", new JsHandler() {
            @Override
            public void handle(String s, JsCallback jsCallback) {
                // A stored OauthTokenMo counts as logged in. The check runs on every submit, so
                // logging in elsewhere takes effect on the next tap.
                if(DataStore.getInstance().get(OauthTokenMo.class) != null) {
                    Logger.debug(logTag2, "data from web = "+ s);

                    // The page's JSON must map onto BuyRec; its cartKey and ids fill the two
                    // placeholders of the confirm_order route.
                    BuyRec rec = new Gson().fromJson(s, BuyRec.class);
                    jsCallback.respond(rec.toString());
                    Routers.open(DetailAct.this,
                            String.format(PageRoutes.buildWndUrl("main/confirm_order?cartKey=%1$s&id=%2$s"), rec.getCartKey(), rec.getIds()));
                }else
                    Routers.openForResult(DetailAct.this, PageRoutes.buildWndUrl("userInfoManage/login?type=%1$s"), REQUEST_LOGIN);
            }
        });


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initWebView() {
        binding.webView.setWebViewClient(new BridgeWebViewClient(binding.webView));

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView wv, int progress) {
                // Progress 100 is the only trigger that closes the loading dialog opened in
                // onCreate.
                if (progress == 100) {
                    LoadingDialogManager.dismissDialog();
                }
            }
        });
    }

    /**
     * 为WebView设置Settings配置
     *
     */
    private void configWebSettings() {
        WebSettings ws = binding.webView.getSettings();
        ws.setAllowFileAccess(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setSupportZoom(false); // 是否支持缩放
        ws.setBuiltInZoomControls(true); // 是否显示缩放按钮，默认false
        ws.setUseWideViewPort(true); // 设置此属性，可任意比例缩放。大视图模式
        ws.setSupportMultipleWindows(false);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setGeolocationEnabled(true);
    }



    /**
     * Default handler: replies with the exact payload the page sent, and does nothing when no
     * callback is given.
     */
    class EchoJsHandler implements JsHandler{

        @Override
        public void handle(String s, JsCallback jsCallback) {
            if(jsCallback != null)
                jsCallback.respond(s);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //友盟的生命周期统计
    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking; each start here pairs with the end in onPause.
        MobclickAgent.onPageStart(""+"");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(""+"");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(binding.webView != null) {
            // Releases the WebView's page and native resources along with the activity.
            binding.webView.destroy();
        }
    }
}
