/*
 * Builds the concrete binding for R.layout.fragment_pager_weather. The public constructor has
 * mapBindings gather the views into a 17-slot array using the id-to-slot table. The private
 * constructor casts each slot to its view type for the parent's constructor. The single dirty flag
 * word is the only state, set by invalidateAll and cleared by executeBindings under the instance
 * lock.
 */
package com.zt.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public class FragmentPagerWeatherBindingImpl extends FragmentPagerWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_bg, 1);
        sViewsWithIds.put(R.id.header, 2);
        // R.id.group_defult fills slot 3, which the constructor passes as groupDefault, so it also
        // becomes layoutTitle.
        sViewsWithIds.put(R.id.group_defult, 3);
        sViewsWithIds.put(R.id.weather_add, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.group_refresh, 6);
        sViewsWithIds.put(R.id.img_status, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.img_share, 10);
        sViewsWithIds.put(R.id.group_news_header, 11);
        sViewsWithIds.put(R.id.image_skycon, 12);
        sViewsWithIds.put(R.id.tv_temperature, 13);
        sViewsWithIds.put(R.id.tv_city_1, 14);
        sViewsWithIds.put(R.id.btn_back_weather, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
    }

    public FragmentPagerWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot in the table, 16, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPagerWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 the LottieAnimationView, so a view of a different
        // type in either slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.zt.weather.view.ViewPagerIndicator) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.zt.lib_basic.uikit.viewpager.BLViewPager) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // rootLayout is the root itself, and its tag is cleared before setRootTag links this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all flag bits, and this resets them to 0x1 and
        // requests a rebind.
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
                // Any nonzero flag value means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, the rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
