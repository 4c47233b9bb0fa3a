package com.zt.weather.entity.notification;

/**
 * 通知栏天气: what the weather widget shows.
 */
public class Notification {
    public String city;
    public String tmp;
    public String tmp_max_min;
    public String qlty;
    public String cond_txt;
    public String cond_code;
}
