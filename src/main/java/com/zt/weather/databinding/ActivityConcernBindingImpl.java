/*
 * Fills ActivityConcernBinding's view fields from a 24-slot array built by mapBindings from the
 * inflated concern layout. It has no included layouts and observes no fields. The single bit in
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings, so a binding pass only
 * resets that bit.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityConcernBindingImpl extends ActivityConcernBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings relies on the id table alone.
        sIncludes = null;
        // Twenty-three ids at slots 1 to 23 plus the root at slot 0 make the 24 passed to
        // mapBindings. Each slot is read back by the same index below, for example btn_retry at
        // 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zt.weather.R.id.image_bg, 1);
        sViewsWithIds.put(com.zt.weather.R.id.header, 2);
        sViewsWithIds.put(com.zt.weather.R.id.back, 3);
        sViewsWithIds.put(com.zt.weather.R.id.btn_share, 4);
        sViewsWithIds.put(com.zt.weather.R.id.layout, 5);
        sViewsWithIds.put(com.zt.weather.R.id.ll_user_info, 6);
        sViewsWithIds.put(com.zt.weather.R.id.image_avatar, 7);
        sViewsWithIds.put(com.zt.weather.R.id.tv_concern_name, 8);
        sViewsWithIds.put(com.zt.weather.R.id.tv_city, 9);
        sViewsWithIds.put(com.zt.weather.R.id.recycler, 10);
        sViewsWithIds.put(com.zt.weather.R.id.ll_tomorrow, 11);
        sViewsWithIds.put(com.zt.weather.R.id.image_tomorrow, 12);
        sViewsWithIds.put(com.zt.weather.R.id.tv_tomorrow_temp, 13);
        sViewsWithIds.put(com.zt.weather.R.id.ll_acquired, 14);
        sViewsWithIds.put(com.zt.weather.R.id.image_acquired, 15);
        sViewsWithIds.put(com.zt.weather.R.id.tv_acquired_temp, 16);
        sViewsWithIds.put(com.zt.weather.R.id.lltomorrow_after, 17);
        sViewsWithIds.put(com.zt.weather.R.id.image_tomorrow_after, 18);
        sViewsWithIds.put(com.zt.weather.R.id.tv_tomorrow_after_temp, 19);
        sViewsWithIds.put(com.zt.weather.R.id.tv_tomorrow_after_week, 20);
        sViewsWithIds.put(com.zt.weather.R.id.ll_error, 21);
        sViewsWithIds.put(com.zt.weather.R.id.btn_retry, 22);
        sViewsWithIds.put(com.zt.weather.R.id.tv_error, 23);
    }
    /**
     * The root RelativeLayout at slot 0 has no id entry and is held only here.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityConcernBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot arrays must stay in step with the superclass constructor's parameter list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityConcernBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0. The casts follow the superclass parameter order, not slot
        // order: the first argument is back from slot 3, then btn_retry from 22, and ll_error at
        // 21 is passed as a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the lookup tag on the root once its slot is filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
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
        // Only this binding's own flag is consulted, since there is no child binding.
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
        // Empty switch: any local field id reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag, so no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
