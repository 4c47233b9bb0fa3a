/*
 * Builds the marquee's row views from alarm records. The marquee library calls
 * generateMarqueeItemView once per alarm, and each row is a plain single-line TextView created
 * from the context the factory was built with.
 */
package com.zt.weather.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.zt.weather.entity.original.weathers.AlarmsBean;

/**
 * The alarm marquee's rows: one line per alarm, its type and level, e.g. "暴雨蓝色预警".
 */
public class ComplexViewMF extends MarqueeFactory<TextView, AlarmsBean> {

    public ComplexViewMF(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(AlarmsBean data) {
        TextView view = new TextView(mContext);
        // A single line with an end ellipsis stops a long alarm name from making the row taller.
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setText(data.realmGet$alarm_type() + data.realmGet$alarm_level() + "预警");
        return view;
    }
}
