// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem): one tab's title, icon
// and colour.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    private final String title;
    private final Drawable drawable;
    /**
     * This stub's bar never reads this colour; the library uses it for coloured bars.
     */
    private final int color;

    public AHBottomNavigationItem(String title, Drawable drawable, int color) {
        this.title = title;
        this.drawable = drawable;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getColor() {
        return color;
    }
}
