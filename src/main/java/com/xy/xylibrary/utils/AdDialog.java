/*
 * Builds the dialog's layout in code and starts loading an information ad into its container
 * straight away. The claim button finishes the task through TaskLogic.FinishTask2 with an empty
 * title, so the task name already in RomUtils is kept, then calls doConfirm(true). The close
 * button only calls doCancel. Neither button dismisses the dialog; that is left to the listener
 * set with setClicklistener.
 */
package com.xy.xylibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.ui.fragment.task.TaskLogic;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;

/**
 * The "look at an ad" task: shows an information ad; the claim button finishes the task taskId
 * and reports doConfirm(true), the close button doCancel().
 */
public class AdDialog extends Dialog {
    /**
     * Null until setClicklistener is called; a claim tapped before then still finishes the task
     * but reports nothing.
     */
    private ClickListenerInterface clickListenerInterface;

    public AdDialog(final Activity context, final String taskId, int type) {
        super(context, R.style.LoadingDialogTheme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(48, 48, 48, 48);
        final TextView hint = new TextView(context);
        hint.setText("广告加载中");
        RelativeLayout adContainer = new RelativeLayout(context);
        ImageView adImage = new ImageView(context);
        TextView adTitle = new TextView(context);
        FrameLayout adVideo = new FrameLayout(context);
        adContainer.addView(adImage);
        adContainer.addView(adTitle);
        adContainer.addView(adVideo);
        Button claim = new Button(context);
        claim.setText("领取奖励");
        claim.setOnClickListener(v -> {
            // The empty title keeps RomUtils.title from the task started before, and no doubling
            // is asked for.
            TaskLogic.getTaskLogic().FinishTask2(context, "", taskId, false);
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(true);
            }
        });
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel();
            }
        });
        layout.addView(hint);
        layout.addView(adContainer);
        layout.addView(claim);
        layout.addView(close);
        setContentView(layout);
        // The ad loads while the dialog is built, before show(). The hint is cleared on load and
        // reads 暂无广告 on error, and the claim button works either way.
        AggregationInfoAd.getAggregationInfoAd().InformationAd(context, RomUtils.APPID, RomUtils.infoid1, RomUtils.APPKEY,
                adContainer, adImage, adTitle, adVideo, new Nativelistener() {
                    @Override
                    public void onAdLoad() {
                        hint.setText("");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hint.setText("暂无广告");
                    }
                });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm(boolean isAppQQ);

        void doCancel();
    }
}
