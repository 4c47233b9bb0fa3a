/*
 * Builds and shows an html interstitial dialog. The chained setters store size, markup and
 * listener, and show(boolean, boolean) then reads them once, so they must be called before it.
 * show assembles a frame holding a web view with a close label over its top end corner, wires the
 * dismiss listener and reports the show. The listener hears AdShow right after the dialog appears,
 * OnClick on each link navigation, and onAdClose on every dismissal, whether from the close label
 * or from back and outside taps where these are allowed.
 */
package com.zt.xuanyinad.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Utils;

/**
 * A self-served interstitial: the entry's html page in a dialog of the entry's size (dp), with a
 * close button. A link tapped in the page opens outside and counts as a click.
 */
public class InsertDialog extends Dialog {
    private final Activity activity;
    private final NativeObject object;
    private int width;
    private int height;
    private String page;
    private AdHtmlListener listener;

    public InsertDialog(Activity activity, NativeObject object) {
        super(activity);
        this.activity = activity;
        this.object = object;
    }

    public InsertDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public InsertDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public InsertDialog setPage(String page) {
        this.page = page;
        return this;
    }

    public InsertDialog setListener(AdHtmlListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(boolean cancelable, boolean canceledOnTouchOutside) {
        // Once the activity is finishing, nothing is built and no callback fires, so AdShow is
        // never reported for it.
        if (activity.isFinishing()) {
            return;
        }
        FrameLayout root = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (listener != null) {
                    listener.OnClick();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true keeps the web view from loading the link itself. The click has
                // already been reported even when startActivity throws because no app handles the
                // URL.
                return true;
            }
        });
        // A null page loads as an empty document.
        webView.loadDataWithBaseURL(null, page == null ? "" : page, "text/html", "utf-8", null);
        root.addView(webView, new FrameLayout.LayoutParams(dp(width), dp(height)));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // One listener covers every way the dialog can close: the close label, back and outside
        // taps.
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        show();
        if (listener != null) {
            listener.AdShow();
        }
    }

    /**
     * Zero or negative sizes mean wrap content. Otherwise dp become pixels, truncated; for
     * example, 300 at density 2.0 gives 600.
     */
    private int dp(int size) {
        return size <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) Utils.getRawSize(activity, TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
