/*
 * The signed-in user's record as stored by Realm; its fields are set directly, and the realmGet$
 * methods only read them.
 */
package com.zt.weather.entity.original;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用户信息 (api/users/device_login, wx_login_v2, user_info), stored by Realm as the signed-in user.
 */
public class UserInfoResults extends RealmObject {
    /**
     * As the primary key, user_id allows only one stored record for each user.
     */
    @PrimaryKey
    public long user_id;
    public String name;
    public String wx_img;
    public String wx_openid;

    public long realmGet$user_id() {
        return user_id;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$wx_img() {
        return wx_img;
    }

    public String realmGet$wx_openid() {
        return wx_openid;
    }
}
