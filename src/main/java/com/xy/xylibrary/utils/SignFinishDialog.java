/*
 * Builds a full-screen dialog that reports a finished sign-in or claim with its gold amount, loads
 * a native information ad into it, and shows itself when the ad request answers. The constructor
 * runs init, which fills the text according to type, wires the buttons, sizes the window and then
 * asks AggregationInfoAd for an ad, passing this as the Nativelistener. onAdLoad reveals the ad
 * area and calls show(); onError hides it and calls show() anyway, so the dialog appears either
 * way without the caller calling show(). Button clicks report through the ClickListenerInterface
 * set with setClicklistener and then close the jiondong view. loadVideoAd separately loads a
 * reward video into mttRewardVideoAd.
 */
package com.xy.xylibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.constellation.xylibrary.R;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.xy.xylibrary.view.JiondongView;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;

import java.util.List;

public class SignFinishDialog extends Dialog implements View.OnClickListener, NativeExpressAD.NativeExpressADListener, Nativelistener {


    /**
     * The host Activity: it is used to inflate the layout, read string resources, request the
     * native ad and create the reward video loader.
     */
    private Activity context;
    private ImageView finish_task_draw_btn_image;
    private ImageView finish_task_dialog_cancel;
    private String day;
    private int type;
    private int gold;
    private boolean isDouble;
    /**
     * These four views are passed to InformationAd to be filled with the ad; ivInfoRel is also the
     * container that onAdLoad and onError show or hide.
     */
    private RelativeLayout ivInfoRel;
    private ImageView ivInfoImage;
    private TextView tvInfoTitle;
    private FrameLayout infoVideo;
    /**
     * Started in init before the ad request, hidden in onError, shown in onAdLoad and closed after
     * any click.
     */
    private JiondongView jiondong;
    /**
     * Stays null until loadVideoAd receives a non-null ad.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Everything is built right away in init, including the ad request, so the dialog may appear
     * as soon as that request answers.
     */
    public SignFinishDialog(Activity context, String day, int gold, boolean isDouble, int type) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.day = day;
        this.gold = gold;
        this.type = type;
        this.isDouble = isDouble;
        init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void init() {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.sign_finish_dialog, null);
            setContentView(view);
            TextView finish_sign_tv = (TextView) view.findViewById(R.id.finish_sign_tv);
            TextView finish_task_title_tv = (TextView) view.findViewById(R.id.finish_task_title_tv);
            TextView finish_task_tv = (TextView) view.findViewById(R.id.finish_task_tv);

            finish_task_draw_btn_image = (ImageView) view.findViewById(R.id.finish_task_draw_btn_image);

            TextView finish_sign_gold_tv = (TextView) view.findViewById(R.id.finish_sign_gold_tv);

