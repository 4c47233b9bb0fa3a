/*
 * Retrofit declarations for app-wide services: the city list and city search, backdrop themes,
 * module switches, opinion feedback and its list, user city sync, user log upload, the latest
 * release and Weibo hot keywords. Each method returns an unexecuted Call, and getModuleSwitch's
 * body is read as ModuleSwitch itself rather than inside TaskResponse.
 */
package com.zt.weather.api;

import com.zt.lib_basic.data.TaskResponse;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.body.OpinionBody;
import com.zt.weather.entity.body.UserSyncCityBody;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.entity.original.CitysResults;
import com.zt.weather.entity.original.Latest;
import com.zt.weather.entity.original.ModuleSwitch;
import com.zt.weather.entity.original.OpinionResults;
import com.zt.weather.entity.original.ThemeResults;
import com.zt.weather.entity.original.WeiBoHotResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * postOpinion's path has a leading slash, so Retrofit resolves it from the host root instead of
 * appending it to the base URL path; the other paths here are relative.
 */
public interface MiscApi {

    //    ================城市接口 ↓================
    //城市列表
    @GET("api/Weather/citrys")
    Call<TaskResponse<CitysResults>> getCitys();

    /**
     * The query key keywored is sent exactly as written, so renaming it changes the request the
     * server receives.
     */
    @GET("api/Weather/citrys/search")
    Call<TaskResponse<List<CitysEntity>>> searchCity(@Query("keywored") String keyword);


    //    =====主题接口 ↓================
    //背景主题
    @GET("api/app/backdrop-themes")
    Call<TaskResponse<ThemeResults>> getBackdropThemes();


    //模块权限开关
    @GET("api/app/module-switch")
    Call<ModuleSwitch> getModuleSwitch(@Query("channel_codo") String codo, @Query("app_ver") String app_ver);

    //意见反馈
    @POST("/api/app/opinion")
    Call<TaskResponse<String>> postOpinion(@Body OpinionBody body);

    //意见反馈查询
    @POST("api/app/opinion_list")
    Call<TaskResponse<List<OpinionResults>>> getOpinionList(@Body LoginBody body);

    //用户城市同步
    @POST("api/users/user_sync-city")
    Call<TaskResponse<String>> syncUserCity(@Body UserSyncCityBody body);

    //用户日志上传
    @POST("api/users/user-liucun-log")
    Call<TaskResponse<String>> uploadUserLog(@Body LoginBody body);

    //最新发布的版本
    @GET("api/app/android/releases/latest")
    Call<TaskResponse<Latest>> getLatestRelease(
            @Query("app_market_code") String market_code,
            @Query("app_ver") String app_ver,
            @Query("user_id") long userid
    );

    //获取微博热搜关键字
    @POST("api/app/weibo")
    Call<TaskResponse<List<WeiBoHotResults>>> getWeiboHot();
}
