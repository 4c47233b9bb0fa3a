/*
 * Shows a vertical feed of videos and related ads, with one inline player at a time. onCreateView
 * inflates the layout. onActivityCreated then builds the presenter, gives it the MediaInfo from
 * the arguments, attaches a MultiAdapter wrapped in a LoadMoreAdapter to the presenter's list, and
 * asks for the first page. The presenter fills that shared list and calls back through
 * notifyItemChange, notifyDataSetChanged and updateCpViews, and updateCpViews starts playback of
 * the top item. Taps start playback in the tapped item, scrolling the playing item off screen
 * releases its player, and lifecycle calls pause, resume or release the single PlayerModel.
 */
package com.draralio.sdk.ui.video.feedsytle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.core.relate.RelateAdViewHolder2;
import com.draralio.sdk.ui.video.BaseVideoFragment;
import com.draralio.sdk.ui.video.VideoPlayerContract;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreAdapter;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreView;
import com.draralio.sdk.uibase.ui.adapter.MultiAdapter;
import com.draralio.sdk.uibase.ui.widget.LoadingView;
import com.draralio.sdk.uibase.ui.widget.TryCatchLinearLayoutManager;

import java.io.Serializable;

/**
 * The fragment is its raw adapter's click listener, so every tap on a feed item reaches
 * onItemClick.
 */
