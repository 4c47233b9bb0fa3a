/*
 * Builds the item_weather_index_advert binding around one included layout_ad_container binding and
 * keeps that child in step with this parent. The constructor registers the child and invalidates
 * both. From then on, executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner
 * each handle this binding's own state and then forward to the child. A change reported by the
 * child sets bit 0 of the dirty flags through onFieldChange.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.BR;
import com.zt.weather.R;

public class ItemWeatherIndexAdvertBindingImpl extends ItemWeatherIndexAdvertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The include sits inside the root, at index 0. Its binding lands in slot 1 of the two-slot
    // array that mapBindings fills.
    sIncludes.setIncludes(0,
        new String[] {"layout_ad_container"},
        new int[] {1},
        new int[] {R.layout.layout_ad_container});
    sViewsWithIds = new SparseIntArray();
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits 0 to 0 stand for the included bindings in constructor order, bit 1 for a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ItemWeatherIndexAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemWeatherIndexAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 reserves local field id 0 for the included binding, the only id onFieldChange
    // accepts.
    super(bindingComponent, root, 1
        , (LayoutAdContainerBinding) bindings[1]
        );
    setContainedBinding(this.adContainer);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
      synchronized(this) {
        // For the only valid id, 0, this ORs in 1L << 0 = 1; an id of 1 fails the bound check and
        // the method returns false.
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
    // Runs after the flags are cleared, so the child's own pending bindings are executed within
    // this same pass.
    executeBindingsOn(adContainer);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    adContainer.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (adContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    adContainer.setLifecycleOwner(lifecycleOwner);
  }
}
