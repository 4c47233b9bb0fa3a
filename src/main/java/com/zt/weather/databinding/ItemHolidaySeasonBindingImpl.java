/*
 * Concrete binding for the seasonal-holiday item. Seven view ids map to slots 1 to 7 of an
 * eight-slot array that mapBindings fills from the inflated root, and the private constructor
 * casts those slots into ItemHolidaySeasonBinding's parameters. With no data expressions present,
 * executeBindings only clears the dirty flag that invalidateAll sets.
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

public class ItemHolidaySeasonBindingImpl extends ItemHolidaySeasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.bottom_view, 2);
    sViewsWithIds.put(R.id.tv_month, 3);
    sViewsWithIds.put(R.id.tv_day, 4);
    // tv_solar in slot 5 becomes seasonText, and tv_holiday_after in slot 7 becomes paidLeaveText.
    sViewsWithIds.put(R.id.tv_solar, 5);
    sViewsWithIds.put(R.id.tv_holiday, 6);
    sViewsWithIds.put(R.id.tv_holiday_after, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public ItemHolidaySeasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemHolidaySeasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters: slot 2 for bottomView, then slots 4, 6, 3, 7
    // and 5, with slot 1 for topView last.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // The flag is cleared under the same lock invalidateAll and hasPendingBindings use, so reads
    // and writes of the long value don't interleave.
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
