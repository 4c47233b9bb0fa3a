package com.zt.weather.entity.body;

/**
 * Device_token上传参数
 */

public class DeviceBody {

    /**
     * Every field is a String; any field left unset is sent as null.
     */
    public String android_id;
    public String mac;
    public String device;
    public String model;
    public String imei;
    public String imsi;
    public String brand;
    public String os_ver;
    public String app_ver;
    public String channel_code;

}
