/*
 * Runs a video's comment panel in a recycler. The Builder fills the collaborators, and build()
 * then calls init, which wires a MultiAdapter over mList inside a LoadMoreAdapter and routes
 * CommentModel pages back into mList. request(videoId) loads the first page, and scrolling to the
 * footer asks for the next one. Row taps come back through CommentListener: like and delete call
 * YLCommentRequest and patch mList in place, reply opens AddCommentFragment whose dismiss returns
 * through onDismiss, and all-replies adds a CommentDetailFragment into the detail container. The
 * static visible flag is shared by all instances and is cleared by CommentManagerHelper's back
 * handling.
 */
package com.draralio.sdk.ui.comment;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.draralio.sdk.common.util.ToastUtil;
import com.draralio.sdk.entity.BaseEntityOld;
import com.draralio.sdk.entity.comment.NoCommentEntity;
import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.net.request.YLCommentRequest;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.comment.add.AddCommentFragment;
import com.draralio.sdk.ui.comment.detail.CommentDetailFragment;
import com.draralio.sdk.ui.comment.list.CommentModel;
import com.draralio.sdk.ui.comment.list.CommentViewHolder;
import com.draralio.sdk.ui.comment.list.NoCommentViewHolder;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreAdapter;
import com.draralio.sdk.uibase.ui.adapter.LoadMoreView;
import com.draralio.sdk.uibase.ui.adapter.MultiAdapter;
import com.draralio.sdk.uibase.ui.widget.LoadingView;
import com.draralio.sdk.user.YLUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The comment list of a video in a recycler: pages, likes, deletes, replies and the reply detail
 * (shown in the detail container).
 */
public class CommentManager implements AddCommentFragment.OnDismissListener, CommentListener {
    /**
     * Static, so one flag covers every manager: request sets it true and back handling in
     * CommentManagerHelper sets it false.
     */
    private static boolean sIsVisible;
    private Context mContext;
    private FragmentManager mFragmentManager;
    private RecyclerView mRecycler;
    private LoadingView mLoadingView;
    /**
     * Container view id that CommentDetailFragment is added into.
     */
    private int mDetailId;
    /**
     * Holds VideoCommentEntity rows, or only a single NoCommentEntity placeholder when there are
     * none; every change is followed by notifyDataSetChanged.
     */
    private final List mList = new ArrayList();
    private final CommentModel mModel = new CommentModel();
    private LoadMoreAdapter mAdapter;
    private LoadMoreView mLoadMoreView;

    public static void setIsVisible(boolean visible) {
        sIsVisible = visible;
    }

    public static boolean isVisible() {
        return sIsVisible;
    }

    /**
     * Returns the live list itself, so a caller's changes alter what this manager holds.
     */
    public List getList() {
        return mList;
    }

    /**
     * Called once from Builder.build, after the setters, because it dereferences mContext,
     * mRecycler and mLoadingView.
     */
    private void init() {
        MultiAdapter adapter = new MultiAdapter();
        CommentViewHolder holder = new CommentViewHolder();
        holder.setCommentListener(this);
        adapter.register(holder);
        // Registered so the NoCommentEntity placeholder has a row type.
        adapter.register(new NoCommentViewHolder());
        adapter.set(mList);
        mLoadMoreView = new LoadMoreView(mContext);
        mAdapter = new LoadMoreAdapter(adapter, mLoadMoreView);
        mAdapter.setOnLoadMoreListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mModel.queryNextPage();
            }

            @Override
            public void load(int status) {
                if (status == 1) mLoadMoreView.show(LoadMoreView.Type.LOADING);
                else if (status == 2) mLoadMoreView.show(LoadMoreView.Type.NODATA);
                else mLoadMoreView.dismiss();
            }

            @Override
            public boolean hasMoreData() {
                // Reads the page info that CommentModel fills with setRequestResult after each
                // load.
                return mModel.getListPageInfo().hasMore();
            }

