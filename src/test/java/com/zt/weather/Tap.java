package com.zt.weather;

import android.view.View;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Taps a view as a finger would: only a view that is shown and has a width and a height can be pressed. */
public final class Tap {

    private Tap() {
    }

    public static void tap(View view) {
        assertNotNull("no view to tap", view);
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " has no click listener", view.performClick());
    }
}
