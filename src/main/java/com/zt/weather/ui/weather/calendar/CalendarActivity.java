/*
 * Shows a month calendar with festival markers, the almanac for the selected day, the next solar
 * term, popular dream searches, an icon grid and an optional native ad. onCreate binds the views,
 * records the shown year and calls initData, which starts the festival, almanac, dream and icon
 * requests through the data-source singletons. Results come back through the show* callbacks that
 * this activity implements as the contracts' views. showCalendarError, showHuangliError,
 * showVacationsError and onCalendarFinish only start requests. Selecting a day refreshes the
 * header, reloads that day's almanac and, on a year change, that year's festivals, whose markers
 * accumulate in schemeMap.
 */
package com.zt.weather.ui.weather.calendar;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.config.AppConfig;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.CalendarContract;
import com.zt.weather.contract.UserContract;
import com.zt.weather.databinding.ActivityCalendarBinding;
import com.zt.weather.entity.original.CalendarVacationResults;
import com.zt.weather.entity.original.DreamPopularResults;
import com.zt.weather.entity.original.FestivalResults;
import com.zt.weather.entity.original.HuangLiResults;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.presenter.CalendarDataSource;
import com.zt.weather.presenter.UserDataSource;
import com.zt.weather.ui.mine.HolidayRemindActivity;
import com.zt.weather.ui.mine.MineIconAdapter;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wheelpicker.widgets.WheelDatePicker;

public class CalendarActivity extends BasicAppActivity implements CalendarView.OnCalendarSelectListener, View.OnClickListener, CalendarContract.FestivalView, CalendarContract.VacationView, CalendarContract.HuangliView, UserContract.IconView {

    /**
     * Assigned in onCreate; every view access goes through it, so no callback may run before
     * onCreate sets it.
     */
    ActivityCalendarBinding binding;
    /**
     * Year whose festivals were last requested; compared on each selection so the same year is not
     * fetched again.
     */
    private int currentYear;
    private DreamSearchAdapter dreamAdapter;
    private MineIconAdapter iconAdapter;

    /**
     * Festival markers keyed by the Calendar's toString; the whole map is handed to the calendar
     * view after each festival load, and nothing removes entries, so earlier years stay marked.
     */
    private Map<String, Calendar> schemeMap = new HashMap<>();

