/*
 * Initializes TTAdSdk with a fixed configuration built from the given app id: texture views,
 * notifications and lock-screen pages allowed, debug and multi-process support off.
 */
package com.draralio.sdk.ui.ad.core.sdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TouTiaoUtil {


    public static void init(String app_id, Activity activity) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(app_id)
                .useTextureView(true)
                .appName("sdk")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
        TTAdSdk.init(activity, config);

    }


}
