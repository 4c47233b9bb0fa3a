/*
 * One day's aqi readings, with max, average and min each held in a ChnBean and a date string.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

public class DailyAqiBean extends RealmObject {

    public ChnBean max;
    public ChnBean avg;
    public ChnBean min;
    public String date;

    public ChnBean getAvg() {
        return avg;
    }
}
