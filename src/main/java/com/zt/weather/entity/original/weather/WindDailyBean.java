/*
 * Realm-stored holder of one day's average wind, read through realmGet$avg.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

/**
 * One day's average wind.
 */
public class WindDailyBean extends RealmObject {
    public WindBean avg;

    public WindBean realmGet$avg() {
        return avg;
    }
}
