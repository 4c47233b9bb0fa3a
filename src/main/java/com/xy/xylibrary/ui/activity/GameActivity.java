/*
 * Hosts the mini-game view and can run a reward countdown for a game task. loadViewLayout logs the
 * visit, starts the page timer, sizes the status-bar placeholder and launches MyAsyncTask, whose
 * onPostExecute inflates the GameView and registers the SDK callbacks. processLogic requests task
 * data when a "YX" id is saved, and onNext may then start two timers: a one-second timer that
 * shows a prompt dialog, and a countdown that updates timeTv each second and, when it ends, clears
 * "YX" and finishes the task. The five SDK callbacks only log, and onDestroy cancels the
 * countdown, ends the page timer and unregisters every callback.
 */
package com.xy.xylibrary.ui.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.IAppCallback;
import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.IGameAdCallback;
import com.cmcm.cmgame.IGameExitInfoCallback;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.presenter.FinishTaskDialogDispose;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.TimerUtils;
import com.xy.xylibrary.utils.UpdateDialog;
import com.xy.xylibrary.utils.Utils;

import java.util.List;

/**
 * Hosts the mini-game GameView and runs a 60-second on-screen countdown that finishes the first
 * unfinished task reported to onNext. It implements the five cmgame callback interfaces so it can be handed to
 * each CmGameSdk setter.
 */
