/*
 * Concrete binding for fragment_holiday_season. It looks up the divider, tvYear and recycler in
 * one pass and keeps a single dirty bit for pending rebinds. mapBindings returns an array indexed
 * by the slots in sViewsWithIds, with slot 0 for the root ConstraintLayout. The private
 * constructor casts each slot into the parent's fields. No variables are bound, so executeBindings
 * only resets the flag that invalidateAll set.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class FragmentHolidaySeasonBindingImpl extends FragmentHolidaySeasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are divider 1, tv_year 2 and recycler 3; slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_year, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHolidaySeasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHolidaySeasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes divider, recycler, tvYear in that order, so slot 3 is passed before
        // slot 2 here; swapping them would throw a ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root, so a later bind call on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this class uses; requestRebind later runs executeBindings,
                // which clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
