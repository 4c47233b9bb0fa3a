package com.zt.lib_basic;

import android.app.Application;
import android.content.Context;

import com.zt.lib_basic.manager2.BaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Application base: keeps the single instance and a registry of named global managers.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    private final Map<String, BaseManager> managers = new HashMap<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Which configuration set the app runs with.
     */
    public abstract int getConfigId();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The manager is initialised at once, so it is usable through getManager right after.
     */
    public void registerManager(String name, BaseManager manager) {
        managers.put(name, manager);
        manager.init(this);
    }

    public BaseManager getManager(String name) {
        return managers.get(name);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        managers.clear();
    }
}
