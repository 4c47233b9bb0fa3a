package com.zt.lib_basic.util;

import com.zt.lib_basic.R;

/**
 * The framework's colours: those of ResourceUtils plus highlight and tab colours.
 */
public class ColorUtils extends ResourceUtils {

    public static int getHighlightColor() {
        return getColor(R.color.lib_basic_highlight);
    }

    /**
     * Colour of the selected bottom tab.
     */
    public static int getAccentColor() {
        return getColor(R.color.lib_basic_accent);
    }

    /**
     * Colour of the other bottom tabs.
     */
    public static int getInactiveColor() {
        return getColor(R.color.lib_basic_inactive);
    }
}
