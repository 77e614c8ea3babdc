/*
 * Ties the camera's lifetime to a preview surface. setPreviewView records the wanted facing, size
 * and screen rotation and registers for surface events. When the surface is created, the camera is
 * opened, configured and started. When the surface is destroyed or releaseCamera is called, the
 * camera is stopped and freed. Each preview frame and any open failure goes to the
 * OnCameraListener, if one is set.
 */
package com.sensetime.senseid.sdk.card.common.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.sensetime.senseid.sdk.card.common.type.Size;

import java.io.IOException;
import java.util.List;

/**
 * 相机与预览的控制器: Surface 创建时打开所需朝向的相机并开始预览，每一帧 NV21 数据交给 OnCameraListener。
 * 没有相机或打开失败时回调 onError。
 */
public class CameraUtil implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * 未指定预览尺寸时，选择面积最接近此尺寸的预览尺寸
     */
    private static final Size DEFAULT_PREVIEW_SIZE = new Size(1280, 720);

    /**
     * Null while the camera is closed. openCamera returns early when this is not null, so the
     * camera is opened at most once per release.
     */
    private Camera camera = null;
    private SurfaceHolder surfaceHolder = null;
    private OnCameraListener cameraListener = null;
    private boolean useFrontCamera = false;
    /**
     * Holds the requested size until the camera opens, then the size the camera actually uses. The
     * getter therefore returns the real frame size only after opening.
     */
    private Size previewSize = null;
    /**
     * A Surface.ROTATION_* value from 0 to 3. It is turned into degrees by multiplying by 90.
     */
    private int displayRotation = 0;
    private int cameraOrientation = 0;

    /**
     * @param previewView    预览视图
     * @param useFrontCamera 是否使用前置相机
     * @param previewSize    期望的预览尺寸，可为 null
     * @param surfaceSize    预览视图的尺寸
     * @param rotation       屏幕的旋转 (Surface.ROTATION_*)
     */
    public void setPreviewView(CameraPreviewView previewView, boolean useFrontCamera, Size previewSize,
                               Size surfaceSize, int rotation) {
        this.useFrontCamera = useFrontCamera;
        this.previewSize = previewSize;
        this.displayRotation = rotation;
        surfaceHolder = previewView.getHolder();
        // The camera is not opened here. Opening waits for surfaceCreated on this holder.
        surfaceHolder.addCallback(this);
    }

    public void setOnCameraListener(OnCameraListener listener) {
        this.cameraListener = listener;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public boolean isUsingFrontCamera() {
        return useFrontCamera;
    }

    /**
     * Removing the callback stops later surface events from reopening the camera. Clearing the
     * preview callback before stopping means no frame is delivered during teardown.
     */
    public void releaseCamera() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // openCamera has already reported NO_CAMERA or OPEN_CAMERA_FAILED itself, so there is
        // nothing more to do.
        if (!openCamera()) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // A failure to attach or start the preview frees the camera, so a half-opened device
            // is not kept.
            releaseCamera();
            notifyError(CameraError.OPEN_CAMERA_FAILED);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (cameraListener != null) {
            // The size passed here is the one read back from the camera, so listeners can size
            // their NV21 buffer from it.
            cameraListener.onCameraDataFetched(data, previewSize);
        }
    }

    private boolean openCamera() {
        if (camera != null) {
            return true;
        }
        int facing = useFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = -1;
        // The loop stops at the first camera with the wanted facing. info is filled last for that
        // camera, so its orientation is the one used below.
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
            }
        }
        if (cameraId < 0) {
            notifyError(CameraError.NO_CAMERA);
            return false;
        }
        try {
            camera = Camera.open(cameraId);
            cameraOrientation = info.orientation;
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            camera.setParameters(parameters);
            // The size is read back because the driver may not apply exactly what was set. If no
            // list was available, this is the camera's default size.
            Camera.Size actual = camera.getParameters().getPreviewSize();
            previewSize = new Size(actual.width, actual.height);
            camera.setDisplayOrientation(getDisplayOrientation());
            camera.setPreviewCallback(this);
            return true;
        } catch (RuntimeException e) {
            releaseCamera();
            notifyError(CameraError.OPEN_CAMERA_FAILED);
            return false;
        }
    }

    /**
     * Picks the supported size whose pixel area is closest to the target. Example: with a target
     * of 1280x720 (921600 px), 960x720 (off by 230400) beats 1920x1080 (off by 1152000). Ties keep
     * the earlier size because the comparison is strict. It returns null when the list is null or
     * empty.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        Size target = previewSize != null ? previewSize : DEFAULT_PREVIEW_SIZE;
        int targetArea = target.getWidth() * target.getHeight();
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || Math.abs(size.width * size.height - targetArea)
                        < Math.abs(best.width * best.height - targetArea)) {
                    best = size;
                }
            }
        }
        return best;
    }

    /**
     * 预览画面需要顺时针旋转的角度，前置相机还需镜像补偿
     */
    private int getDisplayOrientation() {
        // Example: a back camera mounted at 90 with rotation 0 gives 90, and with rotation 1 (90°)
        // it gives 0. A front camera at 270 with rotation 0 gives (360 − 270) % 360 = 90.
        int degrees = displayRotation * 90;
        if (useFrontCamera) {
            return (360 - (cameraOrientation + degrees) % 360) % 360;
        }
        return (cameraOrientation - degrees + 360) % 360;
    }

    private void notifyError(CameraError error) {
        if (cameraListener != null) {
            cameraListener.onError(error);
        }
    }
}
