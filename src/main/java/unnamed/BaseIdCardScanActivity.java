/*
 * Base camera screen for ID card scanning: startPreview runs one background thread that pulls
 * preview frames and passes each non-null frame to the subclass's processFrame. The volatile
 * previewStopped flag, shared with the UI thread, is the only thing that ends that loop, so it has
 * to be set before stopPreview is called, as onPause does. A tip is shown once on the UI thread
 * after a side is detected and the delay has passed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.cytarix.money.R;
import com.cytarix.money.view.CameraImagePreview;
import com.sensetime.senseid.sdk.card.common.app.CameraActivity;
import com.sensetime.senseid.sdk.card.common.type.Size;
import com.sensetime.senseid.sdk.card.id.IdCardApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class BaseIdCardScanActivity extends CameraActivity {

    public static final String EXTRA_CARD_SIDE			= "extra_card_side";
    public static final String EXTRA_ONLY_NAME_NUMBER 	= "extra_ony_name_number";
    public static final String EXTRA_NAME 				= "extra_name";
    public static final String EXTRA_SEX 				= "extra_sex";
    public static final String EXTRA_NATION 			= "extra_nation";
    public static final String EXTRA_BIRTHDAY 			= "extra_birthday";
    public static final String EXTRA_ADDRESS 			= "extra_address";
    public static final String EXTRA_NUMBER 			= "extra_number";
    public static final String EXTRA_IS_ONLY_NAME 		= "extra_is_only_name";
    public static final String EXTRA_NAME_RECT 			= "extra_name_rect";
    public static final String EXTRA_NUMBER_RECT 		= "extra_number_rect";
    public static final String EXTRA_FRONT_RESULT_IMAGE = "extra_front_result_image";
    public static final String EXTRA_AUTHORITY			= "extra_authority";
    public static final String EXTRA_TIMELIMIT			= "extra_timelimit";
    public static final String EXTRA_BACK_RESULT_IMAGE 	= "extra_back_result_image";

    /**
     * 模型文件
     */
    protected static final String MODEL_FILE_NAME 	= "M_Idcard_Mobile_3.1.0.model";
    /**
     * license文件
     */
    protected static final String LICENSE_FILE_NAME = "SenseID_OCR.lic";

    protected static final long TIP_DELAY_MILLIS = 1000;

    /**
     * 是否完成扫描
     */
    public boolean finishedScan = false;

    /**
     * Volatile because the UI thread writes it while the worker loop reads it; true means no
     * preview loop should run.
     */
    protected volatile boolean previewStopped = true;
    /**
     * Set once the tip has been shown; nothing in this class clears it again.
     */
    protected boolean tipShown = false;
    public int defaultSide = 1;
    /**
     * -1 means no side detected yet; the loop shows the back-side tip when this is 1 and the
     * front-side tip for any other non-negative value.
     */
    public int detectedSide = -1;
    /**
     * Compared against SystemClock.uptimeMillis, with -1 as the reset value. With 5000 here, the
     * tip appears on the first frame after uptime 6000. Uptime minus -1 exceeds the 1000 ms delay
     * once uptime passes 999 ms, so with -1 the tip shows without waiting.
     */
    public long lastDetectTime = -1;
    protected ExecutorService previewExecutor = null;


    /**
     * Dereferenced in onPause, so it has to be assigned before the activity is first paused.
     */
    public View maskView = null;
    public CameraImagePreview previewView = null;

    /**
     * 处理帧数据接口
     * @param data
     */
    public abstract void processFrame(byte[] data);


    @Override
    public void onPause() {
        this.previewStopped = true;
        IdCardApi.cancel();
        stopPreview();
        maskView.setVisibility(View.GONE);
        // Any pause ends the screen with RESULT_CANCELED; finish is skipped if the activity is
        // already finishing.
        setResult(Activity.RESULT_CANCELED);
        if (!isFinishing()) {
            finish();
        }
        super.onPause();
    }



    /**
     * 开始采集预览帧数
     */
    public void startPreview() {
        previewExecutor = Executors.newSingleThreadExecutor();
        previewStopped = false;
        previewExecutor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] data = null;
                while (!previewStopped) {
                    data = getPreviewData();

                    if (data != null) {
                        processFrame(data);
                        // Tip path: runs only after a side is detected and before the tip was
                        // shown; lastDetectTime and tipShown are updated on the worker thread,
                        // while the views are changed on the UI thread.
                        if (detectedSide > -1 && !tipShown) {
                            if (SystemClock.uptimeMillis() - lastDetectTime > TIP_DELAY_MILLIS) {
                                lastDetectTime = -1;
                                tipShown = true;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        previewView.setTextResAndColor(detectedSide == 1 ? R.string.scan_tip_back : R.string.scan_tip_front, -1);
                                        previewView.setImageViewBackage(getResources().getDrawable(R.mipmap.icon_card_back));
                                    }
                                });
                            }
                        }
                    } else {
                        // No frame yet: waiting 10 ms keeps the loop from spinning the CPU.
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    if (previewStopped) {
                        break;
                    }
                }
            }
        });
    }

    /**
     * 停止采集预览数据
     */
    protected void stopPreview() {
        if (previewExecutor != null) {
            // shutdown does not interrupt the loop; if the loop has not seen previewStopped within
            // 100 ms, this returns anyway and drops the reference.
            previewExecutor.shutdown();
            try {
                previewExecutor.awaitTermination(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            previewExecutor = null;
        }
    }

    public Size getScreenSize() {
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return new Size(display.getWidth(), display.getHeight());
    }
}
