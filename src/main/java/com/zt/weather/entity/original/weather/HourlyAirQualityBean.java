/*
 * Realm-stored hourly air quality: a list of HourlyAqiBean aqi entries and a list of pm25
 * HourlyValueBean readings.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmList;
import io.realm.RealmObject;

public class HourlyAirQualityBean extends RealmObject {
    public RealmList<HourlyAqiBean> aqi;
    public RealmList<HourlyValueBean> pm25;

    public RealmList<HourlyAqiBean> realmGet$aqi() {
        return aqi;
    }
}
