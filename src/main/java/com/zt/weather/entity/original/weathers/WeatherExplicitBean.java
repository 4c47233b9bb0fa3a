package com.zt.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One weather block: weatherdata for the realtime block, weatherdatas for the hourly and daily lists.
 */
public class WeatherExplicitBean extends RealmObject {
    public WeatherDataBean weatherdata;
    public RealmList<WeatherDataBean> weatherdatas;

    public WeatherDataBean realmGet$weatherdata() {
        return weatherdata;
    }

    public RealmList<WeatherDataBean> realmGet$weatherdatas() {
        return weatherdatas;
    }
}
