package com.draralio.sdk.ui.comment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.draralio.sdk.ui.comment.detail.CommentDetailFragment;
import com.draralio.sdk.ui.comment.list.CommentFragment;

/**
 * Back handling of the comment panels: an open comment list or reply detail is closed first, and
 * only then may the page go back.
 */
public class CommentManagerHelper {

    /** Closes the topmost open comment panel in fm and returns false; true when none is open. */
    public static boolean canBack(FragmentManager fm) {
        if (fm == null) return true;
        for (int i = fm.getFragments().size() - 1; i >= 0; i--) {
            Fragment fragment = fm.getFragments().get(i);
            if ((fragment instanceof CommentDetailFragment || fragment instanceof CommentFragment) && fragment.isVisible()) {
                View container = (View) fragment.getView().getParent();
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                if (fragment instanceof CommentFragment) {
                    container.setVisibility(View.GONE);
                    CommentManager.setIsVisible(false);
                }
                return false;
            }
        }
        return true;
    }
}
