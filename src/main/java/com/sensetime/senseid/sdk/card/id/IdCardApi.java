/*
 * Static entry point for ID-card scanning. init creates or reuses a single IdCardLibrary, sets the
 * credentials and listener, and loads the license and model. inputScanImage passes each camera
 * frame to that library. cancel releases it. All outcomes reach the caller through
 * OnlineOnIdCardScanListener.
 */
package com.sensetime.senseid.sdk.card.id;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.card.common.type.ResultCode;
import com.sensetime.senseid.sdk.card.common.type.Size;

/**
 * 身份证扫描入口: init -&gt; 每一帧 inputScanImage -&gt; cancel
 */
public final class IdCardApi {

    /**
     * One library is shared by all calls. It is kept after cancel, so the next init reuses it.
     */
    private static IdCardLibrary library = null;

    private IdCardApi() {
    }

    /**
     * 检查授权并加载模型，失败时通过 listener.onError 回调结果码
     */
    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret,
                            OnlineOnIdCardScanListener listener) {
        if (library == null) {
            library = new IdCardLibrary();
        }
        // The credentials are set before init, because the network check run after scanning reads
        // them from the library.
        library.mApiKey = apiKey;
        library.mApiSecret = apiSecret;
        library.setListener(listener);
        ResultCode resultCode = library.init(licensePath, modelPath);
        if (resultCode != ResultCode.OK) {
            // doErrorProcess releases the library and reports the code through the listener that
            // was just set.
            library.doErrorProcess(resultCode);
        }
    }

    /**
     * @param side        0 双面, 1 正面, 2 反面
     * @param flags       33 只识别姓名与号码, 0 识别全部
     * @param orientation 相机方向
     */
    public static void inputScanImage(Context context, byte[] nv21Data, Size previewSize, Rect cardRect,
                                      int side, int flags, int orientation, Size screenSize) {
        // Frames sent before the first init are dropped.
        if (library != null) {
            library.scanFrame(nv21Data, previewSize, cardRect, side, flags, orientation, screenSize);
        }
    }

    public static void cancel() {
        if (library != null) {
            // Order: native and scan state first, then any running request, then the listener and
            // images. Results that arrive after this have no listener to reach.
            library.release();
            library.releaseHttpRequest();
            library.releaseReferences();
        }
    }
}
