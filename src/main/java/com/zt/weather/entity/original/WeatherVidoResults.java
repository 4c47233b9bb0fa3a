/*
 * Holds a forecast video's address, its source and its description.
 */
package com.zt.weather.entity.original;

/**
 * 天气预报视频.
 */
public class WeatherVidoResults {
    public String video_url;
    public String video_source;
    public String video_describe;
}
