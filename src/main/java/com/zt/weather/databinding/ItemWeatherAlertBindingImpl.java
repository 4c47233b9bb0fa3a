/*
 * Concrete binding for item_weather_alert that finds the alert image and name text by slot and
 * passes the root ConstraintLayout up as rootLayout. It holds one dirty flag and no variables or
 * observed fields, so invalidating only sets that flag and schedules a rebind, and executing only
 * clears it.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class ItemWeatherAlertBindingImpl extends ItemWeatherAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids start at slot 1 because slot 0 is the root; two ids plus the root give the count of 3
    // passed to mapBindings.
    sViewsWithIds.put(R.id.image_alert, 1);
    sViewsWithIds.put(R.id.tv_alert_name, 2);
  }

  /**
   * All bits set at first, then 1 after the constructor's invalidateAll and 0 once executeBindings
   * has run.
   */
  private long mDirtyFlags = -1L;

    public ItemWeatherAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
  private ItemWeatherAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields; slots 1, 0 and 2 become imageAlert, rootLayout and tvAlertName.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // views
    this.rootLayout.setTag(null);
    // rootLayout was set by the super call, so its tag can be cleared before setRootTag attaches
    // the binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object _variable) {
    return true;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
      return this.mDirtyFlags != 0L;
    }
  }
}
