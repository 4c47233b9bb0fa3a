/*
 * RecyclerView adapter for the care list, with two modes chosen by the loading flag. When the flag
 * is set it shows exactly one example card filled with fixed sample values; otherwise it shows one
 * row per CareResults in careList. Rows show name, city, forecast, humidity, AQI, alerts and
 * apparent temperature from the care's weather data, plus the indices text once updateIndices has
 * attached a result. Every setter calls notifyDataSetChanged, so a change of list, mode or edit
 * state redraws all rows. A row tap opens ConcernDetailActivity directly, while delete and edit
 * taps go back through the ConcernAction listener.
 */
package com.zt.weather.ui.concern;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.image.loader.ImageLoader;
import com.zt.lib_basic.util.ColorUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.SpannableBuilder;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemMineConcernBinding;
import com.zt.weather.entity.original.CareResults;
import com.zt.weather.entity.original.IndicesResults;
import com.zt.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class MineConcernAdapter extends RecyclerView.Adapter {
    /**
     * Differs from the row type, which is the layout resource id, so the two kinds never share
     * recycled holders.
     */
    private static final int TYPE_EXAMPLE = 1;
    private Context context;
    /**
     * Starts empty so getItemCount works before the first setCareList; it must stay non-null
     * whenever loading is false, since its size is read then.
     */
    private List<CareResults> careList = new ArrayList<>();
    private ConcernAction listener;
    /**
     * When true, the whole list is replaced by the single example card.
     */
    private boolean loading;
    /**
     * Read by every bound row to show or hide its edit panel.
     */
    private boolean editMode;

    public void setListener(ConcernAction listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setCareList(List<CareResults> careList) {
        this.careList = careList;
        notifyDataSetChanged();
    }

    public void updateIndices(IndicesResults result, CareResults care) {
        // A care no longer in the list keeps its result but redraws no row.
        care.indicesResults = result;
        // indexOf matches by equals and gives -1 once the care has left the list, which skips the
        // redraw.
        int position = careList.indexOf(care);
        if (position >= 0) notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The example card gets its own view type; care rows use the layout id.
        return loading ? TYPE_EXAMPLE : R.layout.item_mine_concern;
    }

    @Override
    public int getItemCount() {
        if (loading) {
            // Loading mode always shows exactly one item, the example card.
            return 1;
        } else {
            return careList.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only returns ConcernHolder subclasses.
        bindHolder((ConcernHolder) holder, position);
    }


    public MineConcernAdapter(Context context) {
        this.context = context;
    }


    public ConcernHolder createHolder(ViewGroup parent, int viewType) {
        // Both kinds inflate the same item layout; the example card differs only in what
        // bindPlaceholder writes into it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_mine_concern, parent, false);
        // The holder kind is chosen from the view type.
        if (viewType == TYPE_EXAMPLE) {
            return new ExampleHolder(v);
        } else {
            // Stretch the edit panel to the measured height of the item
            v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so the height is copied once;
                    // later size changes of the row do not resize the panel.
                    v.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = v.getMeasuredHeight();
                    // Makes the edit panel as tall as the row measured on its first layout pass,
                    // so it covers the whole row.
                    v.findViewById(R.id.ll_edit).getLayoutParams().height = height;
                }
            });
            return new ConcernChildHolder(v);
        }
    }

    public void bindHolder(ConcernHolder holder, final int position) {
        if (holder instanceof ExampleHolder) {
            ((ExampleHolder) holder).bindPlaceholder();
        } else if (holder instanceof ConcernChildHolder) {
            ((ConcernChildHolder) holder).bind(careList.get(position), position);
        }
    }

    public class ConcernHolder extends RecyclerView.ViewHolder {
        public ConcernHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ExampleHolder extends ConcernHolder {

        public ExampleHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindPlaceholder() {
            ItemMineConcernBinding binding = DataBindingUtil.bind(itemView);
            ViewFinder.setVisible(binding.exampleTag, true);
            // Fixed sample values: the AQI background for 70, a humidity of 22% and a single
            // orange alert card.
            ViewFinder.setBackgroundResource(binding.tvAqiValue, WeatherUtils.getAqiBackground(70.0));
            // Only the target "22%" gets the larger size and color; the label before it keeps the
            // default style.
            ViewFinder.setText(binding.tvHumidity, SpannableBuilder.create("湿度\n22%")
                    .setTarget("22%")
                    .setTextSize(16)
                    .setTextColor(ColorUtils.getColor(R.color.text_color_de))
                    .build());

            ViewFinder.setVisible(binding.alertView, true);
            List<View> views = new ArrayList<>();
            LinearLayout layoutView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_alert_concern_view, null);
            LinearLayout layout = layoutView.findViewById(R.id.layout);
            TextView alertNameText = layoutView.findViewById(R.id.tv_alert_name);
            ImageView alertNameImage = layoutView.findViewById(R.id.image_alert);
            ViewFinder.setBackgroundResource(layout, R.drawable.shape_alert_orange);
            ViewFinder.setImageResource(alertNameImage, R.drawable.ic_alert_large_02);
            ViewFinder.setText(alertNameText, "暴雨");
            views.add(layoutView);
            binding.alertView.setViews(views);
        }
    }

    public class ConcernChildHolder extends ConcernHolder {
        public ConcernChildHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(CareResults careResults, int position) {
            ItemMineConcernBinding binding = DataBindingUtil.bind(itemView);
            // Every real row hides the example tag and shows its edit panel only in edit mode.
            ViewFinder.setVisible(binding.exampleTag, false);
            ViewFinder.setVisible(binding.editPanel, editMode);

            ViewFinder.setText(binding.tvCareName, careResults.care_name);

            ViewFinder.setText(binding.tvCareCity, careResults.care_city);

            ViewFinder.setText(binding.tvForecastKeypoint, careResults.data.result.forecast_keypoint);
            // Today's sky icon comes from the first daily skycon entry.
            ViewFinder.setImageResource(binding.ivSkycon, WeatherUtils.getSkyconIcon(careResults.data.result.daily.getSkycon().get(0).getValue()));
            // Type 0 loads the care's own image from care_imag; any other type uses a built-in
            // icon chosen from the type id.
            if (careResults.caretype_id == 0) {
                ImageLoader.getInstance().loadImage(careResults.care_imag, binding.ivCareImage);
            } else {
                ViewFinder.setImageResource(binding.ivCareImage, WeatherUtils.getConcernPersonIcon(careResults.caretype_id));
            }

            // Cleared before the try, so a failure partway leaves these fields blank rather than
            // showing a recycled row's values.
            ViewFinder.setText(binding.tvHumidity, "");
            ViewFinder.setText(binding.tvAqiLevel, "");
            ViewFinder.setText(binding.tvAqiValue, "");
            try {
                // The daily average humidity is a fraction scaled to a whole percent by
                // truncation: 0.456 becomes 45, giving the label with "45%" as the styled part.
                ViewFinder.setText(binding.tvHumidity, SpannableBuilder.create("湿度\n" + (int) (careResults.data.result.daily.getHumidity().get(0).getAvg() * 100) + "%")
                        .setTarget((int) (careResults.data.result.daily.getHumidity().get(0).getAvg() * 100) + "%")
                        .setTextSize(16)
                        .setTextColor(ColorUtils.getThemeColor())
                        .build());
                // The same first-day AQI average feeds the level text, its truncated integer value
                // and the value's background.
                ViewFinder.setText(binding.tvAqiLevel, WeatherUtils.getAqiLevel(careResults.data.result.daily.getAir_quality().getAqi().get(0).getAvg().getChn()));
                ViewFinder.setText(binding.tvAqiValue, "" + (int) careResults.data.result.daily.getAir_quality().getAqi().get(0).getAvg().getChn());
                ViewFinder.setBackgroundResource(binding.tvAqiValue, WeatherUtils.getAqiBackground(careResults.data.result.daily.getAir_quality().getAqi().get(0).getAvg().getChn()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The alert strip shows only when there is at least one alert.
            ViewFinder.setVisible(binding.alertView, careResults.data.result.alert != null && careResults.data.result.alert.content.size() > 0);
            if (careResults.data.result.alert != null && careResults.data.result.alert.content.size() > 0) {
                List<View> views = new ArrayList<>();
                for (int i = 0; i < careResults.data.result.alert.content.size(); i++) {
                    LinearLayout layoutView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_alert_concern_view, null);
                    LinearLayout layout = layoutView.findViewById(R.id.layout);
                    TextView alertNameText = layoutView.findViewById(R.id.tv_alert_name);
                    ImageView alertNameImage = layoutView.findViewById(R.id.image_alert);
                    // Each alert code is split into two pairs: characters 2–3 pick the level
                    // background and characters 0–1 pick the icon and name, so "0102" gives "02"
                    // for the level and "01" for the type. The code needs at least four
                    // characters, and this loop is outside the try.
                    ViewFinder.setBackgroundResource(layout, WeatherUtils.getAlertLevelBackground(careResults.data.result.alert.content.get(i).realmGet$code().substring(2, 4)));
                    ViewFinder.setImageResource(alertNameImage, WeatherUtils.getAlertIcon(careResults.data.result.alert.content.get(i).realmGet$code().substring(0, 2)));
                    ViewFinder.setText(alertNameText, WeatherUtils.getAlertName(careResults.data.result.alert.content.get(i).realmGet$code().substring(0, 2)));
                    views.add(layoutView);
                }
                binding.alertView.setViews(views);
            }
            // Apparent temperature is truncated toward zero: 23.7 shows "23°".
            ViewFinder.setText(binding.tvApparentTemperature, (int) careResults.data.result.realtime.apparent_temperature + "°");
            // Indices appear only after updateIndices has attached a result with at least one
            // daily entry; the temperature range line is filled only in this branch too.
            if (careResults.indicesResults != null && !careResults.indicesResults.daily.isEmpty()) {
                ViewFinder.setText(binding.tvIndicesCategory, "天气" + careResults.indicesResults.daily.get(0).category);
                ViewFinder.setText(binding.tvIndicesText, careResults.indicesResults.daily.get(0).text);
                try {
                    // Max and min are truncated: 30.6 and 18.2 show as 30℃ and 18℃.
                    ViewFinder.setText(binding.tvTemperatureRange, "今日最高气温" + (int) careResults.data.result.daily.getTemperature().get(0).getMax() + "℃,最低气温" + (int) careResults.data.result.daily.getTemperature().get(0).getMin() + "℃");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ViewFinder.setText(binding.tvIndicesCategory, "");
                ViewFinder.setText(binding.tvIndicesText, "");
                ViewFinder.setText(binding.tvTemperatureRange, "");
            }
            // Listeners are set on every bind so each one captures this row's current care rather
            // than one from a recycled row.
            ViewFinder.setOnClick(binding.contentLayout, v -> openDetail(careResults, v));
            ViewFinder.setOnClick(binding.btnDelete, v -> onDeleteClick(careResults, v));
            ViewFinder.setOnClick(binding.btnEdit, v -> onEditClick(careResults, v));
        }

        private void openDetail(CareResults careResults, View v) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("CareResults", careResults);
            // Without an alert an empty list is passed, so the "AlertContentList" key is always
            // present; with one, the alert content list itself is passed under it.
            bundle.putParcelableArrayList("AlertContentList", careResults.data.result.alert != null
                    ? (ArrayList<? extends Parcelable>) careResults.data.result.alert.content
                    : new ArrayList<Parcelable>());
            IntentUtils.startActivityWithExtras(context, ConcernDetailActivity.class, bundle);
        }

        private void onDeleteClick(CareResults careResults, View v) {
            // Rows do nothing on delete or edit until a listener has been set.
            if (listener != null) {
                listener.onDelete(careResults);
            }
        }

        private void onEditClick(CareResults careResults, View v) {
            if (listener != null) {
                listener.onEdit(careResults);
            }
        }
    }


    /**
     * Implemented by ConcernFragment, which confirms deletes and opens the edit screen.
     */
    public interface ConcernAction {
        void onDelete(CareResults careResults);

        void onEdit(CareResults careResults);
    }
}
