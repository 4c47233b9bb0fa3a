/*
 * Shows the game-reward page with a game list, a treasure-box list and a progress bar. The
 * activity registers on the EventBus in onCreate and unregisters in onDestroy. processLogic sizes
 * the status-bar placeholder, resets the bar to 0 and loads both lists through TheGameMakeManger.
 * Progress reported by GameData is posted as a YouXiZhuanBaoXiang event, and setLoginEvent
 * receives it, reloads the box list unless isFastClick2() blocks it, and sets the bar. onResume
 * and onDestroy both call StopTimes.
 */
package com.xy.xylibrary.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.entity.YouXiZhuanBaoXiang;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.TimerUtils;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.xy.xylibrary.utils.ZTextViewClickUtil;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TheGameMakeActivity extends BaseActivity implements View.OnClickListener, TheGameMakeManger.ProgressLinstener {
    private TextView theGameMakeBar;
    private RelativeLayout fanhui;
    private RecyclerView gameListRecycler;
    private RecyclerView gameListBoxRecycler;
    private CustomHorizontalProgresNoNum horizontalProgress1;
    private TextView gameCompleteTask;
    private boolean ISreq = true;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_the_game_make;
    }


    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so the views can be changed here
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLoginEvent(YouXiZhuanBaoXiang loginEvent) {
        try {
            // The box list is reloaded only when isFastClick2() returns false; the bar update
            // below runs either way.
            if (!ZTextViewClickUtil.isFastClick2()) {
                TheGameMakeManger.getTheGameMakeManger().GameListBoxData(this, gameListBoxRecycler, horizontalProgress1, this);
            }
            // A total of 0 leaves the bar as it is; for example, a total of 3 sets the progress to
            // 3.
            if (loginEvent.getTotal() != 0) {
                horizontalProgress1.setProgress(loginEvent.getTotal());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Pairs with unregister in onDestroy; while unregistered, this activity gets no
            // YouXiZhuanBaoXiang events.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);
    }

    @Override
    protected void bindViews() {
        theGameMakeBar = (TextView) findViewById(R.id.the_game_make_bar);
        fanhui = (RelativeLayout) findViewById(R.id.fanhui);
        gameListRecycler = (RecyclerView) findViewById(R.id.game_list_recycler);
        gameListBoxRecycler = (RecyclerView) findViewById(R.id.game_list_box_recycler);
        horizontalProgress1 = (CustomHorizontalProgresNoNum) findViewById(R.id.horizontalProgress);
        gameCompleteTask = (TextView) findViewById(R.id.game_complete_task);
        fanhui.setOnClickListener(this);
        // Logs the visit and starts the page timer that onDestroy ends.
        DotRequest.getDotRequest().getActivity(getContext(),"游戏赚页面","游戏赚页面",1);
        TimerUtils.getTimerUtils().start(getContext(),"游戏赚页面","游戏赚页面");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        try {
            ViewGroup.LayoutParams layoutParams = theGameMakeBar.getLayoutParams();
            layoutParams.height = Utils.getStatusBarHeight(this);
            theGameMakeBar.setLayoutParams(layoutParams);
            // Starts the bar at 0; later values come only from setLoginEvent.
            horizontalProgress1.setProgress(0);

            // ISreq starts true and no code in this class changes it, so both loads run.
            if (ISreq) {
                TheGameMakeManger.getTheGameMakeManger().GameListBoxData(this, gameListBoxRecycler, horizontalProgress1, this);
                TheGameMakeManger.getTheGameMakeManger().GameData(this, gameListRecycler, gameCompleteTask, new TheGameMakeManger.ProgressLinstener() {
                    @Override
                    public void setProgress(int d) {
                        // The value d is not applied to the bar here. It is wrapped in a
                        // YouXiZhuanBaoXiang and posted on the EventBus.
                        YouXiZhuanBaoXiang youXiZhuanBaoXiang = new YouXiZhuanBaoXiang();
                        youXiZhuanBaoXiang.setTotal(d);
                        EventBus.getDefault().post(youXiZhuanBaoXiang);
                    }
                });
            }


            // Its return value is ignored here.
            ZTextViewClickUtil.isFastClick2();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume and again in onDestroy.
        TheGameMakeManger.getTheGameMakeManger().StopTimes();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching this finished activity.
        EventBus.getDefault().unregister(this);
        TimerUtils.getTimerUtils().finish();
        TheGameMakeManger.getTheGameMakeManger().StopTimes();
    }

    @Override
    public void onClick(View v) {
        // Only fanhui uses this listener, so any click closes the page.
        finish();
    }

    @Override
    public void denied(List<String> permissions) {

    }

    @Override
    public void granted() {

    }
}
