/*
 * Implements the guide_concern_share binding, which tracks a single dirty bit and has no
 * expressions to run. Construction maps the tree, clears the root's plain tag, ties the binding to
 * the root view and calls invalidateAll, so one rebind is scheduled. executeBindings then only
 * clears the bit.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuideConcernShareBindingImpl extends GuideConcernShareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings, even before invalidateAll runs.
     */
    private long pendingFlags = -1;

    public GuideConcernShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 1-slot array: index 0 is the RelativeLayout root, and with a null id
        // map no other view is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Stores nothing; every call returns true, whatever the id or value.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private GuideConcernShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find this root; setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
