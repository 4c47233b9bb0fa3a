package com.zt.weather.entity.original;

/**
 * One hour of the cared-for place's hourly chart.
 */
public class HourlyChatBean {
    public int temperature;
    public String time;
    public String skycon;
    public String wind_grade;
    public String air_quality;
}
