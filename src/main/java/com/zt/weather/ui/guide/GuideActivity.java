/*
 * Shows a swipeable intro as a ViewPager of GuideFragment pages, one page per entry of
 * guideImages, and leaves it when the user taps the button on the fourth page. GuidePagerAdapter
 * puts each page's index in its arguments, and the fragment uses that index to pick its image and
 * to decide whether the button shows. Tapping the button records that the guide was shown. It then
 * opens either the main screen or city search, depending on whether any city is saved, and
 * finishes this activity.
 */
package com.zt.weather.ui.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zt.lib_basic.component.BasicFragment;
import com.zt.lib_basic.util.GuidePreferences;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityGuideBinding;
import com.zt.weather.databinding.FragmentGuideBinding;
import com.zt.weather.entity.original.City;
import com.zt.weather.manager.CityManager;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.city.CitySearchActivity;

import java.util.List;

public class GuideActivity extends BasicAppActivity {

    /**
     * Shared by the pager, which takes its page count from the array length, and by each page,
     * which indexes it by position. The entries are used as image resource ids.
     */
    static int[] guideImages = new int[]{
    };
    ActivityGuideBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        binding = (ActivityGuideBinding) getBindView();
        binding.viewPager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_guide;
    }

    /**
     * Static, so the fragment manager can recreate it without an outer activity instance. It
     * relies on the "position" argument set in GuidePagerAdapter.getItem, because getArguments()
     * would be null without it.
     */
    public static class GuideFragment extends BasicFragment {
        FragmentGuideBinding binding;

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding = (FragmentGuideBinding) getBindView();
            int position = getArguments().getInt("position");
            binding.ivGuide.setImageResource(guideImages[position]);
            // The button appears only on the page at index 3, the fourth page.
            ViewFinder.setVisible(binding.button, position == 3);
            ViewFinder.setOnClick(binding.button, v -> {
                enterApp(v);
            });
        }

        @Override
        public int getContentLayout() {
            return R.layout.fragment_guide;
        }

        private void enterApp(View v) {
            GuidePreferences.setGuideShown(mActivity, true);

            List<City> cities = CityManager.getInstance().getCityList();
            // A non-null, non-empty saved city list goes straight to MainActivity. Otherwise city
            // search opens with isJumpMain set to true.
            if (cities != null && cities.size() > 0) {
                IntentUtils.startActivity(getBasicActivity(), MainActivity.class);
            } else {
                //首次进入
                final Bundle bundle = new Bundle();
                bundle.putBoolean("isJumpMain", true);
                IntentUtils.startActivityWithBundle(getBasicActivity(), CitySearchActivity.class, bundle);
            }
            // Finishes the host activity, so pressing back from the next screen does not return to
            // the guide.
            mActivity.finish();
        }
    }

    class GuidePagerAdapter extends FragmentPagerAdapter {

        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            GuideFragment fragment = new GuideFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return guideImages.length;
        }
    }
}
