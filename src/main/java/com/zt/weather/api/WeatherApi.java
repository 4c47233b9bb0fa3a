/*
 * Retrofit declarations for weather data: full and widget weather from a WeatherInfoBody,
 * temperature and air-quality rankings, the CaiYun forecast by coordinates, the home page, pages
 * of articles and weather feedback. Most answers are wrapped in TaskResponse, but getCaiYunWeather
 * uses CaiYunTaskResponse.
 */
package com.zt.weather.api;

import com.zt.lib_basic.data.CaiYunTaskResponse;
import com.zt.lib_basic.data.TaskResponse;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.body.WeatherOpinionBody;
import com.zt.weather.entity.original.AqiRankResults;
import com.zt.weather.entity.original.CaiYunWeatherResults;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.WeatherActicleResults;
import com.zt.weather.entity.original.WeatherFeedBackResults;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getWeatherInfo and getWidgetWeather take the same WeatherInfoBody and return the same
 * WeatherDataEntity; only their paths differ.
 */
public interface WeatherApi {

//    ================天气 ↓================
    //天气信息
    @POST("api/Weather/info_v2")
    Call<TaskResponse<WeatherDataEntity>> getWeatherInfo(@Body WeatherInfoBody body);

    /**
     * The temperature ranking reuses AqiRankResults, the model getAqiRank returns, but takes no
     * parameters.
     */
    @POST("api/Weather/temperature_rank")
    Call<TaskResponse<AqiRankResults>> getTemperatureRank();

    /**
     * The feedback list is read with GET, while submitFeedback posts a WeatherOpinionBody to the
     * sibling feedback path.
     */
    @GET("api/Weather/feedback_list")
    Call<TaskResponse<List<WeatherFeedBackResults>>> getFeedbackList();

    //彩云天气: location is "lng,lat"; the answer is in the CaiYun envelope (status/result)
    @GET("api/Weather/caiyun")
    Call<CaiYunTaskResponse<CaiYunWeatherResults>> getCaiYunWeather(@Query("location") String location);

    //小部件天气信息
    @POST("api/Weather/xiaobujian_info")
    Call<TaskResponse<WeatherDataEntity>> getWidgetWeather(@Body WeatherInfoBody body);


    //空气质量排行
    @POST("api/Weather/rank")
    Call<TaskResponse<AqiRankResults>> getAqiRank(
            @Query("province") String province,
            @Query("city") String city,
            @Query("data") String data,
            @Query("desc") String desc
    );


    //首页信息
    @POST("api/app/home_pagev2")
    Call<TaskResponse<HomePageResults>> getHomePage(
            @Query("channel_code") String cod,
            @Query("app_ver") String app_ver
    );

    //天气文章, one page
    @GET("api/app/articles")
    Call<TaskResponse<List<WeatherActicleResults>>> getArticles(@Query("page") String page);

    @POST("api/Weather/feedback")
    Call<TaskResponse<String>> submitFeedback(@Body WeatherOpinionBody body);
}
