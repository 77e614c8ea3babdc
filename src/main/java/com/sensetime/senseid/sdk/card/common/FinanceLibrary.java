/*
 * Drives the native recognition library through a status machine of IDLE, INITIALIZED and
 * PREPARED. checkLicense moves IDLE to INITIALIZED when the subclass's initLicense succeeds, and
 * createHandle then moves INITIALIZED to PREPARED, or back to IDLE on failure, so the two must be
 * called in that order, as CardLibrary.init does. Subclasses supply where the status is stored,
 * the native license and handle calls, and the networking hooks. Native integer codes are turned
 * into ResultCode values here, and callers only see those.
 */
package com.sensetime.senseid.sdk.card.common;

import android.text.TextUtils;

import com.sensetime.senseid.sdk.card.common.network.HttpResult;
import com.sensetime.senseid.sdk.card.common.network.HttpUtils;
import com.sensetime.senseid.sdk.card.common.type.ContentType;
import com.sensetime.senseid.sdk.card.common.type.LibraryStatus;
import com.sensetime.senseid.sdk.card.common.type.ResultCode;

/**
 * 金融类识别的通用基础类
 *
 * @see com.sensetime.senseid.sdk.card.CardLibrary
 */
public abstract class FinanceLibrary {

    /**
     * 授权失败
     */
    protected static final int CV_E_ACTIVE_FAIL = -21;
    /**
     * 授权码错误
     */
    protected static final int CV_E_ACTIVE_CODE_INVALID = -22;
    /**
     * SDK版本与授权文件不匹配
     */
    protected static final int CV_E_VERSION_MISMATCH = -23;
    /**
     * 当前平台不支持
     */
    protected static final int CV_E_PLATFORM_NOTSUPPORTED = -24;

    /**
     * 授权过期
     */
    protected static final int CV_E_AUTH_EXPIRE = -15;
    /**
     * uuid与激活时不一致
     */
    protected static final int CV_E_UUID_MISMATCH = -16;
    /**
     * 在线授权连接失败
     */
    protected static final int CV_E_ONLINE_AUTH_CONNECT_FAIL = -17;
    /**
     * 在线授权超时
     */
    protected static final int CV_E_ONLINE_AUTH_TIMEOUT = -18;
    /**
     * 在线授权失败
     */
    protected static final int CV_E_ONLINE_AUTH_INVALID = -19;
    /**
     * License离线激活后不可联网激活
     */
    protected static final int CV_E_LICENSE_IS_NOT_ACTIVABLE = -20;

    /**
     * 成功
     */
    protected static final int CV_OK = 0;
    /**
     * 无效参数
     */
    protected static final int CV_E_INVALIDARG = -1;
    /**
     * 无效句柄
     */
    protected static final int CV_E_HANDLE = -2;
    /**
     * 申请内存失败
     */
    protected static final int CV_E_OUTOFMEMORY = -3;
    /**
     * 操作失败
     */
    protected static final int CV_E_FAIL = -4;
    /**
     * 删除项不存在
     */
    protected static final int CV_E_DELNOTFOUND = -5;
    /**
     * 无效像素格式
     */
    protected static final int CV_E_INVALID_PIXEL_FORMAT = -6;
    /**
     * 文件未找到
     */
    protected static final int CV_E_FILE_NOT_FOUND = -7;
    /**
     * 模型文件格式错误
     */
    protected static final int CV_E_INVALID_FILE_FORMAT = -8;
    /**
     * 模型文件已过期
     */
    protected static final int CV_E_FILE_EXPIRE = -9;
    // 授权错误
    /**
     * 授权无效
     */
    protected static final int CV_E_INVALID_AUTH = -13;
    /**
     * APPID与激活时不符
     */
    protected static final int CV_E_INVALID_APPID = -14;

    protected static final int CV_E_UNSUPPORTED = -1000;
    /**
     * Set to true by CardLibrary.release and back to false by CardLibrary.doNetworkCheck when a
     * request with widthScale 1 begins.
     */
    public boolean mAbortRequest = false;
    /**
     * SDK 相关鉴权信息
     */
    public String mApiKey = null;
    /**
     * This class never assigns the key or secret, so they stay null until set from outside;
     * CardLibrary.doNetworkCheck passes both to sendRequest.
     */
    public String mApiSecret = null;

