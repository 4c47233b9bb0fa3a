/*
 * Full-screen reward dialog shown after a task or sign-in. The constructor builds everything in
 * init(): it fills the texts from title and type, may preload a reward video, starts a 4-second
 * countdown and requests an info ad. That ad reports back through onAdLoad or onError, and both of
 * them call show(). Until the countdown ends only the see button and the double image respond;
 * after it, every button goes through onClick to ClickListenerInterface.doConfirm, which gets true
 * only after a reward video closes. setClicklistener must be called before any tap, because some
 * click branches use the callback without a null check.
 */
package com.xy.xylibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.constellation.xylibrary.R;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.xy.xylibrary.ui.fragment.task.TaskType;
import com.xy.xylibrary.view.JiondongView;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.zt.xuanyinad.controller.LoadVideoAd;

import java.util.List;

public class FinishTaskDialog extends Dialog implements View.OnClickListener, NativeExpressAD.NativeExpressADListener , Nativelistener {
    private Activity context;
    private String title;
    private TextView finish_sign_gold_tv;
    private Button hint_content, finish_task_get_btn, finish_task_draw_btn;
    private ImageView finish_task_draw_btn_image, finish_task_dialog_cancel, ivInfoImage;
    private LinearLayout finish_task_get_lin;
    private TaskType taskType3;
    /**
     * Set only by loadVideoAd(String, int) once the SDK delivers an ad; init and onClick never
     * touch it.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Coin amount for most titles and the current step count for "步数红包"; the step branch
     * overwrites it with 6000 after building its text.
     */
    private int type;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Non-null only for the generic title with isDouble true, and it decides what a tap on the
     * double image does in onClick.
     */
    private LoadVideoAd loadVideoAd;
    private RelativeLayout ivInfoRel;
    private TextView tvInfoTitle;
    private FrameLayout infoVideo;
    private boolean isDouble;
    /**
     * Started in init and closed by every onClick, whichever view was tapped.
     */
    private JiondongView jiondong;

