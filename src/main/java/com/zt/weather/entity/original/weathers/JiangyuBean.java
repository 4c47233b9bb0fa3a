package com.zt.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 降雨: precipitation values for the coming two hours, one per step.
 */
public class JiangyuBean extends RealmObject {
    public RealmList<Double> data;

    public RealmList<Double> realmGet$data() {
        return data;
    }
}
