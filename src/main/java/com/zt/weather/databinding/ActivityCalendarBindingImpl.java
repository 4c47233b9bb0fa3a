/*
 * Connects the calendar screen's inflated layout to typed view fields and keeps its one included
 * ad-container layout in step with it. The static tables tell mapBindings which slot of a 34-entry
 * array each view or include lands in, and the private constructor passes those slots, cast, to
 * the superclass fields. Changes are tracked through mDirtyFlags under this object's lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * adContainer, so the include is invalidated, queried, given the lifecycle owner and rebound
 * together with this binding.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 34 covers slot 0 (the root RelativeLayout), slot 1 (the ConstraintLayout that
        // holds the include), slot 2 (the include's binding) and slots 3 to 33 for the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 1 contains an include of layout_ad_container whose binding goes to slot
        // 2; the tag, slot and layout arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container"},
            new int[] {2},
            new int[] {com.zt.weather.R.layout.layout_ad_container});
        // Each id maps to a fixed slot that the constructor reads back by the same index, for
        // example calendarView at 6 becomes bindings[6]; changing a number here means changing the
        // matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zt.weather.R.id.header, 3);
        sViewsWithIds.put(com.zt.weather.R.id.ic_back, 4);
        sViewsWithIds.put(com.zt.weather.R.id.tv_title, 5);
        sViewsWithIds.put(com.zt.weather.R.id.calendarView, 6);
        sViewsWithIds.put(com.zt.weather.R.id.layer_holiday, 7);
        sViewsWithIds.put(com.zt.weather.R.id.image_holiday, 8);
        sViewsWithIds.put(com.zt.weather.R.id.tv_holiday, 9);
        sViewsWithIds.put(com.zt.weather.R.id.tv_holiday_date, 10);
        sViewsWithIds.put(com.zt.weather.R.id.tv_holiday_week, 11);
        sViewsWithIds.put(com.zt.weather.R.id.tv_holiday_after, 12);
        sViewsWithIds.put(com.zt.weather.R.id.tv_holiday_more, 13);
        sViewsWithIds.put(com.zt.weather.R.id.layer_lunar, 14);
        sViewsWithIds.put(com.zt.weather.R.id.image_lunar, 15);
        sViewsWithIds.put(com.zt.weather.R.id.tv_lunar_date, 16);
        sViewsWithIds.put(com.zt.weather.R.id.tv_chinese_zodiac, 17);
        sViewsWithIds.put(com.zt.weather.R.id.hexagram, 18);
        sViewsWithIds.put(com.zt.weather.R.id.tv_should_icon, 19);
        sViewsWithIds.put(com.zt.weather.R.id.tv_should, 20);
        sViewsWithIds.put(com.zt.weather.R.id.tv_avoid_icon, 21);
        sViewsWithIds.put(com.zt.weather.R.id.tv_avoid, 22);
        sViewsWithIds.put(com.zt.weather.R.id.layer_gossip, 23);
        sViewsWithIds.put(com.zt.weather.R.id.placeholder1, 24);
        sViewsWithIds.put(com.zt.weather.R.id.tv_gossip_title, 25);
        sViewsWithIds.put(com.zt.weather.R.id.gossipRecycler, 26);
        sViewsWithIds.put(com.zt.weather.R.id.layer_dream, 27);
        sViewsWithIds.put(com.zt.weather.R.id.placeholder2, 28);
        sViewsWithIds.put(com.zt.weather.R.id.tv_dream_title, 29);
        sViewsWithIds.put(com.zt.weather.R.id.tv_dream_more, 30);
        sViewsWithIds.put(com.zt.weather.R.id.et_search, 31);
        sViewsWithIds.put(com.zt.weather.R.id.tv_search_title, 32);
        sViewsWithIds.put(com.zt.weather.R.id.dreamRecycler, 33);
    }
    /**
     * The slot 0 view has no id entry in the table, so this field is the only typed reference to
     * it.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1, the parent of the include; it is likewise held only here.
     */
    @NonNull
    private final ConstraintLayout contentLayout;

    /**
     * mapBindings walks root, fills a 34-slot array using sIncludes and sViewsWithIds, and the
     * private constructor unpacks that array.
     */
    public ActivityCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included ad container at local field id
        // 0, as handled in onFieldChange. The casts follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[33]
            , (android.widget.EditText) bindings[31]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.zt.weather.databinding.LayoutAdContainerBinding) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[27]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[23]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[14]
            , (androidx.constraintlayout.widget.Placeholder) bindings[24]
            , (androidx.constraintlayout.widget.Placeholder) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include as a child binding so this binding drives its rebinds.
        setContainedBinding(this.adContainer);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view; once the slot is
        // filled it is no longer needed.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the include binds even though
        // nothing here has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, one above adContainer's 0x1. It replaces
                // rather than ORs the flags, and the include is invalidated on its own on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        // Schedules executeBindings; it runs after the lock above has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then the include is asked; either one having work
        // makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so observers inside the ad container follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ad container, is observed; any other id reports no change with
        // false.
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
        // Flags are cleared under the lock before any work, so a change that arrives during the
        // pass sets a fresh bit and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
    flag mapping end*/
}
