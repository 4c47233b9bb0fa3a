package com.draralio.sdk.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the main looper; request results are posted through it.
 */
public class MainHandler extends Handler {
    private static MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized MainHandler getInstance() {
        if (instance == null) instance = new MainHandler();
        return instance;
    }
}
