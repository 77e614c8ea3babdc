/*
 * Each download runs on the IntentService worker thread: the response body is streamed into a file
 * under the app's external downloads directory while progress broadcasts go out as bytes arrive.
 * While streaming, progress stays within 0..99 and only the finished copy sends 100, so a listener
 * can read 100 as a complete file. Every outcome, success or failure, ends with exactly one
 * broadcast of 100 or -1.
 */
package com.cytarix.money.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.Logger;

/**
 * Downloads the new version from the "download" URL and broadcasts the progress (0..100, "progress")
 * with the file's path ("apkName") on ACTION_PROGRESS, which BaseActivity's receiver listens to;
 * a failed download broadcasts progress -1.
 */
public class UpdateService extends IntentService {

    public static final String ACTION_PROGRESS = "com.cytarix.money.action.UPDATE_PROGRESS";
    private static final String TAG = "UpdateService";

    public UpdateService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("download");
        // A URL ending in /app-2.apk gives the name app-2.apk; a URL without a path segment gives
        // null and the file is named update.apk.
        String name = Uri.parse(url).getLastPathSegment();
        File apk = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name == null ? "update.apk" : name);
        // try-with-resources closes the response, and with it the connection, on success and on
        // failure alike.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx status or missing body is thrown into the catch below so it ends with
                // -1 like any I/O error.
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; progress then stays 0 until the
            // final 100.
            long total = body.contentLength();
            long done = 0;
            // Starts at -1 so the first chunk always broadcasts, even at 0 percent.
            int progress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Scaled to 99, not 100, so 100 is left for after the file is closed; e.g.
                    // 5,000 of 10,000 bytes gives 495,000 / 10,000 = 49. done and total are longs,
                    // so the product does not overflow for large files.
                    int now = total > 0 ? (int) (done * 99 / total) : 0;
                    // Only a change of whole percent is broadcast, so a download with a known
                    // length sends at most 100 progress messages before the final one.
                    if (now != progress) {
                        progress = now;
                        sendProgress(progress, apk);
                    }
                }
            }
            // Sent after both streams are closed, so the file is fully written when listeners see
            // 100.
            sendProgress(100, apk);
        } catch (IOException | RuntimeException e) {
            Logger.e(TAG, "download of " + url + " failed: " + e);
            sendProgress(-1, apk);
        }
    }

    /**
     * Every broadcast carries the absolute file path, the failure one included, where the file may
     * be partial or absent.
     */
    private void sendProgress(int progress, File apk) {
        sendBroadcast(new Intent(ACTION_PROGRESS).putExtra("progress", progress)
                .putExtra("apkName", apk.getAbsolutePath()));
    }
}
