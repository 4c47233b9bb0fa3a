/*
 * Resolves the download dialog layout into the parent binding's view fields and runs a binding
 * pass with no expressions. A static table maps nine view ids to slots 1 to 9, and mapBindings
 * fills a ten-slot array in one walk of the tree, with the root ConstraintLayout in slot 0. The
 * private constructor casts slots 1 to 9, in order, to two TextViews, two ConstraintLayout Groups,
 * an ImageView, a ProgressBar and three TextViews. The dirty word starts set, is set again by
 * invalidateAll, and is zeroed only by executeBindings.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

public class DialogDownloadAppBindingImpl extends DialogDownloadAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_primary, 1);
    sViewsWithIds.put(R.id.btn_secondary, 2);
    // A Group only bundles referenced sibling views, so changing one Group's visibility applies to
    // every view it references.
    sViewsWithIds.put(R.id.group_top, 3);
    sViewsWithIds.put(R.id.group_bottom, 4);
    sViewsWithIds.put(R.id.icon_image, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.text_label, 7);
    sViewsWithIds.put(R.id.text_status, 8);
    sViewsWithIds.put(R.id.text_title, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public DialogDownloadAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogDownloadAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (Group) bindings[3]
        , (Group) bindings[4]
        , (ImageView) bindings[5]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
      this.mDirtyFlags = 0L;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    // requestRebind runs outside the lock, so scheduling never happens while the binding's monitor
    // is held.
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
