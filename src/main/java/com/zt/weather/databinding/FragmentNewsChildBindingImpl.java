/*
 * Ties a layout whose root is a ConstraintLayout to typed fields for a refresh layout, a header, a
 * recycler and an image. The public constructor has mapBindings walk the root and fill a five-slot
 * array, placing each view by id through sViewsWithIds. The private constructor then casts those
 * slots into the base class fields. No variables are bound, so rebinding only clears mDirtyFlags,
 * which invalidateAll, hasPendingBindings and executeBindings share under the instance lock.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class FragmentNewsChildBindingImpl extends FragmentNewsChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills; slot 0 holds the root, so the ids
        // take 1 to 4 and the array size passed below is 5.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.image_refresh, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id R.id.recycler lands in slot 3 and is passed on as the
        // BLRecyclerView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter types in order, and a view of
        // another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit, and it narrows the flags
        // to 0x1 before queuing one rebind.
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
            // This stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change here never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, because no view property depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
