/*
 * Binds guide_concern_move, a ConstraintLayout root holding a title, a plain view and a close
 * button, with no variables and no observed fields. mapBindings collects these into a four-slot
 * array with the root in slot 0. The private constructor passes the other three slots to the base
 * class, and binding passes only clear the dirty flag.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class GuideConcernMoveBindingImpl extends GuideConcernMoveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots here must agree with the constructor's casts. btn_close is slot 3 but the first view
    // argument, and tv_title is slot 1 but the second.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // pending rebind flags, all set until the first binding pass
  private long mDirtyFlags = -1L;

  public GuideConcernMoveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 is the root plus the three mapped ids, so a new id in the table needs a larger
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GuideConcernMoveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding pending and requests a pass, so hasPendingBindings stays true until
    // executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared under the same lock that invalidateAll uses to set it to 1, so the two
    // never interleave.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
