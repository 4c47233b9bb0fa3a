/*
 * Stores the one required detail RecyclerView from the source view in IndexDetailsFragment, and
 * unbind clears it again. The binding can be unbound only once.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class IndexDetailsFragment_ViewBinding implements Unbinder {
  private IndexDetailsFragment target;

  @UiThread
  public IndexDetailsFragment_ViewBinding(IndexDetailsFragment target, View source) {
    this.target = target;

    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexDetailsFragment target = this.target;
    // Calling unbind a second time fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
  }
}
