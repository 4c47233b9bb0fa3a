/*
 * Binds TendencyFragment's sfdwv field to the ScrollFutureDaysWeatherView with the same id under
 * the given root. unbind clears it exactly once and throws if called again.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;
import com.zt.rainbowweather.view.ScrollFutureDaysWeatherView;

public class TendencyFragment_ViewBinding implements Unbinder {
  private TendencyFragment target;

  @UiThread
  public TendencyFragment_ViewBinding(TendencyFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or it is not that view type.
    target.sfdwv = Utils.findRequiredViewAsType(source, R.id.sfdwv, "field 'sfdwv'", ScrollFutureDaysWeatherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TendencyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means any later unbind fails at the null check instead of clearing
    // again.
    this.target = null;

    target.sfdwv = null;
  }
}
