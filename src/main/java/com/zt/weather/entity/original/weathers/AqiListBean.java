/*
 * Realm-stored wrapper whose only content is an ordered RealmList of AqiDataBean entries, hourly
 * or daily.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 逐小时或逐日空气质量.
 */
public class AqiListBean extends RealmObject {
    public RealmList<AqiDataBean> aqidatas;

    public RealmList<AqiDataBean> realmGet$aqidatas() {
        return aqidatas;
    }
}
