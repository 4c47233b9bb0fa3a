/*
 * Displays article results in a RecyclerView using three row styles chosen by article_type: text
 * only, one image, or three images. getItemViewType maps each article to a layout resource id.
 * createChildHolder inflates that id and picks the matching holder subclass, and bindChildHolder
 * dispatches on the holder's class to its bindData. Each bindData fills the text, reformats the
 * creation time from "yyyy-MM-dd'T'HH:mm:ss" to "yyyy-MM-dd", loads images with a default
 * drawable, and opens the article URL on tap using the adapter's context. setArticles replaces the
 * list and redraws all rows.
 */
package com.zt.weather.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.image.loader.ImageLoader;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemNewsChildBinding;
import com.zt.weather.databinding.ItemNoPictureNewsChildBinding;
import com.zt.weather.databinding.ItemThreeNewsChildBinding;
import com.zt.weather.entity.original.WeatherActicleResults;

import java.util.List;

public class NewsChildAdapter extends RecyclerView.Adapter<NewsChildAdapter.NewsChildHolder> {
    Context context;

    /**
     * Null until setArticles is called; getItemCount then returns 0, so getItemViewType and
     * binding never read a null list.
     */
    private List<WeatherActicleResults> articles;

    public NewsChildAdapter(Context context) {
        this.context = context;
    }

    public void setArticles(List<WeatherActicleResults> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        int resId = 0;
        // For example, article_type 1 yields item_news_child, which createChildHolder turns into a
        // NewsLevelHolder showing one image.
        switch (articles.get(position).article_type){
            case 0:
                resId = R.layout.item_no_picture_news_child;
                break;
            case 1:
                resId = R.layout.item_news_child;
                break;
            case 2:
                resId = R.layout.item_three_news_child;
                break;
            default:
                resId = R.layout.item_no_picture_news_child;
                break;
        }
        // Any article_type other than 0, 1 or 2 is shown with the text-only layout.
        return resId;
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    @NonNull
    public NewsChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChildHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsChildHolder hodler, int position) {
        bindChildHolder(hodler, position);
    }

    /**
     * 结果+带图片+不带图片  子布局创建
     */
    @NonNull
    public NewsChildHolder createChildHolder(@NonNull ViewGroup parent, int viewType) {
        NewsChildHolder holder;
        // Inflating viewType directly works only because getItemViewType returns layout resource
        // ids rather than small type codes.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_no_picture_news_child:
                holder = new NewsNoPictureHolder(view);
                break;
            case R.layout.item_news_child:
                holder = new NewsLevelHolder(view);
                break;
            case R.layout.item_three_news_child:
                holder = new NewsVerticalHolder(view);
                break;
            default:
                // Reached only when viewType is a layout that getItemViewType never returns, since
                // every article_type maps to one of the three ids above.
                throw new UnsupportedOperationException("没有这个type");

        }
        return holder;
    }


    /**
     * 结果+带图片+不带图片  子布局绑定
     */
    public void bindChildHolder(@NonNull NewsChildHolder holder, int position) {
        // The three subclasses are siblings, so the order of these checks does not matter; a
        // holder of the base class alone would bind nothing.
        if (holder instanceof NewsNoPictureHolder) {
            ((NewsNoPictureHolder) holder).bindData(articles.get(position));

        } else if (holder instanceof NewsLevelHolder) {
            ((NewsLevelHolder) holder).bindData(articles.get(position));

        } else if (holder instanceof NewsVerticalHolder) {
            ((NewsVerticalHolder) holder).bindData(articles.get(position));

        }

    }

    /**
     * 不带图片  子布局holder
     */
    public class NewsNoPictureHolder extends NewsChildHolder  {
        public NewsNoPictureHolder(View itemView) {
            super(itemView);
        }

        public void bindData(WeatherActicleResults results) {
            ItemNoPictureNewsChildBinding binding = DataBindingUtil.bind(itemView);
            // Subtitle and date fill the row in place of an image.
            ViewFinder.setText(binding.titleText, results.title);
            ViewFinder.setText(binding.contentText, results.sub_title);
            // Converts the stored timestamp to a date-only string, dropping the time of day.
            ViewFinder.setText(binding.dateText, DateUtils.formatDate(results.creat_time, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
            // The listener captures this bind's results object; rebinding a recycled row replaces
            // it, so a tap always opens the row's current article.
            ViewFinder.setOnClick(binding.rootLayout, view -> openArticle(results, view));
        }

        /**
         * The clicked view is unused; the URL is opened with the adapter's context.
         */
        private void openArticle(WeatherActicleResults results, View view) {
            IntentUtils.openUrl(context, results.aticle_url);
        }


    }

    /**
     * 带一张图片  子布局holder
     */
    public class NewsLevelHolder extends NewsChildHolder  {
        public NewsLevelHolder(View itemView) {
            super(itemView);
        }

        public void bindData(WeatherActicleResults results) {
            ItemNewsChildBinding binding = DataBindingUtil.bind(itemView);
            // In this layout the title sits in textThird, the source in textFirst and the date in
            // textSecond.
            ViewFinder.setText(binding.textThird, results.title);
            ViewFinder.setText(binding.textFirst, results.source);
            ViewFinder.setText(binding.textSecond, DateUtils.formatDate(results.creat_time, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
            // Only img1 is shown; the same default drawable is passed in both drawable positions.
            ImageLoader.getInstance().loadImage(results.img1, binding.image, 4, R.drawable.ic_news_image_defult, R.drawable.ic_news_image_defult);
            // The click target here is the container view, not a rootLayout as in the other two
            // row types.
            ViewFinder.setOnClick(binding.container, view -> openArticle(results, view));
        }

        private void openArticle(WeatherActicleResults results, View view) {
            IntentUtils.openUrl(context, results.aticle_url);
        }


    }

    /**
     * 带三张图片  子布局holder
     */
    public class NewsVerticalHolder extends NewsChildHolder {
        public NewsVerticalHolder(View itemView) {
            super(itemView);
        }

        public void bindData(WeatherActicleResults results) {
            ItemThreeNewsChildBinding binding = DataBindingUtil.bind(itemView);
            // The three-image row shows only the title, with no source, subtitle or date.
            ViewFinder.setText(binding.titleText,results.title);
            // Each of the three images loads independently from img1, img2 and img3 with the same
            // arguments, so any one of them can fall back to the default drawable without
            // affecting the others.
            ImageLoader.getInstance().loadImage(results.img1, binding.image1, 4, R.drawable.ic_news_image_defult, R.drawable.ic_news_image_defult);
            ImageLoader.getInstance().loadImage(results.img2, binding.image2, 4, R.drawable.ic_news_image_defult, R.drawable.ic_news_image_defult);
            ImageLoader.getInstance().loadImage(results.img3, binding.image3, 4, R.drawable.ic_news_image_defult, R.drawable.ic_news_image_defult);
            ViewFinder.setOnClick(binding.rootLayout, view -> openArticle(results, view));
        }

        private void openArticle(WeatherActicleResults results, View view) {
            IntentUtils.openUrl(context, results.aticle_url);
        }

    }

    /**
     * 子布局holder基类
     */
    public class NewsChildHolder extends RecyclerView.ViewHolder {
        public NewsChildHolder(View itemView) {
            super(itemView);
        }


    }

}
