/*
 * Concrete binding for activity_life_index. mapBindings fills an eight-slot array: slots 0 to 2
 * hold three linear layouts with no public field, and slots 3 to 7 hold the views listed by id in
 * the static table. The constructor hands slots 3 to 7 to the parent and schedules a first bind.
 * The layout has no variables or observed fields, so the dirty flag only records a full rebind and
 * executeBindings just clears it.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class ActivityLifeIndexBindingImpl extends ActivityLifeIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.image_type, 3);
        viewIds.put(R.id.tv_life_type, 4);
        viewIds.put(R.id.tv_weather_conditions, 5);
        viewIds.put(R.id.tv_detail, 6);
        viewIds.put(R.id.tv_tips, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;

    public ActivityLifeIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: three unnamed layouts plus five views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    private ActivityLifeIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: icon from slot 3,
        // detail from 6, lifeType from 4, tips from 7, weatherConditions from 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the three unnamed layouts removes the markers used to find them
        // while mapping.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and stands for a full rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock is the whole bind, as no view takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
