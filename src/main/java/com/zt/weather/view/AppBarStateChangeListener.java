package com.zt.weather.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset into three states and reports each change once: EXPANDED at offset 0,
 * COLLAPSED at the full scroll range, IDLE in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
        onOffsetUpdated(appBarLayout);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /** Called on every offset change, after any state change. */
    public abstract void onOffsetUpdated(AppBarLayout appBarLayout);
}
