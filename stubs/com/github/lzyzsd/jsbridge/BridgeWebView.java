// Stand-in for the jsbridge library's (com.github.lzyzsd:jsbridge, not served) BridgeWebView: a
// WebView whose page calls native handlers by name. The page side is the object SHIM defines (the
// WebViewClient evaluates it once a page has loaded); it reaches handleMessage through the
// "BridgeNative" JavaScript interface. Under Robolectric no JavaScript runs, so a test calls
// handleMessage itself, with the handler name and data the page would send.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** window.WebViewJavascriptBridge.callHandler(name, data, callback) for the page. */
    public static final String SHIM = "if(!window.WebViewJavascriptBridge){window.WebViewJavascriptBridge={"
            + "n:0,cbs:{},callHandler:function(h,d,cb){var id='';if(cb){id='cb'+(++this.n);this.cbs[id]=cb;}"
            + "BridgeNative.send(h||'',typeof d=='string'?d:JSON.stringify(d),id);},"
            + "send:function(d,cb){this.callHandler('',d,cb);},"
            + "_reply:function(id,d){var f=this.cbs[id];delete this.cbs[id];if(f)f(d);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));}";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(final String handlerName, final String data, final String callbackId) {
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        handleMessage(handlerName, data, callbackId.isEmpty() ? null : new CallBackFunction() {
                            @Override
                            public void onCallBack(String reply) {
                                evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId)
                                        + "," + JSONObject.quote(reply) + ")", null);
                            }
                        });
                    }
                });
            }
        }, "BridgeNative");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** A message from the page: to the handler registered under that name, else the default one. */
    public void handleMessage(String handlerName, String data, CallBackFunction callback) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) handler = defaultHandler;
        if (handler != null) handler.handler(data, callback);
    }
}
