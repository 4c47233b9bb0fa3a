/*
 * Fills ActivityCityManageBinding's fields from an 8-slot array built by mapBindings and tracks
 * the included ad container with one dirty bit. The constructor marks everything dirty, and
 * requestRebind later runs executeBindings, which clears the flags and runs the include's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to adContainer,
 * so the include never lags behind this binding.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCityManageBindingImpl extends ActivityCityManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the include sits directly under the root: slot 0 is the root RelativeLayout and the
        // ad binding takes slot 1. That leaves slots 2 to 7 for the six views with ids, 8 slots in
        // all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ad_container"},
            new int[] {1},
            new int[] {com.zt.weather.R.layout.layout_ad_container});
        // Slots must match the bindings[...] reads in the constructor, for example addCity at 7
        // and barrier at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zt.weather.R.id.line, 2);
        sViewsWithIds.put(com.zt.weather.R.id.cityRecycler, 3);
        sViewsWithIds.put(com.zt.weather.R.id.editRecycler, 4);
        sViewsWithIds.put(com.zt.weather.R.id.barrier, 5);
        sViewsWithIds.put(com.zt.weather.R.id.layout, 6);
        sViewsWithIds.put(com.zt.weather.R.id.addCity, 7);
    }
    /**
     * The slot 0 root has no id entry, so it is reachable only through this field.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityCityManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 8 slots from the root using both tables before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCityManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, which is local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[3]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[4]
            , (com.zt.weather.databinding.LayoutAdContainerBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Registers the include as a child binding so this binding drives its rebinds.
        setContainedBinding(this.adContainer);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the lookup tag on the root view once its slot is filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has dirty bits or the include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adContainer.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ad container; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onAdContainerChanged((com.zt.weather.databinding.LayoutAdContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAdContainerChanged(LayoutAdContainerBinding AdContainer, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the include runs, so changes made during the pass set new bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
    flag mapping end*/
}
