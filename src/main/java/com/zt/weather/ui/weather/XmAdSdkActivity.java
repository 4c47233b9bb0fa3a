/*
 * Hosts a CampaignFragment from the bx ad SDK and plays the rewarded video ads it asks for, from
 * one of two ad networks. The fragment calls showAd with a JSON string whose adType picks the
 * TTAdSdk loader for "1" or the GDT loader for "2". Each loader shows its ad as soon as it loads,
 * and reports load, exposure, click, error and close-or-skip back to the fragment under the
 * request id. The rewardVerified field is shared by both loaders: it is reset on each load and set
 * by the reward callbacks, and it decides whether closing an ad counts as a finished view or a
 * skip. Back presses go through the fragment first.
 */
package com.zt.weather.ui.weather;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bx.adsdk.CampaignCallback;
import com.bx.adsdk.CampaignFragment;
import com.bx.adsdk.bean.JsBridgeBean;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.weather.R;
import com.zt.xuanyinad.utils.UIUtils;

import java.util.Map;

public class XmAdSdkActivity extends AppCompatActivity {

    private static final String TAG = "XmAdSdkActivity";
    /**
     * Static, so each load replaces the instance for every activity. onADLoad shows the instance
     * created for its own request, and the field is cleared when the activity is destroyed.
     */
    private static RewardVideoAD gdtRewardVideoAD;

    /**
     * Latest TTAdSdk reward ad; replaced on each successful load.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Set in initCampaign; onBackPressed uses it to let the fragment decide whether the activity
     * may close.
     */
    private CampaignFragment campaignFragment;

    /**
     * False when an ad loads and true once a reward or completion callback fires. Both networks
     * read it in their close callbacks.
     */
    private boolean rewardVerified;

    /**
     * Forwards the TTAdSdk ad's events to the campaign, keyed by adInfo.requestId. It runs before
     * showRewardVideoAd so that no early event is missed. The campaign null checks skip reporting,
     * but the flag is still updated.
     */
    private void setRewardListener(CampaignFragment campaign,
                                   JsBridgeBean adInfo,TTRewardVideoAd rewardVideoAd) {
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "穿山甲-曝光");
                if (campaign != null) {
                    campaign.setVideoExposeComplete(adInfo.requestId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "穿山甲-点击");
                if (campaign != null) {
                    campaign.setVideoClickComplete(adInfo.requestId);
                }
            }

