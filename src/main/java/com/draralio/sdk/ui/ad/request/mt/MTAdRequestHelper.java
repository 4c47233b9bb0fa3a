package com.draralio.sdk.ui.ad.request.mt;

import android.text.TextUtils;

import com.draralio.sdk.common.BaseApp;
import com.draralio.sdk.common.util.FSDevice.ApplicationInfos;
import com.draralio.sdk.common.util.FSDevice.Dev;
import com.draralio.sdk.common.util.FSDevice.Network;
import com.draralio.sdk.common.util.FSDevice.OS;
import com.draralio.sdk.common.util.FSDevice.Wifi;
import com.draralio.sdk.common.util.FSDigest;
import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.common.util.FSString;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告请求参数
 * <p>
 * of
 * 操作系统类型，固定值为5。（0-web;3-iOS;4-Android3.x;5-Android4.x）
 * <p>
 * imei
 * 设备ID（大写）
 * <p>
 * imeimd5
 * 大写设备ID的md5值
 * <p>
 * mac
 * 设备mac地址
 * <p>
 * adid
 * ANDROID_ID
 * <p>
 * t1
 * 流量入口主媒体OpenUDID 废弃cid
 * <p>
 * t2
 * 流量来源OpenUDID 在t1的基础上 t1-发布者 t2-投放者
 * <p>
 * t3
 * 应用的BundleID 废弃bid
 * <p>
 * t5
 * 联网方式
 * <p>
 * t8
 * 屏幕宽度
 * <p>
 * t9
 * 屏幕高度
 * <p>
 * t10
 * 当前位置的UserAgent
 * <p>
 * t11
 * 运营商
 * <p>
 * t12
 * 手机品牌
 * <p>
 * t13
 * 手机型号
 * <p>
 * t14
 * 操作系统版本
 * <p>
 * t15
 * 应用版本
 * <p>
 * t16
 * 屏幕密度
 */
public class MTAdRequestHelper {

    /**
     * Builds the device and app fields shared by every ad request. A missing IMEI or MAC leaves
     * its key out instead of sending an empty value.
     */
    private static Map<String, String> createBaseParam() {
        Map<String, String> params = new HashMap<>();
        params.put("of", "5");

        // IMEI
        String deviceId = Dev.getDeviceID(BaseApp.get());
        if(!TextUtils.isEmpty(deviceId)){
            // The id is upper-cased before hashing, so imeimd5 is the MD5 of the upper-case id, as
            // the class doc describes.
            deviceId = deviceId.toUpperCase();
            params.put("imei", deviceId);
            params.put("imeimd5", FSDigest.md5(deviceId));
        }

        String deviceMac = Wifi.getMacAddress(BaseApp.get());
        if (!TextUtils.isEmpty(deviceMac)) {
            deviceMac = FSString.getFormatedMac(deviceMac.toUpperCase());
            params.put("mac", deviceMac);
        }

        // adid
        params.put("adid", OS.getAndroidID(BaseApp.get()));

        params.put("t1", "1");
        params.put("t2", "2");
        params.put("t3", ApplicationInfos.getPackageName(BaseApp.get()));

        // 联网方式
        params.put("t5", String.valueOf(Wifi.getConnectType()));
        params.put("t8", String.valueOf(FSScreen.getScreenWidth(BaseApp.get())));
        params.put("t9", String.valueOf(FSScreen.getScreenHeight(BaseApp.get())));
        params.put("t10", Wifi.getUserAgent());

        // 运营商
        int carrier = Network.getTelecom();
        params.put("t11", String.valueOf(carrier));

        params.put("t12", OS.getBrand());
        params.put("t13", OS.getModel());
        params.put("t14", OS.getVersion());
        // String concatenation turns a null version name or density into the text "null", not a
        // null value.
        params.put("t15", "" + ApplicationInfos.getCurrentVersionName(BaseApp.get()));
        params.put("t16", "" + FSScreen.getScreenDensity(BaseApp.get()));

        return params;

    }

    /**
     * The base map is rebuilt on each call, so device state is read fresh for every ad request.
     */
    public static Map<String, String> getRequestParam(String adStrId) {
        Map<String, String> params = new HashMap<>();
        params.putAll(createBaseParam());
        //pid 一个slot一个pid
        params.put("pid", String.valueOf(adStrId));

        return params;
    }
}
