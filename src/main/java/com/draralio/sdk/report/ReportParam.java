/*
 * Lazily created singleton that holds the application context and builds the fields shared by
 * every report. getBaseEntity fills a ReportEntity with device, network and client identifiers,
 * and getM makes an MD5 signature from a timestamp and client identifiers. init must run first,
 * because context stays null until then.
 */
package com.draralio.sdk.report;

import android.content.Context;
import android.text.TextUtils;

import com.draralio.sdk.common.BaseApp;
import com.draralio.sdk.common.util.FSDevice;
import com.draralio.sdk.common.util.FSDigest;
import com.draralio.sdk.common.util.FSUdid;

import java.util.UUID;

public class ReportParam {

    private static ReportParam _instance;
    private Context context;

    /**
     * start and end sit at the two ends of the string hashed in getM.
     */
    private long start = 13149876l;
    private long end = 98761314l;

    private String loadId;

    public static ReportParam instance() {
        if (_instance == null) {
            synchronized (ReportParam.class) {
                // Checked again inside the lock, so that two threads which both pass the first
                // check still create only one instance.
                if (_instance == null) {
                    _instance = new ReportParam();
                }
            }
        }
        return _instance;
    }

    public ReportEntity getBaseEntity(String event, long ts) {
        ReportEntity entity = new ReportEntity();
        entity.setAccess_key(FSDevice.Client.getAccessKey());
        String mac = FSDevice.Wifi.getMacAddress(context);
        // TextUtils.isEmpty treats null as empty, so a missing MAC becomes an empty string and
        // toUpperCase below is never called on null.
        mac = TextUtils.isEmpty(mac) ? "" : mac;
        entity.setPlatform("2");
        entity.setMac(mac.toUpperCase());
        entity.setImei(FSDevice.Dev.getDeviceID(BaseApp.get()));
        entity.setBrand(FSDevice.OS.getBrand());
        entity.setModel(FSDevice.OS.getModel());

        entity.setVer(FSDevice.ApplicationInfos.getCurrentVersionName(context));
        entity.setNt(FSDevice.Network.getDetailType(context).getId() + "");// 网络类型
        entity.setTelecom(FSDevice.Network.getOperation(context).getId());// 运营商
        entity.setUdid(FSUdid.getInstance().get());
        // The serial number is the caller's seconds timestamp; YLReport passes the same ts to getM
        // for the URL signature.
        entity.setSn(ts + "");
        entity.setEvent(event);
        return entity;
    }

    public String getM(long ts) {
        StringBuffer temp = new StringBuffer();
        temp.append(start)
                .append(ts)
                .append(FSDevice.Client.getAccessKey())
                .append(FSUdid.getInstance().get())
                .append(end);
        // The hash input is start, ts, access key, udid and end, joined with no separators.
        return FSDigest.md5(temp.toString());
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton does not
        // hold on to a passed Activity.
        this.context = context.getApplicationContext();
    }

    public void newLoadId() {
        // Each call replaces loadId with a new random UUID.
        loadId = UUID.randomUUID().toString();
    }
}
