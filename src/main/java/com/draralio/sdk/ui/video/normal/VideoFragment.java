/*
 * Shows a video player above one scrolling list that holds the current video's header, related
 * videos, ads and comments. onCreateView inflates the layout. onActivityCreated then creates the
 * presenter, reads the "data" argument, builds the views and list adapters, attaches listeners and
 * asks for data. The presenter answers through the notify methods, showError and updateCpViews,
 * which refresh the list and start playback. The adapter shows the presenter's own list object, so
 * any change made to that list here must be followed by a notify call.
 */
package com.draralio.sdk.ui.video.normal;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.draralio.sdk.common.BaseApp;
import com.draralio.sdk.common.util.ToastUtil;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.player.PlayerView;
import com.draralio.sdk.player.UserCallback;
import com.draralio.sdk.player.controller.IBusiness;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.core.relate.RelateAdViewHolder;
import com.draralio.sdk.ui.comment.CommentListener;
import com.draralio.sdk.ui.comment.CommentManagerHelper;
import com.draralio.sdk.ui.comment.CommentUtil;
import com.draralio.sdk.ui.comment.FragmentUtil;
import com.draralio.sdk.ui.comment.add.AddCommentFragment;
import com.draralio.sdk.ui.comment.detail.CommentDetailFragment;
import com.draralio.sdk.ui.comment.list.CommentViewHolder;
import com.draralio.sdk.ui.comment.list.NoCommentViewHolder;
import com.draralio.sdk.ui.video.BaseVideoFragment;
import com.draralio.sdk.uibase.ui.adapter.HeaderAndFooterAdapter;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreAdapter;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreView;
import com.draralio.sdk.uibase.ui.adapter.MultiAdapter;
import com.draralio.sdk.uibase.ui.widget.CustomDialog;
import com.draralio.sdk.uibase.ui.widget.LoadingView;
import com.draralio.sdk.uibase.ui.widget.TryCatchLinearLayoutManager;
import com.draralio.sdk.user.YLUser;

import android.content.DialogInterface;

import java.io.Serializable;
import java.util.List;

/**
 * Implements the comment row callbacks (like, reply, delete, all replies), the dismissal of the
 * add-comment dialog and clicks on list rows.
 */
