/*
 * Shows one channel's feed in a pull-to-refresh RecyclerView and forwards user actions to a
 * FeedPresenter, which owns the item list and calls back through notifyDataChanged,
 * notifyItemChange and showError. Views and adapters are built in onCreateView, but the presenter
 * and layout manager are only created in onActivityCreated, so callbacks that use mPresenter
 * depend on that order. Rows are MediaInfo videos or AdEntity ads; attaching a row to the window
 * reports video exposure and asks the presenter to fill nearby ad slots. At most one inline
 * PlayerModel is held, and it is paused or resumed as the lifecycle, hidden and user-visible flags
 * change.
 */
package com.draralio.sdk.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.entity.Channel;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.core.feed.FeedAdViewHolder;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.configs.FeedConfig;
import com.draralio.sdk.ui.video.feedsytle.PlayerModel;
import com.draralio.sdk.uibase.ui.BaseFragment;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreAdapter;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreView;
import com.draralio.sdk.uibase.ui.adapter.MultiAdapter;
import com.draralio.sdk.uibase.ui.widget.LoadingView;

/**
 * Implements MultiAdapter.OnViewWindowListener so the adapter reports row attach and detach here,
 * which drives exposure reporting, ad requests and player release.
 */
public class FeedFragment extends BaseFragment implements FeedContract.View, MultiAdapter.OnViewWindowListener {
    private static final String BUNDLE_CATEGORY = "category";
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    LoadingView mLoadingView;

    Context mContext;
    FeedContract.Presenter mPresenter;
    LoadMoreAdapter mLoadMoreAdapter;
    LoadMoreView mLoadMoreView;

    private LinearLayoutManager mManager;
    private PlayerModel mPlayerModel;

    /**
     * Starts true so that, until setUserVisibleHint says otherwise, the page counts as visible for
     * isPageShow and for exposure reporting.
     */
    private boolean isVisibleToUser = true;
    /**
     * Mirrors onResume/onPause and is one of the four conditions checked by isPageShow.
     */
    private boolean isResume;
    private boolean mIsHidden;
    private String mChannelId;
    private Handler mHandler;

    private MultiAdapter mAdapter;
    private MediaViewHolder mMediaViewHolder;

    public FeedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created on the thread running onActivityCreated, which is the main thread, so runnables
        // posted by notifyDataChanged touch the adapter on the UI thread.
        mHandler = new Handler();

