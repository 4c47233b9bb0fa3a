/*
 * Builds the concrete binding for item_daily_half_month: mapBindings finds the twelve views that
 * have ids, plus the root, in the inflated tree, and the private constructor casts them into the
 * base class fields. There are no variables or observed fields. The only state is mDirtyFlags
 * under the instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;
import com.zt.weather.view.WeatherLineView;

public class ItemDailyHalfMonthBindingImpl extends ItemDailyHalfMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 plus root slot 0 give the count of 13 used by mapBindings; the two
        // WeatherLineView ids take slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_week, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.image_day_skycon, 3);
        sViewsWithIds.put(R.id.tv_weather_status, 4);
        sViewsWithIds.put(R.id.maxLine, 5);
        sViewsWithIds.put(R.id.minLine, 6);
        sViewsWithIds.put(R.id.image_night_skycon, 7);
        sViewsWithIds.put(R.id.tv_weather_night_status, 8);
        sViewsWithIds.put(R.id.tv_wind_direction, 9);
        sViewsWithIds.put(R.id.tv_wind_speed, 10);
        sViewsWithIds.put(R.id.tv_air_quality, 11);
        sViewsWithIds.put(R.id.image_air_quality, 12);
    }

    public ItemDailyHalfMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDailyHalfMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 12 (image_air_quality)
        // goes first, slot 0 becomes rootLayout, and slots 5 and 6 become maxLine and minLine.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (WeatherLineView) bindings[5]
            , (WeatherLineView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets the flags to zero under the lock, so a later hasPendingBindings returns false;
        // there are no expressions to apply after that.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