public class VideoFragment extends BaseVideoFragment implements CommentListener,
        AddCommentFragment.OnDismissListener, MultiAdapter.OnItemClickListener {

    private View mView;
    private TextView mTvTitle;
    private TextView mTvCp;

    private LoadingView mRelateLoading;
    RecyclerView mRecyclerViewRelation;
    private View mInputCommentLayout;

    LoadMoreAdapter mAdapter;
    LoadMoreView mLoadMoreView;
    PlayerView mPlayerView;
    protected VideoPresenter mPresenter;

    /**
     * Inflates the list header and stores its title and provider views in fields, so updateTitle
     * only works after this has run from initRelationRecycler.
     */
    private View getRelateHeader(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.yl_activity_video_header, null);
        mTvTitle = (TextView) view.findViewById(R.id.ui_video_title);
        mTvCp = (TextView) view.findViewById(R.id.ui_video_cp);
        return view;
    }
    private Context mContext;

    /**
     * Must run after initViews, because every listener is attached to a view or adapter that
     * initViews creates and these fields start out null.
     */
    private void initListeners() {
        mRelateLoading.setOnRetryListener(new LoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retries with the same arguments as the first load in onActivityCreated.
                mPresenter.requestData(true, true);
            }
        });
        mPlayerView.setUserCallback(new UserCallback() {
            @Override
            public boolean event(int type, PlayData data, int state) {
                // Passes every player event on to mUserCallback when it is set, then handles the
                // back event itself; returning false for every type.
                if(mUserCallback != null){
                    mUserCallback.event(type, data, state);
                }
                // 401: back pressed on the player
                if(type == 401){
                    getActivity().finish();
                }
                return false;
            }
        });
        // Runs once, on the first layout pass, to make the player 16:9 from its measured width,
        // e.g. 1080 px wide gives 1080 * 9 / 16 = 607 px high.
        mPlayerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mPlayerView.getMeasuredWidth();
                int height;
                ViewGroup.LayoutParams params = mPlayerView.getLayoutParams();
                params.width = width;
                // Multiplying before dividing keeps integer precision; the remainder is truncated.
                height = params.width * 9/16 ;
                params.height = height;
                mPlayerView.setLayoutParams(params);
                // Removing the listener stops the setLayoutParams call above from causing another
                // pass and resizing again.
                mPlayerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        mPlayerView.setRelateListener(new IBusiness.RelateListener() {
            @Override
            public List<PlayData> getRelate() {
                // Returns null when there is no presenter, so the player must accept a missing
                // list.
                return mPresenter == null ? null : mPresenter.getRelatePlayData();
            }

            @Override
            public void play(PlayData data) {
                // The new MediaInfo carries only the video id; onNewIntent loads everything else
                // through the presenter.
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.setVideo_id(data.getVideoId());
                onNewIntent(mediaInfo);
            }
        });
        mRecyclerViewRelation.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                RecyclerView.ViewHolder holder = mRecyclerViewRelation.getChildViewHolder(view);
                // Reports a show each time a related-video row is attached, so a row scrolled out
                // and back in is reported again; other row types are not reported.
                if(holder instanceof InnerViewHolder){
                    YLReport.instance().reportVideoShow(((InnerViewHolder)holder).mMediaInfo);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });

        mInputCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks login first, then account validity, showing a different message for each
                // failure and opening nothing.
                if(!YLUser.getInstance().isLogin()){
                    ToastUtil.show(BaseApp.get(), R.string.yl_comment_must_login);
                    return;
                }
                if(!YLUser.getInstance().isValid()){
                    ToastUtil.show(BaseApp.get(), R.string.yl_like_comment_phone);
                    return;
                }
                AddCommentFragment commentFragment = AddCommentFragment.newInstance(mPresenter.getMediaInfo().getVideo_id());
                commentFragment.setOnDismissListener(VideoFragment.this);
                // Shown on the parent fragment manager, while replies in onReply use the child
                // manager.
                commentFragment.show(getFragmentManager(), AddCommentFragment.class.getSimpleName());
            }
        });
        mAdapter.setOnLoadMoreListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public boolean hasMoreData() {
                return mPresenter.hasMoreData();
            }

            @Override
            public void load(int currentStatus) {
                // 1: loading, 2: no more data, 3: complete
                switch (currentStatus){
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
                // Always false, so the adapter never treats the comment list as empty here.
                return false;
            }

            @Override
            public void onLoadMoreRequested() {
                // Each load-more request asks the presenter for the next comment page; hasMoreData
                // above comes from the presenter too.
                mPresenter.requestCommentList();
            }
        });
    }

    /**
     * Builds an adapter chain: MultiAdapter picks a holder type per item, HeaderAndFooterAdapter
     * puts the single header first, and LoadMoreAdapter adds the load-more footer. Notifications
     * go through the outer mAdapter, so list indexes move by one for the header.
     */
    private void initRelationRecycler() {
        mRelateLoading = (LoadingView) mView.findViewById(R.id.ui_relate_loading);
        mRecyclerViewRelation = (RecyclerView) mView.findViewById(R.id.ui_recycler_relation);
        TryCatchLinearLayoutManager manager = new TryCatchLinearLayoutManager(getContext());
        mRecyclerViewRelation.setLayoutManager(manager);
        mRecyclerViewRelation.setHasFixedSize(true);

        MultiAdapter adapter = new MultiAdapter();
        adapter.register(new MediaDetailViewHolder());
        adapter.register(new RelateAdViewHolder());

        CommentViewHolder holder = new CommentViewHolder();
        holder.setCommentListener(this);
        adapter.register(holder);
        adapter.register(new NoCommentViewHolder());
        // Reads mPresenter, so the presenter must exist before this runs.
        adapter.set(mPresenter.getList());
        adapter.setOnItemClickListener(this);
        HeaderAndFooterAdapter headerFooterAdapter = new HeaderAndFooterAdapter(adapter);

        headerFooterAdapter.addHeaderView(getRelateHeader());
        mLoadMoreView = new LoadMoreView(getContext());
        mAdapter = new LoadMoreAdapter(headerFooterAdapter, mLoadMoreView);
        mAdapter.setPreLoadNum(2);
        mRecyclerViewRelation.setAdapter(mAdapter);
    }

    private void initViews() {
        mPlayerView = (PlayerView) mView.findViewById(R.id.ui_player);
        mInputCommentLayout = mView.findViewById(R.id.layout_add_comment);
        CommentUtil.check(mInputCommentLayout, 2);
        initRelationRecycler();
    }

    public static VideoFragment newInstance(){
        return new VideoFragment();
    }

    private void showDelDialog(final VideoCommentEntity entity) {
        // The dialog uses mContext, which is set in onActivityCreated.
        new CustomDialog(mContext)
                .setTitle(mContext.getString(R.string.yl_del_comment))
                .setMessage(null)
                .setOk(mContext.getString(R.string.yl_ok))
                .setCancel(mContext.getString(R.string.yl_cancel))
                .setListener(new CustomDialog.Listener() {
                    @Override
                    public void onNegative(DialogInterface dialog) {
                        if(dialog != null){
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        // The delete request is sent only after the dialog is closed; cancelling
                        // leaves the comment untouched.
                        dialog.cancel();
                        mPresenter.delComment(entity);
                    }
                })
                .show();
    }

    private void updateTitle(MediaInfo mediaInfo){
        // A null MediaInfo leaves the previous title and provider on screen.
        if(mediaInfo == null){
            return;
        }
        mTvTitle.setText(TextUtils.isEmpty(mediaInfo.getTitle()) ?"" : mediaInfo.getTitle());
        // With no provider, the provider text is cleared and hidden; with one, it is shown even if
        // its name is empty.
        if(mediaInfo.getProvider() != null){
            mTvCp.setVisibility(View.VISIBLE);
            mTvCp.setText(TextUtils.isEmpty(mediaInfo.getProvider().getName()) ?"":mediaInfo.getProvider().getName());
        }else{
            mTvCp.setText("");
            mTvCp.setVisibility(View.GONE);
        }

    }

    @Override
    protected boolean canBack() {
        // Comment panels are checked first, so the player is asked only when they allow going
        // back; with no player the answer is false.
        if(!CommentManagerHelper.canBack(getFragmentManager())) {
            return false;
        }

        if(mPlayerView != null && mPlayerView.canBack()) {
            return true;
        }
        return false;
    }

    @Override
    public ViewGroup getBannerView(){
        return (ViewGroup) mView.findViewById(R.id.ui_banner);
    }


    protected void getData(Bundle bundle) {
        if(bundle == null){
            return;
        }
        // Only a MediaInfo under "data" is used; a missing value or another type leaves the
        // presenter's media unchanged.
        Serializable serializable = bundle.getSerializable("data");
        if(serializable != null && serializable instanceof MediaInfo){
            MediaInfo mediaInfo = (MediaInfo) serializable;
            mPresenter.setMediaInfo(mediaInfo);
        }
    }

    @Override
    public void notifyDataDel(int position, VideoCommentEntity result) {
        // Shifted by one because of the header; the removed entity itself is not used.
        mAdapter.notifyItemRemoved(position + 1);
    }

    @Override
    public void notifyDataSetChanged() {
        // Hides the loading or error view before the full refresh, so any successful data update
        // clears an earlier error.
        mRelateLoading.dismiss();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChange(final int position) {
        // RecyclerView throws if told about changes while it is computing layout, so the insert is
        // posted to run after the current pass.
        if(!mRecyclerViewRelation.isComputingLayout()) {
            mAdapter.notifyItemInserted(position);
        }else{
           mRecyclerViewRelation.post(new Runnable() {
               @Override
               public void run() {
                   mAdapter.notifyItemInserted(position);
               }
           });
        }
    }

    @Override
    public void notifyItemChange(final int positionStart, final int itemCount) {
        // Same rule as the single-item overload: while layout is being computed, the range insert
        // is deferred by posting it.
        // The header takes adapter slot 0, as in notifyDataDel.
        if(!mRecyclerViewRelation.isComputingLayout()){
            // Example: three comments added from list index 5 are reported as adapter slots 6 to
            // 8.
            mAdapter.notifyItemRangeInserted(positionStart + 1, itemCount);
        }else{
            mRecyclerViewRelation.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyItemRangeInserted(positionStart + 1, itemCount);
                }
            });
        }
    }

    /**
     * Order matters: the presenter must exist before getData and initRelationRecycler use it,
     * views must exist before initListeners, and requestData comes last so results find a ready
     * adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        mPresenter = new VideoPresenter(getContext(), this);
        mPresenter.onCreate();

        getData(getArguments());
        initViews();
        initListeners();
        mPresenter.requestData(true, true);
    }

    @Override
    public void onAllReply(VideoCommentEntity entity, int position) {
        // Opens the full reply list in the layout_detail container through the child manager,
        // which canBack checks through CommentManagerHelper.
        FragmentUtil.add(R.id.layout_detail,getChildFragmentManager(), CommentDetailFragment.newInstance(entity));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.yl_fragment_video, container, false);
        return mView;
    }

    @Override
    public void onDel(VideoCommentEntity entity, int position) {
        showDelDialog(entity);
    }

    @Override
    public void onDestroy() {
        // The player is released and the presenter destroyed only if onActivityCreated got far
        // enough to create them.
        super.onDestroy();
        if(mPlayerView != null){
            mPlayerView.release();
        }
        if(mPresenter != null){
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onDismiss(int position, VideoCommentEntity parentComment, VideoCommentEntity reply) {
        // A null reply means nothing was posted, so the list is left as it is.
        if(reply == null)
            return;

        // A reply to a comment still in the list is added to it and its count raised by one.
        // Anything else is inserted as a new top-level comment at the presenter's comment
        // position, after the no-comment placeholder is removed.
        if(parentComment != null && mPresenter.getList().contains(parentComment)){
            parentComment.getReply().add(reply);
            parentComment.setReply_num(parentComment.getReply_num() + 1);
        }else{
            mPresenter.clearEmptyComment();
            mPresenter.getList().add(mPresenter.getCommentPosition(), reply);
        }
        // A full refresh is used because the change may be a nested reply, a new row or a removed
        // placeholder.
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Clicking a related video loads it in this same fragment instead of opening a new screen.
        if(holder instanceof InnerViewHolder){
            onNewIntent(((InnerViewHolder)holder).mMediaInfo);
        }
    }

    @Override
    public void onLike(VideoCommentEntity entity, int position) {
        // Liking needs only a login, while the comment input also checks isValid.
        if(!YLUser.getInstance().isLogin()) {
            ToastUtil.show(mContext, R.string.yl_like_comment_must_login);
            return;
        }
        mPresenter.likeComment(entity, position);
    }

    @Override
    protected void onNewIntent(MediaInfo mediaInfo) {
        // Calls that arrive before onActivityCreated has created the presenter are dropped.
        if(mPresenter == null)
            return;
        mPresenter.setMediaInfo(mediaInfo);
        // Each new video reloads everything with the same arguments as the first load.
        mPresenter.requestData(true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused and resumed with the fragment lifecycle; both are skipped if the
        // views were never set up.
        if(mPlayerView != null){
            mPlayerView.pause();
        }
    }

    @Override
    public void onReply(VideoCommentEntity repliedEntity, int position) {
        if(!YLUser.getInstance().isLogin()) {
            ToastUtil.show(mContext, R.string.yl_comment_must_login);
            return;
        }
        // The reply dialog gets the comment being answered; when it closes, onDismiss gets that
        // comment as the parent.
        AddCommentFragment commentFragment = AddCommentFragment.newInstance(repliedEntity);
        commentFragment.setOnDismissListener(VideoFragment.this);
        commentFragment.show(getChildFragmentManager(), AddCommentFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mPlayerView != null){
            mPlayerView.resume();
        }
    }

    @Override
    public void showError(LoadingView.Type type) {
        // The same loading view shows progress and errors; its retry listener reloads all data.
        mRelateLoading.show(type);
    }

    @Override
    public void updateCpViews(MediaInfo mediaInfo){
        // Scrolls the list down by 1000 pixels before showing the new title and starting playback
        // of this MediaInfo.
        mRecyclerViewRelation.scrollBy(0, 1000);
        updateTitle(mediaInfo);
        mPlayerView.play(mediaInfo);
    }
}
