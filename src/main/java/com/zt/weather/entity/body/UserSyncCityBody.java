/*
 * Builds the city sync request: the device fields from DeviceBody, plus the user id read from
 * saved preferences and the place passed in.
 */
package com.zt.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.SaveShare;

/**
 * 用户城市同步参数 (api/users/user_sync-city): the user and the located place.
 */
public class UserSyncCityBody extends DeviceBody {

    public long user_id;
    public String province;
    public String city;
    public String city_name;
    /**
     * Coordinates are kept as text, exactly as the caller passes them.
     */
    public String lat;
    public String lng;

    public UserSyncCityBody(Context context, String province, String city, String city_name, String lat, String lng) {
        super(context);
        // If no "userId" is saved, or it is empty, user_id stays 0. A non-numeric value makes
        // Long.parseLong throw NumberFormatException out of the constructor.
        String userId = SaveShare.getValue(context, "userId");
        if (!TextUtils.isEmpty(userId)) {
            user_id = Long.parseLong(userId);
        }
        this.province = province;
        this.city = city;
        this.city_name = city_name;
        this.lat = lat;
        this.lng = lng;
    }
}
