/*
 * Scans an ID card with the camera and returns the result to the caller. onCreate copies the model
 * and license files from assets, initialises IdCardApi with scanListener, and starts the preview.
 * processFrame then feeds each preview frame to the API, which reports back through the listener.
 * On success, the card images and a cropped portrait are saved and their paths, plus name and
 * number, go back in the result intent. The saved file names are also stored in static Constants
 * fields.
 */
package com.cytarix.money.util.idCardUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.view.CameraImagePreview;
import com.sensetime.senseid.sdk.card.common.type.ResultCode;
import com.sensetime.senseid.sdk.card.common.util.DeviceUtil;
import com.sensetime.senseid.sdk.card.common.util.FileUtil;
import com.sensetime.senseid.sdk.card.id.IdCardApi;
import com.sensetime.senseid.sdk.card.id.IdCardInfo;
import com.sensetime.senseid.sdk.card.id.OnlineOnIdCardScanListener;

import unnamed.BaseIdCardScanActivity;
import unnamed.BitmapSaver;
import unnamed.Constants;

public class IdCardActivity extends BaseIdCardScanActivity {
    // 身份证扫描回调
    private OnlineOnIdCardScanListener scanListener = new OnlineOnIdCardScanListener() {
        /**
         * 授权出错或扫描错误时回调，参数含有错误信息
         */
        @Override
        public void onError(ResultCode resultCode) {
            // The result code comes from convertResultCode, and the screen closes without putting
            // any data in an intent.
            setResult(convertResultCode(resultCode));
            finish();
        }

        /**
         * 扫描成功后回调，参数 IdCardInfo 中包含了身份证信息
         */
        @Override
        public void onSuccess(IdCardInfo idCardInfo) {
            // With null info, finish runs without setResult, so the caller gets the default
            // cancelled result.
            if (idCardInfo != null) {
                Intent intent = new Intent();
                intent.putExtra("extra_card_side", idCardInfo.getSide());

                // 1 = 正面, 2 = 反面, 0 = 双面
                if (((idCardInfo.getSide() == 2) || (idCardInfo.getSide() == 0))
                        && idCardInfo.getBackImage() != null) {
                    // The name is the time in whole seconds plus a suffix, so front, back and
                    // avatar files from one scan share a prefix.
                    Constants.BACK_IMAGE_NAME = System.currentTimeMillis() / 1000 + "back.jpg";
                    BitmapSaver.save(IdCardActivity.this, Constants.IMAGE_DIR,
                            Constants.BACK_IMAGE_NAME, idCardInfo.getBackImage());
                    intent.putExtra("extra_back_result_image",
                            Constants.IMAGE_DIR + "/" + Constants.BACK_IMAGE_NAME);
                }
                if (((idCardInfo.getSide() == 1) || (idCardInfo.getSide() == 0))
                        && idCardInfo.getFrontImage() != null) {
                    Constants.FRONT_IMAGE_NAME = System.currentTimeMillis() / 1000 + "front.jpg";
                    BitmapSaver.save(IdCardActivity.this, Constants.IMAGE_DIR,
                            Constants.FRONT_IMAGE_NAME, idCardInfo.getFrontImage());
                    intent.putExtra("extra_front_result_image",
                            Constants.IMAGE_DIR + "/" + Constants.FRONT_IMAGE_NAME);

                    // The front image is read back from the file just written, and the portrait is
                    // cut from that copy.
                    Bitmap big = BitmapFactory.decodeFile(Constants.IMAGE_DIR + "/" + Constants.FRONT_IMAGE_NAME);
                    // Integer division picks the crop box: for an 800x500 image, x = 800/8*5 =
                    // 500, y = 500/7 = 71, width = 800/3 = 266 and height = 500/5*3 = 300. The box
                    // ends at 766 by 371, inside the image.
                    Bitmap avatar = Bitmap.createBitmap(big,
                            big.getWidth()/8*5,
                            big.getHeight()/7,
                            big.getWidth()/3,
                            big.getHeight()/5 * 3);
                    Constants.AVATAR_IMAGE_NAME = System.currentTimeMillis() / 1000 + "avatar.jpg";
                    BitmapSaver.save(IdCardActivity.this, Constants.IMAGE_DIR,
                            Constants.AVATAR_IMAGE_NAME, avatar);

                }
                String name = idCardInfo.getName();
                String number = idCardInfo.getNumber();
                intent.putExtra("extra_name", name);
                intent.putExtra("extra_number", number);
                // RESULT_OK is set only on this path, after every requested image has been saved.
                setResult(RESULT_OK, intent);
            }
            finish();
        }

        /**
         * 扫描完一面，自动翻转身份证时回调
         */
        @Override
        public void onOneSideSuccess(IdCardInfo idCardInfo) {
            // Records which side was read and when, in fields shared with the base scan activity.
            detectedSide = idCardInfo.getSide();
            lastDetectTime = SystemClock.uptimeMillis();
            // The view update goes through runOnUiThread, so it runs on the main thread whatever
            // thread calls the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    previewView.setTextResAndColor(R.string.scan_success, Color.parseColor("#53EFA0"));
                }
            });
        }

        /**
         * 开始联网校验时回调
         */
        @Override
        public void onOnlineCheckBegin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the loading mask while the online check runs, and it stays visible
                    // until the activity finishes.
                    maskView.setVisibility(View.VISIBLE);
                }
            });

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Defaults to side 1 when the caller gives none; this value is also passed with every
        // frame in processFrame.
        defaultSide = getIntent().getIntExtra("extra_card_side", 1);
        // This flag chooses between 33 and 0 as an argument in processFrame.
        finishedScan = getIntent().getBooleanExtra("extra_ony_name_number", false);
        previewView = (CameraImagePreview) findViewById(R.id.overlay);
        // Sides 0 and 1 show the front prompt, and any other value shows the back prompt.
        previewView.setTextResAndColor(defaultSide == 0 ? R.string.scan_tip_front :
                defaultSide == 1 ? R.string.scan_tip_front :
                        R.string.scan_tip_back, Color.WHITE);
        maskView = findViewById(R.id.pb_loading);
        initCameraView(R.id.camera_preview, false, null, DeviceUtil.getScreenSize(this));

        // IdCardApi.init takes file paths, so both assets are copied into Constants.MODEL_DIR
        // before it is called.
        FileUtil.copyAssetsToFile(getApplicationContext(), "M_Idcard_Mobile_3.1.0.model",
                Constants.MODEL_DIR + "M_Idcard_Mobile_3.1.0.model");
        FileUtil.copyAssetsToFile(getApplicationContext(), "SenseID_OCR.lic",
                Constants.MODEL_DIR + "SenseID_OCR.lic");
        IdCardApi.init(Constants.MODEL_DIR + "SenseID_OCR.lic",
                Constants.MODEL_DIR + "M_Idcard_Mobile_3.1.0.model", "YOUR_API_KEY", "YOUR_API_SECRET", scanListener);
        // Preview starts only after init, so the first frame passed to processFrame reaches an
        // initialised API.
        startPreview();
    }

    @Override
    public void processFrame(byte[] data) {

        // Each frame is sent with the overlay's card rectangle, the preview size, the camera
        // orientation and the screen size.
        IdCardApi.inputScanImage(getApplicationContext(), data,
                getPreviewSize(), previewView.getCardRect(), defaultSide,
                finishedScan ? 33 : 0,
                getCameraOrientation(), getScreenSize());

    }
}
