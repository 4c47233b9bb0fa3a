/*
 * Fills IndexOfLivingActivity's select image, header, grid and list bar fields from a root view,
 * and sends clicks on the select image to onViewClicked. unbind undoes this exactly once by
 * nulling the fields and removing that listener.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class IndexOfLivingActivity_ViewBinding implements Unbinder {
  private IndexOfLivingActivity target;

  private View view2131296956;

  @UiThread
  public IndexOfLivingActivity_ViewBinding(IndexOfLivingActivity target) {
    // Relies on the content view already being installed in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexOfLivingActivity_ViewBinding(final IndexOfLivingActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so the same reference can be cast into the activity field and also
    // kept for removing its listener at unbind.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click is debounced, and the view itself is not forwarded.
        target.onViewClicked();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.functionsetGrid = Utils.findRequiredViewAsType(source, R.id.functionset_grid, "field 'functionsetGrid'", GridView.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.listBar, "field 'listBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexOfLivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.select = null;
    target.head = null;
    target.functionsetGrid = null;
    target.listBar = null;

    // Removing the listener releases the activity reference it captured.
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
