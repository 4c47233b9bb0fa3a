/*
 * Maps the twenty-four views that have ids in a concern item (weather, air quality, dressing
 * index, alertView and the edit controls) into the fields of ItemMineConcernBinding. mapBindings
 * fills a 25-slot array from the inflated tree, with the root in slot 0. The private constructor
 * casts slots 1 to 24 in the order ItemMineConcernBinding's constructor takes them and keeps slot
 * 0 as a private RelativeLayout. mDirtyFlags, under the instance lock, is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;
import com.zt.weather.view.RxTextViewVerticalMore;

public class ItemMineConcernBindingImpl extends ItemMineConcernBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 24, plus slot 0 for the root, which gives the count of 25 below; a
        // new id needs a new slot, a larger count and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_example, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.ll_weather, 3);
        sViewsWithIds.put(R.id.image_weather, 4);
        sViewsWithIds.put(R.id.tv_temperature, 5);
        sViewsWithIds.put(R.id.tv_weather_status, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.alertView, 9);
        sViewsWithIds.put(R.id.image_avatar, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_humidity, 12);
        sViewsWithIds.put(R.id.image_aqi, 13);
        sViewsWithIds.put(R.id.tv_aqi_title, 14);
        sViewsWithIds.put(R.id.tv_aqi, 15);
        sViewsWithIds.put(R.id.tv_aqi_chn, 16);
        sViewsWithIds.put(R.id.ll_dressing, 17);
        sViewsWithIds.put(R.id.tv_index_dressing, 18);
        sViewsWithIds.put(R.id.tv_temperature_interval, 19);
        sViewsWithIds.put(R.id.tv_index_dressing_hint, 20);
        sViewsWithIds.put(R.id.tv_detail, 21);
        sViewsWithIds.put(R.id.ll_edit, 22);
        sViewsWithIds.put(R.id.btn_modify, 23);
        sViewsWithIds.put(R.id.btn_delete, 24);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemMineConcernBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMineConcernBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 9 (alertView)
        // comes first as RxTextViewVerticalMore, then slots 24 and 23, btn_delete and btn_modify,
        // as TextView. There are two RelativeLayouts: slot 2 (R.id.layout) is passed up, while the
        // root in slot 0 stays in this class.
        super(bindingComponent, root, 0
            , (RxTextViewVerticalMore) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            );
        // Clearing the root's marker tag and storing this binding on root lets
        // DataBindingUtil.getBinding(root) return this object later.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
