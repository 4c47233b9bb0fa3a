/*
 * Loads game tasks from the server and binds them into RecyclerViews: a one-row strip of reward
 * boxes, and a list of game groups separated by header rows and native ad slots. Tapping a game
 * starts an H5 game in CmGameSdk, with a floating circular timer that reports the task when the
 * countdown ends. The play-time callback reloads the list. One shared instance keeps the running
 * CountDownTimer, the box thresholds read from the server, and a threshold used as the progress
 * scale. GameListBoxData fills that threshold state and GameData reads it, so the progress it
 * reports depends on which of the two has already run.
 */
package com.xy.xylibrary.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.cmcm.cmgame.view.CmGameTopView;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollGridLayoutManager;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.entity.YouXiZhuanBaoXiang;
import com.xy.xylibrary.presenter.FinishTaskDialogDispose;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.ZTextViewClickUtil;
import com.xy.xylibrary.view.CirclePgBar;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.xy.xylibrary.view.ManyLayoutBaseAdapter;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its state on one shared instance, reached through getTheGameMakeManger, and the callbacks
 * in this class re-enter it the same way. The constructor is also public, so a separately built
 * instance would have its own timer and thresholds.
 */
public class TheGameMakeManger {
    /**
     * Countdown for the game that was launched last; each launch replaces it, and StopTimes and
     * StartpTimes act only on the current one.
     */
    private CountDownTimer timer2;
    /**
     * Milliseconds left at the latest tick, set back to 0 when the countdown finishes.
     */
    private long time=0;
    /**
     * Countdown length in milliseconds; a game launch sets it to 180000 or to the task's minimum
     * time, and each tick overwrites it with the time remaining.
     */
    private long timeSize=10000;
    /**
     * Reference to the progress bar last passed to GameListBoxData.
     */
    private CustomHorizontalProgresNoNum horizontalProgress;
    private static TheGameMakeManger theGameMakeManger;
    /**
     * Progress scale used by GameData; it starts at 30 and each bound box row overwrites it with
     * that row's threshold, so it keeps the threshold of whichever row was bound last.
     */
    private int size=30;
    private int Progress=10;
    /**
     * Box thresholds from the last non-empty box-number response; GameData compares the completed
     * count against its first two entries.
     */
    private List<Integer> integers=new ArrayList<>();
    /**
     * Double-checked locking: the null test inside the synchronized block stops two threads that
     * both saw null from each building an instance.
     */
    public static TheGameMakeManger getTheGameMakeManger(){
        if (theGameMakeManger==null){
            synchronized (TheGameMakeManger.class){
                if (theGameMakeManger==null){
                    theGameMakeManger=new TheGameMakeManger();
                }
            }
        }
        return theGameMakeManger;
    }

