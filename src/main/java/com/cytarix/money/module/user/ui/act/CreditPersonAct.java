/*
 * Personal-info credit step: a CreditPersonPresenter holds the form, and this activity feeds it
 * the results of three other screens. A finished ID card scan starts the OCR image upload, the
 * liveness check's image is written to a file whose path goes into the form, and a map pick fills
 * the district and coordinate fields. When a scan or liveness check had to ask for permissions
 * first, onRequestPermissionsResult starts it again once all of them are granted.
 */
package com.cytarix.money.module.user.ui.act;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.Constants;
import unnamed.CreditPersonActBinding;
import unnamed.CreditPersonPresenter;
import unnamed.IdCardLauncher;
import unnamed.MotionLivenessLauncher;
import unnamed.RequestCodes;
import unnamed.Route;

@Route(path = "mine/creditPerson?state=%1$s", params = {"state"})
public class CreditPersonAct extends BaseActivity {

    private CreditPersonPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditPersonActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_person_act);
        // The presenter is built from the toolbar view and the state extra only.
        presenter = new CreditPersonPresenter(binding.toolBar, getIntent().getStringExtra("state"));
        binding.setViewModel(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人信息认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人信息认证页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch matches its own request code; results for any other code are passed to super
        // and otherwise ignored.
        if (requestCode == IdCardLauncher.REQUEST_CODE_ID_CARD) {
            IdCardLauncher.handleActivityResult(resultCode, data, new IdCardLauncher.IdCardResultCallback() {
                @Override
                public void onIdCardResult(String frontImage, String backImage, String name, String number) {
                    // The images, name and number the callback receives are ignored here; the
                    // presenter's upload is started with no arguments.
                    presenter.uploadOcrImages();
                }
            });
        } else if (requestCode == MotionLivenessLauncher.REQUEST_CODE_MOTION) {
            MotionLivenessLauncher.handleMotionResult(resultCode, data, new MotionLivenessLauncher.MotionResultCallback() {
                @Override
                public void onMotionResult(byte[] imageBytes) {
                    saveLivingImage(imageBytes);
                }
            });
        } else if (requestCode == RequestCodes.MAP_LOCATION && data != null) {
            PoiItem poiItem = data.getParcelableExtra("data");
            // The district is built by joining three values from the picked item with no separator
            // between them.
            presenter.personData.setDistrict(poiItem.c() + poiItem.b() + poiItem.j());
            // contactName holds the latitude and detailAddress the longitude.
            presenter.personData.setContactName(String.valueOf(poiItem.l().a()));
            presenter.personData.setDetailAddress(String.valueOf(poiItem.l().b()));
        }
    }

    /**
     * The face image is uploaded as the living image.
     */
    private void saveLivingImage(byte[] imageBytes) {
        // A null image means nothing to save, and the stored path keeps its earlier value.
        if (imageBytes == null) {
            return;
        }
        // The same fixed path is used for every check, so a new image overwrites the previous one.
        File file = new File(Constants.IMAGE_DIR, Constants.LIVING_IMAGE);
        // The boolean from mkdirs, false also when the directory already exists, is not checked; a
        // real failure surfaces as the IOException below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(imageBytes);
        } catch (IOException e) {
            // On a write failure the method returns before the path is stored, so personData never
            // gets the path of a partly written file.
            return;
        }
        presenter.personData.setCardNo(file.getPath());
    }

    /**
     * The launchers only ask for the permissions; once granted, the scan starts again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers an empty result array when the request was interrupted; that counts as
        // not granted.
        if (grantResults.length == 0) {
            return;
        }
        // A single denied permission skips the restart for both steps.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The permission request code is the same constant as the launcher's activity request
        // code, so one value names the step in both callbacks.
        if (requestCode == IdCardLauncher.REQUEST_CODE_ID_CARD) {
            IdCardLauncher.startIdCardScan(this);
        } else if (requestCode == MotionLivenessLauncher.REQUEST_CODE_MOTION) {
            MotionLivenessLauncher.startMotionLiveness(this);
        }
    }
}
