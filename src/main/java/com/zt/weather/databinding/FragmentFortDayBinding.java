/*
 * Declares the binding for fragment_fort_day and the static factories that inflate or bind it.
 * Besides plain views, it holds nine child bindings for included layouts: four real-time info
 * panels, a rain trend, a temperature trend, a week bar and two ad containers, each with its own
 * binding type. All fields are final and are set once by the protected constructor, which the
 * subclass calls with views it pulled from the layout. Factories without a component use the
 * DataBindingUtil default component and end in inflateInternal or the base bind for
 * R.layout.fragment_fort_day.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;
import com.zt.weather.view.PageGridView;
import com.zt.weather.view.VerticalScrollView;

public abstract class FragmentFortDayBinding extends ViewDataBinding {
    /**
     * Child binding of an included ad container. The subclass fills it from include slot 10, the
     * last ad container in the include list.
     */
    @NonNull
    public final LayoutAdContainerBinding adContainerTop;
    @NonNull
    public final Flow flow;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView imageWeatherStatus;
    /**
     * The four real-time info bindings share one layout type and differ only in which include slot
     * feeds them. realTimeInfo1 to realTimeInfo3 come from slots 4 to 6, and realTimeInfo4 comes
     * from slot 3.
     */
    @NonNull
    public final IncludeRealTimeInfoBinding realTimeInfo1;
    @NonNull
    public final IncludeRealTimeInfoBinding realTimeInfo2;
    @NonNull
    public final IncludeRainTrendBinding rainTrend;
    @NonNull
    public final IncludeTempTrendBinding tempTrend;
    @NonNull
    public final IncludeRealTimeInfoBinding realTimeInfo3;
    @NonNull
    public final IncludeRealTimeInfoBinding realTimeInfo4;
    @NonNull
    public final Layer layer1;
    @NonNull
    public final Layer layer2;
    /**
     * Child binding of the week bar, the first include under the ConstraintLayout at slot 1.
     */
    @NonNull
    public final LayoutFortDayWeekBarBinding weekBar;
    @NonNull
    public final PageGridView pageGridView;
    @NonNull
    public final ImageView radioLeft;
    @NonNull
    public final ImageView radioRight;
    @NonNull
    public final VerticalScrollView scrollView;
    /**
     * Filled from include slot 7, which precedes the two trend includes in the include list.
     */
    @NonNull
    public final LayoutAdContainerBinding adContainerBottom;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView dayAirQualityText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView skyconText;
    @NonNull
    public final TextView tempText;
    @NonNull
    public final TextView windDirectionText;
    /**
     * viewTop and viewBottom are plain Views read from the ids view and view1.
     */
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewBottom;
    /**
     * Arguments are taken in this fixed order and stored as given. The subclass picks the slot for
     * each one, so any change to this list must be matched in its super call.
     */
    protected FragmentFortDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutAdContainerBinding adContainerTop, Flow flow, RelativeLayout headerLayout,
            ImageView icBack, ImageView imageWeatherStatus, IncludeRealTimeInfoBinding realTimeInfo1,
            IncludeRealTimeInfoBinding realTimeInfo2, IncludeRainTrendBinding rainTrend,
            IncludeTempTrendBinding tempTrend, IncludeRealTimeInfoBinding realTimeInfo3,
            IncludeRealTimeInfoBinding realTimeInfo4, Layer layer1, Layer layer2,
            LayoutFortDayWeekBarBinding weekBar, PageGridView pageGridView, ImageView radioLeft,
            ImageView radioRight, VerticalScrollView scrollView,
            LayoutAdContainerBinding adContainerBottom, TextView cityText, TextView dateText,
            TextView dayText, TextView dayAirQualityText, TextView monthText, TextView skyconText,
            TextView tempText, TextView windDirectionText, View viewTop, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainerTop = adContainerTop;
        this.flow = flow;
        this.headerLayout = headerLayout;
        this.icBack = icBack;
        this.imageWeatherStatus = imageWeatherStatus;
        this.realTimeInfo1 = realTimeInfo1;
        this.realTimeInfo2 = realTimeInfo2;
        this.rainTrend = rainTrend;
        this.tempTrend = tempTrend;
        this.realTimeInfo3 = realTimeInfo3;
        this.realTimeInfo4 = realTimeInfo4;
        this.layer1 = layer1;
        this.layer2 = layer2;
        this.weekBar = weekBar;
        this.pageGridView = pageGridView;
        this.radioLeft = radioLeft;
        this.radioRight = radioRight;
        this.scrollView = scrollView;
        this.adContainerBottom = adContainerBottom;
        this.cityText = cityText;
        this.dateText = dateText;
        this.dayText = dayText;
        this.dayAirQualityText = dayAirQualityText;
        this.monthText = monthText;
        this.skyconText = skyconText;
        this.tempText = tempText;
        this.windDirectionText = windDirectionText;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
    }
    @NonNull
    public static FragmentFortDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the deprecated two-argument overload, inflating with no parent and
        // without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFortDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFortDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFortDayBinding>inflateInternal(inflater, R.layout.fragment_fort_day, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFortDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFortDayBinding>inflateInternal(inflater, R.layout.fragment_fort_day, null, false, component);
    }

    public static FragmentFortDayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFortDayBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through the base bind and casts it, so the view
        // must come from fragment_fort_day.
        return (FragmentFortDayBinding)bind(component, view, R.layout.fragment_fort_day);
    }
}
