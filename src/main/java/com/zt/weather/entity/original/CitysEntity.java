package com.zt.weather.entity.original;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 城市 (api/Weather/citrys, api/Weather/citrys/search): a province, city or district, with the
 * places under it in primarycity_data (empty for a leaf). Stored by Realm keyed by city_id, so
 * saving the lists again updates the stored places.
 */
public class CitysEntity extends RealmObject {
    @PrimaryKey
    public String city_id;
    public String city_name;
    public String lat;
    public String lng;
    public String primarycity_id;
    public RealmList<CitysEntity> primarycity_data;

    public String realmGet$city_id() {
        return city_id;
    }

    public void realmSet$city_id(String city_id) {
        this.city_id = city_id;
    }

    public String realmGet$city_name() {
        return city_name;
    }

    public void realmSet$city_name(String city_name) {
        this.city_name = city_name;
    }

    public String realmGet$lat() {
        return lat;
    }

    public void realmSet$lat(String lat) {
        this.lat = lat;
    }

    public String realmGet$lng() {
        return lng;
    }

    public void realmSet$lng(String lng) {
        this.lng = lng;
    }

    public String realmGet$primarycity_id() {
        return primarycity_id;
    }

    public void realmSet$primarycity_id(String primarycity_id) {
        this.primarycity_id = primarycity_id;
    }

    public RealmList<CitysEntity> realmGet$primarycity_data() {
        return primarycity_data;
    }

    public void realmSet$primarycity_data(RealmList<CitysEntity> primarycity_data) {
        this.primarycity_data = primarycity_data;
    }
}
