/*
 * Extends ViewUtils with an Activity lookup that returns a plain View and a shorter name for the
 * null-tolerant image setter.
 */
package com.zt.lib_basic.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * ViewUtils under another name, with its own lookup.
 */
public class ViewFinder extends ViewUtils {

    public static View findView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static void setImage(ImageView view, int resId) {
        setImageResource(view, resId);
    }
}
