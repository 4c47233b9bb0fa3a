/*
 * Looks up AdviseMoreDetailActivity's toolbar, progress bar, content frame, circular progress
 * view, gold image and next-chapter label under a root view and assigns them to the activity. No
 * click listeners are set, so no views are kept privately and unbind only nulls the activity's
 * fields.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xylibrary.view.CirclePgBar;
import com.zt.rainbowweather.R;

public class AdviseMoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AdviseMoreDetailActivity target;

  @UiThread
  public AdviseMoreDetailActivity_ViewBinding(AdviseMoreDetailActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviseMoreDetailActivity_ViewBinding(AdviseMoreDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a missing view stops
    // binding at that field.
    target.detail_toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'detail_toolbar'", Toolbar.class);
    target.detail_progress = Utils.findRequiredViewAsType(source, R.id.detail_progress, "field 'detail_progress'", ProgressBar.class);
    // The field name need not match the id: mViewParent is bound from view_Parent.
    target.mViewParent = Utils.findRequiredViewAsType(source, R.id.view_Parent, "field 'mViewParent'", FrameLayout.class);
    target.crclepgbar = Utils.findRequiredViewAsType(source, R.id.crclepgbar, "field 'crclepgbar'", CirclePgBar.class);
    target.bigGoldImage = Utils.findRequiredViewAsType(source, R.id.big_gold_image, "field 'bigGoldImage'", ImageView.class);
    target.readNextChapter = Utils.findRequiredViewAsType(source, R.id.read_next_chapter, "field 'readNextChapter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviseMoreDetailActivity target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_toolbar = null;
    target.detail_progress = null;
    target.mViewParent = null;
    target.crclepgbar = null;
    target.bigGoldImage = null;
    target.readNextChapter = null;
  }
}
