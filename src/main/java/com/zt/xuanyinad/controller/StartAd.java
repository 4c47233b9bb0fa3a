/*
 * Loads a splash-ad configuration through Ad.getAd().NativeAD and, for the entry at index size,
 * either hands off to one of four third-party splash loaders picked by sdk_code or draws its own
 * image splash with a five-second countdown. Each loader turns its SDK's events into calls on the
 * caller's ZTSplashADListener and mirrors load, show and click to the NativeAd reporter kept in
 * the static nativelogicDd. Ad must run first: it stores context, ttHeight, container and listener
 * in fields that ThirdPartyAd reads later. StartAdClick is set from the entry's is_allow_skip
 * before any loader runs, and fetchSplashAD and SkipAd read it.
 */
package com.zt.xuanyinad.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.purepoint.com.gdtxuanyinad.R;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.utils.UIUtils;
import com.zt.xuanyinad.utils.Utils;

/**
 * One shared instance serves every request, so each call to Ad overwrites context, container,
 * listener and ttHeight, and code in ThirdPartyAd that reads these fields sees the values of the
 * latest call.
 */
public class StartAd {
    /**
     * Created on the first call to getStartAd and returned by every later call.
     */
    private static StartAd startAd;
    private final String TAG = "SplashActivity";
    /**
     * Static so that the SDK callbacks built in BDSplash, KSSplashAd and fetchSplashAD can report
     * to the reporter of the latest loaded configuration; they check it for null first.
     */
    public static NativeAd nativelogicDd;
    private SplashAD splashAD;
    private RelativeLayout container;
    private ZTSplashADListener adListener;
    private Activity context;
    /**
     * True means the user may skip; ThirdPartyAd sets it from the entry's is_allow_skip before
     * dispatch.
     */
    private boolean StartAdClick = true;//是否允许跳过
    /**
     * Splash image height in pixels for PangolinAd; 0 selects the full screen height.
     */
    private int ttHeight;
    /**
     * Index into nativelogic.nativeObject that picks the configuration entry; it is also passed to
     * the reporter's three-argument OnRequest, OnClick and AdShow calls.
     */
    private int size = 0;
    /**
     * Kept in a field so the SplashAd created in BDSplash stays referenced after that method
     * returns.
     */
    private SplashAd splashAd;

    /**
     * Lazy creation with a second check inside the lock, so two threads that both see null do not
     * each build an instance.
     */
    public static StartAd getStartAd() {
        if (startAd == null) {
            synchronized (StartAd.class) {
                if (startAd == null) {
                    startAd = new StartAd();
                }
            }
        }
        return startAd;
    }

