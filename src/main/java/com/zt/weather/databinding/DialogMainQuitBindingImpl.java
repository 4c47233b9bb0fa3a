/*
 * Builds the quit dialog binding by locating its nine identified views and passing them to
 * DialogMainQuitBinding in that class's parameter order. mapBindings fills a ten-slot array using
 * the static id-to-slot table, with the root LinearLayout in slot 0. The private constructor casts
 * each slot to the type the base class expects. The layout declares no variables or observables,
 * so the dirty flag is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zt.weather.R;

public class DialogMainQuitBindingImpl extends DialogMainQuitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_placeholder, 1);
    // R.id.container lands in slot 2, which the constructor passes as adContainer.
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.express_container, 3);
    sViewsWithIds.put(R.id.feed_container, 4);
    sViewsWithIds.put(R.id.gdt_click_view, 5);
    sViewsWithIds.put(R.id.ad_image, 6);
    sViewsWithIds.put(R.id.ad_desc, 7);
    sViewsWithIds.put(R.id.btn_cancel, 8);
    sViewsWithIds.put(R.id.btn_confirm, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public DialogMainQuitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 covers the root in slot 0 plus the nine ids mapped to slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogMainQuitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the table order. For example, slot 1 (R.id.ad_placeholder)
    // is the fourth argument, adPlaceholder, while slot 2 goes first as adContainer.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[3]
        , (NativeAdContainer) bindings[4]
        , (LinearLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending right after construction; until executeBindings runs,
    // hasPendingBindings returns true.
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
    // There is nothing to copy into views, so running the bindings only means clearing the flag.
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
