/*
 * Collects user feedback on the current weather at a location: the user taps one of eight weather
 * cards, can pick a sub-option in a grid, and submits. The type list is requested during onCreate
 * through onFeedbackFinish, and the card and submit clicks are wired only when showFeedbackList
 * delivers it. selectCard maps card index 0–7 to the list entry at that index. selectedType is
 * then taken either from that entry or from the checked sub-option in the inner adapter, which
 * writes the activity's field directly.
 */
package com.zt.weather.ui.weather;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.ActivityWeatherOpinionBinding;
import com.zt.weather.databinding.ItemWeatherOpinionBinding;
import com.zt.weather.entity.body.WeatherOpinionBody;
import com.zt.weather.entity.original.WeatherFeedBackResults;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.utils.WeatherUtils;

import java.util.List;

public class WeatherOpinionActivity extends BasicAppActivity implements WeatherContract.FeedbackView,
        View.OnClickListener {

    /**
     * Filled from the intent extras that WeatherFragment.onRefreshRequested supplies.
     */
    private String cityName, locateAddress, lat, lng;
    ActivityWeatherOpinionBinding binding;
    private List<WeatherFeedBackResults> feedbackList;
    /**
     * Type id sent on submit; it is 0 until selectCard or the inner adapter sets it.
     */
    private int selectedType;
    /**
     * The same instance backs both grids, and selectCard shows at most one of them.
     */
    private WeatherOpinionChildAdapter childAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherOpinionBinding) getBindView();
        if (getIntent() != null) {
            cityName = getIntent().getStringExtra("cityName");
            locateAddress = getIntent().getStringExtra("locateAddress");
            lat = getIntent().getStringExtra("lat");
            lng = getIntent().getStringExtra("lng");
            // A missing extra appears as "null" in the title, because string concatenation turns
            // null into that text.
            setToolBarTitle(cityName + " " + locateAddress);
            if (getToolBarTitle() != null) {
                getToolBarTitle().setCompoundDrawablePadding(ScreenUtils.dp2px(4));
                getToolBarTitle().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_opinion, 0, 0, 0);
            }
        }
        binding.recyclerRain.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerOther.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerRain.setDivider(ResourceUtils.getColor(R.color.white), ScreenUtils.dp2px(10));
        binding.recyclerOther.setDivider(ResourceUtils.getColor(R.color.white), ScreenUtils.dp2px(10));
        childAdapter = new WeatherOpinionChildAdapter(this);
        binding.recyclerRain.setAdapter(childAdapter);
        binding.recyclerOther.setAdapter(childAdapter);
        // Starts the first load of the feedback types.
        onFeedbackFinish();
    }

    @Override
    public void onFeedbackFinish() {
        WeatherDataSource.getInstance().getFeedbackList(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_opinion;
    }

    @Override
    public void showFeedbackList(List<WeatherFeedBackResults> feedbackList) {
        binding.cardQing.setOnClickListener(this);
        binding.cardDuoyun.setOnClickListener(this);
        binding.cardYin.setOnClickListener(this);
        binding.cardYu.setOnClickListener(this);
        binding.cardXue.setOnClickListener(this);
        binding.cardBingbao.setOnClickListener(this);
        binding.cardWumai.setOnClickListener(this);
        binding.cardShachen.setOnClickListener(this);
        ViewUtils.setOnClickListener(binding.btnComplete, this);
        // Kept so selectCard can look up the entry for a card index.
        this.feedbackList = feedbackList;
    }

    @Override
    public void submitFeedback(WeatherOpinionBody body) {
        WeatherDataSource.getInstance().submitFeedback(this, body);
    }

    @Override
    public void showFeedbackError(String err) {
        // Shows a fixed toast text and closes the screen.
        SystemManager.getInstance().showToast(this, "反馈成功");
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_qing:
                selectCard(false, false, binding.ivQing, 0);
                break;
            case R.id.card_duoyun:
                selectCard(false, false, binding.ivDuoyun, 1);
                break;
            case R.id.card_yin:
                selectCard(false, false, binding.ivYin, 2);
                break;
            case R.id.card_yu:
                selectCard(true, false, binding.ivYu, 3);
                break;
            case R.id.card_xue:
                selectCard(false, true, binding.ivXue, 4);
                break;
            case R.id.card_bingbao:
                selectCard(false, false, binding.ivBingbao, 5);
                break;
            case R.id.card_wumai:
                selectCard(false, true, binding.ivWumai, 6);
                break;
            case R.id.card_shachen:
                selectCard(false, true, binding.ivShachen, 7);
                break;
            case R.id.btn_complete:
                // Submit only after a weather card has been chosen
                if (binding.btnComplete.isSelected()) {
                    WeatherOpinionBody body = new WeatherOpinionBody(this);
                    // A blank coordinate is left unset on the body instead of being parsed.
                    if (!TextUtils.isEmpty(lat)) {
                        body.lat = Double.parseDouble(lat);
                    }
                    if (!TextUtils.isEmpty(lng)) {
                        body.lng = Double.parseDouble(lng);
                    }
                    body.type = selectedType;
                    submitFeedback(body);
                }
                break;
        }
    }

    // Marks the chosen card and shows the sub-options of its weather type
    private void selectCard(boolean firstColumnVisible, boolean secondColumnVisible, ImageView cardView, int weatherId) {
        // Marks the submit button as ready; onClick sends feedback only when it is selected.
        binding.btnComplete.setSelected(true);
        // The rain grid is shown only for card 3 and the other grid only for cards 4, 6 and 7; the
        // remaining cards hide both.
        ViewUtils.setVisible(binding.recyclerRain, firstColumnVisible);
        ViewUtils.setVisible(binding.recyclerOther, secondColumnVisible);
        // Only the chosen card's check icon is visible; INVISIBLE keeps the other icons' layout
        // space.
        binding.ivQing.setVisibility(cardView == binding.ivQing ? View.VISIBLE
                : View.INVISIBLE);
        binding.ivDuoyun.setVisibility(cardView == binding.ivDuoyun ? View.VISIBLE
                : View.INVISIBLE);
        binding.ivYin.setVisibility(cardView == binding.ivYin ? View.VISIBLE
                : View.INVISIBLE);
        binding.ivYu.setVisibility(cardView == binding.ivYu ? View.VISIBLE
                : View.INVISIBLE);
        binding.ivXue.setVisibility(cardView == binding.ivXue ? View.VISIBLE
                : View.INVISIBLE);
        binding.ivBingbao.setVisibility(cardView == binding.ivBingbao ? View.VISIBLE
                : View.INVISIBLE);
        binding.ivWumai.setVisibility(cardView == binding.ivWumai ? View.VISIBLE
                : View.INVISIBLE);
        binding.ivShachen.setVisibility(cardView == binding.ivShachen ? View.VISIBLE
                : View.INVISIBLE);
        // Tapping card 3 loads feedbackList.get(3).data into the grid. If that list is null or
        // empty, the entry's own type is used; otherwise the first sub-option is checked, which
        // sets selectedType from it. A type list with 3 or fewer entries leaves selectedType as it
        // was.
        if (feedbackList != null && feedbackList.size() > 0) {
            if (feedbackList.size() > weatherId) {
                childAdapter.setData(feedbackList.get(weatherId).data);
                if (feedbackList.get(weatherId).data == null || feedbackList.get(weatherId).data.size() == 0) {
                    selectedType = feedbackList.get(weatherId).type;
                } else {
                    childAdapter.setChecked(0);
                }
            }
        }
    }

    /**
     * Non-static inner class so that setChecked can write the activity's selectedType.
     */
    public class WeatherOpinionChildAdapter extends BasicRecyclerAdapter<WeatherFeedBackResults,
            WeatherOpinionChildAdapter.OpinionHolder> {

        /**
         * Index of the checked row; it starts at 0 and is reset by setChecked.
         */
        private int pos;
        private Context mContext;

        public WeatherOpinionChildAdapter(Context ctx) {
            super(ctx);
            mContext = ctx;
        }

        public class OpinionHolder extends BasicRecyclerHolder<WeatherFeedBackResults> {

            public OpinionHolder(View itemView) {
                super(itemView);
            }

            private void onItemClick(int position, View view) {
                setChecked(position);
            }

            @Override
            public void bindViewHolder(WeatherFeedBackResults itemData, int position) {
                // Binds the row layout on each bind call to reach its views.
                ItemWeatherOpinionBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setImageResource(binding.ivIcon, WeatherUtils.getWeatherIcon(itemData.name));
                ViewUtils.setText(binding.tvName, itemData.name);
                // Only the row at pos shows a checked box.
                binding.checkBox.setChecked(pos == position);
                ViewUtils.setOnClickListener(binding.layoutItem, view -> onItemClick(position, view));
            }
        }

        /**
         * The position must lie within the current data, since get throws otherwise.
         * notifyDataSetChanged rebinds every row so the old checkbox clears.
         */
        public void setChecked(int position) {
            pos = position;
            selectedType = getData().get(position).type;
            notifyDataSetChanged();
        }

        @Override
        public int getViewType(int position) {
            // The row layout id serves as the view type, and every row uses it.
            return R.layout.item_weather_opinion;
        }

    }
}