    /**
     * Builds a marked day with the given color and scheme text, plus one empty Scheme added to its
     * scheme list.
     */
    private Calendar newScheme(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    @Override
    public void showFestivals(List<FestivalResults> mBeanList) {
        for (FestivalResults bean : mBeanList) {
            // Takes the text before the first "T" and splits it on "-" into year, month and day,
            // so the date text must contain a "T".
            String[] days = bean.date.substring(0, bean.date.indexOf("T")).split("-");
            int year = Integer.parseInt(days[0]);
            int month = Integer.parseInt(days[1]);
            int date = Integer.parseInt(days[2]);
            // Every festival gets the same color value, -1, whatever its work type.
            int schemeColor =-1;
            "休".equals(bean.workt_ype);
            // Two equal Calendars are built: the first only supplies the key, the second is
            // stored; a second entry for the same day overwrites the first.
            schemeMap.put(newScheme(year, month, date, schemeColor, bean.workt_ype).toString(),
                    newScheme(year, month, date, schemeColor, bean.workt_ype));
        }
        binding.calendarView.setSchemeDate(schemeMap);
    }

    // Requests the festivals of the year the date belongs to
    @Override
    public void showCalendarError(String date) {
        CalendarDataSource.getInstance().getFestival(this, date);
    }

    @Override
    public void showVacationsError() {
        // Requests the vacation and solar-term data, delivered to showCalendarVacations.
        CalendarDataSource.getInstance().getCalendarVacations(this);
    }

    // Requests the almanac entry of the given day
    @Override
    public void showHuangliError(String date) {
        CalendarDataSource.getInstance().getHuangli(this, date);
    }

    @Override
    public void showHuangli(HuangLiResults results) {
        // Shows element 2 of sui_ci, the zodiac in 【】, then elements 1 and 0.
        if (results != null && results.sui_ci !=null && results.sui_ci.size() > 0) {
            ViewUtils.setText(binding.tvSuiCi, results.sui_ci.get(2)+"【" + results.sheng_xiao + "】 "+results.sui_ci.get(1)+" "+results.sui_ci.get(0));
        }

        if (results != null && results.yi != null && results.yi.size() > 0) {
            // Flattens the values of every yi entry into one list, in order.
            List<String> values = new ArrayList<>();
            for (HuangLiResults.YiBean yiBean : results.yi) {
                for (String value : yiBean.values) {
                    values.add(value);
                }
            }
            if (values.size() > 0) {
                // List text like "[a, b]" loses its brackets and 【】 marks and its commas become 、,
                // giving "a、 b" (the space after each comma stays).
                ViewUtils.setText(binding.tvYi, values.toString().replace("[", "").replace("]", "").replace("【", "").replace("】", "").replace(",", "、"));
            }
        }
        if (results != null && results.ji != null && results.ji.size() > 0) {
            // Same flattening and formatting as for yi, for the ji entries.
            List<String> values = new ArrayList<>();
            for (HuangLiResults.JiBean jiBean : results.ji) {
                for (String value : jiBean.values) {
                    values.add(value);
                }
            }
            if (values.size() > 0) {
                ViewUtils.setText(binding.tvJi, values.toString().replace("[", "").replace("]", "").replace("【", "").replace("】", "").replace(",", "、"));
            }
        }
    }

    @Override
    public void showDreamPopular(List<DreamPopularResults> results) {
        // Replaces the adapter's rows with the new popular list.
        dreamAdapter.setData(results);
    }

    /**
     * Runs once from onCreate after currentYear is set: festivals for January 1 of that year,
     * almanac for the view's current day.
     */
    public void initData() {
        showCalendarError(currentYear + "-01-01");
        // Month and day are not zero-padded, so single-digit values appear as one digit.
        showHuangliError(binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" + binding.calendarView.getCurDay());
        onCalendarFinish();
        showIconModule(100);
        // The dream section is only made visible here; without the flag its visibility is left as
        // the layout defines it.
        if (RomUtils.ModuleNamerZGJM) {
            binding.layoutDream.setVisibility(View.VISIBLE);
        }
        showCalendarAd();
    }

    @Override
    public void showCalendarVacations(CalendarVacationResults results) {
        if (null != results) {
            // Only the first solar term in the list is shown.
            if (null != results.jieqis && results.jieqis.size() > 0) {
                ViewUtils.setVisible(binding.layoutSolarTerm, true);
                ViewUtils.setText(binding.tvSolarTermName, results.jieqis.get(0).name);
                // A start time containing "T" is reparsed as yyyy-MM-dd'T'HH:mm:ss and shown as
                // month and day; any other text is shown unchanged.
                if (results.jieqis.get(0).start_time.contains("T")) {
                    ViewUtils.setText(binding.tvSolarTermDate, DateUtils.formatDate(results.jieqis.get(0).start_time, "yyyy-MM-dd'T'HH:mm:ss", "MM月dd日"));
                } else {
                    ViewUtils.setText(binding.tvSolarTermDate, results.jieqis.get(0).start_time);
                }
                ViewUtils.setText(binding.tvSolarTermWeek, results.jieqis.get(0).week + "");
                ViewUtils.setText(binding.tvSolarTermDistance, results.jieqis.get(0).time_distance + "后");
            }
        }
        // The click is set even when results are null or have no terms.
        ViewUtils.setOnClick(binding.layoutSolarTerm, (view) -> openHolidayRemind(view));
    }

    // Requests the popular dream searches
    @Override
    public void onCalendarFinish() {
        CalendarDataSource.getInstance().getDreamPopular(this);
    }

    private void openHolidayRemind(View view) {
        Bundle bundle = new Bundle();
        // Opens HolidayRemindActivity with the extra "position" set to 2.
        bundle.putInt("position", 2);
        IntentUtils.startActivity(this, HolidayRemindActivity.class, bundle);
    }

    private void onDatePicked(WheelDatePicker picker, Date date) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(date);
        // java.util.Calendar months start at 0 while the calendar view's start at 1, hence the +1.
        binding.calendarView.scrollToCalendar(c.get(java.util.Calendar.YEAR),
                c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DATE), false, true);
    }

