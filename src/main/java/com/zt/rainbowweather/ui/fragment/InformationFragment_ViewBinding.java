/*
 * Fills six InformationFragment fields from the source view: a header image, two header texts, a
 * tab layout, a ViewPager and a bar text. No listeners are attached, and unbind clears all six
 * fields exactly once.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, if its id is missing or
    // the view is not of the stated class. A broken layout therefore shows up at bind time.
    target.finishFileHead = Utils.findRequiredViewAsType(source, R.id.finishFileHead, "field 'finishFileHead'", ImageView.class);
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.fileHeadTitle, "field 'fileHeadTitle'", TextView.class);
    target.fileCoOption = Utils.findRequiredViewAsType(source, R.id.fileCoOption, "field 'fileCoOption'", TextView.class);
    target.tablayoutVp = Utils.findRequiredViewAsType(source, R.id.tablayout_vp, "field 'tablayoutVp'", TabLayout.class);
    target.viewpagerAtlas = Utils.findRequiredViewAsType(source, R.id.viewpager_atlas, "field 'viewpagerAtlas'", ViewPager.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // Reading target into a local and nulling the field before clearing means a second unbind
    // throws rather than clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
    target.tablayoutVp = null;
    target.viewpagerAtlas = null;
    target.listBar = null;
  }
}
