/*
 * Lists the reasons CameraUtil gives to OnCameraListener.onError when the camera can't be used.
 */
package com.sensetime.senseid.sdk.card.common.camera;

public enum CameraError {
    /**
     * 设备上没有所需朝向的相机
     */
    NO_CAMERA,
    /**
     * 相机打开失败（被占用或无权限）
     */
    OPEN_CAMERA_FAILED
}
