package com.xy.xylibrary;

import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.lib_basic.config.AppConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import weatherserver.WeatherServer;

/**
 * Test rule: the stand-in server on a free loopback port as the app's API (zt.api.endpoint), the
 * library initialised, and a logged-in task-centre user.
 */
public class TaskServer extends ExternalResource {
    private WeatherServer server;

    @Override
    protected void before() {
        server = WeatherServer.start(0);
        System.setProperty(AppConfig.ENDPOINT_PROPERTY, server.baseUrl());
        Utils.init(RuntimeEnvironment.getApplication());
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "user_id", "7001");
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(AppConfig.ENDPOINT_PROPERTY);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the condition never held");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
