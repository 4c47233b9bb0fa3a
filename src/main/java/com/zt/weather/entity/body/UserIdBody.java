package com.zt.weather.entity.body;

/**
 * 分享文案/图片请求参数: the user asking.
 */
public class UserIdBody {

    public long user_id;
}
