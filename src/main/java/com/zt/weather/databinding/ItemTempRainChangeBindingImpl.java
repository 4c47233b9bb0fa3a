/*
 * Concrete binding for item_temp_rain_change that finds the root RelativeLayout and five child
 * views by slot index and tracks a one-bit dirty state. It has no variables or observed fields, so
 * executeBindings only clears the flag and invalidateAll only sets it and schedules a rebind.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class ItemTempRainChangeBindingImpl extends ItemTempRainChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids take slots 1 to 5 because slot 0 is the root; that is six slots in all, the count
    // handed to mapBindings below.
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.tv_week, 2);
    sViewsWithIds.put(R.id.image_weather_status, 3);
    sViewsWithIds.put(R.id.tv_skycon, 4);
    sViewsWithIds.put(R.id.tv_temp, 5);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Begins with every bit set, then becomes 1 in the constructor's invalidateAll and 0 after
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

    public ItemTempRainChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
  private ItemTempRainChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The casts read slots 3, 1, 4, 5, 2 so that image, date, skycon, temp and
    // week line up with the id table.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // views
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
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
    // Sets the flag under the lock first, so a rebind that runs right away already sees pending
    // work.
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }
}
