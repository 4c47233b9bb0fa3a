/*
 * Binds the item_weather_first layout, which holds 42 id'd views plus a nested
 * include_first_rain_chart binding. The static tables give mapBindings a 44-slot layout: slot 0 is
 * the root ConstraintLayout, slot 1 the included rain-chart binding, and slots 2 to 43 the views
 * by id. The constructor casts each slot into the parent's constructor order. The included binding
 * is local field 0, so its changes set dirty bit 0x1 through onFieldChange, while invalidateAll
 * sets 0x2. Invalidation, the pending check, the lifecycle owner and each binding pass are also
 * passed on to the included binding, so the two stay in step.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.BR;
import com.zt.weather.R;

/**
 * Binding implementation for the item_weather_first layout.
 */
public class ItemWeatherFirstBindingImpl extends ItemWeatherFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 44 to match the slot count handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Under root slot 0, the include tagged include_first_rain_chart goes to slot 1 with
        // layout include_first_rain_chart; this is how bindings[1] becomes an
        // IncludeFirstRainChartBinding rather than a plain View.
        sIncludes.setIncludes(0,
            new String[] {"include_first_rain_chart"},
            new int[] {1},
            new int[] {R.layout.include_first_rain_chart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_recycler, 2);
        sViewsWithIds.put(R.id.ll_hot, 3);
        sViewsWithIds.put(R.id.hot_marquee, 4);
        sViewsWithIds.put(R.id.image_close, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.ll_home_left_ad, 7);
        sViewsWithIds.put(R.id.image_cancel, 8);
        sViewsWithIds.put(R.id.home_stencil_ad_Container, 9);
        sViewsWithIds.put(R.id.home_GDT_ad_Container, 10);
        sViewsWithIds.put(R.id.home_GDT_ad_layout, 11);
        sViewsWithIds.put(R.id.home_ad_img_logo, 12);
        sViewsWithIds.put(R.id.tv_ad_title, 13);
        sViewsWithIds.put(R.id.voice, 14);
        sViewsWithIds.put(R.id.layer2, 15);
        sViewsWithIds.put(R.id.layer_real_time, 16);
        sViewsWithIds.put(R.id.tv_real_temp, 17);
        sViewsWithIds.put(R.id.tv_temp_unit, 18);
        sViewsWithIds.put(R.id.tv_real_status, 19);
        sViewsWithIds.put(R.id.tv_weather_opinion, 20);
        sViewsWithIds.put(R.id.tv_wind_direction, 21);
        sViewsWithIds.put(R.id.tv_humidity, 22);
        sViewsWithIds.put(R.id.ll_aqi, 23);
        sViewsWithIds.put(R.id.image_aqi, 24);
        sViewsWithIds.put(R.id.tv_aqi_name, 25);
        sViewsWithIds.put(R.id.ll_alert, 26);
        sViewsWithIds.put(R.id.marqueeView, 27);
        sViewsWithIds.put(R.id.tv_alert_number, 28);
        sViewsWithIds.put(R.id.tv_marquee, 29);
        sViewsWithIds.put(R.id.group_day, 30);
        sViewsWithIds.put(R.id.layer_today, 31);
        sViewsWithIds.put(R.id.layer_tomorrow, 32);
        sViewsWithIds.put(R.id.tv_today, 33);
        sViewsWithIds.put(R.id.image_today, 34);
        sViewsWithIds.put(R.id.tv_today_temp, 35);
        sViewsWithIds.put(R.id.tv_today_status, 36);
        sViewsWithIds.put(R.id.divider, 37);
        sViewsWithIds.put(R.id.tv_tomorrow, 38);
        sViewsWithIds.put(R.id.tv_tomorrow_temp, 39);
        sViewsWithIds.put(R.id.image_tomorrow, 40);
        sViewsWithIds.put(R.id.tv_tomorrow_status, 41);
        sViewsWithIds.put(R.id.view, 42);
        sViewsWithIds.put(R.id.advance_native_ad_container, 43);
    }

    public ItemWeatherFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 = root + included binding + 42 id'd views; for example, advance_native_ad_container
        // takes the last slot, 43, and bindings[43] is the first view argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ItemWeatherFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding; onFieldChange
        // routes that field to onChangeIncludeFirstRainChart.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[43]
            , (android.view.View) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.gongwen.marqueen.MarqueeView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (com.zt.weather.databinding.IncludeFirstRainChartBinding) bindings[1]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[15]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[16]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[31]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gongwen.marqueen.MarqueeView) bindings[27]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[14]
            );
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding; it relies on super() having already set
        // includeFirstRainChart.
        setContainedBinding(this.includeFirstRainChart);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from bit 0x1, which a rain-chart change
                // sets; executeBindings clears both.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it also rebinds on the pass requested next.
        includeFirstRainChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding alone is enough to report pending, even when
        // this binding's own flags are zero.
        if (includeFirstRainChart.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        includeFirstRainChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFirstRainChart((com.zt.weather.databinding.IncludeFirstRainChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFirstRainChart(IncludeFirstRainChartBinding IncludeFirstRainChart, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty and returns true; any
        // other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; then executeBindingsOn has the included binding run its own
            // pending bindings, since this layout binds nothing itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFirstRainChart);
    }
    // dirty flag: 0x1 = included rain chart changed, 0x2 = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