            @Override
            public void onAdClose() {
                // A verified reward reports a normal close; otherwise the view counts as a skip.
                if (rewardVerified) {
                    if (campaign != null) {
                        campaign.setVideoClose(adInfo.requestId);
                    }
                } else {
                    if (campaign != null) {
                        campaign.setVideoSkip(adInfo.requestId);
                    }
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion alone also counts as rewarded. onRewardVerify can later overwrite the
                // flag with its own result, so whichever of the two runs last decides.
                rewardVerified = true;
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "穿山甲-视频失败");
                if (campaign != null) {
                    // This callback gives no error details, so a code of 0 and a fixed message are
                    // reported.
                    campaign.setVideoError(adInfo.requestId,0,"msg");
                }
                Log.d("失败6","空");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                Log.d(TAG, "穿山甲-验证");
                rewardVerified = rewardVerify;
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }
        });
    }

    private void initCampaign() {
        // The fragment gets the saved "userId", the "placeId" extra and ad sources "1,2", which
        // match the two adType cases in showAd.
        CampaignFragment campaign = CampaignFragment.newInstance(SaveShare.getValue(this, "userId"));
        campaign.setPlaceId(getIntent().getStringExtra("placeId"));
        campaign.setAdSources("1,2");
        campaign.setCallback(new CampaignCallback() {
            @Override
            public void showBanner(String s) {

            }

            @Override
            public void hideBanner(String s) {
                super.hideBanner(s);
            }

            @Override
            public void showAd(String s) {
                super.showAd(s);
                // Unknown adType values match no case and do nothing. A null adType makes the
                // string switch throw a NullPointerException, and a JSON syntax error from Gson is
                // not caught here.
                JsBridgeBean adInfo = new Gson().fromJson(s, JsBridgeBean.class);
                Log.d(TAG, "showAd: " + s);
                switch (adInfo.adType) {
                    case "1":
                        loadCsjRewardVideo(campaign, adInfo);
                        break;
                    case "2":
                        loadGdtRewardVideo(campaign, adInfo);
                        break;
                }
            }

            @Override
            public void onReceivedTitle(String s) {
                super.onReceivedTitle(s);
            }

            @Override
            public void openPage(String s, String s1) {
                super.openPage(s, s1);
            }
        });
        // Stored before the transaction so that back presses can reach the fragment.
        campaignFragment = campaign;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frame_layout, campaign);
        // Allows the add even after state has been saved; the cost is that the add may be lost on
        // restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Logs an analytics event and then requests one TTAdSdk reward video. The slot is in
     * orientation 1, sized to the screen width and height in dp, with deep links supported.
     */
    private void loadCsjRewardVideo(CampaignFragment campaign,
                                    JsBridgeBean adInfo) {
        MobclickAgent.onEvent(this,"xm_csj_jlsp");
        TTAdNative mTTAdNative;
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        mTTAdNative = mTTAdManager.createAdNative(getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(this),
                        UIUtils.px2dip(this, UIUtils.getScreenHeight(this)))
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setMediaExtra("media_extra")
                .setUserID("user123")
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "穿山甲-加载失败" + i + "====" + s);
                if (campaign != null) {
                    campaign.setVideoError(adInfo.requestId,i,s);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (campaign != null) {
                    campaign.setVideoLoad(adInfo.requestId);
                }
                Log.d(TAG, "穿山甲-加载成功");
                // Reset before the new listener is attached and the ad shown, so a reward from an
                // earlier ad cannot make this one count as closed normally.
                rewardVerified = false;
                rewardVideoAd = ttRewardVideoAd;
                setRewardListener(campaign,adInfo,rewardVideoAd);
                rewardVideoAd.showRewardVideoAd(XmAdSdkActivity.this);
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    /**
     * The listener is built inside the constructor call, so it cannot refer to the new ad
     * directly. The one-element array is filled after construction and read in onADLoad.
     */
    private void loadGdtRewardVideo(CampaignFragment campaignFragment,
                                    JsBridgeBean adInfo) {
        MobclickAgent.onEvent(this,"xm_gdt_jlsp");
        RewardVideoAD[] requestAd = new RewardVideoAD[1];
        gdtRewardVideoAD = new RewardVideoAD(this.getApplicationContext(),
                "YOUR_GDT_POS_ID",
                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        Log.e(TAG, "onADLoad");
                        // Shows the ad that this request created, through the array, rather than
                        // reading the static field.
                        requestAd[0].showAD();
                        rewardVerified = false;
                        if (campaignFragment != null) {
                            campaignFragment.setVideoLoad(adInfo.requestId);
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        Log.e(TAG, "onVideoCached");
                    }

                    @Override
                    public void onADShow() {
                        Log.e(TAG, "onADShow");

                    }

                    @Override
                    public void onADExpose() {
                        Log.e(TAG, "onADExpose");
                        if (campaignFragment != null) {
                            campaignFragment.setVideoExposeComplete(adInfo.requestId);
                        }
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        Log.e(TAG, "onReward");

                        // The only place the GDT path sets the flag; reaching the end of the video
                        // alone does not count here.
                        rewardVerified = true;
                    }

                    @Override
                    public void onADClick() {
                        Log.e(TAG, "onADClick");

                        if (campaignFragment != null) {
                            campaignFragment.setVideoClickComplete(adInfo.requestId);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "onVideoComplete");
                    }

                    @Override
                    public void onADClose() {
                        Log.e(TAG, "onADClose");

                        if (rewardVerified) {
                            if (campaignFragment != null) {
                                campaignFragment.setVideoClose(adInfo.requestId);
                            }
                        } else {
                            if (campaignFragment != null) {
                                campaignFragment.setVideoSkip(adInfo.requestId);
                            }
                        }
                    }

                    @Override
                    public void onError(AdError adError) {
                        Log.e(TAG, "onError:--->" + adError.getErrorMsg());

                        if (campaignFragment != null) {
                            campaignFragment.setVideoError(adInfo.requestId,
                                    adError.getErrorCode(), adError.getErrorMsg());
                        }
                        Log.d("失败4",adError.getErrorCode()+adError.getErrorMsg());
                    }
                });
        // Must be filled before loadAD, because onADLoad reads it when the ad arrives.
        requestAd[0] = gdtRewardVideoAD;
        gdtRewardVideoAD.loadAD();
    }

    @Override
    public void onBackPressed() {
        if (campaignFragment != null) {
            // With a fragment present, the fragment decides. The activity closes only on
            // onSuccess, and onFailure leaves it open.
            campaignFragment.backButtonClick(new CampaignFragment.CallBack() {
                @Override
                public void onSuccess(String s) {
                    XmAdSdkActivity.super.onBackPressed();
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initCampaign, so that frame_layout exists for the fragment
        // transaction.
        setContentView(R.layout.activity_xm_ad_sdk);
        initCampaign();
    }

    @Override
    protected void onDestroy() {
        gdtRewardVideoAD = null;
        super.onDestroy();
    }
}
