package com.zt.weather.entity.original;

import com.zt.weather.entity.original.weathers.WeatherResults;

/**
 * A home page row: one city's weather with the home page extras.
 */
public class HomeWeatherResults {
    public WeatherResults weatherResults;
    public HomePageResults homePage;
}
