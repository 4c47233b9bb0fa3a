package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

/**
 * A life index reading: its level and text.
 */
public class RealtimeLifeIndexBean extends RealmObject {
    public String desc;

    public String realmGet$desc() {
        return desc;
    }
}
