/*
 * Binds guide_add_concern, a RelativeLayout root with an indicator, a content container, title and
 * content texts and a button, with no variables and no observed fields. mapBindings fills a
 * six-slot array from the id table, with the root in slot 0. The private constructor passes slots
 * 1 to 5 to the base class in the order of its parameters. Binding passes only clear the dirty
 * flag.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class GuideAddConcernBindingImpl extends GuideAddConcernBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, while the base constructor takes views in field order. So
    // button, which is slot 5, comes first, and tvTitle, which is slot 3, comes last.
    sViewsWithIds.put(R.id.indicator, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.button, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // pending rebind flags, all set until the first binding pass
  private long mDirtyFlags = -1L;

  public GuideAddConcernBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root plus the five mapped ids; every index in the table must stay below
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GuideAddConcernBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root, which replaces the tag cleared just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Requesting a rebind after setting the flag keeps hasPendingBindings true until the scheduled
    // pass clears it.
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
    // The flag is cleared under the same lock that invalidateAll uses to set it to 1.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
