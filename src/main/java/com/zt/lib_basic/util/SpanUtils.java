package com.zt.lib_basic.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Styled text: start from the whole text, select a part (the first occurrence of a target text),
 * style the selected part, then build. Styles given before any selection apply to the whole text;
 * a target that does not occur selects nothing.
 */
public class SpanUtils {

    private final SpannableStringBuilder text;
    private int start;
    private int end;

    protected SpanUtils(CharSequence source) {
        text = new SpannableStringBuilder(source == null ? "" : source);
        start = 0;
        end = text.length();
    }

    public static SpanUtils create(CharSequence source) {
        return new SpanUtils(source);
    }

    public static SpanUtils of(CharSequence source) {
        return new SpanUtils(source);
    }

    public static SpanUtils with(CharSequence source) {
        return new SpanUtils(source);
    }

    public static SpanUtils from(CharSequence source) {
        return new SpanUtils(source);
    }

    public SpanUtils find(String target) {
        int index = target == null ? -1 : text.toString().indexOf(target);
        start = index;
        end = index < 0 ? -1 : index + target.length();
        return this;
    }

    public SpanUtils select(String target) {
        return find(target);
    }

    public SpanUtils match(String target) {
        return find(target);
    }

    public SpanUtils setTarget(String target) {
        return find(target);
    }

    public SpanUtils target(String target) {
        return find(target);
    }

    public SpanUtils setSpanText(String target) {
        return find(target);
    }

    private SpanUtils span(Object what) {
        if (start >= 0 && end > start) {
            text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setTextColor(int color) {
        return setForegroundColor(color);
    }

    public SpanUtils setColor(int color) {
        return setForegroundColor(color);
    }

    public SpanUtils textColor(int color) {
        return setForegroundColor(color);
    }

    /**
     * Text size in sp.
     */
    public SpanUtils setTextSize(int sp) {
        return span(new AbsoluteSizeSpan(sp, true));
    }

    public SpanUtils size(int sp) {
        return setTextSize(sp);
    }

    /**
     * Bolds the first occurrence of target and selects it.
     */
    public SpanUtils setBold(String target) {
        find(target);
        return span(new StyleSpan(Typeface.BOLD));
    }

    /**
     * Colours the first occurrence of target ("#AARRGGBB" or "#RRGGBB").
     */
    public SpanUtils highlight(String color, String target) {
        find(target);
        return setForegroundColor(Color.parseColor(color));
    }

    /**
     * Makes the selected part clickable in the given TextView (keeping its colour, without
     * underline).
     */
    public SpanUtils setClickSpan(TextView view, View.OnClickListener listener) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
        return span(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        });
    }

    public CharSequence build() {
        return text;
    }

    public CharSequence create() {
        return text;
    }
}
