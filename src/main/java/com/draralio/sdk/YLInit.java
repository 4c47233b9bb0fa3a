package com.draralio.sdk;

import android.content.Context;

import com.draralio.sdk.common.BaseApp;
import com.draralio.sdk.net.Urls;
import com.draralio.sdk.net.observer.FSNetMonitor;
import com.draralio.sdk.net.request.YLInitRequest;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.ui.ad.entity.AdConfig;

/**
 * Entry of the SDK: YLInit.getInstance().setAccessKey(key).build(context) before any request.
 */
public class YLInit {
    public static boolean hasInit;
    private static YLInit instance;
    private String accessKey = "";

    public static synchronized YLInit getInstance() {
        if (instance == null) instance = new YLInit();
        return instance;
    }

    public YLInit setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public String getAccessKey() {
        return accessKey;
    }

    /**
     * Loads the saved domains, starts the network monitor and reporting, asks the init server for
     * the domains and the ad server for its config.
     */
    public void build(Context context) {
        BaseApp.set(context);
        Urls.load(System.getProperty(Urls.INIT_URL_PROPERTY, "https://conf.videoservice.example"));
        FSNetMonitor.getInstance().init(BaseApp.get());
        YLReport.instance().init(BaseApp.get());
        hasInit = true;
        YLInitRequest.instance().init();
        AdConfig.getInstance().requestAdConfig();
    }
}
