package com.zt.weather.view;

import android.content.Context;
import android.view.View;

/**
 * The news list's feed item: the task centre's content-feed item view, which has no delete icon.
 */
public class NativeCPUView extends com.xy.xylibrary.cpu.NativeCPUView {

    public NativeCPUView(Context context) {
        super(context);
    }

    /**
     * Null: this item shows no delete icon.
     */
    public View getDeleteIcon() {
        return null;
    }
}
