/*
 * Concrete binding for fragment_mine: it resolves 21 binding slots in one tree walk and keeps the
 * included ad container binding in step with its own state. mapBindings puts the root
 * ConstraintLayout in slot 0, the ConstraintLayout that hosts the include in slot 1, the included
 * LayoutAdContainerBinding in slot 2, and views found by id in slots 3 to 20. Two dirty bits track
 * work: bit 0 is set when the ad container reports a full change, and bit 1 is set by
 * invalidateAll. Invalidation, pending checks, the lifecycle owner and executeBindings are all
 * passed on to adContainer, so this binding reports pending work whenever the inner one has any.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count; setIncludes records that the view in slot 1 holds one include of
        // layout_ad_container, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container"},
            new int[] {2},
            new int[] {com.zt.weather.R.layout.layout_ad_container});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 20 follow these ids; adding another id'd view needs a new slot here and a
        // larger count in both IncludedLayouts and mapBindings.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.layer_info, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.icon_recycler, 9);
        sViewsWithIds.put(R.id.layer1, 10);
        sViewsWithIds.put(R.id.tv_holiday_remind_title, 11);
        sViewsWithIds.put(R.id.tv_holiday_remind_more, 12);
        sViewsWithIds.put(R.id.holiday_recycler, 13);
        sViewsWithIds.put(R.id.layer2, 14);
        sViewsWithIds.put(R.id.tv_life_service_title, 15);
        sViewsWithIds.put(R.id.life_service_recycler, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.image_setting, 19);
        sViewsWithIds.put(R.id.divider, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with field 0 observing adContainer through
        // onFieldChange; the casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[13]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (com.zt.weather.databinding.LayoutAdContainerBinding) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[14]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[16]
            , (com.zt.weather.view.MyNestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 1 is the view that hosts the include; it is kept only in this class, and its tag is
        // cleared after lookup like the root's.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this the containing binding of adContainer, so a rebind requested by the inner
        // binding is routed to this outer one.
        setContainedBinding(this.adContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidate and leaves bit 0 for ad container changes;
                // the inner binding is invalidated too, so both rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits set, this binding stays pending while adContainer has
        // work.
        if (adContainer.hasPendingBindings()) {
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
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ad container, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.zt.weather.databinding.LayoutAdContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdContainer(com.zt.weather.databinding.LayoutAdContainerBinding AdContainer, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 and returns true, so the base class schedules a rebind; field ids
                    // other than 0 leave the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before running the inner binding, so a change raised during that
            // run sets a fresh bit instead of being wiped out.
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
