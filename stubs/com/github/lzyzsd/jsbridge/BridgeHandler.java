// Stand-in for the jsbridge library's (com.github.lzyzsd:jsbridge, not served) BridgeHandler:
// what a page message is handed to.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
