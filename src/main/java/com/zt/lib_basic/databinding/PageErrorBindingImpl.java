/*
 * Binds page_error, a layout with no variables. The constructor maps the root and btn_retry into a
 * two-slot array, hands the button to PageErrorBinding, and marks the binding dirty so a rebind is
 * scheduled. Since nothing is bound, executeBindings only clears the dirty flag.
 */
package com.zt.lib_basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.R;

/**
 * The page_error binding: no variables, the root at slot 0 and btn_retry at slot 1.
 */
public class PageErrorBindingImpl extends PageErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 matches the bindings[1] cast in the constructor and the count of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btn_retry, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public PageErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
