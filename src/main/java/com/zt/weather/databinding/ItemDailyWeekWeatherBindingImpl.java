/*
 * Binds the layout of one day in the week's weather list to its views. It holds no variables, so
 * it only finds the views and tracks a dirty flag. The constructor maps the inflated tree into an
 * eight-slot array, hands the views to the base class, then marks everything dirty.
 * executeBindings clears the flag, and hasPendingBindings reports whether it is set.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

public class ItemDailyWeekWeatherBindingImpl extends ItemDailyWeekWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is the root, so the array needs eight
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_layout, 1);
    sViewsWithIds.put(R.id.tv_week, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.icon_weather, 4);
    sViewsWithIds.put(R.id.image_weather, 5);
    sViewsWithIds.put(R.id.tv_weather_status, 6);
    sViewsWithIds.put(R.id.tv_temperature, 7);
  }

  /**
   * Starts at -1 so a new binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemDailyWeekWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemDailyWeekWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot filled above: for example, bindings[3] is the view with
    // R.id.tv_date and bindings[0] is the root.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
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
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
}
