/*
 * Callbacks for an ID-card scan with online checking, covering per-side progress, the start of the
 * check, the final result and errors.
 */
package com.sensetime.senseid.sdk.card.id;

import com.sensetime.senseid.sdk.card.common.type.ResultCode;

/**
 * 身份证扫描（含联网校验）的回调，可能在非 UI 线程回调
 */
public interface OnlineOnIdCardScanListener {

    void onError(ResultCode resultCode);

    void onSuccess(IdCardInfo idCardInfo);

    /**
     * 双面扫描时，一面识别完成
     */
    void onOneSideSuccess(IdCardInfo idCardInfo);

    /**
     * Called through IdCardLibrary.notifyNetworkBegin.
     */
    void onOnlineCheckBegin();
}
