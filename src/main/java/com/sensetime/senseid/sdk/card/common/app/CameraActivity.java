/*
 * Base activity that runs the camera preview through CameraUtil and passes frames to subclasses
 * through a one-slot buffer. CameraFrameListener copies a frame into previewData and sets
 * frameReady under previewLock; getPreviewData copies it out and clears frameReady so that the
 * next frame can be stored. It also checks runtime permissions and maps ResultCode values to
 * integer activity results. The camera getters return defaults until initCameraView has run, and
 * onPause detaches the listener and releases the camera.
 */
package com.sensetime.senseid.sdk.card.common.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.sensetime.senseid.sdk.card.common.camera.CameraPreviewView;
import com.sensetime.senseid.sdk.card.common.camera.CameraUtil;
import com.sensetime.senseid.sdk.card.common.type.ResultCode;
import com.sensetime.senseid.sdk.card.common.type.Size;

public abstract class CameraActivity extends Activity {

    /**
     * Integer results for setResult; convertResultCode returns one of these, or -1 when there is
     * no mapping, and CameraFrameListener uses RESULT_CODE_CAMERA_ERROR when the camera fails.
     */
    public static final int RESULT_CODE_NO_PERMISSIONS = 2;
    public static final int RESULT_CODE_CAMERA_ERROR = 3;
    public static final int RESULT_CODE_LICENSE_FILE_NOT_FOUND = 4;
    public static final int RESULT_CODE_WRONG_STATE = 5;
    public static final int RESULT_CODE_LICENSE_EXPIRE = 6;
    public static final int RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH = 7;
    public static final int RESULT_CODE_CHECK_LICENSE_FAIL = 8;
    public static final int RESULT_CODE_TIMEOUT = 9;
    public static final int RESULT_CODE_CHECK_MODEL_FAIL = 10;
    public static final int RESULT_CODE_MODEL_FILE_NOT_FOUND = 11;
    public static final int RESULT_CODE_ERROR_API_KEY_SECRET = 12;
    public static final int RESULT_CODE_MODEL_EXPIRE = 13;
    public static final int RESULT_CODE_SERVER = 14;
    public static final int RESULT_CODE_DETECT_FAIL = 15;
    public static final int RESULT_CODE_FACE_STATE = 16;
    public static final int RESULT_CODE_SDK_VERSION_MISMATCH = 17;
    public static final int RESULT_CODE_PLATFORM_NOTSUPPORTED = 18;
    public static final int RESULT_CODE_FACE_COVERED = 19;
    public static final int RESULT_CODE_NETWORK_TIMEOUT = 20;
    public static final int RESULT_CODE_FARCLOSE_INVALID = 21;

    /*=======================================  For Camera Preview  =========================================*/
    boolean frameReady = false;
    /**
     * Allocated by CameraFrameListener from the first frame's size and reused afterwards;
     * package-private so that the listener can write to it directly.
     */
    byte[] previewData = null;
    /**
     * Guards previewData and frameReady between CameraFrameListener writes and getPreviewData
     * reads.
     */
    final Object previewLock = new Object();
    /**
     * 相机和相机预览的控制器 -- CameraUtil.class
     */
    private CameraUtil cameraUtil = null;

