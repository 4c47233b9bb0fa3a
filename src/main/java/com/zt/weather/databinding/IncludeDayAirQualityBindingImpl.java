/*
 * Implements the include_day_air_quality binding by finding the text view and the
 * DayAirQualityView by id and passing them to the base class. The layout has no variables, so
 * setVariable stores nothing, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag that invalidateAll set during construction.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class IncludeDayAirQualityBindingImpl extends IncludeDayAirQualityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slot 1 holds tv_day_air_quality and slot 2 day_air_quality_view; the private constructor
        // reads them by these numbers.
        viewIdMap.put(R.id.tv_day_air_quality, 1);
        viewIdMap.put(R.id.day_air_quality_view, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long pendingFlags = -1;

    public IncludeDayAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the ConstraintLayout root at index 0 and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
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

    private IncludeDayAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zt.weather.view.DayAirQualityView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only in this subclass; the base class exposes it through getRoot.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
