/*
 * Binds the views of the interstitial ad dialog layout to typed fields, with no bound variables or
 * expressions. The static table gives each view that has an id a slot in the array that
 * mapBindings fills from the inflated tree, with slot 0 the root. The private constructor casts
 * each slot and hands it to InterstitialAdDialogBinding. mDirtyFlags, guarded by the instance
 * lock, is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zt.weather.R;
import com.zt.weather.view.OvalImageView;

public class InterstitialAdDialogBindingImpl extends InterstitialAdDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 11 and 0 is left for the root, so the count passed to
        // mapBindings must be 12; adding an id here means raising that count and the cast list
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interstitial_ad_guanbi, 1);
        sViewsWithIds.put(R.id.GDT_ad_Container, 2);
        sViewsWithIds.put(R.id.img_ad, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_dec, 5);
        sViewsWithIds.put(R.id.btn_download, 6);
        sViewsWithIds.put(R.id.csj_lin_ad, 7);
        sViewsWithIds.put(R.id.csj_img_logo, 8);
        sViewsWithIds.put(R.id.csj_text_title, 9);
        sViewsWithIds.put(R.id.csj_text_dec, 10);
        sViewsWithIds.put(R.id.csj_btn_download, 11);
    }

    public InterstitialAdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InterstitialAdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 2,
        // GDT_ad_Container, comes first as a NativeAdContainer. A wrong slot or type fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (NativeAdContainer) bindings[2]
            , (RelativeLayout) bindings[0]
            , (Button) bindings[6]
            , (Button) bindings[11]
            , (OvalImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (OvalImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the layout marker tag that mapBindings read, then setRootTag stores this binding
        // on root so DataBindingUtil.getBinding can find it.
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
