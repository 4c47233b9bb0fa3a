/*
 * Shows up to three vacation entries as a short timeline on the profile tab. Each row splits
 * start_time into year, month and day text, choosing the parse pattern by whether the string
 * contains "T". It then adds the weekday and a highlighted distance phrase.
 */
package com.zt.weather.ui.mine;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemHolidayPublicBinding;
import com.zt.weather.entity.original.CalendarVacationResults;

public class MineHolidayAdapter
        extends BasicRecyclerAdapter<CalendarVacationResults.Bean, MineHolidayAdapter.MineHolidayHolder> {
    Context mContext;

    public MineHolidayAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    // Shows at most three holidays.
    @Override
    public int getItemCount() {
        // Only the row count is capped; getData still holds the full list. With five entries, rows
        // 0 to 2 are shown, and a null list gives no rows.
        return getData() == null ? 0 : Math.min(getData().size(), 3);
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_holiday_public;
    }

    public class MineHolidayHolder extends BasicRecyclerHolder<CalendarVacationResults.Bean> {
        public MineHolidayHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(CalendarVacationResults.Bean bean, int position) {
            ItemHolidayPublicBinding binding = DataBindingUtil.bind(itemView);
            // A start_time containing "T" is parsed as yyyy-MM-dd'T'HH:mm:ss, and any other as
            // yyyy-MM-dd. It is then printed as yyyy年, MM月 or dd.
            final String yearString = DateUtils.formatDate(
                    bean.start_time,
                    bean.start_time.contains("T")
                            ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd",
                    "yyyy年");
            final String monthString = DateUtils.formatDate(
                    bean.start_time,
                    bean.start_time.contains("T")
                            ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd",
                    "MM月");
            final String dayString = DateUtils.formatDate(
                    bean.start_time,
                    bean.start_time.contains("T")
                            ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd",
                    "dd");
            ViewUtils.setVisible(binding.topView, position != 0);
            // Compared with getItemCount rather than the list size. With five entries, the bottom
            // connector is hidden on row 2, the last row shown.
            ViewUtils.setVisible(binding.bottomView, position != MineHolidayAdapter.this.getItemCount() - 1);
            ViewUtils.setText(binding.dayText, "" + dayString);
            ViewUtils.setText(binding.monthText, "" + monthString);
            ViewUtils.setText(binding.nameText, bean.name);
            // The text reads yyyy年MM月dd日 week (distance后), and only the bracketed distance phrase
            // is coloured, found by selecting that exact substring.
            ViewUtils.setText(binding.holidayText,
                    SpanUtils.of(yearString + monthString + dayString
                                    + "日 " + bean.week + " (" + bean.time_distance + "后)")
                            .select("(" + bean.time_distance + "后)")
                            .setForegroundColor(ResourceUtils.getColor(R.color.calendar_backround)).create());
        }
    }
}
