/*
 * Attaches a NewsFragment to its layout by finding six required views by id and assigning them to
 * the fragment's fields, with finish_file_head also forwarding clicks to onViewClicked. unbind,
 * allowed once, nulls those fields, takes the listener off the saved view and forgets that view.
 * The listener captures the final target parameter, not this.target, so clearing this.target does
 * not silence it; only removing the listener does.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Held separately because unbind sets target.finishFileHead to null before it removes the
   * listener from this view.
   */
  private View finishFileHeadView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onViewClicked'");
    target.finishFileHead = Utils.castView(view, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    finishFileHeadView = view;
    // The debouncing listener ignores further clicks until the main thread has finished with the
    // first, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.fileCoOption = Utils.findRequiredViewAsType(source, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
    target.mPageLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.page_loading_progress_bar, "field 'mPageLoadingProgressBar'", ProgressBar.class);
    target.mViewParent = Utils.findRequiredViewAsType(source, R.id.view_Parent, "field 'mViewParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBar = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
    target.mPageLoadingProgressBar = null;
    target.mViewParent = null;

    finishFileHeadView.setOnClickListener(null);
    finishFileHeadView = null;
  }
}
