/*
 * Realm-stored air-quality record, the same shape for the realtime reading and for each hourly or
 * daily entry.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmObject;

/**
 * 空气质量: air is the AQI, the pollutant values are text.
 */
public class AqiDataBean extends RealmObject {
    public String date;
    /**
     * The only numeric value here; air_level and air_tips carry its grade and advice as text.
     */
    public int air;
    public String air_level;
    public String air_tips;
    /**
     * Pollutant values stay strings as received, so parse them before doing any arithmetic.
     */
    public String pm25;
    public String pm10;
    public String so2;
    public String no2;
    public String co;
    public String o3;

    public String realmGet$date() {
        return date;
    }

    public int realmGet$air() {
        return air;
    }

    public String realmGet$air_level() {
        return air_level;
    }

    public String realmGet$air_tips() {
        return air_tips;
    }

    public String realmGet$pm25() {
        return pm25;
    }

    public String realmGet$pm10() {
        return pm10;
    }

    public String realmGet$so2() {
        return so2;
    }

    public String realmGet$no2() {
        return no2;
    }

    public String realmGet$co() {
        return co;
    }

    public String realmGet$o3() {
        return o3;
    }
}