public class GameActivity extends BaseActivity implements IAppCallback ,IGameAccountCallback,IGameAdCallback,IGameExitInfoCallback,IGamePlayTimeCallback, RequestSyntony<AppTaskList> {
    private GameView gameTabsClassifyView;
    private TextView listBar;
    private boolean ISShow=true;
    private ImageView finishMyWalletHead;
    /**
     * Remaining milliseconds copied from each onTick, set back to 0 when the countdown finishes.
     */
    private long time = 0;
    /**
     * Kept in a field so onDestroy can cancel the countdown; it stays null until onNext starts
     * one.
     */
    private CountDownTimer timer2;
    TextView timeTv;
    /**
     * Countdown length in ms: 1000*60 = 60000, i.e. 60 s. onTick overwrites it with the time left,
     * so a second start would resume from there, e.g. 42000 after 18 s.
     */
    private long timeSize=1000*60;
    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_game;
    }

    @Override
    protected void loadViewLayout() {
        // Logs the page visit and starts the page timer that onDestroy ends with
        // TimerUtils.finish().
        DotRequest.getDotRequest().getActivity(getContext(),"小游戏页面","小游戏页面",1);
        TimerUtils.getTimerUtils().start(getContext(),"小游戏页面","小游戏页面");
        // Below API 21 only a toast is shown; loading still goes on.
        if (Build.VERSION.SDK_INT < 21) {
            Toast.makeText(this, "不支持低版本，仅支持android 5.0或以上版本!", Toast.LENGTH_LONG).show();

        }
        listBar=(TextView)findViewById(R.id.list_bar);

        timeTv=(TextView)findViewById(R.id.time_tv);
        finishMyWalletHead = (ImageView) findViewById(R.id.finish_my_wallet_head);
        finishMyWalletHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameActivity.this.finish();
            }
        });
        // Dismissed in onPostExecute once the view is inflated and the callbacks are set.
        showLoadingDialog("");
        // Gives the list_bar placeholder the height of the status bar.
        ViewGroup.LayoutParams layoutParams = listBar.getLayoutParams();
        layoutParams.height=Utils.getStatusBarHeight(this);
        listBar.setLayoutParams(layoutParams);
        gameTabsClassifyView = (GameView) findViewById(R.id.gameView);
        // The task waits 200 ms off the main thread. The GameView and CmGameSdk calls then run in
        // onPostExecute on the main thread.
        new MyAsyncTask().execute("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Opened for a game task (its id kept under "YX"): load that task, so onNext starts its countdown.
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "YX"))) {
            // This activity is the RequestSyntony listener, so the result arrives in onNext and
            // errors in onError.
            LoginRequest.getWeatherRequest().getTaskData(this, SaveShare.getValue(this, "YX"), this);
        }
    }
    @Override
    public void denied(List<String> permissions) {

    }

    @Override
    public void granted() {

    }
    /**
     * An inner (non-static) class, so onPostExecute can reach gameTabsClassifyView and pass
     * GameActivity.this to the SDK.
     */
    class MyAsyncTask extends AsyncTask<String, Integer, Integer> {



        @Override
        protected Integer doInBackground(String... params) {
            try {
                // If interrupted, the trace is printed and the task still returns, so
                // onPostExecute runs anyway.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return 1;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer result) {
            try {
                gameTabsClassifyView.inflate(GameActivity.this);
                // GameActivity implements all five types, so each setter receives this activity.
                CmGameSdk.setGameClickCallback(GameActivity.this);
                CmGameSdk.setGamePlayTimeCallback(GameActivity.this);
                CmGameSdk.setGameAdCallback(GameActivity.this);
                CmGameSdk.setGameAccountCallback(GameActivity.this);
                CmGameSdk.setGameExitInfoCallback(GameActivity.this);
                dismissLoadingDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onNext(AppTaskList appTaskList) {
        try {
            if(appTaskList!=null&&appTaskList.getData()!=null&&appTaskList.getData().size()>0){
                if(!appTaskList.getData().get(0).isU_is_complete()){
                    CountDownTimer(""+appTaskList.getData().get(0).getId(),appTaskList.getData().get(0).isIs_double());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The method shares its name with android.os.CountDownTimer; the "new CountDownTimer"
     * expressions below still build the Android class, because Java keeps method and type names
     * apart.
     */
    private void CountDownTimer(final String taskIds, final boolean TaskDouble){
        // Duration and interval are both 1000 ms, so onFinish runs once about a second later and
        // shows the prompt dialog.
        new CountDownTimer(1000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                try{
                    final UpdateDialog confirmDialog = new UpdateDialog(GameActivity.this, "提示","确定","立即试玩", "进入小游戏试玩60秒即可获取奖励哦！");
                    confirmDialog.show();
                    // Both buttons only close the dialog; the countdown goes on either way.
                    confirmDialog.setClicklistener(new UpdateDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            try {
                                confirmDialog.dismiss();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void doCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }.start();


        // Counts down from timeSize with one tick per second; the label shows whole seconds by
        // integer division, e.g. 59999/1000 = 59.
        timer2 = new CountDownTimer(timeSize, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time=millisUntilFinished;
                timeSize=millisUntilFinished;
                timeTv.setText("进入小游戏试玩60秒即可获取奖励("+ time/1000+"s)");
            }
            @Override
            public void onFinish() {
                try {
                    time=0;
                    // Clearing "YX" stops processLogic from requesting this task again the next
                    // time the page opens.
                    if (!TextUtils.isEmpty(SaveShare.getValue(GameActivity.this, "YX"))) {
                        SaveShare.saveValue(GameActivity.this,"YX","");
                    }
                    // Reports the stored task id and double flag once the full time has passed.
                    FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(GameActivity.this, taskIds, TaskDouble,0,null);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        timer2.start();//开始计时
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void gameClickCallback(String gameId,String gameName) {
        // Like the other SDK callbacks below, this only writes to the log.
        Log.d("cmgamesdk_Main2Activity",gameName+"----"+gameId);
    }

    @Override
    public void gamePlayTimeCallback(String gameId, int playTimeInSeconds) {
        Log.d("cmgamesdk_Main2Activity","play game ：" + gameId + "playTimeInSeconds : " + playTimeInSeconds);
    }

    @Override
    public void onGameAdAction(String gameId, int adType, int adAction) {
        Log.d("cmgamesdk_Main2Activity", "onGameAdAction gameId: " + gameId + " adType: " + adType  + " adAction: " + adAction);
    }

    @Override
    public void onGameAccount(String loginInfo) {
        Log.d("cmgamesdk_Main2Activity", "onGameAccount loginInfo: " + loginInfo);
    }

    @Override
    public void gameExitInfoCallback(String exitInfo) {
        Log.d("cmgamesdk_Main2Activity", "gameExitInfoCallback: " + exitInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers visits where onNext never started a countdown.
        if (timer2 != null) {
            timer2.cancel();
        }
        TimerUtils.getTimerUtils().finish();
        // Undoes the five registrations made in onPostExecute.
        CmGameSdk.removeGameClickCallback();
        // Takes the floating view away.
        CmGameSdk.setMoveView(null);
        CmGameSdk.removeGamePlayTimeCallback();
        CmGameSdk.removeGameAdCallback();
        CmGameSdk.removeGameAccountCallback();
        CmGameSdk.removeGameExitInfoCallback();
    }
}
