package com.zt.weather.entity.original;

import java.util.List;

/**
 * 首页信息 (api/app/home_pagev2): icon lists, today's almanac and the forecast video.
 */
public class HomePageResults {
    public List<Icons> headerad;
    public List<Icons> personal_headerad;
    public List<Icons> personal_footad;
    public List<Icons> zhishu;
    public HuangLiResults huangli;
    public WeatherVidoResults video;
}
