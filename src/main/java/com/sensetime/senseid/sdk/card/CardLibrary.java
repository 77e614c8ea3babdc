package com.sensetime.senseid.sdk.card;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.sensetime.senseid.sdk.card.common.FinanceLibrary;
import com.sensetime.senseid.sdk.card.common.type.ContentType;
import com.sensetime.senseid.sdk.card.common.type.LibraryStatus;
import com.sensetime.senseid.sdk.card.common.type.PixelFormat;
import com.sensetime.senseid.sdk.card.common.type.ResultCode;
import com.sensetime.senseid.sdk.card.common.type.Size;
import com.sensetime.senseid.sdk.card.common.util.ImageUtil;

/**
 * 卡证识别，核心功能的承载类，使用其方法进行识别
 *
 * <p>使用时应该保证的调用流程是:<br/>
 * {@link CardLibrary#init(String, String) init(String, String))} -&gt;
 * {@link CardLibrary#scan(byte[], Size, Rect, int, Size, boolean) scan(byte[], Size, Rect, int, Size, boolean)} -&gt;
 * {@link CardLibrary#release() release()}
 * </p>
 * 1. {@link CardLibrary#init(String, String) init(String, String))}, 加载 License 与模型文件.<br/>
 * 2. {@link CardLibrary#scan(byte[], Size, Rect, int, Size, boolean) scan(byte[], Size, Rect, int, Size, boolean)}, 对获取的每一帧图像进行调用  <br/>
 * 3. {@link CardLibrary#release()}, 在扫描结束时调用  <br/>
 * @see #init(String, String)
 * @see #scan(byte[], Size, Rect, int, Size, boolean)
 * @see #release()
 */
public abstract class CardLibrary extends FinanceLibrary {

    /**
     * OCR 模组的资源路径名
     */
    protected static final String PATH_OCR = "ocr";
    /**
     * 处理超时的handler消息类型
     */
    protected static final int MESSAGE_DEAL_TIME_OUT = 0;
    /**
     * 处理停止计时的handler消息类型
     */
    protected static final int MESSAGE_CANCEL_COUNT_TIME = 1;

    /**
     * SDK版本信息
     */
    private static final String SDK_VERSION = "5.4.1";

    /**
     * 极库的的状态类，范围是识别过程中的不同状态
     */
    private static LibraryStatus libraryStatus;

    /**
     * 加载 native 库，加载失败时状态置为 ERROR
     */
    static {
        // Status starts IDLE and becomes ERROR if either native library fails to load.
        // checkLicense only accepts IDLE, so after a load failure init() always returns
        // STID_E_CALL_API_IN_WRONG_STATE.
        libraryStatus = LibraryStatus.IDLE;
        try {
            System.loadLibrary("cv_card_api");
            System.loadLibrary("jni_card");
        } catch (UnsatisfiedLinkError e) {
            libraryStatus = LibraryStatus.ERROR;
            e.printStackTrace();
        }
    }

    /**
     * Set by doNetworkCheck and cleared by releaseHttpRequest after cancelling.
     */
    protected CardHttpUtils mHttpUtils = null;
    /**
     * 标志当前是否正在识别对象的某个区域
     */
    protected boolean mIsScanning = false;
    /**
     * 当前识别对象的任务是否已取消
     */
    protected boolean mIsCanceled = false;
    /**
     * 当前是否是 Camera 预览的第一帧
     */
    public boolean mIsFirstFrame = false;

    /**
     * -1 means no frame has been scanned since the last release(). scan() stamps it with
     * elapsedRealtime on the first frame, and release() resets it.
     */
    public long mFirstFrameTime = -1;

    /**
     * Model 文件所在路径
     */
    protected String mModelFilePath = null;

    /**
     * 扫描超时时间（毫秒）
     */
    protected long mScanTimeout = 15000L;

    /**
     * Both are created lazily by beginCountTime on the first scanned frame.
     */
    public HandlerThread mHandlerThread = null;
    public Handler mHandler = null;

    /**
     * 调整识别区域的边界
     * @param position 边界扩展前的位置
     * @param ratio 边界扩展比例
     * @param maxRange 最大范围
     * @return 扩展后的位置
     */
    private static int adjustRectEdge(int position, float ratio, int maxRange) {
        // maxRange 0 marks a left or top edge, which is pushed 50 pixels outward towards 0. Other
        // edges are pushed 50 pixels outward up to maxRange. If the push would leave the range,
        // the plain scaled value is kept. Example with ratio 1.5: left 100 becomes 150-50 = 100,
        // left 20 stays 30, and right 600 with maxRange 1080 becomes 950.
        int result = (int) (position * ratio);
        if (maxRange == 0) {
            result -= 50;
            if (result <= 0) {
                result = (int) (position * ratio);
            }
        } else {
            result += 50;
            if (result > maxRange) {
                result = (int) (position * ratio);
            }
        }
        return result;
    }

