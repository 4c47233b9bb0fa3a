/*
 * Binds fragment_weibo_hort_word, a RelativeLayout root with a refresh layout, its header, a
 * recycler and a refresh image, with no variables and no observed fields. mapBindings gathers the
 * views into a five-slot array: slot 0 is the root and slots 1 to 4 come from the id table. The
 * private constructor passes those slots to the base class in parameter order, not slot order.
 * Binding passes only reset the dirty flag.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class FragmentWeiboHortWordBindingImpl extends FragmentWeiboHortWordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indices. For example, image_refresh is slot 4, which the constructor
    // casts to ImageView and passes as its second view argument.
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.image_refresh, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // pending rebind flags, all set until the first binding pass
  private long mDirtyFlags = -1L;

  public FragmentWeiboHortWordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 is the root plus the four mapped ids, so adding an id to the table needs a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentWeiboHortWordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets one pending bit and calls requestRebind, so the first pass is scheduled
    // and hasPendingBindings stays true until it runs.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
