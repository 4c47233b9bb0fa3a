package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

/**
 * Wind: speed in km/h and direction in degrees.
 */
public class WindBean extends RealmObject {
    public double speed;
    public double direction;

    public double realmGet$speed() {
        return speed;
    }

    public double realmGet$direction() {
        return direction;
    }
}
