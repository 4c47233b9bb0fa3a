package com.zt.weather.entity.original.weathers;

import io.realm.RealmObject;

/**
 * 天气播报 settings sent with the weather. The bulletin text itself travels in
 * WeatherDataBean.bobao_text.
 */
public class AliTtsBean extends RealmObject {
}
