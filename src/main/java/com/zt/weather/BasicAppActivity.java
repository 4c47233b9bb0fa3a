/*
 * Base activity that registers each screen with the event bus for its lifetime and can show ads
 * when a screen starts in the foreground. onStart requires the app to be in the foreground, more
 * than two minutes since the last ad, and two remote switches on; it then schedules an
 * interstitial two seconds later. A separate splash-style path adds a full-screen overlay view to
 * the window manager and loads the ad into its container. SkipTime removes that overlay when the
 * ad is dismissed, fails or ticks below 1000.
 */
package com.zt.weather;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.util.Logger;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.utils.ActivityTracker;
import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.controller.Ad;
import com.zt.xuanyinad.controller.StartAd;

public class BasicAppActivity extends BasicActivity {

    /**
     * Full-screen overlay inflated by initAdView; mIvAd is the container inside it that receives
     * the ad.
     */
    private View mAdView;
    private RelativeLayout mIvAd;
    /**
     * 1000 * 60 * 2 = 120000 ms, the minimum gap between ads.
     */
    private long mADInterval = 1000 * 60 * 2;
    /**
     * Starts at 0, so the first check passes, because the current time is far beyond 120000 ms.
     */
    private long mLastADTime = 0;

    /**
     * Detaches the overlay from the window and empties the ad container; exceptions, such as
     * removing a view that is not attached, are logged.
     */
    private void SkipTime() {
        try {
            if (mAdView != null) {
                if (getWindowManager() != null) {
                    getWindowManager().removeViewImmediate(mAdView);
                }
            }
            if (mIvAd != null) {
                if (getWindowManager() != null) {
                    mIvAd.removeAllViews();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean canShowAD() {
        Logger.debug("canShowAD" + (System.currentTimeMillis() - mLastADTime));
        // Example: with the last ad at t, a check at t + 90000 gives 90000, which is not above
        // 120000, so false; at t + 130000 it is true.
        return (System.currentTimeMillis() - mLastADTime) > mADInterval;
    }

    private void createADView() {
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        p.x = 0;
        p.y = 0;
        // MATCH_PARENT in both directions at origin 0,0 makes the overlay cover the window.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        try {
            // A view can be added to a window only once, so an already attached overlay is removed
            // first.
            if (mAdView.getParent() != null) {
                getWindowManager().removeViewImmediate(mAdView);
            }
            getWindowManager().addView(mAdView, p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInterstitialAd() {
        // All listener callbacks are empty, so nothing follows the interstitial's events.
        Ad.getAd().InterstitialAD(this, RomUtils.APPID, RomUtils.home_insert2, RomUtils.APPKEY, new AdHtmlListener() {
            @Override
            public void onAdFailedToLoad(String errorCode) {
            }

            @Override
            public void onADReady() {

            }

            @Override
            public void AdShow() {
            }

            @Override
            public void OnClick() {
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the bus holds no reference to a
        // destroyed activity.
        OttoManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoManager.getInstance().unregister(this);
    }

    private void initAdView() {
        mAdView = View.inflate(this, R.layout.activity_base_ad_view, null);
        mIvAd = mAdView.findViewById(R.id.container);
    }

    private void loadInsertAd() {
        // Posts to the looper of the calling thread, which is the main thread from onStart; the
        // request runs 2000 ms later.
        new Handler().postDelayed(() -> showInterstitialAd(), 2000);
    }

    private void showAD() {
        createADView();
        // The ad is given the screen height minus 110 dp; the time stamp is taken once the request
        // is issued.
        StartAd.getStartAd().Ad(this, RomUtils.APPID, RomUtils.tailid, RomUtils.APPKEY, ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(110), mIvAd, mSplashAdListener);
        mLastADTime = System.currentTimeMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
        boolean isForeground = ActivityTracker.appState == ActivityTracker.STATE_FOREGROUND;
        // The time is recorded only when the interstitial switch is also on, so with that switch
        // off the two-minute window never restarts.
        if (isForeground && canShowAD() && RomUtils.isOpenAd) {
            if (RomUtils.HomeInsertAdSwitch2) {
                loadInsertAd();
                mLastADTime = System.currentTimeMillis();
            }
        }
    }

    //启动页广告监听类
    private ZTSplashADListener mSplashAdListener = new ZTSplashADListener() {
        @Override
        public void onADLoaded(long expirationTime) {
            Logger.debug("开屏" + "onADLoaded");
        }

        @Override
        public void onADExposure() {
            Logger.debug("开屏" + "onADExposure");
        }

        @Override
        public void onADPresent() {
            Logger.debug("开屏" + "onADPresent");
            // Presentation and clicks are forwarded to StartAd's static handler only when one is
            // set.
            if (StartAd.nativelogicDd != null) {
                StartAd.nativelogicDd.AdShow(null);
            }
        }

        @Override
        public void onADClicked() {
            Logger.debug("开屏" + "onADClicked");
            if (StartAd.nativelogicDd != null) {
                StartAd.nativelogicDd.OnClick(null);
            }
        }

        @Override
        public void onADTick(long l) {
            Logger.debug("开屏" + "onADTick");
            // Once the tick value drops below 1000, the overlay is removed without waiting for the
            // dismiss callback.
            if (l < 1000) {
                SkipTime();
            }
        }

        @Override
        public void onADDismissed() {
            Logger.debug("开屏" + "onADDismissed");
            // Dismissal and load failure tear the overlay down the same way.
            SkipTime();
        }

        @Override
        public void onNoAD(String paramString1, String paramString2) {
            Logger.debug("开屏" + "错误1：" + paramString1 + "  错误2:" + paramString2);
            SkipTime();
        }
    };
}
