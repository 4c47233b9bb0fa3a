/*
 * Builds the air-quality binding from a ScrollView root whose inner ConstraintLayout holds ten
 * included layouts and four id'd views, all mapped into a 16-slot array. Each include is
 * registered as a contained child, and invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner all forward to the ten child bindings in the same fixed order. The parent's
 * own flags mark either a full refresh or a change reported on one of its ten local field slots.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.BR;
import com.zt.weather.R;
import com.zt.weather.view.DashBoardView;

public class ActivityAirQualityBindingImpl extends ActivityAirQualityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 16 slots: 0 for the ScrollView root, 1 to 10 for the includes, 11 to 14 for the id'd views
    // and 15 for the inner ConstraintLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The includes sit in the scrolled ConstraintLayout, found by its tag binding_15.
    sIncludes.setIncludes(15,
        new String[] {"layout_ad_container", "layout_ad_container", "include_day_air_quality", "include_hour_air_quality", "include_real_time_info", "include_real_time_info", "include_real_time_info", "include_real_time_info", "include_real_time_info", "include_real_time_info"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
        new int[] {R.layout.layout_ad_container, R.layout.layout_ad_container, R.layout.include_day_air_quality, R.layout.include_hour_air_quality, R.layout.include_real_time_info, R.layout.include_real_time_info, R.layout.include_real_time_info, R.layout.include_real_time_info, R.layout.include_real_time_info, R.layout.include_real_time_info});
    // The four id'd views take slots 11 to 14; the constructor passes 11 and 12 as aqiContent and
    // dashBoardView, and 13 and 14 as layerRank and rank.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_aqi, 11);
    sViewsWithIds.put(R.id.dash_board_view, 12);
    sViewsWithIds.put(R.id.layer1, 13);
    sViewsWithIds.put(R.id.tv_rank, 14);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final ConstraintLayout mboundView15;

  /**
   * Bits 0 to 9 stand for the included bindings in constructor order, bit 10 for a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ActivityAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 is the local field count, one per included binding, and it sizes the range
    // onFieldChange accepts.
    super(bindingComponent, root, 10
        , (LayoutAdContainerBinding) bindings[1]
        , (LayoutAdContainerBinding) bindings[2]
        , (TextView) bindings[11]
        , (DashBoardView) bindings[12]
        , (IncludeDayAirQualityBinding) bindings[3]
        , (IncludeHourAirQualityBinding) bindings[4]
        , (IncludeRealTimeInfoBinding) bindings[5]
        , (IncludeRealTimeInfoBinding) bindings[6]
        , (IncludeRealTimeInfoBinding) bindings[7]
        , (IncludeRealTimeInfoBinding) bindings[8]
        , (IncludeRealTimeInfoBinding) bindings[9]
        , (IncludeRealTimeInfoBinding) bindings[10]
        , (Layer) bindings[13]
        , (TextView) bindings[14]
        );
    // Registers each child as contained by this binding, so a rebind request from the child is
    // routed up to this binding.
    setContainedBinding(this.adContainer);
    setContainedBinding(this.adContainerSecond);
    setContainedBinding(this.includeDayAirQuality);
    setContainedBinding(this.includeHourAirQuality);
    setContainedBinding(this.itemAirQuality1);
    setContainedBinding(this.itemAirQuality2);
    setContainedBinding(this.itemAirQuality3);
    setContainedBinding(this.itemAirQuality4);
    setContainedBinding(this.itemAirQuality5);
    setContainedBinding(this.itemAirQuality6);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView15 = (ConstraintLayout) bindings[15];
    // Both the root and the inner layout lose their binding tags once mapping has read them.
    this.mboundView15.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (BR._all) on field 0 to 9 counts. For field 3 the bit is 1 << 3 =
    // 8, marking includeHourAirQuality, and returning true tells the base class to schedule a
    // rebind.
    if (localFieldId >= 0 && localFieldId < 10 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object _variable) {
    return true;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported during their pass marks
      // this binding dirty again instead of being wiped.
      this.mDirtyFlags = 0L;
    }
    // Each child's pending bindings run in the order its field is declared, ad containers first
    // and real-time entries last.
    executeBindingsOn(adContainer);
    executeBindingsOn(adContainerSecond);
    executeBindingsOn(includeDayAirQuality);
    executeBindingsOn(includeHourAirQuality);
    executeBindingsOn(itemAirQuality1);
    executeBindingsOn(itemAirQuality2);
    executeBindingsOn(itemAirQuality3);
    executeBindingsOn(itemAirQuality4);
    executeBindingsOn(itemAirQuality5);
    executeBindingsOn(itemAirQuality6);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1024 is 1 << 10, the full-refresh bit, just above the ten per-field bits.
      this.mDirtyFlags = 1024L;
    }
    // Children are invalidated too, so each one rebinds fully on the next pass, not only this
    // binding.
    adContainer.invalidateAll();
    adContainerSecond.invalidateAll();
    includeDayAirQuality.invalidateAll();
    includeHourAirQuality.invalidateAll();
    itemAirQuality1.invalidateAll();
    itemAirQuality2.invalidateAll();
    itemAirQuality3.invalidateAll();
    itemAirQuality4.invalidateAll();
    itemAirQuality5.invalidateAll();
    itemAirQuality6.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked first, then each child in turn, stopping at the first one that still
    // has work.
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (adContainer.hasPendingBindings()) {
      return true;
    }
    if (adContainerSecond.hasPendingBindings()) {
      return true;
    }
    if (includeDayAirQuality.hasPendingBindings()) {
      return true;
    }
    if (includeHourAirQuality.hasPendingBindings()) {
      return true;
    }
    if (itemAirQuality1.hasPendingBindings()) {
      return true;
    }
    if (itemAirQuality2.hasPendingBindings()) {
      return true;
    }
    if (itemAirQuality3.hasPendingBindings()) {
      return true;
    }
    if (itemAirQuality4.hasPendingBindings()) {
      return true;
    }
    if (itemAirQuality5.hasPendingBindings()) {
      return true;
    }
    if (itemAirQuality6.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed to every child, so any lifecycle-aware observers inside them follow the
    // same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    adContainer.setLifecycleOwner(lifecycleOwner);
    adContainerSecond.setLifecycleOwner(lifecycleOwner);
    includeDayAirQuality.setLifecycleOwner(lifecycleOwner);
    includeHourAirQuality.setLifecycleOwner(lifecycleOwner);
    itemAirQuality1.setLifecycleOwner(lifecycleOwner);
    itemAirQuality2.setLifecycleOwner(lifecycleOwner);
    itemAirQuality3.setLifecycleOwner(lifecycleOwner);
    itemAirQuality4.setLifecycleOwner(lifecycleOwner);
    itemAirQuality5.setLifecycleOwner(lifecycleOwner);
    itemAirQuality6.setLifecycleOwner(lifecycleOwner);
  }
}
