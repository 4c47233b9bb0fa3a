package com.zt.weather.entity.original;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 城市列表 (api/Weather/citrys), stored by Realm: hot cities and the whole province tree.
 */
public class CitysResults extends RealmObject {
    public RealmList<CitysEntity> hot_citys;
    public RealmList<CitysEntity> all_citys;

    public RealmList<CitysEntity> realmGet$hot_citys() {
        return hot_citys;
    }

    public RealmList<CitysEntity> realmGet$all_citys() {
        return all_citys;
    }
}
