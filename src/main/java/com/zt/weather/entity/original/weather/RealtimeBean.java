package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

/**
 * 实况.
 */
public class RealtimeBean extends RealmObject {
}