    /**
     * 检测授权文件License版权
     *
     * @param licensePath 授权文件的全路径
     * @return {@code ResultCode.OK} 为成功
     */
    public ResultCode checkLicense(String licensePath) {
        ResultCode resultCode = ResultCode.OK;
        /* 授权文件不存在 */
        if (TextUtils.isEmpty(licensePath)) {
            // A null or empty path returns before the status check, so no native call is made and
            // the status is left as it was.
            return ResultCode.STID_E_LICENSE_FILE_NOT_FOUND;
        }
        /* 判断极库的状态是否正确 */
        if (getLibraryState() != LibraryStatus.IDLE) {
            // Only IDLE is accepted, so a second checkLicense after a successful one returns
            // wrong-state, because the first already moved the status to INITIALIZED.
            return ResultCode.STID_E_CALL_API_IN_WRONG_STATE;
        }

        // Subclass call into native code; in CardLibrary this is nativeInitCardLicense.
        int nativeResultCode = initLicense(licensePath);
        // 授权成功
        if (nativeResultCode == CV_OK || nativeResultCode == -2067791875) {
            // Both CV_OK and the other accepted native code take this branch, so either one leaves
            // the library INITIALIZED and returns OK.
            resultCode = ResultCode.OK;
            // 设置极库的状态为初始化成功
            changeLibraryStatus(LibraryStatus.INITIALIZED);

        } else { // 授权失败
            // On failure the status is not changed and stays IDLE, so checkLicense can be retried.
            // For example, native -15 (CV_E_AUTH_EXPIRE) becomes STID_E_LICENSE_EXPIRE.
            switch (nativeResultCode) {
                case CV_E_FILE_NOT_FOUND:
                    resultCode = ResultCode.STID_E_LICENSE_FILE_NOT_FOUND;
                    break;
                case CV_E_FILE_EXPIRE:
                    resultCode = ResultCode.STID_E_MODEL_EXPIRE;
                    break;
                case CV_E_AUTH_EXPIRE:
                    resultCode = ResultCode.STID_E_LICENSE_EXPIRE;
                    break;
                case CV_E_INVALID_APPID:
                    resultCode = ResultCode.STID_E_LICENSE_BUNDLE_ID_INVALID;
                    break;
                case CV_E_INVALID_PIXEL_FORMAT:
                    resultCode = ResultCode.STID_E_LICENSE_INVALID;
                    break;
                case CV_E_VERSION_MISMATCH:
                    resultCode = ResultCode.STID_E_LICENSE_VERSION_MISMATCH;
                    break;
                case CV_E_PLATFORM_NOTSUPPORTED:
                    resultCode = ResultCode.STID_E_LICENSE_PLATFORM_NOT_SUPPORTED;
                    break;
                default:
                    // Any code not listed above, such as -13 (CV_E_INVALID_AUTH) or -16, ends up
                    // as STID_E_LICENSE_INVALID.
                    resultCode = ResultCode.STID_E_LICENSE_INVALID;
            }
        }
        return resultCode;
    }

    /**
     * 调用 native layer 创建识别功能 handle
     *
     * @param modePath 模型文件路径
     * @return 错误码
     */
    public ResultCode createHandle(String modePath) {
        ResultCode resultCode = ResultCode.OK;
        if (TextUtils.isEmpty(modePath)) {
            // An empty path returns before the status check, so the status stays INITIALIZED.
            return ResultCode.STID_E_MODEL_FILE_NOT_FOUND;
        }

        /* 极库的状态不对不能读取模型 */
        if (getLibraryState() != LibraryStatus.INITIALIZED) {
            // Requires INITIALIZED, so checkLicense must have succeeded first; once createHandle
            // succeeds the status is PREPARED and a repeat call returns wrong-state.
            return ResultCode.STID_E_CALL_API_IN_WRONG_STATE;
        }

        int nativeResultCode = createHandleMethod(modePath);

        if (nativeResultCode == 0) {
            changeLibraryStatus(LibraryStatus.PREPARED);
            resultCode = ResultCode.OK;
        } else {
            // A failed handle drops the status to IDLE rather than INITIALIZED, so the whole
            // license-then-handle sequence must be run again before retrying.
            changeLibraryStatus(LibraryStatus.IDLE);
            // 模型文件不存在
            if (nativeResultCode == CV_E_FILE_NOT_FOUND) {
                // Only native -7 maps to file-not-found; any other nonzero code is reported as an
                // invalid model.
                resultCode = ResultCode.STID_E_MODEL_FILE_NOT_FOUND;
            } else {
                resultCode = ResultCode.STID_E_MODEL_INVALID;
            }
        }

        return resultCode;
    }

    /**
     * 调用 native layer 创建识别功能 handle
     *
     * @param assetPath 模型文件路径
     * @return 0 为成功，否则错误码
     */
    public abstract int createHandleMethod(String assetPath);

    /**
     * 获取当前极库状态
     *
     * @return 极库的状态信息
     * @see LibraryStatus
     */
    protected abstract LibraryStatus getLibraryState();

    /**
     * 改变当前极库状态
     *
     * @param status 要设置的状态
     * @see LibraryStatus
     */
    protected abstract void changeLibraryStatus(LibraryStatus status);

    /**
     * 检测授权文件License版权
     *
     * @param path 授权文件的全路径
     * @return 0 为成功，否则错误码
     */
    protected abstract int initLicense(String path);

    /**
     * 获取网络请求工具
     */
    public abstract HttpUtils getHttpUtils();

    /**
     * 网络请求开始时调用
     */
    public abstract void notifyNetworkBegin();

    /**
     * 对需要释放的对象进行释放操作
     */
    public abstract void releaseReferences();

    /**
     * 网络请求结束后执行的操作
     *
     * @param result     http请求的结果类
     * @param resultCode 请求对应的识别结果
     */
    public abstract void onNetworkFinished(HttpResult result, ContentType resultCode);
}
