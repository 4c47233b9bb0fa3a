package com.zt.lib_basic.view;

import android.app.Activity;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The view side of every contract: the screen a task reports to.
 */
public interface BaseView {

    /**
     * May be null for a view that is no screen (a service); tasks then report without a dialog.
     */
    Activity getActivity();

    /**
     * The container the page content lives in.
     */
    ViewGroup getContentView();

    int getPageStatus();

    void onRefresh(PtrFrameLayout frame);
}
