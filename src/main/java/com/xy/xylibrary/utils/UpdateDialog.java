/*
 * Builds a dialog in code: a title at size 18, a padded message, and a row with cancel placed left
 * of confirm. Each button reads the listener at tap time, so it may be set after construction;
 * with none set, taps do nothing. Neither button dismisses the dialog, so the listener must do
 * that if wanted.
 */
package com.xy.xylibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.constellation.xylibrary.R;

/**
 * A prompt with a title, a message and two buttons; the caller's listener decides what they do.
 */
public class UpdateDialog extends Dialog {
    /**
     * Read on every click rather than captured at construction; null means clicks are ignored.
     */
    private ClickListenerInterface clickListenerInterface;

    public UpdateDialog(Activity context, String title, String confirm, String cancel, String content) {
        super(context, R.style.LoadingDialogTheme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(48, 48, 48, 48);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setPadding(0, 24, 0, 24);
        LinearLayout buttons = new LinearLayout(context);
        Button confirmButton = new Button(context);
        confirmButton.setText(confirm);
        confirmButton.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm();
            }
        });
        Button cancelButton = new Button(context);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel();
            }
        });
        // The row uses LinearLayout's default horizontal orientation, so this order puts cancel
        // first and confirm second.
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        layout.addView(titleView);
        layout.addView(contentView);
        layout.addView(buttons);
        setContentView(layout);
    }

    /**
     * Replaces any earlier listener; passing null detaches it.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Its methods run on the main thread, from the buttons' click handlers.
     */
    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }
}
