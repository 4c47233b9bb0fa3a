/*
 * Fills eleven FortuneJiYiFragment fields with text views, images, lists and row containers found
 * in the source view. unbind clears all eleven fields, and a second unbind throws.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class FortuneJiYiFragment_ViewBinding implements Unbinder {
  private FortuneJiYiFragment target;

  /**
   * Each lookup throws IllegalStateException, naming the field, if the id is missing from source
   * or the view is not of the stated class. A layout that lacks any of these ids therefore fails
   * here at bind time, not later as a null field in the fragment.
   */
  @UiThread
  public FortuneJiYiFragment_ViewBinding(FortuneJiYiFragment target, View source) {
    this.target = target;

    target.suiId = Utils.findRequiredViewAsType(source, R.id.suiId, "field 'suiId'", TextView.class);
    target.yearLin = Utils.findRequiredViewAsType(source, R.id.yearLin, "field 'yearLin'", LinearLayout.class);
    target.NongLiMonthDay = Utils.findRequiredViewAsType(source, R.id.NongLiMonthDay, "field 'NongLiMonthDay'", TextView.class);
    target.shengxiao = Utils.findRequiredViewAsType(source, R.id.shengxiao, "field 'shengxiao'", TextView.class);
    target.suitable = Utils.findRequiredViewAsType(source, R.id.suitable, "field 'suitable'", ImageView.class);
    target.suitableContent = Utils.findRequiredViewAsType(source, R.id.suitable_content, "field 'suitableContent'", RecyclerView.class);
    target.suitableLin = Utils.findRequiredViewAsType(source, R.id.suitable_lin, "field 'suitableLin'", LinearLayout.class);
    target.avoid = Utils.findRequiredViewAsType(source, R.id.avoid, "field 'avoid'", ImageView.class);
    target.avoidContent = Utils.findRequiredViewAsType(source, R.id.avoid_content, "field 'avoidContent'", RecyclerView.class);
    target.avoidLin = Utils.findRequiredViewAsType(source, R.id.avoid_lin, "field 'avoidLin'", LinearLayout.class);
    target.yiJiLin = Utils.findRequiredViewAsType(source, R.id.yiJi_lin, "field 'yiJiLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FortuneJiYiFragment target = this.target;
    // The field is copied to a local and nulled before the views are cleared. A repeated unbind
    // then fails at this check and never touches the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields cleared, the fragment can outlive its destroyed view hierarchy without
    // keeping any of its views reachable.
    target.suiId = null;
    target.yearLin = null;
    target.NongLiMonthDay = null;
    target.shengxiao = null;
    target.suitable = null;
    target.suitableContent = null;
    target.suitableLin = null;
    target.avoid = null;
    target.avoidContent = null;
    target.avoidLin = null;
    target.yiJiLin = null;
  }
}
