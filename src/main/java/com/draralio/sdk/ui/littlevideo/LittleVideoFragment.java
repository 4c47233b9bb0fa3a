/*
 * Runs a vertical feed of short videos that snaps one item per page and keeps a single active
 * player. onCreateView builds the views and listeners. onActivityCreated then creates the
 * presenter with this fragment as its view, seeds it with any list from the arguments, starts the
 * first load and binds the presenter's list to a MultiAdapter wrapped in a LoadMoreAdapter. Scroll
 * settling, lifecycle callbacks and visibility changes lead to play, pause or resume, and play and
 * resumePlayer only start playback while isPageShow holds. mPlayerModel is the one shared player,
 * and it is released before a new one is built.
 */
package com.draralio.sdk.ui.littlevideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.common.util.ToastUtil;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.player.PlayerView;
import com.draralio.sdk.player.UserCallback;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.core.littlevideo.LittleVideoAdViewHolder;
import com.draralio.sdk.ui.comment.CommentManagerHelper;
import com.draralio.sdk.ui.comment.CommentUtil;
import com.draralio.sdk.ui.comment.FragmentUtil;
import com.draralio.sdk.ui.comment.list.CommentFragment;
import com.draralio.sdk.ui.configs.LittleVideoConfig;
import com.draralio.sdk.ui.configs.ShareCallback;
import com.draralio.sdk.uibase.ui.BaseFragment;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreAdapter;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreView;
import com.draralio.sdk.uibase.ui.adapter.MultiAdapter;
import com.draralio.sdk.uibase.ui.widget.LoadingView;
import com.draralio.sdk.user.YLUser;

import java.util.ArrayList;

public class LittleVideoFragment extends BaseFragment implements LittleVideoContract.View, MultiAdapter.OnViewWindowListener {

    private static final String TAG = LittleVideoFragment.class.getSimpleName();
    /**
     * Player bound to the item now playing; null before the first successful play and after
     * onDestroyView.
     */
    PlayerModel mPlayerModel ;
    private MultiAdapter mAdapter;
    RecyclerView mRecycler;
    private SwipeRefreshLayout mRefreshLayout;
    LoadMoreAdapter mLoadMoreAdapter;
    LoadMoreView mLoadMoreView;
    private Handler mHandler;

    LoadingView mLoadingView;
    LinearLayoutManager mLayoutManager;
    LittleVideoContract.Presenter mPresenter;
    /**
     * Adapter position being played or about to be played; play compares it with its argument to
     * avoid restarting the same item.
     */
    int mCurrentPosition;
    private boolean isResume;
    /**
     * Starts true so that a fragment whose visible hint is never set still counts as visible in
     * isPageShow.
     */
    private boolean isVisibleToUser = true;
    private boolean mIsHidden;

    /**
     * List received through the "list" argument, handed to the presenter as initial data.
     */
    private ArrayList mOldList;
    /**
     * Container that receives CommentFragment; it is shown on demand and sized in initViews.
     */
    View mCommentParent;


    private Context mContext;
    private ShareCallback mShareCallback;
    UserCallback mUserCallback;

    /**
     * The argument is not stored; mPresenter is created in onActivityCreated instead.
     */
    @Override
    public void setPresenter(LittleVideoContract.Presenter presenter) {

    }

