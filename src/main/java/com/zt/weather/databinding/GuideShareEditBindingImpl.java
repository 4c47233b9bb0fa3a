/*
 * Implements the guide_share_edit binding by mapping five child views by id into slots of a
 * bindings array and handing them to the base constructor. No expressions or variables exist, so
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class GuideShareEditBindingImpl extends GuideShareEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids start at 1.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.ll_content, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.button, 4);
        viewIdMap.put(R.id.indicator, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long pendingFlags = -1;

    public GuideShareEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five mapped ids, so the highest index read, 5 for indicator,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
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
        return false;
    }

    private GuideShareEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow viewIdMap: button 4, indicator 5, llContent 2, tvContent 3, tvTitle 1, in
        // the order the base constructor takes its parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
