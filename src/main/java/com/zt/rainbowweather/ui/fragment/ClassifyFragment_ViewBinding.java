/*
 * Binds the classify fragment's single RecyclerView. The constructor finds list_recycler in source
 * and stores it in target.listRecycler. unbind nulls that field and throws IllegalStateException
 * if called a second time.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // Throws if source has no list_recycler or it is not a RecyclerView.
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'listRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated unbind fails at the check above instead of running
    // twice.
    this.target = null;

    target.listRecycler = null;
  }
}
