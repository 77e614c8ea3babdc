/*
 * Receives what CameraUtil produces: each preview frame and any camera error.
 */
package com.sensetime.senseid.sdk.card.common.camera;

import com.sensetime.senseid.sdk.card.common.type.Size;

/**
 * 相机预览数据与错误的回调
 */
public interface OnCameraListener {

    /**
     * 每一帧预览数据，NV21 格式
     */
    void onCameraDataFetched(byte[] data, Size size);

    /**
     * Called when no camera with the wanted facing exists or the camera fails to open or start.
     */
    void onError(CameraError error);
}
