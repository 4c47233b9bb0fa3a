/*
 * Resolves colours through the application context from BaseApplication, so callers need no
 * Context, and builds a one-colour divider drawable. The named getters pass fixed library colour
 * ids to getColor.
 */
package com.zt.lib_basic.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.zt.lib_basic.BaseApplication;
import com.zt.lib_basic.R;

/**
 * Resource lookups on the application context, and the framework's own colours.
 */
public class ResourceUtils {

    protected ResourceUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getContext(), colorRes);
    }

    public static int getThemeColor() {
        return getColor(R.color.lib_basic_theme);
    }

    public static int getLineColor() {
        return getColor(R.color.lib_basic_line);
    }

    public static int getDividerColor() {
        return getColor(R.color.lib_basic_divider);
    }

    /**
     * A 1 px line in the divider colour.
     */
    public static Drawable getDivider() {
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(getDividerColor());
        // setSize only sets the intrinsic size; the drawable still fills whatever bounds it is
        // drawn into.
        divider.setSize(1, 1);
        return divider;
    }
}
