/*
 * Looks up the weather-details fragment's views by resource id, stores them in the fragment's
 * fields, and attaches a click listener to eight of them that calls the fragment's onClick
 * handler. Every lookup is required and is made on the already inflated source view. The eight
 * view fields keep the clickable views so unbind can remove their listeners without looking them
 * up again. The target field is the state shared by the constructor and unbind: when it is null,
 * the binding is cleared, so unbind succeeds only once.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.aw;
import android.support.annotation.i;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;
import com.zt.rainbowweather.view.ChangeTextViewSpace;
import com.zt.rainbowweather.view.SunriseView;

public class WeatherDetailsFragment_ViewBinding implements Unbinder
{
    /**
     * The bound fragment. It is set in the constructor and nulled by unbind, which uses that null
     * to detect a repeated unbind.
     */
    private WeatherDetailsFragment target;

    /**
     * This field and the seven view fields below each hold one view that received a click
     * listener, so unbind can detach exactly those listeners.
     */
    private View view2131296516;

    private View view2131296679;

    private View view2131296322;

    private View view2131296517;

    private View view2131296601;

    private View view2131297376;

    private View view2131297359;

    private View view2131296963;

    /**
     * Binds every view in the order of the layout lookups. Any missing id or wrong view type
     * throws part way through, leaving only the earlier fields set.
     */
    @aw
    public WeatherDetailsFragment_ViewBinding(final WeatherDetailsFragment target, View source)
    {
        // The anonymous listeners below capture the final parameter rather than this field, so
        // they stay usable until unbind detaches them.
        this.target = target;

        // A temporary reused for each clickable view: it is looked up once, cast into the fragment
        // field, saved in a view field for unbind, and then given its listener.
        View view;
        // Each required lookup throws if source has no view with this id or the view is not an
        // instance of the given class. The quoted text names the field in the error message.
        target.weatherDetailsIcon = Utils.findRequiredViewAsType(source, R.id.weather_details_icon, "field 'weatherDetailsIcon'", ImageView.class);
        target.weatherDetailsState = Utils.findRequiredViewAsType(source, R.id.weather_details_state, "field 'weatherDetailsState'", TextView.class);
        target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
        target.windPower = Utils.findRequiredViewAsType(source, R.id.wind_power, "field 'windPower'", TextView.class);
        target.weatherDetailsTodayExcellentBg = Utils.findRequiredViewAsType(source, R.id.weather_details_today_excellent_bg, "field 'weatherDetailsTodayExcellentBg'", TextView.class);
        target.airQuality = Utils.findRequiredViewAsType(source, R.id.air_quality, "field 'airQuality'", TextView.class);
        target.weatherDetailsDate = Utils.findRequiredViewAsType(source, R.id.weather_details_date, "field 'weatherDetailsDate'", TextView.class);
        target.weatherDetailsWeek = Utils.findRequiredViewAsType(source, R.id.weather_details_week, "field 'weatherDetailsWeek'", TextView.class);
        target.weatherDetailsLunarCalendar = Utils.findRequiredViewAsType(source, R.id.weather_details_lunar_calendar, "field 'weatherDetailsLunarCalendar'", TextView.class);
        target.weatherDetailsSuitable = Utils.findRequiredViewAsType(source, R.id.weather_details_suitable, "field 'weatherDetailsSuitable'", TextView.class);
        target.weatherDetailsAvoid = Utils.findRequiredViewAsType(source, R.id.weather_details_avoid, "field 'weatherDetailsAvoid'", TextView.class);
        target.chanxiangliTv = Utils.findRequiredViewAsType(source, R.id.chanxianglitv, "field 'chanxiangliTv'", ChangeTextViewSpace.class);
        // A plain View is fetched first so the same reference can serve both as the typed field,
        // through castView, and as the click target kept for unbind.
        view = Utils.findRequiredView(source, R.id.dynamic_state, "field 'dynamicState' and method 'onClick'");
        target.dynamicState = Utils.castView(view, R.id.dynamic_state, "field 'dynamicState'", ImageView.class);
        view2131296516 = view;
        // A click goes through the debouncing listener, which suppresses a rapid repeat. doClick
        // then passes the clicked view to the fragment's single onClick, so that handler must
        // branch on the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.weatherDetailsIconLin = Utils.findRequiredViewAsType(source, R.id.weather_details_icon_lin, "field 'weatherDetailsIconLin'", LinearLayout.class);
        target.sun = Utils.findRequiredViewAsType(source, R.id.sun, "field 'sun'", SunriseView.class);
        target.humidityName = Utils.findRequiredViewAsType(source, R.id.humidity_name, "field 'humidityName'", TextView.class);
        target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
        target.windPowerName = Utils.findRequiredViewAsType(source, R.id.wind_power_name, "field 'windPowerName'", TextView.class);
        target.weatherDetailsTodayExcellentBgName = Utils.findRequiredViewAsType(source, R.id.weather_details_today_excellent_bg_name, "field 'weatherDetailsTodayExcellentBgName'", TextView.class);
        target.sendibleTemperatureName = Utils.findRequiredViewAsType(source, R.id.sendible_temperature_name, "field 'sendibleTemperatureName'", TextView.class);
        target.sendibleTemperature = Utils.findRequiredViewAsType(source, R.id.sendible_temperature, "field 'sendibleTemperature'", TextView.class);
        target.sunrise = Utils.findRequiredViewAsType(source, R.id.sunrise, "field 'sunrise'", TextView.class);
        target.sunset = Utils.findRequiredViewAsType(source, R.id.sunset, "field 'sunset'", TextView.class);
        target.cultivateCalendar = Utils.findRequiredViewAsType(source, R.id.cultivate_calendar, "field 'cultivateCalendar'", TextView.class);
        // The same sequence as for dynamicState: lookup, cast into the field, save for unbind,
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.ji_yi_lin, "field 'jiYiLin' and method 'onClick'");
        target.jiYiLin = Utils.castView(view, R.id.ji_yi_lin, "field 'jiYiLin'", LinearLayout.class);
        view2131296679 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.adImageBanner = Utils.findRequiredViewAsType(source, R.id.ad_image_banner, "field 'adImageBanner'", ImageView.class);
        // Only the close control of the ad banner is clickable here; the banner image above gets a
        // field but no listener.
        view = Utils.findRequiredView(source, R.id.ad_image_banner_clear, "field 'adImageBannerClear' and method 'onClick'");
        target.adImageBannerClear = Utils.castView(view, R.id.ad_image_banner_clear, "field 'adImageBannerClear'", ImageView.class);
        view2131296322 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.tvAdFlag = Utils.findRequiredViewAsType(source, R.id.tv_ad_Flag, "field 'tvAdFlag'", TextView.class);
        target.adLin = Utils.findRequiredViewAsType(source, R.id.ad_lin, "field 'adLin'", LinearLayout.class);
        target.weatherDetailsScroll = Utils.findRequiredViewAsType(source, R.id.weather_details_scroll, "field 'weatherDetailsScroll'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.dynamic_state_lin, "field 'dynamicStateLin' and method 'onClick'");
        target.dynamicStateLin = Utils.castView(view, R.id.dynamic_state_lin, "field 'dynamicStateLin'", LinearLayout.class);
        view2131296517 = view;
        // Unlike the other seven listeners, this one calls the fragment's onClick overload with no
        // argument, so that handler does not learn which view was clicked.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick();
            }
        });
        target.WDGDTAd = Utils.findRequiredViewAsType(source, R.id.WDGDTAd, "field 'WDGDTAd'", RelativeLayout.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", FrameLayout.class);
        target.danxiangliTvDetails = Utils.findRequiredViewAsType(source, R.id.danxiangli_tv_details, "field 'danxiangliTvDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.humidity_popup, "field 'humidityPopup' and method 'onClick'");
        target.humidityPopup = Utils.castView(view, R.id.humidity_popup, "field 'humidityPopup'", RelativeLayout.class);
        view2131296601 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wind_power_popup, "field 'windPowerPopup' and method 'onClick'");
        target.windPowerPopup = Utils.castView(view, R.id.wind_power_popup, "field 'windPowerPopup'", RelativeLayout.class);
        view2131297376 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // This view and the one after it are bound for clicks only. They have no field in the
        // fragment, so the view fields here are their only stored references.
        view = Utils.findRequiredView(source, R.id.weather_details_temperature, "method 'onClick'");
        view2131297359 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sendible_temperature_lin, "method 'onClick'");
        view2131296963 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    /**
     * Undoes the constructor in a fixed order: check and null target, clear the fragment's view
     * fields, then detach and drop the stored clickable views.
     */
    @Override
    @i
    public void unbind()
    {
        // Copied to a local so this.target can be nulled before the fragment's fields are cleared,
        // while the fragment stays reachable.
        WeatherDetailsFragment target = this.target;
        // Null means unbind has already run. A second call throws instead of touching the fragment
        // or the now-null view fields.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the fragment's references to every view the constructor bound, including the
        // fields of the clickable views.
        target.weatherDetailsIcon = null;
        target.weatherDetailsState = null;
        target.temperature = null;
        target.windPower = null;
        target.weatherDetailsTodayExcellentBg = null;
        target.airQuality = null;
        target.weatherDetailsDate = null;
        target.weatherDetailsWeek = null;
        target.weatherDetailsLunarCalendar = null;
        target.weatherDetailsSuitable = null;
        target.weatherDetailsAvoid = null;
        target.chanxiangliTv = null;
        target.dynamicState = null;
        target.weatherDetailsIconLin = null;
        target.sun = null;
        target.humidityName = null;
        target.humidity = null;
        target.windPowerName = null;
        target.weatherDetailsTodayExcellentBgName = null;
        target.sendibleTemperatureName = null;
        target.sendibleTemperature = null;
        target.sunrise = null;
        target.sunset = null;
        target.cultivateCalendar = null;
        target.jiYiLin = null;
        target.adImageBanner = null;
        target.adImageBannerClear = null;
        target.tvAdFlag = null;
        target.adLin = null;
        target.weatherDetailsScroll = null;
        target.dynamicStateLin = null;
        target.WDGDTAd = null;
        target.bannerContainer = null;
        target.danxiangliTvDetails = null;
        target.humidityPopup = null;
        target.windPowerPopup = null;

        // Removing each listener before dropping the view stops later clicks from reaching the
        // fragment. These calls depend on all eight view fields being set, which holds after the
        // constructor completes, because a failed lookup throws before the binding is built.
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
        view2131297376.setOnClickListener(null);
        view2131297376 = null;
        view2131297359.setOnClickListener(null);
        view2131297359 = null;
        view2131296963.setOnClickListener(null);
        view2131296963 = null;
    }
}
