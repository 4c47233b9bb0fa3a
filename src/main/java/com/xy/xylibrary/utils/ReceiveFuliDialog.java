/*
 * Builds a full-screen dialog that shows a gold amount and a grid of reward days fetched from the
 * server, and passes clicks on its two buttons to a listener supplied by the caller. The
 * constructor calls init, which inflates the layout, writes "+gold" into the header, starts the
 * asynchronous list request through ReceiveFuliData and sizes the window. The grid stays empty
 * until onNext binds an adapter. Clicks on the close and claim buttons go from onClick to the
 * ClickListenerInterface set with setClicklistener, and a click before that listener is set does
 * nothing. Of the two advertising listener sets the class implements, only onADLoaded does any
 * work: it renders each loaded native ad view.
 */
package com.xy.xylibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.constellation.xylibrary.R;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.entity.FuliList;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.LoadVideoAd;

import java.util.List;

public class ReceiveFuliDialog extends Dialog implements View.OnClickListener, NativeExpressAD.NativeExpressADListener, MyRewardAdInteractionListener, Nativelistener {


    /**
     * The host Activity: it inflates the layout and is the context for both the list request and
     * the grid's layout manager.
     */
    private Activity context;
    private ImageView finish_task_dialog_cancel;
    private ImageView receive_fuli_btn;
    private String day;
    private int type;
    private int gold;
    private RecyclerView receive_rec;
    private boolean isDouble;
    private TextView receive_tv_gold;
    private LoadVideoAd loadVideoAd;

