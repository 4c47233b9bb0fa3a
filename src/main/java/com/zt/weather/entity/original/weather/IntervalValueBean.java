package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

/**
 * A daily series entry: the day's max, min and avg of one reading.
 */
public class IntervalValueBean extends RealmObject {
    public double max;
    public double min;
    public double avg;

    public double realmGet$max() {
        return max;
    }

    public double realmGet$min() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public double getAvg() {
        return avg;
    }
}
