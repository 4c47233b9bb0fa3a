/*
 * Lists one comment followed by all its replies, taken from the comment that newInstance puts into
 * the arguments. Its rows use CommentViewHolder with no listener, so like, delete, reply and
 * all-replies taps do nothing here. Only the close button removes this fragment, and unlike the
 * comment list it leaves the container's visibility unchanged. CommentManagerHelper's back
 * handling also removes it when it is visible.
 */
package com.draralio.sdk.ui.comment.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.comment.list.CommentViewHolder;
import com.draralio.sdk.uibase.ui.BaseFragment;
import com.draralio.sdk.uibase.ui.adapter.MultiAdapter;

import java.util.ArrayList;
import java.util.List;

/** A comment with all its replies; the close button removes it. */
public class CommentDetailFragment extends BaseFragment {
    private static final String ARG_COMMENT = "comment";

    public static CommentDetailFragment newInstance(VideoCommentEntity entity) {
        CommentDetailFragment fragment = new CommentDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_COMMENT, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yl_fragment_comment_detail, container, false);
        // Needs a comment from newInstance whose getReply() is not null, since addAll is called on
        // it.
        VideoCommentEntity comment = (VideoCommentEntity) getArguments().getSerializable(ARG_COMMENT);
        List<VideoCommentEntity> list = new ArrayList<>();
        // The parent row comes first, then its replies in their stored order.
        list.add(comment);
        list.addAll(comment.getReply());
        MultiAdapter adapter = new MultiAdapter();
        // One holder type is enough because the list holds only VideoCommentEntity rows.
        adapter.register(new CommentViewHolder());
        adapter.set(list);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.ic_close_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().beginTransaction().remove(CommentDetailFragment.this).commitAllowingStateLoss();
            }
        });
        return view;
    }
}
