package com.zt.weather.entity.original.weather;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 逐分钟降水: the next two hours of precipitation intensity.
 */
public class MinutelyBean extends RealmObject {
    public RealmList<Double> precipitation_2h;

    public RealmList<Double> realmGet$precipitation_2h() {
        return precipitation_2h;
    }
}
