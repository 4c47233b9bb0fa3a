/*
 * Connects the fragment_weather_2 layout to its binding. The static tables give each view located
 * by id, and each of five included layouts, a slot in an 18-entry array that mapBindings fills
 * from the root; the private constructor then casts those slots into the base class fields. The
 * five included bindings are registered as contained bindings, and later calls are passed on to
 * them: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on every nested one. A change reported by a nested binding sets that binding's
 * own bit in mDirtyFlags, and executeBindings clears all bits before running the nested bindings'
 * pending work.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeather2BindingImpl extends FragmentWeather2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count shared with the mapBindings call in the public constructor. Each
        // setIncludes call names the parent slot that holds the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The page error layout is included inside the container at slot 1, and its binding goes
        // to slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"item_weather_page_error"},
            new int[] {9},
            new int[] {com.zt.weather.R.layout.item_weather_page_error});
        // The three arrays run in parallel: item_weather_advert goes to slot 5,
        // item_weather_fort_day to 6, item_weather_index_advert to 7 and item_weather_forecast to
        // 8, all inside the LinearLayout at slot 3.
        sIncludes.setIncludes(3, 
            new String[] {"item_weather_advert", "item_weather_fort_day", "item_weather_index_advert", "item_weather_forecast"},
            new int[] {5, 6, 7, 8},
            new int[] {com.zt.weather.R.layout.item_weather_advert, com.zt.weather.R.layout.item_weather_fort_day, com.zt.weather.R.layout.item_weather_index_advert,
                com.zt.weather.R.layout.item_weather_forecast});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 and 10 to 17. Slots 0 to 3 (root, inner container,
        // appBar, contentLayout) are found through layout tags instead, which is why the
        // constructor clears their tags.
        sViewsWithIds.put(com.zt.weather.R.id.divider, 4);
        sViewsWithIds.put(com.zt.weather.R.id.refresh, 10);
        sViewsWithIds.put(com.zt.weather.R.id.coordinatorLayout, 11);
        sViewsWithIds.put(com.zt.weather.R.id.firstView, 12);
        sViewsWithIds.put(com.zt.weather.R.id.hourView, 13);
        sViewsWithIds.put(com.zt.weather.R.id.dayView, 14);
        sViewsWithIds.put(com.zt.weather.R.id.indexView, 15);
        sViewsWithIds.put(com.zt.weather.R.id.tabs, 16);
        sViewsWithIds.put(com.zt.weather.R.id.fragments, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWeather2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWeather2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one observed slot for each nested binding, numbered as in
        // onFieldChange: 0 forecast, 1 advert, 2 index advert, 3 fort day, 4 page error.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.zt.weather.ui.weather.view.WeatherDayView) bindings[14]
            , (android.view.View) bindings[4]
            , (com.zt.weather.ui.weather.view.WeatherFirstView) bindings[12]
            , (com.zt.weather.view.ChildViewPager) bindings[17]
            , (com.zt.weather.ui.weather.view.WeatherHourView) bindings[13]
            , (com.zt.weather.databinding.ItemWeatherAdvertBinding) bindings[5]
            , (com.zt.weather.databinding.ItemWeatherIndexAdvertBinding) bindings[7]
            , (com.zt.weather.databinding.ItemWeatherPageErrorBinding) bindings[9]
            , (com.zt.weather.databinding.ItemWeatherForecastBinding) bindings[8]
            , (com.zt.weather.databinding.ItemWeatherFortDayBinding) bindings[6]
            , (com.zt.weather.ui.weather.view.WeatherIndexView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            );
        this.appBar.setTag(null);
        // Registers each nested binding as part of this one, so that a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.advertBinding);
        setContainedBinding(this.indexAdvertBinding);
        setContainedBinding(this.pageErrorBinding);
        setContainedBinding(this.forecastBinding);
        setContainedBinding(this.fortDayBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last because it touches every nested binding field, and those fields must already
        // be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit just above the five per-binding bits 0x1 to 0x10, so it marks a
                // full refresh without colliding with any of them.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings keep their own dirty state, so each one has to be invalidated directly
        // before the rebind is requested.
        advertBinding.invalidateAll();
        fortDayBinding.invalidateAll();
        indexAdvertBinding.invalidateAll();
        forecastBinding.invalidateAll();
        pageErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are clear, it still reports pending work while any nested
        // binding has some. The checks stop at the first true.
        if (advertBinding.hasPendingBindings()) {
            return true;
        }
        if (fortDayBinding.hasPendingBindings()) {
            return true;
        }
        if (indexAdvertBinding.hasPendingBindings()) {
            return true;
        }
        if (forecastBinding.hasPendingBindings()) {
            return true;
        }
        if (pageErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; every variableId is answered with true and
        // the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that each nested binding follows the lifecycle of this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        advertBinding.setLifecycleOwner(lifecycleOwner);
        fortDayBinding.setLifecycleOwner(lifecycleOwner);
        indexAdvertBinding.setLifecycleOwner(lifecycleOwner);
        forecastBinding.setLifecycleOwner(lifecycleOwner);
        pageErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot of the nested binding that changed. An id outside 0 to
        // 4 returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.zt.weather.databinding.ItemWeatherForecastBinding) object, fieldId);
            case 1 :
                return onChangeAdvertBinding((com.zt.weather.databinding.ItemWeatherAdvertBinding) object, fieldId);
            case 2 :
                return onChangeIndexAdvertBinding((com.zt.weather.databinding.ItemWeatherIndexAdvertBinding) object, fieldId);
            case 3 :
                return onChangeFortDayBinding((com.zt.weather.databinding.ItemWeatherFortDayBinding) object, fieldId);
            case 4 :
                return onChangePageErrorBinding((com.zt.weather.databinding.ItemWeatherPageErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(com.zt.weather.databinding.ItemWeatherForecastBinding Binding, int fieldId) {
        // fieldId 0 is the library's whole-object id; a change to any other single field is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a forecast change sets 0x1, and a later advert change makes the
                    // flags 0x3 until executeBindings clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvertBinding(com.zt.weather.databinding.ItemWeatherAdvertBinding AdvertBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to the advert binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexAdvertBinding(com.zt.weather.databinding.ItemWeatherIndexAdvertBinding IndexAdvertBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs to the index advert binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFortDayBinding(com.zt.weather.databinding.ItemWeatherFortDayBinding FortDayBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 belongs to the fort day binding.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageErrorBinding(com.zt.weather.databinding.ItemWeatherPageErrorBinding PageErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 belongs to the page error binding.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested work runs, so a change
            // reported during that work sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, in the same pass as this
        // one.
        executeBindingsOn(advertBinding);
        executeBindingsOn(fortDayBinding);
        executeBindingsOn(indexAdvertBinding);
        executeBindingsOn(forecastBinding);
        executeBindingsOn(pageErrorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
