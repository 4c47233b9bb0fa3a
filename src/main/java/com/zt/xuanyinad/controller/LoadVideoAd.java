/*
 * Plays a rewarded or full-screen video ad in the caller's Activity, driven by an ad config
 * fetched through Ad.getAd().NativeAD. That config arrives as a NativeAd whose nativeObject list
 * holds one or more ad-source entries. onADReady reads entry 0 to pick sdk_code, and ThirdPartyAd
 * then calls the matching loader with that entry's posid. Each loader forwards show, click, close,
 * complete and error events to the caller's MyRewardAdInteractionListener, and reports request
 * results, impressions and clicks back to the NativeAd. On a failure, Poll moves the shared index
 * `size` to entry 1, then 2, and dispatches again with the same sdk_code. An entry with only a
 * video_url is instead cached to disk by DOWNLOAD and played in VideoActivity from a main-thread
 * Handler, with getLoadVideoAd handing out one shared instance whose fields each call overwrites.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.AdVideoListener;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.utils.LogUtils;
import com.zt.xuanyinad.utils.UIUtils;
import com.zt.xuanyinad.utils.Utils;
import com.zt.xuanyinad.view.VideoActivity;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LoadVideoAd {
    public static final String TAG = "LoadVideoAd";
    /**
     * Backing field for getLoadVideoAd; it stays null until the first call creates the shared
     * instance.
     */
    private static LoadVideoAd loadVideoAd = null;
    /**
     * The listener from the latest request. Poll and ThirdPartyAd read it here when they retry, so
     * a new request replaces the receiver of any retried events.
     */
    private MyRewardAdInteractionListener listener;
    //穿山甲视频
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * The last loaded reward ad. onRewardVideoCached compares the cached ad against it so that an
     * ad already shown from the load callback is not shown a second time.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Optional hook that is told when an app download starts from either of the two ad paths that
     * set a TTAppDownloadListener; it is assigned through setAppDownloadListener.
     */
    public AppDownloadListener appDownloadListener;
    //广点通视频
    private RewardVideoAD gdtRewardVideoAd;
    //百度视频
    private RewardVideoAd mBdRewardVideoAd;
    /**
     * The Activity of the latest request. The handler uses it for toasts, and start() uses it to
     * launch VideoActivity.
     */
    private Activity context;
    private String codeId;
    private String appid;
    private String id;
    private String appkey;
    private String userid;
    /**
     * Passed to the full-screen loader on retries; the reward-video slot ignores it and always
     * requests TTAdConstant.VERTICAL.
     */
    private int orientation;
    /**
     * Set true by the onADLoad callback in GDTVideoAd and by onRewardVerify in
     * showKsRewardVideoAd; only onVideoCached reads it. Nothing in this class sets it back to
     * false.
     */
    private boolean adLoaded = false;
    /**
     * Chosen from entry 0 in onADReady and read by ThirdPartyAd. If entry 0 matches no known code
     * and has no video_url, it keeps its previous value, which starts as "TOUTIAO_SDK".
     */
    private String sdk_code = "TOUTIAO_SDK";
    /**
     * Local path of the cached video. It is set only after the file exists, and a non-empty value
     * is what lets start() launch playback.
     */
    private String Uri = "";
    /**
     * Index of the current entry in nativelogicDd.nativeObject. onADReady resets it to 0 and Poll
     * moves it to 1 or 2; every report and posid lookup uses this index.
     */
    private int size = 0;
    /**
     * The config and reporting object from the latest onADReady. It stays null until a config
     * arrives, which is why the callbacks check it before reporting or retrying.
     */
    private NativeAd nativelogicDd;
    /**
     * Filled in by ShowVideoAd and sent with every tracking URL that the download callbacks
     * report.
     */
    private String userAgent;

    /**
     * 百度视频
     *
     * @param context
     * @param AdId
     * @param userid
     * @param listener
     */
    private void BDVideoAd(Activity context, String AdId, String userid, MyRewardAdInteractionListener listener) {
        // 激励视频广告实例化
        mBdRewardVideoAd = new RewardVideoAd(context, AdId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                // The SDK's show event becomes the caller's onAdShow and an impression report for
                // entry `size`; the report is made only when a config exists.
                listener.onAdShow();
                if (nativelogicDd != null) {
                    nativelogicDd.AdShow(null, size);
                }
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                if (nativelogicDd != null) {
                    nativelogicDd.OnClick(null, size);
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
            }

            @Override
            public void onAdClose(float v) {
                listener.onAdClose();
            }

            @Override
            public void onAdFailed(String s) {
                // A load failure is reported with code "4006" and the SDK's message. While size <
                // 2, Poll then tries the next entry. Without a config object nothing is reported,
                // nothing is retried, and the caller is not told.
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("4006", s, size);
                    if (size < 2) {
                        Poll(context);
                    }
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // 预加载完成，广告就绪后展示
                if (mBdRewardVideoAd.isReady()) {
                    // The ad is shown from the download-success callback, once isReady() confirms
                    // it, rather than from onAdLoaded, which is empty. If it is not ready at that
                    // point, it is not shown.
                    mBdRewardVideoAd.show();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                if (nativelogicDd != null) {
                    // A failed video download is reported as code "4004" with a no-fill message
                    // and takes the same retry path as a load failure.
                    nativelogicDd.OnRequest("4004", "广告无填充", size);
                    if (size < 2) {
                        Poll(context);
                    }
                }
            }

            @Override
            public void playCompletion() {
                // The SDK's playCompletion becomes the caller's onVideoComplete; reward
                // verification and skips are not forwarded on this path.
                listener.onVideoComplete();
            }

            @Override
            public void onAdSkip(float v) {

            }

            @Override
            public void onAdLoaded() {
            }
        }, true);
        // The user id is set before load() so the request carries it.
        mBdRewardVideoAd.setUserId(userid);
        // 视频广告加载
        mBdRewardVideoAd.load();

    }
    //下载文件

    private void DOWNLOAD(final String path) {
        try {
            // Videos are cached in a "video" folder under the external storage root. mkdir creates
            // only that last folder, not any missing parents.
            String directoryPath = Environment.getExternalStorageDirectory() + "/video";
            File dir = new File(directoryPath);
            //如果文件不存在需要创建一个
            if (!dir.exists()) {
                dir.mkdir();
            }
            final String path_Video = path.substring(path.lastIndexOf("/"), path.length());
            final File file = new File(directoryPath, path_Video);
            // Canonical-path containment check. A name such as "/../x" that resolves outside the
            // video folder makes the method return without downloading or playing anything.
            if (!isInsideDirectory(dir, file)) {
                return;
            }
            file.setWritable(true);
            file.setReadable(true);
            //文件已存在则直接播放
            if (file.exists()) {
                // An already cached file is reused without a network request. Message 0 makes the
                // main-thread handler call start().
                Uri = file.getPath();
                handler.sendEmptyMessage(0);
            } else {
                // The download goes to a ".tmp" file and is renamed when complete. Until then no
                // file carries the final name, so an interrupted download is fetched again next
                // time instead of being played truncated.
                final File tmp = new File(directoryPath, path_Video + ".tmp");
                tmp.createNewFile();//如果文件不存在则创建
                tmp.mkdirs();
                // Network I/O runs on a new background thread; the result reaches the UI only
                // through handler message 0.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        InputStream is = null;
                        OutputStream os = null;
                        try {
                            URL url = new URL(path);
                            URLConnection conn = url.openConnection();
                            is = conn.getInputStream();
                            //获取文件输入流
                            byte[] bs = new byte[1024];
                            int len;
                            // Copies the response in 1024-byte chunks until read() returns -1,
                            // which marks end of stream.
                            os = new FileOutputStream(tmp.getPath());
                            while ((len = is.read(bs)) != -1) {
                                os.write(bs, 0, len);
                            }
                            // Both streams are closed before renameTo so that every written byte
                            // is in the temporary file when it takes the final name. The finally
                            // block covers the paths that throw before this point.
                            os.close();
                            is.close();
                            // A failed rename is treated like any I/O error: the temporary file is
                            // deleted, Uri is left unchanged and no message is sent.
                            if (!tmp.renameTo(file)) {
                                throw new IOException("rename failed");
                            }
                            Uri = file.getPath();
                            handler.sendEmptyMessage(0);
                        } catch (IOException e) {
                            // On an I/O error the caller's listener gets no callback; the error is
                            // only printed.
                            e.printStackTrace();
                            tmp.delete();
                        } finally {
                            closeQuietly(os);
                            closeQuietly(is);
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appending the separator prevents prefix matches on sibling folders. For example, with base
     * "/s/video/", the path "/s/video2/a" does not match, while "/s/video/a.mp4" does.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Closes c if it is non-null, printing any IOException instead of throwing it, so it can run
     * in finally blocks after a close that already happened.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 穿山甲全屏视频
     *
     * @param context
     * @param codeId
     * @param orientation
     * @param userid
     * @param listener
     */
    private void FullScreenVideoAd(final Activity context, final String codeId, int orientation, final String userid,
                                   final MyRewardAdInteractionListener listener) {
        // The arguments are stored in fields so that Poll and ThirdPartyAd can reuse the
        // orientation, user id and listener when they fall back to a later entry.
        this.context = context;
        this.codeId = codeId;
        this.orientation = orientation;
        this.userid = userid;
        this.listener = listener;
        // The accepted express size is the screen width in dp and the screen height converted from
        // px to dp. The caller's orientation is passed through.
        TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context), UIUtils.px2dip(context, UIUtils.getScreenHeight(context)))
                        .setOrientation(orientation)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(final int code, final String message) {

                        // The error is reported and possibly retried first, and then the caller
                        // gets onVideoError as well. The caller can therefore see an error even
                        // when a fallback entry is about to load.
                        if (nativelogicDd != null) {
                            nativelogicDd.OnRequest(code + "", message, size);
                            if (size < 2) {
                                Poll(context);
                            }
                        }
                        listener.onVideoError();
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        // This overload shows the ad when it is cached, unless the load callback
                        // already showed it, using the game-gift-bonus scene.
                        if (ad != mttFullVideoAd) {
                            ad.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        // A non-null ad with a config present is reported as "0" through the
                        // two-argument OnRequest, which takes no entry index. A null ad, or no
                        // config at all, counts as no-fill: the caller gets onVideoError and
                        // nothing is shown.
                        if (ad != null && nativelogicDd != null) {
                            nativelogicDd.OnRequest("0", "msg");
                        } else {
                            listener.onVideoError();
                            if (nativelogicDd != null) {
                                nativelogicDd.OnRequest("4004", "广告无填充", size);
                                if (size < 2) {
                                    Poll(context);
                                }
                            }
                            return;
                        }
                        // Stored before showing, so that the later onFullScreenVideoCached(ad)
                        // sees the same object and skips its own show.
                        mttFullVideoAd = ad;
                        mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                listener.onAdShow();
                                if (nativelogicDd != null) {
                                    nativelogicDd.AdShow(null, size);
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                listener.onAdVideoBarClick();
                                if (nativelogicDd != null) {
                                    nativelogicDd.OnClick(null, size);
                                }
                            }

                            @Override
                            public void onAdClose() {
                                mttRewardVideoAd = null;
                                listener.onAdClose();
                            }

                            @Override
                            public void onVideoComplete() {

                                listener.onVideoComplete();

                            }

                            @Override
                            public void onSkippedVideo() {
                            }
                        });
                        // Each download stage reports the tracking URLs that the current entry's
                        // extend_tracking lists for that stage. Idle, paused and failed downloads
                        // report nothing.
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                try {
                                    // Read into a local once, so the null check and the call use
                                    // the same reference even if setAppDownloadListener runs in
                                    // between.
                                    AppDownloadListener appDownloadListener1 = appDownloadListener;
                                    if (appDownloadListener1 != null) {
                                        appDownloadListener1.Installed(fileName, appName);
                                    }
                                    // Reporting is skipped when there is no config, no entries, or
                                    // no download_start URLs. Each URL is sent through LogUtils
                                    // with the stored user agent, and any exception is printed and
                                    // ignored.
                                    if (nativelogicDd != null && nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0 && nativelogicDd.nativeObject.get(size).extend_tracking.download_start != null && nativelogicDd.nativeObject.get(size).extend_tracking.download_start.size() > 0) {
                                        for (String ClickTetrack : nativelogicDd.nativeObject.get(size).extend_tracking.download_start) {
                                            LogUtils.sendReportHttpRequest(context, ClickTetrack, userAgent);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                try {
                                    // Same pattern as the start report, using the
                                    // download_complete URLs of entry `size`.
                                    if (nativelogicDd != null && nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0 && nativelogicDd.nativeObject.get(size).extend_tracking.download_complete != null && nativelogicDd.nativeObject.get(size).extend_tracking.download_complete.size() > 0) {
                                        for (String ClickTetrack : nativelogicDd.nativeObject.get(size).extend_tracking.download_complete) {
                                            LogUtils.sendReportHttpRequest(context, ClickTetrack, userAgent);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                try {
                                    // Same pattern again, using the installation_complete URLs
                                    // once the downloaded app is installed.
                                    if (nativelogicDd != null && nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0 && nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete != null && nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete.size() > 0) {
                                        for (String ClickTetrack : nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete) {
                                            LogUtils.sendReportHttpRequest(context, ClickTetrack, userAgent);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The ad is shown from the load callback without waiting for caching.
                        mttFullVideoAd.showFullScreenVideoAd(context);
                    }
                });
    }
    /**
     * 广点通视频
     *
     * @param context
     * @param codeId
     * @param listener
     */
    public void GDTVideoAd(final Activity context, final String codeId,
                           final MyRewardAdInteractionListener listener) {
        // Only the context and listener are stored; this path does not use orientation or user id.
        this.context = context;
        this.listener = listener;

        gdtRewardVideoAd = new RewardVideoAD(context, codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                try {
                    // Marks the ad as loaded so that onVideoCached will show it; the request is
                    // then reported as "0" for entry `size`.
                    adLoaded = true;
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("0", "msg", size);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoCached() {
                // Shows the ad only when it exists, has loaded, has not been shown, and isValid()
                // is true. Every other case gives the caller onVideoError and a retry toast, and
                // calls Poll while size < 2.
                if (gdtRewardVideoAd != null) {
                    if (adLoaded) {
                        if (!gdtRewardVideoAd.hasShown()) {
                            if (gdtRewardVideoAd.isValid()) {//判断广告是否有效
                                gdtRewardVideoAd.showAD();
                            } else {
                                if (size < 2) {
                                    Poll(context);
                                }

                                listener.onVideoError();
                                Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            listener.onVideoError();
                            if (size < 2) {
                                Poll(context);
                            }
                            Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        listener.onVideoError();
                        if (size < 2) {
                            Poll(context);
                        }
                        Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG).show();
                    }
                } else {
                    listener.onVideoError();
                    if (size < 2) {
                        Poll(context);
                    }
                    if (context != null) {
                        Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
                try {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    if (nativelogicDd != null) {
                        nativelogicDd.AdShow(null, size);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
            }

            @Override
            public void onADClick() {
                try {
                    if (listener != null) {
                        listener.onAdVideoBarClick();
                    }
                    if (nativelogicDd != null) {
                        nativelogicDd.OnClick(null, size);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onError(AdError adError) {
                try {
                    // The formatted text only goes to the log; the tracker receives the raw error
                    // code and message.
                    final String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg());
                    Log.e(TAG, "onError: " + msg);
                    if (listener != null) {
                        listener.onVideoError();
                    }
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(adError.getErrorCode() + "", adError.getErrorMsg(), size);
                        if (size < 2) {
                            Poll(context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts the request; every outcome arrives through the callbacks above.
        gdtRewardVideoAd.loadAD();
    }

    /**
     * 穿山甲视频
     *
     * @param context
     * @param codeId
     * @param orientation
     * @param userid
     * @param listener
     */
    public void loadVideoAd(final Activity context, final String codeId, int orientation, final String userid, final MyRewardAdInteractionListener listener) {
        // The try block only catches exceptions thrown while the request is built and started, not
        // those thrown later in the callbacks.
        try {
            this.context = context;
            this.codeId = codeId;
            this.orientation = orientation;
            this.userid = userid;
            this.listener = listener;
            // The slot carries the user id and a fixed vertical orientation. The orientation
            // argument is only kept for the full-screen path.
            TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(new AdSlot.Builder()
                            .setCodeId(codeId)
                            .setAdLoadType(TTAdLoadType.LOAD)
                            .setSupportDeepLink(true)
                            .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context), UIUtils.px2dip(context, UIUtils.getScreenHeight(context)))
                            .setUserID(userid)
                            .setOrientation(TTAdConstant.VERTICAL)
                            .build(),
                    new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            Log.e("VideoAd", "onError: ");
                            // Same order as the full-screen loader: report the error, retry the
                            // next entry while size < 2, then tell the caller.
                            if (nativelogicDd != null) {
                                nativelogicDd.OnRequest(code + "", message, size);
                                if (size < 2) {
                                    Poll(context);
                                }
                            }
                            listener.onVideoError();
                        }

                        @Override
                        public void onRewardVideoCached(TTRewardVideoAd ad) {
                            Log.e("VideoAd", "onRewardVideoCached: ");
                            // Shown when it is cached, unless the load callback already showed it,
                            // with the customize-scenes tag and an empty scene name.
                            if (ad != mttRewardVideoAd) {
                                ad.showRewardVideoAd(context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "");
                            }
                        }

                        @Override
                        public void onRewardVideoCached() {
                        }

                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            Log.e("VideoAd", "onRewardVideoAdLoad: ");
                            // Unlike the full-screen path, a missing config alone makes a loaded
                            // ad count as an error. In that case the caller gets onVideoError, and
                            // there is no report or retry because there is no config to read
                            // entries from.
                            if (ad == null || nativelogicDd == null) {
                                listener.onVideoError();

                                if (nativelogicDd != null) {
                                    nativelogicDd.OnRequest("4004", "广告无填充", size);
                                    if (size < 2) {
                                        Poll(context);
                                    }
                                }
                                return;
                            }
                            // Kept so that onRewardVideoCached skips this ad after it has been
                            // shown below.
                            mttRewardVideoAd = ad;
                            mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    Log.e("VideoAd", "onAdShow: ");
                                    listener.onAdShow();
                                    if (nativelogicDd != null) {
                                        nativelogicDd.AdShow(null, size);
                                    }
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    Log.e("VideoAd", "onAdVideoBarClick: ");
                                    listener.onAdVideoBarClick();
                                    if (nativelogicDd != null) {
                                        nativelogicDd.OnClick(null, size);
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    Log.e("VideoAd", "onAdClose: ");
                                    // Cleared on close so that the field no longer refers to an ad
                                    // that has finished.
                                    mttRewardVideoAd = null;
                                    listener.onAdClose();
                                }

                                @Override
                                public void onVideoComplete() {
                                    Log.e("VideoAd", "onVideoComplete: ");
                                    listener.onVideoComplete();
                                }

                                @Override
                                public void onVideoError() {
                                    // A playback error is reported as "4004" no-fill, retried
                                    // while size < 2, and then passed to the caller.
                                    if (nativelogicDd != null) {
                                        nativelogicDd.OnRequest("4004", "广告无填充", size);
                                        if (size < 2) {
                                            Poll(context);
                                        }
                                    }
                                    listener.onVideoError();
                                }

                                @Override
                                public void onRewardVerify(boolean b, int i, String s, int i2, String s1) {
                                }

                                @Override
                                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                    // The reward outcome is forwarded from onRewardArrived, with
                                    // the reward type passed through and an empty string as the
                                    // third argument. The older onRewardVerify callback above
                                    // forwards nothing.
                                    listener.onRewardVerify(isRewardValid, rewardType, "");
                                }

                                @Override
                                public void onSkippedVideo() {
                                    Log.e("VideoAd", "onSkippedVideo: ");
                                    listener.onSkippedVideo();
                                }
                            });
                            // Download tracking works as in the full-screen path, except that the
                            // hook receives "Type" plus the ad's interaction type instead of the
                            // app name; an interaction type of 4, for example, gives "Type4".
                            mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                                @Override
                                public void onIdle() {
                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                    try {
                                        AppDownloadListener appDownloadListener1 = appDownloadListener;
                                        if (appDownloadListener1 != null) {
                                            appDownloadListener1.Installed(fileName, "Type" + ad.getInteractionType());
                                        }
                                        if (nativelogicDd != null && nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0 && nativelogicDd.nativeObject.get(size).extend_tracking.download_start != null && nativelogicDd.nativeObject.get(size).extend_tracking.download_start.size() > 0) {
                                            for (String ClickTetrack : nativelogicDd.nativeObject.get(size).extend_tracking.download_start) {
                                                LogUtils.sendReportHttpRequest(context, ClickTetrack, userAgent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                    try {
                                        if (nativelogicDd != null && nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0 && nativelogicDd.nativeObject.get(size).extend_tracking.download_complete != null && nativelogicDd.nativeObject.get(size).extend_tracking.download_complete.size() > 0) {
                                            for (String ClickTetrack : nativelogicDd.nativeObject.get(size).extend_tracking.download_complete) {
                                                LogUtils.sendReportHttpRequest(context, ClickTetrack, userAgent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {
                                    try {
                                        if (nativelogicDd != null && nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0 && nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete != null && nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete.size() > 0) {
                                            for (String ClickTetrack : nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete) {
                                                LogUtils.sendReportHttpRequest(context, ClickTetrack, userAgent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Shows the ad right after load. If there is no ad, the user sees a
                            // retry toast and, while size < 2, the next entry is tried.
                            if (mttRewardVideoAd != null) {
                                mttRewardVideoAd.showRewardVideoAd(context);
                            } else {
                                Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG).show();
                                if (size < 2) {
                                    Poll(context);
                                }
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the first ad in the list and wires its events to the caller and the tracker. It does
     * nothing if the Activity is finishing. A null or empty list gives the caller onVideoError and
     * a toast, with no report and no retry.
     */
    private void showKsRewardVideoAd(Activity context, List<KsRewardVideoAd> ksRewardVideoAds, MyRewardAdInteractionListener listener) {

        if (context.isFinishing()) {
            return;
        }

        if (ksRewardVideoAds == null || ksRewardVideoAds.isEmpty()) {
            if (listener != null) {
                listener.onVideoError();
            }
            Toast.makeText(context, "暂无可用激励视频广告，请等待缓存加载或者重新刷新 ", Toast.LENGTH_LONG).show();
            return;
        }
        // Only the first ad is used; any other ads in the list are ignored.
        KsRewardVideoAd mRewardVideoAd = ksRewardVideoAds.get(0);
        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onVideoPlayStart() {
                // The start of playback counts as the impression for both the caller and the
                // tracker.
                if (listener != null) {
                    listener.onAdShow();
                }
                if (nativelogicDd != null) {
                    nativelogicDd.AdShow(null, size);
                }
            }

            @Override
            public void onVideoPlayEnd() {
                Log.i(TAG, "onVideoComplete");
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override

            public void onVideoSkipToEnd(long l) {

            }

            @Override
            public void onVideoPlayError(int errorCode, int extra) {
                if (listener != null) {
                    listener.onVideoError();
                }
                if (nativelogicDd != null) {
                    // The error code and the extra value are reported as the code and message
                    // strings, followed by the usual retry while size < 2.
                    nativelogicDd.OnRequest(errorCode + "", extra + "", size);
                    if (size < 2) {
                        Poll(context);
                    }
                }
            }

            @Override
            public void onPageDismiss() {
                Log.i(TAG, "onADClose");
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onRewardVerify() {
                try {
                    // Sets the flag that only the onVideoCached callback in GDTVideoAd reads.
                    adLoaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRewardStepVerify(int i, int i1) {

            }

            @Override
            public void onExtraRewardVerify(int i) {

            }

            @Override
            public void onAdClicked() {
                try {
                    Log.i(TAG, "onADClick");
                    if (listener != null) {
                        listener.onAdVideoBarClick();
                    }
                    if (nativelogicDd != null) {
                        nativelogicDd.OnClick(null, size);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Played in portrait, since showLandscape is false.
        mRewardVideoAd.showRewardVideoAd(context, new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build());
    }

    /**
     * An empty id falls back to a fixed scene id. An id that is not decimal digits is reported to
     * the listener as onVideoError.
     */
    public void loadKsVideoAd(Activity context, String AdId, MyRewardAdInteractionListener listener) {
        String adId = AdId;
        if (TextUtils.isEmpty(adId)) {
            // Fixed fallback id, used only when no id is given.
            adId = "5099000002";
        }
        long ksId;
        try {
            // The id must parse as a long. For example, "123" gives 123, while "abc" or a value
            // beyond Long.MAX_VALUE gives onVideoError with no report or retry.
            ksId = Long.parseLong(adId);
        } catch (NumberFormatException e) {
            listener.onVideoError();
            return;
        }
        KsScene scene = new KsScene.Builder(ksId).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // A load error is logged, reported and retried while size < 2, but the caller's
                // listener is not told here.
                Log.i(TAG, "onADClick  " + code + msg);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest(code + "", msg + "", size);
                    if (size < 2) {
                        Poll(context);
                    }
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Both the load callback and the result callback pass their list to
                // showKsRewardVideoAd, which shows its first entry.
                showKsRewardVideoAd(context, list, listener);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                showKsRewardVideoAd(context, list, listener);
            }
        });
    }

    /**
     * Replaces any earlier hook; null removes it, since both callers check for null.
     */
    public void setAppDownloadListener(AppDownloadListener mAppDownloadListener) {
        appDownloadListener = mAppDownloadListener;
    }

    public interface AppDownloadListener {
        /**
         * Receives the downloaded file name and, depending on the ad path, either the app name or
         * a "Type<n>" label.
         */
        void Installed(String fileName, String appName);
    }

    /**
     * 展示视频广告
     *
     * @param context
     * @param appid
     * @param id
     * @param appkey
     * @param listener
     */
    public void ShowVideoAd(Activity context, String appid, String id, String appkey, MyRewardAdInteractionListener listener) {
        try {
            // Stored so that the no-argument ShowVideoAd() and later retries can repeat this
            // request.
            this.context = context;
            this.listener = listener;
            this.appid = appid;
            this.id = id;
            this.appkey = appkey;
            // Read once per request and reused for every tracking report it produces.
            userAgent = Utils.getDefaultUserAgentString(context);
            // Fetches the ad config. Only onADReady continues the flow; onAdFailedToLoad is empty,
            // so a failed config request gives the caller no callback.
            Ad.getAd().NativeAD(context, appid, id, appkey, new AdProtogenesisListener() {
                @Override
                public void onADReady(Native mObject, NativeAd ad) {
                    try {
                        // The new config replaces the old one, and size goes back to 0 so dispatch
                        // starts at the first entry.
                        nativelogicDd = ad;
                        size = 0;
                        // Maps entry 0 to a dispatch code. Show type 18 selects the full-screen
                        // variant of "TOUTIAO_SDK", and any other show type selects the reward
                        // variant. An entry with no known code but a non-empty video_url becomes
                        // "XY_SDK", which is handled by downloading.
                        if ("GDT_SDK".equals(ad.nativeObject.get(size).sdk_code)) {
                            sdk_code = "GDT_SDK";
                        } else if ("TOUTIAO_SDK".equals(ad.nativeObject.get(size).sdk_code)) {
                            if (ad.nativeObject.get(size).show_type_id == 18) {
                                sdk_code = "TOUTIAO_SDK_Q";
                            } else {
                                sdk_code = "TOUTIAO_SDK";
                            }
                        }else  if ("KC_SDK".equals(ad.nativeObject.get(size).sdk_code)) {

                            sdk_code = "KC_SDK";
                        } else if ("KS_SDK".equals(ad.nativeObject.get(size).sdk_code)) {

                            sdk_code = "KS_SDK";
                        } else if (!TextUtils.isEmpty(ad.nativeObject.get(size).video_url)) {
                            sdk_code = "XY_SDK";
                            // Starts caching the direct video. ThirdPartyAd below has no "XY_SDK"
                            // branch, so playback comes only from the handler after the download.
                            DOWNLOAD(ad.nativeObject.get(size).video_url);
                        }
                        ThirdPartyAd(context);
                    } catch (Exception e) {
                        // Exceptions are only printed, for example when the entry list is empty
                        // and get(0) fails, so the caller gets no callback.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(String error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the request for a later ShowVideoAd(), which fetches the config and plays the video.
     */
    public void VideoAd(Activity context, String appid, String id, String appkey, String codeId, int orientation, String userid, MyRewardAdInteractionListener listener) {
        this.context = context;
        this.appid = appid;
        this.id = id;
        this.appkey = appkey;
        this.codeId = codeId;
        this.orientation = orientation;
        this.userid = userid;
        this.listener = listener;
    }

    /**
     * Repeats the last request from the stored fields. It expects VideoAd or an earlier
     * ShowVideoAd to have set them; otherwise nulls are passed on.
     */
    public void ShowVideoAd() {
        ShowVideoAd(context, appid, id, appkey, listener);
    }

    public void start() {
        try {
            // Runs only once a cached file path exists. It points the current entry's video_url at
            // the local file so that VideoActivity plays from disk.
            if (!TextUtils.isEmpty(Uri)) {
                nativelogicDd.nativeObject.get(size).video_url = Uri;
                //设置监听
                VideoActivity.setVideoListener(new AdVideoListener() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onPlayStart() {
                    }

                    @Override
                    public void onPlayStop() {

                    }

                    @Override
                    public void onPlayEnd(String message) {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onImpression() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onClick() {
                        listener.onAdVideoBarClick();
                    }

                    @Override
                    public void onClosed() {
                        listener.onAdClose();
                    }
                });
                // The whole entry list is passed, not only the entry at `size`.
                VideoActivity.startActivity(context, nativelogicDd.nativeObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances to the next config entry and dispatches again with the same sdk_code, using that
     * entry's posid. With one entry nothing happens, and with two entries only 0 to 1 is possible.
     * With three, a failure at 0 moves to 1 and a failure at 1 moves to 2, after which the
     * callers' size < 2 checks stop further retries.
     */
    private void Poll(Activity context) {
        if (nativelogicDd.nativeObject.size() == 2) {
            if (size < 1) {
                size = 1;
                ThirdPartyAd(context);
            }
        } else if (nativelogicDd.nativeObject.size() > 2) {
            if (size < 1) {
                size = 1;
                ThirdPartyAd(context);
            } else if (size < 2) {
                size = 2;
                ThirdPartyAd(context);
            }
        }
    }

    /**
     * Calls the loader that matches sdk_code, using the posid of entry `size` together with the
     * stored listener, orientation and user id. A code with no branch, such as "XY_SDK", loads
     * nothing.
     */
    private void ThirdPartyAd(Activity context) {
        if ("GDT_SDK".equals(sdk_code)) {//广点通
            GDTVideoAd(context, nativelogicDd.nativeObject.get(size).posid, listener);
        } else if ("TOUTIAO_SDK".equals(sdk_code)) {
            loadVideoAd(context, nativelogicDd.nativeObject.get(size).posid, orientation, userid, listener);
        } else if ("TOUTIAO_SDK_Q".equals(sdk_code)) {
            FullScreenVideoAd(context, nativelogicDd.nativeObject.get(size).posid, orientation, userid, listener);
        }else  if ("KC_SDK".equals(sdk_code)) {
            if(TextUtils.isEmpty(nativelogicDd.nativeObject.get(size).posid)){
                return;
            }
        }else if ("KS_SDK".equals(sdk_code)) {
            loadKsVideoAd(context, nativelogicDd.nativeObject.get(size).posid, listener);
        } else if ("BD_SDK".equals(sdk_code)) {//百度
            BDVideoAd(context, nativelogicDd.nativeObject.get(size).posid, userid, listener);
        }
    }


    /**
     * Creates the shared instance on first use. The second check inside the lock stops a thread
     * that waited for the lock from creating another instance.
     */
    public static LoadVideoAd getLoadVideoAd() {
        if (loadVideoAd == null) {
            synchronized (LoadVideoAd.class) {
                if (loadVideoAd == null) {
                    loadVideoAd = new LoadVideoAd();
                }
            }
        }
        return loadVideoAd;
    }

    /**
     * Bound to the main looper, so start() and its toasts run on the UI thread even though
     * DOWNLOAD's worker thread sends the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Only message 0 is handled; both DOWNLOAD paths send it after setting Uri.
                if (msg.what == 0) {
                    if (!TextUtils.isEmpty(Uri)) {
                        start();
                    } else {
                        Toast.makeText(context, "请求广告失败", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
