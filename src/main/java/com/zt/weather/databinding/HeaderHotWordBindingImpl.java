/*
 * Implements the header_hot_word binding with only a LinearLayout root and a one-bit dirty flag.
 * The constructor maps the tree, clears the root's plain tag, stores the binding on the root with
 * setRootTag and calls invalidateAll. The rebind that follows runs executeBindings, which has
 * nothing to apply and only resets the flag.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderHotWordBindingImpl extends HeaderHotWordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long pendingFlags = -1;

    public HeaderHotWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 1-slot array with a null id map captures only the root, at index 0.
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
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered: the base constructor got a
        // local field count of 0.
        return false;
    }

    private HeaderHotWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
