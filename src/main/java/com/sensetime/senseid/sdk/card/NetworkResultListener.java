/*
 * Passes a finished network check back to a CardLibrary, but only while the library has not set
 * mAbortRequest. A cancelled check's late result is therefore dropped instead of being delivered.
 */
package com.sensetime.senseid.sdk.card;

import com.sensetime.senseid.sdk.card.common.network.HttpResult;
import com.sensetime.senseid.sdk.card.common.type.ContentType;

/**
 * 把联网校验的结果交回识别库; 请求已被取消（mAbortRequest）时丢弃
 */
public class NetworkResultListener {

    private final CardLibrary library;

    public NetworkResultListener(CardLibrary library) {
        this.library = library;
    }

    public void onResult(HttpResult result, ContentType contentType) {
        // The flag is read on the HTTP worker thread when the result arrives, so a cancel made
        // before this point discards the result.
        if (!library.mAbortRequest) {
            library.onNetworkFinished(result, contentType);
        }
    }
}
