/*
 * Binds the weather detail layout, a scroll view root wrapping a ConstraintLayout that holds seven
 * included layouts: four real-time info blocks, an ad container, a weather calendar and a day
 * air-quality block. mapBindings fills a 17-slot array, and the private constructor passes its
 * views and child bindings to the base class and registers each child as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all seven children, so
 * the children follow the parent's rebinds and lifecycle. Child change callbacks come in through
 * onFieldChange, and each callback sets one dirty bit.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class FragmentWeatherDetailBindingImpl extends FragmentWeatherDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot layout for the 17 entries: slot 0 is the scroll view, slot 1 the inner
    // ConstraintLayout, slots 2 to 8 the includes and slots 9 to 16 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // All the includes sit inside the view at slot 1, and the three arrays line up by position. So
    // the four repeats of include_real_time_info take slots 2 to 5, and the fifth entry puts
    // layout_ad_container in slot 6.
    sIncludes.setIncludes(1, 
            new String[] {"include_real_time_info", "include_real_time_info", "include_real_time_info", "include_real_time_info", "layout_ad_container", "include_weather_calendar", "include_day_air_quality"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.include_real_time_info, R.layout.include_real_time_info, R.layout.include_real_time_info, R.layout.include_real_time_info, R.layout.layout_ad_container, R.layout.include_weather_calendar, R.layout.include_day_air_quality});
    // Each id maps to a slot from 9 up, and the constructor's casts read these same slots, so
    // renumbering one side without the other casts the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_aqi, 9);
    sViewsWithIds.put(R.id.ll_weather_status, 10);
    sViewsWithIds.put(R.id.image_weather_status, 11);
    sViewsWithIds.put(R.id.tv_temperature, 12);
    sViewsWithIds.put(R.id.tv_weather_status, 13);
    sViewsWithIds.put(R.id.layer2, 14);
    sViewsWithIds.put(R.id.flow1, 15);
    sViewsWithIds.put(R.id.dayView, 16);
  }
  @NonNull
  private final com.zt.weather.view.VerticalScrollView scrollView;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // pending rebind flags, one bit per included layout plus 0x80 for the whole view
  private long mDirtyFlags = -1L;

  public FragmentWeatherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentWeatherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields, one per included binding. Their ids 0 to 6 follow onFieldChange, not
    // slot order; for example the ad container is field 2 but slot 6.
    super(bindingComponent, root, 7
        , (com.zt.weather.ui.weather.view.WeatherDayView) bindings[16]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (com.zt.weather.databinding.LayoutAdContainerBinding) bindings[6]
        , (com.zt.weather.databinding.IncludeDayAirQualityBinding) bindings[8]
        , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[3]
        , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[4]
        , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[5]
        , (com.zt.weather.databinding.IncludeWeatherCalendarBinding) bindings[7]
        , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[2]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[14]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Linking each child to this binding sends the child's rebind requests through this parent,
    // which runs them from executeBindings.
    setContainedBinding(this.includeAdContainer);
    setContainedBinding(this.includeDayAirQuality);
    setContainedBinding(this.includeRealTimeInfo2);
    setContainedBinding(this.includeRealTimeInfo3);
    setContainedBinding(this.includeRealTimeInfo4);
    setContainedBinding(this.includeWeatherCalendar);
    setContainedBinding(this.includeRealTimeInfo1);
    this.scrollView = (com.zt.weather.view.VerticalScrollView) bindings[0];
    // The tag was needed only for mapBindings to find this view, so it is cleared once the slot
    // has been read.
    this.scrollView.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 128 is the whole-view bit 0x80. The child bits 0x1 to 0x40 stay clear here because each
        // child is invalidated directly below.
        mDirtyFlags = 128;
    }
    includeRealTimeInfo1.invalidateAll();
    includeRealTimeInfo2.invalidateAll();
    includeRealTimeInfo3.invalidateAll();
    includeRealTimeInfo4.invalidateAll();
    includeAdContainer.invalidateAll();
    includeWeatherCalendar.invalidateAll();
    includeDayAirQuality.invalidateAll();
    // requestRebind comes after every child has been marked, so the scheduled pass sees all of
    // them as pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are checked first. The children are asked only when nothing is
    // pending here, and the first child with pending work ends the scan.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeRealTimeInfo1.hasPendingBindings()) {
        return true;
    }
    if (includeRealTimeInfo2.hasPendingBindings()) {
        return true;
    }
    if (includeRealTimeInfo3.hasPendingBindings()) {
        return true;
    }
    if (includeRealTimeInfo4.hasPendingBindings()) {
        return true;
    }
    if (includeAdContainer.hasPendingBindings()) {
        return true;
    }
    if (includeWeatherCalendar.hasPendingBindings()) {
        return true;
    }
    if (includeDayAirQuality.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so the children's rebinds follow the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    includeRealTimeInfo1.setLifecycleOwner(lifecycleOwner);
    includeRealTimeInfo2.setLifecycleOwner(lifecycleOwner);
    includeRealTimeInfo3.setLifecycleOwner(lifecycleOwner);
    includeRealTimeInfo4.setLifecycleOwner(lifecycleOwner);
    includeAdContainer.setLifecycleOwner(lifecycleOwner);
    includeWeatherCalendar.setLifecycleOwner(lifecycleOwner);
    includeDayAirQuality.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id picks the bit: id n sets 1 << n, so id 4 sets 0x10 and id 6 sets 0x40. An
    // id outside 0 to 6 returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onFirstRealTimeInfoChanged((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
      case 1 :
        return onSecondRealTimeInfoChanged((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
      case 2 :
        return onAdContainerChanged((com.zt.weather.databinding.LayoutAdContainerBinding) object, fieldId);
      case 3 :
        return onWeatherCalendarChanged((com.zt.weather.databinding.IncludeWeatherCalendarBinding) object, fieldId);
      case 4 :
        return onThirdRealTimeInfoChanged((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
      case 5 :
        return onFourthRealTimeInfoChanged((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
      case 6 :
        return onDayAirQualityChanged((com.zt.weather.databinding.IncludeDayAirQualityBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFirstRealTimeInfoChanged(IncludeRealTimeInfoBinding binding, int fieldId) {
    // Only fieldId 0 marks this include dirty. Any other field id falls through to false, which
    // tells the caller the change was not handled; each handler below follows the same rule.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSecondRealTimeInfoChanged(IncludeRealTimeInfoBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onAdContainerChanged(LayoutAdContainerBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onWeatherCalendarChanged(IncludeWeatherCalendarBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onThirdRealTimeInfoChanged(IncludeRealTimeInfoBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onFourthRealTimeInfoChanged(IncludeRealTimeInfoBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onDayAirQualityChanged(IncludeDayAirQualityBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the children run, so a change that lands during the pass
        // sets its bit again and stays pending instead of being lost.
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings now, in the same order as
    // invalidateAll, so the children do not rebind separately.
    executeBindingsOn(includeRealTimeInfo1);
    executeBindingsOn(includeRealTimeInfo2);
    executeBindingsOn(includeRealTimeInfo3);
    executeBindingsOn(includeRealTimeInfo4);
    executeBindingsOn(includeAdContainer);
    executeBindingsOn(includeWeatherCalendar);
    executeBindingsOn(includeDayAirQuality);
  }
}
