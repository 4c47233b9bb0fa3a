/*
 * Wires the forecast layout's views into the parent binding's fields and runs an empty binding
 * cycle. mapBindings fills a nine-slot array from the id table in the static block, with the root
 * at slot 0. The private constructor casts each slot to the type of the matching parent field. The
 * dirty word is set on construction or by invalidateAll and becomes zero once executeBindings
 * runs, and that state is all hasPendingBindings reports.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;
import org.salient.artplayer.VideoView;

public class ActivityWeatherForecastBindingImpl extends ActivityWeatherForecastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.salientVideoView, 1);
    sViewsWithIds.put(R.id.tv_video_content, 2);
    sViewsWithIds.put(R.id.tv_video_title, 3);
    sViewsWithIds.put(R.id.container_ad, 4);
    sViewsWithIds.put(R.id.info_image, 5);
    sViewsWithIds.put(R.id.info_title, 6);
    sViewsWithIds.put(R.id.info_video, 7);
    sViewsWithIds.put(R.id.recycler, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 keeps all bits dirty until invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityWeatherForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityWeatherForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slots 4 to 8 fill
    // containerAd through recyclerView, then slot 1 (salientVideoView) becomes videoCover, slot 2
    // (tv_video_content) becomes videoDescribe and slot 3 (tv_video_title) becomes videoSource.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (FrameLayout) bindings[7]
        , (BLRecyclerView) bindings[8]
        , (VideoView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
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
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    // The word is set before requestRebind, so the scheduled pass finds the binding dirty.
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
