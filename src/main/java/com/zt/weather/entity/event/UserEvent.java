package com.zt.weather.entity.event;

import com.zt.weather.entity.original.UserInfoResults;

/**
 * 用户信息变化: the user just saved (or the one logged out).
 */
public class UserEvent {

    public UserInfoResults info;

    public UserEvent(UserInfoResults info) {
        this.info = info;
    }
}
