package com.zt.weather.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zt.weather.entity.original.weathers.WeatherDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The 40-day calendar: the days in pages of three weeks (7 columns, 3 rows), swiped sideways.
 * Each cell shows the day of month, the weather and the high/low; a tap selects the cell and tells
 * the listener its position in the whole list.
 */
public class PageGridView extends LinearLayout {
    private static final int COLUMNS = 7;
    private static final int ROWS = 3;
    private static final int PAGE_SIZE = COLUMNS * ROWS;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager viewPager;
    private final List<WeatherDataBean> data = new ArrayList<>();
    private int selected;
    private OnItemClickListener onItemClickListener;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        int height = (int) (ROWS * 64 * getResources().getDisplayMetrics().density);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /**
     * @param days     the cells, a multiple of 7 long
     * @param selected the position of the cell selected first; its page is shown
     */
    public void setData(List<WeatherDataBean> days, int selected) {
        data.clear();
        data.addAll(days);
        this.selected = selected;
        viewPager.setAdapter(new PageAdapter());
        viewPager.setCurrentItem(selected / PAGE_SIZE);
    }

    public WeatherDataBean getItem(int position) {
        return data.get(position);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setCurrentItem(int page) {
        viewPager.setCurrentItem(page);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void onCellClick(int position) {
        selected = position;
        // Redraws the pages the pager keeps so the old selection loses its highlight.
        viewPager.getAdapter().notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    private View createPage(ViewGroup container, int page) {
        LinearLayout rows = new LinearLayout(container.getContext());
        rows.setOrientation(VERTICAL);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(container.getContext());
            for (int c = 0; c < COLUMNS; c++) {
                int position = page * PAGE_SIZE + r * COLUMNS + c;
                row.addView(createCell(container.getContext(), position), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            rows.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        return rows;
    }

    private View createCell(Context context, int position) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(11);
        if (position >= data.size()) {
            return cell;
        }
        WeatherDataBean day = data.get(position);
        String date = day.realmGet$date();
        StringBuilder text = new StringBuilder(date == null ? "" : date.substring(date.lastIndexOf('/') + 1));
        if (day.realmGet$wea() != null) {
            text.append('\n').append(day.realmGet$wea())
                    .append('\n').append(day.realmGet$maxtem()).append('/').append(day.realmGet$mintem()).append('°');
        }
        cell.setText(text);
        cell.setTextColor(position == selected ? Color.WHITE : Color.parseColor("#FF333333"));
        cell.setBackgroundColor(position == selected ? Color.parseColor("#FF4A92F7") : Color.TRANSPARENT);
        cell.setOnClickListener(v -> onCellClick(position));
        return cell;
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (data.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            View view = createPage(container, page);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
