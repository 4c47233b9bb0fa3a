/*
 * Backs the about screen's layout with a binding that carries no data. The root ConstraintLayout
 * and three id'd text views are pulled out of one slot array, and the three views are passed up to
 * the parent class. The only state is mDirtyFlags: the constructor marks it and asks for a rebind,
 * and executeBindings just clears it, so hasPendingBindings turns false after the first pass.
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

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the array built by mapBindings; slot 0 is the
    // root, so slots 1 to 3 go to the parent constructor in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_privacy_agreement, 1);
    sViewsWithIds.put(R.id.btn_user_agreement, 2);
    sViewsWithIds.put(R.id.tv_about_title, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 4 is the root plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root loses its binding tag once mapping has read it.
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
    // No view is written here; the pass only resets the flag.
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
