/*
 * Builds the item_weather_hour binding. mapBindings walks the inflated root and puts each view
 * with a listed id into its slot of a ten-slot array, with slot 0 being the root linear layout.
 * The private constructor casts the slots into the superclass fields, keeps the root privately,
 * tags the root with this binding and invalidates. No variables or observed fields exist, so
 * executing bindings only clears the dirty flag.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;
import com.zt.weather.view.HourlyChartView;

public class ItemWeatherHourBindingImpl extends ItemWeatherHourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_city, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.tv_sunrise, 4);
    sViewsWithIds.put(R.id.tv_sunset, 5);
    sViewsWithIds.put(R.id.tv_max_temp, 6);
    sViewsWithIds.put(R.id.tv_min_temp, 7);
    sViewsWithIds.put(R.id.hourly_view, 8);
    // The recycler id fills slot 9, the highest, which is why mapBindings below is given 10 slots;
    // adding an id at a new slot means raising that count.
    sViewsWithIds.put(R.id.recycler, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public ItemWeatherHourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemWeatherHourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (BLRecyclerView) bindings[9]
        , (HourlyChartView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on the view.
    this.mboundView0.setTag(null);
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
    // Schedules executeBindings; until it runs, hasPendingBindings reports true because the flag
    // is 1.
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
