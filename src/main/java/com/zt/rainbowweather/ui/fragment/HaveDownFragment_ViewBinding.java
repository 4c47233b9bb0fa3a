/*
 * Stores the one required RecyclerView from the source view in HaveDownFragment, and unbind clears
 * it again. The binding can be unbound only once.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class HaveDownFragment_ViewBinding implements Unbinder {
  private HaveDownFragment target;

  @UiThread
  public HaveDownFragment_ViewBinding(HaveDownFragment target, View source) {
    this.target = target;

    target.haveListRecycler = Utils.findRequiredViewAsType(source, R.id.have_list_recycler, "field 'haveListRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveDownFragment target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveListRecycler = null;
  }
}
