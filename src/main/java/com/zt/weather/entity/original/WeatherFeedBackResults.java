package com.zt.weather.entity.original;

import java.util.List;

/**
 * 天气实况类型 (api/Weather/feedback_list): a weather kind with its sub-kinds in data.
 */
public class WeatherFeedBackResults {
    public String name;
    public int type;
    public List<WeatherFeedBackResults> data;
}
