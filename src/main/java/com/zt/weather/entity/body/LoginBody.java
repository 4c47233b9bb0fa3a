package com.zt.weather.entity.body;

import android.content.Context;

/**
 * 登录与用户请求参数: the device, the user (user_id, set by the caller) and, per request, the
 * WeChat code or the phone number and its code.
 */
public class LoginBody extends DeviceBody {

    public long user_id;
    public String wx_codo;
    public String mobile;
    public String mobile_codo;

    public LoginBody() {
    }

    public LoginBody(Context context) {
        super(context);
    }
}
