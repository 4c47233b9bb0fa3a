/*
 * Builds a feed card in code: a vertical stack of a title, a 180 dp picture, and a bottom row
 * holding the source text and a × mark. setItemData fills in the texts and loads the first picture
 * through the given AQuery. getDeleteIcon exposes the × so the list can attach its own removal
 * action.
 */
package com.zt.weather.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.zt.lib_basic.util.ScreenUtils;

/**
 * One content-feed item of the news list: title, first picture, source and a delete mark that
 * takes the item out of the list.
 */
public class NativeCPUView extends LinearLayout {
    private final TextView title;
    private final ImageView image;
    private final TextView author;
    private final TextView deleteIcon;

    public NativeCPUView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = ScreenUtils.dp2px(12);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(16);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout bottom = new LinearLayout(context);
        author = new TextView(context);
        author.setTextSize(12);
        deleteIcon = new TextView(context);
        deleteIcon.setText("×");
        deleteIcon.setGravity(Gravity.END);
        // The source text takes all of the row's free width through weight 1, which pushes the ×
        // to the right end.
        bottom.addView(author, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(deleteIcon);
        addView(title);
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(180)));
        addView(bottom);
    }

    public void setItemData(IBasicCPUData data, AQuery aQuery) {
        title.setText(data.getTitle());
        author.setText(data.getAuthor());
        // Only the first URL is shown. With no URLs the picture is set to GONE, so the card
        // shrinks to its text.
        if (data.getImageUrls() != null && !data.getImageUrls().isEmpty()) {
            aQuery.id(image).image(data.getImageUrls().get(0));
        } else {
            image.setVisibility(GONE);
        }
    }

    public View getDeleteIcon() {
        return deleteIcon;
    }
}
