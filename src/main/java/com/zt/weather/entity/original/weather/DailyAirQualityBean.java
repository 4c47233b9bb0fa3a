/*
 * Realm-stored daily air quality: a list of per-day aqi entries with max, avg and min readings,
 * and a list of pm25 intervals.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DailyAirQualityBean extends RealmObject {
    public RealmList<DailyAqiBean> aqi;
    public RealmList<IntervalValueBean> pm25;

    public RealmList<DailyAqiBean> getAqi() {
        return aqi;
    }
}
