package com.draralio.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import weatherserver.FeedModule;
import weatherserver.WeatherServer;

/** The stand-in server for a test, with the library's init URL pointed at it. */
public class FeedServer {
    public final WeatherServer server = WeatherServer.start(0);
    public final FeedModule feed = server.module(FeedModule.class);

    public FeedServer() {
        System.setProperty("draralio.init.url", feed.base());
    }

    public void stop() {
        server.stop();
        System.clearProperty("draralio.init.url");
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
