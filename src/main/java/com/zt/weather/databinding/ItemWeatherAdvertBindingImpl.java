/*
 * Concrete binding for item_weather_advert that wires an included ad-container binding under the
 * root ConstraintLayout. It tracks its own dirty bits and passes invalidation, lifecycle owner,
 * execution and pending checks on to the nested binding, so the pair behaves as one unit. The
 * constructor builds the slots with the include table, registers the child binding, tags the root
 * and then invalidates everything, so both bindings start dirty.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zt.weather.R;

public class ItemWeatherAdvertBindingImpl extends ItemWeatherAdvertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: slot 0 is the root, and the setIncludes call says the root holds one include of
    // layout_ad_container whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"layout_ad_container"},
            new int[] {1},
            new int[] {R.layout.layout_ad_container});
    // No id-only views are looked up; the include is the only child this binding maps.
    sViewsWithIds = null;
  }

  /**
   * Bit 1 is set when the child signals a change to all its fields, and invalidateAll sets 2; any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

    public ItemWeatherAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
  private ItemWeatherAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the nested ad-container binding, which onFieldChange handles as local field
    // 0.
    super(bindingComponent, root, 1
        , (LayoutAdContainerBinding) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Makes this binding the parent of adContainer, so the child's rebind requests go through this
    // binding.
    setContainedBinding(this.adContainer);
    // views
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // A change to all fields (id 0) of the included ad container marks this binding dirty.
  private boolean onChangeAdContainer(LayoutAdContainerBinding adContainer, int fieldId) {
    // Field id 0 means every field changed; for example, mDirtyFlags 2 becomes 3 after the OR, and
    // the true result asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the ad container, is handled here; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeAdContainer((LayoutAdContainerBinding) object, fieldId);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The child gets the same owner as this binding, so the views in the included layout follow
      // the same lifecycle.
      this.adContainer.setLifecycleOwner(lifecycleOwner);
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
    // Runs after this binding's flag is cleared, so any pending work in the included layout is
    // applied in the same pass.
    ViewDataBinding.executeBindingsOn(this.adContainer);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    // Invalidates the child before this binding schedules its rebind, so both are dirty when the
    // rebind runs.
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
    // Checked outside the lock because it only reads the child's own state.
    if (adContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
