/*
 * Shows an almanac card (lunar date, today's date and weekday, and up to three items each from the
 * yi and ji lists) above a list of life indexes fed by LifeIndexAdapter. bindHomePage fills the
 * almanac and the adapter's icons, and bindWeather fills the index list and its summary title.
 * Each of them recomputes the outer container's visibility from the current visibility of both
 * sections, so the two may be called in either order. Two RomUtils flags gate the almanac group
 * and the icon update, and the calendar button opens CalendarActivity after logging an analytics
 * event.
 */
package com.zt.weather.ui.weather.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemWeatherLifeIndexBinding;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.HuangLiResults;
import com.zt.weather.entity.original.weathers.WeatherBean;
import com.zt.weather.ui.weather.apdater.LifeIndexAdapter;
import com.zt.weather.ui.weather.calendar.CalendarActivity;

import java.util.ArrayList;
import java.util.List;

public class WeatherIndexView extends ConstraintLayout {


    ItemWeatherLifeIndexBinding binding;
    private LifeIndexAdapter adapter;

    public WeatherIndexView(@NonNull Context context) {
        this(context, null);
    }

    public void bindHomePage(HomePageResults homePageResults) {
        // The almanac group is visible only when the results, huangli and its yi list are all
        // non-null and the ModuleNamerZYBG flag is on; an empty yi list still counts as present.
        ViewUtils.setVisible(binding.huangliLayout.huangliGroup, homePageResults != null && homePageResults.huangli != null && homePageResults.huangli.yi != null && RomUtils.ModuleNamerZYBG);
        // Must run after the line above, since it reads the visibility just set there.
        ViewUtils.setVisible(binding.lifeIndexContainer, this.binding.huangliLayout.huangliGroup.getVisibility() == View.VISIBLE || this.binding.lifeIndexList.getVisibility() == View.VISIBLE);
        if (homePageResults != null && homePageResults.huangli != null) {
            // Month and day strings are joined with no separator.
            ViewUtils.setText(binding.huangliLayout.lunarDateText, homePageResults.huangli.nongli_month + homePageResults.huangli.nongli_day);
            // The yyyy/MM/dd part comes from the device clock; only the weekday text is taken from
            // huangli.
            ViewUtils.setText(binding.huangliLayout.dateText, DateUtils.format(DateUtils.getCurrentTime(), "yyyy/MM/dd") + " 星期" + homePageResults.huangli.week);

            if (homePageResults.huangli.yi != null && homePageResults.huangli.yi.size() > 0) {
                List<String> yiList = new ArrayList<>();
                // Collects at most three values across all YiBean entries in order. The break only
                // leaves the inner loop, so later beans are still visited but add nothing once
                // three are held.
                for (HuangLiResults.YiBean it : homePageResults.huangli.yi) {
                    for (String item : it.values) {
                        if (yiList.size() < 3) {
                            yiList.add(item);
                        } else {
                            break;
                        }
                    }
                }
                if (yiList.size() > 0) {
                    // List.toString gives "[a, b, c]"; removing the brackets and turning each
                    // comma into two spaces yields "a   b   c", with three spaces between items
                    // because the space after each comma stays. When the list stays empty the text
                    // view keeps its earlier value.
                    ViewUtils.setText(binding.huangliLayout.yiText, yiList.toString().replace("[", "").replace("]", "").replace(",", "  "));
                }
            }
            // Same three-item collection and formatting as the yi list, written to jiText.
            if (homePageResults.huangli.ji != null && homePageResults.huangli.ji.size() > 0) {
                List<String> jiList = new ArrayList<>();
                for (HuangLiResults.JiBean it : homePageResults.huangli.ji) {
                    for (String item : it.values) {
                        if (jiList.size() < 3) {
                            jiList.add(item);
                        } else {
                            break;
                        }
                    }
                }
                if (jiList.size() > 0) {
                    ViewUtils.setText(binding.huangliLayout.jiText, jiList.toString().replace("[", "").replace("]", "").replace(",", "  "));
                }

            }
        }
        // Icons are only pushed when ModuleNamerSHZSICON is on, and the zhishu list is handed over
        // even if it is null.
        if (adapter != null && homePageResults != null && RomUtils.ModuleNamerSHZSICON) {
            adapter.setIcons(homePageResults.zhishu);
        }
    }


    /**
     * Does nothing unless the bean, its realtime part and that part's weatherdata are all
     * non-null, so an incomplete bean leaves the previous indexes and visibility in place.
     */
    public void bindWeather(WeatherBean postRes) {
        if (postRes == null)
            return;
        if (postRes.realmGet$weatherrealtime() == null || postRes.realmGet$weatherrealtime().realmGet$weatherdata() == null)
            return;
        // The index list is shown only for a non-empty zhishus list; the container line after it
        // must follow so it sees this new state.
        ViewUtils.setVisible(binding.lifeIndexList, postRes.realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus() != null && postRes.realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus().size() > 0);
        ViewUtils.setVisible(binding.lifeIndexContainer, this.binding.huangliLayout.huangliGroup.getVisibility() == View.VISIBLE || this.binding.lifeIndexList.getVisibility() == View.VISIBLE);


        // The title is built from the first daily entry. For example, wea "晴", mintem 12, maxtem
        // 20, win "东风", win_speed "3级" gives "晴 12°～20° 东风3级". It is empty when the day data is
        // null or its list is null or empty.
        String title = postRes.realmGet$weatherday() != null && postRes.realmGet$weatherday().realmGet$weatherdatas() != null && postRes.realmGet$weatherday().realmGet$weatherdatas().size() > 0 ?
                postRes.realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea() + " " + postRes.realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "°～"
                        + postRes.realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "° " + postRes.realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$win() + postRes.realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$win_speed()
                : "";
        // The adapter receives the zhishus list together with the summary title, even when the
        // list is null or empty.
        adapter.setLifeIndexes(title, postRes.realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus());
    }

    public WeatherIndexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherIndexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_weather_life_index, this, true);
        // The title is set once here as bold HTML text and neither bind method changes it.
        ViewUtils.setText(binding.huangliLayout.titleText, Html.fromHtml("<b>今日生活指数</b>"));
        adapter = new LifeIndexAdapter(context);
        binding.lifeIndexList.setAdapter(adapter);
        // Logs the home_shzs_rl event with MobclickAgent before starting the calendar screen.
        ViewUtils.setOnClick(binding.huangliLayout.calendarButton, view -> {
            MobclickAgent.onEvent(context, "home_shzs_rl");
            IntentUtils.startActivity(context, CalendarActivity.class);
        });
    }
}
