/*
 * Withdrawal-coupon screen. loadViewLayout binds the views, sizes the top bar to the status bar
 * and asks WithdrawalLogic to fill a usable list and a used/expired list. As the
 * WithdrawalDataOnClick callback, the activity closes when a usable coupon is tapped, after
 * WithdrawalLogic has started WithdrawDepositActivity. On an empty result it swaps the scroll view
 * for the empty notice. DotRequest and TimerUtils both receive the same page label on load, and
 * the timer is finished in onDestroy.
 */
package com.xy.xylibrary.ui.fragment.task;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.TimerUtils;
import com.xy.xylibrary.utils.Utils;

import java.util.List;

public class WithdrawalActivity extends BaseActivity implements View.OnClickListener, WithdrawalLogic.WithdrawalDataOnClick {
    ScrollView withdrawal_scroll;
    ImageView withdrawalHeadFinish;
    TextView withdrawalMyWallet;
    RecyclerView withdrawalRecyler;
    TextView withdrawalListBar;
    RecyclerView withdrawalRecylerLose;
    TextView cash_coupon_no;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);
        withdrawal_scroll=findViewById(R.id.withdrawal_scroll);
        cash_coupon_no=findViewById(R.id.cash_coupon_no);
        withdrawalListBar = (TextView) findViewById(R.id.withdrawal_list_bar);
        withdrawalHeadFinish = (ImageView) findViewById(R.id.withdrawal_head_finish);
        withdrawalMyWallet = (TextView) findViewById(R.id.withdrawal_my_wallet);
        withdrawalRecyler = findViewById(R.id.withdrawal_recyler);
        withdrawalRecylerLose = findViewById(R.id.withdrawal_recyler_lose);
        // Gives the bar exactly the status bar's height, so the header below it starts under the
        // system bar.
        ViewGroup.LayoutParams params = withdrawalListBar.getLayoutParams();
        params.height = Utils.getStatusBarHeight(this);
        withdrawalListBar.setLayoutParams(params);
        withdrawalHeadFinish.setOnClickListener(this);
        // Passes this activity as both the Context and the callback. The views must be bound
        // before this call because fill uses cash_coupon_no and withdrawal_scroll.
        WithdrawalLogic.getWithdrawalLogic().WithdrawalData(this,withdrawalRecyler,withdrawalRecylerLose,this);
        DotRequest.getDotRequest().getActivity(getContext(),"提现劵界面","提现劵界面",1);
        TimerUtils.getTimerUtils().start(getContext(),"提现劵界面","提现劵界面");
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public void granted() {
    }

    @Override
    public void denied(List<String> deniedPermissions) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the TimerUtils timer started in loadViewLayout.
        TimerUtils.getTimerUtils().finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.withdrawal_head_finish) {
            finish();
        }
    }

    @Override
    public void OnClick(List<WithdrawalList.DataBean>  data) {
        finish();
    }
    @Override
    public void fill() {
        cash_coupon_no.setVisibility(View.VISIBLE);
        withdrawal_scroll.setVisibility(View.GONE);

    }
}
