/*
 * Loads withdrawal-coupon lists through LoginRequest and reports the outcome to a
 * WithdrawalDataOnClick callback. The four-argument WithdrawalData renders the lists itself: it
 * splits the records by status into two RecyclerViews. Status-0 coupons get a tap that opens
 * WithdrawDepositActivity, and the rest get a toast saying why they cannot be used. The
 * two-argument WithdrawalData and GiveWithdrawalListData only pass the raw list to OnClick, or
 * call fill when it is empty. All three leave onError and onCompleted empty and print any
 * exception thrown in onNext.
 */
package com.xy.xylibrary.ui.fragment.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.entity.InvitationNumber;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalLogic {
    /**
     * Single shared instance, created lazily by getWithdrawalLogic.
     */
    private static WithdrawalLogic withdrawalLogic;

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both passed the outer check from creating two instances.
     */
    public static WithdrawalLogic getWithdrawalLogic() {
        if (withdrawalLogic == null) {
            synchronized (WithdrawalLogic.class) {
                if (withdrawalLogic == null) {
                    withdrawalLogic = new WithdrawalLogic();
                }
            }
        }
        return withdrawalLogic;
    }

    /**
     * Both RecyclerViews get their layout managers and adapters only inside onNext, so nothing is
     * shown until the response arrives.
     */
    public void WithdrawalData(Context context, RecyclerView withdrawalRecyler, RecyclerView withdrawalRecylerLose, WithdrawalDataOnClick withdrawalDataOnClick) {
        LoginRequest.getWeatherRequest().getWithdrawalListData(context, new RequestSyntony<WithdrawalList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WithdrawalList data) {
                try {
                    // A null response, a null list or an empty list goes to fill instead of
                    // drawing the lists.
                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(context);
                        layoutManager.setScrollEnable(false);
                        withdrawalRecyler.setLayoutManager(layoutManager);
                        ScrollLinearLayoutManager layoutManager2 = new ScrollLinearLayoutManager(context);
                        layoutManager2.setScrollEnable(false);
                        withdrawalRecylerLose.setLayoutManager(layoutManager2);
                        List<WithdrawalList.DataBean> dataBeans = new ArrayList<>();
                        List<WithdrawalList.DataBean> dataBeans1 = new ArrayList<>();
                        // Status 0 goes to the usable list, and every other status goes to the
                        // second list. For example, statuses [0, 1, 2, 0] give two usable coupons
                        // and two in the second list, in server order.
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (data.getData().get(i).getStatus() == 0) {
                                dataBeans.add(data.getData().get(i));
                            }else {
                                dataBeans1.add(data.getData().get(i));
                            }
                        }
                        BaseAdapter adapter = new BaseAdapter(R.layout.withdrawal_recycler_itrm, dataBeans, new BaseAdapterListener<WithdrawalList.DataBean>() {
                            @Override
                            public void convertView(BaseViewHolder holder, WithdrawalList.DataBean item) {
                                // Usable rows get the normal background and symbol colour. The
                                // expiry line is "有效期至" followed by Utils.times of the end time.
                                holder.getView(R.id.withdrawal_lin_bg).setBackground(context.getResources().getDrawable(R.drawable.withdrawal_bg));
                                ((TextView)holder.getView(R.id.symbol)).setTextColor(context.getResources().getColor(R.color.symbol));
                                ((TextView)holder.getView(R.id.number)).setTextColor(context.getResources().getColor(R.color.symbol));
                                ((TextView)holder.getView(R.id.immediate_use)).setTextColor(context.getResources().getColor(R.color.symbol));
                                holder.setText(R.id.number,item.getNumber()+"")
                                        .setText(R.id.withdrawal_time,"有效期至"+ Utils.times(item.getEndtime()))
                                        .setText(R.id.immediate_use,context.getResources().getString(R.string.immediate_use));
                            }
                        });
                        withdrawalRecyler.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes dataBeans, the usable list bound to this
                                // adapter. The coupon's id and number reach
                                // WithdrawDepositActivity through its static fields, which are set
                                // before it starts. The callback then receives the whole usable
                                // list.
                                WithdrawDepositActivity.id_2=dataBeans.get(position).getId();
                                WithdrawDepositActivity.number=dataBeans.get(position).getNumber()+"";
                                Intent intent=new Intent(context, WithdrawDepositActivity.class);
                                context.startActivity(intent);
                                withdrawalDataOnClick.OnClick(dataBeans);
                            }
                        });
                        BaseAdapter adapter2 = new BaseAdapter(R.layout.withdrawal_recycler_itrm, dataBeans1, new BaseAdapterListener<WithdrawalList.DataBean>() {
                            @Override
                            public void convertView(BaseViewHolder holder, WithdrawalList.DataBean item) {
                                // Non-usable rows use the greyed resources and default to the
                                // label "已过期". Status 1 overwrites it with "已使用", so status 2
                                // keeps the first label and status 1 shows the second.
                                holder.getView(R.id.withdrawal_lin_bg).setBackground(context.getResources().getDrawable(R.drawable.withdrawal_bg_no));
                                ((TextView)holder.getView(R.id.symbol)).setTextColor(context.getResources().getColor(R.color.symbol_no));
                                ((TextView)holder.getView(R.id.number)).setTextColor(context.getResources().getColor(R.color.symbol_no));
                                ((TextView)holder.getView(R.id.immediate_use)).setTextColor(context.getResources().getColor(R.color.symbol_no));
                                holder.setText(R.id.number,item.getNumber()+"")
                                        .setText(R.id.withdrawal_time,"有效期至"+ Utils.times(item.getEndtime()))
                                        .setText(R.id.immediate_use,"已过期");
                                if (item.getStatus()==1) {
                                    holder.setText(R.id.immediate_use,"已使用");
                                }
                            }
                        });
                        withdrawalRecylerLose.setAdapter(adapter2);
                        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The toast matches the row label: status 1 reports the coupon as
                                // used, and any other non-zero status reports it as expired.
                                if (dataBeans1.get(position).getStatus()==1) {
                                    ToastUtils.showLong("提现劵已使用");
                                }else {
                                    ToastUtils.showLong("提现劵已过期");
                                }
                            }
                        });
                    }else {
                        withdrawalDataOnClick.fill();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same request without rendering: a non-empty list goes straight to OnClick, otherwise fill.
     * The response itself is not null-checked here, so a null response ends in the catch without
     * either callback running.
     */
    public void WithdrawalData(Context context, WithdrawalDataOnClick withdrawalDataOnClick) {
        LoginRequest.getWeatherRequest().getWithdrawalListData(context, new RequestSyntony<WithdrawalList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WithdrawalList data) {
                try {
                    if (data.getData() != null && data.getData().size() > 0) {
                        withdrawalDataOnClick.OnClick(data.getData());
                    }else {
                        withdrawalDataOnClick.fill();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Same contract as the two-argument WithdrawalData, but it fetches through
     * getGiveWithdrawalListData and does check the response for null.
     */
    public void GiveWithdrawalListData(Context context, WithdrawalDataOnClick withdrawalDataOnClick) {
        LoginRequest.getWeatherRequest().getGiveWithdrawalListData(context, new RequestSyntony<WithdrawalList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WithdrawalList data) {
                try {
                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                        withdrawalDataOnClick.OnClick(data.getData());
                    }else {
                        withdrawalDataOnClick.fill();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * OnClick gets the whole usable list after a row tap in the rendering loader, and the full
     * server list in the other two. fill marks an empty result.
     */
    public interface WithdrawalDataOnClick {
        void OnClick(List<WithdrawalList.DataBean>  data);
        void fill();
    }

    /**
     * Callback shape for an InvitationNumber.DataBean result, with fill for the empty case.
     */
    public interface InvitationNumberDataOnClick {
        void InvitationNumber(InvitationNumber.DataBean data);
        void fill();
    }
}
