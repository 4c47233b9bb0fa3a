/*
 * Builds a download-progress dialog in code: a white vertical column with an icon loaded through
 * GlideUtil, the description, a horizontal bar and a percent label. The caller constructs it,
 * shows it, and pushes progress through setProgress, which updates the bar and the label together.
 */
package com.xy.xylibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;

/**
 * The progress of a download task: the app's icon and description over a progress bar (0 to 100).
 */
public class DownLoadProgressBar extends Dialog {
    private final CustomHorizontalProgresNoNum progressBar;
    private final TextView percent;

    public DownLoadProgressBar(Activity context, String image, String dese) {
        super(context, R.style.LoadingDialogTheme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(48, 48, 48, 48);
        ImageView icon = new ImageView(context);
        GlideUtil.getGlideUtil().setImages(context, image, icon);
        TextView text = new TextView(context);
        text.setText(dese);
        progressBar = new CustomHorizontalProgresNoNum(context);
        percent = new TextView(context);
        // The 144 by 144 icon size and the 48 padding are raw pixels, not dp, so they look smaller
        // on denser screens.
        layout.addView(icon, new LinearLayout.LayoutParams(144, 144));
        layout.addView(text);
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(percent);
        setContentView(layout);
    }

    /**
     * Touches views, so call it on the main thread.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // The label shows the number as given, so 37 gives "37%". The bar itself clamps to its 0
        // to 100 range.
        percent.setText(progress + "%");
    }
}
