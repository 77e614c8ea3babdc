/*
 * Collects ID-card results frame by frame. Each frame goes through the inherited scan, which calls
 * back into callNativeScan with the side to look for. Recognised images and text build up in
 * fields. Once the requested side, or both sides, are present, one network check starts, and
 * further frames are ignored until its result comes back through onNetworkFinished.
 */
package com.sensetime.senseid.sdk.card.id;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;

import com.sensetime.senseid.sdk.card.CardHttpUtils;
import com.sensetime.senseid.sdk.card.CardLibrary;
import com.sensetime.senseid.sdk.card.common.network.HttpResult;
import com.sensetime.senseid.sdk.card.common.network.HttpUtils;
import com.sensetime.senseid.sdk.card.common.type.ContentType;
import com.sensetime.senseid.sdk.card.common.type.ResultCode;
import com.sensetime.senseid.sdk.card.common.type.Size;

import java.util.UUID;

/**
 * 身份证识别库: 识别与授权在 native 引擎中完成，这里记录已识别的面并在双面完成后联网校验
 */
final class IdCardLibrary extends CardLibrary {

    /**
     * 联网校验地址的设置项
     */
    private static final String CHECK_URL_PROPERTY = "senseid.check.url";

    private OnlineOnIdCardScanListener listener = null;
    private int requestedSide = 0;
    private int flags = 0;
    /**
     * True from the start of the network check until its result. While it is true, scanFrame drops
     * frames.
     */
    private boolean checking = false;
    private Bitmap frontImage = null;
    private Bitmap backImage = null;
    /**
     * Name and number persist across frames and sides, so text read on one side isn't lost when
     * the other side is scanned.
     */
    private String name = null;
    private String number = null;

    private native int nativeCreateHandle(String modelPath);

    private native ContentType nativeScan(byte[] data, int format, int width, int height, int stride,
                                          int left, int top, int right, int bottom, int side, int flags);

    private native void nativeRelease();

    void setListener(OnlineOnIdCardScanListener listener) {
        this.listener = listener;
        // A new listener starts a fresh scan, so results from an earlier session are not mixed in.
        checking = false;
        frontImage = null;
        backImage = null;
        name = null;
        number = null;
    }

    void scanFrame(byte[] nv21Data, Size previewSize, Rect cardRect, int side, int flags, int orientation,
                   Size screenSize) {
        if (checking) {
            return;
        }
        this.requestedSide = side;
        this.flags = flags;
        ContentType result = scan(nv21Data, previewSize, cardRect, orientation, screenSize, true);
        // No result, or a side other than 1 or 2, means no card was read in this frame.
        if (result == null || (result.side != 1 && result.side != 2)) {
            return;
        }
        if (result.side == 1) {
            frontImage = result.image;
        } else {
            backImage = result.image;
        }
        // A side that gives no name or number keeps the earlier values.
        name = result.name != null ? result.name : name;
        number = result.number != null ? result.number : number;
        // In a two-sided scan, the first side found is reported and scanning continues. Only when
        // both images exist does the check run. With side 1 or 2, the first match goes straight to
        // the check.
        if (requestedSide == 0 && (frontImage == null || backImage == null)) {
            if (listener != null) {
                listener.onOneSideSuccess(new IdCardInfo(result.side, frontImage, backImage, name, number));
            }
            return;
        }
        // Set before the request starts, so frames arriving meanwhile are dropped.
        checking = true;
        // The URL comes from a system property, empty if it is unset. Each check gets a new random
        // scan id and the time elapsed since the first frame.
        doNetworkCheck(System.getProperty(CHECK_URL_PROPERTY, ""), UUID.randomUUID().toString(), result,
                SystemClock.elapsedRealtime() - mFirstFrameTime, 1);
    }

    /**
     * 双面扫描时先识别正面，再识别反面
     */
    private int sideToScan() {
        // Example: for a two-sided scan with no front image yet, this gives 1. Once the front is
        // stored, it gives 2.
        return requestedSide != 0 ? requestedSide : (frontImage == null ? 1 : 2);
    }

    @Override
    public int createHandleMethod(String modelPath) {
        return nativeCreateHandle(modelPath);
    }

    @Override
    public ContentType callNativeScan(byte[] data, int format, int width, int height, int stride,
                                      int left, int top, int right, int bottom) {
        return nativeScan(data, format, width, height, stride, left, top, right, bottom, sideToScan(), flags);
    }

    @Override
    public void callNativeRelease() {
        nativeRelease();
    }

    /**
     * Called from TimeOutHandler when the scan timer expires.
     */
    @Override
    public void dealTimeOut() {
        doErrorProcess(ResultCode.STID_E_TIMEOUT);
    }

    @Override
    public void doErrorProcess(ResultCode resultCode) {
        // Scanning and the request stop before the listener hears of the error, so no further
        // callbacks follow it.
        release();
        releaseHttpRequest();
        if (listener != null) {
            listener.onError(resultCode);
        }
    }

    @Override
    public HttpUtils getHttpUtils() {
        // A new instance on each call, so each one cancels only its own request.
        return new CardHttpUtils();
    }

    @Override
    public void notifyNetworkBegin() {
        if (listener != null) {
            listener.onOnlineCheckBegin();
        }
    }

    @Override
    public void releaseReferences() {
        // Name and number are not cleared here. setListener resets them on the next init.
        listener = null;
        frontImage = null;
        backImage = null;
    }

    @Override
    public void onNetworkFinished(HttpResult result, ContentType resultCode) {
        // Cleared first, so scanning can resume whatever the outcome.
        checking = false;
        // Only HTTP 200 counts as success. CODE_TIMEOUT becomes a server timeout, and every other
        // code, including CODE_FAILED, becomes a server access error.
        if (result.getCode() == 200) {
            release();
            if (listener != null) {
                listener.onSuccess(new IdCardInfo(requestedSide, frontImage, backImage, name, number));
            }
        } else {
            doErrorProcess(result.getCode() == HttpResult.CODE_TIMEOUT
                    ? ResultCode.STID_E_SERVER_TIMEOUT : ResultCode.STID_E_SERVER_ACCESS);
        }
    }
}
