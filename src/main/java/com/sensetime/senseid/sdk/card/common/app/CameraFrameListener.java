/*
 * Receives frames and errors from the camera for a CameraActivity: a frame is copied into the
 * activity's shared buffer only after the previous one was read, and a camera error finishes the
 * activity with RESULT_CODE_CAMERA_ERROR.
 */
package com.sensetime.senseid.sdk.card.common.app;

import com.sensetime.senseid.sdk.card.common.camera.CameraError;
import com.sensetime.senseid.sdk.card.common.camera.OnCameraListener;
import com.sensetime.senseid.sdk.card.common.type.Size;

final class CameraFrameListener implements OnCameraListener {

    private CameraActivity activity;

    CameraFrameListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onCameraDataFetched(byte[] cameraData, Size size) {
        synchronized (activity.previewLock) {
            if (cameraData == null || cameraData.length <= 0) {
                return;
            }
            // The buffer is sized once from the first frame as width*height*3/2, for example
            // 1280x720 gives 1382400 bytes.
            if (activity.previewData == null) {
                // NV21 format
                activity.previewData = new byte[size.getWidth() * size.getHeight() * 3 / 2];
            }
            // While an unread frame is waiting, new frames are skipped, so the reader gets the
            // first frame that arrived after its last read.
            if (!activity.frameReady) {
                System.arraycopy(cameraData, 0, activity.previewData,
                        0, cameraData.length);
                activity.frameReady = true;
            }
        }
    }

    @Override
    public final void onError(CameraError cameraError) {
        activity.setResult(CameraActivity.RESULT_CODE_CAMERA_ERROR);
        activity.finish();
    }
}
