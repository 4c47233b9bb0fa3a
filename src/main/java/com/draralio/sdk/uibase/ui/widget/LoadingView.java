/*
 * Shows one of three states over a list page: a spinner while loading, or a message for a network
 * error or an empty result. The whole view is a tap target that calls the retry listener only in
 * the two message states, and DISMISS hides it. mType keeps the last state and decides what a tap
 * does.
 */
package com.draralio.sdk.uibase.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Full-page state of a list: loading, or an error or empty message to tap for retry. */
public class LoadingView extends FrameLayout {
    public enum Type {LOADING, NONET, NODATA, DISMISS}

    private final ProgressBar mProgress;
    private final TextView mText;
    private OnRetryListener mOnRetryListener;
    private Type mType;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mText = new TextView(context);
        mText.setTextColor(0xFF666666);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mType starts null, so taps before the first show(), while loading or after
                // dismiss do nothing.
                if ((mType == Type.NONET || mType == Type.NODATA) && mOnRetryListener != null) mOnRetryListener.onRetry();
            }
        });
    }

    public void show() {
        show(Type.LOADING);
    }

    public void show(Type type) {
        // DISMISS is routed to dismiss(), so show(Type) alone can drive every state.
        if (type == Type.DISMISS) {
            dismiss();
            return;
        }
        mType = type;
        setVisibility(VISIBLE);
        mProgress.setVisibility(type == Type.LOADING ? VISIBLE : GONE);
        mText.setVisibility(type == Type.LOADING ? GONE : VISIBLE);
        // Every type but NONET gets the empty-result text, LOADING included, where the text is
        // hidden anyway.
        mText.setText(type == Type.NONET ? "Network error, tap to retry" : "Nothing here, tap to retry");
    }

    public Type getType() {
        return mType;
    }

    public void dismiss() {
        mType = Type.DISMISS;
        setVisibility(GONE);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        mOnRetryListener = listener;
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