    /*=========================================  Main Logic  ===============================================*/
    /**
     * 对Android6.0及以上版本进行权限检查，通过检查每个传进的权限，未通过则返回false，通过则返回true
     *
     * @param requiredPermissions 所设置SDK权限
     * @return 判断SDK是否被允许运行
     */
    protected boolean checkPermission(String... requiredPermissions) {
        // 如果即将要检测的 Permissions 为空，或者版本比 Android M 低，则返回 true
        if (requiredPermissions == null || requiredPermissions.length == 0 ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Runtime permission checks exist only from Android M, so older versions and an empty
            // request both pass.
            return true;
        }
        for (String p : requiredPermissions) {
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                // Returns at the first permission that is not granted, so the remaining ones are
                // not checked.
                return false;
            }
        }
        return true;
    }

    /**
     * 将结果码转换为 Activity 返回值
     *
     * @param authResultCode 授权结果码
     * @return 对应的 Activity 返回值，无对应时为 -1
     */
    public int convertResultCode(ResultCode authResultCode) {
        // A switch on an enum throws NullPointerException for a null argument, so callers must
        // pass a value.
        switch (authResultCode) {
            case STID_E_SERVER_TIMEOUT:
                return RESULT_CODE_NETWORK_TIMEOUT;
            case STID_E_LICENSE_FILE_NOT_FOUND:
                return RESULT_CODE_LICENSE_FILE_NOT_FOUND;
            case STID_E_CALL_API_IN_WRONG_STATE:
                return RESULT_CODE_WRONG_STATE;
            case STID_E_TIMEOUT:
                return RESULT_CODE_TIMEOUT;
            case STID_E_LICENSE_EXPIRE:
                return RESULT_CODE_LICENSE_EXPIRE;
            case STID_E_LICENSE_VERSION_MISMATCH:
                return RESULT_CODE_SDK_VERSION_MISMATCH;
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                return RESULT_CODE_PLATFORM_NOTSUPPORTED;
            case STID_E_MODEL_FILE_NOT_FOUND:
                return RESULT_CODE_MODEL_FILE_NOT_FOUND;
            case STID_E_MODEL_INVALID:
                return RESULT_CODE_CHECK_MODEL_FAIL;
            case STID_E_MODEL_EXPIRE:
                return RESULT_CODE_MODEL_EXPIRE;
            case STID_E_API_KEY_INVALID:
                return RESULT_CODE_ERROR_API_KEY_SECRET;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                return RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH;
            case STID_E_LICENSE_INVALID:
                return RESULT_CODE_CHECK_LICENSE_FAIL;
            case STID_E_SERVER_ACCESS:
                return RESULT_CODE_SERVER;
            case ERROR_DETECT_FAIL:
            case ERROR_CHECK_CONFIG_FAIL:
                return RESULT_CODE_DETECT_FAIL;
            case ERROR_FACE_STATE:
                return RESULT_CODE_FACE_STATE;
            case ERROR_FACE_COVERED:
                return RESULT_CODE_FACE_COVERED;
            case STID_E_FARCLOSE_INVALID:
                return RESULT_CODE_FARCLOSE_INVALID;
        }
        // Codes without a case, including ResultCode.OK, come out as -1.
        return -1;
    }

    /**
     * @return 手机Camera的方向
     */
    public int getCameraOrientation() {
        // Returns 0 until initCameraView has created cameraUtil.
        return cameraUtil == null ? 0 : cameraUtil.getCameraOrientation();
    }

    /**
     * 获捕获的Camera图片预览信息，当图片信息不为空时，且Frame可读入时进行Frame读取
     *
     * @return 转化为byte数组返回捕获的信息
     */
    public byte[] getPreviewData() {
        synchronized (previewLock) {
            byte[] retData = null;
            if (previewData == null || !frameReady) {
                // Either no frame has been written yet, or the last one was already taken and no
                // new one has arrived.
                return null;
            }
            // Hands back a fresh copy, so the caller can keep it while the listener overwrites
            // previewData.
            retData = new byte[previewData.length];
            if (frameReady) {
                System.arraycopy(previewData, 0, retData, 0, previewData.length);
                // Clearing the flag lets the listener store the next frame; frames that arrive
                // while it is set are dropped.
                frameReady = false;
            }
            return retData;
        }
    }

    /**
     * @return 相机预览的尺寸
     */
    public Size getPreviewSize() {
        // Returns null until initCameraView has run.
        return cameraUtil == null ? null : cameraUtil.getPreviewSize();
    }

    /**
     * 初始化相机预览视图并设置相机回调
     *
     * @param previewViewId  预览视图的id值
     * @param useFrontCamera 是否使用前置相机
     * @param previewSize    相机预览的大小
     * @param surfaceSize    所展示视图的大小
     */
    public void initCameraView(int previewViewId, boolean useFrontCamera, Size previewSize, Size surfaceSize) {
        // Each call makes a new CameraUtil and replaces any earlier one; onPause does not null
        // this field.
        cameraUtil = new CameraUtil();
        CameraPreviewView cameraSurfaceView = (CameraPreviewView) findViewById(previewViewId);
        cameraUtil.setPreviewView(cameraSurfaceView, useFrontCamera, previewSize, surfaceSize,
                getWindowManager().getDefaultDisplay().getRotation());
        // The listener holds this activity so that it can write previewData and finish on a camera
        // error.
        cameraUtil.setOnCameraListener(new CameraFrameListener(this));
    }

    protected boolean isUsingFrontCamera() {
        // Returns false before initCameraView.
        return cameraUtil != null && cameraUtil.isUsingFrontCamera();
    }

    /**
     * 释放相机的打开状态，在系统调用pause状态时，执行
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraUtil != null) {
            cameraUtil.setOnCameraListener(null);
            cameraUtil.releaseCamera();
        }
    }
}
