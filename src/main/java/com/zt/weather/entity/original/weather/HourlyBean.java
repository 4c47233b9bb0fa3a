/*
 * Stores hourly forecast data in Realm, one series per kind of reading.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 逐小时预报: one list per reading, each entry with its datetime.
 */
public class HourlyBean extends RealmObject {
    public RealmList<DateValueBean> temperature;
    public RealmList<DateValueBean> skycon;
    public RealmList<WindBean> wind;
    /**
     * Air quality is a single object rather than a list, unlike the other three series.
     */
    public HourlyAirQualityBean air_quality;

    /**
     * Each accessor returns its field unchanged, and the lists are returned as they are, not
     * copied.
     */
    public RealmList<DateValueBean> realmGet$temperature() {
        return temperature;
    }

    public RealmList<DateValueBean> realmGet$skycon() {
        return skycon;
    }

    public RealmList<WindBean> realmGet$wind() {
        return wind;
    }

    public HourlyAirQualityBean realmGet$air_quality() {
        return air_quality;
    }
}
