/*
 * Shows a short toast through the SystemManager singleton; ToastUtils2 holds no state, and
 * getInstance hands out its one shared instance.
 */
package com.zt.lib_basic.base.helper;

import android.content.Context;

import com.zt.lib_basic.manager.SystemManager;

/**
 * Short toasts.
 */
public class ToastUtils2 {

    private static final ToastUtils2 INSTANCE = new ToastUtils2();

    public static ToastUtils2 getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String message) {
        SystemManager.getInstance().showToast(context, message);
    }
}
