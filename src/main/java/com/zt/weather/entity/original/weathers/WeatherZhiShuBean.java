/*
 * Realm-stored life index entry with name, category, description text and background image, each
 * returned unchanged by its realmGet$ accessor.
 */
package com.zt.weather.entity.original.weathers;

import io.realm.RealmObject;

/**
 * 生活指数.
 */
public class WeatherZhiShuBean extends RealmObject {
    public String name;
    public String category;
    public String desc;
    public String bgimg;

    public String realmGet$name() {
        return name;
    }

    public String realmGet$category() {
        return category;
    }

    public String realmGet$desc() {
        return desc;
    }

    public String realmGet$bgimg() {
        return bgimg;
    }
}
