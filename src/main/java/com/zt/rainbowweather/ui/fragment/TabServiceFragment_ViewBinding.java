/*
 * Looks up the RecyclerView with id recycler_service under the given root and stores it in
 * TabServiceFragment's field. It clears that field once in unbind, and a second unbind call throws
 * IllegalStateException.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class TabServiceFragment_ViewBinding implements Unbinder {
  private TabServiceFragment target;

  @UiThread
  public TabServiceFragment_ViewBinding(TabServiceFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerService = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'recyclerService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated unbind is caught by the check above.
    this.target = null;

    target.recyclerService = null;
  }
}
