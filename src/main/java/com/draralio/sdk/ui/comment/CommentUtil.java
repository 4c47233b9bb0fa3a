package com.draralio.sdk.ui.comment;

import android.view.View;

import com.draralio.sdk.common.util.FSString;
import com.draralio.sdk.net.Urls;

/**
 * Comment entries (kind 1 the comment list and counts, 2 the add-comment field) show only while a
 * comment server is known.
 */
public class CommentUtil {

    public static void check(View view, int kind) {
        if (view == null) return;
        view.setVisibility(FSString.legal(Urls.COMMENT_URL) ? view.getVisibility() : View.GONE);
    }
}
