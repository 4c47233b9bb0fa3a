/*
 * A subclass of AHBottomNavigation that adds no behaviour. Its three constructors pass straight to
 * the library's, and the AttributeSet ones serve inflation from XML.
 */
package com.zt.lib_basic.component;

import android.content.Context;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * The bottom tab bar of BottomNavActivity (layout activity_bottom_nav, id tabs).
 */
public class BottomNavigation extends AHBottomNavigation {

    public BottomNavigation(Context context) {
        super(context);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
