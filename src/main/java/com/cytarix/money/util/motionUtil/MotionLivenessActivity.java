package com.cytarix.money.util.motionUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.cytarix.money.R;
import com.sensetime.senseid.sdk.card.common.app.CameraActivity;
import com.sensetime.senseid.sdk.card.common.type.Size;
import com.sensetime.senseid.sdk.card.common.util.DeviceUtil;
import com.sensetime.senseid.sdk.card.common.util.ImageUtil;

import java.io.ByteArrayOutputStream;

import unnamed.MotionPagerAdapter;
import unnamed.NoticeVoicePlayer;

/**
 * Stand-in for the liveness SDK's screen, whose liveness engine is not part of this project: it does not
 * judge the motions, and hands back a camera frame as a passed check.
 * Asks for each motion of extra_sequences in turn (0 blink, 1 mouth, 2 yaw, 3 nod) on the front
 * camera, each for extra_difficulty seconds, with its voice notice when extra_voice is set. Then the
 * next camera frame is returned as a JPEG in the "result" extra. A camera error ends the screen with
 * RESULT_CODE_CAMERA_ERROR.
 */
public class MotionLivenessActivity extends CameraActivity {

    private static final long MOTION_MILLIS = 1000;
    private static final long FRAME_WAIT_MILLIS = 100;

    private final Handler handler = new Handler();
    private ViewPager motionPager;
    private int[] sequences;
    private boolean voice;
    private long motionMillis;
    private int step = -1;

    private final Runnable nextStep = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            if (step < sequences.length) {
                // The frame that is waiting was taken during the previous motion.
                getPreviewData();
                step++;
            }
            if (step < sequences.length) {
                motionPager.setCurrentItem(step);
                if (voice) {
                    NoticeVoicePlayer.getInstance().playNotice(MotionLivenessActivity.this, sequences[step]);
                }
                handler.postDelayed(this, motionMillis);
                return;
            }
            NoticeVoicePlayer.getInstance().release();
            byte[] frame = getPreviewData();
            if (frame == null) {
                handler.postDelayed(this, FRAME_WAIT_MILLIS);
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("result", toJpeg(frame, getPreviewSize(), getCameraOrientation())));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motion_liveness);
        voice = getIntent().getBooleanExtra("extra_voice", false);
        sequences = getIntent().getIntArrayExtra("extra_sequences");
        motionMillis = MOTION_MILLIS * Math.max(1, getIntent().getIntExtra("extra_difficulty", 1));
        motionPager = (ViewPager) findViewById(R.id.motion_pager);
        motionPager.setAdapter(new MotionPagerAdapter(sequences));
        initCameraView(R.id.camera_preview, true, null, DeviceUtil.getScreenSize(this));
        nextStep.run();
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(nextStep);
        NoticeVoicePlayer.getInstance().release();
        super.onPause();
        // The camera is released on pause, so the check cannot go on: leaving ends it as cancelled.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Turns an NV21 frame upright by the camera orientation and compresses it to JPEG.
     */
    private static byte[] toJpeg(byte[] nv21, Size size, int orientation) {
        int width = size.getWidth();
        int height = size.getHeight();
        if (orientation == 90) {
            nv21 = ImageUtil.rotateNV21Degree90(nv21, width, height);
        } else if (orientation == 180) {
            nv21 = ImageUtil.rotateYUV420Degree180(nv21, width, height);
        } else if (orientation == 270) {
            nv21 = ImageUtil.rotateYUV420Degree270(nv21, width, height);
        }
        if (orientation == 90 || orientation == 270) {
            width = size.getHeight();
            height = size.getWidth();
        }
        // BT.601 YUV to RGB in fixed point (10 fractional bits).
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            int uvRow = width * height + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = Math.max((nv21[j * width + i] & 0xff) - 16, 0) * 1192;
                int v = (nv21[uvRow + (i & ~1)] & 0xff) - 128;
                int u = (nv21[uvRow + (i & ~1) + 1] & 0xff) - 128;
                argb[j * width + i] = 0xff000000 | (clamp(y + 1634 * v) << 16)
                        | (clamp(y - 833 * v - 400 * u) << 8) | clamp(y + 2066 * u);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    private static int clamp(int value) {
        return Math.min(Math.max(value, 0), 262143) >> 10;
    }
}
