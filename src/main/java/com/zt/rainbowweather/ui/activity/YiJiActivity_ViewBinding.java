/*
 * Binds the activity's view fields by looking each one up by id under a root view, and routes
 * clicks on the finish_file_head image to the activity's onClick. The constructor fills the
 * fields. unbind is meant to run once afterwards: it nulls every field and detaches the listener,
 * and a second call throws.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.rainbowweather.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YiJiActivity_ViewBinding implements Unbinder {
  private YiJiActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View view2131296539;

  @UiThread
  public YiJiActivity_ViewBinding(YiJiActivity target) {
    // The window's decor view is the search root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJiActivity_ViewBinding(final YiJiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent;
    // castView then requires the view to be an ImageView.
    target.finishFileHead = Utils.castView(view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onClick'"), R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    view2131296539 = view;
    // The debouncing listener ignores rapid repeat clicks, so the target's onClick runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.viewpagerAtlas = Utils.findRequiredViewAsType(source, R.id.viewpager_atlas, "field 'viewpagerAtlas'", ViewPager.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    target.yiTv = Utils.findRequiredViewAsType(source, R.id.yi_tv, "field 'yiTv'", TextView.class);
    target.jiTv = Utils.findRequiredViewAsType(source, R.id.ji_tv, "field 'jiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiActivity target = this.target;
    // A null target marks the bindings as already cleared, which stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.viewpagerAtlas = null;
    target.listBar = null;
    target.yiTv = null;
    target.jiTv = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
  }
}