    /**
     * Saves the display parameters, then asks Ad for the configuration; on success it resets size
     * and dispatches through ThirdPartyAd, and on failure the caller gets onNoAD with code 4006
     * and the loader's message.
     */
    public void Ad(final Activity context, String name, String appid, final String posid, int ttHeight, RelativeLayout container, ZTSplashADListener adListener) {
        this.context = context;
        this.ttHeight = ttHeight;
        this.container = container;
        this.adListener = adListener;
        Ad.getAd().NativeAD(context, name, appid, posid, new AdProtogenesisListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onADReady(Native nat, NativeAd nativelogic) {
                // Stored statically before dispatch so the SDK callbacks can report through it.
                nativelogicDd = nativelogic;
                // Starts from the first entry of the configuration list.
                size = 0;
                ThirdPartyAd(context, nativelogicDd);
            }

            @Override
            public void onAdFailedToLoad(String msg) {
                if (adListener != null) {
                    adListener.onNoAD("4006", msg);
                }
            }
        });
    }
    public interface PangolinListener {
         void onError(int code, String msg);
         void onSplashAdLoad();
    }

    /**
     * Loads with default RequestParameters and shows directly in viewGroup. onADLoaded reaches the
     * caller as onADPresent plus a "0" success report, onAdPresent reaches it as exposure, and a
     * failure is reported to nativelogicDd before the caller hears it. Both onAdDismissed and
     * onLpClosed reach the caller as onADDismissed.
     */
    private void BDSplash(final Activity context, String posid, ViewGroup viewGroup, final ZTSplashADListener splashADListener) {
        RequestParameters requestParameters = new RequestParameters.Builder().build();
        splashAd = new SplashAd(context, posid, requestParameters, new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                splashADListener.onADDismissed();
            }

            @Override
            public void onAdFailed(String s) {
                // The failure is recorded under code 4006 whatever the SDK message says, while the
                // caller receives the SDK's own message.
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("4006", "NO_AD", size);
                }
                splashADListener.onNoAD("4006", s);
            }

            @Override
            public void onAdPresent() {
                // The container is made visible only once the SDK reports the ad on screen.
                viewGroup.setVisibility(View.VISIBLE);
                splashADListener.onADExposure();
                if (nativelogicDd != null) {
                    nativelogicDd.AdShow(null);
                }
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onADLoaded() {
                // This SDK's load event is forwarded as the caller's onADPresent, not onADLoaded,
                // together with a "0" success report for the entry at size.
                splashADListener.onADPresent();
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("0", "msg", size);
                }
            }

            @Override
            public void onAdClick() {
                splashADListener.onADClicked();
                if (nativelogicDd != null) {
                    nativelogicDd.OnClick(null);
                }
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is also reported to the caller as a dismissal.
                splashADListener.onADDismissed();
            }
        });
        // loadAndShow both requests the ad and attaches it to viewGroup, so there is no separate
        // show step.
        splashAd.loadAndShow(viewGroup);
    }

    /**
     * Loads a KS_SDK splash. An empty or non-numeric posId is reported to the listener as
     * onNoAD.
     */
    private void KSSplashAd(final Activity context,
                            String posId, final ViewGroup splashContainer,
                            ZTSplashADListener
                                    splashADListener) {
        // Long.parseLong also throws NumberFormatException for null, so a null posId takes the
        // same onNoAD path.
        long ksPosId;
        try {
            ksPosId = Long.parseLong(posId);
        } catch (NumberFormatException e) {
            splashADListener.onNoAD("4006", "NO_AD");
            return;
        }
        // The scene is keyed by the numeric position id; for example, posId "123" becomes 123L.
        KsScene scene = new KsScene.Builder(ksPosId).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK's int code is turned into a string to fit the listener, e.g. 40003
                // becomes "40003".
                splashADListener.onNoAD(""+i, s);
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                // getView builds the ad view and binds the interaction listener. A skip and the
                // normal end of the show both reach the caller as onADDismissed.
                View view = ksSplashScreenAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        splashADListener.onADClicked();
                        if (nativelogicDd != null) {
                            nativelogicDd.OnClick(null);
                        }

                    }

                    @Override
                    public void onAdShowError(int i, String s) {
                        // A show error reaches the caller as onNoAD even though the load
                        // succeeded.
                        splashADListener.onNoAD(""+i, s);
                    }

                    @Override
                    public void onAdShowStart() {
                        // The container becomes visible only when the show starts, in the same way
                        // as BDSplash.
                        splashContainer.setVisibility(View.VISIBLE);
                        splashADListener.onADExposure();
                        if (nativelogicDd != null) {
                            nativelogicDd.AdShow(null);
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        splashADListener.onADDismissed();
                    }

                    @Override
                    public void onAdShowEnd() {
                        splashADListener.onADDismissed();
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {

                    }
                });

                // The view is attached only while the activity is not finishing; otherwise it is
                // never added to the container.
                if (!context.isFinishing()) {
                    // Earlier content is cleared so the ad view, sized to MATCH_PARENT, fills the
                    // container by itself.
                    splashContainer.removeAllViews();
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
                    view.setLayoutParams(layoutParams);
                    splashContainer.addView(view);
                }
            }
        });
    }

    /**
     * 接入穿山甲SDK封装类,开屏广告逻辑
     *
     * @param context         上下文
     * @param posId           穿山甲SDK提供的广告位ID
     * @param mSplashContainer 开屏广告展示容器
     */
    private void PangolinAd(final Activity context, final String posId, final RelativeLayout mSplashContainer, NativeAd nativelogic, final ZTSplashADListener adListener) {
        // The whole body sits in a try, so an exception from the SDK setup reaches the caller as
        // onNoAD 4006 and is logged.
        try {
            // With an empty posId only the two-argument OnRequest is reported, and adListener
            // receives onNoAD.
            if (TextUtils.isEmpty(posId)) {
                if (nativelogic != null) {
                    nativelogic.OnRequest("4006", "id为空");
                }
                adListener.onNoAD("4006", "NO_AD");
                return;
            }
            //获取TTAdManager单例方法
            TTAdManager adManager = TTAdSdk.getAdManager();
            //使用工厂模式创建一个TTAdNative对象
            TTAdNative ttAdNative = adManager.createAdNative(context);
            // The screen width in pixels is used for the image size; the express size below is
            // converted to dp.
            int screenWidthInPx = UIUtils.getScreenWidthInPx(context);
            int expressViewHeightInPx;

            // Example: with ttHeight 0 on a 1080×2340 px screen, the image size is 1080×2340 px;
            // with ttHeight 1600, it is 1080×1600 px.
            if (ttHeight == 0)
                expressViewHeightInPx = UIUtils.getScreenHeight(context);
            else
                expressViewHeightInPx = ttHeight;

            // The image size is given in pixels, while the express view size is the screen width
            // in dp and the height converted by px2dip.
            AdSlot adSlot = new AdSlot.Builder()
                    //广告位id
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    //设置图片的长宽
                    .setImageAcceptedSize(screenWidthInPx, expressViewHeightInPx)
                    .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context), UIUtils.px2dip(context, expressViewHeightInPx))
                    .build();
            //加载开屏广告，请求超时时长为3500ms
            ttAdNative.loadSplashAd(adSlot,
                    new TTAdNative.SplashAdListener() {
                        //请求广告失败回调
                        @Override
                        @MainThread
                        public void onError(int code, String message) {
                            // A load error is logged, reported to the reporter with its numeric
                            // code as a string, and then forwarded to the caller.
                            Log.d(TAG, message);
                            if (nativelogic != null) nativelogic.OnRequest("" + code, message, size);
                            adListener.onNoAD("" + code, message);
                        }

                        //请求广告成功回调
                        @Override
                        @MainThread
                        public void onSplashAdLoad(TTSplashAd splashAd2) {
                            // A null ad from a successful callback is handled like a load failure,
                            // with code 4006.
                            if (splashAd2 == null) {
                                adListener.onNoAD("4006", "NO_AD");
                                if (nativelogic != null)
                                    nativelogic.OnRequest("4006", "NO_AD", size);
                                return;
                            }
                            // onADLoaded(0) and the success report are sent before the view is
                            // attached, and onADPresent follows after the attach.
                            adListener.onADLoaded(0);
                            if (nativelogic != null)
                                nativelogic.OnRequest("0", "msg", size);
                            //设置SplashView的交互监听器
                            boolean ifPush = StartAdClick;
                            // The countdown ending reaches the caller as onADTick(0), and only
                            // onAdSkip produces onADDismissed on this path.
                            splashAd2.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int type) {
                                    adListener.onADClicked();
                                    if (nativelogic != null)
                                        nativelogic.OnClick(null, size);
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    adListener.onADExposure();
                                    if (nativelogic != null)
                                        nativelogic.AdShow(null, size);
                                }

                                @Override
                                public void onAdSkip() {
                                    adListener.onADDismissed();
                                }

                                @Override
                                public void onAdTimeOver() {
                                    adListener.onADTick(0);
                                }
                            });
                            //获取splashView
                            View view = splashAd2.getSplashView();
                            //把SplashView 添加到ViewGroup中
                            mSplashContainer.removeAllViews();
                            // The splash view replaces whatever the container held, and the
                            // caller's onADPresent is sent right after it is added.
                            mSplashContainer.addView(view);
                            adListener.onADPresent();
                            // A download listener is attached only for download-type ads; hasShow
                            // flips to true on the first progress event.
                            if (splashAd2.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                                splashAd2.setDownloadListener(new TTAppDownloadListener() {
                                    boolean hasShow = false;

                                    @Override
                                    public void onDownloadActive(long totalBytes, long currBytes,
                                                                 String fileName, String appName) {
                                        if (!hasShow) {
                                            hasShow = true;
                                        }
                                    }

                                    @Override
                                    public void onDownloadPaused(long totalBytes, long currBytes,
                                                                 String fileName, String appName) {
                                    }

                                    @Override
                                    public void onDownloadFailed(long totalBytes, long currBytes,
                                                                 String fileName, String appName) {
                                    }

                                    @Override
                                    public void onDownloadFinished(long totalBytes,
                                                                   String fileName, String appName) {
                                    }

                                    @Override
                                    public void onInstalled(String fileName, String appName) {
                                    }

                                    @Override
                                    public void onIdle() {
                                    }
                                });
                            }
                        }

                        //请求广告超时回调
                        @Override
                        @MainThread
                        public void onTimeout() {
                            // A request timeout reaches the caller as onADTick(0), the same signal
                            // that onAdTimeOver sends.
                            adListener.onADTick(0);
                        }
                    }, 3500);
        } catch (Exception e) {
            // Any exception reaches the caller as onNoAD 4006, and its message is logged.
            adListener.onNoAD("4006", "NO_AD");
            Log.d(TAG, "onAdTimeOver" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Acts only when skipping is not allowed. It adds an 84×32 dp badge at the top right with 10
     * dp margins and runs a five-second countdown in one-second steps that ends with
     * onADDismissed.
     */
    private void SkipAd(Context context, final ViewGroup viewGroup, ZTSplashADListener ztsplashADListener) {
        if (!StartAdClick) {//不允许跳过
            View view = LayoutInflater.from(context).inflate(R.layout.splash_ad_skip, viewGroup, false);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) Utils.getRawSize
                    (context, TypedValue.COMPLEX_UNIT_DIP, 84), (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 32));

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins((int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10), (int)
                            Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10), (int) Utils.getRawSize(context,
                            TypedValue.COMPLEX_UNIT_DIP, 10), (int)
                    Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10));
            view.setLayoutParams(layoutParams);
            viewGroup.addView(view);
            final CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    TextView tv = view.findViewById(R.id.skip_tv);
                    // Integer division shows whole seconds; for example, 3999 ms left displays
                    // "3".
                    tv.setText("" + (millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    ztsplashADListener.onADDismissed();
                }
            };
            countDownTimer.start();
        }
    }


    /**
     * Precondition: nativelogic.nativeObject must hold an entry at index size. A non-empty
     * sdk_code picks a third-party loader; an empty one draws the image splash here, using the
     * container and adListener fields set by Ad.
     */
    private void ThirdPartyAd(final Activity context, final NativeAd nativelogic) {
        if (!TextUtils.isEmpty(nativelogic.nativeObject.get(size).sdk_code)) {
            // Reset to true first, so a "not allowed" value from an earlier entry does not carry
            // over when this entry allows skipping.
            StartAdClick = true;
            if (!nativelogic.nativeObject.get(size).is_allow_skip)
                StartAdClick = false;
            if ("GDT_SDK".equals(nativelogic.nativeObject.get(size).sdk_code)) {//腾讯
                // The last argument 0 becomes fetchDelay and is passed to the SplashAD
                // constructor.
                fetchSplashAD(context, container, nativelogic.nativeObject.get(size).posid, adListener, 0);
            } else if ("TOUTIAO_SDK".equals(nativelogic.nativeObject.get(size).sdk_code)) {//穿山甲
                PangolinAd(context, nativelogic.nativeObject.get(size).posid, container, nativelogic, adListener);
            } else if ("BD_SDK".equals(nativelogic.nativeObject.get(size).sdk_code)) {//百度
                BDSplash(context, nativelogic.nativeObject.get(size).posid, container, adListener);
            } else if ("KS_SDK".equals(nativelogic.nativeObject.get(size).sdk_code)) {//快手快视频
                KSSplashAd(context, nativelogic.nativeObject.get(size).posid, container, adListener);
            }
        } else {
            try {
                // The image path reports onADLoaded with 4000 before it checks whether the entry
                // has an image.
                adListener.onADLoaded(4000);
                // Without banner_imgsrc, the caller gets onNoAD instead of a splash.
                if (nativelogic.nativeObject.get(size).banner_imgsrc != null) {
                    // The show is reported with the container, and the caller gets exposure before
                    // the image is added and loaded.
                    nativelogic.AdShow(container);
                    adListener.onADExposure();
                    container.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // FIT_XY stretches the image to fill the whole container without keeping its
                    // aspect ratio.
                    ImageView splash_img = new ImageView(context);
                    splash_img.setScaleType(ImageView.ScaleType.FIT_XY);
                    splash_img.setLayoutParams(imgParams);
                    container.addView(splash_img);
                    // Glide loads the image asynchronously into the view, tied to the context.
                    Glide.with(context).load(nativelogic.nativeObject.get(size).banner_imgsrc).into(splash_img);
                    splash_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every tap is reported to the reporter, but the caller's onADClicked
                            // fires only when the entry has a deeplink.
                            nativelogic.OnClick(container);
                            if (!TextUtils.isEmpty(nativelogic.nativeObject.get(size).deeplink))
                                adListener.onADClicked();
                        }
                    });
                    // Same 84×32 dp badge as SkipAd, but with the status bar height as its top
                    // margin so it sits below the status bar.
                    final View view = LayoutInflater.from(context).inflate(R.layout.splash_ad_skip, container, false);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) Utils.getRawSize
                            (context, TypedValue.COMPLEX_UNIT_DIP, 84), (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 32));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.setMargins((int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10),
                            Utils.getStatusBarHeight(context), (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10), (int)
                            Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10));
                    view.setLayoutParams(layoutParams);
                    container.addView(view);
                    // Five seconds in one-second steps. Each tick forwards the remaining
                    // milliseconds to the caller and shows whole seconds on the badge; when it
                    // ends, the caller gets onADDismissed.
                    final CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(final long millisUntilFinished) {
                            adListener.onADTick(millisUntilFinished);
                            TextView tv = view.findViewById(R.id.skip_tv);
                            tv.setText("" + (millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            adListener.onADDismissed();
                        }
                    };
                    countDownTimer.start();
                    // When skipping is allowed, tapping skip dismisses at once through onFinish.
                    // Calling cancel stops the timer so onFinish is not called a second time when it expires.
                    if (nativelogic.nativeObject.get(size).is_allow_skip) {
                        view.setOnClickListener(v -> {
                            countDownTimer.onFinish();
                            countDownTimer.cancel();
                        });
                    }
                } else {
                    if (adListener != null)
                        adListener.onNoAD("4006", "no_ad");
                }
            } catch (Exception e) {
                // An exception here is printed and reported to adListener as onNoAD.
                e.printStackTrace();
                if (adListener != null)
                    adListener.onNoAD("4006", "NO_AD");
            }
        }
    }

    /**
     * Wraps the caller's listener so each SplashAD event is forwarded unchanged, and load, click
     * and exposure are also reported to nativelogicDd for the entry at size. fetchDelay goes to
     * the SplashAD constructor.
     */
    private void fetchSplashAD(final Activity context, final ViewGroup container, String posId, final ZTSplashADListener ztsplashADListener, int fetchDelay) {
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                ztsplashADListener.onADDismissed();
            }

            @Override
            public void onNoAD(AdError error) {
                // If reporting or reading the error throws, the exception is printed and the
                // caller's onNoAD for this error is not sent.
                try {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(error.getErrorCode() + "", error.getErrorMsg(), size);
                    }
                    ztsplashADListener.onNoAD(error.getErrorCode() + "", error.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADPresent() {
                ztsplashADListener.onADPresent();
            }

            @Override
            public void onADClicked() {
                ztsplashADListener.onADClicked();
                if (nativelogicDd != null) {
                    nativelogicDd.OnClick(null, size);
                }
            }

            @Override
            public void onADTick(long l) {
                ztsplashADListener.onADTick(l);
            }

            @Override
            public void onADExposure() {
                ztsplashADListener.onADExposure();
                if (nativelogicDd != null) {
                    nativelogicDd.AdShow(null, size);
                }
            }

            // The SDK's value is passed to the caller unchanged, followed by a "0" success report.
            @Override
            public void onADLoaded(long l) {
                ztsplashADListener.onADLoaded(l);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("0", "msg", size);
                }
            }
        };
        if (!StartAdClick) {
            splashAD = new SplashAD(context, posId, splashADListener, fetchDelay);
        } else {
            splashAD = new SplashAD(context, posId, splashADListener, fetchDelay);//fetchDelay 拉取广告的超时时长
        }
        // fetchAndShowIn loads the ad and shows it in the given container in one call.
        splashAD.fetchAndShowIn(container);
    }
}
