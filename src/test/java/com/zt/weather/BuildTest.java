package com.zt.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.xy.xylibrary.config.ScrollGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources reach the app through its R class, and the first commit's code runs against them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void resourcesAndLayoutManager() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("天气", app.getString(R.string.app_name));
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(app, 2);
        manager.setScrollEnable(false);
        assertFalse(manager.canScrollVertically());
    }
}
