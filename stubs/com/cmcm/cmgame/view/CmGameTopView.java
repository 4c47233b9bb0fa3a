// Stand-in for the cmgame mini-game SDK, which no registry serves: plain, it holds no game.
package com.cmcm.cmgame.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** The caller's view the SDK floats over a running game; with no game it is never shown. */
public class CmGameTopView {
    private final View view;
    private final CmViewClickCallback clickCallback;
    private FrameLayout.LayoutParams layoutParams;
    private boolean moveEnable;
    private boolean needShowAfterGameShow;
    private ScreenEventCallback screenCallback;

    public CmGameTopView(View view, CmViewClickCallback clickCallback) {
        this.view = view;
        this.clickCallback = clickCallback;
    }

    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public void setMoveEnable(boolean moveEnable) {
        this.moveEnable = moveEnable;
    }

    public void setNeedShowAfterGameShow(boolean needShow) {
        this.needShowAfterGameShow = needShow;
    }

    public void setScreenCallback(ScreenEventCallback callback) {
        this.screenCallback = callback;
    }

    public interface CmViewClickCallback {
        void onClick(View view);
    }

    public interface ScreenEventCallback {
        void onScreenTouch(MotionEvent event);

        void onViewVisible();

        void onDrag(MotionEvent event);
    }
}
