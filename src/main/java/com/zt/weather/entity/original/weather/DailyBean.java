/*
 * Realm-stored daily forecast. Most elements are RealmLists of per-day entries: temperature,
 * humidity and other interval values, sky conditions for the whole day and for the 08h–20h and
 * 20h–32h spans, wind, astro data and precipitation. Life indices and air quality are single
 * nested objects, and status is a plain string. The accessors, some prefixed realmGet$ and some
 * get, return fields directly.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 天气预报
 */

public class DailyBean extends RealmObject {

    public RealmList<DailyAstroBean> astro;
    public RealmList<IntervalValueBean> temperature;
    public RealmList<DateValueBean> skycon_08h_20h;
    public RealmList<DateValueBean> skycon_20h_32h;
    public RealmList<IntervalValueBean> cloudrate;
    public RealmList<DateValueBean> skycon;
    public RealmList<IntervalValueBean> dswrf;
    public RealmList<WindDailyBean> wind;
    public RealmList<IntervalValueBean> pressure;
    public RealmList<IntervalValueBean> visibility;
    public String status;
    public RealmList<IntervalValueBean> precipitation;
    public RealmList<IntervalValueBean> humidity;
    public DailyLifeIndexBean life_index;
    public DailyAirQualityBean air_quality;

    public RealmList<DailyAstroBean> realmGet$astro() {
        return astro;
    }

    public RealmList<IntervalValueBean> realmGet$temperature() {
        return temperature;
    }

    public RealmList<DateValueBean> realmGet$skycon() {
        return skycon;
    }

    public RealmList<WindDailyBean> realmGet$wind() {
        return wind;
    }

    public DailyLifeIndexBean realmGet$life_index() {
        return life_index;
    }

    public RealmList<IntervalValueBean> getTemperature() {
        return temperature;
    }

    public RealmList<DateValueBean> getSkycon() {
        return skycon;
    }

    public RealmList<IntervalValueBean> getHumidity() {
        return humidity;
    }

    public DailyAirQualityBean getAir_quality() {
        return air_quality;
    }
}
