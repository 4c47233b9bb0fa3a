/*
 * Fills the fragment_weather_alert binding from an inflated view tree. mapBindings reads the root
 * into a 20-slot array using the id table below and the one include entry, and the private
 * constructor casts each slot into a base class field. Slots 0 and 1 hold the ScrollView root and
 * a RelativeLayout inside it that hosts the included layout_ad_container, whose binding sits at
 * slot 2. The one nested binding is registered as contained. Invalidation, pending checks, the
 * lifecycle owner and execution are each handled for this binding's own dirty flags first and then
 * passed on to it.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeatherAlertBindingImpl extends FragmentWeatherAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 matches the count in the public constructor, and slots 0 to 19 are all used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The ad container is included inside the RelativeLayout at slot 1, and its binding is
        // stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container"},
            new int[] {2},
            new int[] {com.zt.weather.R.layout.layout_ad_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 19 with no gap; each cast in the private constructor
        // must use the same numbers.
        sViewsWithIds.put(com.zt.weather.R.id.layout, 3);
        sViewsWithIds.put(com.zt.weather.R.id.ll_label, 4);
        sViewsWithIds.put(com.zt.weather.R.id.ll_alert_image, 5);
        sViewsWithIds.put(com.zt.weather.R.id.alert_image, 6);
        sViewsWithIds.put(com.zt.weather.R.id.ll_alert_title, 7);
        sViewsWithIds.put(com.zt.weather.R.id.tv_alert_title, 8);
        sViewsWithIds.put(com.zt.weather.R.id.tv_alert_level, 9);
        sViewsWithIds.put(com.zt.weather.R.id.tv_alert_english, 10);
        sViewsWithIds.put(com.zt.weather.R.id.tv_alert_name, 11);
        sViewsWithIds.put(com.zt.weather.R.id.ll_level, 12);
        sViewsWithIds.put(com.zt.weather.R.id.blueTriangle, 13);
        sViewsWithIds.put(com.zt.weather.R.id.yellowTriangle, 14);
        sViewsWithIds.put(com.zt.weather.R.id.orangeTriangle, 15);
        sViewsWithIds.put(com.zt.weather.R.id.redTriangle, 16);
        sViewsWithIds.put(com.zt.weather.R.id.tv_alert_date, 17);
        sViewsWithIds.put(com.zt.weather.R.id.divider, 18);
        sViewsWithIds.put(com.zt.weather.R.id.tv_description, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentWeatherAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed ad container binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.zt.weather.databinding.LayoutAdContainerBinding) bindings[2]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            );
        // Registers the nested binding as part of this one, so that rebinds it requests go through
        // this binding.
        setContainedBinding(this.adContainerBinding);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tags on the two tagged containers after mapBindings has captured them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the ad container's bit 0x1, so it marks a full refresh
                // without overlapping it.
                mDirtyFlags = 0x2L;
        }
        // The nested binding has its own dirty state and must be invalidated directly.
        adContainerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the ad container counts as pending here, even when this binding's own
        // flags are clear.
        if (adContainerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any variableId returns true and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner as this one.
        adContainerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.zt.weather.databinding.LayoutAdContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdContainer(com.zt.weather.databinding.LayoutAdContainerBinding AdContainer, int fieldId) {
        // Only fieldId 0, the library's whole-object id, marks a change. Example: it sets 0x1, so
        // flags that were 0x2 become 0x3.
        if (fieldId == 0) {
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
            // Clearing before the nested work means a change reported during it sets a fresh bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the ad container's pending work in the same pass.
        executeBindingsOn(adContainerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
