/*
 * Realm-stored air-quality container: one realtime reading and two AqiListBean lists, hourly and
 * daily, each returned as stored by its realmGet$ accessor.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmObject;

/**
 * 空气质量: realtime, hourly and daily.
 */
public class AqiBean extends RealmObject {
    public AqiRealtimeBean aqirealtime;
    public AqiListBean aqihour;
    public AqiListBean aqiday;

    public AqiRealtimeBean realmGet$aqirealtime() {
        return aqirealtime;
    }

    public AqiListBean realmGet$aqihour() {
        return aqihour;
    }

    public AqiListBean realmGet$aqiday() {
        return aqiday;
    }
}