public class VideoFeedFragment extends BaseVideoFragment
        implements MultiAdapter.OnItemClickListener {

    /**
     * Created in onActivityCreated by getPresenter and null before then, which onNewIntent checks.
     */
    protected VideoPlayerContract.Presenter mPresenter;
    LoadMoreView mLoadMoreView;
    private View mView;
    private MultiAdapter mRawAdapter;
    LoadMoreAdapter mLoadMoreAdapter;
    RecyclerView mRecyclerView;
    private TryCatchLinearLayoutManager mLinearLayoutManager;
    /**
     * The one active player: each new play releases the previous one, and it stays null until
     * something plays.
     */
    protected PlayerModel mPlayerModel;

    private void initListeners() {
        mRawAdapter.setOnItemClickListener(this);
        // The back button closes the hosting activity.
        mView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

            }
        });

        // Item views attaching and detaching drive show reporting and stop playback while the user
        // scrolls.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
                if (viewHolder instanceof InnerFeedViewHolder) {
                    YLReport.instance().reportVideoShow(((InnerFeedViewHolder) viewHolder).mMediaInfo);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
                if (viewHolder instanceof InnerFeedViewHolder) {
                    if (mPlayerModel != null) {
                        InnerFeedViewHolder holder = (InnerFeedViewHolder) viewHolder;
                        // Only the player bound to the detached item's video is released, so
                        // scrolling other items away leaves playback running.
                        if (mPlayerModel.checkPlaying(holder.mMediaInfo.getVideo_id())) {
                            mPlayerModel.release();
                        }

                    }
                }
            }
        });

        // The footer acts as a retry button: it switches to the loading state and asks the
        // presenter for the next page.
        mLoadMoreView.setClickLisener(new LoadMoreView.ClickListener() {
            @Override
            public void onClick() {
                mLoadMoreView.show(LoadMoreView.Type.LOADING);
                mPresenter.requestData(false, false);
            }
        });
        mLoadMoreAdapter.setOnLoadMoreListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the same false,false arguments as the footer retry, unlike the true,true of
                // the first load in onActivityCreated.
                mPresenter.requestData(false, false);
            }

            @Override
            public boolean hasMoreData() {
                return mPresenter.hasMoreData();
            }

            @Override
            public void load(int status) {
                // 1: loading, 2: no more data, 3: hide the footer
                switch (status) {
                    case 1:
                        mLoadMoreView.show(LoadMoreView.Type.LOADING);
                        break;
                    case 2:
                        mLoadMoreView.show(LoadMoreView.Type.NODATA);
                        break;
                    case 3:
                        mLoadMoreView.dismiss();
                        break;
                }
            }

            @Override
            public boolean noData() {
                // True when the presenter has no items at all, including a null list.
                return mPresenter.getList() == null || mPresenter.getList().size() <= 0;
            }
        });
    }

    /**
     * Needs mPresenter and mView already set. The raw adapter is given the presenter's list
     * object, which the presenter later appends to before calling the notify methods.
     */
    private void initViews() {
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.ui_recycler);
        mLinearLayoutManager = new TryCatchLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRawAdapter = new MultiAdapter();
        // Two item types are registered: video entries and related ads.
        mRawAdapter.register(new MediaDetailViewHolder());
        mRawAdapter.register(new RelateAdViewHolder2());
        mRawAdapter.set(mPresenter.getList());
        mLoadMoreView = new LoadMoreView(getContext());
        mLoadMoreAdapter = new LoadMoreAdapter(mRawAdapter, mLoadMoreView);
        mLoadMoreAdapter.setPreLoadNum(2);
        // The RecyclerView gets the wrapper, so every notify call below goes to mLoadMoreAdapter
        // rather than mRawAdapter.
        mRecyclerView.setAdapter(mLoadMoreAdapter);
    }

    public static VideoFeedFragment newInstance() {
        return new VideoFeedFragment();
    }

    /**
     * Posting delays the lookup until after the pending layout pass, because an item that was just
     * notified may not have a view holder yet. If the item is still not laid out, or is not a
     * video holder, nothing plays.
     */
    private void play(final int position) {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder != null && viewHolder instanceof InnerFeedViewHolder) {
                    InnerFeedViewHolder holder = (InnerFeedViewHolder) viewHolder;
                    play(holder, position);
                }
            }
        });
    }

    /**
     * Releasing first keeps at most one player alive. Position 0, the top item, uses
     * mPlayerLayoutH and mCpLayoutH, and every other position uses mPlayerLayout and mCpLayout.
     */
    final void play(InnerFeedViewHolder holder, int position) {
        if (mPlayerModel != null) {
            mPlayerModel.release();
        }
        if (position == 0) {
            mPlayerModel = new PlayerModel(holder.mPlayerLayoutH, holder.mCpLayoutH);
        } else {
            mPlayerModel = new PlayerModel(holder.mPlayerLayout, holder.mCpLayout);
        }
        mPlayerModel.play(holder.mMediaInfo, mUserCallback);
    }

    @Override
    protected boolean canBack() {
        // False when no player exists; otherwise the player decides.
        return mPlayerModel != null && mPlayerModel.canBack();
    }

    @Override
    public ViewGroup getBannerView() {
        return (ViewGroup) mView.findViewById(R.id.ui_banner);
    }

    /**
     * Reads the MediaInfo stored under the key data. A missing bundle, or a value of another type,
     * leaves the presenter's media info unchanged.
     */
    protected void getData(Bundle data) {
        if (data == null)
            return;
        Serializable serializable = data.getSerializable("data");
        if (serializable != null && serializable instanceof MediaInfo) {
            MediaInfo info = (MediaInfo) serializable;
            mPresenter.setMediaInfo(info);
        }
    }

    /**
     * Overridable factory, called once in each onActivityCreated.
     */
    protected VideoPlayerContract.Presenter getPresenter() {
        return new VideoFeedPresenter(getContext(), this);
    }

    @Override
    public void notifyDataDel(int start, VideoCommentEntity comment) {

    }

    @Override
    public void notifyDataSetChanged() {
        // RecyclerView throws IllegalStateException on adapter notifications made while it
        // computes a layout, so in that case the call is posted to run after the pass.
        if (!mRecyclerView.isComputingLayout()) {
            mLoadMoreAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void notifyItemChange(final int position) {
        if (!mRecyclerView.isComputingLayout()) {
            mLoadMoreAdapter.notifyItemInserted(position);
        } else {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreAdapter.notifyItemInserted(position);
                }
            });
        }
    }

    @Override
    public void notifyItemChange(final int positionStart, final int itemCount) {
        if (!mRecyclerView.isComputingLayout()) {
            mLoadMoreAdapter.notifyItemRangeInserted(positionStart, itemCount);
        } else {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreAdapter.notifyItemRangeInserted(positionStart, itemCount);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = getPresenter();
        getData(getArguments());
        initViews();
        initListeners();
        mPresenter.requestData(true, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mView because initViews, initListeners and getBannerView look up child views
        // from it.
        mView = inflater.inflate(R.layout.yl_fragment_video2, container, false);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback stops before the presenter's onDestroy clears its context, after which the
        // presenter's callbacks return early.
        if (mPlayerModel != null) {
            mPlayerModel.release();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InnerFeedViewHolder) {
            play((InnerFeedViewHolder) holder, position);
        }
    }

    @Override
    protected void onNewIntent(MediaInfo mMediaInfo) {
        // Before onActivityCreated there is no presenter, so a new intent that arrives that early
        // is ignored.
        if (mPresenter == null)
            return;
        mPresenter.setMediaInfo(mMediaInfo);
        // Reloads the feed as a first load for the new video.
        mPresenter.requestData(true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayerModel != null) {
            mPlayerModel.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayerModel != null) {
            mPlayerModel.resume();
        }
    }

    @Override
    public void showError(LoadingView.Type type) {

    }

    @Override
    public void updateCpViews(MediaInfo mediaInfo) {
        mLoadMoreAdapter.notifyDataSetChanged();
        play(0);
    }
}
