/*
 * Realm-stored string value tagged with a date and a datetime string. realmGet$value and getValue
 * both return the same value field.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

public class DateValueBean extends RealmObject {

    public String date;
    public String value;
    public String datetime;

    public String realmGet$value() {
        return value;
    }

    public String realmGet$datetime() {
        return datetime;
    }

    public String getValue() {
        return value;
    }
}
