/*
 * Calls CalendarDataSource against the local server that the ServerCalls rule starts and points
 * the app at, passing proxy views that record each callback. Requests are asynchronous;
 * server.await runs the main looper until the named view method has been called, then returns its
 * first argument.
 */
package com.zt.weather.presenter;

import com.zt.lib_basic.util.DateUtils;
import com.zt.weather.contract.CalendarContract;
import com.zt.weather.entity.original.CalendarVacationResults;
import com.zt.weather.entity.original.HuangLiResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarDataSourceTest {

    @Rule
    public ServerCalls server = new ServerCalls();

    @Test
    public void almanacIsForTheAskedDay() throws Exception {
        // the first day of the 丙午 (horse) year, a Tuesday
        CalendarDataSource.getInstance().getHuangli(server.view(CalendarContract.HuangliView.class), "2026-2-17");
        // The result arrives as the first argument of showHuangli.
        HuangLiResults day = server.await("showHuangli");

        assertEquals("正月", day.nongli_month);
        assertEquals("初一", day.nongli_day);
        assertEquals("二", day.week);
        assertEquals("马", day.sheng_xiao);
        // sui_ci must hold at least three entries, and the third is the year's.
        assertEquals("丙午年", day.sui_ci.get(2));
        // yi must have a first group with at least one value.
        assertTrue(day.yi.get(0).values.size() > 0);
    }

    @Test
    public void holidayEndsInTheFormTheHolidayPageReads() throws Exception {
        CalendarDataSource.getInstance().getCalendarVacations(server.view(CalendarContract.VacationView.class));
        CalendarVacationResults vacations = server.await("showCalendarVacations");

        // HolidaySeasonFragment's "假期：MM月dd日-MM月dd日" row
        String end = DateUtils.formatDate(vacations.jiejiaris.get(0).end_time, "yyyy年MM月dd日", "MM月dd日");
        // formatDate re-reads end_time from yyyy年MM月dd日 into MM月dd日, e.g. 2026年10月08日 becomes
        // 10月08日; a two-digit month and day show that end_time came in the long form.
        assertTrue(end, end.matches("\\d\\d月\\d\\d日"));
    }
}
