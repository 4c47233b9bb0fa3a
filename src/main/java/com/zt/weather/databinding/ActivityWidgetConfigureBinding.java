/*
 * Abstract binding type for the activity_widget_configure layout. It exposes 45 views as public
 * final fields, all assigned once in the protected constructor, and offers the same static inflate
 * and bind factories as the other bindings. Each factory resolves to
 * R.layout.activity_widget_configure and uses the default DataBindingComponent when none is
 * passed. Callers reach the views through these fields after inflating or binding.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ActivityWidgetConfigureBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final android.widget.TextView summaryText;
    /**
     * detailGroup and controlGroup are ConstraintLayout Group helpers; setting visibility on a
     * Group applies it to every view that Group references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group detailGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group controlGroup;
    /**
     * The five icon fields are separate ImageViews; their placement comes from the layout, not
     * from this class.
     */
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.ImageView iconTop;
    @NonNull
    public final android.widget.ImageView iconBottom;
    @NonNull
    public final android.widget.ImageView iconCenter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressPrimary;
    @NonNull
    public final android.widget.ProgressBar progressSecondary;
    /**
     * RadioGroup reports the checked button through its checked-change listener; when the buttons
     * are its children, checking one unchecks the others. The four RadioButton fields give direct
     * access to each button, for example to call setChecked.
     */
    @NonNull
    public final android.widget.RadioGroup styleRadioGroup;
    @NonNull
    public final android.widget.RadioButton styleRadioOne;
    @NonNull
    public final android.widget.RadioButton styleRadioTwo;
    @NonNull
    public final android.widget.RadioButton styleRadioThree;
    @NonNull
    public final android.widget.RadioButton styleRadioFour;
    /**
     * SeekBar progress is an int within the range set in the layout; callers read it through
     * getProgress or a change listener.
     */
    @NonNull
    public final android.widget.SeekBar opacitySeekBar;
    @NonNull
    public final android.widget.TextView labelOpacity;
    @NonNull
    public final android.widget.TextView labelSize;
    /**
     * TextClock views refresh their displayed time on their own using their format attributes, so
     * no binding code is needed to keep them current.
     */
    @NonNull
    public final android.widget.TextClock clockPreview;
    /**
     * textPreview1 to textPreview16 are plain TextViews; in the constructor order, clockSecondary
     * sits between textPreview15 and textPreview16.
     */
    @NonNull
    public final android.widget.TextView textPreview1;
    @NonNull
    public final android.widget.TextView textPreview2;
    @NonNull
    public final android.widget.TextView textPreview3;
    @NonNull
    public final android.widget.TextView textPreview4;
    @NonNull
    public final android.widget.TextView textPreview5;
    @NonNull
    public final android.widget.TextView textPreview6;
    @NonNull
    public final android.widget.TextView textPreview7;
    @NonNull
    public final android.widget.TextView textPreview8;
    @NonNull
    public final android.widget.TextView textPreview9;
    @NonNull
    public final android.widget.TextView textPreview10;
    @NonNull
    public final android.widget.TextView textPreview11;
    @NonNull
    public final android.widget.TextView textPreview12;
    @NonNull
    public final android.widget.TextView textPreview13;
    @NonNull
    public final android.widget.TextView textPreview14;
    @NonNull
    public final android.widget.TextView textPreview15;
    @NonNull
    public final android.widget.TextClock clockSecondary;
    @NonNull
    public final android.widget.TextView textPreview16;
    @NonNull
    public final android.widget.TextClock clockTertiary;
    @NonNull
    public final android.widget.ImageView iconPreview;

    /**
     * Parameters are positional and must match the implementation's call exactly. Swapping two
     * views of the same type, such as two TextViews, would compile but wire each field to the
     * wrong view.
     */
    protected ActivityWidgetConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backgroundView, android.widget.TextView titleText, android.widget.TextView subtitleText
        , android.widget.RelativeLayout contentLayout, android.widget.TextView statusText, android.view.View separatorView
        , android.widget.TextView summaryText, androidx.constraintlayout.widget.Group detailGroup, androidx.constraintlayout.widget.Group controlGroup
        , android.widget.ImageView iconLeft, android.widget.ImageView iconRight, android.widget.ImageView iconTop
        , android.widget.ImageView iconBottom, android.widget.ImageView iconCenter, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ProgressBar progressPrimary, android.widget.ProgressBar progressSecondary, android.widget.RadioGroup styleRadioGroup
        , android.widget.RadioButton styleRadioOne, android.widget.RadioButton styleRadioTwo, android.widget.RadioButton styleRadioThree
        , android.widget.RadioButton styleRadioFour, android.widget.SeekBar opacitySeekBar, android.widget.TextView labelOpacity
        , android.widget.TextView labelSize, android.widget.TextClock clockPreview, android.widget.TextView textPreview1
        , android.widget.TextView textPreview2, android.widget.TextView textPreview3, android.widget.TextView textPreview4
        , android.widget.TextView textPreview5, android.widget.TextView textPreview6, android.widget.TextView textPreview7
        , android.widget.TextView textPreview8, android.widget.TextView textPreview9, android.widget.TextView textPreview10
        , android.widget.TextView textPreview11, android.widget.TextView textPreview12, android.widget.TextView textPreview13
        , android.widget.TextView textPreview14, android.widget.TextView textPreview15, android.widget.TextClock clockSecondary
        , android.widget.TextView textPreview16, android.widget.TextClock clockTertiary, android.widget.ImageView iconPreview
    ) {
        // The local field count tells the base class how many observable slots to allocate for
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.separatorView = separatorView;
        this.summaryText = summaryText;
        this.detailGroup = detailGroup;
        this.controlGroup = controlGroup;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.iconCenter = iconCenter;
        this.rootLayout = rootLayout;
        this.progressPrimary = progressPrimary;
        this.progressSecondary = progressSecondary;
        this.styleRadioGroup = styleRadioGroup;
        this.styleRadioOne = styleRadioOne;
        this.styleRadioTwo = styleRadioTwo;
        this.styleRadioThree = styleRadioThree;
        this.styleRadioFour = styleRadioFour;
        this.opacitySeekBar = opacitySeekBar;
        this.labelOpacity = labelOpacity;
        this.labelSize = labelSize;
        this.clockPreview = clockPreview;
        this.textPreview1 = textPreview1;
        this.textPreview2 = textPreview2;
        this.textPreview3 = textPreview3;
        this.textPreview4 = textPreview4;
        this.textPreview5 = textPreview5;
        this.textPreview6 = textPreview6;
        this.textPreview7 = textPreview7;
        this.textPreview8 = textPreview8;
        this.textPreview9 = textPreview9;
        this.textPreview10 = textPreview10;
        this.textPreview11 = textPreview11;
        this.textPreview12 = textPreview12;
        this.textPreview13 = textPreview13;
        this.textPreview14 = textPreview14;
        this.textPreview15 = textPreview15;
        this.clockSecondary = clockSecondary;
        this.textPreview16 = textPreview16;
        this.clockTertiary = clockTertiary;
        this.iconPreview = iconPreview;
    }
    /**
     * Uses the component set as the default through DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; attachToRoot true adds the inflated tree to root, while false uses root
     * only for layout parameters.
     */
    @NonNull
    public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWidgetConfigureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_widget_configure, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return (ActivityWidgetConfigureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_widget_configure, null, false, component);
    }

    /**
     * Used for a view tree already inflated from activity_widget_configure; the binding is created
     * over the existing views instead of inflating new ones.
     */
    public static ActivityWidgetConfigureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWidgetConfigureBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding for the given layout id and returns
        // it; the cast relies on that id.
        return (ActivityWidgetConfigureBinding)bind(component, view, R.layout.activity_widget_configure);
    }
}
