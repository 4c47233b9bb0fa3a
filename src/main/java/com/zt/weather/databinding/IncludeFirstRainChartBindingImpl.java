/*
 * Implements the include_first_rain_chart binding by finding ten child views by id and passing
 * them, with the root at index 0, to the base constructor. It keeps no view field of its own: the
 * base class owns rootLayout, and this constructor then clears that view's tag. As in the other
 * bindings, a dirty flag starts set, invalidateAll schedules a rebind, and executeBindings only
 * resets the flag.
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class IncludeFirstRainChartBindingImpl extends IncludeFirstRainChartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The ids take slots 1 through 10 in the order listed, and the constructor depends on each
        // number; for example, mLineChar in slot 6 reaches the lineChart parameter.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.flow_vertical, 2);
        viewIdMap.put(R.id.tv_vertical_1, 3);
        viewIdMap.put(R.id.tv_vertical_2, 4);
        viewIdMap.put(R.id.tv_vertical_3, 5);
        viewIdMap.put(R.id.mLineChar, 6);
        viewIdMap.put(R.id.flow_horizontal, 7);
        viewIdMap.put(R.id.tv_horizontal_1, 8);
        viewIdMap.put(R.id.tv_horizontal_2, 9);
        viewIdMap.put(R.id.tv_horizontal_3, 10);
    }

    private long pendingFlags = -1;

    public IncludeFirstRainChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root plus ten mapped ids, so index 10, tv_horizontal_3, is the last valid
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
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

    private IncludeFirstRainChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout here is the inherited field, set from bindings[0] by the base constructor,
        // which must run first for this line to reach the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
