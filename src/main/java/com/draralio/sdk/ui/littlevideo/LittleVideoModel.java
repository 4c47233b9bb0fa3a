/*
 * Loads the short-video feed and keeps per-video like and comment data current. query() throttles
 * and guards feed requests, then hands each result to sendSuccess or sendFail, which publish a
 * page through the inherited sendPageData. The load mode (0, 1 or 2) travels with each result so
 * the listener can tell append from replace. The like and comment methods change the given
 * MediaInfo in place and report back through LikeCallBack.
 */
package com.draralio.sdk.ui.littlevideo;

import com.draralio.sdk.entity.BaseEntity;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.MediaList;
import com.draralio.sdk.entity.UgcIsLike;
import com.draralio.sdk.entity.comment.CommentListEntity;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.NSubscriber2;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.net.request.YLCommentRequest;
import com.draralio.sdk.net.request.YLFeedRequest;
import com.draralio.sdk.net.request.YLUserRequest;
import com.draralio.sdk.user.YLUser;

import java.util.HashMap;
import java.util.Map;

public class LittleVideoModel extends PagedListDataModel<MediaInfo> {

    /**
     * Time of the last query() call that passed the 300 ms throttle. It is updated before the
     * isLoading check, so a call dropped as busy still restarts the window.
     */
    private long mLastRequestMills;
    /**
     * Set when a feed request starts and cleared in both of its callbacks, so only one feed
     * request runs at a time.
     */
    boolean isLoading;
    private final int maxRequestInterval = 300;

    public LittleVideoModel() {
        isLoading = false;
        mListPageInfo = new ListPageInfo<>(10);
    }

    /**
     * The mode is stored as status, not as extra data, so the listener sees null extra data and
     * shows the no-network state. Passing true keeps paging enabled after a failure.
     */
    final void sendFail(int status) {
        setRequestResult(null, true);
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setStatus(status);
        extraInfo.setErrorCode("401");
        sendPageData(extraInfo);
    }

    /**
     * A page of fewer than 3 items ends paging. For example, 2 items returned from a request for 8
     * sets enableNextPage to false. The mode goes into extra data, which is what the listener
     * switches on.
     */
    final void sendSuccess(MediaList mediaList, int status) {

        boolean enableNextPage = mediaList.getData().size() >= 3;
        setRequestResult(mediaList.getData(), enableNextPage);
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setExtraData(status);
        sendPageData(extraInfo);
    }

    /**
     * Sends the video id and user hash, then copies the first returned like flag onto info. An
     * empty result or an error leaves info unchanged and skips the callback.
     */
    public void checkLike(final int position, final MediaInfo info, final LikeCallBack back) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", info.getVideo_id());
        map.put("user_hash", YLUser.getInstance().getUserHash());
        YLUserRequest.instance().checkUgcLike(map, new NSubscriber<UgcIsLike>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UgcIsLike ugcIsLike) {
                if(!ugcIsLike.getData().video.isEmpty()){
                    info.setIsLike(ugcIsLike.getData().video.get(0).islike);
                    if (back != null){
                        back.likeCallBack(position, info);
                    }
                }
            }
        });
    }

    /**
     * Asks for the first comment page with an empty last id, only to read the total comment count
     * into info.
     */
    public void getComment(final int position, final MediaInfo info, final LikeCallBack back){
        Map<String, String> map = new HashMap<>();
        map.put("video_id", info.getVideo_id());
        map.put("last_comment_id", "");
        map.put("pg", "1");

        YLCommentRequest.instance().commentList(map, new NSubscriber2<CommentListEntity>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CommentListEntity commentListEntity) {
                super.onNext(commentListEntity);
                if (commentListEntity.getData() != null) {
                    info.setComment_num(commentListEntity.getData().getComment_num());
                    if (back != null) {
                        back.likeCallBack(position, info);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when logged out; the presenter handles that case locally. The current flag is
     * sent as is_del, so a liked video (1) asks for removal.
     */
    public void likeVideo(final MediaInfo info, final int isLike, final int position, final LikeCallBack back) {
        if (YLUser.getInstance().isLogin()){
            Map<String, Object> map = new HashMap<>();
            map.put("id", info.getVideo_id());
            map.put("is_del", isLike);
            map.put("user_hash", YLUser.getInstance().getUserHash());
            YLUserRequest.instance().likeUgcVideo(map, new NSubscriber<BaseEntity>() {

                @Override
                public void onError(Throwable e) {
                    if (back != null) {
                        back.likeCallBack(position, info);
                    }
                }

                // On success the flag flips locally: 0 becomes 1 with like_num + 1, anything else
                // becomes 0 with like_num - 1.
                @Override
                public void onNext(BaseEntity baseEntity) {
                    if (info.getIsLike() == 0) {
                        info.setIsLike(1);
                        info.setLike_num(info.getLike_num() + 1);
                    }else {
                        info.setIsLike(0);
                        info.setLike_num(info.getLike_num() - 1);
                    }
                    if (back != null) {
                        back.likeCallBack(position, info);
                    }
                }
            });
        }
    }

    /**
     * @param keepOldList 是否保留旧数据
     * @param first       是否为第一次请求
     */
    public void query(boolean keepOldList, boolean first) {
        long cur = System.currentTimeMillis();
        // Calls under 300 ms apart are dropped, even when no request is running.
        if((cur - mLastRequestMills) < maxRequestInterval) return;
        mLastRequestMills = cur;

        if (isLoading) return;
        isLoading = true;
        // Mode 2 (keep the old list) wins over first. Otherwise first gives 1, and neither gives
        // 0, which appends.
        int logic = 0;
        if (keepOldList) {
            logic = 2;//缓存
        } else {
            if (first) {
                logic = 1;
            }
        }
        final int requestLogic = logic;

        // Captured as final so both callbacks report the mode this request was made with.
        YLFeedRequest.instance().ugcList(requestLogic, 8, new NSubscriber2<MediaList>() {
            @Override
            public void onNext(MediaList entity) {
                isLoading = false;
                sendSuccess(entity, requestLogic);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                isLoading = false;
                sendFail(requestLogic);
            }
        });
    }

    @Override
    protected void doQueryData() {

    }

    @Override
    public void queryFirstPage() {
        super.queryFirstPage();
    }

    @Override
    public void queryNextPage() {
        super.queryNextPage();
    }

    /**
     * Called with the item position and the updated MediaInfo, so the view can refresh that row.
     */
    interface LikeCallBack{
        void likeCallBack(int position, MediaInfo mediaInfo);
    }

}
