package unnamed;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * A BridgeWebView handler for messages from the page; the callback may be null.
 */
public interface JsHandler extends BridgeHandler {
    void handle(String data, JsCallback callback);

    @Override
    default void handler(String data, CallBackFunction function) {
        handle(data, function == null ? null : function::onCallBack);
    }
}
