/*
 * Shows the reading-reward page. bindViews logs the visit, starts the page timer, finds the views
 * and wires the back button. processLogic sizes the status-bar placeholder and has ReadManager
 * fill the two recyclers, the task text and the progress bar. onResume repeats that load once the
 * views are bound. Each load runs only when ZTextViewClickUtil.isFastClick2() returns false, and
 * the check is called once more afterwards with its result ignored.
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
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.presenter.ReadManager;
import com.xy.xylibrary.utils.TimerUtils;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.xy.xylibrary.utils.ZTextViewClickUtil;

import java.util.List;

public class ReadActivity extends BaseActivity implements View.OnClickListener {
    private TextView theReadMakeBar;
    private RelativeLayout fanhui;
    private RecyclerView readListRecycler;
    private RecyclerView readTreasureBoxRecycler;
    private TextView readGold;
    private TextView completeTask;
    private CustomHorizontalProgresNoNum horizontalProgress;
    private boolean ISReq=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);
    }
    @Override
    protected void setListener() {

    }

    @Override
    protected void bindViews() {
        // Logs the visit and starts the page timer that onDestroy ends.
        DotRequest.getDotRequest().getActivity(getContext(),"阅读赚页面","阅读赚页面",1);
        TimerUtils.getTimerUtils().start(getContext(),"阅读赚页面","阅读赚页面");
        theReadMakeBar=(TextView)findViewById(R.id.the_read_make_bar);
        fanhui=(RelativeLayout)findViewById(R.id.fanhui);
        readListRecycler=(RecyclerView)findViewById(R.id.read_list_recycler);
        readTreasureBoxRecycler=(RecyclerView)findViewById(R.id.read_treasure_box_recycler);
        readGold=(TextView)findViewById(R.id.read_gold);
        completeTask=(TextView)findViewById(R.id.complete_task);
        horizontalProgress=(CustomHorizontalProgresNoNum)findViewById(R.id.horizontalProgress);
        // fanhui is the only view given this listener, so onClick always means back.
        fanhui.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = theReadMakeBar.getLayoutParams();
        layoutParams.height= Utils.getStatusBarHeight(this);
        theReadMakeBar.setLayoutParams(layoutParams);
        // The load goes ahead only when isFastClick2() returns false.
        if(!ZTextViewClickUtil.isFastClick2()){
            ReadManager.getReadManager().ReadData(this,readListRecycler,readTreasureBoxRecycler
            ,completeTask,horizontalProgress);
        }
        ZTextViewClickUtil.isFastClick2();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // readListRecycler stays null until bindViews has run, and then no load is attempted.
        if(readListRecycler!=null){
            if(!ZTextViewClickUtil.isFastClick2()){
                ReadManager.getReadManager().ReadData(this,readListRecycler,readTreasureBoxRecycler
                        ,completeTask,horizontalProgress);
            }
        }
        ZTextViewClickUtil.isFastClick2();
    }
    @Override
    public void onClick(View v) {
        // Any click closes the page, since only fanhui is registered.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the page timer started in bindViews.
        TimerUtils.getTimerUtils().finish();
    }

    @Override
    public void denied(List<String> permissions) {

    }

    @Override
    public void granted() {

    }
}
