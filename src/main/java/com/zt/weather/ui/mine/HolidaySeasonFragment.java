/*
 * Lists vacation periods one row per entry under a year heading. onViewCreated builds the
 * RecyclerView and its adapter. The jiejiaris list from a HolidayEvent, delivered through an Otto
 * @Subscribe method, then fills both the rows and the heading. Each row shows the start date split
 * into month and day, the vacation span with its day count highlighted, and any make-up workday
 * text.
 */
package com.zt.weather.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zt.lib_basic.component.BasicFragment;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.FragmentHolidaySeasonBinding;
import com.zt.weather.databinding.ItemHolidaySeasonBinding;
import com.zt.weather.entity.event.HolidayEvent;
import com.zt.weather.entity.original.CalendarVacationResults;

import com.squareup.otto.Subscribe;

import java.util.List;

public class HolidaySeasonFragment extends BasicFragment {
    FragmentHolidaySeasonBinding binding;
    private HolidaySeasonAdapter adapter;

    /**
     * Binding and adapter are only assigned in onViewCreated, so this handler relies on the view
     * existing when the event arrives.
     */
    @Subscribe
    public void HolidayEvent(HolidayEvent event) {
        List<CalendarVacationResults.Bean> jiejiaris = event.results.jiejiaris;
        // A null or empty list is ignored, leaving earlier rows in place.
        if (jiejiaris != null && jiejiaris.size() > 0) {
            adapter.setData(event.results.jiejiaris);
            // The heading year comes from the first entry only. A start_time containing "T" is
            // parsed as yyyy-MM-dd'T'HH:mm:ss and any other as yyyy-MM-dd, and the result is
            // printed as yyyy年.
            ViewUtils.setText(binding.tvYear, DateUtils.formatDate(
                    event.results.jiejiaris.get(0).start_time,
                    event.results.jiejiaris.get(0).start_time.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd",
                    "yyyy年"));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentHolidaySeasonBinding) getBindView();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBasicActivity()));
        adapter = new HolidaySeasonAdapter(getBasicActivity());
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_holiday_season;
    }

    /**
     * Binds CalendarVacationResults.Bean rows to a single layout; getViewType returns the layout
     * id for every position.
     */
    public static class HolidaySeasonAdapter
            extends BasicRecyclerAdapter<CalendarVacationResults.Bean, HolidaySeasonAdapter.HolidaySeasonHolder> {
        Context mContext;

        public HolidaySeasonAdapter(Context mContext) {
            super(mContext);
            this.mContext = mContext;
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_holiday_season;
        }

        public class HolidaySeasonHolder extends BasicRecyclerHolder<CalendarVacationResults.Bean> {
            public HolidaySeasonHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(CalendarVacationResults.Bean bean, int position) {
                // Gets the data binding for the row view each time a holder is bound.
                ItemHolidaySeasonBinding binding = DataBindingUtil.bind(itemView);
                // The top connector is hidden on the first row and the bottom one on the last row,
                // so the timeline starts and ends at the outer rows; with one row both are hidden.
                ViewUtils.setVisible(binding.topView, position != 0);
                ViewUtils.setVisible(binding.bottomView, position != HolidaySeasonAdapter.this.getData().size() - 1);
                DateUtils.formatDate(
                        bean.start_time,
                        bean.start_time.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd",
                        "yyyy年");
                // The month and the two-digit day are parsed separately from start_time, using the
                // same choice of pattern on "T".
                final String monthString = DateUtils.formatDate(
                        bean.start_time,
                        bean.start_time.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd",
                        "MM月");
                final String dayString = DateUtils.formatDate(
                        bean.start_time,
                        bean.start_time.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd",
                        "dd");
                ViewUtils.setText(binding.dayText, "" + dayString);
                ViewUtils.setText(binding.monthText, "" + monthString);
                ViewUtils.setText(binding.seasonText, bean.name);
                // end_time is always parsed as yyyy年MM月dd日, unlike start_time. The text reads
                // 假期：MM月dd日-MM月dd日 (count), and only the bracketed count is coloured, found by
                // selecting that exact substring.
                ViewUtils.setText(binding.holidayText,
                        SpanUtils.of("假期：" + monthString + dayString + "日-"
                                        + DateUtils.formatDate(
                                        bean.end_time,
                                        "yyyy年MM月dd日",
                                        "MM月dd日") + " (" + bean.time_count + ")")
                                .select("(" + bean.time_count + ")")
                                .setForegroundColor(ResourceUtils.getColor(R.color.calendar_backround))
                                .create());
                // A null or empty desc gives a blank line rather than a bare 调休： label.
                ViewUtils.setText(binding.paidLeaveText, "" + (!TextUtils.isEmpty(bean.desc) ? "调休：" + bean.desc : ""));
            }
        }
    }
}
