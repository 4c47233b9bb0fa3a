/*
 * Defines the MVP contract for a paged feed screen. The presenter loads pages and feed ads and
 * exposes the list and its channel. The view redraws the whole list or one item, or shows a
 * LoadingView error state.
 */
package com.draralio.sdk.ui.feed;

import com.draralio.sdk.entity.Channel;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.uibase.mvp.BasePresenter;
import com.draralio.sdk.uibase.mvp.BaseView;
import com.draralio.sdk.uibase.ui.widget.LoadingView;

import java.util.List;

public interface FeedContract {

    interface View extends BaseView<Presenter> {

        void notifyDataChanged();

        void notifyItemChange(int adPosition);

        void showError(LoadingView.Type type);

    }

    interface Presenter extends BasePresenter {

        void loadData(boolean isFirst, boolean isRefresh);

        boolean hasMoreData();

        List getList();

        Channel getCategory();

        void requestFeedAd(boolean isRefresh);

        void requestFeedAd(AdEntity adEntity);
    }
}