            @Override
            public boolean noData() {
                // A list holding only the placeholder also counts as empty.
                return mList.isEmpty() || mList.get(0) instanceof NoCommentEntity;
            }
        });
        mRecycler.setAdapter(mAdapter);
        mModel.setPageListDataHandler(new PagedListDataModel.PagedListDataHandler<VideoCommentEntity>() {
            @Override
            public void onPageDataLoaded(ListPageInfo<VideoCommentEntity> pageInfo, ExtraInfo extraInfo) {
                // A null extraInfo is treated as a failed load: the full-page no-network view when
                // nothing is shown yet, otherwise the footer.
                if (extraInfo == null) {
                    if (mList.isEmpty()) mLoadingView.show(LoadingView.Type.NONET);
                    else mLoadMoreView.show(LoadMoreView.Type.NONET);
                    return;
                }
                mLoadingView.dismiss();
                // extraData is the page number after the load, so page 1 drops the previous rows
                // and any placeholder; page 2 appends to them.
                if ((int) extraInfo.getExtraData() == 1) mList.clear();
                mList.addAll(pageInfo.getDataPageList());
                // An empty first page shows the no-comment row instead of a blank list.
                if (mList.isEmpty()) mList.add(new NoCommentEntity());
                mAdapter.notifyDataSetChanged();
            }
        });
        // Retry restarts from the first page, which clears the list when it succeeds.
        mLoadingView.setOnRetryListener(new LoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                mLoadingView.show();
                mModel.queryFirstPage();
            }
        });
    }

    /** Loads the first page of the video's comments. */
    public void request(String videoId) {
        setIsVisible(true);
        mModel.setSource(videoId);
        mLoadingView.show();
        mModel.queryFirstPage();
    }

    @Override
    public void onDismiss(int position, VideoCommentEntity parentComment, VideoCommentEntity reply) {
        // A null reply means the dialog closed without sending, so nothing changes.
        if (reply == null) return;
        // A reply to a comment still in mList (matched by equals) is appended to its replies and
        // bumps the count; a new comment, or one whose parent isn't listed, goes to the top
        // instead.
        if (parentComment != null && mList.contains(parentComment)) {
            parentComment.getReply().add(reply);
            parentComment.setReply_num(parentComment.getReply_num() + 1);
        } else {
            // The placeholder is removed first so it never sits beside a real comment.
            if (!mList.isEmpty() && mList.get(0) instanceof NoCommentEntity) mList.remove(0);
            mList.add(0, reply);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAllReply(VideoCommentEntity entity, int position) {
        // Adds rather than replaces, so the detail stacks over the container's content until its
        // close button or back handling removes it.
        FragmentUtil.add(mDetailId, mFragmentManager, CommentDetailFragment.newInstance(entity));
    }

    @Override
    public void onDel(final VideoCommentEntity entity, int position) {
        // Sends video_id and comment_id, both taken from the row's entity.
        YLCommentRequest.instance().delComment(params(entity), new NSubscriber<BaseEntityOld>() {
            @Override
            public void onNext(BaseEntityOld result) {
                // A null or not-ok result shows the same failure toast as a network error.
                if (result == null || !result.isOk()) {
                    onError(null);
                    return;
                }
                ToastUtil.show(mContext, R.string.yl_comment_del_success);
                // Removes the first row equal to entity; if that leaves the list empty, the
                // placeholder comes back.
                mList.remove(entity);
                if (mList.isEmpty()) mList.add(new NoCommentEntity());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(mContext, R.string.yl_comment_del_fail);
            }
        });
    }

    @Override
    public void onLike(final VideoCommentEntity entity, int position) {
        // Liking needs a logged-in user; no request is sent otherwise.
        if (!YLUser.getInstance().isLogin()) {
            ToastUtil.show(mContext, R.string.yl_like_comment_must_login);
            return;
        }
        YLCommentRequest.instance().likeComment(params(entity), new NSubscriber<BaseEntityOld>() {
            @Override
            public void onNext(BaseEntityOld result) {
                if (result == null || !result.isOk()) {
                    onError(null);
                    return;
                }
                // The row is patched locally after the server accepts, with no reload.
                // CommentViewHolder ignores taps once is_like is 1, so a row's count rises at most
                // once from here.
                entity.setIs_like(1);
                entity.setLike_num(entity.getLike_num() + 1);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(mContext, R.string.yl_like_comment_fail);
            }
        });
    }

    @Override
    public void onReply(VideoCommentEntity entity, int position) {
        if (!YLUser.getInstance().isLogin()) {
            ToastUtil.show(mContext, R.string.yl_comment_must_login);
            return;
        }
        // The dialog replies to entity and reports back through onDismiss on this manager.
        AddCommentFragment fragment = AddCommentFragment.newInstance(entity);
        fragment.setOnDismissListener(this);
        fragment.show(mFragmentManager, AddCommentFragment.class.getSimpleName());
    }

    /**
     * Like and delete both use these two keys; video_id comes from the entity, set by CommentModel
     * or AddCommentFragment.
     */
    private static Map<String, String> params(VideoCommentEntity entity) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", entity.getVideoId());
        params.put("comment_id", entity.getComment_id());
        return params;
    }

    /**
     * Each setter writes straight into one manager; build() must come last because it runs init.
     */
    public static class Builder {
        private final CommentManager mManager = new CommentManager();

        public Builder setContext(Context context) {
            mManager.mContext = context;
            return this;
        }

        public Builder setFragmentManager(FragmentManager fm) {
            mManager.mFragmentManager = fm;
            return this;
        }

        public Builder setRecycler(RecyclerView recycler) {
            mManager.mRecycler = recycler;
            return this;
        }

        public Builder setLoadingView(LoadingView loadingView) {
            mManager.mLoadingView = loadingView;
            return this;
        }

        public Builder setDetailId(int detailId) {
            mManager.mDetailId = detailId;
            return this;
        }

        public CommentManager build() {
            mManager.init();
            return mManager;
        }
    }
}
