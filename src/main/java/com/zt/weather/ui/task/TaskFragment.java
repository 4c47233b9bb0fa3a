/*
 * Runs the task screen: lazyInit puts one SignFragment into a pager, and setCityEvent1 takes
 * TaskType events from EventBus and branches on tasktype. A branch may finish the task at once,
 * open another screen, show a dialog, download and install an APK, or run a timed H5 game. The
 * download path binds DownLoadService through conn and shows a DownLoadProgressBar as progress
 * comes in. It starts the installer at full progress, and onVisible later checks the install and
 * unbinds. The game path shares time, timeSize and timer2 among a CountDownTimer, a floating
 * CmGameTopView and the SDK play-time callback.
 */
package com.zt.weather.ui.task;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.cmcm.cmgame.view.CmGameTopView;
import com.xy.xylibrary.entity.Service;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.presenter.FinishTaskDialogDispose;
import com.xy.xylibrary.service.DownLoadService;
import com.xy.xylibrary.ui.activity.AdviseMoreDetailActivity;
import com.xy.xylibrary.ui.activity.login.UserMessage;
import com.xy.xylibrary.ui.fragment.task.SignFragment;
import com.xy.xylibrary.ui.fragment.task.TaskLogic;
import com.xy.xylibrary.ui.fragment.task.TaskType;
import com.xy.xylibrary.ui.fragment.task.WithdrawDepositActivity;
import com.xy.xylibrary.utils.AdDialog;
import com.xy.xylibrary.utils.DeeplinkUtils;
import com.xy.xylibrary.utils.DownLoadProgressBar;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.TimerUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.view.CirclePgBar;
import com.zt.lib_basic.BaseApplication;
import com.zt.weather.BasicApp;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.databinding.FragmentTaskBinding;
import com.zt.weather.ui.auth.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class TaskFragment extends BasicAppFragment {
    FragmentTaskBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_task;
    }


    /**
     * The same connection object is passed to bindService in the download branch and to
     * unbindService in onVisible, so the system can match the two.
     */
    private ServiceConnection conn = new ServiceConnection() {
        /*
         * 参数 name 建立连接的 组件名
         *
         * 返回的IBinder 是 response 中回调 应答回来的借口
         * */
        public void onServiceConnected(ComponentName name, IBinder service) {

            //获取 DownLoadService 中的应答对象
            DownLoadService.DownloadBinder binder = (DownLoadService.DownloadBinder) service;
            // Progress arrives as a fraction from 0 to 1 and drives the dialog, then the
            // installer.
            binder.getService().setOnProgressListener(new DownLoadService.OnProgressListener() {
                @Override
                public void onProgress(float progress) {
                    try {
                        if (downLoadProgressBar == null) {
                            // The dialog is made on the first progress callback from taskType2's
                            // image and dese, so taskType2 must be set before the bind, as the
                            // download branch does.
                            downLoadProgressBar = new DownLoadProgressBar(getActivity(), taskType2.image, taskType2.dese);
                            downLoadProgressBar.setCanceledOnTouchOutside(false);
                            downLoadProgressBar.show();
                        }
                        if (downLoadProgressBar != null)
                            downLoadProgressBar.setProgress((int) (progress * 100));
                        // Clearing isBindService makes the installer start once, and it also lets
                        // onVisible run its install check.
                        if (progress == 1.0f && isBindService) {//需要加这个，不然会一直调用
                            isBindService = false;
                            // The APK path is read from SaveShare under "file"; if nothing is
                            // stored, no installer starts and the dialog reference is kept.
                            String fpath = SaveShare.getValue(getActivity(), "file");
                            if (!TextUtils.isEmpty(fpath)) {
                                Utils.doApk(getActivity(), fpath);
                                // Cleared so that a later download builds a new dialog.
                                downLoadProgressBar = null;
                                Log.e("Progress", "onProgress: " + taskType2.link);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /*
         *如果与服务 的连接因为某种意外丢失，如 service
         * 崩溃或被杀  才被调用
         * 解除绑定时 不 被调用
         * */
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Non-null from the download branch until onVisible unbinds; it marks that a bind was made.
     */
    private Intent intentOne;
    /**
     * Holds the bindService result until progress reaches 1.0.
     */
    private boolean isBindService;

    /**
     * The download task waiting for its install check in onVisible.
     */
    private TaskType taskType2;

    @Override
    public void onVisible() {
        super.onVisible();
        // Runs when a download task is recorded and isBindService is false: after progress reached
        // 1.0, when bindService returned false, or when the permission check stopped the download
        // branch.
        if (taskType2 != null && !isBindService) {
            // A one-shot timer: onTick does nothing and onFinish runs once after 1000 ms.
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    try {
                        // taskType2.name is checked as an installed package name; if found, the
                        // task is finished, otherwise an install-failed toast is shown.
                        if (Utils.checkApkExist(getActivity(), taskType2.name))
                            FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(
                                    getActivity(), taskType2.taskId, taskType2.IsDouble, taskType2.type, null);
                        else
                            ToastUtils.showLong("安装失败");
                        // Cleared so each download task is checked only once.
                        taskType2 = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            // 只有已绑定下载服务时才解绑
            if (intentOne != null)
                BaseApplication.getContext().unbindService(conn);
            // Nulled so a second onVisible within the one-second delay does not unbind again.
            intentOne = null;
        }
    }

    private TaskType taskType;

    private TaskType taskType3;
    /**
     * Remaining milliseconds from the last tick of timer2, reset to 0 at finish.
     */
    private long time = 0;
    /**
     * Set again in the game branch before use; the tick handler overwrites it with the remaining
     * time.
     */
    private long timeSize = 180000;
    /**
     * Non-null while a game session is running, which blocks starting another game.
     */
    private CountDownTimer timer2;

    private DownLoadProgressBar downLoadProgressBar;

    /**
     * Runs on the main thread for each TaskType posted while registered. RomUtils.gold and
     * TaskDouble are set for every event, even ones no branch matches. Any exception is caught and
     * printed, so a failing branch stops without telling the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCityEvent1(final TaskType taskType) {
        try {
            RomUtils.gold = taskType.gold;

            RomUtils.TaskDouble = taskType.IsDouble;
            if (taskType.tasktype == 38) {
                taskType2 = taskType;
                // Without write-storage permission the task stays in taskType2, but no download
                // starts.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showLong("下载失败，请先同意存储权限");
                    return;
                }
                intentOne = new Intent(getActivity(), DownLoadService.class);
                intentOne.setAction(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE);
                intentOne.putExtra("download_url", taskType.link);
                // BIND_AUTO_CREATE creates the service if needed; the boolean result gates the
                // install step in conn.
                isBindService = BaseApplication.getInstance().bindService(intentOne, conn, Context.BIND_AUTO_CREATE);

                ToastUtils.showLong("正在下载中");
            } else if (taskType.tasktype == 1000) {
                // Types 1000, 12, 16 and 0 all finish the task at once with the same FinishTask
                // arguments.
                FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(
                        getActivity(), taskType.taskId, taskType.IsDouble, taskType.type, null);
            } else if (taskType.tasktype == 12) {
                FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(
                        getActivity(), taskType.taskId, taskType.IsDouble, taskType.type, null);
            } else if (taskType.tasktype == 10) {//Deeplink
                // The link must be non-empty and openable. After opening it, the task is finished
                // and a Service of type 11 is posted straight away, without waiting on the target
                // app.
                if (!TextUtils.isEmpty(taskType.link) && DeeplinkUtils.getDeeplinkUtils().CanOpenDeeplink(getActivity(), taskType.link)) {
                    SaveShare.saveValue(getActivity(), "JB", "");
                    DeeplinkUtils.getDeeplinkUtils().OpenDeeplink2(getActivity(), taskType.link);
                    TaskLogic.getTaskLogic().FinishTask2(getActivity(), "", taskType.taskId, false);
                    Service service = new Service();
                    service.type = 11;
                    EventBus.getDefault().post(service);
                } else
                    ToastUtils.showLong("吊起失败");
            } else if (taskType.tasktype == 16) {
                FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(
                        getActivity(), taskType.taskId, taskType.IsDouble, taskType.type, null);
            } else if (taskType.tasktype == 25) {
                startActivity(new Intent(getActivity(), WithdrawDepositActivity.class));
            } else if (taskType.tasktype == 32) {
                // Types 32 and 33 both store the task id under "TaskId30" and differ only in the
                // last argument, "8" or "9".
                SaveShare.saveValue(getActivity(), "TaskId30", taskType.taskId);
                AdviseMoreDetailActivity.startActivity(getActivity(), taskType.name, taskType.link, "8");
            } else if (taskType.tasktype == 33) {
                SaveShare.saveValue(getActivity(), "TaskId30", taskType.taskId);
                AdviseMoreDetailActivity.startActivity(getActivity(), taskType.name, taskType.link, "9");
            } else if (taskType.tasktype == 31) {
                // Confirm and cancel both post a Service of type 11 and dismiss, so either choice
                // has the same result.
                AdDialog adDialog2 = new AdDialog(getActivity(), taskType.taskId, 1);
                adDialog2.show();
                adDialog2.setClicklistener(new AdDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(boolean isAppQQ) {
                        Service service = new Service();
                        service.type = 11;
                        EventBus.getDefault().post(service);
                        adDialog2.dismiss();
                    }

                    @Override
                    public void doCancel() {
                        Service service = new Service();
                        service.type = 11;
                        EventBus.getDefault().post(service);
                        adDialog2.dismiss();
                    }
                });
            } else if (taskType.tasktype == 39) {//手机号
                // Uses the newest stored UserMessage; a mobile of 0 counts as unbound and opens
                // LoginActivity with type "微信".
                if (LitePal.findLast(UserMessage.class).mobile == 0) {
                    taskType3 = taskType;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "微信");
                    startActivity(intent);
                } else
                    ToastUtils.showLong("手机号已绑定");
            } else if (taskType.tasktype == 40) {
                // The task is finished before the class lookup, so if Class.forName throws, the
                // task still counts as finished and no screen opens.
                TaskLogic.getTaskLogic().FinishTask2(getActivity(), "", taskType.taskId, false);
                Intent intent = new Intent();
                intent.setClass(getActivity(), Class.forName(taskType.link));
                startActivity(intent);
            } else if (taskType.tasktype == 58) {
                // A game starts only if the SDK knows the link as a game and no timer2 is running.
                if (CmGameSdk.hasGame(taskType.link) && timer2 == null) {
                    final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.test_move_layout, null);
                    final CirclePgBar moveViewSwitch = contentView.findViewById(R.id.crclepgbar);
                    moveViewSwitch.setVisibility(View.VISIBLE);
                    final ImageView bigGoldImage = contentView.findViewById(R.id.big_gold_image);
                    final CmGameTopView floatView = new CmGameTopView(contentView, view -> {

                    });
                    // The duration is CompleteMinTime if it is non-zero, else 60000 ms, which is
                    // written back so the progress formula below always has a duration.
                    timeSize = 60000;
                    if (taskType.CompleteMinTime != 0)
                        timeSize = taskType.CompleteMinTime;
                    else
                        taskType.CompleteMinTime = timeSize;
                    bigGoldImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.suspend_icon));
                    timer2 = new CountDownTimer(timeSize, 1000) {
                        @Override
                        public void onTick(long l) {
                            time = l;
                            // Maps the remaining time to degrees, with integer seconds in the
                            // divisor. With CompleteMinTime 60000 the rate is 6 degrees per
                            // second, so at l = 45000 the bar shows 360 - 45 * 6 = 90.
                            moveViewSwitch.setProgress((int) (360 - ((((float) l) / 1000) * (((float) 360) / (taskType.CompleteMinTime / 1000)))));
                            timeSize = l;
                        }

                        @Override
                        public void onFinish() {
                            try {
                                bigGoldImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.suspend_icon));
                                moveViewSwitch.setProgress(360);
                                time = 0;
                                GlideUtil.getGlideUtil().setGifImages(getActivity(), R.drawable.biggoldimage, bigGoldImage);
                                // After the finished period is reported, onNext waits 2.5 s and
                                // restarts timer2 for another round, but only if the session is
                                // still open and the fragment is attached.
                                FinishTaskDialogDispose.getFinishTaskDialogDispose().GameFinishTask(getActivity(), taskType.taskId, new FinishTaskDialogDispose.TaskListener() {
                                    @Override
                                    public void onNext() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (timer2 == null || getActivity() == null)
                                                    return;
                                                timeSize = 10000;
                                                timer2.start();
                                                bigGoldImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.suspend_icon));
                                            }
                                        }, 2500);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // The timer starts before the game opens, so game load time counts toward the
                    // period.
                    timer2.start();


                    // The float view sits at the end edge, with margins of 100 px on the right and
                    // 350 px on the top.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.END;
                    params.rightMargin = 100;
                    params.topMargin = 350;
                    floatView.setLayoutParams(params);
                    floatView.setMoveEnable(true);
                    floatView.setNeedShowAfterGameShow(true);
                    floatView.setScreenCallback(new CmGameTopView.ScreenEventCallback() {

                        @Override
                        public void onDrag(MotionEvent event) {
                        }

                        @Override
                        public void onViewVisible() {
                        }

                        @Override
                        public void onScreenTouch(MotionEvent event) {
                        }
                    });
                    CmGameSdk.setMoveView(floatView);
                    // When the SDK reports play time, the user sees a "退出" toast, a Service of
                    // type 15 is posted, and timer2 is cancelled and nulled. This allows a new
                    // game and makes the pending 2.5 s restart return early.
                    CmGameSdk.setGamePlayTimeCallback(new IGamePlayTimeCallback() {
                        @Override
                        public void gamePlayTimeCallback(String s, int i) {
                            ToastUtils.showLong("退出");
                            Service service = new Service();
                            service.type = 15;
                            EventBus.getDefault().post(service);
                            timer2.cancel();
                            timer2 = null;
                        }
                    });
                    CmGameSdk.startH5Game(taskType.link);
                } else
                    ToastUtils.showLong("游戏正在准备中，先玩一下其他游戏吧！");

            } else if (taskType.tasktype == 0)
                FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(
                        getActivity(), taskType.taskId, taskType.IsDouble, taskType.type, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows the view lifecycle, so events posted while the view is gone are not
        // handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void lazyInit() {
        binding = (FragmentTaskBinding) getBindView();

        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(new SignFragment());
        // The adapter uses the activity's fragment manager, not this fragment's child manager.
        binding.vpagerSign.setAdapter(new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), listFragment));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            DotRequest.getDotRequest().getActivity(BasicApp.getContext(), "任务主页面", "任务主页面", 1);
            TimerUtils.getTimerUtils().start(BasicApp.getContext(), "任务主页面", "任务主页面");
        } else {
            TimerUtils.getTimerUtils().finish();
        }
    }
}
