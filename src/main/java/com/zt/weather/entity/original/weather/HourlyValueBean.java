package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

/**
 * An hourly air quality value, Chinese standard (chn).
 */
public class HourlyValueBean extends RealmObject {
    public double chn;

    public double realmGet$chn() {
        return chn;
    }
}