    public TheGameMakeManger(){
    }
    /**
     * Cancels the current countdown if a game has been launched; if none has, it does nothing.
     */
    public void StopTimes(){
        if (timer2!=null){
            timer2.cancel();
        }
    }
    /**
     * Calls start on the most recent countdown, which CountDownTimer runs from the duration it was
     * built with; before any game launch it does nothing.
     */
    public void StartpTimes(){
        if (timer2!=null){
            timer2.start();
        }
    }
    /**
     * Two chained requests: first the box thresholds, then the box task list, which is bound into
     * recyclerView as a single row of boxes. If either response is empty, the method stops and the
     * view keeps whatever it showed before.
     */
    public void GameListBoxData(Activity context, RecyclerView recyclerView,
                                CustomHorizontalProgresNoNum horizontalProgress, ProgressLinstener progressLinstener){
        // The bar is made visible before any response arrives, so it shows even when the requests
        // later return nothing.
        horizontalProgress.setVisibility(View.VISIBLE);
        this.horizontalProgress=horizontalProgress;
        LoginRequest.getWeatherRequest().getYouXiZhuanBaoXiangNumber(context, new RequestSyntony<YouXiZhuanBaoXiang>() {
            @Override
            public void onNext(YouXiZhuanBaoXiang data) {
                // An empty threshold list returns here, before integers is replaced, so the
                // earlier thresholds stay in use.
                if (data.getData()==null||data.getData().size()==0) {
                    return;
                }
                integers=data.getData();
                // The task request is made only after the thresholds arrive, because each row's
                // label reads the threshold at the row's own position.
                LoginRequest.getWeatherRequest().getAppBXTaskListData(context, 43, 0, new RequestSyntony<AppTaskList>() {
                    @Override
                    public void onNext(AppTaskList appTaskList) {
                        if (appTaskList.getData()==null||appTaskList.getData().size()==0) {
                            return;
                        }
                        // The span count equals the number of tasks, so all boxes sit side by side
                        // in one row.
                        recyclerView.setLayoutManager(new GridLayoutManager(context,appTaskList.getData().size()));
                        BaseAdapter adapter = new BaseAdapter<AppTaskList.DataBean>(R.layout.read_rec_box_item, appTaskList.getData(), new BaseAdapterListener<AppTaskList.DataBean>() {
                            @Override
                            public void convertView(BaseViewHolder helper, AppTaskList.DataBean item) {
                                try {
                                    helper.setText(R.id.read_rec_box_gold, item.getMax_gold() +"金币");
                                    // The label is threshold times the task's minimum time
                                    // converted from milliseconds to whole minutes; a threshold of
                                    // 3 with 180000 ms reads 3 * 3 = 9 minutes. If the threshold
                                    // list is shorter than the task list, get throws, the catch
                                    // below handles it, and the row stays partly bound.
                                    helper.setText(R.id.read_rec_box_name, +data.getData().get(helper.getAdapterPosition()) * (item.getComplete_min_time()/1000/60)+"分钟领取");
                                       // Each bind overwrites the shared scale, so after a full
                                       // pass it holds the threshold of the last row bound.
                                       size=data.getData().get(helper.getAdapterPosition());
                                    // Status 2 and 1 both use the selected background and differ
                                    // only in the box image; status 0 gets the unselected
                                    // background. Any other status leaves the recycled views as
                                    // they were.
                                    switch (item.getU_status()) {
                                        case 2:
                                            helper.getView(R.id.read_rec_box_tv2).setBackground(context.getResources().getDrawable(R.drawable.z_select));
                                            ((ImageView)helper. getView(R.id.read_rec_box_image)).setImageResource(R.drawable.game_rec_box_l);
                                            break;
                                        case 1:
                                            helper.getView(R.id.read_rec_box_tv2).setBackground(context.getResources().getDrawable(R.drawable.z_select));
                                            ((ImageView)helper. getView(R.id.read_rec_box_image)).setImageResource(R.drawable.game_rec_box_up);
                                            break;
                                        case 0:
                                            helper.getView(R.id.read_rec_box_tv2).setBackground(context.getResources().getDrawable(R.drawable.z_select_no));
                                            ((ImageView)helper. getView(R.id.read_rec_box_image)).setImageResource(R.drawable.game_rec_box_no);
                                            break;
                                    }
                                    // The first box hides its left connector and the last box
                                    // hides its right one. With a single box only the first branch
                                    // runs, so its right connector keeps its previous visibility.
                                    if (helper.getAdapterPosition()==0){
                                        helper.getView(R.id.read_rec_box_c).setVisibility(View.GONE);
                                    }else if (helper.getAdapterPosition()==appTaskList.getData().size()-1){
                                        helper.getView(R.id.read_rec_box_c2).setVisibility(View.GONE);
                                    }else {
                                        helper.getView(R.id.read_rec_box_c).setVisibility(View.VISIBLE);
                                        helper.getView(R.id.read_rec_box_c2).setVisibility(View.VISIBLE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        });
                        // Only boxes with status 2 respond to taps; status 1 and 0 fall through
                        // with no action.
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (appTaskList.getData().get(position).getU_status()){
                                    case 1:
                                        break;
                                    case 2:
                                        // Taps that come faster than ZTextViewClickUtil allows are
                                        // dropped, so one box is not claimed twice.
                                        if (!ZTextViewClickUtil.isFastClick()){
                                            FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(context, appTaskList.getData().get(position).getId()+"", appTaskList.getData().get(position).isIs_double(), 0, new FinishTaskDialogDispose.TaskListener() {
                                                @Override
                                                public void onNext() {
                                                    // After the claim succeeds, the strip is reloaded
                                                    // through the shared instance so the claimed box
                                                    // shows its new status.
                                                    TheGameMakeManger.getTheGameMakeManger().GameListBoxData(context,  recyclerView, horizontalProgress, progressLinstener);
                                                    if (progressLinstener!=null){

                                                        // Resets the listener's progress to 0 after the
                                                        // claim.
                                                        progressLinstener.setProgress(

                                                                0);
                                                    }
                                                }
                                            });
                                        }
                                        break;
                                    case 0:
                                        break;
                                }
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
    /**
     * Fetches the game groups and flattens them into a list of header, game grid and ad rows. It
     * wires each game tap to a timed game session, then totals the completed count for
     * completeTask and, when thresholds are loaded, for the progress listener. The outer try only
     * covers starting the request; callback failures are caught inside.
     */
    public void GameData(Activity context, RecyclerView recyclerView, TextView completeTask, ProgressLinstener progressLinstener){
        try {
        // A null response returns without touching any view.
        LoginRequest.getWeatherRequest().getGameListData(context, 43, 0, new RequestSyntony<AppTaskList>() {
            @Override
            public void onNext(AppTaskList list) {
                if (list==null)
                    return;
                if (list.getData() != null && list.getData().size()>0) {
                    // Each group becomes three rows in order: a header, the group item itself,
                    // then an ad placeholder. Two groups therefore give six rows.
                    List<AppTaskList.DataBean> lists = new ArrayList<>();
                    for (int i = 0; i < list.getData().size(); i++) {
                        AppTaskList.DataBean dataBean2 = new AppTaskList.DataBean();
                        // Header row: status 8 and item type 2, copying only the id, multitasking
                        // type and name that the header binding reads.
                        dataBean2.setU_status(8);
                        dataBean2.setItemType(2);
                        dataBean2.setId(list.getData().get(i).getId());
                        dataBean2.setMultitasking_type(list.getData().get(i).getMultitasking_type());
                        dataBean2.setName(list.getData().get(i).getName());
                        lists.add(dataBean2);
                        // The server item is added unchanged; its game_lists and complete_min_time
                        // feed the nested grid and the timer.
                        lists.add(list.getData().get(i));
                        AppTaskList.DataBean dataBean1 = new AppTaskList.DataBean();
                        // Ad placeholder: status 9 and item type 1, with no other data.
                        dataBean1.setU_status(9);
                        dataBean1.setItemType(1);
                        lists.add(dataBean1);
                    }
                    ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(context);
                    // Scrolling is turned off here and nested scrolling below, so the list lays
                    // out at full height inside its parent.
                    scrollLinearLayoutManager.setScrollEnable(false);
                    recyclerView.setLayoutManager(scrollLinearLayoutManager);
                    recyclerView.setNestedScrollingEnabled(false);
                    ManyLayoutBaseAdapter manyLayoutBaseAdapter = new ManyLayoutBaseAdapter<AppTaskList.DataBean>(lists, new BaseAdapterListener<AppTaskList.DataBean>() {
                        @Override
                        public void convertView(BaseViewHolder viewHolder, AppTaskList.DataBean item) {
                            try {
                                // Rows of view type 0 get the game grid, type 1 the ad, and type 2
                                // the header.
                                switch (viewHolder.getItemViewType()){
                                    case 0:
                                        RecyclerView itemListRecycler=viewHolder.getView(R.id.the_game_item_list_recycler);
                                        // Three games per row in a non-scrolling nested grid.
                                        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(context, 3);
                                        gridLayoutManager.setScrollEnable(false);
                                        itemListRecycler.setLayoutManager(gridLayoutManager);

                                        BaseAdapter adapter1 = new BaseAdapter<AppTaskList.DataBean.GameListsBean>(R.layout.game_recycler_item,
                                                item.getGame_lists(), new BaseAdapterListener<AppTaskList.DataBean.GameListsBean>() {
                                            @Override
                                            public void convertView(BaseViewHolder helper, AppTaskList.DataBean.GameListsBean items) {
                                                try {
                                                    helper.setText(R.id.popup_recycler_tv, items.getName());
                                                    // Every game shows the same fixed player-count text;
                                                    // it is not read from the data.
                                                    helper.setText(R.id.brf, "19617人在玩");
                                                    GlideUtil.getGlideUtil().setImages(context, items.getImg(), (ImageView) helper.getView(R.id.popup_recycler_image));
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // Only games the SDK reports as available start a
                                                // session; any other link shows the waiting toast
                                                // below.
                                                if (CmGameSdk.hasGame(item.getGame_lists().get(position).getLink())){
                                                    View inflate = LayoutInflater.from(context).inflate(R.layout.test_move_layout, null);
                                                    final CirclePgBar moveViewSwitch = (CirclePgBar) inflate.findViewById(R.id.crclepgbar);
                                                    moveViewSwitch.setVisibility(View.VISIBLE);
                                                    final ImageView bigGoldImage = (ImageView) inflate.findViewById(R.id.big_gold_image);
                                                    // The floating view is built from the inflated
                                                    // layout with an empty click handler, so taps on it
                                                    // do nothing here.
                                                    CmGameTopView moveView = new CmGameTopView(inflate, new CmGameTopView.CmViewClickCallback() {
                                                        @Override
                                                        public void onClick(View view) {

                                                        }
                                                    });
                                                    // The default is 180000 ms (3 minutes). When the
                                                    // item has no minimum time, the default is written
                                                    // back into the item, because the tick formula
                                                    // divides by that value.
                                                    timeSize=180000;
                                                    if (item.getComplete_min_time()!=0){
                                                        timeSize=item.getComplete_min_time();
                                                    }else {
                                                        item.setComplete_min_time((int) timeSize);
                                                    }

                                                    bigGoldImage.setImageDrawable(context. getResources().getDrawable(R.drawable.suspend_icon));
                                                    // A one-element array lets the anonymous timer,
                                                    // handler and SDK callbacks share a flag they can
                                                    // change; it is set once the game reports exit.
                                                    final boolean[] gameExited = {false};
                                                    // Ticks once per second for timeSize milliseconds;
                                                    // the value is read here, so later changes to
                                                    // timeSize do not alter this timer.
                                                    timer2 = new CountDownTimer(timeSize, 1000) {
                                                        @Override
                                                        public void onTick(long millisUntilFinished) {
                                                            time=millisUntilFinished;
                                                            // The arc grows by 360 / total seconds per elapsed
                                                            // second. With 180000 ms that is 2 degrees, so at
                                                            // 120000 ms left the arc is 360 - 120 * 2 = 120.
                                                            moveViewSwitch.setProgress((int) ((float) 360 - ((float) millisUntilFinished / 1000) * ((float) 360 / (item.getComplete_min_time()/1000))));
                                                            // Keeps timeSize equal to the time remaining while
                                                            // the countdown runs.
                                                            timeSize=millisUntilFinished;
                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            try {
                                                                bigGoldImage.setImageDrawable(context. getResources().getDrawable(R.drawable.suspend_icon));
                                                                // Forces a full circle, since the last tick can
                                                                // arrive before the countdown fully reaches zero.
                                                                moveViewSwitch.setProgress(360);
                                                                time=0;
                                                                GlideUtil.getGlideUtil().setGifImages(context, R.drawable.biggoldimage, bigGoldImage);
                                                                // Reports the finished game task by item id; the
                                                                // restart below happens only after the success
                                                                // callback.
                                                                FinishTaskDialogDispose.getFinishTaskDialogDispose().GameFinishTask(context, item.getId()+"", new FinishTaskDialogDispose.TaskListener() {
                                                                    @Override
                                                                    public void onNext() {
                                                                        Handler handler = new Handler();
                                                                        // Waits 2500 ms after the report before restarting,
                                                                        // so the coin animation set above stays on screen.
                                                                        handler.postDelayed(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // Skips the restart if the game was exited during
                                                                                // the delay; otherwise a cancelled session would
                                                                                // start counting again.
                                                                                if (gameExited[0]) {
                                                                                    return;
                                                                                }
                                                                                //要延时执行的代码
                                                                                timeSize=10000;
                                                                                // Restarts the same timer object and swaps the coin
                                                                                // animation back to the pause icon.
                                                                                timer2.start();
                                                                                bigGoldImage.setImageDrawable(context. getResources().getDrawable(R.drawable.suspend_icon));
                                                                            }
                                                                        }, 2500); //延迟
                                                                    }
                                                                });
                                                            }catch (Exception e){
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    };
                                                    // The countdown starts here, before the game itself
                                                    // is launched below.
                                                    timer2.start();
                                                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                                    // The floating view is pinned toward the end edge
                                                    // with fixed pixel margins of 100 right and 350 top;
                                                    // setMoveEnable lets the user drag it.
                                                    params.gravity = Gravity.END;

                                                    params.rightMargin = 100;
                                                    params.topMargin = 350;

                                                    moveView.setLayoutParams(params);
                                                    moveView.setMoveEnable(true);
                                                    // Asks the SDK to show the floating view once the
                                                    // game screen is shown.
                                                    moveView.setNeedShowAfterGameShow(true);
                                                    moveView.setScreenCallback(new CmGameTopView.ScreenEventCallback() {
                                                        @Override
                                                        public void onScreenTouch(MotionEvent event) {

                                                        }

                                                        @Override
                                                        public void onViewVisible() {

                                                        }

                                                        @Override
                                                        public void onDrag(MotionEvent event) {

                                                        }

                                                    });
                                                    // The SDK receives this session's view; each launch
                                                    // registers a new one.
                                                    CmGameSdk.setMoveView(moveView);
                                                    // Treated as the game-exit signal: it marks the
                                                    // session exited, cancels the timer, and rebuilds
                                                    // the whole list so counts and progress refresh.
                                                    CmGameSdk.setGamePlayTimeCallback(new IGamePlayTimeCallback() {
                                                        @Override
                                                        public void gamePlayTimeCallback(String gameName, int gameTime) {
                                                            ToastUtils.showLong("退出");
                                                            gameExited[0] = true;
                                                            timer2.cancel();
                                                            TheGameMakeManger.getTheGameMakeManger().GameData(context, recyclerView, completeTask, progressLinstener);
                                                        }
                                                    });
                                                    // Launches the tapped game by its link, after the
                                                    // timer and callbacks are in place.
                                                    CmGameSdk.startH5Game(item.getGame_lists().get(position).getLink());
                                                }else {
                                                    ToastUtils.showLong("游戏正在准备中，先玩一下其他游戏吧！");
                                                }

                                            }
                                        });
                                        itemListRecycler.setAdapter(adapter1);
                                        break;
                                    case 1:
                                        // Ad loads are staggered by adapter position: the delay is
                                        // position * 500 - 1 ms, so position 2 waits 999 ms, and
                                        // position 0 gives -1, which Handler runs without delay.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Requests a 640 by 280 ad into the row's container,
                                                // image, title and video views, using the ids held
                                                // in RomUtils.
                                                AggregationInfoAd.getAggregationInfoAd().setWHSize(640,280);
                                                AggregationInfoAd.getAggregationInfoAd().InformationAd(context, RomUtils.APPID,
                                                        RomUtils.infoid2, RomUtils.APPKEY, viewHolder.getView(R.id.iv_info_rel),
                                                        viewHolder.getView(R.id.iv_info_image),
                                                        viewHolder.getView(R.id.tv_info_title),
                                                        viewHolder.getView(R.id.info_video),
                                                        new Nativelistener() {
                                                            @Override
                                                            public void onAdLoad() {
                                                                // The container is shown only after an ad loads, and
                                                                // only if the holder still has that view; load
                                                                // errors leave it as it was.
                                                                if (viewHolder.getView(R.id.iv_info_rel)!=null){
                                                                    viewHolder.getView(R.id.iv_info_rel).setVisibility(View.VISIBLE);
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(int i,String message) {

                                                            }
                                                        });
                                            } //要执行的操作
                                        }, viewHolder.getAdapterPosition()*500-1); //延时，单位ms
                                        break;
                                    case 2:
                                        // Header rows show the group name, and only groups of
                                        // multitasking type 52 get a visible "more" button.
                                        viewHolder.setText(R.id.game_rec_tv, item.getName());
                                        if (item.getMultitasking_type()==52) {
                                            viewHolder.getView(R.id.game_rec_more).setVisibility(View.VISIBLE);
                                            viewHolder.getView(R.id.game_rec_more).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Saves the group id under the key "YX" before
                                                    // opening GameActivity.
                                                    SaveShare.saveValue(context, "YX", item.getId() + "");
                                                    Intent intent = new Intent(context, GameActivity.class);
                                                    context.startActivity(intent);
                                                }
                                            });
                                        }else {
                                            viewHolder.getView(R.id.game_rec_more).setVisibility(View.GONE);
                                        }
                                        break;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }, R.layout.the_game_rec_item, R.layout.layout_ads_item, R.layout.game_rec_item);
                    recyclerView.setAdapter(manyLayoutBaseAdapter);
                    if(list.getData()==null)
                        return;
                    // Adds up the completed counts of all server groups; the rows added in this
                    // method are not part of the sum.
                    int number=0;
                    for (int i=0;i<list.getData().size();i++){
                        number+=list.getData().get(i).getU_complete_number();
                    }
                    completeTask.setText("已完成任务" +number+"次");
                    if (progressLinstener!=null){
                        // Progress is reported only when a listener is given and thresholds have
                        // been loaded by GameListBoxData; otherwise the listener is not called.
                        if (integers.size()>0){
                            // A count at or below the first threshold reports a fixed 5, e.g.
                            // thresholds [3, 10] with 2 done gives 5.
                            if (number <= integers.get(0)){
                                progressLinstener.setProgress(5);
                            }else if (integers.size() > 1 && number <= integers.get(1)) {
                                // Otherwise progress is 100 / size times the count capped at size;
                                // with size 30 and 12 done that is 40, and any count at or above
                                // 30 gives 100.
                                progressLinstener.setProgress((int) (100 / (double) size * (number >size ? size:number)));
                            }else {
                                progressLinstener.setProgress((int)(100 / (double) size *(number >size ? size:number)));
                            }
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Receives progress values from this class: 0 after a box claim, 5 below the first threshold,
     * and up to 100 from the scaled count.
     */
    public interface ProgressLinstener{
        public void setProgress(int Progress);
    }
}
