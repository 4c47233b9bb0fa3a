/*
 * Realm-stored weather record, one shape for realtime, hourly and daily data; the temperatures are
 * ints, most other measurements are strings, and zhishus nests the life indices.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One moment or one day of weather. date is "yyyy/MM/dd"; maxtem/mintem are whole degrees.
 */
public class WeatherDataBean extends RealmObject {
    public String date;
    public String week;
    public String wea;
    public String wea_day;
    public String wea_night;
    /**
     * Whole-degree current temperature; ConcernPageAdapter appends a degree sign, so 23 is shown
     * as "23°".
     */
    public int tem;
    public int maxtem;
    public int mintem;
    /**
     * Apparent temperature, humidity, pressure, visibility and wind are kept as text, so display
     * them as received or parse them first.
     */
    public String apparent_temperature;
    public String humidity;
    public String pressure;
    public String visibility;
    public String win;
    public String win_speed;
    /**
     * Unlike AqiDataBean.air this is a string; ConcernPageAdapter prints it after air_level, e.g.
     * "空气良 58".
     */
    public String air;
    public String air_level;
    /**
     * Sunrise and sunset go with wea into WeatherUtils.getWeatherIconByTime, which picks the icon
     * shown on the concern page.
     */
    public String sunrise;
    public String sunset;
    public String daydesc;
    public String distance;
    public String bobao_text;
    /**
     * Life indices attached to this record, one WeatherZhiShuBean each.
     */
    public RealmList<WeatherZhiShuBean> zhishus;

    public String realmGet$date() {
        return date;
    }

    /**
     * The only setter in the class; every other field is read directly or through its realmGet$
     * accessor.
     */
    public void realmSet$date(String date) {
        this.date = date;
    }

    public String realmGet$week() {
        return week;
    }

    public String realmGet$wea() {
        return wea;
    }

    public String realmGet$wea_day() {
        return wea_day;
    }

    public String realmGet$wea_night() {
        return wea_night;
    }

    public int realmGet$tem() {
        return tem;
    }

    public int realmGet$maxtem() {
        return maxtem;
    }

    public int realmGet$mintem() {
        return mintem;
    }

    public String realmGet$apparent_temperature() {
        return apparent_temperature;
    }

    public String realmGet$humidity() {
        return humidity;
    }

    public String realmGet$pressure() {
        return pressure;
    }

    public String realmGet$visibility() {
        return visibility;
    }

    public String realmGet$win() {
        return win;
    }

    public String realmGet$win_speed() {
        return win_speed;
    }

    public String realmGet$air() {
        return air;
    }

    public String realmGet$air_level() {
        return air_level;
    }

    public String realmGet$sunrise() {
        return sunrise;
    }

    public String realmGet$sunset() {
        return sunset;
    }

    public String realmGet$daydesc() {
        return daydesc;
    }

    public String realmGet$distance() {
        return distance;
    }

    public String realmGet$bobao_text() {
        return bobao_text;
    }

    public RealmList<WeatherZhiShuBean> realmGet$zhishus() {
        return zhishus;
    }
}
