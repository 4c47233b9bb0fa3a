/*
 * Serves the calendar screens' data requests through one shared instance. Each presenter method
 * gets a call from the inherited mService and hands it, with the calling view, to the inherited
 * getTask. It then executes the call with a ToastTaskCallback whose onDataSuccess passes the
 * decoded result straight to one show method on that same view. No state besides the singleton is
 * kept between calls, so they can be made in any order.
 */
package com.zt.weather.presenter;

import com.zt.lib_basic.data.remote.DataSource;
import com.zt.weather.api.CalendarApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.CalendarContract;
import com.zt.weather.entity.original.CalendarVacationResults;
import com.zt.weather.entity.original.DreamPopularResults;
import com.zt.weather.entity.original.FestivalResults;
import com.zt.weather.entity.original.HuangLiResults;

import java.util.List;

/**
 * @desc DataSource:日历数据中心
 */
public class CalendarDataSource extends DataSource<CalendarApi> implements
        CalendarContract.CalendarPresenter {

    /**
     * Created lazily by getInstance, then shared by every caller. Nothing in this class ever
     * resets it.
     */
    private static CalendarDataSource instance;

    /**
     * 单例 双重校验指定
     */
    public static CalendarDataSource getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // class lock, stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (CalendarDataSource.class) {
                if (instance == null) {
                    instance = new CalendarDataSource();
                }
            }
        }

        return instance;
    }

    @Override
    public void getHuangli(CalendarContract.HuangliView view, String calendar) {
        // calendar is forwarded unchanged. None of the four calls here overrides the toast or
        // progress flags, so each keeps ToastTaskCallback's defaults.
        getTask(view,mService.getHuangli(calendar)).execute(new ToastTaskCallback<HuangLiResults>(view) {
            @Override
            public void onDataSuccess(HuangLiResults result) {
                view.showHuangli(result);
            }
        });
    }

    @Override
    public void getFestival(CalendarContract.FestivalView view, String month) {
        getTask(view,mService.getFestival(month)).execute(new ToastTaskCallback<List<FestivalResults>>(view) {
            @Override
            public void onDataSuccess(List<FestivalResults> result) {
                view.showFestivals(result);
            }
        });
    }

    @Override
    public void getDreamPopular(CalendarContract.FestivalView view) {
        getTask(view,mService.getDreamPopular()).execute(new ToastTaskCallback<List<DreamPopularResults>>(view) {
            @Override
            public void onDataSuccess(List<DreamPopularResults> result) {
                view.showDreamPopular(result);
            }
        });
    }

    @Override
    public void getCalendarVacations(CalendarContract.VacationView view) {
        getTask(view,mService.getCalendarVacations()).execute(new ToastTaskCallback<CalendarVacationResults>(view) {
            @Override
            public void onDataSuccess(CalendarVacationResults result) {
                view.showCalendarVacations(result);
            }
        });
    }
}
