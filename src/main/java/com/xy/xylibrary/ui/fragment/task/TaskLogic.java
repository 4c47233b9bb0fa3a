/*
 * Drives a page's task list through one shared instance. getAppTaskList requests the tasks, writes
 * the count of completed ones into the view set by setView, and binds the rows with a click
 * handler that calls startTask. startTask turns away finished tasks, plays the reward video for
 * video tasks, and posts any other task as an event. loadVideoAd uses the activity kept by
 * getAppTaskList, so getAppTaskList must run first. The id of the task whose video is shown is
 * kept until the video closes, then handed to the LoadVideoListener.
 */
package com.xy.xylibrary.ui.fragment.task;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.presenter.FinishTaskDialogDispose;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.ZTextViewClickUtil;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.controller.LoadVideoAd;

import org.greenrobot.eventbus.EventBus;

/**
 * A page's task list: loads it, shows one row per task, and starts a task on a tap. A video task
 * plays the preloaded reward video and is finished when the video closes; every other task is
 * posted as a {@link TaskType} for the task page's host to carry out.
 */
public class TaskLogic {
    /** tasktype of a task done by watching a reward video. */
    public static final int TASK_VIDEO = 2;
    /**
     * Created eagerly; its fields, namely the activity, the video ad and the pending task id, are
     * shared by every page that uses it.
     */
    private static final TaskLogic taskLogic = new TaskLogic();
    private TextView view;
    /**
     * Set by the latest getAppTaskList call and needed by loadVideoAd.
     */
    private Activity activity;
    /**
     * Null until loadVideoAd creates it; until then startTask meets video tasks with a not-ready
     * toast.
     */
    private LoadVideoAd loadVideoAd;
    /**
     * Set by startTask for a video task and cleared when the video closes, so a single close
     * finishes the task once.
     */
    private String videoTaskId;

    public static TaskLogic getTaskLogic() {
        return taskLogic;
    }

    /** The view that shows how many of the loaded tasks are done. */
    public void setView(TextView view) {
        this.view = view;
    }