    /**
     * Builds the whole view right away: init runs here rather than in onCreate, so the layout
     * exists and the list request has already started before show() is called.
     */
    public ReceiveFuliDialog(Activity context, String day, int gold, boolean isDouble, int type) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.day = day;
        this.gold = gold;
        this.type = type;
        this.isDouble = isDouble;
        // init must run after the fields are assigned, because it reads gold and context.
        init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void init() {
        try {
            // The layout is inflated with a null parent, so the root's own layout_* attributes are
            // not applied; the window size is set below instead.
            View view = LayoutInflater.from(context).inflate(R.layout.receive_fuli_dialog, null);
            setContentView(view);

            receive_fuli_btn = (ImageView) view.findViewById(R.id.receive_fuli_btn);

            receive_tv_gold = (TextView) view.findViewById(R.id.receive_tv_gold);

            finish_task_dialog_cancel = (ImageView) view.findViewById(R.id.finish_task_dialog_cancel);

            receive_rec = (RecyclerView) view.findViewById(R.id.receive_rec);
            // The header reads the constructor's gold with a plus sign, e.g. gold 50 shows "+50".
            receive_tv_gold.setText("+" + gold);
            // Only starts the request and returns before any data arrives, so the grid fills in
            // later from the callback.
            ReceiveFuliData(context, receive_rec);
            receive_fuli_btn.setOnClickListener(this);
            finish_task_dialog_cancel.setOnClickListener(this);
            Window window = this.getWindow();
            WindowManager.LayoutParams p = window.getAttributes();
            // The returned metrics are discarded; the window size comes only from the MATCH_PARENT
            // values below.
            context.getResources().getDisplayMetrics();
            // MATCH_PARENT makes the window cover the whole screen. The zero decor padding below
            // removes any inset left around the layout.
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
            window.setWindowAnimations(R.style.animate_dialog);
            // Touches outside the content do not dismiss the dialog, and the close button only
            // calls doCancel, so closing the dialog is left to the listener.
            this.setCanceledOnTouchOutside(false);
            this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the reward list and, when data is present, binds it into signDrawRed as a 7-column
     * grid, so seven items fill one row. onError only prints the stack trace and onCompleted is
     * empty, so a failed request leaves the grid empty.
     */
    public void ReceiveFuliData(Activity context, RecyclerView signDrawRed) {
        // The request answers asynchronously through this RequestSyntony callback; the grid is
        // bound only in onNext.
        LoginRequest.getWeatherRequest().getFuliListData(context, new RequestSyntony<FuliList>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(FuliList list) {
                // When getData() is null, no adapter is set and the server's message is shown as a
                // long toast instead.
                if (list.getData() != null) {
                    signDrawRed.setLayoutManager(new GridLayoutManager(context, 7));
                    // Each element of the inner data list becomes one cell. convertView chooses
                    // the cell image from the adapter position and the two overlays from the
                    // item's status.
                    BaseAdapter<FuliList.DataBeanX.DataBean> baseAdapter = new BaseAdapter(R.layout.receive_fuli_red_item, list.getData().getData(), new BaseAdapterListener<FuliList.DataBeanX.DataBean>() {
                        @Override
                        public void convertView(BaseViewHolder holder, FuliList.DataBeanX.DataBean dataBean) {
                            try {
                                // Positions 0 to 6 each get their own gold image. A position of 7
                                // or more matches no case, so the cell keeps whatever image it
                                // already had.
                                switch (holder.getAdapterPosition()) {
                                    case 0:
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.search_receive_item_gold1);
                                        break;
                                    case 1:
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.search_receive_item_gold2);
                                        break;
                                    case 2:
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.search_receive_item_gold3);
                                        break;
                                    case 3:
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.search_receive_item_gold4);
                                        break;
                                    case 4:
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.search_receive_item_gold5);
                                        break;
                                    case 5:
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.search_receive_item_gold6);
                                        break;
                                    case 6:
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.search_receive_item_gold7);
                                        break;
                                }
                                // The label is built from the item's day, e.g. day 3 gives "第3天".
                                holder.setText(R.id.sign_rec_image_gold, "第" + dataBean.getDay() + "天");
                                // Status -1 shows search_receive_item_bg_lin only, status 1 shows
                                // it together with receive_item_duigou, and statuses 0 and 2 hide
                                // both. Any other value leaves both views as they were.
                                switch (dataBean.getStatus()) {
                                    case -1:
                                        holder.getView(R.id.search_receive_item_bg_lin).setVisibility(View.VISIBLE);
                                        holder.getView(R.id.receive_item_duigou).setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        holder.getView(R.id.search_receive_item_bg_lin).setVisibility(View.GONE);
                                        holder.getView(R.id.receive_item_duigou).setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        holder.getView(R.id.search_receive_item_bg_lin).setVisibility(View.VISIBLE);
                                        holder.getView(R.id.receive_item_duigou).setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        holder.getView(R.id.search_receive_item_bg_lin).setVisibility(View.GONE);
                                        holder.getView(R.id.receive_item_duigou).setVisibility(View.GONE);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    signDrawRed.setAdapter(baseAdapter);
                } else {
                    ToastUtils.showLong(list.getMsg().toString());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 控制类对外公开的回调接口
     */
    public interface ClickListenerInterface {

        /**
         * 取消
         */
        void doCancel();

        /**
         * 确定
         */
        void doConfirm(boolean id);

    }


    private ClickListenerInterface clickListenerInterface;


    /**
     * Must be called before the user clicks; until then both buttons do nothing because onClick
     * checks for null.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    @Override
    public void onClick(View v) {
        // Cancel calls doCancel and the claim button calls doConfirm(true). Neither branch
        // dismisses the dialog itself.
        int id = v.getId();
        //取消
        if (id == R.id.finish_task_dialog_cancel) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel();
            }
        //确认
        } else if (id == R.id.receive_fuli_btn) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(true);
            }
        }

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    /**
     * Renders every view in a non-empty list. Each render result arrives later through
     * onRenderSuccess or onRenderFail.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        try {
            if (list == null || list.isEmpty()) {
                return;
            }
            for (NativeExpressADView nativeExpressADView : list) {
                nativeExpressADView.render();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    /**
     * This callback and the ones after it belong to MyRewardAdInteractionListener and
     * Nativelistener. They have empty bodies, so these events change nothing in the dialog.
     */
    @Override
    public void onRewardVerify(boolean b, int i, String s) {

    }

    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onError(int i, String s) {

    }
}