    /**
     * Needs initViews to have run first, because it dereferences mAdapter, mRefreshLayout,
     * mLoadMoreView, mLoadingView and mRecycler. The listeners call mPresenter, which is only
     * assigned in onActivityCreated.
     */
    private void initListener() {

        mAdapter.setViewWindowListener(this);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes (false, true), retry passes (true, true) and load-more
                // passes (false, false).
                mPresenter.loadData(false, true);
            }
        });

        mLoadMoreView.setClickLisener(new LoadMoreView.ClickListener() {
            @Override
            public void onClick() {
                // The footer switches to loading before the request, so a tap shows feedback at
                // once.
                mLoadMoreView.show(LoadMoreView.Type.LOADING);
                mPresenter.loadData(false, false);
            }
        });

        mLoadingView.setOnRetryListener(new LoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                mLoadingView.show();
                mPresenter.loadData(true, true);
            }
        });

        mLoadMoreAdapter.setOnLoadMoreListener(
                new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        mPresenter.loadData(false, false);
                    }

                    @Override
                    public void load(int state) {

                        // 1: 加载中, 2: 无更多数据, 3: 隐藏
                        switch (state) {
                            // Any state other than 1, 2 or 3 leaves the footer unchanged.
                            case 3:
                                mLoadMoreView.dismiss();
                                break;
                            case 1:
                                mLoadMoreView.show(LoadMoreView.Type.LOADING);
                                break;
                            case 2:
                                mLoadMoreView.show(LoadMoreView.Type.NODATA);
                                break;
                        }
                    }

                    @Override
                    public boolean noData() {
                        // A null list is treated the same as an empty one.
                        return mPresenter.getList() == null || mPresenter.getList().size() <= 0;
                    }

                    @Override
                    public boolean hasMoreData() {
                        return mPresenter.hasMoreData();
                    }

                });

        mAdapter.setOnItemClickListener(new MultiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int pos) {

                // Taps on ad items, or on anything else that is not a video holder, are ignored.
                if (!(holder instanceof LittleVideoViewHolder.InnerViewHolder))
                    return;

                // Play and pause toggling is skipped whenever CommentManagerHelper.canBack reports
                // false for this fragment manager.
                if ( !CommentManagerHelper.canBack(getFragmentManager()) )
                    return;

                LittleVideoViewHolder.InnerViewHolder h = (LittleVideoViewHolder.InnerViewHolder) holder;
                if (mPlayerModel == null || h.play == null)
                    return;

                // Toggles playback: a playing video is paused and its play icon shown, while a
                // paused one resumes and the icon is hidden.
                if ( mPlayerModel.isPlaying() ){
                    h.play.setVisibility(View.VISIBLE);
                    mPlayerModel.pause();
                    return;
                }
                h.play.setVisibility(View.GONE);
                mPlayerModel.resume();
            }
        });

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only once scrolling has settled, after PagerSnapHelper has snapped to an
                // item.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;

                // Posted so the position is read after the snap's final layout. It can be -1 when
                // no item is fully visible, and that value is passed on unchanged.
                mRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        int position = mLayoutManager.findLastCompletelyVisibleItemPosition();
                        mPresenter.playVideo(position);
                    }
                });
            }
        });
    }

    private void initViews(View view) {

        mCommentParent = view.findViewById(R.id.parent_comment);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRecycler = view.findViewById(R.id.rv_video);


        mLayoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setHasFixedSize(true);
        // Prefetches 2 items ahead so the next video's holder is often ready before it scrolls in.
        mLayoutManager.setItemPrefetchEnabled(true);
        mLayoutManager.setInitialPrefetchItemCount(2);

        // Every fling stops on one whole item, so the last completely visible item is the one on
        // screen.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecycler);

        mLoadingView = view.findViewById(R.id.loading_view);
        mLoadingView.dismiss();


        mAdapter = new MultiAdapter();
        // The config can supply a custom video holder; the default one is used when it returns
        // null.
        LittleVideoViewHolder holder = LittleVideoConfig.getInstance().getViewHolder();
        if ( holder == null ) holder = new LittleVideoViewHolder();
        holder.setLayoutManager( mLayoutManager );
        holder.setCommentListener(new LittleVideoViewHolder.LittleVideoCommentListener() {

            @Override
            public void onClickComment(MediaInfo mediaInfo) {
                // The container is made visible before the comment fragment is placed into it.
                mCommentParent.setVisibility(View.VISIBLE);

                CommentFragment fragment = CommentFragment.newInstance( mediaInfo.getVideo_id() );
                FragmentUtil.replace(R.id.parent_comment, getFragmentManager(), fragment);
            }
        });

        // The single-click branch repeats the item-click toggle, with the same holder-type,
        // canBack and null checks.
        holder.setOnLikeViewListener(new LittleVideoViewHolder.OnLikeViewListener() {
            @Override
            public void onSingleClick(RecyclerView.ViewHolder holder, int position) {

                if (!(holder instanceof LittleVideoViewHolder.InnerViewHolder))
                    return;

                if ( !CommentManagerHelper.canBack(getFragmentManager()) )
                    return;

                LittleVideoViewHolder.InnerViewHolder h = (LittleVideoViewHolder.InnerViewHolder) holder;
                if (mPlayerModel == null || h.play == null)
                    return;

                if ( mPlayerModel.isPlaying() ){
                    h.play.setVisibility(View.VISIBLE);
                    mPlayerModel.pause();
                    return;
                }
                h.play.setVisibility(View.GONE);
                mPlayerModel.resume();
            }

            @Override
            public void onDoubleClick(MediaInfo mediaInfo, final LittleVideoViewHolder.InnerViewHolder realHolder, int pos) {
                // A double-tap like needs a MediaInfo and a logged-in user; otherwise it is
                // silently ignored.
                if (mediaInfo == null) return;
                if (!YLUser.getInstance().isLogin()) return;

                ((LittleVideoPresenter) mPresenter).likeVideo( mediaInfo, pos,
                        new LittleVideoModel.LikeCallBack() {
                            @Override
                            public void likeCallBack(int pos, MediaInfo mediaInfo) {
                                realHolder.updateInfo(mediaInfo);
                            }
                        });

            }
        });

        holder.setHeartListener(new LittleVideoViewHolder.LittleVideoLikeListener() {
            @Override
            public void onClickLike(final MediaInfo mediaInfo, final LittleVideoViewHolder.InnerViewHolder realHolder, int pos) {
                if (mediaInfo == null) return;
                // Updates the view optimistically before the request. A fresh MediaInfo carries
                // only the flipped flag and the adjusted count: liked with like_num 10 becomes
                // isLike 0 and like_num 9. The presenter's callback then overwrites it with the
                // MediaInfo it reports.
                MediaInfo info = new MediaInfo();
                if (mediaInfo.isLike()) {
                    info.setIsLike(0);
                    info.setLike_num(mediaInfo.getLike_num() - 1);
                } else {
                    info.setIsLike(1);
                    info.setLike_num(mediaInfo.getLike_num() + 1);
                }
                realHolder.updateInfo(info);

                ((LittleVideoPresenter) mPresenter).likeVideo( mediaInfo, pos,
                        new LittleVideoModel.LikeCallBack() {
                            @Override
                            public void likeCallBack(int pos, MediaInfo mediaInfo) {
                                realHolder.updateInfo(mediaInfo);
                            }
                        });

            }
        });


        // Passes the value mShareCallback holds at this moment, so setShareCallBack must run
        // before onCreateView to reach the holder.
        holder.setShareListener(mShareCallback);

        // Registering both holders lets the adapter render video items and ad items.
        mAdapter.register(holder);
        mAdapter.register(new LittleVideoAdViewHolder());

        mLoadMoreView = new LoadMoreView(mContext);
        // Wraps the content adapter so the footer view is added after the list, with a preload
        // count of 2.
        mLoadMoreAdapter = new LoadMoreAdapter(mAdapter, mLoadMoreView);
        mLoadMoreAdapter.setPreLoadNum(2);

        CommentUtil.check(mCommentParent, 1);
        // The cast requires the comment container to sit in a RelativeLayout. The panel is full
        // width and 400 dp tall, converted to pixels.
        RelativeLayout.LayoutParams layoutParams
                = (RelativeLayout.LayoutParams) mCommentParent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = FSScreen.dip2px(400);
        mCommentParent.setLayoutParams(layoutParams);
    }

    /**
     * All four must hold: resumed, user-visible hint, Fragment.isVisible (added, not hidden, view
     * attached and visible) and not hidden by onHiddenChanged.
     */
    final boolean isPageShow() {
        return isResume && isVisibleToUser && isVisible() && !mIsHidden;
    }

    /**
     * 供外部获取实例的方法，传入的 list 会交给 presenter 作为初始数据
     *
     * @param objList 初始数据列表
     * @return 新的实例
     */
    public static Fragment newInstance(ArrayList objList) {
        // The list is stored under "list", the key that onActivityCreated reads back.
        LittleVideoFragment fragment = new LittleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", objList);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LittleVideoFragment newInstance() {
        return new LittleVideoFragment();
    }

    /**
     * Does nothing when no player exists yet.
     */
    final void pausePlayer(){
        if (mPlayerModel != null) {
            mPlayerModel.pause();
        }
    }

    private void releasePlayer(){
        if (mPlayerModel != null) {
            mPlayerModel.release();
        }
    }

    /**
     * Does nothing while the page is not shown. An existing player resumes; without one, playback
     * starts through play(0).
     */
    private void resumePlayer() {
        if (!isPageShow()) {
            return;
        }
        if (mPlayerModel != null) {
            mPlayerModel.resume();
        } else {
            play(0);
        }
    }

    @Override
    public void notifyDataChanged() {
        // mRefreshLayout is null until onCreateView, so calls that arrive before the view exists
        // are dropped.
        if (mRefreshLayout == null) return;
        mRefreshLayout.setRefreshing(false);

        // Posted to the main-thread handler, so the full refresh runs on a later message rather
        // than inside the current call.
        mHandler.post( new Runnable() {
            @Override
            public void run() {
                mLoadMoreAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void notifyItemChange( final int position) {

        if ( mRecycler == null ) return;

        // RecyclerView throws IllegalStateException if notified while computing a layout, so in
        // that case the notify is posted for later.
        if ( !mRecycler.isComputingLayout() ){
            // Marks everything from position to the end of the list as changed, at least one item.
            // Size 10 with position 7 gives 3 (7, 8, 9); position 12 gives -2, which is raised to
            // 1.
            int itemCount = mPresenter.getList().size() - position;
            itemCount = itemCount < 1 ? 1 : itemCount;
            mLoadMoreAdapter.notifyItemRangeChanged( position, itemCount );
            return;
        }

        mRecycler.post(new Runnable() {
            @Override
            public void run() {
                int itemCount = mPresenter.getList().size() - position;
                itemCount = itemCount < 1 ? 1 : itemCount;
                mLoadMoreAdapter.notifyItemRangeChanged( position, itemCount );
            }
        });
    }

    @Override
    public void notifyItemInsert(final int position) {
        if ( mRecycler == null ) return;
        if ( !mRecycler.isComputingLayout() ){
            mLoadMoreAdapter.notifyItemInserted( position );
            return;
        }

        mRecycler.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreAdapter.notifyItemInserted( position );
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created in the thread that calls onActivityCreated, the main thread; notifyDataChanged
        // posts to it.
        mHandler = new Handler();
        // The cast requires the context stored in onAttach to be an Activity.
        mPresenter = new LittleVideoPresenter((Activity) mContext, this);

        if ( getArguments() != null ){
            Object obj = getArguments().get("list");
            // Seeds the presenter only when the argument is present and is an ArrayList.
            if ( obj != null && (obj instanceof ArrayList) ) {
                mOldList = (ArrayList) obj;
                mPresenter.setList( mOldList );
            }
        }

        mPresenter.loadData(true, true);
        // The adapter receives the presenter's list and the wrapper is attached afterwards, so
        // every notify call in this class goes to mLoadMoreAdapter.
        mAdapter.set(mPresenter.getList());
        mRecycler.setAdapter(mLoadMoreAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building views, the presenter and toasts.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yl_fragment_little_video, container, false);
        // initViews must precede initListener, which uses the objects it creates.
        initViews(view);
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        // Nulling the player means a later resumePlayer starts fresh through play(0) instead of
        // resuming a released player.
        mPlayerModel = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is stored before pause or resume so that isPageShow sees the new state.
        mIsHidden = hidden;

        if (hidden) {
            pausePlayer();
        } else {
            resumePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before pausing; onResume sets it before resumePlayer, which would otherwise fail
        // the isPageShow check.
        isResume = false;
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        resumePlayer();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // When a video holder attaches, its like state is checked again using the MediaInfo stored
        // as the heart view's tag, and the result is written back into that holder.
        if (holder instanceof LittleVideoViewHolder.InnerViewHolder) {
            final LittleVideoViewHolder.InnerViewHolder h = (LittleVideoViewHolder.InnerViewHolder) holder;
            ((LittleVideoPresenter) mPresenter).checkLike((MediaInfo) h.heart.getTag(), holder.getAdapterPosition(),
                    new LittleVideoModel.LikeCallBack() {
                        @Override
                        public void likeCallBack(int pos, MediaInfo mediaInfo) {
                            h.updateInfo(mediaInfo);
                        }
                    });
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Scales the start delay in play (50 ms times retryCount) and counts retries while the holder
     * is not laid out. It is reset to 1 on success and when giving up.
     */
    int retryCount = 1;

    @Override
    public void play(int position) {
        // Nothing plays while the page is hidden, and -1 (no fully visible item) is ignored.
        if ( !isPageShow() ) return;
        if ( position == -1  ) return;

        // If the same position is asked again and the player already holds that exact MediaInfo
        // object (reference comparison), the call returns. A different object at the same position
        // falls through and restarts.
        if ( mCurrentPosition == position && mPresenter.getList().size() > mCurrentPosition ){
            Object obj = mPresenter.getList().get(mCurrentPosition);
            if ( obj instanceof MediaInfo
                    && mPlayerModel != null
                    && mPlayerModel.getmLastMediaInfo() == obj )
                return;
        }else{
            mCurrentPosition = position;
        }
        // Releases the current player at once, before the delayed start.
        releasePlayer();
        // The delay gives RecyclerView time to lay out the target holder. The first try waits 50
        // ms, and a retry made with retryCount 3 waits 150 ms.
        mRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When the position is 0, the last completely visible item from the layout manager
                // is used instead.
                if (mCurrentPosition == 0) {
                    RecyclerView.LayoutManager layoutManager = mRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        mCurrentPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    }
                }
                RecyclerView.ViewHolder viewHolder = mRecycler.findViewHolderForAdapterPosition(mCurrentPosition );
                if (viewHolder == null) {
                    // Falls back to the layout-position lookup when the adapter-position lookup
                    // finds no holder.
                    viewHolder = mRecycler.findViewHolderForPosition(mCurrentPosition );
                }
                if (viewHolder instanceof LittleVideoViewHolder.InnerViewHolder) {
                    LittleVideoViewHolder.InnerViewHolder holder = (LittleVideoViewHolder.InnerViewHolder) viewHolder;
                    MediaInfo mediaInfo = holder.mediaInfo;

                    // Two starts queued before either ran (resume and the feed's answer both ask
                    // for 0) would otherwise leave the first one's player running unseen.
                    releasePlayer();
                    // The new player renders into this holder's player layout and still layout.
                    mPlayerModel = new PlayerModel(holder.playerLayout, holder.stillLayout);
                    final RecyclerView.ViewHolder finalViewHolder = viewHolder;
                    // Mobile-network notices from the player are forwarded to the same holder.
                    mPlayerModel.setOnMobileListener(new PlayerView.OnMobileListener() {
                        @Override
                        public void isMobileShow(boolean isShow) {
                            ((LittleVideoViewHolder.InnerViewHolder) finalViewHolder).isMobileShow(isShow);
                        }
                    });
                    // Player events go through an InnerUserCallback bound to this holder.
                    mPlayerModel.play(mediaInfo, new InnerUserCallback(holder));
                    retryCount = 1;
                } else {
                    // 条目尚未布局完成时延迟重试，最多重试到第 5 次
                    if (retryCount < 5) {
                        retryCount++;
                        play(mCurrentPosition);
                    } else {
                        retryCount = 1;
                    }
                }

            }
        },  50 * retryCount);
        // Runs immediately, without waiting for the delayed start, and asks the presenter to
        // preload the following item.
        mPresenter.preload(position + 1);
    }



    /**
     * 播放下一个：按第一个可见条目的底部位置平滑滚动到下一条
     */
    public void playNext() {
        // Stops at the last item of the list.
        if ( mLayoutManager == null || mPresenter == null ) return;
        if ( mCurrentPosition + 1 >= mPresenter.getList().size() ) return;
        int position = mLayoutManager.findFirstVisibleItemPosition();
        View firstChildView = mLayoutManager.findViewByPosition(position);
        if (firstChildView == null) return;

        // Scrolls by the first visible child's bottom edge. An item spanning 0 to 1920 px scrolls
        // 1920 px, which brings the next item to the top. When scrolling settles, the scroll
        // listener requests playback.
        int move = firstChildView.getBottom();
        mRecycler.smoothScrollBy(0, move, new AccelerateDecelerateInterpolator());
    }

    public void refresh(){
        if ( mPresenter == null || mRefreshLayout == null ) return;
        // The spinner is shown by hand because this refresh is started from code, and the load
        // uses the same flags as a retry.
        mRefreshLayout.setRefreshing(true);
        mPresenter.loadData( true, true );
    }

    public LittleVideoFragment setShareCallBack(ShareCallback shareCallBack){
        mShareCallback = shareCallBack;
        return this;
    }

    /**
     * mUserCallback is read on every player event, so it can be set at any time.
     */
    public LittleVideoFragment setUserCallBack(UserCallback userCallback){
        mUserCallback = userCallback;
        return this;
    }

    /**
     * Links player events to the one holder whose cover and play button they update.
     */
    public class InnerUserCallback implements  UserCallback{

        private final LittleVideoViewHolder.InnerViewHolder holder;
        public InnerUserCallback(LittleVideoViewHolder.InnerViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean event(int what, PlayData info, int arg) {
            // The external callback sees each event first; returning true consumes it and skips
            // the handling below.
            if ( mUserCallback != null )
                if ( mUserCallback.event( what, info, arg ))
                    return true;

            // 根据播放器事件切换封面和播放按钮的显示
            switch (what) {
                // Event 6 shows the still cover again and calls replay on the same player, but
                // only while a player exists.
                case 6:
                    if ( mPlayerModel != null ) {
                        holder.stillLayout.setVisibility(View.VISIBLE);
                        mPlayerModel.replay();
                    }
                    break;
                case 1:
                    // Event 1 pauses the player if the page is no longer shown.
                    if (!isPageShow()) pausePlayer();
                    break;
                case 2:
                    holder.play.setVisibility(View.GONE);
                    break;
                case 11:
                    // Event 11 hides the cover only when the event data's own code is 3.
                    if (3 == info.getWhat())
                        holder.stillLayout.setVisibility(View.GONE);
                    break;
                case 9:
                    holder.stillLayout.setVisibility(View.GONE);
                    break;
            }
            // Returns false for every event the external callback did not consume.
            return false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;
        if (!isPageShow()) {
            pausePlayer();
        } else {
            resumePlayer();
        }
    }

    @Override
    public void showError(LoadingView.Type type) {

        // mLoadingView is null until onCreateView, so errors arriving before the view exists are
        // dropped.
        if ( mLoadingView == null ) return;
        mRecycler.setVisibility(View.VISIBLE);
        mRefreshLayout.setRefreshing(false);
        // A null type is treated as a network failure.
        if ( type == null ) type = LoadingView.Type.NONET;
        // With items already loaded, a network failure shows only in the footer and the list stays
        // visible. Otherwise the full loading view shows the type, and the list is hidden unless
        // the type is DISMISS.
        if ( !mPresenter.getList().isEmpty() &&
                LoadingView.Type.NONET == type ) {
            mLoadMoreView.show(LoadMoreView.Type.NONET);
        } else {
            mLoadingView.show( type );
            if (!LoadingView.Type.DISMISS.equals(type))
                mRecycler.setVisibility(View.GONE);
        }
        // A network failure also shows a toast, whichever view displayed the error.
        if (LoadingView.Type.NONET == type) {
            ToastUtil.show(mContext, R.string.yl_ub_fail_data );
        }
    }
}
