/*
 * Base class for the app's screens. Each instance registers a receiver for the update service's
 * progress broadcast in onCreate and unregisters it in onDestroy, so subclasses must call through
 * to both super methods. The receiver drives a download dialog and, at 100, an install prompt that
 * ends the process. It also forwards permission results to PermissionManager and routes activity
 * results to the fragment whose index the support library packed into the upper 16 bits of the
 * request code.
 */
package com.cytarix.money.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import java.util.List;

import unnamed.ActivityStack;
import unnamed.ActivityUtils;
import unnamed.ConfirmDialog2;
import unnamed.DialogUtil;
import unnamed.DownloadDialog;
import unnamed.Logger;
import unnamed.PermissionManager;
import unnamed.ToastUtil;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first non-negative progress broadcast and reused for later ones; it is
     * attached to whichever activity was on top when it was created.
     */
    private DownloadDialog progressDialog;

    /**
     * Last received percentage; a broadcast without the extra counts as 0, and negative values
     * mean the download failed.
     */
    private int progress;
    /**
     * Taken from the first broadcast that carries a non-empty name and kept afterwards, so later
     * broadcasts cannot change which file gets installed.
     */
    private String apkName;
    private static final String logTag = BaseActivity.class.getSimpleName();

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // Every live activity holds this receiver; only the one on top shows the dialogs.
            if (ActivityStack.getTopActivity() != BaseActivity.this)
                return;
            progress = intent.getIntExtra("progress", 0);
            Logger.error(logTag, progress + "");
            // Failure path: closes any open progress dialog and shows a retry toast, so the
            // install prompt is never reached.
            if (progress < 0) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                ToastUtil.show("下载失败，请重试");
                return;
            }
            if(TextUtils.isEmpty(apkName))
                apkName = intent.getStringExtra("apkName");
            if(progressDialog == null) {
                progressDialog = DownloadDialog.create(ActivityStack.getTopActivity());
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(progress+ "");
            progressDialog.setProgress(progress);
            if(!progressDialog.isShowing())
                progressDialog.show();
            // At 100 the progress dialog closes and a confirm dialog opens. Both of its buttons
            // finish every activity in ActivityStack and exit the process; the confirm button
            // first starts installation of apkName.
            if(progress == 100) {
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogUtil.showConfirmDialog(ActivityStack.getTopActivity(), "", "", "下载完成的，是否安装？", new ConfirmDialog2.ButtonListener() {
                    @Override
                    public void onClick(ConfirmDialog2 dialog) {
                        ActivityUtils.installApk(context, apkName);
                        dialog.dismiss();
                        ActivityStack.finishAll();
                        System.exit(0);
                    }
                }, new ConfirmDialog2.ButtonListener() {
                    @Override
                    public void onClick(ConfirmDialog2 dialog) {
                        dialog.dismiss();
                        ActivityStack.finishAll();
                        System.exit(0);
                    }
                });
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole span from onCreate to onDestroy, not just while visible, which
        // is why the receiver checks that its activity is on top.
        IntentFilter filter = new IntentFilter(com.cytarix.money.service.UpdateService.ACTION_PROGRESS);
        registerReceiver(downloadReceiver, filter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.error("permission", permissions.toString());
        // Delegating lets PermissionManager match requestCode to the request it issued.
        PermissionManager.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fm = getSupportFragmentManager();
        // The support library sends fragment requests with (fragment index + 1) in the upper 16
        // bits. Example: requestCode 0x20065 gives 2, which the decrement turns into position 1,
        // and that fragment receives 0x65 (101). A value of 0 means the activity itself made the
        // request, so nothing is dispatched.
        int index = requestCode >> 16;
        if(index != 0) {
            index--;
            // An index outside the current fragment list is ignored rather than dispatched.
            if(fm.getFragments() != null && index >= 0 && index < fm.getFragments().size()) {
                Fragment frag = fm.getFragments().get(index);
                if(frag != null)
                    dispatchFragmentResult(frag, requestCode, resultCode, data);
            }
        }
    }

    /**
     * 分发Fragment的结果
     * @param fragment Fragment
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data data
     */
    private void dispatchFragmentResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // The lower 16 bits restore the code the fragment passed. The same result then goes
        // depth-first to every non-null nested child, so each fragment must ignore codes it did
        // not issue.
        fragment.onActivityResult(requestCode & 0xFFFF, resultCode, data);
        List<Fragment> childFrags = fragment.getChildFragmentManager().getFragments();
        if(childFrags == null)
            return;
        for(Fragment frag : childFrags) {
            if(frag == null)
                continue;
            dispatchFragmentResult(frag, requestCode, resultCode, data);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the activity is destroyed.
        unregisterReceiver(downloadReceiver);
    }
}
