package com.zt.weather.entity.original;

import com.zt.weather.entity.original.weathers.WeatherDataEntity;

/**
 * 关心 (api/Care/get_care): a cared-for person, the place and its weather.
 */
public class ConcernResults {
    public int care_id;
    public String care_name;
    public int caretype_id;
    public String care_imag;
    public String care_city;
    public double care_lng;
    public double care_lat;
    public WeatherDataEntity data;
}
