/*
 * Finds the thirty views with ids in an inflated layout, plus its LinearLayout root, and hands
 * them to ActivityWeatherOpinionBinding. mapBindings walks the tree once and fills a 31-slot
 * array: slot 0 holds the root and slots 1 to 30 hold the ids listed in sViewsWithIds. The private
 * constructor casts each slot to its widget type, passes the results in the superclass
 * constructor's parameter order, then tags the root and requests a first rebind. With no variables
 * or observed fields, executeBindings only clears mDirtyFlags, so hasPendingBindings turns false
 * after that first pass.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class ActivityWeatherOpinionBindingImpl extends ActivityWeatherOpinionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order: rg_top is 2, then the card, tv, image triples from card_qing
        // 3 to image_yu 14, recycler_top 15, rg_bottom 16, a second run of triples from card_xue
        // 17 to image_shachen 28, recycler_bottom 29 and btn_complete 30.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.rg_top, 2);
        sViewsWithIds.put(R.id.card_qing, 3);
        sViewsWithIds.put(R.id.tv_qing, 4);
        sViewsWithIds.put(R.id.image_qing, 5);
        sViewsWithIds.put(R.id.card_duoyun, 6);
        sViewsWithIds.put(R.id.tv_duoyun, 7);
        sViewsWithIds.put(R.id.image_duoyun, 8);
        sViewsWithIds.put(R.id.card_yin, 9);
        sViewsWithIds.put(R.id.tv_yin, 10);
        sViewsWithIds.put(R.id.image_yin, 11);
        sViewsWithIds.put(R.id.card_yu, 12);
        sViewsWithIds.put(R.id.tv_yu, 13);
        sViewsWithIds.put(R.id.image_yu, 14);
        sViewsWithIds.put(R.id.recycler_top, 15);
        sViewsWithIds.put(R.id.rg_bottom, 16);
        sViewsWithIds.put(R.id.card_xue, 17);
        sViewsWithIds.put(R.id.tv_xue, 18);
        sViewsWithIds.put(R.id.image_xue, 19);
        sViewsWithIds.put(R.id.card_bingbao, 20);
        sViewsWithIds.put(R.id.tv_bingbao, 21);
        sViewsWithIds.put(R.id.image_bingbao, 22);
        sViewsWithIds.put(R.id.card_wumai, 23);
        sViewsWithIds.put(R.id.tv_wumai, 24);
        sViewsWithIds.put(R.id.image_wumai, 25);
        sViewsWithIds.put(R.id.card_shachen, 26);
        sViewsWithIds.put(R.id.tv_shachen, 27);
        sViewsWithIds.put(R.id.image_shachen, 28);
        sViewsWithIds.put(R.id.recycler_bottom, 29);
        sViewsWithIds.put(R.id.btn_complete, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWeatherOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot, 30, because slot 0 is the root; adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the id names in alphabetical order (btn_complete, card_bingbao,
        // card_duoyun and so on), not slot order, so card_bingbao comes second but reads
        // bindings[20]. Many arguments share a type (eight RelativeLayouts, eight ImageViews, nine
        // TextViews), so a misplaced slot still compiles and casts yet binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[29]
            , (com.zt.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already read.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first executeBindings pass, which resets the
        // flags to 0.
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
        // Stores nothing; every variable id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered with a local field count of 0, so this never sees a change.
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
