/*
 * Bound service that starts a background download when bound with a URL, streams it to app storage
 * and posts progress to a listener on the main thread. The caller binds, gets the service through
 * the binder and sets the listener. Progress stays below 1 until the file is complete and its path
 * saved, so 1.0 means the file is ready.
 */
package com.xy.xylibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.xy.xylibrary.utils.SaveShare;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the APK of a download task ("download_url") once bound, reporting progress (0 to 1)
 * on the main thread; the finished file's path is kept under "file".
 */
public class DownLoadService extends Service {
    private final DownloadBinder binder = new DownloadBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;

    public class DownloadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    public interface OnProgressListener {
        void onProgress(float progress);
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        final String url = intent.getStringExtra("download_url");
        if (url != null) {
            // Runs on its own thread because the network call blocks; a bind without the extra
            // starts nothing but still gets the binder.
            new Thread(() -> download(url), "xylibrary-download").start();
        }
        return binder;
    }

    private void download(String url) {
        // Falls back to internal storage when external storage is unavailable.
        File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        String name = url.substring(url.lastIndexOf('/') + 1);
        // A URL ending in '/' leaves an empty name, so a fixed name is used.
        File file = new File(dir, name.isEmpty() ? "download.apk" : name);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A failed response, like an exception below, ends without any progress report.
            if (!response.isSuccessful()) {
                return;
            }
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        // Capped at 0.99, so 500,000 of 1,000,000 bytes reports 0.5; with an
                        // unknown length (-1) only the final 1.0 is sent.
                        report(Math.min(0.99f, (float) done / total));
                    }
                }
            }
            SaveShare.saveValue(this, "file", file.getAbsolutePath());
            report(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void report(final float progress) {
        handler.post(() -> {
            // Checked when the post runs, so progress sent before a listener is set is dropped.
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }
}
