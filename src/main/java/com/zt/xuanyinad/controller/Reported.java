package com.zt.xuanyinad.controller;

import android.content.Context;
import android.net.Uri;

import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.LogUtils;
import com.zt.xuanyinad.utils.Utils;

import java.util.List;

/**
 * Reports an entry's shows, clicks and request outcomes to the tracking URLs its configuration
 * names.
 */
public class Reported {
    private final String userAgent;

    public Reported(Context context) {
        userAgent = Utils.getDefaultUserAgentString(context);
    }

    public void XYShow(Context context, NativeObject object) {
        send(context, object.exposure_tracking);
    }

    public void XYClick(Context context, NativeObject object) {
        send(context, object.click_tracking);
    }

    /** The outcome of a network request for an entry: code "0" for a load, else the error. */
    public void XYReported(Context context, List<String> tracking, String code, String msg) {
        if (tracking == null) {
            return;
        }
        for (String url : tracking) {
            LogUtils.sendReportHttpRequest(context, Uri.parse(url).buildUpon()
                    .appendQueryParameter("code", code)
                    .appendQueryParameter("msg", msg).build().toString(), userAgent);
        }
    }

    private void send(Context context, List<String> tracking) {
        if (tracking == null) {
            return;
        }
        for (String url : tracking) {
            LogUtils.sendReportHttpRequest(context, url, userAgent);
        }
    }
}
