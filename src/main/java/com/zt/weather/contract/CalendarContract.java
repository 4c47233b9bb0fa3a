/*
 * Contract that ties CalendarPresenter's four requests to the views that show their CalendarApi
 * results: HuangliView for the almanac, FestivalView for festivals and dream keywords, and
 * VacationView for the holiday schedule.
 */
package com.zt.weather.contract;

import com.zt.lib_basic.view.BaseView;
import com.zt.weather.entity.original.CalendarVacationResults;
import com.zt.weather.entity.original.DreamPopularResults;
import com.zt.weather.entity.original.FestivalResults;
import com.zt.weather.entity.original.HuangLiResults;

import java.util.List;

public class CalendarContract {
    public interface CalendarPresenter {

        void getHuangli(HuangliView vi, String day);

        void getFestival(FestivalView vi, String day);

        //周公解梦
        void getDreamPopular(FestivalView vi);

        void getCalendarVacations(VacationView vi);

    }

    /**
     * 黄历
     */
    public interface HuangliView extends BaseView {

        void showHuangli(HuangLiResults data);

        void showHuangliError(String message);

    }

    /**
     * 节假日
     */
    public interface FestivalView extends BaseView {

        void showFestivals(List<FestivalResults> data);

        //热搜关键字
        void showDreamPopular(List<DreamPopularResults> data);

        void showCalendarError(String message);

        void onCalendarFinish();

    }

    /**
     * 假期安排
     */
    public interface VacationView extends BaseView {

        void showCalendarVacations(CalendarVacationResults data);

        /**
         * Takes no message, unlike showHuangliError and showCalendarError.
         */
        void showVacationsError();
    }
}
