/*
 * Binds the real-time weather screen's layout. It maps the inflated view tree into 22 slots, hands
 * the nine included sub-layouts and the views found by id to the parent class, and keeps a dirty
 * bitmask, mDirtyFlags, guarded by this object's monitor. Change callbacks from the included
 * bindings each set one bit through onFieldChange, and invalidateAll sets a separate bit.
 * requestRebind then schedules executeBindings, which clears the mask and runs each include's
 * pending bindings. The layout declares no variables or expressions of its own, so rebinding here
 * only forwards work to the includes.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.weather.R;

public class ActivityWeatherRealTimeBindingImpl extends ActivityWeatherRealTimeBinding  {

    /**
     * Describes which slots of the bindings array are filled by included layouts rather than plain
     * views; it is built once for the class and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 22 to match the slot count passed to mapBindings; slot 0 is the root and slot 1
        // the content layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The includes live inside the view at slot 1. The three arrays are parallel, so the n-th
        // name, slot and layout resource describe one include: for example include_rain_chart goes
        // to slot 8 from R.layout.include_rain_chart, and the six include_real_time_info entries
        // fill slots 2 to 7.
        sIncludes.setIncludes(1, 
            new String[] {"include_real_time_info", "include_real_time_info", "include_real_time_info", "include_real_time_info", "include_real_time_info", "include_real_time_info", "include_rain_chart", "layout_ad_container", "include_hour_air_quality"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_rain_chart, com.zt.weather.R.layout.layout_ad_container, com.zt.weather.R.layout.include_hour_air_quality});
        // Maps view ids to slots 11 to 21 so mapBindings can place views found by id rather than
        // by binding tag; each slot must be unique and below 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layer1, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.ll_weather_status, 13);
        sViewsWithIds.put(R.id.image_weather_status, 14);
        sViewsWithIds.put(R.id.tv_temperature, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_weather_status, 17);
        sViewsWithIds.put(R.id.tv_forecast_keypoint, 18);
        sViewsWithIds.put(R.id.layer2, 19);
        sViewsWithIds.put(R.id.flow1, 20);
        sViewsWithIds.put(R.id.hourView, 21);
    }
    // views
    @NonNull
    private final com.zt.weather.view.VerticalScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * mapBindings walks the root once and returns the filled 22-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityWeatherRealTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherRealTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one observable slot per included binding, matching the
        // localFieldId cases 0 to 8 in onFieldChange. The remaining arguments are positional, so
        // their order must follow the parent constructor's parameter order exactly.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (com.zt.weather.ui.weather.view.WeatherHourView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[4]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[5]
            , (com.zt.weather.databinding.LayoutAdContainerBinding) bindings[9]
            , (com.zt.weather.databinding.IncludeHourAirQualityBinding) bindings[10]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[3]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[6]
            , (com.zt.weather.databinding.IncludeRainChartBinding) bindings[8]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[7]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            );
        // Makes this binding the container of each include, so the includes' rebinds are driven
        // through this binding's executeBindings instead of being scheduled on their own.
        setContainedBinding(this.realTimeInfoOne);
        setContainedBinding(this.realTimeInfoTwo);
        setContainedBinding(this.adContainer);
        setContainedBinding(this.hourAirQuality);
        setContainedBinding(this.realTimeInfoThree);
        setContainedBinding(this.realTimeInfoFour);
        setContainedBinding(this.rainChart);
        setContainedBinding(this.realTimeInfoFive);
        setContainedBinding(this.realTimeInfoSix);
        // Slots 0 and 1 are kept as private fields because the parent class does not take them.
        this.scrollView = (com.zt.weather.view.VerticalScrollView) bindings[0];
        // Clears the tag that marked this view for mapping, now that the slot has been filled.
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding in the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, above the per-include bits 0x1 through 0x100 used by the
                // onChange methods; the constructor's call here also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated as well, so its own dirty state is set before the scheduled
        // pass runs it.
        realTimeInfoSix.invalidateAll();
        realTimeInfoThree.invalidateAll();
        realTimeInfoOne.invalidateAll();
        realTimeInfoTwo.invalidateAll();
        realTimeInfoFour.invalidateAll();
        realTimeInfoFive.invalidateAll();
        rainChart.invalidateAll();
        adContainer.invalidateAll();
        hourAirQuality.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the includes are queried after it is released, so
        // this monitor is never held while an include checks its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order, stopping at the first include with pending work; false is returned
        // only when this mask is zero and all nine includes report nothing pending.
        if (realTimeInfoSix.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfoThree.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfoOne.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfoTwo.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfoFour.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfoFive.hasPendingBindings()) {
            return true;
        }
        if (rainChart.hasPendingBindings()) {
            return true;
        }
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        if (hourAirQuality.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored; it reports true for any variableId
     * and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent receives the owner first, then each include gets the same owner, so all of
        // them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        realTimeInfoSix.setLifecycleOwner(lifecycleOwner);
        realTimeInfoThree.setLifecycleOwner(lifecycleOwner);
        realTimeInfoOne.setLifecycleOwner(lifecycleOwner);
        realTimeInfoTwo.setLifecycleOwner(lifecycleOwner);
        realTimeInfoFour.setLifecycleOwner(lifecycleOwner);
        realTimeInfoFive.setLifecycleOwner(lifecycleOwner);
        rainChart.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
        hourAirQuality.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed. For example, id 8 with fieldId 0 goes to
        // onChangeRainChart, which ORs in 0x100 and returns true, and the base class then requests
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRealTimeInfoOne((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
            case 1 :
                return onChangeRealTimeInfoTwo((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
            case 2 :
                return onChangeRealTimeInfoThree((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
            case 3 :
                return onChangeAdContainer((com.zt.weather.databinding.LayoutAdContainerBinding) object, fieldId);
            case 4 :
                return onChangeRealTimeInfoFive((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
            case 5 :
                return onChangeHourAirQuality((com.zt.weather.databinding.IncludeHourAirQualityBinding) object, fieldId);
            case 6 :
                return onChangeRealTimeInfoSix((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
            case 7 :
                return onChangeRealTimeInfoSeven((com.zt.weather.databinding.IncludeRealTimeInfoBinding) object, fieldId);
            case 8 :
                return onChangeRainChart((com.zt.weather.databinding.IncludeRainChartBinding) object, fieldId);
        }
        // Ids outside 0 to 8 are ignored and report no change.
        return false;
    }
    private boolean onChangeRealTimeInfoOne(com.zt.weather.databinding.IncludeRealTimeInfoBinding RealTimeInfoOne, int fieldId) {
        // Only fieldId 0, the whole-object notification, dirties the mask; any other field id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set by other includes; for example, 0x1 after 0x100
                    // gives 0x101.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimeInfoTwo(com.zt.weather.databinding.IncludeRealTimeInfoBinding RealTimeInfoTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit values follow 1 << localFieldId: the ad container is local field 3, hence 0x8, and the
     * rain chart is 8, hence 0x100.
     */
    private boolean onChangeAdContainer(com.zt.weather.databinding.LayoutAdContainerBinding AdContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourAirQuality(com.zt.weather.databinding.IncludeHourAirQualityBinding HourAirQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimeInfoThree(com.zt.weather.databinding.IncludeRealTimeInfoBinding RealTimeInfoThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimeInfoSix(com.zt.weather.databinding.IncludeRealTimeInfoBinding RealTimeInfoSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRainChart(com.zt.weather.databinding.IncludeRainChartBinding RainChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimeInfoFive(com.zt.weather.databinding.IncludeRealTimeInfoBinding RealTimeInfoFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimeInfoSeven(com.zt.weather.databinding.IncludeRealTimeInfoBinding RealTimeInfoSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the includes run, so a change notified while they execute
        // sets a fresh bit rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings synchronously on the current
        // thread; this binding has no expressions of its own to evaluate.
        androidx.databinding.ViewDataBinding.executeBindingsOn(realTimeInfoSix);
        androidx.databinding.ViewDataBinding.executeBindingsOn(realTimeInfoThree);
        androidx.databinding.ViewDataBinding.executeBindingsOn(realTimeInfoOne);
        androidx.databinding.ViewDataBinding.executeBindingsOn(realTimeInfoTwo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(realTimeInfoFour);
        androidx.databinding.ViewDataBinding.executeBindingsOn(realTimeInfoFive);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rainChart);
        androidx.databinding.ViewDataBinding.executeBindingsOn(adContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(hourAirQuality);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
