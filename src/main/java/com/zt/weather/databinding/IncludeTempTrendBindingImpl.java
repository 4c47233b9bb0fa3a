/*
 * Locates the five views of include_temp_trend once and keeps only a dirty flag, since no
 * variables are bound. mapBindings fills a six-slot array: the root goes in slot 0, and trend_text
 * through chart go in slots 1 to 5 in the order sViewsWithIds assigns. The private constructor
 * passes them to the parent reversed, 5 down to 1, because the parent takes chart first and
 * trendText last. It then requests the first binding pass through invalidateAll.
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
import com.zt.weather.R;
import com.zt.weather.view.TempTrendView;

public class IncludeTempTrendBindingImpl extends IncludeTempTrendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot the private constructor reads for that id, so renumbering must be
    // mirrored in the casts below.
    sViewsWithIds.put(R.id.trend_text, 1);
    sViewsWithIds.put(R.id.extreme_time_text, 2);
    sViewsWithIds.put(R.id.extra_text, 3);
    sViewsWithIds.put(R.id.detail_text, 4);
    sViewsWithIds.put(R.id.chart, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public IncludeTempTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IncludeTempTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TempTrendView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag ends the mapping step, and setRootTag stores this binding on the
    // root for later lookups.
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
      // The pass only clears the flag, as there is nothing to write.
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
      // Any nonzero flag, including the initial -1, counts as pending.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
}
