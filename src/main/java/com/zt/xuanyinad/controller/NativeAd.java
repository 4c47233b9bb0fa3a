/*
 * Holds a slot's entries once Ad fills them in. It turns show, click and request events on one
 * entry into reports through its own Reported, sharing the Context it was built with. Every
 * reporting method catches and prints any exception, so a missing list or an index past the end
 * never reaches the caller.
 */
package com.zt.xuanyinad.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.zt.xuanyinad.entity.model.NativeObject;

import java.util.List;

/**
 * A slot's configuration: its entries (set when the ad server answers), tried in order, and the
 * reports for each. The forms without
 * an index report entry 0.
 */
public class NativeAd {
    /**
     * Null until the ad server's answer is parsed; a report made before then only prints an error.
     */
    public List<NativeObject> nativeObject;
    private final Context context;
    private final Reported reported;

    public NativeAd(Context context) {
        this.context = context;
        this.reported = new Reported(context);
    }

    public void AdShow(View view) {
        AdShow(view, 0);
    }

    /**
     * size is the entry's index, such as 0 for the first entry; the view is not used.
     */
    public void AdShow(View view, int size) {
        try {
            reported.XYShow(context, nativeObject.get(size));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnClick(View view) {
        OnClick(view, 0);
    }

    /** Reports the click; a self-served entry with a deeplink opens it. */
    public void OnClick(View view, int size) {
        try {
            NativeObject object = nativeObject.get(size);
            reported.XYClick(context, object);
            // Only a self-served entry opens its deeplink, and only after the click is reported.
            if (TextUtils.isEmpty(object.sdk_code) && !TextUtils.isEmpty(object.deeplink)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(object.deeplink));
                // The Context may not be an activity, and starting an activity from a non-activity
                // Context needs the new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnRequest(String code, String msg) {
        OnRequest(code, msg, 0);
    }

    /**
     * A null or empty code or msg is sent as an empty query value.
     */
    public void OnRequest(String code, String msg, int size) {
        try {
            reported.XYReported(context, nativeObject.get(size).sdk_request_tracking,
                    TextUtils.isEmpty(code) ? "" : code, TextUtils.isEmpty(msg) ? "" : msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
