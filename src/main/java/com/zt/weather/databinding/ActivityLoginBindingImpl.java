/*
 * Concrete binding for the login layout that finds six views by id in one pass, passes them to the
 * superclass in the order its constructor expects, and records with a dirty flag whether a rebind
 * is pending. No variable or observable field drives any view, so rebinding only clears the flag.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_login, 1);
    sViewsWithIds.put(R.id.btn_send, 2);
    sViewsWithIds.put(R.id.btn_wechat, 3);
    sViewsWithIds.put(R.id.edit_code, 4);
    sViewsWithIds.put(R.id.edit_phone, 5);
    // R.id.tv_tips fills slot 6 and reaches the base class as textTips; slots 1 to 6 already
    // follow the constructor's order, so no reordering is needed.
    sViewsWithIds.put(R.id.tv_tips, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // The flag is changed under the binding's monitor, the same lock that invalidateAll and
    // hasPendingBindings use, so reads and writes stay consistent across threads.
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
