// Stand-in for StatusBarUtil (com.leaf.library.StatusBarUtil): switches the status bar's icons and text to dark
// (light mode, for a light background) or light (dark mode, for a dark background).
package com.leaf.library;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {

    /** Dark status bar icons and text. */
    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity.getWindow(), true);
    }

    /** Light status bar icons and text. */
    public static void setDarkMode(Activity activity) {
        setLightStatusBar(activity.getWindow(), false);
    }

    private static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
