/*
 * Sunrise and sunset for one date string, each a DailySunBean holding a time string. The two
 * realmGet$ methods return those fields directly.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

public class DailyAstroBean extends RealmObject {

    public String date;
    public DailySunBean sunrise;
    public DailySunBean sunset;

    public DailySunBean realmGet$sunrise() {
        return sunrise;
    }

    public DailySunBean realmGet$sunset() {
        return sunset;
    }
}
