/*
 * Concrete binding for item_solar_terms that finds the root ConstraintLayout and two text views by
 * slot index and keeps a single dirty flag. It declares no variables and observes no fields, so a
 * rebind only clears that flag and does not touch the views.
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

public class ItemSolarTermsBindingImpl extends ItemSolarTermsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the ids start at 1: tv_solar fills bindings[1] and tv_date fills
    // bindings[2], giving the slot count of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.tv_solar, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll sets it to 1, and executeBindings
   * resets it to 0, so hasPendingBindings stays true until the first rebind.
   */
  private long mDirtyFlags = -1L;

    public ItemSolarTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
  private ItemSolarTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields; the casts take slot 2 as tvDate and slot 1 as tvSolar, matching
    // the id table above.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // views
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root view's plain tag before setRootTag records this binding on the root.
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
      return this.mDirtyFlags != 0L;
    }
  }
}
