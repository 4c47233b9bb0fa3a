/*
 * Abstract data-binding base for the widget settings layout. It holds a final reference to each
 * view that its subclass finds, and it offers static factories that either inflate the layout or
 * bind a view that already exists. The inflate and bind overloads that take no component fall back
 * to DataBindingUtil.getDefaultComponent(). The overloads that do take one pass
 * R.layout.activity_widget_setting to ViewDataBinding, which builds the subclass and returns it
 * typed as this class. Every field is assigned once in the constructor.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ActivityWidgetSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView btnQueryWidget;

    /**
     * Typed as RelativeLayout rather than a button class, so only View and ViewGroup methods are
     * available through this field.
     */
    @NonNull
    public final RelativeLayout btnUpdate;

    @NonNull
    public final TextView condTxt;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView iconWeather;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ConstraintLayout llWidget;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A second ProgressBar next to progressBar, with its own id progress_bar_static in the
     * subclass's table.
     */
    @NonNull
    public final ProgressBar progressBarStatic;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbBlack;

    @NonNull
    public final RadioButton rbBlue;

    @NonNull
    public final RadioButton rbGreen;

    @NonNull
    public final RadioButton rbOrange;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tmpMaxMin;

    @NonNull
    public final TextView tvColorTitle;

    /**
     * tvDate, tvTime and tvWeek are TextClock views, which format and refresh the current time on
     * their own.
     */
    @NonNull
    public final TextClock tvDate;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgress0;

    @NonNull
    public final TextView tvProgress100;

    @NonNull
    public final TextView tvSettingTitle;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextClock tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateDate;

    @NonNull
    public final TextClock tvWeek;

    @NonNull
    public final ImageView widgetBg;

    /**
     * The subclass passes the views by position, so this parameter order is a contract with it.
     * For example, the first view argument, back, receives bindings[2], which the subclass's table
     * maps from R.id.back. Swapping two parameters of the same type, such as rbBlack and rbBlue,
     * would compile and wire the wrong buttons.
     */
    protected ActivityWidgetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, TextView btnQueryWidget, RelativeLayout btnUpdate, TextView condTxt,
        View divider, LinearLayout header, ImageView iconWeather, ImageView imageBg,
        ConstraintLayout llWidget, ProgressBar progressBar, ProgressBar progressBarStatic,
        RadioGroup radioGroup, RadioButton rbBlack, RadioButton rbBlue, RadioButton rbGreen,
        RadioButton rbOrange, SeekBar seekBar, TextView tmpMaxMin, TextView tvColorTitle,
        TextClock tvDate, TextView tvLocation, TextView tvProgress, TextView tvProgress0,
        TextView tvProgress100, TextView tvSettingTitle, TextView tvTemperature, TextClock tvTime,
        TextView tvTitle, TextView tvUpdateDate, TextClock tvWeek, ImageView widgetBg) {
        // _localFieldCount sizes the storage for observable-field listeners; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnQueryWidget = btnQueryWidget;
        this.btnUpdate = btnUpdate;
        this.condTxt = condTxt;
        this.divider = divider;
        this.header = header;
        this.iconWeather = iconWeather;
        this.imageBg = imageBg;
        this.llWidget = llWidget;
        this.progressBar = progressBar;
        this.progressBarStatic = progressBarStatic;
        this.radioGroup = radioGroup;
        this.rbBlack = rbBlack;
        this.rbBlue = rbBlue;
        this.rbGreen = rbGreen;
        this.rbOrange = rbOrange;
        this.seekBar = seekBar;
        this.tmpMaxMin = tmpMaxMin;
        this.tvColorTitle = tvColorTitle;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvProgress = tvProgress;
        this.tvProgress0 = tvProgress0;
        this.tvProgress100 = tvProgress100;
        this.tvSettingTitle = tvSettingTitle;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUpdateDate = tvUpdateDate;
        this.tvWeek = tvWeek;
        this.widgetBg = widgetBg;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    /**
     * The component is passed through untyped. inflateInternal inflates
     * R.layout.activity_widget_setting and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWidgetSettingBinding>inflateInternal(inflater, R.layout.activity_widget_setting, root, attachToRoot, component);
  }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached.
        return ViewDataBinding.<ActivityWidgetSettingBinding>inflateInternal(inflater, R.layout.activity_widget_setting, null, false, component);
  }

    /**
     * Used for a view already inflated from activity_widget_setting; it delegates with the default
     * component.
     */
    public static ActivityWidgetSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityWidgetSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind resolves the binding for the view under this layout
        // id, and its result is cast down to this class.
        return (ActivityWidgetSettingBinding)bind(component, view, R.layout.activity_widget_setting);
  }
}
