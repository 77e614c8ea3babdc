/*
 * Robolectric tests drive the credit person-info screen through the app's real navigation: log in,
 * open the Mine tab, open the credit centre, tap the person row, then tap a capture picture or the
 * save button. Every step goes through one AppDriver, whose login, launch, follow, idle and
 * waitUntil calls move the app forward. Taps are retried until an explicit activity start is
 * queued, because early taps do nothing. The face test feeds fake preview frames and advances
 * main-looper time to step through the motion prompts. The held-person test seeds the fake
 * server's shared map and reads the saved edits back from that map.
 */
package com.cytarix.money;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.cytarix.money.module.user.ui.act.CreditCenterAct;
import com.cytarix.money.module.user.ui.act.CreditPersonAct;
import com.cytarix.money.util.idCardUtil.IdCardActivity;
import com.cytarix.money.util.motionUtil.MotionLivenessActivity;
import com.sensetime.senseid.sdk.card.common.app.CameraActivity;
import com.sensetime.senseid.sdk.card.common.camera.CameraPreviewView;
import com.sensetime.senseid.sdk.card.common.type.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.CreditEndpoints;
import unnamed.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SenseJobsTest {

    /**
     * JUnit builds a new instance for each test method, so every test starts with a fresh driver.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // Both permissions are granted up front, so runtime permission checks in the camera
        // screens pass.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Any data source gets an empty MediaInfo, so media played by the screens does not fail
        // for lack of registered info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // No camera is registered unless a test adds one; the no-camera test relies on this.
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void idCardScanStopsAtTheEngineCheck() {
        // Each test logs in with a phone number used by no other test, so per-phone server state
        // stays separate.
        CreditPersonAct person = openPersonInfo("13700000001");
        tapUntilStarted(person, "身份证反面");
        IdCardActivity scan = driver.follow(IdCardActivity.class);
        // No native engine here: the SDK refuses before the licence check and the scan screen ends with its code.
        assertTrue(scan.isDestroyed());
        assertEquals(CameraActivity.RESULT_CODE_WRONG_STATE, driver.deliveredResultCode);
        assertSame(person, driver.current());
        // The save is refused, and the dialog's first visible text is the face prompt string.
        save(person);
        assertEquals(person.getString(R.string.credit_face_toast), latestDialogMessage());
    }

    @Test
    public void faceCheckAsksEachMotionAndReturnsTheFaceImage() {
        // A single front camera with id 0 and orientation 270 is registered before the screen
        // opens the camera.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        CreditPersonAct person = openPersonInfo("13700000002");
        tapUntilStarted(person, "人脸识别");
        MotionLivenessActivity motion = driver.follow(MotionLivenessActivity.class);
        Camera camera = surfaceCreated(motion);
        Size size = motion.getPreviewSize();
        // The frame is sized for YUV 4:2:0, one and a half bytes per pixel; for example, 640x480
        // gives 460800 bytes.
        byte[] frame = new byte[size.getWidth() * size.getHeight() * 3 / 2];

        ViewPager motions = (ViewPager) motion.findViewById(R.id.motion_pager);
        // The pager shows the prompts in this order, one page per index i.
        int[] prompts = {R.string.common_blink, R.string.common_mouth, R.string.common_nod, R.string.common_yaw};
        for (int i = 0; i < prompts.length; i++) {
            assertEquals(i, motions.getCurrentItem());
            assertTrue(AppDriver.visibleTexts(motions).contains(motion.getString(prompts[i])));
            // One frame followed by two seconds of looper time moves the pager on by exactly one
            // prompt, as the next pass checks.
            shadowOf(camera).invokePreviewCallback(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // The frame after the last prompt completes the check and finishes the activity.
        shadowOf(camera).invokePreviewCallback(frame);
        driver.waitUntil(motion::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(motion).getResultCode());

        assertSame(person, driver.current());
        assertTrue(new File(Constants.IMAGE_DIR, Constants.LIVING_IMAGE).length() > 0);
        // The picture is the first child of the label's parent, as in tapUntilStarted.
        ImageView face = (ImageView) ((ViewGroup) AppDriver.text(person, "人脸识别").getParent()).getChildAt(0);
        // The image loads asynchronously, so the test polls until a bitmap drawable is set.
        driver.waitUntil(() -> face.getDrawable() instanceof GlideBitmapDrawable);
        save(person);
        // With the face captured, the save dialog now asks for the ID card instead.
        assertEquals(person.getString(R.string.credit_id_card_toast), latestDialogMessage());
    }

    @Test
    public void faceCheckWithoutCameraEndsWithItsError() {
        CreditPersonAct person = openPersonInfo("13700000003");
        tapUntilStarted(person, "人脸识别");
        MotionLivenessActivity motion = driver.follow(MotionLivenessActivity.class);
        surfaceCreated(motion);
        // No camera is registered, so opening fails and the screen finishes at once with the
        // camera-error code and the timeout toast.
        assertTrue(motion.isFinishing());
        assertEquals(CameraActivity.RESULT_CODE_CAMERA_ERROR, shadowOf(motion).getResultCode());
        assertSame(person, driver.current());
        assertEquals(person.getString(R.string.txt_error_timeout), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heldPersonReopensWithItsDataAndSavesThroughTheUpdate() {
        // The fields are flat key/value pairs, read two at a time below.
        String image = AppDriver.server().baseUrl() + "img/p.png";
        Map<String, Object> person = new LinkedHashMap<>();
        String[] fields = {"idNo", "110101199001011234", "realName", "张三", "liveAddr", "北京市东城区",
                "liveDetailAddr", "一号院", "frontImg", image, "backImg", image, "livingImg", image};
        for (int i = 0; i < fields.length; i += 2) {
            person.put(fields[i], fields[i + 1]);
        }
        OauthTokenMo user = driver.loginAs("13700000004", "secret");
        Map<String, Object> credit = new LinkedHashMap<>();
        credit.put("person", person);
        // The person data is seeded under "credit:" plus the user id in the server's shared map,
        // where the server reads it.
        AppDriver.server().shared.put("credit:" + user.getUserId(), credit);
        CreditEndpoints.statesOf(AppDriver.server(), "13700000004").put("idState", "30");
        CreditPersonAct screen = openFromCentre();
        // The held data loads asynchronously; the name appearing marks the load as done.
        driver.waitUntil(() -> driver.texts().contains("张三"));
        assertTrue(driver.texts().contains("110101199001011234"));

        save(screen);
        // Education was never set, so the first save is refused with the select string followed by
        // the education label.
        assertEquals(screen.getString(R.string.select) + screen.getString(R.string.person_education), latestDialogMessage());
        // The education selector is the second child (index 1) of the label's parent.
        View education = ((ViewGroup) AppDriver.text(screen.getWindow().getDecorView(), "文化程度").getParent()).getChildAt(1);
        driver.waitUntil(() -> {
            education.performClick();
            // The option list, not the message dialog that the first save left showing.
            AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
            return options != null && options.getListView() != null;
        });
        // The first option is expected to store "本科", as checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((TextView) AppDriver.text(screen.getWindow().getDecorView(), "一号院")).setText("二号院");
        save(screen);
        driver.waitUntil(() -> "修改成功".equals(latestDialogMessage()));
        // The server wrote into the same map object seeded above, so the edits are read from it
        // directly.
        assertEquals("二号院", person.get("liveDetailAddr"));
        assertEquals("本科", person.get("education"));
    }

    private CreditPersonAct openPersonInfo(String phone) {
        driver.loginAs(phone, "secret");
        return openFromCentre();
    }

    /** Mine tab, credit centre, then its person row (taps count once the states have loaded). */
    private CreditPersonAct openFromCentre() {
        MainActivity main = driver.launch();
        tap(main, "我的");
        driver.waitUntil(() -> AppDriver.text(main.getWindow().getDecorView(), "信用认证") != null);
        tap(main, "信用认证");
        CreditCenterAct center = driver.follow(CreditCenterAct.class);
        driver.waitUntil(() -> {
            tap(center, "个人信息");
            return screenStarted();
        });
        return driver.follow(CreditPersonAct.class);
    }

    private void tap(Activity activity, String text) {
        View view = AppDriver.text(activity.getWindow().getDecorView(), text);
        // The label itself may not be clickable, so the tap goes to its nearest clickable
        // ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.idle();
    }

    /** Taps the picture above the label until the attempt counts have loaded and the screen starts the next one. */
    private void tapUntilStarted(Activity activity, String label) {
        View picture = ((ViewGroup) AppDriver.text(activity.getWindow().getDecorView(), label).getParent()).getChildAt(0);
        driver.waitUntil(() -> {
            picture.performClick();
            return screenStarted();
        });
    }

    private boolean screenStarted() {
        // System screens (the main screen's permission request) are not what this waits for.
        while (shadowOf(driver.app()).peekNextStartedActivityForResult() != null
                && shadowOf(driver.app()).peekNextStartedActivityForResult().intent.getComponent() == null) {
            // Intents without a component are discarded, so only explicit activity starts count.
            shadowOf(driver.app()).getNextStartedActivityForResult();
        }
        // The explicit start stays queued, unconsumed, for the caller to follow.
        return shadowOf(driver.app()).peekNextStartedActivityForResult() != null;
    }

    /** Android shows the preview surface: the camera opens (or reports that there is none). */
    private Camera surfaceCreated(MotionLivenessActivity motion) {
        CameraPreviewView preview = (CameraPreviewView) motion.findViewById(R.id.camera_preview);
        // The callbacks are copied first, so a callback that changes the holder's list does not
        // disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(preview.getHolder());
        }
        driver.idle();
        // The camera is read from private fields by reflection; the no-camera test ignores this
        // return value.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(motion, "cameraUtil"), "camera");
    }

    private void save(Activity activity) {
        AppDriver.text(activity.getWindow().getDecorView(), activity.getString(R.string.save)).performClick();
        driver.idle();
    }

    private static String latestDialogMessage() {
        List<String> texts = AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The first visible text counts as the message, or an empty string if the dialog shows
        // none.
        return texts.isEmpty() ? "" : texts.get(0);
    }
}
