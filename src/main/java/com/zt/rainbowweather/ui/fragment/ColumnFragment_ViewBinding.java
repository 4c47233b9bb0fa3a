/*
 * Connects ColumnFragment to its layout: the constructor finds a list, a refresh layout and a
 * clickable image in the source view, stores them in the fragment's fields, and sends the image's
 * clicks to the fragment's onClick. unbind undoes all of this and can run only once.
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

public class ColumnFragment_ViewBinding implements Unbinder {
  private ColumnFragment target;

  /**
   * Holds the same view that got the listener, so unbind can detach it later.
   */
  private View stickCommodityClick;

  @UiThread
  public ColumnFragment_ViewBinding(final ColumnFragment target, View source) {
    this.target = target;

    View view;
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'listRecycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperEasyRefreshLayout.class);
    // The view is looked up as a plain View because it both fills a field and gets a listener. The
    // description string names both in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.stick_commodity, "field 'stickCommodity' and method 'onClick'");
    target.stickCommodity = Utils.castView(view, R.id.stick_commodity, "field 'stickCommodity'", ImageView.class);
    stickCommodityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycler = null;
    target.swipeRefresh = null;
    target.stickCommodity = null;

    stickCommodityClick.setOnClickListener(null);
    stickCommodityClick = null;
  }
}
