package com.zt.weather;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Test rule: the screens a test started, destroyed after it so the bus keeps none of them for the next test. Give it
 * a higher order than the server rule, so the screens go before the server stops.
 */
public class Screens extends ExternalResource {

    private final List<ActivityController<?>> started = new ArrayList<>();

    public void add(ActivityController<?> screen) {
        started.add(screen);
    }

    @Override
    protected void after() {
        for (ActivityController<?> screen : started) screen.pause().stop().destroy();
    }
}
