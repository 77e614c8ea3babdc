/*
 * Settings screen bound to a ProfileSettingsModel. When ImagePicker returns a file that exists,
 * the file is set on presenter.headerImg, its path is stored as presenter.userInfo's name, and the
 * upload starts at once. Page start and end are logged to Umeng.
 */
package com.cytarix.money.module.user.ui.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import unnamed.ImagePicker;
import unnamed.ProfileSettingsModel;
import unnamed.Route;
import unnamed.SettingActBinding;

@Route(path = "mine/setting")
public class SettingAct extends BaseActivity {

    private ProfileSettingsModel presenter;
    /**
     * Last file returned by the picker; it is replaced on every pick.
     */
    private File photoFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingActBinding binding = DataBindingUtil.setContentView(this, R.layout.setting_act);
        presenter = new ProfileSettingsModel(this);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker.onActivityResult(this, requestCode, resultCode, data, new ImagePicker.PickCallback() {
            @Override
            public void onFilePicked(File file, String filePath) {
                photoFile = new File(file.getPath());
                // A returned file that does not exist on disk is ignored, and no upload is
                // started.
                if (photoFile.exists()) {
                    presenter.headerImg.setPhotoImg(photoFile);
                    presenter.userInfo.setName(photoFile.getPath());
                    // Called after the fields are set, so the upload sends the newly picked file.
                    presenter.uploadHeaderImg(presenter.headerImg);
                }
            }

            // Bitmap results are ignored; only file picks update the header image.
            @Override
            public void onBitmapPicked(Bitmap bitmap, String filePath) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("设置页面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("设置页面");
        MobclickAgent.onPause(this);
    }
}
