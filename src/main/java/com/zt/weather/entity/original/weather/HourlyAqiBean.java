/*
 * One hourly aqi reading, pairing a HourlyValueBean value with its datetime string.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

public class HourlyAqiBean extends RealmObject {

    public HourlyValueBean value;
    public String datetime;

    public HourlyValueBean realmGet$value() {
        return value;
    }
}
