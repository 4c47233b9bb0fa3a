/*
 * Concrete binding for activity_concern_detail, a layout with no variables of its own. The two
 * static tables tell mapBindings where each view goes in a 23-slot array: slot 0 is the root, slot
 * 1 the panel holding the includes in slots 2 and 3, and slots 4 to 22 are views found by id. The
 * constructor passes those slots to the parent and schedules a first bind. Dirty bits in
 * mDirtyFlags, read and written while synchronized on this, record pending work; executeBindings
 * clears them and then runs the two nested bindings.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class ActivityConcernDetailBindingImpl extends ActivityConcernDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // 23 matches the slot count: root, panel, two includes and nineteen views by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // Both includes sit inside slot 1; hour goes to slot 2 and day to slot 3, each with its
        // own layout.
        includedLayouts.setIncludes(1, 
            new String[] {"item_weather_hour", "item_weather_day"},
            new int[] {2, 3},
            new int[] {R.layout.item_weather_hour,
                R.layout.item_weather_day});
        viewIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot, for example header to slot 4 and the line chart
        // to slot 22.
        viewIds.put(R.id.header, 4);
        viewIds.put(R.id.back, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.btn_share, 7);
        viewIds.put(R.id.tv_name, 8);
        viewIds.put(R.id.image_avatar, 9);
        viewIds.put(R.id.image1, 10);
        viewIds.put(R.id.image_weather_status, 11);
        viewIds.put(R.id.tv_weather_status, 12);
        viewIds.put(R.id.tv_temperature, 13);
        viewIds.put(R.id.tv_weather_wind, 14);
        viewIds.put(R.id.alertRecycler, 15);
        viewIds.put(R.id.tv_comfort_desc, 16);
        viewIds.put(R.id.tv_coldrisk_desc, 17);
        viewIds.put(R.id.ll_precipitation, 18);
        viewIds.put(R.id.tv_precipitation_title, 19);
        viewIds.put(R.id.tv_location, 20);
        viewIds.put(R.id.tv_description, 21);
        viewIds.put(R.id.mLineChar, 22);
    }
    // bit 0: day binding, bit 1: hour binding, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout panelLayout;

    public ActivityConcernDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIds));
    }
    private ActivityConcernDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the day binding as field 0 and the hour binding as field 1,
        // matching onFieldChange. Arguments follow the parent's parameter order, not slot order,
        // so alertRecycler comes from slot 15 first and weatherWind from slot 14 last.
        super(bindingComponent, root, 2
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (ItemWeatherDayBinding) bindings[3]
            , (ItemWeatherHourBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and panel have no public field; clearing their tags removes the marker used to
        // find them while mapping.
        this.rootLayout.setTag(null);
        this.panelLayout = (android.widget.LinearLayout) bindings[1];
        this.panelLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate-all bit alone; the children are then
                // invalidated too, so the next pass rebinds the whole screen.
                mDirtyFlags = 0x4L;
        }
        weatherHour.invalidateAll();
        weatherDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work pending makes the parent report pending work as well.
        if (weatherHour.hasPendingBindings()) {
            return true;
        }
        if (weatherDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to both nested bindings so they observe with it as
        // the parent does.
        super.setLifecycleOwner(lifecycleOwner);
        weatherHour.setLifecycleOwner(lifecycleOwner);
        weatherDay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the day binding and field 1 the hour binding; any other id changes nothing
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDay((ItemWeatherDayBinding) object, fieldId);
            case 1 :
                return onChangeHour((ItemWeatherHourBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay(ItemWeatherDayBinding dayBinding, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports a change; any other id leaves the flags as they
        // are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHour(ItemWeatherHourBinding hourBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change arriving while binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings now, hour first and then day.
        executeBindingsOn(weatherHour);
        executeBindingsOn(weatherDay);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }
}
