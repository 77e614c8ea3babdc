package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * A JS handler's answer to the page; respond and onCallBack are the same call.
 */
public interface JsCallback extends CallBackFunction {
    default void respond(String data) {
        onCallBack(data);
    }
}