    public void getAppTaskList(final Activity activity, final RecyclerView recyclerView, String id, final int type, final TaskOnclick taskOnclick) {
        this.activity = activity;
        // The list is always requested with page_id 0 and the given type.
        LoginRequest.getWeatherRequest().getAppTaskListData(activity, type, 0, new RequestSyntony<AppTaskList>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(final AppTaskList list) {
                // The answer can arrive after the screen has closed; a finishing activity or an
                // empty answer leaves the list as it was.
                if (list == null || list.getData() == null || activity.isFinishing()) {
                    return;
                }
                // Counts the finished tasks: with 2 of 5 complete, the view shows "2/5".
                int done = 0;
                for (AppTaskList.DataBean task : list.getData()) {
                    if (task.isU_is_complete()) {
                        done++;
                    }
                }
                if (view != null) {
                    view.setText(done + "/" + list.getData().size());
                }
                ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(activity);
                manager.setScrollEnable(false);
                recyclerView.setLayoutManager(manager);
                BaseAdapter<AppTaskList.DataBean> adapter = new BaseAdapter<>(R.layout.recycler_item_task, list.getData(),
                        (helper, task) -> bindTask(activity, helper, task));
                adapter.setOnItemClickListener((a, v, position) -> {
                    if (!ZTextViewClickUtil.isFastClick()) {
                        // The list captured here is the one the adapter shows, so the tapped
                        // position picks the same task as the row.
                        startTask(activity, list.getData().get(position), type, taskOnclick);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    private void bindTask(Activity activity, BaseViewHolder helper, AppTaskList.DataBean task) {
        GlideUtil.getGlideUtil().setImages(activity, task.getImg_url(), (ImageView) helper.getView(R.id.recyler_item_image), 1);
        helper.setText(R.id.task_title_tv, task.getName())
                .setText(R.id.task_money, "+" + task.getMax_gold())
                .setText(R.id.task_details, task.getDescription())
                .setText(R.id.receive_btn, task.isU_is_complete() ? "已完成" : "去完成")
                .setText(R.id.task_active, task.getU_complete_number() + "/" + task.getMax_number());
        // Rows are recycled, so each bind sets every visibility instead of keeping what an earlier
        // task left.
        helper.getView(R.id.receive_btn).setVisibility(View.VISIBLE);
        helper.getView(R.id.receive_image_btn).setVisibility(View.GONE);
        helper.getView(R.id.indicate_btn).setVisibility(View.GONE);
        // The count and the progress bar show only for tasks that can be done more than once.
        boolean counted = task.getMax_number() > 1;
        helper.getView(R.id.task_active).setVisibility(counted ? View.VISIBLE : View.GONE);
        CustomHorizontalProgresNoNum progress = helper.getView(R.id.horizontalProgress1);
        progress.setVisibility(counted ? View.VISIBLE : View.GONE);
        // A whole-number percent, rounded down: 2 of 3 done gives 200 / 3 = 66. It is worked out
        // only when max_number is above 1, so there is no division by zero.
        progress.setProgress(counted ? 100 * task.getU_complete_number() / task.getMax_number() : 0);
    }

    private void startTask(Activity activity, AppTaskList.DataBean task, int type, TaskOnclick taskOnclick) {
        if (taskOnclick != null) {
            // The host hears of the tap before any check, so it is told about taps on finished
            // tasks too.
            taskOnclick.OnClick(type);
        }
        if (task.isU_is_complete()) {
            ToastUtils.showLong("任务已完成");
            return;
        }
        // Type and title go into RomUtils' static fields before the branch, so they describe the
        // last started task on both paths.
        RomUtils.TaskType = type;
        RomUtils.title = task.getName();
        if (task.getTasktype() == TASK_VIDEO) {
            // Kept for onAdClose; tapping another video task before the close replaces it.
            videoTaskId = task.getId() + "";
            RomUtils.TaskDouble = task.isIs_double();
            // Without a loaded ad the user is asked to try again; the id set above is replaced on
            // the next tap.
            if (loadVideoAd != null) {
                if (taskOnclick != null) {
                    taskOnclick.VideoShow(true);
                }
                loadVideoAd.ShowVideoAd();
            } else {
                ToastUtils.showLong("视频还没准备好，请稍后再试");
            }
            return;
        }
        // Every other tasktype is handed over with all it needs from the row: id, doubling, page
        // type, kind, link, texts, gold and minimum time.
        TaskType taskType = new TaskType();
        taskType.taskId = task.getId() + "";
        taskType.IsDouble = task.isIs_double();
        taskType.type = type;
        taskType.tasktype = task.getTasktype();
        taskType.link = task.getLink();
        taskType.name = task.getName();
        taskType.image = task.getImg_url();
        taskType.dese = task.getDescription();
        taskType.gold = task.getMax_gold();
        taskType.CompleteMinTime = task.getComplete_min_time();
        EventBus.getDefault().post(taskType);
    }

    /** Preloads the reward video of the video tasks; closing it finishes the task that showed it. */
    public void loadVideoAd(String codeId, int orientation, final LoadVideoListener listener) {
        // Needs the activity kept by getAppTaskList; if called before it, this does nothing and
        // video tasks keep getting the not-ready toast.
        if (activity == null) {
            return;
        }
        // Each call replaces the earlier ad object; startTask shows only the newest.
        loadVideoAd = new LoadVideoAd();
        loadVideoAd.VideoAd(activity, RomUtils.APPID, RomUtils.Videoid2, RomUtils.APPKEY, codeId, orientation, "111",
                new MyRewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Only a close after a video task started here is reported; other closes
                        // are ignored, and clearing the id keeps one task from being finished
                        // twice.
                        if (!TextUtils.isEmpty(videoTaskId)) {
                            listener.onAdClose(videoTaskId);
                            videoTaskId = null;
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
    }

    /** Finishes a task from a screen outside the list: title names it in the reward dialog. */
    public void FinishTask2(Activity activity, String title, String taskId, boolean isDouble) {
        // An empty title keeps the RomUtils title set by startTask; AdDialog passes "" so the name
        // of the started task is used.
        if (!TextUtils.isEmpty(title)) {
            RomUtils.title = title;
        }
        // No doubling amount (0) and no callback are passed on.
        FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(activity, taskId, isDouble, 0, null);
    }

    public void FinishTask(FragmentActivity activity, String title, String taskId, boolean isDouble) {
        // Does the same as FinishTask2, for callers that hold a FragmentActivity.
        FinishTask2(activity, title, taskId, isDouble);
    }

    public interface TaskOnclick {
        void OnClick(int type);

        void VideoShow(boolean isShow);
    }

    public interface LoadVideoListener {
        void onAdClose(String taskId);
    }
}