    /**
     * 初始化授权
     * @param licenseFile 授权文件
     * @return 0 授权成功，否则错误码
     */
    private native int nativeInitCardLicense(String licenseFile);

    /**
     * 卡证识别函数
     * @param data         图像数据，不能为空
     * @param format       图像数据的格式
     * @param width        图像宽度
     * @param height       图像高度
     * @param stride       图像数据的行间距
     * @param left         识别区域左上顶点 x 坐标
     * @param top          识别区域左上顶点 y 坐标
     * @param right        识别区域右下顶点 x 坐标
     * @param bottom       识别区域右下顶点 y 坐标
     * @return 识别后的结构，用于上层业务
     */
    public abstract ContentType callNativeScan(byte[] data, int format, int width, int height, int stride,
                                               int left, int top, int right, int bottom);

    /**
     * Native 方法，调用 release 逻辑
     */
    public abstract void callNativeRelease();

    /**
     * 处理超时摄像头状态，并回调
     */
    public abstract void dealTimeOut();

    /**
     * 处理错误结果
     */
    public abstract void doErrorProcess(ResultCode resultCode);

    /**
     * The status is static, so every instance in the process shares one state.
     */
    @Override
    protected void changeLibraryStatus(LibraryStatus status) {
        libraryStatus = status;
    }

    @Override
    protected LibraryStatus getLibraryState() {
        return libraryStatus;
    }

    /**
     * 进行初始化加载License读取model文件
     * @param licensePath 授权文件路径
     * @param modelFilePath 模型文件路径
     * @return 返回信息
     */
    public ResultCode init(String licensePath, String modelFilePath) {
        // The license must pass first (IDLE to INITIALIZED), then the model is loaded (INITIALIZED
        // to PREPARED). The model path is stored only when both steps succeed.
        ResultCode resultCode = super.checkLicense(licensePath);
        if (resultCode == ResultCode.OK) {
            resultCode = super.createHandle(modelFilePath);
            if (resultCode == ResultCode.OK) {
                this.mModelFilePath = modelFilePath;
            }
        }
        return resultCode;
    }

    @Override
    protected int initLicense(String licenseFilePath) {
        return nativeInitCardLicense(licenseFilePath);
    }

    /**
     * 在扫描结束时调用
     */
    public void release() {
        Handler handler = mHandler;
        if (mHandlerThread != null && handler != null) {
            handler.sendEmptyMessage(MESSAGE_CANCEL_COUNT_TIME);
        }
        // doNetworkCheck clears this flag again when widthScale is 1.
        mAbortRequest = true;
        mFirstFrameTime = -1;
        // If a native scan is running, the native release is deferred. scan() sees mIsCanceled and
        // calls release() again once the scan returns. Setting IDLE before the native release
        // makes concurrent scan() calls return null, and it lets init() run again.
        synchronized (this) {
            if (mIsScanning) {
                mIsCanceled = true;
            } else if (libraryStatus == LibraryStatus.PREPARED) {
                libraryStatus = LibraryStatus.IDLE;
                callNativeRelease();
            }
        }
    }

