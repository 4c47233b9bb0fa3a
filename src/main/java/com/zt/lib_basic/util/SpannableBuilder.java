package com.zt.lib_basic.util;

/**
 * SpanUtils under another name.
 */
public class SpannableBuilder extends SpanUtils {

    protected SpannableBuilder(CharSequence source) {
        super(source);
    }
}
