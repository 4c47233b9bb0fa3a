/*
 * The first get loads the id from the preferences; if none is stored, it makes and saves a new
 * one, and later calls return the cached value.
 */
package com.draralio.sdk.common.util;

import android.text.TextUtils;

import java.util.UUID;

/** A random id made once per install and kept in the preferences. */
public class FSUdid {
    private static FSUdid instance;
    private String udid;

    public static synchronized FSUdid getInstance() {
        if (instance == null) instance = new FSUdid();
        return instance;
    }

    public String get() {
        if (TextUtils.isEmpty(udid)) {
            udid = Preference.instance().getString(Item.PREF_UDID);
            if (TextUtils.isEmpty(udid)) {
                // A UUID without its dashes is 32 hex characters.
                udid = UUID.randomUUID().toString().replace("-", "");
                Preference.instance().putString(Item.PREF_UDID, udid);
            }
        }
        return udid;
    }
}
