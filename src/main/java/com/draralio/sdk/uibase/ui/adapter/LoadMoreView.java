/*
 * A footer with one centred text line that shows loading, no more data, or a network error. show
 * sets the state and text and makes it visible; dismiss hides it and clears the state. Only in the
 * network-error state does a tap reach the ClickListener, for a retry.
 */
package com.draralio.sdk.uibase.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The footer of a LoadMoreAdapter: loading, no more data, or a network error to tap for retry. */
public class LoadMoreView extends FrameLayout {
    public enum Type {LOADING, NODATA, NONET}

    private final TextView mText;
    private ClickListener mClickListener;
    private Type mType;

    public LoadMoreView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setTextColor(0xFF666666);
        // Converts 12 dp to pixels; at density 2.0 that gives 24 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mText.setPadding(pad, pad, pad, pad);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while loading or showing no more data are ignored.
                if (mType == Type.NONET && mClickListener != null) mClickListener.onClick();
            }
        });
        // The view starts hidden and with no type.
        dismiss();
    }

    public void show(Type type) {
        mType = type;
        setVisibility(VISIBLE);
        mText.setText(type == Type.LOADING ? "Loading…" : type == Type.NODATA ? "No more" : "Network error, tap to retry");
    }

    public Type getType() {
        // isShown is false unless this view and all its ancestors are visible and attached to a
        // window. So this returns null for a footer that is hidden or scrolled out, even if a type
        // was set.
        return isShown() ? mType : null;
    }

    public void dismiss() {
        mType = null;
        setVisibility(GONE);
    }

    public void setClickLisener(ClickListener listener) {
        mClickListener = listener;
    }

    public interface ClickListener {
        void onClick();
    }
}
