/*
 * Sends an ad's impression and click tracking URLs through the inherited request method, using one
 * shared instance. reportShow fires each URL in the ad's show list at most once per AdEntity,
 * guarded by the entity's reported flag. reportClick fires the click list on every call. Errors
 * are only printed and logged, and no result is returned to the caller.
 */
package com.draralio.sdk.ui.ad.report;

import android.text.TextUtils;
import android.view.View;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.NSubscriber2;
import com.draralio.sdk.net.request.Request;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.entity.AdEntity.AdReportEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 链接上报类
 */
public class AdReport extends Request {
    /**
     * Created lazily on the first getInstance call; the private constructor stops other instances.
     */
    private static AdReport mInstance;

    /**
     * Checks for null before and again inside the class lock, so two threads racing on the first
     * call do not both construct an instance.
     */
    public static AdReport getInstance() {
        if (mInstance == null) {
            synchronized (AdReport.class) {
                if (mInstance == null) {
                    mInstance = new AdReport();
                }
            }
        }
        return mInstance;
    }

    private AdReport() {
    }

    // 上报第三方曝光
    public void reportThirdShow(AdEntity ad) {

    }

    // 上报展示
    public void reportShow(AdEntity ad, View rootview) {
        if (ad == null || ad.getShowReports() == null)
            return;

        // The flag is set before any request is sent, so a later call returns at once even if
        // every request fails or the list is empty.
        if(ad.isReported()){
            return;
        }else {
            ad.setReported(true);
        }
        // One empty map is shared by every request in the loop, so the tracking URLs carry their
        // own query data.
        Map<String, String> params = new HashMap<>();
        for (AdReportEntity info : ad.getShowReports()) {
            // Blank or null URLs are skipped without a request.
            if (TextUtils.isEmpty(info.getUrl()))
                continue;
            request(info.getUrl(), params, new NSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    FSLogcat.e("Response", "error");
                }

                @Override
                public void onNext(Object result) {
                    super.onNext(result);
                }
            });
        }
    }

    // 上报点击
    public void reportClick(AdEntity ad, View rootview) {
        // Unlike reportShow there is no once-only flag, so each call sends the whole click list
        // again.
        if (ad == null || ad.getClickReport() == null)
            return;

        Map<String, String> params = new HashMap<>();
        // Entries are not filtered for empty URLs before the request.
        for (AdReportEntity info : ad.getClickReport()) {
            request(info.getUrl(), params, new NSubscriber2() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    FSLogcat.e("Response", "error click");
                }

                @Override
                public void onNext(Object result) {
                    super.onNext(result);
                }
            });
        }
    }
}