    /**
     * Info-ad failure callback: the dialog is still shown, just without the ad block and jiondong.
     * The try/catch keeps an exception from show() from reaching the ad loader.
     */
    @Override
    public void onError(int state, String content) {
        try {
            show();
            if (ivInfoRel != null) {
                ivInfoRel.setVisibility(View.GONE);
                jiondong.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();}

    }

    /**
     * Views are made visible before show() so the ad block is already laid out when the dialog
     * appears.
     */
    @Override
    public void onAdLoad() {
        try {
            if (ivInfoRel != null) {
                ivInfoRel.setVisibility(View.VISIBLE);
                jiondong.setVisibility(View.VISIBLE);
            }
            show();
        }catch (Exception e){
            e.printStackTrace();}

    }


    /**
     * init() runs here, so all views, the countdown and the ad requests exist before the caller
     * gets the object back and calls setClicklistener.
     */
    public FinishTaskDialog(Activity context, String title, int type, boolean isDouble) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.title = title;
        this.type = type;
        this.isDouble = isDouble;
        init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 初始化界面控件的显示数据
     */
    @SuppressLint("SetTextI18n")
    public void init() {
        // Any exception is only printed, and the remaining steps are skipped; for example, a null
        // title throws at the first equals, so no countdown, window setup or info-ad request
        // happens.
        try {
            //将布局设置给Dialog
            View view = LayoutInflater.from(context).inflate(R.layout.finish_task_dialog, null);
            setContentView(view);

            TextView finish_task_title_tv = view.findViewById(R.id.finish_task_title_tv);
            finish_task_draw_btn_image = view.findViewById(R.id.finish_task_draw_btn_image);
            TextView finish_task_tv = view.findViewById(R.id.finish_task_tv);
            TextView finish_title_tv = view.findViewById(R.id.finish_title_tv);
            TextView double_tv = view.findViewById(R.id.double_tv);
            hint_content = view.findViewById(R.id.finish_task_see_btn);
            TextView finish_task_dialog_count_down = view.findViewById(R.id.finish_task_dialog_count_down);
            finish_task_dialog_cancel = view.findViewById(R.id.finish_task_dialog_cancel);
            finish_task_get_lin = view.findViewById(R.id.finish_task_get_lin);
            finish_task_get_btn = view.findViewById(R.id.finish_task_get_btn);
            finish_task_draw_btn = view.findViewById(R.id.finish_task_draw_btn);
            ivInfoRel = view.findViewById(R.id.iv_info_rel_dialog);
            ivInfoImage = view.findViewById(R.id.iv_info_image_dialog);
            tvInfoTitle = view.findViewById(R.id.tv_info_title_dialog);
            infoVideo = view.findViewById(R.id.info_video_dialog);
            jiondong = view.findViewById(R.id.jiondong);
            finish_sign_gold_tv = view.findViewById(R.id.finish_sign_gold_tv);
            RelativeLayout finish_task_draw_btn_image_rel = view.findViewById(R.id.finish_task_draw_btn_image_rel);
            LinearLayout sign_lin = view.findViewById(R.id.sign_lin);

            // jiondong is started for every title; onError or onAdLoad may then hide or show it
            // again.
            jiondong.start();

            // Title strings pick the layout; type is read as a coin amount, except for "步数红包"
            // where it is a step count.
            if (title.equals("大转盘")) {
                finish_task_title_tv.setVisibility(View.VISIBLE);
                finish_task_title_tv.setText("获得奖励");
                finish_task_tv.setText("最高可获得奖励金币" + type);
            }else if (title.equals("步数红包")) {
                finish_task_title_tv.setVisibility(View.VISIBLE);
                finish_title_tv.setVisibility(View.GONE);
                finish_task_title_tv.setText(title);
                finish_task_draw_btn.setText("确定");

                // 找到第一个未达到的步数档位
                for (int i = 0; i < 6; i++) {
                    int target = i * 1000;
                    if (type < target) {
                        finish_task_tv.setText("当前步数" + type + "，今日步数达到" + target + "时可领取红包");
                        type = 6000;
                        break;
                    }
                }
            } else if (title.equals("翻倍成功")) {
                finish_task_title_tv.setVisibility(View.VISIBLE);
                finish_task_title_tv.setText(title);
                finish_task_tv.setText("恭喜抽取到2倍签到奖励+" + type + "金币");
                finish_task_draw_btn.setText("确定");
            } else if (title.equals("签到成功")) {
                finish_task_title_tv.setVisibility(View.VISIBLE);
                finish_task_title_tv.setText(title);
                finish_task_tv.setText("恭喜抽取到2倍签到奖励+" + type + "金币");
                finish_task_draw_btn.setText("确定");
            } else {
                sign_lin.setVisibility(View.VISIBLE);
                finish_task_draw_btn_image_rel.setVisibility(View.VISIBLE);
                finish_sign_gold_tv.setText("+" + type);
                finish_sign_gold_tv.setVisibility(View.VISIBLE);
                finish_task_title_tv.setText(title);

                // The first 5 characters "恭喜您获得" are grey and the digits after them are orange.
                // With type 120 the text is "恭喜您获得120金币!", grey covers 0–5 and orange covers 5–8.
                SpannableString builder = new SpannableString("恭喜您获得" + type + "金币!");          //前5位显示为黑色
                ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#ff5f5e5e"));
                builder.setSpan(greySpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF8200"));
                builder.setSpan(redSpan, 5, (type + "").length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //后几位显示为另外的颜色
                finish_task_tv.setText(builder);
                // The styled sentence is hidden in this branch, so the amount the user sees comes
                // only from finish_sign_gold_tv.
                finish_task_tv.setVisibility(View.GONE);

                // RomUtils.title is read once and then cleared, so a later dialog does not repeat
                // the same task name.
                if (!TextUtils.isEmpty(RomUtils.title)) {
                    finish_title_tv.setText(RomUtils.title+"任务奖励领取成功");
                    RomUtils.title="";
                }

                // The video is preloaded here so the double image can play it at once. Its
                // onAdClose reports doConfirm(true) when the video closes.
                if (isDouble) {
                    loadVideoAd = new LoadVideoAd();
                    loadVideoAd.VideoAd(context, RomUtils.APPID, RomUtils.Videoid4, RomUtils.APPKEY, "923044927", 1, "111",
                            new MyRewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                }

                                @Override
                                public void onAdClose() {
                                    try {
                                        if (clickListenerInterface != null) {
                                            clickListenerInterface.doConfirm(true);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();}
                                }

                                @Override
                                public void onVideoComplete() {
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
                            });
                }
            }

            // These steps run for every title. The draw button and get row stay hidden, but the
            // countdown below still updates the draw button's text and background.
            finish_task_draw_btn.setVisibility(View.GONE);
            finish_task_get_lin.setVisibility(View.GONE);
            // During the countdown only these two views react to taps; the remaining buttons are
            // wired in onFinish.
            hint_content.setOnClickListener(this);
            finish_task_draw_btn_image.setOnClickListener(this);
            finish_task_dialog_cancel.setVisibility(View.INVISIBLE);
            finish_task_dialog_count_down.setVisibility(View.VISIBLE);
            // This overrides the generic branch: without isDouble the double-image row is hidden
            // again, even though that branch showed it.
            if (isDouble) {
                finish_task_draw_btn.setVisibility(View.GONE);
                finish_task_draw_btn_image_rel.setVisibility(View.VISIBLE);
                double_tv.setVisibility(View.GONE);
            } else {
                finish_task_draw_btn_image_rel.setVisibility(View.GONE);
                double_tv.setVisibility(View.GONE);
            }
            finish_task_dialog_count_down.setText("4");

            // The label starts at the preset "4" and then shows l / 1000 truncated, so 2999 ms
            // displays "2"; the first tick comes right after start().
            new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long l) {
                    finish_task_dialog_count_down.setText(l / 1000 + "");
                    finish_task_draw_btn.setText("立即领取");
                    finish_task_draw_btn.setBackground(context.getResources().getDrawable(R.drawable.search_101));
                }

                @Override
                public void onFinish() {
                    finish_task_draw_btn.setBackground(context.getResources().getDrawable(R.drawable.dialog_step_search_5));
                    finish_task_draw_btn.setText("立即领取");
                    finish_task_dialog_count_down.setVisibility(View.GONE);
                    // The remaining buttons become clickable and the cancel icon appears only now,
                    // so the user cannot close the dialog in the first 4 seconds.
                    finish_task_draw_btn.setOnClickListener(FinishTaskDialog.this);
                    hint_content.setOnClickListener(FinishTaskDialog.this);
                    finish_task_get_btn.setOnClickListener(FinishTaskDialog.this);
                    finish_task_dialog_cancel.setOnClickListener(FinishTaskDialog.this);
                    finish_task_dialog_cancel.setVisibility(View.VISIBLE);
                }
            }.start();

            //获取当前Activity所在的窗体
            Window dialogWindow = this.getWindow();
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // MATCH_PARENT in both directions plus the zero decor padding below make the dialog
            // fill the whole screen.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            dialogWindow.setAttributes(lp);
            //声明动画对象
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            //true为点击屏幕时取消Dialog
            this.setCanceledOnTouchOutside(false);
            this.getWindow().getDecorView().setPadding(0, 0, 0, 0);


            // The ad size 320×190 must be set before InformationAd. This dialog is the listener,
            // so the result arrives in onAdLoad or onError and shows the dialog.
            AggregationInfoAd.getAggregationInfoAd().setWHSize(320, 190);
            AggregationInfoAd.getAggregationInfoAd().InformationAd(context, RomUtils.APPID, RomUtils.infoid1, RomUtils.APPKEY, ivInfoRel, ivInfoImage, tvInfoTitle,
                    infoVideo, FinishTaskDialog.this);
        }catch (Exception e){
            e.printStackTrace();}
    }

    /**
     * 设置确定取消按钮的回调
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        // Must be set before any tap; the see, get and draw branches of onClick call it without a
        // null check.
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    public void onClick(View v) {
        // Nothing in onClick dismisses the dialog; each branch only reports to the callback.
        int id = v.getId();
        //取消按钮被点击了
        if (id == R.id.finish_task_see_btn) {
            // Unlike the other branches, this one has no fast-click guard.
            clickListenerInterface.doConfirm(false);
        //确定按钮被点击了
        } else if (id == R.id.finish_task_draw_btn_image) {
            if (!ZTextViewClickUtil.isFastClick()) {
                if (clickListenerInterface != null) {
                    // With a preloaded video, the tap only starts playback and the result comes
                    // later as doConfirm(true) from onAdClose; without one, the dialog reports
                    // doConfirm(false) at once and shows a toast.
                    if (loadVideoAd != null) {
                        loadVideoAd.ShowVideoAd();
                    } else {
                        clickListenerInterface.doConfirm(false);
                        ToastUtils.showLong("暂时不能加倍哦");
                    }
                }
            }
        } else if (id == R.id.finish_task_dialog_cancel) {
            if (!ZTextViewClickUtil.isFastClick()) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm(false);
                }
            }
        } else if (id == R.id.finish_task_get_btn) {
            if (!ZTextViewClickUtil.isFastClick()) {
                clickListenerInterface.doConfirm(false);
            }
        } else if (id == R.id.finish_task_draw_btn) {
            if (!ZTextViewClickUtil.isFastClick()) {
                clickListenerInterface.doConfirm(false);
            }
        }
        // Runs after every branch, including taps dropped by the fast-click guard or by an unknown
        // id.
        if (jiondong != null) {
            jiondong.close();
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        try {
            // A null or empty list returns early; a non-empty one is ignored as well.
            if (list == null || list.isEmpty()) {
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * This and the express-ad callbacks below are empty; only onADLoaded contains code.
     */
    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {

    }

    //声明定义回调接口
    public interface ClickListenerInterface {

        /**
         * isDouble is true only from the reward-video onAdClose callbacks; every button path
         * passes false.
         */
        void doConfirm(boolean isDouble);

        void doCancel();
    }
    /**
     * Loads a reward video straight through the ad SDK instead of LoadVideoAd. The ad is stored in
     * mttRewardVideoAd; when it is closed, the callback gets doConfirm(true).
     */
    public void loadVideoAd(String codeid, int direction) {
        try {
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
            // The reward name and an amount of 100 are fixed; the user id is read from SaveShare
            // under "Phone", and orientation comes from the direction argument.
            mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                            .setCodeId(codeid)
                            .setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            .setRewardName("看视频翻倍") //奖励的名称
                            .setRewardAmount(100)   //奖励的数量
                            .setUserID(SaveShare.getValue(context, "Phone"))//用户id
                            .setOrientation(direction)//设置横竖屏
                            .build(),
                    new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            Log.e("VideoAd", "onError: ");
                        }

                        @Override
                        public void onRewardVideoCached() {
                            Log.e("VideoAd", "onRewardVideoCached: ");
                        }


                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            Log.e("VideoAd", "onRewardVideoAdLoad: ");
                            // A null ad hides the get row and leaves mttRewardVideoAd unchanged.
                            if (ad == null) {
                                finish_task_get_lin.setVisibility(View.GONE);
                                return;
                            }
                            mttRewardVideoAd = ad;
                            mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    Log.e("VideoAd", "onAdShow: ");
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    Log.e("VideoAd", "onAdVideoBarClick: ");
                                }

                                @Override
                                public void onAdClose() {
                                    try {
                                        Log.e("VideoAd", "onAdClose: ");
                                        if (clickListenerInterface != null) {
                                            clickListenerInterface.doConfirm(true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onVideoComplete() {
                                }

                                @Override
                                public void onVideoError() {
                                    Log.e("VideoAd", "onVideoError: ");
                                }

                                @Override
                                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                }

                                @Override
                                public void onSkippedVideo() {
                                }
                            });
                            // Every download callback is empty; the listener is attached but
                            // records nothing.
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
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
