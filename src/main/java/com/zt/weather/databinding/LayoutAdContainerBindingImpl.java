/*
 * Concrete binding for the ad container layout. mapBindings gathers the root and eight id'd views
 * into a nine-slot array, and the constructor casts those slots into the parent's eight
 * parameters, which then fan out to its alias fields. A single dirty flag is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings. The layout binds no variables, so
 * passes never touch the views.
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

public class LayoutAdContainerBindingImpl extends LayoutAdContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to one slot from 1 to 8; slot 0 is the root.
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.express_container, 2);
    sViewsWithIds.put(R.id.feed_layout, 3);
    sViewsWithIds.put(R.id.GDT_ad_Container, 4);
    sViewsWithIds.put(R.id.img_ad, 5);
    sViewsWithIds.put(R.id.tv_ad_title, 6);
    sViewsWithIds.put(R.id.text_dec, 7);
    sViewsWithIds.put(R.id.ad_read_count, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public LayoutAdContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 covers the root plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutAdContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not slot order. For example, slot 7 (text_dec) becomes
    // adDesc and its four aliases, and slot 1 (ll_content) becomes adLayout and its five aliases.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[2]
        , (NativeAdContainer) bindings[3]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root tag once the lookup has used it.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root, so it can be found from the view.
    setRootTag(root);
    // Starts dirty and schedules the first pass at the end of construction.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so a field change never triggers a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object _variable) {
    return true;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Applies nothing to the views; the only effect is to end the pending state.
      this.mDirtyFlags = 0L;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    // Called outside the lock, after the flag is set to 1.
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 and the 1 from invalidateAll both read as pending.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
}
