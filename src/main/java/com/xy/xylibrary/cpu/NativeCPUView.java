/*
 * Lays out a feed entry in code as title, picture and author stacked vertically; setItemData fills
 * them from one entry and sends taps back to that entry.
 */
package com.xy.xylibrary.cpu;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;

/**
 * One item of the content feed inside the news list: its title, first picture and source; a tap
 * opens it through the feed item itself.
 */
public class NativeCPUView extends LinearLayout {
    private final TextView title;
    private final ImageView image;
    private final TextView author;

    public NativeCPUView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 12dp in pixels, cut to an int; at density 2.0 this gives 24px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(16);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        author = new TextView(context);
        author.setTextSize(12);
        addView(title);
        // The picture is fifteen paddings tall, 180dp: 360px at density 2.0.
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 15));
        addView(author);
    }

    public void setItemData(final IBasicCPUData data, AQuery aQuery) {
        title.setText(data.getTitle());
        author.setText(data.getAuthor());
        // Only the first picture is shown; with none, the image view keeps whatever it showed
        // before.
        if (data.getImageUrls() != null && !data.getImageUrls().isEmpty()) {
            aQuery.id(image).image(data.getImageUrls().get(0));
        }
        // Each call replaces the click listener, so a reused view opens the entry it was last
        // bound to.
        setOnClickListener(data::handleClick);
    }
}
