/*
 * Binding type of the page_error layout, exposing its retry button as btnRetry.
 * PageErrorBindingImpl fills it in from the views found at inflation.
 */
package com.zt.lib_basic.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.page_error: the retry button.
 */
public abstract class PageErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;

    protected PageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
    }
}
