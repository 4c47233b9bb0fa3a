/*
 * Maps the views of the widget configuration layout into binding fields and keeps the dirty-flag
 * state that data binding needs, even though no values are bound here. The public constructor runs
 * mapBindings over the inflated tree using the static id-to-slot table. The private constructor
 * then casts each slot to its view class and passes it to the parent binding. After construction,
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings later only
 * clears that mark. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.zt.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.weather.R;

public class ActivityWidgetConfigureBindingImpl extends ActivityWidgetConfigureBinding {

    /**
     * Null because no included layouts need separate bindings; mapBindings only fills slots for
     * the ids in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so ids run from 1 to 45. For example, R.id.tv_location goes to slot 2, so bindings[2]
     * below is the TextView with that id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_widget, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.tv_update_date, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.progress_bar_static, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_week, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.icon_weather, 10);
        sViewsWithIds.put(R.id.tv_temperature, 11);
        sViewsWithIds.put(R.id.tmp_max_min, 12);
        sViewsWithIds.put(R.id.cond_txt, 13);
        sViewsWithIds.put(R.id.group_voice, 14);
        sViewsWithIds.put(R.id.tv_marquee, 15);
        sViewsWithIds.put(R.id.voice, 16);
        sViewsWithIds.put(R.id.group_more, 17);
        sViewsWithIds.put(R.id.divider_four, 18);
        sViewsWithIds.put(R.id.tv_second_date, 19);
        sViewsWithIds.put(R.id.tv_third_date, 20);
        sViewsWithIds.put(R.id.tv_fourth_date, 21);
        sViewsWithIds.put(R.id.tv_fifth_date, 22);
        sViewsWithIds.put(R.id.icon_second_weather, 23);
        sViewsWithIds.put(R.id.icon_third_weather, 24);
        sViewsWithIds.put(R.id.icon_fourth_weather, 25);
        sViewsWithIds.put(R.id.icon_fifth_weather, 26);
        sViewsWithIds.put(R.id.tv_second_temp, 27);
        sViewsWithIds.put(R.id.tv_third_temp, 28);
        sViewsWithIds.put(R.id.tv_fourth_temp, 29);
        sViewsWithIds.put(R.id.tv_fifth_temp, 30);
        sViewsWithIds.put(R.id.tv_setting_title, 31);
        sViewsWithIds.put(R.id.tv_progress, 32);
        sViewsWithIds.put(R.id.seekBar, 33);
        sViewsWithIds.put(R.id.tv_progress_0, 34);
        sViewsWithIds.put(R.id.tv_progress_100, 35);
        sViewsWithIds.put(R.id.divider, 36);
        sViewsWithIds.put(R.id.tv_color_title, 37);
        sViewsWithIds.put(R.id.radioGroup, 38);
        sViewsWithIds.put(R.id.rb_black, 39);
        sViewsWithIds.put(R.id.rb_blue, 40);
        sViewsWithIds.put(R.id.rb_green, 41);
        sViewsWithIds.put(R.id.rb_orange, 42);
        sViewsWithIds.put(R.id.btn_cancel, 43);
        sViewsWithIds.put(R.id.btn_confirm, 44);
        sViewsWithIds.put(R.id.bottom, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public ActivityWidgetConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one more than the highest slot in sViewsWithIds. A new id needs both a table entry
        // and a larger count, or its slot will not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout, and the argument order must match the
     * parent constructor's parameters. A wrong cast throws ClassCastException when the layout is
     * inflated, and swapping two arguments of the same type compiles but wires views to the wrong
     * fields. The leading 0 is the number of observable local fields, which fits onFieldChange
     * below tracking none.
     */
    private ActivityWidgetConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextClock) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextClock) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextClock) bindings[8]
            , (android.widget.ImageView) bindings[16]
            );
        // Slot 0 holds the layout's root ConstraintLayout. Its tag is only used to find it during
        // mapping, so it is cleared afterwards.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Stores this binding on the root view, so later lookups for that view return this
        // instance rather than building a new one.
        setRootTag(root);
        // Replaces the all-ones initial value with the single bit used here and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind, so an executeBindings pass already
     * running cannot clear the mark without a new pass being scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets the flag, and again after each
     * invalidateAll.
     */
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
            return true;
    }

    /**
     * No observable fields are registered, so no change notification can cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here. The pass only resets mDirtyFlags to 0, which makes
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
