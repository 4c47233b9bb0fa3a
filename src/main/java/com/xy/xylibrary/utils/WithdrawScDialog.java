/*
 * Shows a dialog 80% as wide as the screen with a close button and a draw button, and starts
 * loading a reward video while the dialog is being built. init, run from the constructor, inflates
 * the layout, calls loadVideoAd, wires both buttons and sizes the window. Clicks reach the
 * ClickListenerInterface set with setClicklistener. When a loaded video is closed, onAdClose
 * finishes the task held in taskType3 through TaskLogic; that step runs only when taskType3 is
 * non-null and needs context to be a FragmentActivity.
 */
package com.xy.xylibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.ui.fragment.task.TaskLogic;
import com.xy.xylibrary.ui.fragment.task.TaskType;

public class WithdrawScDialog extends Dialog implements View.OnClickListener {


    private Activity context;
    private ImageView finish_task_dialog_cancel;
    private TTRewardVideoAd mttRewardVideoAd;
    private ImageView finish_task_draw_btn;
    /**
     * Read in onAdClose: when it is non-null, its taskId is the task passed to TaskLogic.
     */
    private TaskType taskType3;

    /**
     * Only context is kept, and init runs at once, so the video request starts when the dialog is
     * constructed.
     */
    public WithdrawScDialog(Activity context, String goodId, int goodType) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void init() {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.withdraw_sc_dialog, null);
            setContentView(view);

            // The close view is found by finish_step_dialog_cancel, and onClick matches that same
            // id, even though the field is named finish_task_dialog_cancel.
            finish_task_dialog_cancel = (ImageView) view.findViewById(R.id.finish_step_dialog_cancel);

            finish_task_draw_btn = (ImageView) view.findViewById(R.id.finish_task_draw_btn);
            // Requests the video with orientation 1. The load finishes asynchronously and stores
            // the ad in mttRewardVideoAd.
            loadVideoAd("YOUR_REWARD_VIDEO_CODE_ID", 1);
            // The draw button is made visible here whether or not the video loads; the null-ad
            // branch in the load callback sets it visible again.
            finish_task_draw_btn.setVisibility(View.VISIBLE);
            finish_task_draw_btn.setOnClickListener(this);
            finish_task_dialog_cancel.setOnClickListener(this);

            Window window = this.getWindow();
            WindowManager.LayoutParams p = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // The width is 80% of the screen, e.g. a 1080 px wide screen gives 864 px; the height
            // keeps the window's default.
            p.width = (int) (dm.widthPixels * 0.8);
            window.setAttributes(p);
            window.setWindowAnimations(R.style.animate_dialog);
            // Outside touches do not dismiss the dialog, and neither button dismisses it in
            // onClick, so closing is left to the listener.
            this.setCanceledOnTouchOutside(false);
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

    /**
     * Cancel calls doCancel and the draw button calls doConfirm(true). Both do nothing until
     * setClicklistener has been called.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        //取消
        if (id == R.id.finish_step_dialog_cancel) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel();
            }
        //确认
        } else if (id == R.id.finish_task_draw_btn) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(true);
            }
        }

    }

    /**
     * Builds the same kind of AdSlot as the sign-in dialog: reward "看视频翻倍", amount 100, and the
     * "Phone" value from SaveShare as the user id. Load errors go to the empty onError.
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
                    // A null ad only makes sure the draw button is visible and leaves
                    // mttRewardVideoAd unset.
                    if (ad == null) {
                        finish_task_draw_btn.setVisibility(View.VISIBLE);
                        return;
                    }
                    mttRewardVideoAd = ad;
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                            // Reports the task as finished once the video is closed, passing an
                            // empty string and false. The cast requires context to be a
                            // FragmentActivity; a ClassCastException is caught and printed like
                            // any other failure.
                            try {
                                if (taskType3 != null) {
                                    TaskLogic.getTaskLogic().FinishTask((FragmentActivity) context, "", taskType3.taskId, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
