package com.zt.lib_basic.config;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * How ViewUtils.showDialog builds a dialog.
 */
public class DialogConfig {
    /**
     * Content layout, bound by the caller's binder.
     */
    public int layout;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int gravity = Gravity.CENTER;
    /**
     * A background resource; when set it replaces the drawn background (radius, solid, stroke).
     */
    public int bgResource;
    public boolean cancelable = true;
    public boolean outsideCancelable = true;
    /**
     * Corner radius of the drawn background, in dp.
     */
    public int radius;
    /**
     * Fill colour of the drawn background; 0 draws none.
     */
    public int solid = 0xFFFFFFFF;
    /**
     * Border colour of the drawn background (1 dp wide); 0 draws none.
     */
    public int stroke;
}
