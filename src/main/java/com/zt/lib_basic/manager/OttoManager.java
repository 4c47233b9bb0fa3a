/*
 * Wraps one shared Otto Bus. Subscribers register and unregister directly, while post moves any
 * event posted off the main thread onto it, so handlers run on the main thread.
 */
package com.zt.lib_basic.manager;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's event bus. Events are delivered on the main thread, whichever thread posts them.
 */
public class OttoManager {

    private static final OttoManager INSTANCE = new OttoManager();

    /**
     * ThreadEnforcer.ANY lets register and unregister run on any thread; only posting is moved to
     * the main thread.
     */
    private final Bus bus = new Bus(ThreadEnforcer.ANY);

    public static OttoManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> bus.post(event));
        }
    }
}
