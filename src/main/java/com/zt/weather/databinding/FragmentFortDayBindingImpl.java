/*
 * Concrete binding for fragment_fort_day that wires nine included layouts and twenty id-mapped
 * views into its parent's fields. mapBindings fills a 31-slot array: slot 0 is the root
 * RelativeLayout, slot 1 is the ConstraintLayout holding the includes, slots 2 to 10 are the
 * included bindings and slots 11 to 30 are the views listed by id. The layout has no variables of
 * its own, so this class mostly fans calls out to the child bindings, forwarding invalidation,
 * pending checks, the lifecycle owner and execution to each one. A change event from a child sets
 * that child's bit in mDirtyFlags, and executeBindings clears all bits before running the
 * children.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class FragmentFortDayBindingImpl extends FragmentFortDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full binding count of 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // All includes sit under slot 1. The three parallel arrays pair each include's layout
        // name, target slot and layout resource: layout_fort_day_week_bar goes to slot 2, the four
        // include_real_time_info layouts to slots 3 to 6, the ad containers to 7 and 10, and the
        // temperature and rain trends to 8 and 9. The arrays must stay the same length and in
        // step.
        sIncludes.setIncludes(1, 
            new String[] {"layout_fort_day_week_bar", "include_real_time_info", "include_real_time_info", "include_real_time_info", "include_real_time_info", "layout_ad_container", "include_temp_trend", "include_rain_trend", "layout_ad_container"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.zt.weather.R.layout.layout_fort_day_week_bar, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.include_real_time_info, com.zt.weather.R.layout.layout_ad_container, com.zt.weather.R.layout.include_temp_trend, com.zt.weather.R.layout.include_rain_trend, com.zt.weather.R.layout.layout_ad_container});
        // Ids map to slots 11 to 30. These slot numbers must match the casts in the constructor
        // below; for example, R.id.tv_city at 13 becomes cityText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.ic_back, 12);
        sViewsWithIds.put(R.id.tv_city, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.layer1, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tv_month, 17);
        sViewsWithIds.put(R.id.tv_day, 18);
        sViewsWithIds.put(R.id.radio_left, 19);
        sViewsWithIds.put(R.id.radio_right, 20);
        sViewsWithIds.put(R.id.p_grid_view, 21);
        sViewsWithIds.put(R.id.layer2, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.image_weather_status, 24);
        sViewsWithIds.put(R.id.tv_skycon, 25);
        sViewsWithIds.put(R.id.tv_temp, 26);
        sViewsWithIds.put(R.id.tv_date, 27);
        sViewsWithIds.put(R.id.tv_day_air_quality, 28);
        sViewsWithIds.put(R.id.tv_wind_direction, 29);
        sViewsWithIds.put(R.id.flow, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFortDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the total slot count, one past slot 30, the highest used, which holds flow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentFortDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one per included binding, matching the ids 0 to 8
        // handled in onFieldChange. Slots are passed in the parent's parameter order, not in slot
        // order; for example, slot 3 becomes realTimeInfo4 and slot 4 becomes realTimeInfo1.
        super(bindingComponent, root, 9
            , (com.zt.weather.databinding.LayoutAdContainerBinding) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[30]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[4]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[5]
            , (com.zt.weather.databinding.IncludeRainTrendBinding) bindings[9]
            , (com.zt.weather.databinding.IncludeTempTrendBinding) bindings[8]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[6]
            , (com.zt.weather.databinding.IncludeRealTimeInfoBinding) bindings[3]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[15]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[22]
            , (com.zt.weather.databinding.LayoutFortDayWeekBarBinding) bindings[2]
            , (com.zt.weather.view.PageGridView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.zt.weather.view.VerticalScrollView) bindings[14]
            , (com.zt.weather.databinding.LayoutAdContainerBinding) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            );
        // Marks each child binding as contained in this one, so a rebind a child requests is
        // forwarded to this binding instead of being scheduled on its own.
        setContainedBinding(this.adContainerTop);
        setContainedBinding(this.realTimeInfo1);
        setContainedBinding(this.realTimeInfo2);
        setContainedBinding(this.rainTrend);
        setContainedBinding(this.tempTrend);
        setContainedBinding(this.realTimeInfo3);
        setContainedBinding(this.realTimeInfo4);
        setContainedBinding(this.weekBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.adContainerBottom);
        // setRootTag and invalidateAll come last, after every field and child binding is in place,
        // because invalidateAll touches each child.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) stands for invalidate all. It replaces the all-ones starting
                // value, so the first pass runs as a full one.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated too, so the executeBindingsOn calls in the next pass find work
        // to do in every one.
        weekBar.invalidateAll();
        realTimeInfo4.invalidateAll();
        realTimeInfo1.invalidateAll();
        realTimeInfo2.invalidateAll();
        realTimeInfo3.invalidateAll();
        adContainerBottom.invalidateAll();
        tempTrend.invalidateAll();
        rainTrend.invalidateAll();
        adContainerTop.invalidateAll();
        // The children's own rebind requests already forward here as their container, so this
        // single scheduled rebind runs them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekBar.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfo4.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfo1.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfo2.hasPendingBindings()) {
            return true;
        }
        if (realTimeInfo3.hasPendingBindings()) {
            return true;
        }
        if (adContainerBottom.hasPendingBindings()) {
            return true;
        }
        if (tempTrend.hasPendingBindings()) {
            return true;
        }
        if (rainTrend.hasPendingBindings()) {
            return true;
        }
        if (adContainerTop.hasPendingBindings()) {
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
        // Each child gets the same owner, so any observers it registers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        weekBar.setLifecycleOwner(lifecycleOwner);
        realTimeInfo4.setLifecycleOwner(lifecycleOwner);
        realTimeInfo1.setLifecycleOwner(lifecycleOwner);
        realTimeInfo2.setLifecycleOwner(lifecycleOwner);
        realTimeInfo3.setLifecycleOwner(lifecycleOwner);
        adContainerBottom.setLifecycleOwner(lifecycleOwner);
        tempTrend.setLifecycleOwner(lifecycleOwner);
        rainTrend.setLifecycleOwner(lifecycleOwner);
        adContainerTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 8 each name one child binding, in the order of the flag mapping
        // below. An unknown id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onRealTimeInfo1((IncludeRealTimeInfoBinding) object, fieldId);
            case 1 :
                return onAdContainerTop((LayoutAdContainerBinding) object, fieldId);
            case 2 :
                return onRealTimeInfo2((IncludeRealTimeInfoBinding) object, fieldId);
            case 3 :
                return onRealTimeInfo3((IncludeRealTimeInfoBinding) object, fieldId);
            case 4 :
                return onWeekBar((LayoutFortDayWeekBarBinding) object, fieldId);
            case 5 :
                return onTempTrend((IncludeTempTrendBinding) object, fieldId);
            case 6 :
                return onRealTimeInfo4((IncludeRealTimeInfoBinding) object, fieldId);
            case 7 :
                return onAdContainerBottom((LayoutAdContainerBinding) object, fieldId);
            case 8 :
                return onRainTrend((IncludeRainTrendBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the change of the whole object, marks bit 0; any other property change of
     * the child returns false and leaves the flags alone. For example, flags at 0x200 after
     * invalidateAll become 0x201.
     */
    private boolean onRealTimeInfo1(IncludeRealTimeInfoBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                // Every access to mDirtyFlags in this class holds this object's lock, so an OR
                // here and the reset in executeBindings never interleave.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * This handler and the seven after it repeat the same pattern, using bits 0x2, 0x4, 0x8, 0x10,
     * 0x20, 0x40, 0x80 and 0x100 in turn.
     */
    private boolean onAdContainerTop(LayoutAdContainerBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onRealTimeInfo2(IncludeRealTimeInfoBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onRealTimeInfo3(IncludeRealTimeInfoBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onWeekBar(LayoutFortDayWeekBarBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onTempTrend(IncludeTempTrendBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onRealTimeInfo4(IncludeRealTimeInfoBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onAdContainerBottom(LayoutAdContainerBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is the highest child bit. Bit 9 is kept for invalidate all, so all flags fit
     * well within the long.
     */
    private boolean onRainTrend(IncludeRainTrendBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. The layout has no expressions of its own,
            // so the bits only record that something changed.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in this fixed order, rather
        // than leaving them to their own schedule.
        executeBindingsOn(weekBar);
        executeBindingsOn(realTimeInfo4);
        executeBindingsOn(realTimeInfo1);
        executeBindingsOn(realTimeInfo2);
        executeBindingsOn(realTimeInfo3);
        executeBindingsOn(adContainerBottom);
        executeBindingsOn(tempTrend);
        executeBindingsOn(rainTrend);
        executeBindingsOn(adContainerTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realTimeInfo1
        flag 1 (0x2L): adContainerTop
        flag 2 (0x4L): realTimeInfo2
        flag 3 (0x8L): realTimeInfo3
        flag 4 (0x10L): weekBar
        flag 5 (0x20L): tempTrend
        flag 6 (0x40L): realTimeInfo4
        flag 7 (0x80L): adContainerBottom
        flag 8 (0x100L): rainTrend
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
