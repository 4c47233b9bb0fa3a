/*
 * Retrofit declarations for account operations: device and WeChat login, icon lookup by module,
 * WeChat unbinding, user info refresh, SMS code sending, mobile login and mobile binding. Every
 * call except getIcons posts a LoginBody and returns an unexecuted Call wrapped in TaskResponse.
 */
package com.zt.weather.api;

import com.zt.lib_basic.data.TaskResponse;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.login.Login;
import com.zt.weather.entity.login.QueryRegiste;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.entity.original.UserInfoResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    //    ================用户账户 ↓================

    @POST("api/users/device_login")
    Call<TaskResponse<UserInfoResults>> deviceLogin(@Body LoginBody body);

    /**
     * deviceLogin and wxLogin both answer with UserInfoResults, while mobileLogin and bindMobile
     * answer with Login, so the phone flow returns a different model.
     */
    @POST("api/users/wx_login_v2")
    Call<TaskResponse<UserInfoResults>> wxLogin(@Body LoginBody body);

    //ICONS图标
    @GET("/api/Icon/iconinfov2")
    Call<TaskResponse<List<Icons>>> getIcons(
            @Query("module_id") int module_id,
            @Query("channel_code") String codo,
            @Query("app_ver") String app_ver
    );

    //解除绑定
    @POST("/api/users/unbind_wx")
    Call<TaskResponse<String>> unbindWx(@Body LoginBody body);

    //获取用户信息更新
    @POST("api/users/user_info")
    Call<TaskResponse<UserInfoResults>> getUserInfo(@Body LoginBody body);

    //短信验证码(mobile)
    @POST("api/users/send_code")
    Call<TaskResponse<QueryRegiste>> sendCode(@Body LoginBody body);

    //手机号登录(mobile, mobile_codo)
    @POST("api/users/mobile_login")
    Call<TaskResponse<Login>> mobileLogin(@Body LoginBody body);

    //绑定手机(user_id, mobile, mobile_codo)
    @POST("api/users/bind_mobile")
    Call<TaskResponse<Login>> bindMobile(@Body LoginBody body);

}
