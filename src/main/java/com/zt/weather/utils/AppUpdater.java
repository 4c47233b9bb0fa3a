/*
 * Shows an update dialog for a newer app version, downloads the APK to the root of external
 * storage with progress shown in the dialog, and then opens the system package installer.
 * showUpdateDialog builds the dialog and bindDialog fills it. The confirm button hides the buttons
 * and calls downloadWithProgress, which runs downloadFull inside an RxJava Observable and shows
 * the percentages on the main thread. If the full request fails, downloadFull hands over to
 * downloadFromOffset, which resumes with an HTTP Range request from the byte count kept in
 * downloaded. Both paths report through the same emitter and end in installApk, which disposes the
 * subscription and dismisses the dialog.
 */
package com.zt.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicDialog;
import com.zt.lib_basic.config.DialogConfig;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.DialogCheckReplaceBinding;
import com.zt.weather.entity.original.Latest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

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

public class AppUpdater {
    /**
     * Set in onSubscribe so installApk can dispose the progress subscription once the file is
     * complete.
     */
    private Disposable disposable;
    /**
     * Kept from showUpdateDialog so installApk can dismiss the dialog before opening the
     * installer.
     */
    private BasicDialog dialog;

    /**
     * Deletes any earlier file with the fixed APK name in external storage and creates an empty
     * one. It returns null if creation throws, and then the FileOutputStream constructor in
     * downloadFull throws, so control reaches its catch and falls back to downloadFromOffset.
     */
    private File createApkFile() {
        String path = Environment.getExternalStorageDirectory().getPath();
        File apkFile = new File(path, "星云天气.apk");
        if (apkFile.exists()) {
            apkFile.delete();
        }
        try {
            apkFile.createNewFile();
            return apkFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Bytes already written to the APK file. Both download paths update it after every chunk, and
     * downloadFromOffset uses it as the Range start and seek position; it is written from OkHttp
     * callback threads.
     */
    private long downloaded;
    /**
     * Content length from the full download's response, reused as the percentage base on resume.
     * It stays 0 if the full response never arrived, so resumed progress then reads 0.
     */
    private long totalLength;

    /**
     * 从服务器中分段下载APK文件
     */
    private void downloadFromOffset(final Context context, final String url, final ObservableEmitter<Integer> emitter) {
        OkHttpClient okHttpClient = new OkHttpClient();

        // Asks for the bytes from downloaded to the end; for example, downloaded = 4096 sends
        // "bytes=4096-".
        Request request = new Request.Builder()
                .url(url)
                // 设置下载的范围
                .addHeader("RANGE", "bytes=" + downloaded + "-")
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure on resume ends the stream with an error; tryOnError drops it
                // if the subscriber is already disposed.
                emitter.tryOnError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] buffer = new byte[2 * 1024];
                int len = 0;
                InputStream is = null;
                RandomAccessFile file = null;
                try {
                    if (response.body() == null) {
                        // With no body, the same range request is sent again and the file is left
                        // untouched.
                        downloadFromOffset(context, url, emitter);
                        return;
                    }
                    is = response.body().byteStream();
                    String path = Environment.getExternalStorageDirectory().getPath();
                    File apkFile = new File(path, "星云天气.apk");
                    // "rwd" writes each update to storage synchronously and keeps the existing
                    // bytes, so writing can continue in place.
                    file = new RandomAccessFile(apkFile, "rwd");
                    // Any status other than 206 Partial Content means the server ignored the range
                    // and sent the whole file, so writing restarts at offset 0.
                    if (response.code() != 206) {
                        downloaded = 0;
                    }
                    // 从上次停止的位置继续写
                    file.seek(downloaded);
                    long current = downloaded;
                    long total = totalLength;
                    while ((len = is.read(buffer)) != -1) {
                        file.write(buffer, 0, len);
                        current += len;
                        // Percent of totalLength; for example, current 512000 of total 1024000
                        // gives 50. If the total is 0 or less, progress reads 0.
                        int p = total > 0 ? (int) ((current * 1.0f / total) * 100) : 0;
                        emitter.onNext(p);
                        downloaded = current;
                    }
                    // Reached only after the stream ends, when the rest of the file has been
                    // written.
                    installApk(context, apkFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (file != null) {
                            file.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 從服務器中下載APK文件，并显示下载进度
     */
    private void downloadWithProgress(final Context context, final String url, final ProgressBar progressBar,
                                      final TextView textView) {
        // The request is started on an io thread, emissions come from OkHttp callback threads, and
        // observeOn moves them to the main thread for the views.
        Observable.<Integer>create(emitter -> startDownload(context, url, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Integer value) {
                // The value is the percent computed by the download loops, shown on the bar and as
                // text such as "50%".
                progressBar.setProgress(value);
                ViewUtils.setText(textView, value + "%");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Reached when downloadFromOffset calls tryOnError after a failed or throwing
                // resume; a toast asks the user to download again.
                SystemManager.getInstance().showToast(context,
                        "网络异常！请重新下载！");
            }

            @Override
            public void onComplete() {
                SystemManager.getInstance().showToast(context,
                        "服务器异常！请重新下载！");
            }
        });
    }

    /**
     * 从服务器中下载APK文件
     */
    private void downloadFull(final Context context, final String url, final ObservableEmitter<Integer> emitter) {
        // Downloads the whole file from byte 0 into a freshly created file, recording totalLength
        // and downloaded as it goes. A failure or an empty body falls back to downloadFromOffset,
        // so the bytes already saved are kept.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request apk = new Request.Builder().url(url).build();
        okHttpClient.newCall(apk).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed connect still goes to the resume path; with downloaded at 0, that
                // becomes a range request from the start.
                downloadFromOffset(context, url, emitter);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileOutputStream fos = null;
                InputStream is = null;
                byte[] buffer = new byte[2 * 1024];
                int len = 0;
                try {
                    if (response.body() == null) {
                        downloadFromOffset(context, url, emitter);
                        return;
                    }
                    is = response.body().byteStream();
                    File apkFile = createApkFile();
                    fos = new FileOutputStream(apkFile);
                    // OkHttp reports -1 when the server sends no length, which makes every
                    // progress value 0 and leaves the resume base non-positive.
                    long total = response.body().contentLength();
                    totalLength = total;
                    long current = 0;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        current += len;
                        Integer progress = total > 0 ? (int) ((current * 1.0f / total) * 100) : 0;
                        emitter.onNext(progress);

                        // 保存下载位置
                        downloaded = current;
                    }
                    // Flushes the buffered bytes before the installer reads the file.
                    fos.flush();
                    installApk(context, apkFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An error mid-stream resumes from the last recorded byte; the finally block
                    // still closes both streams after this call is queued.
                    downloadFromOffset(context, url, emitter);
                    return;
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 安装apk
     */
    private void installApk(Context context, File apkFile) {
        // Called from OkHttp callback threads with the finished file. A null context skips
        // everything, leaving the dialog open.
        if (context == null)
            return;
        if (disposable != null) {
            // Disposing stops further progress from reaching the views, and later emitter calls
            // are ignored.
            disposable.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // The authority is the application package name plus ".fileprovider", which must match a
        // declared FileProvider, otherwise getUriForFile throws.
        Uri uriForFile = FileProvider
                .getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work from any kind of Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * The only entry used by the Observable, so every download begins from byte 0 through
     * downloadFull.
     */
    private void startDownload(Context context, String url, ObservableEmitter emitter) throws Exception {
        downloadFull(context, url, emitter);
    }

    /**
     * Hides the button group and shows the progress group before downloading, so confirm cannot be
     * pressed again in this dialog.
     */
    private void onDownloadClick(DialogCheckReplaceBinding binding, Activity activity, Latest version, View view) {
        ViewUtils.setVisible(binding.groupBtn, false);
        ViewUtils.setVisible(binding.groupProgress, true);

        downloadWithProgress(activity, version.source_file_url, binding.progressBar, binding.tvProgress);
    }

    private void bindDialog(final Latest version, Activity activity, BasicDialog dialog, View view) {
        DialogCheckReplaceBinding binding = DataBindingUtil.bind(view);
        ViewGroup.LayoutParams params = binding.image.getLayoutParams();
        // The image is a third of the dialog width; for example, a 1080 px screen gives an 864 px
        // dialog and a 288 px tall image.
        params.height = (int) (ScreenUtils.getScreenWidth() * 0.8 / 3);
        binding.image.setLayoutParams(params);


        ViewUtils.setText(binding.tvContent, version.release_notes);
        // Cancel shows only when is_compel_update is 1. Any other non-zero value hides it, leaving
        // download as the only choice.
        ViewUtils.setVisible(binding.btnCancel, version.is_compel_update == 1);
        ViewUtils.setOnClick(binding.btnCancel, (v) -> dialog.dismiss());

        ViewUtils.setOnClick(binding.btnConfirm, (v) -> onDownloadClick(binding, activity, version, v));
    }

    public void showUpdateDialog(final Activity activity, final Latest version) {
        // A value of 0 shows no dialog at all.
        if (version.is_compel_update == 0) return;
        DialogConfig config = new DialogConfig();
        // Neither back nor outside touches close the dialog; only the cancel button or installApk
        // dismisses it.
        config.outsideCancelable = false;
        config.cancelable = false;
        config.layout = R.layout.dialog_check_replace;
        config.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        config.bgResource = R.color.app_transparent;
        this.dialog = ViewUtils
                .showDialog(activity, (dialog, view) -> bindDialog(version, activity, dialog, view),
                        config);
    }
}
