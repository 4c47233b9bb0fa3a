/*
 * Concrete binding for item_temp_rank that finds the four text views by slot and passes the root
 * ConstraintLayout up as the public rootLayout. It holds one dirty flag and no variables or
 * observed fields, so each rebind just resets the flag.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class ItemTempRankBindingImpl extends ItemTempRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 hold the ids and slot 0 is the root, which gives the five slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tv_rank, 1);
    sViewsWithIds.put(R.id.tv_city, 2);
    sViewsWithIds.put(R.id.tv_province, 3);
    sViewsWithIds.put(R.id.tv_temp, 4);
  }

  /**
   * All bits set at first; invalidateAll in the constructor changes it to 1, and executeBindings
   * clears it to 0.
   */
  private long mDirtyFlags = -1L;

    public ItemTempRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
  private ItemTempRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields; slot 0 becomes rootLayout, and slots 2, 3, 1, 4 go to city, province,
    // rank and temp.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // views
    this.rootLayout.setTag(null);
    // The inherited rootLayout field is already set by the super call, so its tag can be cleared
    // before setRootTag records the binding.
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
    // With no variables to apply, running the bindings only clears the pending state.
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
      return this.mDirtyFlags != 0L;
    }
  }
}
