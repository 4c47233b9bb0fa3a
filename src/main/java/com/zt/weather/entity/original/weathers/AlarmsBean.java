/*
 * Realm-stored weather alarm with type, level, date and description, each kept as text and
 * returned unchanged by its matching realmGet$ accessor.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmObject;

/**
 * 天气预警.
 */
public class AlarmsBean extends RealmObject {
    public String alarm_type;
    public String alarm_level;
    public String alarm_date;
    public String alarm_desc;

    public String realmGet$alarm_type() {
        return alarm_type;
    }

    public String realmGet$alarm_level() {
        return alarm_level;
    }

    public String realmGet$alarm_date() {
        return alarm_date;
    }

    public String realmGet$alarm_desc() {
        return alarm_desc;
    }
}
