/*
 * Shows the comment list for one video inside a container view, and lets the user open a comment
 * input dialog or close the panel. The video id travels in the fragment arguments. Once the
 * activity exists, the views are bound, click handlers are attached, and a CommentManager is built
 * around the RecyclerView, the loading view and the container's id, then asked to load comments.
 * The container's id links the pieces: the manager receives it, and the close button later uses it
 * to find this fragment.
 */
package com.draralio.sdk.ui.comment.list;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.common.util.ToastUtil;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.comment.CommentManager;
import com.draralio.sdk.ui.comment.CommentUtil;
import com.draralio.sdk.ui.comment.add.AddCommentFragment;
import com.draralio.sdk.uibase.ui.BaseFragment;
import com.draralio.sdk.uibase.ui.widget.LoadingView;
import com.draralio.sdk.user.YLUser;

public class CommentFragment extends BaseFragment {
    /**
     * Built in onActivityCreated, so it is null before then; it is also handed to the add-comment
     * dialog as its dismiss listener.
     */
    CommentManager mCommentManager;
    private LoadingView mLoadingView;
    private View mClose;
    private View mInputCommentLayout;
    Context mContext;
    private View mRootView;

    String mVideoId;
    private RecyclerView mRecyclerView;

    private void initListeners() {

        mInputCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting needs a logged-in user who also passes isValid; each failed check shows
                // its own toast and no dialog opens.
                if (!YLUser.getInstance().isLogin()) {
                    ToastUtil.show(mContext, R.string.yl_like_comment_must_login);
                    return;
                }
                if (!YLUser.getInstance().isValid()) {
                    ToastUtil.show(mContext, R.string.yl_like_comment_phone);
                    return;
                }
                AddCommentFragment addCommentFragment = AddCommentFragment.newInstance(mVideoId);
                addCommentFragment.setOnDismissListener(mCommentManager);
                addCommentFragment.show(getFragmentManager(), AddCommentFragment.class.getSimpleName());
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭评论
                FragmentManager fm = getFragmentManager();
                // The container holding this fragment's view; its id is the one the fragment is
                // looked up by.
                View parent = (View) getView().getParent();
                ((ViewGroup) parent.getParent()).removeView(parent);
                CommentFragment commentFragment = (CommentFragment) fm.findFragmentById(parent.getId());
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(commentFragment);
                // Allows the removal even after the activity has saved its state, at the cost of
                // the change possibly not being restored.
                transaction.commitAllowingStateLoss();
                // setBackground exists from API 16 on; older devices use setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= 16)
                    parent.setBackground(null);
                else
                    parent.setBackgroundDrawable(null);
                // Clears the shared static flag so other code sees the panel as closed.
                CommentManager.setIsVisible(false);
            }
        });
    }

    private void initViews() {
        mLoadingView = (LoadingView) mRootView.findViewById(R.id.loading_view);
        mClose = mRootView.findViewById(R.id.ic_close_comment);
        mInputCommentLayout = mRootView.findViewById(R.id.layout_add_comment);
        CommentUtil.check(mInputCommentLayout, 2);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_video);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public static CommentFragment newInstance(String videoId) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be bound before the listeners that use them, and both before the manager,
        // which takes the RecyclerView and loading view.
        initViews();
        initListeners();
        Bundle bundle = getArguments();
        mVideoId = null;
        if (bundle != null) {
            // A missing key gives an empty string; with no arguments at all the id stays null and
            // is still passed to request.
            mVideoId = bundle.getString("data", "");
        }

        View parent = (View) getView().getParent();
        // Expects the fragment's view to sit directly in a container with an id; the close handler
        // relies on the same id.
        int detailsId = parent.getId();

        mCommentManager = new CommentManager.Builder()
                .setContext(mContext)
                .setFragmentManager(getFragmentManager())
                .setRecycler(mRecyclerView)
                .setLoadingView(mLoadingView)
                .setDetailId(detailsId)
                .build();
        mCommentManager.request(mVideoId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's layout_ attributes are not resolved
        // against the container.
        mRootView = inflater.inflate(R.layout.yl_fragment_comment, null);
        return mRootView;
    }
}
