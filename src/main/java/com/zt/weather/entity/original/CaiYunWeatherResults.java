/*
 * Realm-stored weather result that groups realtime, minutely, hourly, daily and alert sections and
 * a forecast key-point text under one string primary key. Each realmGet$ method returns its
 * matching field unchanged.
 */
package com.zt.weather.entity.original;

import com.zt.weather.entity.original.weather.AlertBean;
import com.zt.weather.entity.original.weather.DailyBean;
import com.zt.weather.entity.original.weather.HourlyBean;
import com.zt.weather.entity.original.weather.MinutelyBean;
import com.zt.weather.entity.original.weather.RealtimeBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 彩云天气实体类
 */

public class CaiYunWeatherResults extends RealmObject {

    /**
     * Realm primary key, so its value must be unique among stored results of this class.
     */
    @PrimaryKey
    public String primaryKey;

    public RealtimeBean realtime;

    public String forecast_keypoint;

    public MinutelyBean minutely;

    public HourlyBean hourly;

    public DailyBean daily;
    public AlertBean alert;
    public int primary;

    /**
     * Realm needs a public no-argument constructor to create instances of a model class.
     */
    public CaiYunWeatherResults() {

    }

    public String realmGet$forecast_keypoint() {
        return forecast_keypoint;
    }

    public MinutelyBean realmGet$minutely() {
        return minutely;
    }

    public HourlyBean realmGet$hourly() {
        return hourly;
    }

    public DailyBean realmGet$daily() {
        return daily;
    }

    public AlertBean realmGet$alert() {
        return alert;
    }
}
