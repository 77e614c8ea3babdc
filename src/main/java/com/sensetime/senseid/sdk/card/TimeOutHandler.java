/*
 * Runs the scan timer on a given Looper. A MESSAGE_DEAL_TIME_OUT message reports a timeout to the
 * CardLibrary. A MESSAGE_CANCEL_COUNT_TIME message drops any pending timeout and releases the
 * library's handler thread.
 */
package com.sensetime.senseid.sdk.card;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 扫描计时: MESSAGE_DEAL_TIME_OUT 到时通知识别库超时, MESSAGE_CANCEL_COUNT_TIME 取消计时并结束计时线程
 */
public class TimeOutHandler extends Handler {

    /**
     * Held weakly so that queued messages do not keep the library alive after it is dropped.
     */
    private final WeakReference<CardLibrary> library;

    public TimeOutHandler(CardLibrary library, Looper looper) {
        super(looper);
        this.library = new WeakReference<>(library);
    }

    @Override
    public void handleMessage(Message msg) {
        CardLibrary cardLibrary = library.get();
        // The library has been collected, so there is no one to notify and the message is ignored.
        if (cardLibrary == null) {
            return;
        }
        switch (msg.what) {
            case CardLibrary.MESSAGE_DEAL_TIME_OUT:
                cardLibrary.dealTimeOut();
                break;
            case CardLibrary.MESSAGE_CANCEL_COUNT_TIME:
                // The pending timeout is removed first, so it cannot fire after the counting
                // thread is released.
                removeMessages(CardLibrary.MESSAGE_DEAL_TIME_OUT);
                cardLibrary.releaseHandlerThread();
                break;
            default:
                break;
        }
    }
}
