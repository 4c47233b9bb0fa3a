/*
 * Downloads a file from the URL passed in a start intent and opens it as an APK install once it is
 * complete. onStartCommand builds a Download record and asks preDeal whether the work is already
 * done or already under way. If not, it hands the record to the thread pool, which queues an
 * OkHttp call. The response body is streamed into a ".tmp" file and then renamed to its final path
 * on the main thread. Two static synchronized lists shared by every instance track downloads that
 * are in progress and downloads that are finished.
 */
package com.draralio.sdk.ui.download;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.draralio.sdk.common.util.FSFile;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.MD5Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getSimpleName();
    /**
     * preDeal looks downloads up here with contains and indexOf, so the equality that Download
     * defines decides what counts as the same download.
     */
    private static List<Download> mDownloadedList = Collections.synchronizedList(new ArrayList<>());
    private static List<Download> mDownloadingList = Collections.synchronizedList(new ArrayList<>());
    public static final String TMP = ".tmp";
    public static final String EXTRA = "extra";
    public static final String REQUEST_URL = "request_path";
    public static final String SHOW_NAME = "file_name";
    public static final String SAVE_PATH = "save_path";
    private ExecutorService executor;
    private OkHttpClient mOkHttpClient;
    private String defaultSaveDir;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public DownloadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A pool thread only builds the request and calls enqueue, which returns at once, so the
        // network work itself runs on OkHttp's own threads.
        executor = Executors.newFixedThreadPool(4);
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();
        // This app cache directory is used whenever the intent carries no SAVE_PATH.
        defaultSaveDir = getCacheDir().getAbsolutePath();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        String requestUrl = intent.getStringExtra(REQUEST_URL);
        if (TextUtils.isEmpty(requestUrl)) {
            FSLogcat.e(TAG, "empty request url ");
        } else {
            String savePath = TextUtils.isEmpty(intent.getStringExtra(SAVE_PATH))
                    ? defaultSaveDir : intent.getStringExtra(SAVE_PATH);
            String extra = intent.getStringExtra(EXTRA);
            String showName = intent.getStringExtra(SHOW_NAME);

            // The file is named after the MD5 of the URL, so the same URL always maps to the same
            // paths. For example, with savePath "/cache" and a hash <h>, the final file is
            // "/cache/<h>" and the partial file is "/cache/<h>.tmp".
            String md5 = MD5Util.getMD5(requestUrl);
            String absolutePath = savePath + File.separator + md5;
            String tmpPath = savePath + File.separator + md5 + TMP;
            String originFileName = TextUtils.isEmpty(showName) ? FSFile.guessFileName(requestUrl) : showName;

            new File(savePath).mkdirs();

            // String.hashCode gives the same id for the same URL, and the value can be negative.
            int id = requestUrl.hashCode();

            Download download = new Download();
            download.setTmpPath(tmpPath);
            download.setRequestUrl(requestUrl);
            download.setNotifyId(id);
            download.setAbsolutePath(absolutePath);
            download.setTmpPath(tmpPath);
            download.setShowName(originFileName);
            download.setExtra(extra);

            // The check must run before the add below, or the new record would match itself in the
            // downloading list.
            if (preDeal(download)) return super.onStartCommand(intent, flags, startId);
            mDownloadingList.add(download);

            executor.execute(() -> {
               initDownload(download);
            });
        }
        return super.onStartCommand(intent, flags, startId);
    }

    final void initDownload(Download download) {
        Request request = new Request.Builder().url(download.getRequestUrl()).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                onDownloadError(download, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // For a non-2xx reply such as 404, the response is closed and the failure is
                // reported as the IOException "HTTP 404".
                if (!response.isSuccessful()) {
                    response.close();
                    onDownloadError(download, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    // A read or write error partway through lands here, and onDownloadError then
                    // removes the partial file.
                    download(download, body);
                } catch (IOException e) {
                    onDownloadError(download, e);
                }

            }
        });
    }

    /**
     * This runs on the main thread because download posts it there. The rename happens before
     * sendPercent so that the install step is pointed at the final path.
     */
    final void onDownloadComplete(Download download) {
        mDownloadingList.remove(download);
        mDownloadedList.add(download);

        download.setProgress(100);
        download.setFinished(1);
        File renamed = new File(download.getTmpPath());
        renamed.renameTo(new File(download.getAbsolutePath()));
        sendPercent(download);
    }

    final void onDownloadError(Download download, Exception e) {
        // A progress of -1 marks the download as failed. This method runs on an OkHttp callback
        // thread, not on the main thread.
        download.setProgress(-1);
        File destroy = new File(download.getTmpPath());
        if (destroy.exists()) destroy.delete();
        mDownloadingList.remove(download);
    }

    // Returns true when the file is already downloading or already downloaded, so no new download is started.
    private boolean preDeal(Download download) {
        if (mDownloadingList.contains(download)) {
            toast("正在下载" + download.getShowName());
            return true;
        }
        int index = mDownloadedList.indexOf(download);
        if (index != -1) {
            // The stored instance replaces the new one, so sendPercent sees its finished state.
            download = mDownloadedList.get(index);
            sendPercent(download);
            return true;
        }
        // A final file left by an earlier run is registered as downloaded without fetching it
        // again.
        if ((new File(download.getAbsolutePath())).exists()) {
            download.setFinished(1);
            download.setProgress(100);
            mDownloadedList.add(download);
            sendPercent(download);
            return true;
        }
        File tmp = new File(download.getTmpPath());
        // A leftover partial file is deleted so that the new download starts from byte zero.
        if (tmp.exists()) tmp.delete();
        return false;
    }

    private void sendPercent(Download download) {
        // Only finished downloads trigger the install; for any other state nothing happens.
        if (download.getFinished() == 1) {
            FSFile.installAPK(this, download.getAbsolutePath());
        }
    }

    private void toast(String message) {
        // The post moves the toast onto the main looper, because callers such as download run on
        // OkHttp threads.
        mHandler.post(() -> {
            YLToast.showToast(this, message);
        });
    }


    /**
     * Progress uses integer maths on the long byte counts. For a body of 5,242,880 bytes, after
     * 2,621,440 bytes the total is 5 MiB, the current size is Math.round(2.5) = 3 MiB and the
     * percent is 50.
     */
    public void download(Download download, ResponseBody body) throws IOException {
        toast("开始下载应用 " + download.getShowName());
        long currentSize = 0;
        int offset = 0;
        byte[] buffer = new byte[1024];
        long totalSize = body.contentLength();
        InputStream inputStream = new BufferedInputStream(body.byteStream(), 8192);
        File file = new File(download.getTmpPath());
        OutputStream outputStream = new FileOutputStream(file);
        long time = System.currentTimeMillis();
        int i = 1;
        while ((offset = inputStream.read(buffer)) != -1) {
            currentSize += offset;
            double total = totalSize / Math.pow(1024, 2);
            double current = Math.round(currentSize / Math.pow(1024, 2));
            double percent = currentSize * 100 / totalSize;
            long current_time = System.currentTimeMillis();
            long diff_time = current_time - time;
            download.setTotalFileSize((int) total);
            // The counter i makes progress update at most once per elapsed second: the first chunk
            // after 1 s, then after 2 s, and so on. The total size is still set on every chunk.
            if (diff_time > i * 1000) {
                i++;
                download.setCurrentFileSize((int) current);
                download.setProgress((int) percent);
            }
            outputStream.write(buffer, 0, offset);
        }

        // The output is flushed and closed before completion is posted, so the rename moves a
        // fully written file.
        outputStream.flush();
        outputStream.close();
        inputStream.close();

        mHandler.post(() -> {
            onDownloadComplete(download);
        });

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so the service can only be driven through start intents.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }
}