    /**
     * 计时停止,结束线程
     */
    protected void releaseHandlerThread() {
        // Nulling the thread and the handler lets beginCountTime start a new pair.
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandler = null;
            mHandlerThread = null;
        }
    }

    /**
     * 取消请求扫描
     */
    public void releaseHttpRequest() {
        if (mHttpUtils != null) {
            mHttpUtils.cancel();
            mHttpUtils = null;
        }
    }

    /**
     * 发送网络请求
     * @param url 请求URL
     * @param scanId 本次扫描ID
     * @param stateCode 用于生成请求内容的识别结果
     * @param imageContentType 生成请求内容的参数
     * @param widthScale 为 1 时通知请求开始并回调请求结果
     * @param params 识别的其他可选参数
     */
    public void doNetworkCheck(String url, String scanId, ContentType stateCode,
                               long imageContentType, int widthScale, String... params) {
        mHttpUtils = (CardHttpUtils) getHttpUtils();
        // Only widthScale 1 clears the abort flag, notifies the start and passes a result
        // listener. Other values send the request with no callback. If getHttpUtils returns null,
        // nothing is sent, although for widthScale 1 the start is still notified.
        if (widthScale == 1) {
            mAbortRequest = false;
            notifyNetworkBegin();
            if (mHttpUtils != null) {
                String json = stateCode.generateContentJson(imageContentType, widthScale, SDK_VERSION).toString();
                mHttpUtils.sendRequest(mApiKey, mApiSecret, url, scanId, json,
                        new NetworkResultListener(this), stateCode, params);
            }
        } else {
            if (mHttpUtils != null) {
                String json = stateCode.generateContentJson(imageContentType, widthScale, SDK_VERSION).toString();
                mHttpUtils.sendRequest(mApiKey, mApiSecret, url, scanId, json, null, stateCode, params);
            }
        }
    }

    /**
     * 对每一帧 Camera 图像进行识别
     *
     * @param nv21Data    原始图像数据，{@link PixelFormat#NV21} 格式
     * @param previewSize 预览/图像尺寸
     * @param regionOfInterest 识别区域，即用户用矩形画面框选的有效识别区域
     * @param rotation    图像坐标系与实际显示方向的差值，顺时针旋转
     * @param displaySize 屏幕 View 上显示的尺寸
     * @param needAdjustEdge 是否需要边缘进行调整
     * @return 识别结果，未识别或不可识别时为 null
     */
    public ContentType scan(byte[] nv21Data, Size previewSize, Rect regionOfInterest, int rotation,
                            Size displaySize, boolean needAdjustEdge) {
        ContentType idCardInfo = null;
        // Frames are ignored until init() has fully succeeded.
        if (libraryStatus != LibraryStatus.PREPARED) {
            return null;
        }
        beginCountTime();
        if (mFirstFrameTime < 0) {
            mFirstFrameTime = SystemClock.elapsedRealtime();
        }
        // Rotation must run before the size swap, because ImageUtil takes the unrotated width and
        // height.
        nv21Data = initBitmapData(nv21Data, previewSize, rotation);
        // 旋转 90/270 度后宽高互换
        if (rotation == 90 || rotation == 270) {
            previewSize = new Size(previewSize.getHeight(), previewSize.getWidth());
        }
        // 以高度计算视图与原始图像的缩放比例
        float scale = (float) previewSize.getHeight() / (float) displaySize.getHeight();
        // 识别区域
        Rect rect;
        if (needAdjustEdge) {
            rect = new Rect(
                    adjustRectEdge(regionOfInterest.left, scale, 0),
                    adjustRectEdge(regionOfInterest.top, scale, 0),
                    adjustRectEdge(regionOfInterest.right, scale, previewSize.getWidth()),
                    adjustRectEdge(regionOfInterest.bottom, scale, previewSize.getHeight()));
        } else {
            // 这里需要对识别区域进行拉伸
            rect = new Rect(
                    (int) (regionOfInterest.left * scale),
                    (int) (regionOfInterest.top * scale),
                    (int) (regionOfInterest.right * scale),
                    (int) (regionOfInterest.bottom * scale));
        }
        PixelFormat imgFormat = PixelFormat.NV21;
        synchronized (this) {
            // Checked again because release() may have run during rotation.
            if (libraryStatus != LibraryStatus.PREPARED) {
                return null;
            }
            // Tells release() to defer the native release until the call returns.
            mIsScanning = true;
        }
        idCardInfo = callNativeScan(nv21Data, imgFormat.getCode(), previewSize.getWidth(),
                previewSize.getHeight(), previewSize.getWidth() * imgFormat.getStride(),
                rect.left, rect.top, rect.right, rect.bottom);
        synchronized (this) {
            mIsScanning = false;
            // 如果识别期间调用了 release()，则待识别操作结束后进行 release
            if (mIsCanceled) {
                mIsCanceled = false;
                // mIsScanning is false by now, so this call releases the native side directly.
                this.release();
                return null;
            }
        }
        return idCardInfo;
    }

    /**
     * 开启计时线程，超时后发送超时消息
     */
    protected void beginCountTime() {
        // Only the first call after the thread is gone does anything. One timeout is posted with
        // the mScanTimeout value current at that moment, so later setScanTimeout calls do not
        // change it.
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("count_time");
            mHandlerThread.start();
            if (mHandler == null) {
                mHandler = new TimeOutHandler(this, mHandlerThread.getLooper());
                mHandler.sendEmptyMessageDelayed(MESSAGE_DEAL_TIME_OUT, mScanTimeout);
            }
        }
    }

    /**
     * 按旋转角度旋转图像数据
     */
    private byte[] initBitmapData(byte[] nv21Data, Size previewSize, int rotation) {
        byte[] rotateData = nv21Data;
        switch (rotation) {
            case 90:
                rotateData = ImageUtil.rotateNV21Degree90(nv21Data, previewSize.getWidth(), previewSize.getHeight());
                break;
            case 180:
                rotateData = ImageUtil.rotateYUV420Degree180(nv21Data, previewSize.getWidth(), previewSize.getHeight());
                break;
            case 270:
                rotateData = ImageUtil.rotateYUV420Degree270(nv21Data, previewSize.getWidth(), previewSize.getHeight());
                break;
            // Rotations other than 90, 180 or 270 leave the data unchanged.
            default:
                break;
        }
        return rotateData;
    }

    /**
     * 传入超时时间，修改极库等待超时时间
     * @param timeout  超时时间
     */
    public void setScanTimeout(long timeout) {
        // Negative values are ignored and 0 is accepted. For example, -5 keeps the current 15000.
        this.mScanTimeout = timeout > -1 ? timeout : mScanTimeout;
    }

}
