/*
 * Builds its content in code: a centred vertical column with a spinner and, for a non-empty
 * message, a line of text below it.
 */
package com.xy.xylibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.constellation.xylibrary.R;

/**
 * The "loading" dialog of BaseActivity and BaseFragment: a spinner with an optional message.
 */
class LoadingDialog extends Dialog {

    LoadingDialog(Context context, String message) {
        super(context, R.style.LoadingDialogTheme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
        }
        setContentView(layout);
        // Taps outside do not close it, but the back key still can, since a Dialog stays
        // cancelable by default.
        setCanceledOnTouchOutside(false);
    }
}
