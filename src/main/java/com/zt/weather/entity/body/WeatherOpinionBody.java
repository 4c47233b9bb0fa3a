/*
 * Builds a weather report request whose user id is read from saved preferences; the caller sets
 * lat, lng and type.
 */
package com.zt.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.SaveShare;

/**
 * 天气实况上报参数 (api/Weather/feedback): the reporting user, the place and the weather type.
 */
public class WeatherOpinionBody extends DeviceBody {

    public long user_id;
    public double lat;
    public double lng;
    public int type;

    public WeatherOpinionBody(Context context) {
        super(context);
        String userId = SaveShare.getValue(context, "userId");
        // An empty or missing "userId" leaves user_id at 0, and a non-numeric one throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(userId)) {
            user_id = Long.parseLong(userId);
        }
    }
}
