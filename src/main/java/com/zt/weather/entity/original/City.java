/*
 * City is a Realm-stored record of one saved city. It keeps the city's names, its place in the
 * region hierarchy, its coordinates and the last weather fetched for it. Each realmGet$ and
 * realmSet$ method reads or writes its matching public field directly, with no checks or
 * conversion, so the fields and the accessors always hold the same value.
 */
package com.zt.weather.entity.original;

import com.zt.weather.entity.original.weathers.WeatherResults;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 保存的城市 (stored by Realm, keyed by city_id; the located city has city_id "location").
 * lat and lng are kept as text; weatherResults is the last weather fetched for it.
 */
public class City extends RealmObject {
    /**
     * Realm allows only one stored row per city_id, so saving another City with the same id
     * conflicts with or replaces the existing row instead of adding a second one.
     */
    @PrimaryKey
    public String city_id;
    public String city_name;
    /**
     * Links this city to the region above it in the hierarchy, by that region's id.
     */
    public String primarycity_id;
    /**
     * lat and lng are strings, so a caller must parse them before using them as numbers, and must
     * handle null or empty values.
     */
    public String lat;
    public String lng;
    public String province;
    public String city;
    public String district;
    public String locateAddress;
    public int index;
    public boolean isRemind;
    /**
     * A linked Realm object, so the stored weather lives in its own table and is reached through
     * this reference.
     */
    public WeatherResults weatherResults;

    /**
     * Accessors come in get and set pairs, one pair for each field, and each pair uses the field's
     * exact name.
     */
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

    public String realmGet$province() {
        return province;
    }

    public void realmSet$province(String province) {
        this.province = province;
    }

    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public String realmGet$district() {
        return district;
    }

    public void realmSet$district(String district) {
        this.district = district;
    }

    public String realmGet$locateAddress() {
        return locateAddress;
    }

    public void realmSet$locateAddress(String locateAddress) {
        this.locateAddress = locateAddress;
    }

    public int realmGet$index() {
        return index;
    }

    public void realmSet$index(int index) {
        this.index = index;
    }

    public boolean realmGet$isRemind() {
        return isRemind;
    }

    public void realmSet$isRemind(boolean isRemind) {
        this.isRemind = isRemind;
    }

    public WeatherResults realmGet$weatherResults() {
        return weatherResults;
    }

    public void realmSet$weatherResults(WeatherResults weatherResults) {
        this.weatherResults = weatherResults;
    }

    public String realmGet$primarycity_id() {
        return primarycity_id;
    }

    public void realmSet$primarycity_id(String primarycity_id) {
        this.primarycity_id = primarycity_id;
    }
}
