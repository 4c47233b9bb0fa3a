/*
 * Concrete binding for activity_weather_detail, whose root is a RelativeLayout. Construction
 * collects the root, tabs and fragments into a three-element array via mapBindings. It passes
 * slots 2 and 1 to the parent in the parent's fragments-then-tabs parameter order, tags the root
 * with this binding and calls invalidateAll. Because nothing is bound by expression, the rebind
 * requested there ends with executeBindings resetting mDirtyFlags to zero.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class ActivityWeatherDetailBindingImpl extends ActivityWeatherDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: tabs is found in slot 1 and fragments in slot 2. Swapping these numbers would
        // hand the pager to the TabLayout parameter and fail the cast.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.fragments, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zt.lib_basic.uikit.viewpager.BLViewPager) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // bindings[0] holds the root; this cast fails if the inflated root is not a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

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
                // Any nonzero flag, including the initial all-ones value, means executeBindings
                // has not run since the last invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both variableId and variable and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
