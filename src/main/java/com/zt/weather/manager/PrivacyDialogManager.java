/*
 * Holds app start until the user accepts the privacy terms. showPrivacyDialog goes straight to the
 * callback when a non-empty "privacy" value is stored. Otherwise it shows a dialog that cannot be
 * dismissed without a button. Agreeing runs the callback; refusing opens a second dialog, where
 * refusing again finishes the activity. Nothing here writes the "privacy" value.
 */
package com.zt.weather.manager;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.component.BasicDialog;
import com.zt.lib_basic.config.DialogConfig;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.PrivacyDialogAgainBinding;
import com.zt.weather.databinding.PrivacyDialogBinding;

/**
 * 隐私协议弹框管理类
 */
public class PrivacyDialogManager {
    private static PrivacyDialogManager instance;
    public interface AgreeCallback {
        void onAgree();
    }

    /**
     * Lazily creates the shared manager. The inner null check stops two threads that pass the
     * first check together from creating two instances.
     */
    public static PrivacyDialogManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyDialogManager.class) {
                if (instance == null) {
                    instance = new PrivacyDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * 隐私政策弹框
     */
    public void showPrivacyDialog(Activity activity, AgreeCallback callback) {
        // Any non-empty stored value counts as consent. A missing or empty value shows the dialog.
        if (TextUtils.isEmpty(SaveShare.getValue(activity, "privacy"))) {
            DialogConfig config = new DialogConfig();
            // With both flags false, neither the back key nor a tap outside closes the dialog, so
            // the user has to pick a button.
            config.outsideCancelable = false;
            config.cancelable = false;
            config.layout = R.layout.privacy_dialog;
            config.radius = 12;
            // The width is 90% of the screen, truncated: a 1080 px screen gives 972 px, and 1081
            // px also gives 972.
            config.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
            ViewUtils.showDialog(activity, (dialog, view) -> {
                bindPrivacyDialog(activity, callback, dialog, view);
            }, config);
        } else {
            callback.onAgree();
        }
    }

    private void bindPrivacyDialog(Activity activity, AgreeCallback callback, BasicDialog dialog, View view) {
        PrivacyDialogBinding dialogBinding = DataBindingUtil.bind(view);
        // The two bracketed titles in the privacy_gist text become colored tappable links. One
        // opens the service agreement page and the other the privacy policy page.
        ViewUtils.setSpannableText(dialogBinding.tvContent, SpanUtils.of(activity.getString(R.string.privacy_gist))
                .setSpanText("《服务协议》").setForegroundColor(Color.parseColor("#FF478FF5"))
                .setClickSpan(dialogBinding.tvContent, (v) -> {
                    IntentUtils.openWebPage(activity, "http://docs.example/user-agreement.html", "用户服务协议");
                })
                .setSpanText("《隐私政策》").setForegroundColor(Color.parseColor("#FF478FF5"))
                .setClickSpan(dialogBinding.tvContent, (v) -> {
                    IntentUtils.openWebPage(activity, "http://docs.example/privacy-policy.html", "隐私保护政策");
                })
                .build());
        // Refusing here does not end anything yet. It hands over to the second dialog.
        ViewUtils.setOnClick(dialogBinding.btnCancel, (v) -> {
            onRefuseClick(dialog, activity, callback, v);
        });

        // The dialog is closed before the callback, so work started in onAgree does not run under
        // a still-visible dialog.
        ViewUtils.setOnClick(dialogBinding.btnConfirm, (v) -> {
            dialog.dismiss();
            callback.onAgree();
        });
    }

    /**
     * 拒绝二次弹框
     */
    public void showAgainDialog(Activity activity, AgreeCallback callback) {
        // Uses the same non-dismissable, 90%-width configuration as the first dialog, only with
        // its own layout and gist text.
        DialogConfig config = new DialogConfig();
        config.outsideCancelable = false;
        config.cancelable = false;
        config.layout = R.layout.privacy_dialog_again;
        config.radius = 12;
        config.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        ViewUtils.showDialog(activity, (dialog, view) -> {
            PrivacyDialogAgainBinding dialogBinding = DataBindingUtil.bind(view);
            ViewUtils.setSpannableText(dialogBinding.tvContent, SpanUtils.of(activity.getString(R.string.privacy_again_gist))
                    .setSpanText("《服务协议》").setForegroundColor(Color.parseColor("#FF478FF5"))
                    .setClickSpan(dialogBinding.tvContent, (v) -> {
                        IntentUtils.openWebPage(activity, "http://docs.example/user-agreement.html", "用户服务协议");
                    })
                    .setSpanText("《隐私政策》").setForegroundColor(Color.parseColor("#FF478FF5"))
                    .setClickSpan(dialogBinding.tvContent, (v) -> {
                        IntentUtils.openWebPage(activity, "http://docs.example/privacy-policy.html", "隐私保护政策");
                    })
                    .build());
            // A second refusal finishes the activity, and the callback never runs on this path.
            ViewUtils.setOnClick(dialogBinding.btnCancel, (v) -> {
                dialog.dismiss();
                activity.finish();
            });

            // Agreeing in the second dialog continues exactly like agreeing in the first.
            ViewUtils.setOnClick(dialogBinding.btnConfirm, (v) -> {
                dialog.dismiss();
                callback.onAgree();
            });
        }, config);
    }

    /**
     * The first dialog is dismissed before the second is shown, so the two never stack.
     */
    private void onRefuseClick(BasicDialog dialog, Activity activity, AgreeCallback callback, View v) {
        dialog.dismiss();
        showAgainDialog(activity, callback);
    }
}
