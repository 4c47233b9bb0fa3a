package com.draralio.sdk.user;

import android.text.TextUtils;

/**
 * The host app's signed-in user, as the host hands it over with login(userHash, valid).
 */
public class YLUser {
    private static YLUser instance;
    private String userHash;
    private boolean valid;

    public static synchronized YLUser getInstance() {
        if (instance == null) instance = new YLUser();
        return instance;
    }

    /** @param valid whether the account may post (e.g. has a bound phone) */
    public void login(String userHash, boolean valid) {
        this.userHash = userHash;
        this.valid = valid;
    }

    public void logout() {
        userHash = null;
        valid = false;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(userHash);
    }

    public boolean isValid() {
        return valid;
    }

    public String getUserHash() {
        return userHash;
    }
}
