/*
 * Realm-stored holder for one sun event time kept as a string, such as 07:10.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

public class DailySunBean extends RealmObject {

    /**
     * time : 07:10
     */

    public String time;

    public String realmGet$time() {
        return time;
    }
}
