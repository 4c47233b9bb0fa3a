package com.zt.weather.entity.login;

/**
 * 手机号登录结果; also posted empty on EventBus when a login finishes.
 */
public class Login {

    private long user_id;
    private String mobile;

    public long getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }
}
