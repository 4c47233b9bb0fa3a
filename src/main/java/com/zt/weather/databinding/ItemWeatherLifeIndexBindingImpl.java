/*
 * Builds the item_weather_life_index binding around one included include_weather_calendar binding
 * plus two plain views. The constructor registers the included binding as a child and invalidates
 * both. Afterwards, executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each
 * handle this binding's own state and then forward to the child. Changes the child reports come in
 * through onFieldChange and set bit 0 of the dirty flags.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.BR;
import com.zt.weather.R;

public class ItemWeatherLifeIndexBindingImpl extends ItemWeatherLifeIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits in the root at index 0 and fills slot 1. The other two listed views take
    // slots 2 and 3, which gives the four slots passed to mapBindings.
    sIncludes.setIncludes(0,
        new String[] {"include_weather_calendar"},
        new int[] {1},
        new int[] {R.layout.include_weather_calendar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_life_index, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits 0 to 0 stand for the included bindings in constructor order, bit 1 for a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ItemWeatherLifeIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemWeatherLifeIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here is 1, 3, 2 because the superclass expects the included binding first,
    // then the recycler, then the layout.
    super(bindingComponent, root, 1
        , (IncludeWeatherCalendarBinding) bindings[1]
        , (BLRecyclerView) bindings[3]
        , (LinearLayout) bindings[2]
        );
    setContainedBinding(this.huangliLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
      synchronized(this) {
        // Only local field 0, the included binding, with BR._all qualifies. It ORs in 1L << 0 = 1,
        // so a later hasPendingBindings returns true.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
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
    executeBindingsOn(huangliLayout);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    huangliLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (huangliLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    huangliLayout.setLifecycleOwner(lifecycleOwner);
  }
}