        Bundle bundle = getArguments();
        if (bundle != null) {
            Channel category = (Channel) bundle.getSerializable(BUNDLE_CATEGORY);
            if (category != null) {
                mChannelId = category.getId();
                // mContext comes from onAttach and is cast to Activity, so the host must be an
                // Activity. The presenter's onCreate starts the first load.
                mPresenter = new FeedPresenter((Activity) mContext, this, category);
                mPresenter.onCreate();

                mManager = new LinearLayoutManager(mContext);
                mRecyclerView.setLayoutManager(mManager);

                // The adapter is given the presenter's list; later changes to that list reach the
                // screen through notifyDataChanged and notifyItemChange.
                mAdapter.set(mPresenter.getList());
                // The RecyclerView gets the LoadMoreAdapter wrapper rather than mAdapter, so
                // positions after the data belong to the load-more footer.
                mRecyclerView.setAdapter(mLoadMoreAdapter);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onCreateView and onActivityCreated both need it, and both run after
        // onAttach.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yl_fragment_feed, container, false);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_video);
        mLoadingView = (LoadingView) view.findViewById(R.id.loading_view);

        mLoadingView.dismiss();

        mAdapter = new MultiAdapter();
        // FeedConfig may supply a custom MediaViewHolder. The same instance must be registered
        // here and receive the play listener in initListeners.
        mMediaViewHolder = FeedConfig.getInstance().getViewHolder();
        if (mMediaViewHolder == null) {
            mMediaViewHolder = new MediaViewHolder();
        }
        mAdapter.register(mMediaViewHolder);
        mAdapter.register(new FeedAdViewHolder());

        mLoadMoreView = new LoadMoreView(mContext);
        mLoadMoreAdapter = new LoadMoreAdapter(mAdapter, mLoadMoreView);

        // 设置预加载两个
        mLoadMoreAdapter.setPreLoadNum(2);
        // Needs every view and adapter created above. mPresenter is only read inside callbacks,
        // which fire after onActivityCreated has set it.
        initListeners();
        return view;
    }

    /**
     * The channel travels in the arguments so onActivityCreated can read it back under
     * BUNDLE_CATEGORY; without it no presenter is created.
     */
    public static FeedFragment newInstance(Channel category) {
        FeedFragment fragment = new FeedFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_CATEGORY, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void notifyDataChanged() {
        // Returns early when called before the views exist.
        if (mLoadingView == null || mLoadMoreAdapter == null) {
            return;
        }
        mRefreshLayout.setVisibility(View.VISIBLE);
        mLoadingView.dismiss();
        mRefreshLayout.setRefreshing(false);
        // The adapter refresh is posted instead of run inline, so it runs on the handler's thread
        // after the current callback returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void notifyItemChange(final int pos) {
        if (mRecyclerView == null || mRecyclerView == null) {
            return;
        }

        // RecyclerView throws if notified while it is computing layout, so in that case the change
        // is deferred until after the current pass.
        if (!mRecyclerView.isComputingLayout()) {
            mLoadMoreAdapter.notifyItemChanged(pos);
        } else {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreAdapter.notifyItemChanged(pos);
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is bound to views from this layout, so it is released together with them.
        releasePlayer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mIsHidden = hidden;
        if (hidden) {
            pausePlayer();
        } else {
            resumePlayer();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // Re-checked with the new flag: hiding pauses playback, and showing resumes it only if
        // every isPageShow condition holds.
        if (!isPageShow()) {
            pausePlayer();
        } else {
            resumePlayer();
        }

        if (isVisibleToUser) {
            if (mManager == null) {
                return;
            }
            int firstVisibleItem = mManager.findFirstVisibleItemPosition();
            int lastVisibleItem = mManager.findLastVisibleItemPosition();
            // The load-more footer sits after the last list item.
            lastVisibleItem = Math.min(lastVisibleItem, mPresenter.getList().size() - 1);

            // With 5 list items and the footer visible at position 5, lastVisibleItem is clamped
            // to 4. An empty list gives -1, and nothing is reported.
            if (firstVisibleItem < 0 || lastVisibleItem < 0 || firstVisibleItem > lastVisibleItem) {
                return;
            }

            // Reports every video row already on screen when the page becomes visible. Ad rows are
            // skipped.
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                if (mPresenter.getList().get(i) instanceof MediaInfo) {
                    MediaInfo mediaInfo = (MediaInfo) mPresenter.getList().get(i);
                    YLReport.instance().reportVideoShow(mediaInfo);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        isResume = true;

        resumePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();

        isResume = false;

        pausePlayer();
    }

    /**
     * With no player the host may handle Back; otherwise the player decides.
     */
    public boolean canBack() {
        if (mPlayerModel == null) {
            return true;
        }
        return mPlayerModel.canBack();
    }

    private boolean isPageShow() {
        // Playback may resume only when the fragment is resumed, marked user-visible, visible and
        // not hidden.
        return isResume && isVisibleToUser && isVisible() && !mIsHidden;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof MediaViewHolder.InnerViewHolder) {
            MediaViewHolder.InnerViewHolder viewHolder = (MediaViewHolder.InnerViewHolder) holder;
            //新的曝光机制
            if (isVisibleToUser) {
                YLReport.instance().reportVideoShow(viewHolder.mMediaInfo);
            }
            // indexOf gives -1 when the video is no longer in the list; position + 1 is then 0.
            int position = mPresenter.getList().indexOf(viewHolder.mMediaInfo);
            // Position 0 requests slots 0 and 1, position 1 requests 0 and 2, and position 5
            // requests only 6. Only slots that hold an AdEntity actually trigger a request.
            if(position <= 1) {
                requestNextAd(0);
            }
            requestNextAd(position+1);
        }

        if (holder instanceof FeedAdViewHolder.InnerViewHolder) {
            // An ad row coming on screen makes the presenter run a non-refresh ad request over the
            // whole list.
            mPresenter.requestFeedAd(false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof MediaViewHolder.InnerViewHolder) {
            MediaViewHolder.InnerViewHolder viewHolder = (MediaViewHolder.InnerViewHolder) holder;
            // Playback stops only when mPlayerModel.checkPlaying returns true for the leaving
            // row's video id, so scrolling other rows away keeps it playing.
            if (mPlayerModel != null && mPlayerModel.checkPlaying(viewHolder.mMediaInfo.getVideo_id())) {
                mPlayerModel.release();
            }
        }
    }

    /**
     * Ignores out-of-range positions, such as 0 on an empty list, and positions holding videos.
     * Only an AdEntity slot is passed to the presenter.
     */
    private void requestNextAd(int position) {
        if (position >= mPresenter.getList().size()){
            return;
        }
        if (position < 0) {
            return;
        }
        Object object = mPresenter.getList().get(position);
        if (object !=null && object instanceof AdEntity) {
            mPresenter.requestFeedAd((AdEntity)object);
        }
    }

    private void pausePlayer() {
        if (mPlayerModel != null) {
            mPlayerModel.pause();
        }
    }

    private void resumePlayer() {
        // Unlike pausePlayer, resuming is gated on isPageShow, so a lifecycle event cannot restart
        // playback on a hidden page.
        if (!isPageShow()) {
            return;
        }

        if (mPlayerModel != null) {
            mPlayerModel.resume();
        }
    }

    private void releasePlayer() {
        if (mPlayerModel != null) {
            mPlayerModel.release();
        }
    }

    public void scrollToTop() {
        // Does nothing before the view exists.
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showError(LoadingView.Type type) {
        if (mLoadingView == null || mPresenter == null) {
            return;
        }
        // With no items, the error replaces the whole list and defaults to NONET when type is
        // null. With items, the list stays and the footer shows NONET whatever type was passed.
        if (mPresenter.getList() == null || mPresenter.getList().isEmpty()) {
            mRefreshLayout.setVisibility(View.GONE);
            mLoadingView.show(type == null ? LoadingView.Type.NONET : type);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mLoadingView.dismiss();
            mLoadMoreView.show(LoadMoreView.Type.NONET);
        }
    }

    /**
     * The presenter is created in onActivityCreated instead, so nothing is stored here.
     */
    @Override
    public void setPresenter(FeedContract.Presenter presenter) {

    }

    private void initListeners() {
        mAdapter.setViewWindowListener(this);

        mMediaViewHolder.setOnPlayerListener(new MediaViewHolder.PlayerOnClickListener() {
            @Override
            public void play(MediaViewHolder.InnerViewHolder viewHolder) {
                // style 1 plays inside the feed, others open the detail page
                if (FeedConfig.getInstance().getPlayerStyle() == 1) {
                    FeedFragment.this.play(viewHolder);
                } else {
                    FeedConfig.jump(mContext, viewHolder.mMediaInfo);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh maps to requestStatus 1 in FeedModel, so the presenter replaces the
                // list.
                mPresenter.loadData(false, true);
            }
        });

        mLoadMoreView.setClickLisener(new LoadMoreView.ClickListener() {
            @Override
            public void onClick() {
                mLoadMoreView.show(LoadMoreView.Type.LOADING);
                // Retrying from the footer is a load-more (status 0), so the results are appended.
                mPresenter.loadData(false, false);
            }
        });
        mLoadingView.setOnRetryListener(new LoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                mLoadingView.show();
                // Retry after a full-screen error repeats the first load (status 2).
                mPresenter.loadData(true, true);
            }
        });

        mLoadMoreAdapter.setOnLoadMoreListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadData(false, false);
            }

            @Override
            public void load(int loadMoreStatus) {
                // Status 1 shows loading, 2 shows no more data and 3 hides the footer; any other
                // value leaves the footer unchanged.
                switch (loadMoreStatus) {
                    case 3:
                        mLoadMoreView.dismiss();
                        break;
                    case 1:
                        mLoadMoreView.show(LoadMoreView.Type.LOADING);
                        break;
                    case 2:
                        mLoadMoreView.show(LoadMoreView.Type.NODATA);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean hasMoreData() {
                return mPresenter.hasMoreData();
            }

            @Override
            public boolean noData() {
                // A null or empty list counts as no data.
                return mPresenter.getList() == null || mPresenter.getList().size() <= 0;
            }
        });

        mAdapter.setOnItemClickListener(new MultiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The adapter position is used directly as an index into the presenter's list.
                // Only video rows open the detail page; ad rows are ignored here.
                Object object = mPresenter.getList().get(position);
                if (object instanceof MediaInfo) {
                    MediaInfo video = (MediaInfo) object;
                    FeedConfig.jump(mContext, video);
                }
            }
        });
    }

    /**
     * Any earlier player is released first so only one plays at a time. A new PlayerModel is then
     * built on this row's player and still layouts.
     */
    final void play(MediaViewHolder.InnerViewHolder viewHolder) {
        if (mPlayerModel != null) {
            mPlayerModel.release();
        }
        mPlayerModel = new PlayerModel(viewHolder.mPlayerLayout, viewHolder.mStillLayout);
        mPlayerModel.play(viewHolder.mMediaInfo,null);
    }
}
