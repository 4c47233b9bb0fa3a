/*
 * Realm-stored root of one city's weather: forecast tree, air quality, precipitation, alarms and
 * broadcast settings kept together under one primary key.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 一个城市的天气 (result of api/Weather/info_v2), stored by Realm under the city's id.
 */
public class WeatherResults extends RealmObject {
    /**
     * Realm treats this as the object's identity, so at most one stored WeatherResults exists per
     * key value.
     */
    @PrimaryKey
    public String primaryKey;
    public WeatherBean weather;
    public AqiBean aqi;
    public JiangyuBean jiangyu;
    public RealmList<AlarmsBean> alarms;
    public AliTtsBean ali_yun_tts;

    public String realmGet$primaryKey() {
        return primaryKey;
    }

    /**
     * The key is the only field with a setter; the rest have getters only.
     */
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public WeatherBean realmGet$weather() {
        return weather;
    }

    public AqiBean realmGet$aqi() {
        return aqi;
    }

    public JiangyuBean realmGet$jiangyu() {
        return jiangyu;
    }

    public RealmList<AlarmsBean> realmGet$alarms() {
        return alarms;
    }

    public AliTtsBean realmGet$ali_yun_tts() {
        return ali_yun_tts;
    }
}
