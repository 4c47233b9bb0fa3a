package com.zt.weather.entity.body;

import android.content.Context;

/**
 * 天气请求参数: the device and the place (lat, lng, set by the caller).
 */
public class WeatherInfoBody extends DeviceBody {

    public double lat;
    public double lng;

    public WeatherInfoBody(Context context) {
        super(context);
    }
}
