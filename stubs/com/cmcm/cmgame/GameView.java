// Stand-in for the cmgame mini-game SDK, which no registry serves: plain, it holds no game.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The SDK's game list; it stays empty (no game to play). */
public class GameView extends FrameLayout {
    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflate(Activity activity) {
        removeAllViews();
    }
}