            finish_task_dialog_cancel = (ImageView) view.findViewById(R.id.finish_task_dialog_cancel);
            ivInfoRel = (RelativeLayout) view.findViewById(R.id.iv_info_rel_dialog);
            ivInfoImage = (ImageView) view.findViewById(R.id.iv_info_image_dialog);
            tvInfoTitle = (TextView) view.findViewById(R.id.tv_info_title_dialog);
            infoVideo = (FrameLayout) view.findViewById(R.id.info_video_dialog);
            jiondong = (JiondongView) view.findViewById(R.id.jiondong);
            // The animation starts before the ad result is known; if the ad fails, onError hides
            // the view again.
            jiondong.start();
            // Type 0 shows the sign-in text. Type 1 shows the claim text and also replaces the
            // title and body. Any other type leaves the layout's default texts, including the gold
            // text.
            switch (type) {
                case 0:
                    // "已签到 " is four characters, so span 0–4 colours that prefix #303030 and the
                    // span from 4 to 4 plus the length of day colours every character of day
                    // #F25B00. Case 1 does the same with "已领取 ".
                    SpannableString signTvSpan = new SpannableString("已签到 " + day + " 天，奖励");
                    signTvSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#303030")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // With day "12" the text is "已签到 12 天，奖励" and this span runs from 4 to 6,
                    // covering exactly "12". A null day appears as "null", and its four characters
                    // get the same colour.
                    signTvSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F25B00")), 4, 4 + String.valueOf(day).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    finish_sign_tv.setText(signTvSpan);
                    // The gold appears with a plus sign, e.g. 30 shows "+30".
                    finish_sign_gold_tv.setText("+" + gold);
                    break;
                case 1:
                    SpannableString signTvSpan2 = new SpannableString("已领取 " + day + " 天，奖励");
                    signTvSpan2.setSpan(new ForegroundColorSpan(Color.parseColor("#303030")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    signTvSpan2.setSpan(new ForegroundColorSpan(Color.parseColor("#F25B00")), 4, 4 + String.valueOf(day).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    finish_sign_tv.setText(signTvSpan2);
                    finish_sign_gold_tv.setText("+" + gold);

                    // Only the claim case changes the title and body; in case 0 they keep the
                    // layout's own text.
                    finish_task_title_tv.setText("领取成功");
                    finish_task_tv.setText(context.getResources().getString(R.string.all_users));

                    break;
            }

            finish_task_draw_btn_image.setOnClickListener(this);
            finish_task_dialog_cancel.setOnClickListener(this);
            Window window = this.getWindow();
            WindowManager.LayoutParams p = window.getAttributes();
            context.getResources().getDisplayMetrics();
            // MATCH_PARENT on both sides, together with the zero decor padding set below, makes
            // the window fill the screen.
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
            window.setWindowAnimations(R.style.animate_dialog);
            // Touches outside do not dismiss the dialog; it closes only in response to the
            // caller's listener.
            this.setCanceledOnTouchOutside(false);
            this.getWindow().getDecorView().setPadding(0, 0, 0, 0);


            // The ad size is set on the AggregationInfoAd instance first, so it is in place when
            // InformationAd is called on the next line.
            AggregationInfoAd.getAggregationInfoAd().setWHSize(320, 190);
            // Passes this as the listener, so onAdLoad or onError decides when the dialog appears
            // and whether the ad area is visible.
            AggregationInfoAd.getAggregationInfoAd().InformationAd(context, RomUtils.APPID, RomUtils.infoid1, RomUtils.APPKEY, ivInfoRel, ivInfoImage, tvInfoTitle, infoVideo, this);
        } catch (Exception e) {
            // A failure anywhere in init, including the ad request, is printed and swallowed; if
            // no ad callback then arrives, the dialog never calls show() itself.
            e.printStackTrace();
        }
    }

    /**
     * The dialog is shown even when the ad fails, with the ad container hidden. jiondong is hidden
     * only when ivInfoRel was found.
     */
    @Override
    public void onError(int code, String msg) {
        try {
            show();
            if (ivInfoRel != null) {
                ivInfoRel.setVisibility(View.GONE);
                jiondong.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The ad area is made visible before show(), so the dialog opens with the ad already in place.
     */
    @Override
    public void onAdLoad() {
        try {
            if (ivInfoRel != null) {
                ivInfoRel.setVisibility(View.VISIBLE);
                jiondong.setVisibility(View.VISIBLE);
            }
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 控制类对外公开的回调接口
     */
    public interface ClickListenerInterface {

        /**
         * 取消
         */
        void doCancel();

        /**
         * 确定
         */
        void doConfirm(boolean id);

    }


    private ClickListenerInterface clickListenerInterface;


    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every branch except finish_task_draw_btn_image reports doConfirm(false). The cancel
        // button also goes through doConfirm(false), not doCancel, so callers tell the outcomes
        // apart only by the boolean.
        if (id == R.id.finish_task_see_btn) {
            clickListenerInterface.doConfirm(false);
        //确认
        } else if (id == R.id.finish_task_draw_btn_image) {
            clickListenerInterface.doConfirm(true);
        } else if (id == R.id.finish_task_dialog_cancel) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(false);
            }
        } else if (id == R.id.finish_task_get_btn) {
            clickListenerInterface.doConfirm(false);
        } else if (id == R.id.finish_task_draw_btn) {
            clickListenerInterface.doConfirm(false);
        }
        // Runs after every click, even one whose id matched no branch, and stops jiondong. The
        // dialog itself is not dismissed here.
        if (jiondong != null) {
            jiondong.close();
        }
    }

    /**
     * A null or empty list returns at once; a non-empty list also leaves the dialog unchanged.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }


    /**
     * Builds an AdSlot from the given code id and orientation, with the reward named "看视频翻倍", an
     * amount of 100 and the "Phone" value from SaveShare as the user id, then asks TTAdSdk for a
     * reward video. The result arrives later in onRewardVideoAdLoad.
     */
    public void loadVideoAd(String videoCodeId, int orientation) {
        try {
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(videoCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("看视频翻倍") //奖励的名称
                    .setRewardAmount(100)  //奖励的数量
                    .setUserID(SaveShare.getValue(context, "Phone"))//用户id
                    .setOrientation(orientation)//期望视频的播放方向
                    .build();

            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    Log.e("VideoAd", "onRewardVideoAdLoad: ");
                    // A null ad leaves mttRewardVideoAd as it was.
                    if (ad == null) {
                        return;
                    }
                    mttRewardVideoAd = ad;
                    // The interaction and download callbacks attached here all have empty bodies,
                    // so playing, closing or downloading through the video changes nothing in this
                    // dialog.
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onVideoError() {
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }

                        @Override
                        public void onVideoComplete() {
                        }


                    });

                    mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }

                @Override
                public void onRewardVideoCached() {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