    @Override
    public void onClick(View v) {
        // Views whose ids match no case are ignored.
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_title:
                // Picking a date scrolls the calendar to it; cancelling does nothing.
                ViewUtils.showDatePicker(this, (picker, date) -> onDatePicked(picker, date), () -> {
                });
                break;
            case R.id.tv_dream_more:
                // Opens the feed endpoint's dream page with a title.
                IntentUtils.openUrlWithTitle(this, AppConfig.getConfig().feed.feedEndPoint + "api/ZGJM", "周公解梦");
                break;
            case R.id.hexagram:
                String url = "https://fortune.example/yishengbazixiangpi/index?channel=CHANNEL_ID";
                IntentUtils.openUrlWithTitle(this, url, "测八字");
                break;
        }
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent, so the header is padded below by the status bar
        // height.
        StatusBarTransparentForWindow();
        binding = (ActivityCalendarBinding) getBindView();
        int inset = ScreenUtils.getStatusBarHeight(this);
        binding.layoutTop.setPadding(0, inset, 0, 0);
        binding.rvDream.setDivider(ResourceUtils.getColor(R.color.app_color_ff), ScreenUtils.dp2px(15f));
        dreamAdapter = new DreamSearchAdapter(this);
        binding.rvDream.setAdapter(dreamAdapter);
        // Icons are laid out four per row.
        binding.rvIcons.setLayoutManager(new GridLayoutManager(this, 4));
        iconAdapter = new MineIconAdapter(this, 3, 4);
        binding.rvIcons.setAdapter(iconAdapter);
        binding.calendarView.setOnCalendarSelectListener(this);
        // Must be set before initData, which builds the festival request from it.
        currentYear = binding.calendarView.getCurYear();
        ViewUtils.setText(binding.tvYearMonth, binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        // Lunar date label: 闰 when getLeapMonth is non-zero, then the Chinese month name and day;
        // onCalendarSelect builds the same text for later selections.
        ViewUtils.setText(binding.tvLunarDate, (binding.calendarView.getSelectedCalendar().getLeapMonth() == 0 ? "" : "闰") + WeatherUtils.getChineseMonthName((binding.calendarView.getSelectedCalendar().getLunarCalendar().getMonth()))
                + WeatherUtils.getChineseDay((binding.calendarView.getSelectedCalendar().getLunarCalendar().getDay()))
        );

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        initData();
        // Vacation and solar-term data is requested after the other initial requests.
        showVacationsError();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; other actions return false so default handling goes
        // on.
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            SystemManager.getInstance().hideSoftInput(this);
            // An empty search box falls back to its hint text
            String searchContent = ViewUtils.isEmpty(binding.etSearch) ? binding.etSearch.getHint().toString() : binding.etSearch.getText().toString();

            // Uri.encode percent-escapes the text, so non-ASCII search words survive in the query.
            String url = AppConfig.getConfig().feed.feedEndPoint + "api/ZGJM" + "?keywored=" + Uri.encode(searchContent);
            IntentUtils.openUrl(this, url);
            return true;
        }
        return false;
    }

    @Override
    public void showIconModule(int posId) {
        // The icon section is shown and requested only when its flag is set; posId is passed
        // through to the request.
        if (RomUtils.ModuleNamerZYBG) {
            binding.layoutIconModule.setVisibility(View.VISIBLE);
            UserDataSource.getInstance().getIcons(this, posId);
        }
    }

    @Override
    public void showIcons(List<Icons> iconList) {
        // The list section is hidden for a null or empty list, but the list is still given to the
        // adapter.
        ViewUtils.setVisible(binding.layoutIcons, iconList != null && iconList.size() > 0);
        iconAdapter.setData(iconList);
    }

    private void showCalendarAd() {
        // No ad is built unless ads are open; the calendar-specific switch is then passed as the
        // enabled flag, and the ad is 16dp narrower than the screen.
        if (RomUtils.isOpenAd) {
            new NativeAdManager.NativeAdBuilder(this)
                    .setEnabled(RomUtils.CalendarInfoAdSwitch)
                    .setPosId(RomUtils.calendar_info)
                    .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16f))
                    .setContainerView(binding.layoutAd.adContainer)
                    .setExpressView(binding.layoutAd.expressContainer)
                    .setFeedView(binding.layoutAd.feedLayout)
                    .setGdtClickView(binding.layoutAd.gdtClickLayout)
                    .setDescView(binding.layoutAd.tvDesc)
                    .setTitleView(binding.layoutAd.tvTitle)
                    .setImageView(binding.layoutAd.ivImage)
                    .setReadCountView(binding.layoutAd.tvReadCount)
                    .build2();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        ViewUtils.setText(binding.tvYearMonth, calendar.getYear() + "年" + calendar.getMonth() + "月");
        ViewUtils.setText(binding.tvLunarDate, (calendar.getLeapMonth() == 0 ? "" : "闰") + WeatherUtils.getChineseMonthName(calendar.getLunarCalendar().getMonth())
                + WeatherUtils.getChineseDay(calendar.getLunarCalendar().getDay()));
        // Festivals reload only when the year changes and is not after the current year: selecting
        // a day in next year keeps currentYear and sends no request.
        if (currentYear != calendar.getYear() && calendar.getYear() <= java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)) {
            currentYear = calendar.getYear();
            showCalendarError(currentYear + "-01-01");
        }
        // The almanac is requested for every selection, even within the same year.
        showHuangliError(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
    }

    /**
     * Dates outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }
}
