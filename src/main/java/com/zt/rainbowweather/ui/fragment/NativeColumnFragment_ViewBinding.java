/*
 * Wires a NativeColumnFragment to its inflated layout: the constructor looks up three required
 * child views of source by id, stores them in the fragment's fields and forwards clicks on
 * stick_commodity to the fragment's onClick, while unbind undoes all of this. The constructor has
 * to run on the UI thread, and unbind may be called only once.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xylibrary.refresh.SuperEasyRefreshLayout;
import com.zt.rainbowweather.R;

public class NativeColumnFragment_ViewBinding implements Unbinder {
  private NativeColumnFragment target;

  /**
   * Kept so unbind can still reach the view to detach its listener after target.stickCommodity has
   * been set to null.
   */
  private View stickCommodityView;

  @UiThread
  public NativeColumnFragment_ViewBinding(final NativeColumnFragment target, View source) {
    this.target = target;

    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'listRecycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperEasyRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.stick_commodity, "field 'stickCommodity' and method 'onClick'");
    target.stickCommodity = Utils.castView(view, R.id.stick_commodity, "field 'stickCommodity'", ImageView.class);
    stickCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeColumnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycler = null;
    target.swipeRefresh = null;
    target.stickCommodity = null;

    // Removing the listener drops the view's hold on the anonymous class, which captured the
    // fragment through the final target parameter.
    stickCommodityView.setOnClickListener(null);
    stickCommodityView = null;
  }
}
