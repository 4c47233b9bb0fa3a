/*
 * Fills ActivityCitySearchBinding's view fields from a 15-slot array and holds no included layouts
 * and no observed fields. mDirtyFlags has a single bit, set by invalidateAll and cleared by
 * executeBindings. The binding cycle therefore only schedules a pass that resets the flag.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCitySearchBindingImpl extends ActivityCitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings uses only the id table.
        sIncludes = null;
        // Fourteen ids at slots 1 to 14 plus the root at slot 0 give the 15 passed to mapBindings;
        // each index must match a bindings[...] read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zt.weather.R.id.et_search, 1);
        sViewsWithIds.put(com.zt.weather.R.id.btn_cancel, 2);
        sViewsWithIds.put(com.zt.weather.R.id.divider, 3);
        sViewsWithIds.put(com.zt.weather.R.id.ll_location, 4);
        sViewsWithIds.put(com.zt.weather.R.id.tv_location, 5);
        sViewsWithIds.put(com.zt.weather.R.id.ll_default, 6);
        sViewsWithIds.put(com.zt.weather.R.id.popularTitle, 7);
        sViewsWithIds.put(com.zt.weather.R.id.popularRecycler, 8);
        sViewsWithIds.put(com.zt.weather.R.id.provinceTitle, 9);
        sViewsWithIds.put(com.zt.weather.R.id.provinceRecycler, 10);
        sViewsWithIds.put(com.zt.weather.R.id.searchRecycler, 11);
        sViewsWithIds.put(com.zt.weather.R.id.image_empty, 12);
        sViewsWithIds.put(com.zt.weather.R.id.text_empty, 13);
        sViewsWithIds.put(com.zt.weather.R.id.group_empty, 14);
    }
    /**
     * The root ConstraintLayout at slot 0 has no id entry and is held only here.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases. The casts follow the
        // superclass order, for example btnCancel from slot 2 first and etSearch from slot 1
        // third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root now that its slot is filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning everything is invalid.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag counts, since there is no include to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: any local field id reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
