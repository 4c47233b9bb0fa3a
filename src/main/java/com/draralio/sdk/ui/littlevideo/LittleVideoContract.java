/*
 * Pairs the little-video pager view with its presenter. View holds the calls the presenter makes
 * into the pager: refresh all rows, refresh one row, insert one row, play a position and show an
 * error state. Presenter holds the calls the page makes: loading, playing, preloading, ad requests
 * and list access.
 */
package com.draralio.sdk.ui.littlevideo;

import com.draralio.sdk.uibase.mvp.BasePresenter;
import com.draralio.sdk.uibase.mvp.BaseView;
import com.draralio.sdk.uibase.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/** The little-video pager and its presenter. */
public interface LittleVideoContract {

    interface View extends BaseView<Presenter> {
        void notifyDataChanged();

        void notifyItemChange(int position);

        void notifyItemInsert(int position);

        void play(int position);

        void showError(LoadingView.Type type);
    }

    interface Presenter extends BasePresenter {
        /**
         * The raw List and ArrayList types leave item types unchecked at compile time.
         */
        List getList();

        boolean hasMoreData();

        void loadData(boolean isInit, boolean isLoad);

        void playVideo(int position);

        void preload(int position);

        void requestFeedAd(boolean isPullDown);

        void setList(ArrayList list);
    }
}
