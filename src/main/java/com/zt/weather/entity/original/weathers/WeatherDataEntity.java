/*
 * Response envelope whose result field holds one city's WeatherResults.
 */
package com.zt.weather.entity.original.weathers;

/**
 * 天气信息 (api/Weather/info_v2, api/Weather/xiaobujian_info).
 */
public class WeatherDataEntity {
    public WeatherResults result;
}
