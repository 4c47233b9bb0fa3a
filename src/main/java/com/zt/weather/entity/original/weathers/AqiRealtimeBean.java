/*
 * Realm-stored wrapper holding the single AqiDataBean of the current air quality.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmObject;

/**
 * 实时空气质量.
 */
public class AqiRealtimeBean extends RealmObject {
    public AqiDataBean aqidata;

    public AqiDataBean realmGet$aqidata() {
        return aqidata;
    }
}
