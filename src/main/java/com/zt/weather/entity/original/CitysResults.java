package com.zt.weather.entity.original;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 城市列表 (api/Weather/citrys), stored by Realm: hot cities and the whole province tree.
 */
public class CitysResults extends RealmObject {
    /** One stored list: every save replaces it. */
    @PrimaryKey
    public int id;
    public RealmList<CitysEntity> hot_citys;
    public RealmList<CitysEntity> all_citys;

    public RealmList<CitysEntity> realmGet$hot_citys() {
        return hot_citys;
    }

    public RealmList<CitysEntity> realmGet$all_citys() {
        return all_citys;
    }
}
