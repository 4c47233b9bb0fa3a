/*
 * Shows a non-cancelable dialog for an Icons entry and, when its secondary button is pressed,
 * downloads an APK with OkHttp and opens the system package installer on it. showDownloadDialog
 * builds the dialog, bindDialog wires its buttons, and onDownloadClick picks the URL and calls
 * downloadWithProgress. That method wraps startDownload in an RxJava Observable and renders
 * percent progress on the main thread. downloadFull writes the whole response to a fresh file
 * named after the package; on a stream failure it hands over to resumeDownload, which requests
 * only the remaining byte range. The fields totalBytes, downloadedBytes, disposable and dialog
 * carry state between these paths and installApk.
 */
package com.zt.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.component.BasicDialog;
import com.zt.lib_basic.config.DialogConfig;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.DialogDownloadAppBinding;
import com.zt.weather.entity.original.Icons;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppDownloader {

    /**
     * Content length recorded by downloadFull. resumeDownload uses it as the progress denominator,
     * because a 206 body's own length would cover only the remainder; while it is 0 or -1,
     * progress reports 0.
     */
    private long totalBytes;
    /**
     * Updated after every written chunk. It becomes the Range start and the seek offset of the
     * next resume.
     */
    private long downloadedBytes;
    /**
     * Set in onSubscribe. installApk disposes it so that no further progress or error reaches the
     * UI once the installer is launched.
     */
    private Disposable disposable;
    /**
     * Assigned from showDownloadDialog's result; installApk dismisses it.
     */
    private BasicDialog dialog;

    /**
     * Runs its work on OkHttp's callback thread and reports through the same emitter that
     * downloadFull was given, so the UI sees one continuous progress stream.
     */
    private void resumeDownload(Context context, String host, String url, ObservableEmitter<Integer> emitter) {

        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .addHeader("RANGE", "bytes=" + downloadedBytes + "-")
                .build();
        Call call = okHttpClient.newCall(request);
        //call接口放入子线程进行文件下载。
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                emitter.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    // With no body, the same range request is enqueued again using the unchanged
                    // downloadedBytes.
                    resumeDownload(context, host, url, emitter);
                    return;
                }
                if (!response.isSuccessful()) {
                    response.close();
                    emitter.onError(new IOException("HTTP " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                RandomAccessFile file = null;
                try {
                    is = response.body().byteStream();
                    long total = totalBytes;

                    File apkFile = apkFileFor(host);
                    file = new RandomAccessFile(apkFile, "rwd");
                    // Only a 206 partial answer is appended at the saved offset. A 200 means the
                    // server ignored the range and sent the whole file, so writing restarts at
                    // byte 0.
                    long start = response.code() == 206 ? downloadedBytes : 0;
                    file.seek(start);
                    long sum = start;
                    while ((len = is.read(buf)) != -1) {
                        file.write(buf, 0, len);
                        sum += len;
                        // Example: sum 750000 of total 1000000 gives 75. The value is computed in
                        // float and truncated to an int.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        emitter.onNext(progress);
                        downloadedBytes = sum;
                    }

                    // Reached only when the stream ends. The emitter is never completed here;
                    // installApk disposes the subscription instead.
                    installApk(context, apkFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    // tryOnError is used because the subscription may already be disposed; in that
                    // case the error is dropped instead of being routed to RxJava's global
                    // handler.
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (file != null)
                            file.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Taking getName of host + ".apk" keeps only the last path segment, so a package name
     * containing '/' still resolves directly under the external storage root.
     */
    private File apkFileFor(String host) {
        String path = Environment.getExternalStorageDirectory().getPath();
        return new File(path, new File(host + ".apk").getName());
    }

    /**
     * Deleting any earlier file means a new full download never mixes with stale bytes. A null
     * return makes the FileOutputStream constructor in downloadFull throw, and its catch then
     * switches to resumeDownload.
     */
    private File createApkFile(String host) {
        File apkFile = apkFileFor(host);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        try {
            apkFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return apkFile;
    }

    private void downloadWithProgress(Context context, String host, String url, ProgressBar progressBar, TextView textStatus) {
        // The emitter is passed to OkHttp callbacks that emit from OkHttp's own threads;
        // subscribeOn only moves the enqueue call onto the io scheduler.
        Observable.<Integer>create(emitter -> {
            startDownload(context, host, url, emitter);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                progressBar.setProgress(integer);
                ViewUtils.setText(textStatus, integer + "%");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Every failure delivered through the emitter ends here: a transport failure, a
                // non-2xx status, or a failed resume write.
                SystemManager.getInstance().showToast(context, "网络异常！请重新下载！");
            }

            @Override
            public void onComplete() {
                SystemManager.getInstance().showToast(context, "服务器异常！请重新下载！");
            }
        });
    }

    /**
     * Starts from byte 0 without a Range header. It is the entry point that startDownload uses for
     * every click.
     */
    private void downloadFull(Context context, String host, String url, ObservableEmitter<Integer> emitter) {

        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        //call接口放入子线程进行文件下载。
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                emitter.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    // When the body is missing, the download moves to a range request; on a first
                    // attempt downloadedBytes is still 0, so that request asks for bytes=0-.
                    resumeDownload(context, host, url, emitter);
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // The status check comes after the body check, so an error status that carries a
                // body ends the stream with an IOException naming the code.
                if (!response.isSuccessful()) {
                    response.close();
                    emitter.onError(new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    is = response.body().byteStream();
                    File apkFile = createApkFile(host);
                    fos = new FileOutputStream(apkFile);
                    long total = response.body().contentLength();
                    // Stored before the loop so that a later resume still knows the full size.
                    totalBytes = total;
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        //下载进度 主线发更新view
                        emitter.onNext(progress);
                        downloadedBytes = sum;
                    }
                    fos.flush();
                    installApk(context, apkFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the loop, such as a dropped connection, continues with a
                    // range request from the last recorded downloadedBytes. The partial file is
                    // kept because createApkFile is not called on that path.
                    resumeDownload(context, host, url, emitter);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Stops progress delivery, closes the dialog, then starts the installer. A null context skips
     * all three.
     */
    private void installApk(Context context, File file) {
        if (context == null) {
            return;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // getUriForFile runs before the version check, so it must succeed on every API level. It
        // throws IllegalArgumentException unless a FileProvider with this package-name-based
        // authority is configured to cover the file's directory.
        Uri fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        Intent intentFile = new Intent("android.intent.action.VIEW");
        // NEW_TASK allows startActivity to work even when the context is not an activity.
        intentFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentFile.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intentFile.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intentFile);

    }

    private void startDownload(Context context, String host, String url, ObservableEmitter<Integer> emitter) throws Exception {
        downloadFull(context, host, url, emitter);
    }


    private void onDownloadClick(DialogDownloadAppBinding binding, Activity activity, Icons launch, View view) {
        // Swaps the prompt group for the progress group inside the same dialog.
        ViewUtils.setVisible(binding.groupTop, false);
        ViewUtils.setVisible(binding.groupBottom, true);
        // click_action 5 takes launch.link, and any other value takes dp_download_url. pkg_name
        // becomes the APK file name.
        String appurl = launch.click_action == 5 ? launch.link : launch.dp_download_url;
        downloadWithProgress(activity, launch.pkg_name, appurl, binding.progressBar, binding.textStatus);
    }


    private void bindDialog(Icons launch, Activity activity, BasicDialog dialog, View view) {
        DialogDownloadAppBinding binding = DataBindingUtil.bind(view);
        ViewUtils.setText(binding.textTitle, launch.download_title);
        ViewUtils.setText(binding.textLabel, launch.download_desc);
        // The primary button only dismisses the dialog. The secondary button starts the download
        // and leaves the dialog open until installApk closes it.
        ViewUtils.setOnClick(binding.textPrimary, v -> {
            dialog.dismiss();
        });
        ViewUtils.setOnClick(binding.textSecondary, v -> {
            onDownloadClick(binding, activity, launch, v);
        });
    }

    public void showDownloadDialog(Activity activity, Icons launch) {
        DialogConfig config = new DialogConfig();
        // With both flags false, back presses and outside taps cannot close the dialog; only the
        // primary button or installApk can.
        config.outsideCancelable = false;
        config.cancelable = false;
        config.layout = R.layout.dialog_download_app;
        // 80% of the screen width, truncated: a 1080 px screen gives 864.
        config.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        config.bgResource = R.color.app_transparent;
        // The lambda parameter named dialog shadows the field, so bindDialog receives the instance
        // handed to the callback, while the field receives the value showDialog returns.
        dialog = ViewUtils.showDialog(activity, (dialog, view) -> {
            bindDialog(launch, activity, dialog, view);
        }, config);
    }
}
