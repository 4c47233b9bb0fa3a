/*
 * Shows holiday and solar-term lists in a four-tab pager and fetches the vacation data those lists
 * need. onCreate styles the toolbar and reads the starting tab from the intent. It then builds the
 * tabs and pager through setupTabs and posts a request to CalendarDataSource. A non-null result
 * comes back through showCalendarVacations, which posts it on the Otto bus as a HolidayEvent. The
 * pages read the data from that event through their own @Subscribe methods, not from fields of
 * this activity.
 */
package com.zt.weather.ui.mine;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.util.FragmentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.CalendarContract;
import com.zt.weather.databinding.ActivityHolidayRemindBinding;
import com.zt.weather.entity.event.HolidayEvent;
import com.zt.weather.entity.original.CalendarVacationResults;
import com.zt.weather.presenter.CalendarDataSource;

import java.util.Arrays;
import java.util.List;

public class HolidayRemindActivity extends BasicAppActivity implements CalendarContract.VacationView {
    ActivityHolidayRemindBinding binding;
    private int initialPosition;
    /**
     * The order fixes the page positions: title i becomes tab i, which HolidayPagerAdapter.getItem
     * maps to the page at the same position, and the number of titles sets the page count.
     */
    private String[] tabTitles = new String[] {"公众节日", "传统节日", "节气", "节假日"};

    @Override
    public void showCalendarVacations(CalendarVacationResults results) {
        // A null result is dropped, so no event is posted and the pages keep whatever they already
        // show.
        if (results != null) {
            OttoManager.getInstance().post(new HolidayEvent(results));
        }
    }

    /**
     * Tabs are added before the adapter is set because the adapter's getCount reads the tab count;
     * with no tabs the pager would have zero pages.
     */
    protected void setupTabs(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setText(titles.get(i));
            binding.tabs.addTab(tab);
        }

        // With four pages, a limit of 3 keeps every other page within range from any position, so
        // once created all pages stay alive to receive the bus event.
        binding.fragments.setOffscreenPageLimit(3);
        binding.fragments.setAdapter(new HolidayPagerAdapter(getSupportFragmentManager()));
        // The two listeners keep tab and page in step both ways: swiping the pager selects the
        // matching tab, and tapping a tab moves the pager.
        binding.fragments
                .addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.fragments.setCurrentItem(tab.getPosition());
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The starting page is applied last, once the adapter exists; for example an intent extra
        // "position" of 2 opens the solar-terms page.
        binding.fragments.setCurrentItem(initialPosition);
    }

    @Override
    public void showVacationsError() {
        // Passes this activity as the VacationView to CalendarDataSource to request vacation data.
        CalendarDataSource.getInstance().getCalendarVacations(this);
    }

    private class HolidayPagerAdapter extends FragmentPagerAdapter {

        public HolidayPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own position under "pos", whichever class is built for it.
            Bundle args = new Bundle();
            args.putInt("pos", position);
            // Tabs 0 and 1 both use HolidayPublicFragment, told apart by the "pos" argument.
            switch (position) {
                case 0:
                case 1:
                    return FragmentUtils.newInstance(HolidayPublicFragment.class, args);
                case 2:
                    return FragmentUtils.newInstance(SolarTermsFragment.class, args);
                case 3:
                    return FragmentUtils.newInstance(HolidaySeasonFragment.class, args);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // The page count follows the tab count, which is four with the titles above.
            return binding.tabs.getTabCount();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarColorLightMode(R.color.calendar_backround);
        mToolBar.setBackgroundColor(ResourceUtils.getColor(R.color.calendar_backround));
        this.setToolBarTitleColor(ResourceUtils.getColor(R.color.white));
        mToolBar.setNavigationIcon(R.drawable.ic_back_white);
        setToolBarTitle("节日与节气");
        binding = (ActivityHolidayRemindBinding) getBindView();
        if (getIntent() != null) {
            // A missing extra falls back to the first tab.
            initialPosition = getIntent().getIntExtra("position", 0);
        }
        setupTabs(Arrays.asList(tabTitles));
        // Vacation data is requested only after the pager and its pages are in place: the pager
        // makes its pages on its first layout, so the request waits for it.
        binding.fragments.post(this::showVacationsError);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_holiday_remind;
    }
}
