/*
 * Retrofit declarations for the calendar endpoints: the almanac and festivals for a date string,
 * dream-interpretation hot keywords and the holiday schedule. Each method returns an unexecuted
 * Call whose body is wrapped in TaskResponse.
 */
package com.zt.weather.api;

import com.zt.lib_basic.data.TaskResponse;
import com.zt.weather.entity.original.CalendarVacationResults;
import com.zt.weather.entity.original.DreamPopularResults;
import com.zt.weather.entity.original.FestivalResults;
import com.zt.weather.entity.original.HuangLiResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CalendarApi {

    //    =======万年历接口 ↓================
    //日历黄历
    @GET("api/Calendar/huangli")
    Call<TaskResponse<HuangLiResults>> getHuangli(@Query("dateTime") String day);

    //节假日列表
    @GET("api/Calendar/festival")
    Call<TaskResponse<List<FestivalResults>>> getFestival(@Query("dateTime") String day);


    //周公解梦热搜关键字
    @GET("api/ZGJM/searchinfo")
    Call<TaskResponse<List<DreamPopularResults>>> getDreamPopular();

    //假期安排
    @GET("api/Calendar/vacations")
    Call<TaskResponse<CalendarVacationResults>> getCalendarVacations();


}
