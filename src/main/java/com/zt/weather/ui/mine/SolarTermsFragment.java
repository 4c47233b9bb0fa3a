/*
 * Shows the jieqis entries carried by HolidayEvent in a three-column grid, with each cell showing
 * a name and a start date. onViewCreated builds the grid, its divider decoration and the adapter,
 * and the bus subscriber fills the adapter when an event arrives. A null or empty list leaves
 * earlier data in place. Start times containing "T" are reformatted to a date-only form, and other
 * start times are shown as they are.
 */
package com.zt.weather.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zt.lib_basic.component.BasicFragment;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.FragmentSolarTermsBinding;
import com.zt.weather.databinding.ItemSolarTermsBinding;
import com.zt.weather.entity.event.HolidayEvent;
import com.zt.weather.entity.original.CalendarVacationResults;
import com.zt.weather.view.GridItemDecoration;

import com.squareup.otto.Subscribe;

import java.util.List;

public class SolarTermsFragment extends BasicFragment {

    FragmentSolarTermsBinding binding;
    private SolarTermsAdapter adapter;

    /**
     * Depends on onViewCreated having already created the adapter.
     */
    @Subscribe
    public void HolidayEvent(HolidayEvent event) {
        List<CalendarVacationResults.Bean> list = event.results.jieqis;
        // Skipping empty lists keeps the previously shown terms.
        if (list != null && list.size() > 0) {
            adapter.setData(event.results.jieqis);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentSolarTermsBinding) getBindView();
        binding.recycler.setLayoutManager(new GridLayoutManager(getBasicActivity(), 3));

        // Adds the divider only when none is attached, so creating the view again does not stack
        // duplicate dividers.
        if (binding.recycler.getItemDecorationCount() == 0) {
            // The divider is one shape_stroke thick in both directions, and the last row gets no
            // bottom line.
            GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getBasicActivity())
                    .setHorizontalSpan(R.dimen.shape_stroke)
                    .setVerticalSpan(R.dimen.shape_stroke)
                    .setColorResource(R.color.app_divider)
                    .setColor(Color.parseColor("#26000000"))
                    .setShowLastLine(false)
                    .build();
            binding.recycler.addItemDecoration(itemDecoration);
        }
        adapter = new SolarTermsAdapter(getBasicActivity());
        binding.recycler.setAdapter(adapter);
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_solar_terms;
    }

    public static class SolarTermsAdapter extends BasicRecyclerAdapter<CalendarVacationResults.Bean,
            SolarTermsAdapter.SolarTermsHolder> {

        Context mContext;

        public SolarTermsAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_solar_terms;
        }

        public class SolarTermsHolder extends BasicRecyclerHolder<CalendarVacationResults.Bean> {

            public SolarTermsHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(CalendarVacationResults.Bean model, int position) {
                ItemSolarTermsBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setText(binding.tvSolar, model.name);
                // Any start_time containing "T" is parsed as "yyyy-MM-dd'T'HH:mm:ss" and shown as
                // "yyyy年MM月dd日", which drops the time part.
                if (model.start_time.contains("T")) {
                    ViewUtils.setText(binding.tvDate, DateUtils.reformat(model.start_time, "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日"));
                } else {
                    ViewUtils.setText(binding.tvDate, model.start_time);
                }
                // Checked entries take calendar_backround for the date and all others take
                // text_color_99; the color is set on every bind because holders are recycled.
                ViewUtils.setTextColor(binding.tvDate, ResourceUtils.getColor(model.is_checked ? R.color.calendar_backround : R.color.text_color_99));
            }
        }
    }
}
