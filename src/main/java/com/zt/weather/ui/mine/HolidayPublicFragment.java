/*
 * Lists one of two holiday lists on a timeline, chosen by the "pos" argument. The fragment builds
 * an empty adapter, and an Otto HolidayEvent later fills it with the public list (pos 0) or the
 * lunar list (pos 1). Each row shows the start date, the name and a description whose time
 * distance suffix is coloured.
 */
package com.zt.weather.ui.mine;

import android.content.Context;
import android.os.Bundle;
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
import com.zt.weather.databinding.FragmentHolidayPublicBinding;
import com.zt.weather.databinding.ItemHolidayPublicBinding;
import com.zt.weather.entity.event.HolidayEvent;
import com.zt.weather.entity.original.CalendarVacationResults;

import com.squareup.otto.Subscribe;

public class HolidayPublicFragment extends BasicFragment {
  FragmentHolidayPublicBinding binding;
  private HolidayPublicAdapter adapter;
  private int pos;

  @Override
  public int getContentLayout() {
    return R.layout.fragment_holiday_public;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
      binding = (FragmentHolidayPublicBinding) getBindView();
    // Without arguments, pos stays 0, so the public holiday list is shown.
    if (getArguments() != null) pos = getArguments().getInt("pos");
    binding.recycler.setLayoutManager(new LinearLayoutManager(getBasicActivity()));
    adapter = new HolidayPublicAdapter(getBasicActivity(), pos);
    binding.recycler.setAdapter(adapter);
  }

  /**
   * Otto delivers the event, which carries both lists; a null or empty chosen list leaves the
   * current rows unchanged.
   */
  @Subscribe
  public void HolidayEvent(HolidayEvent holidayEvent) {
    if (pos == 0
        && holidayEvent.results.jieris != null
        && holidayEvent.results.jieris.size() > 0) {
      adapter.setData(holidayEvent.results.jieris);
    }
    if (pos == 1
        && holidayEvent.results.nonglijieris != null
        && holidayEvent.results.nonglijieris.size() > 0) {
      adapter.setData(holidayEvent.results.nonglijieris);
    }
  }

  public static class HolidayPublicAdapter
      extends BasicRecyclerAdapter<CalendarVacationResults.Bean, HolidayPublicAdapter.HolidayPublicHolder> {
    Context mContext;
    private int mPos;

    /**
     * The position is the same pos value, used to pick how each row's description is built.
     */
    public HolidayPublicAdapter(Context context, int position) {
      super(context);
      this.mContext = context;
      this.mPos = position;
    }

    /**
     * Every row uses the same layout.
     */
    @Override
    public int getViewType(int position) {
      return R.layout.item_holiday_public;
    }

    public class HolidayPublicHolder
        extends BasicRecyclerHolder<CalendarVacationResults.Bean> {
      public HolidayPublicHolder(View itemView) {
        super(itemView);
      }

      @Override
      public void bindViewHolder(CalendarVacationResults.Bean bean, int position) {
        // The binding is taken from itemView on every bind.
        ItemHolidayPublicBinding itemBinding = DataBindingUtil.bind(itemView);
        // A start_time containing 'T' is parsed with the date-time pattern, and otherwise as a
        // date only. The same parse then yields the year, the month and the day parts.
        String year = DateUtils.format(bean.start_time, bean.start_time.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss":"yyyy-MM-dd",  "yyyy年");
        String month = DateUtils.format(bean.start_time,  bean.start_time.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss":"yyyy-MM-dd", "MM月");
        String day = DateUtils.format(bean.start_time, bean.start_time.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss":"yyyy-MM-dd", "dd");
        // Timeline connectors: hide the top one on the first item, the bottom one on the last
        ViewUtils.setVisible(itemBinding.topLine, position != 0);
        // Example: with 3 rows, row 0 hides the top line, row 2 hides the bottom line, and row 1
        // shows both.
        ViewUtils.setVisible(itemBinding.bottomLine, position != HolidayPublicAdapter.this.getData().size() - 1);
        ViewUtils.setText(itemBinding.dayText, day + "");
        ViewUtils.setText(itemBinding.monthText, month + "");
        ViewUtils.setText(itemBinding.nameText, bean.name);
        // Mode 0 describes the date in Gregorian form; any other mode uses bean.lunar_calendar.
        if (mPos == 0) {
          // find locates the bracketed time distance suffix, and only that part gets the calendar
          // colour.
          ViewUtils.setText(
              itemBinding.descText,
              SpanUtils.create(year + month + day + "日 " + bean.week + " (" + bean.time_distance + "后)")
                  .find("(" + bean.time_distance + "后)")
                  .setForegroundColor(ResourceUtils.getColor(R.color.calendar_backround))
                  .build());
        } else {
          ViewUtils.setText(
              itemBinding.descText,
              SpanUtils.create(bean.lunar_calendar + " " + bean.week + " (" + bean.time_distance + "后)")
                  .find("(" + bean.time_distance + "后)")
                  .setForegroundColor(ResourceUtils.getColor(R.color.calendar_backround))
                  .build());
        }
      }
    }
  }
}
