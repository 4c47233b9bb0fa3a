/*
 * Shows a dialog that posts a comment or a reply through YLCommentRequest.addComment. The two
 * factories store the video id, and for replies the replied comment, in the arguments, and
 * onCreateView reads them back. A successful send keeps the returned comment and dismisses, and
 * onDismiss then hands both comments to the listener. The listener is a plain field, so the caller
 * sets it before show.
 */
package com.draralio.sdk.ui.comment.add;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.draralio.sdk.common.util.ToastUtil;
import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.request.YLCommentRequest;
import com.draralio.sdk.ui.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog to write a comment on a video, or a reply to a comment. On dismiss the listener gets the
 * replied comment (null for a new comment) and the stored new one (null when nothing was sent).
 */
public class AddCommentFragment extends DialogFragment {
    private static final String ARG_VIDEO_ID = "video_id";
    private static final String ARG_REPLIED = "replied";
    private OnDismissListener mOnDismissListener;
    private VideoCommentEntity mReplied;
    /**
     * Set only by a successful send; staying null tells the listener nothing was stored.
     */
    private VideoCommentEntity mAdded;
    private String mVideoId;
    EditText mInput;

    public static AddCommentFragment newInstance(String videoId) {
        AddCommentFragment fragment = new AddCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A reply takes its video id from the replied comment, and the comment itself travels in the
     * arguments as a Serializable.
     */
    public static AddCommentFragment newInstance(VideoCommentEntity replied) {
        AddCommentFragment fragment = new AddCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, replied.getVideoId());
        args.putSerializable(ARG_REPLIED, replied);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs arguments from one of the factories; built any other way, getArguments() would be
        // null here.
        mVideoId = getArguments().getString(ARG_VIDEO_ID);
        mReplied = (VideoCommentEntity) getArguments().getSerializable(ARG_REPLIED);
        View view = inflater.inflate(R.layout.yl_fragment_add_comment, container, false);
        mInput = (EditText) view.findViewById(R.id.et_comment);
        // Replies hint at the author, e.g. "@" plus the nickname.
        if (mReplied != null) mInput.setHint("@" + mReplied.getNick_name());
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so text of spaces alone counts as empty.
                send(mInput.getText().toString().trim());
            }
        });
        return view;
    }

    final void send(String content) {
        // Empty text sends nothing and leaves the dialog open.
        if (TextUtils.isEmpty(content)) return;
        Map<String, String> params = new HashMap<>();
        params.put("video_id", mVideoId);
        params.put("content", content);
        // Only replies carry comment_id, the id of the comment answered.
        if (mReplied != null) params.put("comment_id", mReplied.getComment_id());
        YLCommentRequest.instance().addComment(params, new NSubscriber<YLCommentRequest.CommentAddEntity>() {
            @Override
            public void onNext(YLCommentRequest.CommentAddEntity entity) {
                // A null reply, a not-ok status or missing data goes to onError, and the dialog
                // stays open for another try.
                if (entity == null || !entity.isOk() || entity.getData() == null) {
                    onError(new Exception(entity == null ? "" : entity.getRetmsg()));
                    return;
                }
                mAdded = entity.getData();
                // The stored comment gets the video id here because later like and delete calls
                // read it from the entity.
                mAdded.setVideoId(mVideoId);
                // Dismissing triggers onDismiss, which reports mAdded to the listener.
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(Throwable e) {
                // The fragment may already be detached when the reply arrives; then no toast is
                // shown.
                if (getContext() != null) ToastUtil.show(getContext(), R.string.yl_comment_add_fail);
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also runs on cancel, with mAdded null; position is always -1 here.
        if (mOnDismissListener != null) mOnDismissListener.onDismiss(-1, mReplied, mAdded);
    }

    public interface OnDismissListener {
        /**
         * @param parentComment the replied comment, null for a comment on the video
         * @param reply         the stored comment, null when nothing was sent
         */
        void onDismiss(int position, VideoCommentEntity parentComment, VideoCommentEntity reply);
    }
}
