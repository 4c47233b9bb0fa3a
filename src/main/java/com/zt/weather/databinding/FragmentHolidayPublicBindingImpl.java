/*
 * Concrete binding for fragment_holiday_public: it walks the inflated tree once to fill the
 * divider and recycler handles, then keeps one dirty bit that marks whether a rebind is pending.
 * The public constructor calls mapBindings, which fills an array whose slot 0 is the root
 * ConstraintLayout and whose other slots follow sViewsWithIds. The private constructor casts those
 * slots into the parent's fields. The binding has no variables or observed fields, so
 * executeBindings only clears the flag.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class FragmentHolidayPublicBindingImpl extends FragmentHolidayPublicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot: divider goes to 1 and recycler to 2, with slot 0 held by
        // the root, so mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHolidayPublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHolidayPublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tag from the root once the view is held in a field; setRootTag then
        // stores this binding on the root so a later bind on the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts with every bit set; invalidateAll narrows it to the single bit this
        // class uses and schedules the first rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
