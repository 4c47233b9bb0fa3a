/*
 * Realm-stored weather tree of one city: three WeatherExplicitBean blocks, each returned as
 * stored; ConcernPageAdapter reads the realtime block's single weatherdata record.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmObject;

/**
 * 实况、逐小时与逐日天气.
 */
public class WeatherBean extends RealmObject {
    public WeatherExplicitBean weatherrealtime;
    public WeatherExplicitBean weatherhour;
    public WeatherExplicitBean weatherday;

    public WeatherExplicitBean realmGet$weatherrealtime() {
        return weatherrealtime;
    }

    public WeatherExplicitBean realmGet$weatherhour() {
        return weatherhour;
    }

    public WeatherExplicitBean realmGet$weatherday() {
        return weatherday;
    }
}
