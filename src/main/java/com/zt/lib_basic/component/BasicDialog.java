/*
 * Builds a dialog window from a DialogConfig. The layout is inflated without a parent and given
 * either the config's background resource or a drawn rounded rectangle. The window itself is made
 * transparent and is sized and placed by the config, so only the content's own background shows.
 */
package com.zt.lib_basic.component;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zt.lib_basic.config.DialogConfig;
import com.zt.lib_basic.util.ScreenUtils;

/**
 * A dialog built from a DialogConfig: its layout, size, gravity, background and cancel rules.
 */
public class BasicDialog extends Dialog {

    private final View contentView;

    public BasicDialog(Activity activity, DialogConfig config) {
        super(activity);
        // requestWindowFeature must run before setContentView, or Android throws; it removes the
        // title area above the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(activity).inflate(config.layout, null, false);
        if (config.bgResource != 0) {
            contentView.setBackgroundResource(config.bgResource);
        } else {
            GradientDrawable background = new GradientDrawable();
            background.setColor(config.solid);
            // radius is in dp, and ScreenUtils.dp2px turns it into pixels for the drawable. The 1
            // dp border goes through the same conversion.
            background.setCornerRadius(ScreenUtils.dp2px(config.radius));
            if (config.stroke != 0) {
                background.setStroke(ScreenUtils.dp2px(1), config.stroke);
            }
            contentView.setBackground(background);
        }
        setContentView(contentView, new ViewGroup.LayoutParams(config.width, config.height));
        setCancelable(config.cancelable);
        setCanceledOnTouchOutside(config.outsideCancelable);
        Window window = getWindow();
        // A transparent window background lets the rounded corners of the content show instead of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = config.width;
        params.height = config.height;
        params.gravity = config.gravity;
        window.setAttributes(params);
    }

    public View getContentView() {
        return contentView;
    }
}
