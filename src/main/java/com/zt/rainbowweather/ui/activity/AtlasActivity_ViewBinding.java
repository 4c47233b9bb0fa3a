/*
 * Looks up AtlasActivity's header back icon, title, option label, tab strip, pager and bar label
 * under a root view and assigns them to the activity. Only the header icon gets a click handler, a
 * debouncing listener that calls onClick. That view is kept privately so unbind can detach its
 * listener after nulling the activity's fields.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class AtlasActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards.
   */
  private AtlasActivity target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View finishFileHeadView;

  @UiThread
  public AtlasActivity_ViewBinding(AtlasActivity target) {
    // Needs the activity's content view set beforehand, since lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtlasActivity_ViewBinding(final AtlasActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming both the field and the method if finish_file_head is missing.
    view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onClick'");
    target.finishFileHead = Utils.castView(view, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    finishFileHeadView = view;
    // The listener captures target; unbind removes it to release that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.fileCoOption = Utils.findRequiredViewAsType(source, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
    target.tablayoutVp = Utils.findRequiredViewAsType(source, R.id.tablayout_vp, "field 'tablayoutVp'", TabLayout.class);
    target.viewpagerAtlas = Utils.findRequiredViewAsType(source, R.id.viewpager_atlas, "field 'viewpagerAtlas'", ViewPager.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtlasActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
    target.tablayoutVp = null;
    target.viewpagerAtlas = null;
    target.listBar = null;

    // Clears the only listener this binding set.
    finishFileHeadView.setOnClickListener(null);
    finishFileHeadView = null;
  }
}
