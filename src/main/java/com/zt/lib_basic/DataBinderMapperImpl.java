/*
 * Maps layout ids and view tags to bindings for this module's one bound layout, page_error. Any
 * other layout id gets null and any other tag gets 0.
 */
package com.zt.lib_basic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.databinding.PageErrorBindingImpl;

/**
 * The data-binding layouts of com.zt.lib_basic: page_error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String PAGE_ERROR_TAG = "layout/page_error_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.page_error) {
            // The root of an inflated page_error carries this tag. A root with another tag, or
            // none, makes the call throw instead of building a binding that would not match its
            // views.
            if (PAGE_ERROR_TAG.equals(view.getTag())) {
                return new PageErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for page_error is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not bound here, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return PAGE_ERROR_TAG.equals(tag) ? R.layout.page_error : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
