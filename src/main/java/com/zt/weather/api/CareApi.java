/*
 * Retrofit declarations for the user's cares (关注) and for sharing: listing, adding, batch updating
 * and deleting cares, uploading care and share images as multipart parts, and fetching or saving
 * share texts and images. Most calls return Call<TaskResponse<...>>, but getIndices returns its
 * result type directly. Nothing is sent until the returned Call is executed or enqueued.
 */
package com.zt.weather.api;

import com.zt.lib_basic.data.TaskResponse;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.body.ShareBody;
import com.zt.weather.entity.body.UserIdBody;
import com.zt.weather.entity.original.CareResults;
import com.zt.weather.entity.original.ConcernResults;
import com.zt.weather.entity.original.IndicesResults;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * getCareList and getCareResults share the get_care path and identical parameters. Retrofit parses
 * the same response into ConcernResults or CareResults according to the declared return type, so
 * callers choose the model by choosing the method.
 */
public interface CareApi {

//    ================我的关注 ↓================
    @GET("api/Care/get_care")
    Call<TaskResponse<List<ConcernResults>>> getCareList(@Query("ispage") boolean ispage, @Query("user_id") long user_id);

    /**
     * The same care list read in the CaiYun form (CareResults) of the 我的关心 list.
     */
    @GET("api/Care/get_care")
    Call<TaskResponse<List<CareResults>>> getCareResults(@Query("ispage") boolean ispage, @Query("user_id") long user_id);

    /**
     * 天气指数 at "lng,lat"; the answer is not wrapped, its code "200" means success.
     */
    @GET("api/Care/indices")
    Call<IndicesResults> getIndices(@Query("location") String location);

    //添加关注
    @POST("api/Care/add_cate")
    Call<TaskResponse<String>> addCare(@Body CareBody concernBody);

    /**
     * 批量修改关注
     */
    @POST("api/Care/update_cate")
    Call<TaskResponse<String>> updateCare(@Body List<CareBody> concernBodies);

    /**
     * Unlike addCare and updateCare, which post CareBody JSON, this call names the care to delete
     * only by care_id and user_id in the query string.
     */
    @DELETE("api/Care/delete_cate")
    Call<TaskResponse<String>> deleteCare(
            @Query("care_id") int care_id,
            @Query("user_id") long userId
    );

    //上传图片
    @Multipart
    @POST("api/Care/ossimg")
    Call<TaskResponse<String>> uploadCareImage(@Part MultipartBody.Part multipart);

    //上传图片
    @Multipart
    @POST("api/app/save_share_img")
    Call<TaskResponse<String>> uploadShareImage(@Part MultipartBody.Part multipart);

    //获取分享文案
    @POST("api/app/share-txts")
    Call<TaskResponse<List<String>>> shareTxts(
            @Body UserIdBody body
    );

    //获取分享图片
    @POST("api/app/share-imgs")
    Call<TaskResponse<List<String>>> shareImgs(
            @Body UserIdBody body
    );

    //保存分享内容及分享图
    @POST("api/app/save_share")
    Call<TaskResponse<String>> saveShare(
            @Body ShareBody shareBody
    );
}
