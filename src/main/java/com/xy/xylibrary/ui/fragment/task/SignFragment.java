/*
 * Fragment for the sign-in and task screen. initData binds the views and wires pull-to-refresh,
 * and initListener sets which entry rows show and starts the first load of the task list, the
 * sign-in data and the user's gold. Results come back through the SignManager.SignListener,
 * AppContext.UserGold and TaskLogic callbacks this fragment implements, and those callbacks update
 * the views. Reward videos run through one LoadVideoAd, and the shared id_2 field carries a
 * pending "double reward" id from ClickSignDouble to onAdClose. The static BaseActivity.ISonNext
 * flag is raised on clicks and task completion and consumed in onResume to trigger a reload.
 * EventBus events received between onCreateView and onDestroyView trigger further reloads.
 */
package com.xy.xylibrary.ui.fragment.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.constellation.xylibrary.R;
import com.iBookStar.views.YmConfig;
import com.kyleduo.switchbutton.SwitchButton;
import com.xy.xylibrary.Interface.PermissionListener;
import com.xy.xylibrary.Interface.SwipeRefreshListener;
import com.xy.xylibrary.base.AppContext;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.config.SwipeRefreshOnRefresh;
import com.xy.xylibrary.entity.ClickSignInDouble;
import com.xy.xylibrary.entity.ClickSignInX;
import com.xy.xylibrary.entity.FuliList;
import com.xy.xylibrary.entity.GetPageType;
import com.xy.xylibrary.entity.Granted;
import com.xy.xylibrary.entity.Phone;
import com.xy.xylibrary.entity.ReceiveFuli;
import com.xy.xylibrary.entity.Service;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.presenter.FinishTaskDialogDispose;
import com.xy.xylibrary.presenter.sign.SignManager;
import com.xy.xylibrary.refresh.SuperEasyRefreshLayout;
import com.xy.xylibrary.ui.activity.ReadActivity;
import com.xy.xylibrary.ui.activity.TheGameMakeActivity;
import com.xy.xylibrary.ui.activity.login.UserMessage;
import com.xy.xylibrary.ui.activity.task.LookOverDetailActivity;
import com.xy.xylibrary.utils.CalendarReminderUtils;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.SoundUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.view.CustomScrollViewPager;
import com.xy.xylibrary.utils.ZTextViewClickUtil;
import com.xy.xylibrary.view.tab.SlidingTabLayout;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.controller.LoadVideoAd;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 签到信息
 */
public class SignFragment extends BaseFragment implements View.OnClickListener, PermissionListener, SwipeRefreshListener,
        AppContext.UserGold, SignManager.SignListener, TaskLogic.LoadVideoListener, TaskLogic.TaskOnclick, MyRewardAdInteractionListener {

    private SlidingTabLayout tablayoutTaskVp;
    private CustomScrollViewPager viewpagerTask;
    private TextView signBar, signDay, signGold, myGold, redDraw, goldTvR, redResidue, signImgIconTv, signImgIcon2Tv, signImgIcon3Tv, signImgIcon4Tv, underway, signMore, LV_name, vipDj;
    private RecyclerView signRecycler, signDrawRed, signTaskRecycler;
    private LinearLayout LookLin, ApplicationLin, appletLin, miniGamesLin, redCardView, CardView, signLin;
    private RelativeLayout replaceRed;
    private ImageView signImgIcon, redDrawImage, signImgIcon3;
    /**
     * isVisibleShowLoading starts true and is cleared on the first initData, so the blocking
     * loading dialog appears only for the first load.
     */
    private boolean isVisible = true, isVisibleShowLoading = true, Scroll = true;
    private SignManager signManager;
    private LoadVideoAd loadVideoAd;
    /**
     * Sign-in id waiting for its reward to be doubled. ClickSignDouble sets it before showing a
     * video, and onAdClose uses it and then clears it back to "".
     */
    private String id_2;
    /**
     * Read by onAdClose: when it is non-null and no id_2 is pending, the id in its data is sent to
     * FinishTask2.
     */
    private ReceiveFuli receiveFuli;
    private ScrollView signScroll;
    private SuperEasyRefreshLayout swipeRefresh;
    private SwitchButton swNightMode;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sign;
    }

    @Override
    protected void initData(View rootView) {
        // The dialog opened here is closed by gold(), RequestSignData(), ClickSignIn() or
        // onError(), whichever runs.
        if (isVisibleShowLoading) {
            isVisibleShowLoading = false;
            showLoadingDialog("");
        }
        signBar = rootView.findViewById(R.id.sign_bar);
        signGold = rootView.findViewById(R.id.sign_gold);
        signDay = rootView.findViewById(R.id.sign_day);
        signRecycler = rootView.findViewById(R.id.sign_recycler);
        signImgIcon = rootView.findViewById(R.id.sign_img_icon);
        signImgIcon3 = rootView.findViewById(R.id.sign_img_icon3);
        signDrawRed = rootView.findViewById(R.id.sign_draw_red);
        myGold = rootView.findViewById(R.id.my_gold);
        goldTvR = rootView.findViewById(R.id.gold_tv_R);
        LookLin = rootView.findViewById(R.id.Look_lin);
        ApplicationLin = rootView.findViewById(R.id.Application_lin);
        appletLin = rootView.findViewById(R.id.applet_lin);
        miniGamesLin = rootView.findViewById(R.id.mini_games_lin);
        redDraw = rootView.findViewById(R.id.red_draw);
        redCardView = rootView.findViewById(R.id.red_CardView);
        redResidue = rootView.findViewById(R.id.red_residue);
        signTaskRecycler = rootView.findViewById(R.id.sign_task_recycler);
        signImgIconTv = rootView.findViewById(R.id.sign_img_icon_tv);
        signImgIcon2Tv = rootView.findViewById(R.id.sign_img_icon2_tv);
        signImgIcon3Tv = rootView.findViewById(R.id.sign_img_icon3_tv);
        signImgIcon4Tv = rootView.findViewById(R.id.sign_img_icon4_tv);
        redDrawImage = rootView.findViewById(R.id.red_draw_image);
        underway = rootView.findViewById(R.id.underway);
        CardView = rootView.findViewById(R.id.CardView);
        //间隔任务
        tablayoutTaskVp = rootView.findViewById(R.id.tablayout_task_vp);
        viewpagerTask = rootView.findViewById(R.id.viewpager_task);
        replaceRed = rootView.findViewById(R.id.replace_red);
        signLin = rootView.findViewById(R.id.sign_lin);
        signMore = rootView.findViewById(R.id.sign_more);
        signScroll = rootView.findViewById(R.id.sign_scroll);
        swNightMode = rootView.findViewById(R.id.sw_night_mode);
        LV_name = rootView.findViewById(R.id.LV_name);
        vipDj = rootView.findViewById(R.id.vip_dj);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh);

        goldTvR.setOnClickListener(this);
        LookLin.setOnClickListener(this);
        ApplicationLin.setOnClickListener(this);
        appletLin.setOnClickListener(this);
        miniGamesLin.setOnClickListener(this);
        redDrawImage.setOnClickListener(this);
        redDraw.setOnClickListener(this);
        underway.setOnClickListener(this);
        signMore.setOnClickListener(this);
        swNightMode.setOnClickListener(this);

        // Sets the spacer view's height to the status bar height so the content starts below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = signBar.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(getActivity());
        signBar.setLayoutParams(layoutParams);

        // SignManager is a shared singleton. Registering this fragment means the results of
        // RequestSignData and of sign clicks arrive in the SignListener methods below.
        signManager = SignManager.getSignManager();
        signManager.setSignManager(this);

        //获取今天的日期
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, day + 3);  //此处就是时间设置

        // Restores the calendar-reminder switch from the saved "Calendars" value: only "1" counts
        // as on.
        if (SaveShare.getValue(getActivity(), "Calendars").equals("1")) {
            swNightMode.setChecked(true);
        } else {
            swNightMode.setChecked(false);
        }
        // Hooks the refresh layout to onRefresh(). The spinner is stopped again in gold() or
        // onError().
        SwipeRefreshOnRefresh refreshOnRefresh = new SwipeRefreshOnRefresh();
        refreshOnRefresh.SwipeRefresh(getActivity(), swipeRefresh, this);
    }

    @Override
    protected void setUserVisibleHint() {

    }

    /**
     * Reruns the same three loads as initListener (task list, sign list, user info), without the
     * visibility setup.
     */
    @Override
    public void onRefresh() {
        //任务列表
        TaskLogic.getTaskLogic().getAppTaskList(getActivity(), signTaskRecycler, "11", 11, this);
        //签到列表
        signManager.RequestSignData(getActivity(), signRecycler, signDrawRed);

        // A missing user_id means no one is logged in, so gold and the login prompt are filled in
        // locally. gold() may overwrite them when user info returns.
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "user_id"))) {
            myGold.setText("0");
            goldTvR.setText("请先登录");
        }
        AppContext.getUserInfo(getActivity(), this);
    }


    @Override
    protected void initListener() {

        // Each "new" badge shows only while its SaveShare flag is still empty. The click handlers
        // in onClick write those flags, so a badge stays hidden once its entry has been opened.
        if (signImgIconTv != null && TextUtils.isEmpty(SaveShare.getValue(getActivity(), "LJB"))) {
            signImgIconTv.setVisibility(View.VISIBLE);
        }
        if (signImgIconTv != null && TextUtils.isEmpty(SaveShare.getValue(getActivity(), "YXZ"))) {
            signImgIcon3Tv.setVisibility(View.VISIBLE);
        }
        if (signImgIcon4Tv != null && TextUtils.isEmpty(SaveShare.getValue(getActivity(), "KKZ"))) {
            signImgIcon2Tv.setVisibility(View.VISIBLE);
        }

        // The RomUtils module flags decide which of the four entry rows this build shows.
        if (RomUtils.ModuleNameGEZ) {
            LookLin.setVisibility(View.VISIBLE);
        } else {
            LookLin.setVisibility(View.GONE);
        }
        if (RomUtils.ModuleNameKKZ) {
            ApplicationLin.setVisibility(View.VISIBLE);
        } else {
            ApplicationLin.setVisibility(View.GONE);
        }
        if (RomUtils.ModuleNameYXZ) {
            appletLin.setVisibility(View.VISIBLE);
            GlideUtil.getGlideUtil().setGifImages(getActivity(), R.drawable.applet_icon, signImgIcon);
        } else {
            appletLin.setVisibility(View.GONE);
        }
        if (RomUtils.ModuleNameXSZ) {
            miniGamesLin.setVisibility(View.VISIBLE);
            GlideUtil.getGlideUtil().setGifImages(getActivity(), R.drawable.mini_games_icon, signImgIcon3);
        } else {
            miniGamesLin.setVisibility(View.GONE);
        }
        // When all four rows are hidden, the card that holds them is hidden too, so no empty card
        // is left.
        if (LookLin.getVisibility()==View.GONE&&ApplicationLin.getVisibility()==View.GONE
                &&appletLin.getVisibility()==View.GONE&&miniGamesLin.getVisibility()==View.GONE){
            if (CardView!=null) CardView.setVisibility(View.GONE);
        }
        // Gives TaskLogic the vipDj view before the task list request.
        TaskLogic.getTaskLogic().setView(vipDj);
        TaskLogic.getTaskLogic().getAppTaskList(getActivity(), signTaskRecycler, "11", 11, this);
        //签到列表
        signManager.RequestSignData(getActivity(), signRecycler, signDrawRed);
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "user_id"))) {
            myGold.setText("0");
            goldTvR.setText("请先登录");
        }

        // Fetches user info on a new thread. The result is delivered to gold().
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppContext.getUserInfo(getActivity(), SignFragment.this);
            }
        }).start();
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClose() {
        // First case: no doubling is pending and a welfare reward exists, so its task is finished.
        // User info and sign data are refreshed after 1000 ms, giving the finish request time to
        // go through first.
        if (TextUtils.isEmpty(id_2) && receiveFuli != null) {
            TaskLogic.getTaskLogic().FinishTask2(getActivity(), "", receiveFuli.getData().getId(), false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppContext.getUserInfo(getActivity(), SignFragment.this);
                    signManager.RequestSignData(getActivity(), signRecycler, signDrawRed);
                }
            }, 1000);

        } else {
            if (!TextUtils.isEmpty(id_2)) {
                // Requests the doubled sign-in reward for the stored id, then clears id_2 so a
                // later ad close does not double the same sign-in again.
                signManager.ClickSignInDouble(getActivity(), id_2);
                id_2 = "";
            } else {
                ToastUtils.showLong("翻倍失败");
            }
        }
        // Preloads the next reward video, so ClickSignDouble can call ShowVideoAd right away next
        // time. loadVideoAd is used here without a null check, so it relies on RequestSignData()
        // or ClickSignDouble having created it first.
        loadVideoAd.VideoAd(getActivity(), RomUtils.APPID,RomUtils.Videoid4
                , RomUtils.APPKEY, "YOUR_AD_SLOT_ID", 1, "111", this);
    }

    @Override
    public void onAdClose(String taskid) {
        // Handles a video shown for a task: completes the task with the TaskDouble type through
        // the finish dialog.
        FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(getActivity(), taskid, RomUtils.TaskDouble, 0,
                new FinishTaskDialogDispose.TaskListener() {
                    @Override
                    public void onNext() {
                        // After the dialog, reloads the task list and preloads another video. It
                        // also raises ISonNext so onResume reloads again.
                        TaskLogic.getTaskLogic().getAppTaskList(getActivity(), signTaskRecycler, "11", 11, SignFragment.this);
                        TaskLogic.getTaskLogic().loadVideoAd("YOUR_AD_SLOT_ID", 1, SignFragment.this);
                        BaseActivity.ISonNext = true;
                    }
                });
    }

    @Override
    public void onRewardVerify(boolean b, int i, String s) {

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
    public void onDropHeight(float height) {

    }

    /**
     * Called with the user-info result. It also ends the first-load dialog and any pull-to-refresh
     * spinner.
     */
    @Override
    public void gold(UserMessage userMessage) {
        dismissLoadingDialog();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // Gold and its cash value are updated only for a positive balance, so zero or a missing
        // message keeps the current text. The cash value is gold / 10000: for example, 25000 gold
        // becomes 2.5, formatted by Utils.doubleToString, with "约" ("about") in front.
        if (userMessage != null && userMessage.gold > 0) {
            myGold.setText(userMessage.gold + "");
            goldTvR.setText("约" + Utils.doubleToString((double) userMessage.gold / 10000.0) + "元");
        }
        // The level label falls back to the saved "LoginRewards" value when dengJi is empty.
        LV_name.setText(!TextUtils.isEmpty(userMessage.dengJi) ? userMessage.dengJi : SaveShare.getValue(getActivity(), "LoginRewards"));
        // An empty name is treated as logged out, which overrides the cash text set above.
        if (TextUtils.isEmpty(userMessage.name)) {
            goldTvR.setText("请先登录");
        }
    }

    @Override
    public void RequestSignData(SignList signList, int TodaySign) {
        dismissLoadingDialog();
        if (loadVideoAd == null) loadVideoAd = new LoadVideoAd();
        TaskLogic.getTaskLogic().loadVideoAd(RomUtils.Videoid2, 1, this);
        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.drawable.draw_btn, redDrawImage);
        // Shows the total sign-in gold from the response.
        signGold.setText(signList.getData().getSum_gold() + "");
        loadVideoAd.VideoAd(getActivity(), RomUtils.APPID,RomUtils.Videoid4
                , RomUtils.APPKEY, "YOUR_AD_SLOT_ID", 1, "111", this);
    }


    @Override
    public void denied(List<String> permissions) {

    }

    @Override
    public void granted() {

    }

    @Override
    public void ReceiveFuliData(ReceiveFuli receiveFuli) {

    }

    @Override
    public void FuliListData(FuliList fuliList) {

    }

    @Override
    public void ClickSignInDouble(ClickSignInDouble clickSignIn) {
        // Both sign results, normal and doubled, go through PromptUpdate, which shows the gold
        // gained and then reloads.
        PromptUpdate(clickSignIn.getData().getGold());
    }

    @Override
    public void ClickSignIn(ClickSignInX clickSignIn) {
        dismissLoadingDialog();
        PromptUpdate(clickSignIn.getData().getGold());
    }

    @Override
    public void ClickSignDouble(String id) {
        // The literal text "null" means there is nothing to double, so the view is just refreshed.
        // Any other non-empty id is kept in id_2 for onAdClose.
        if (!TextUtils.isEmpty(id) && id.equals("null")) {
            AppContext.getUserInfo(getActivity(), SignFragment.this);
            signManager.RequestSignData(getActivity(), signRecycler, signDrawRed);
        } else {
            if (!TextUtils.isEmpty(id)) {
                id_2 = id;
            }
            // On the first call there is no preloaded ad, so it creates one and loads it. After
            // that, the preloaded video is shown directly. Either way, the reward is claimed in
            // onAdClose.
            if (loadVideoAd == null) {
                loadVideoAd = new LoadVideoAd();
                loadVideoAd.VideoAd(getActivity(), RomUtils.APPID,RomUtils.Videoid4
                        , RomUtils.APPKEY, "YOUR_AD_SLOT_ID", 1, "111", this);
            } else {
                loadVideoAd.ShowVideoAd();
            }
        }
    }

    @Override
    public void onError() {
        dismissLoadingDialog();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void setLoginType(SignList s) {
        initListener();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void setPhone(Phone phone) {
        //登录之后重新获取用户信息
        AppContext.getUserInfo(getActivity(), SignFragment.this);
    }

    /**
     * Subscribes before the view is built so the events below can arrive. The try block covers
     * EventBus throwing on a second register of the same object.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so no events are delivered to a fragment
        // whose view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Shows a custom toast whose add_money text is "+" and the gold amount (50 gives "+50"), then
     * refreshes user info and the sign list so the new balance shows. The empty string only
     * triggers the custom layout.
     */
    private void PromptUpdate(int gold) {
        ToastUtils.setView(R.layout.toast_show);
        TextView add = ToastUtils.getView().findViewById(R.id.add_money);
        add.setText("+" + gold);
        ToastUtils.showLong("");
        AppContext.getUserInfo(getActivity(), this);
        signManager.RequestSignData(getActivity(), signRecycler, signDrawRed);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every click needs a logged-in user. Otherwise a UserMessage event is posted, which other
        // code can answer with a login flow, and the click is dropped.
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "user_id"))) {
            EventBus.getDefault().post(new UserMessage());
            return;
        }
        // Raised before any navigation so that onResume reloads the task list and gold when the
        // user comes back.
        BaseActivity.ISonNext = true;
        if (id == R.id.sw_night_mode) {
            DotRequest.getDotRequest().getActivity(getContext(), "任务页面", "开启日历通知", 1);
            // When reminders are off, the switch shows whether READ_CALENDAR is already granted
            // before isCalendarEvent is asked to enable them. When they are on, the switch is
            // cleared and isCalendarEvent is called with false.
            if (!SaveShare.getValue(getActivity(), "Calendars").equals("1")) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    swNightMode.setChecked(true);
                } else {
                    swNightMode.setChecked(false);
                }
                CalendarReminderUtils.isCalendarEvent(getActivity(), true, this);
            } else {
                swNightMode.setChecked(false);
                CalendarReminderUtils.isCalendarEvent(getActivity(), false, this);
            }
        } else if (id == R.id.underway) {
            startActivity(new Intent(getActivity(), LookOverDetailActivity.class));
        } else if (id == R.id.Look_lin) {
            // Each entry row opens its feature, hides its badge and saves the flag that
            // initListener checks.
            SignManager.getSignManager().XWADPage(getActivity());
            signImgIconTv.setVisibility(View.GONE);
            SaveShare.saveValue(getActivity(), "LJB", "LJB");
        } else if (id == R.id.Application_lin) {
            startActivity(new Intent(getActivity(), ReadActivity.class));
            signImgIcon2Tv.setVisibility(View.GONE);
            SaveShare.saveValue(getActivity(), "KKZ", "KKZ");
        } else if (id == R.id.applet_lin) {
            startActivity(new Intent(getActivity(), TheGameMakeActivity.class));
            signImgIcon3Tv.setVisibility(View.GONE);
            SaveShare.saveValue(getActivity(), "YXZ", "YXZ");
        } else if (id == R.id.mini_games_lin) {
            YmConfig.setOutUserId(SaveShare.getValue(getActivity(), "user_id"));
            YmConfig.openReader();
            signImgIcon4Tv.setVisibility(View.GONE);
            SaveShare.saveValue(getActivity(), "XYX", "XYX");
        } else if (id == R.id.red_draw_image) {//领取红包
            // isFastClick filters repeated taps, so one tap sends one welfare request.
            if (!ZTextViewClickUtil.isFastClick()) {
                SoundUtils.playSound(getActivity(), R.raw.anniu);
                signManager.ReceiveFuliData(getActivity());
            }
        } else if (id == R.id.red_draw) {
            ToastUtils.showLong("今日已领取");
        } else if (id == R.id.gold_tv_R) {//金币转RMB
            // While the text still shows the login prompt, the tap does nothing.
            if (goldTvR.getText().toString().equals("请先登录")) {
                return;
            }
        }
    }

    /**
     * Task and login callbacks from TaskLogic share the login gate used in onClick.
     */
    @Override
    public void OnClick(int type) {
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "user_id"))) {
            EventBus.getDefault().post(new UserMessage());
        }
    }

    @Override
    public void onLogin() {
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "user_id"))) {
            EventBus.getDefault().post(new UserMessage());
        }
    }

    @Override
    public void VideoShow(boolean b) {

        // When a video is about to show, a loading dialog covers the wait. The delayed dismiss
        // closes it after 3000 ms even if no other callback does.
        if (b) {
            //加载数据
            showLoadingDialog("");
            //延时关闭加载框
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                }
            }, 3000);
        } else {
            dismissLoadingDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void setGetPageType(GetPageType getPageType) {
        // Error code 31 only closes the loading dialog. Code 11 triggers a full reload that also
        // rebuilds the interval-task tabs.
        if (getPageType.getErrorCode() == 31)
            dismissLoadingDialog();
        else if (getPageType.getErrorCode() == 11) {
            AppContext.getUserInfo(getActivity(), SignFragment.this);
            // signManager is set in initData, so the check skips the reload if the event arrives
            // before the view has been built.
            if (signManager != null) {
                signManager.FragmentsTaskData((AppCompatActivity) getActivity(), tablayoutTaskVp, viewpagerTask, signMore);
                signManager.RequestSignData(getActivity(), signRecycler, signDrawRed);
                TaskLogic.getTaskLogic().getAppTaskList(this.getActivity(), signTaskRecycler, "11", 11, this);
                GlideUtil.getGlideUtil().setGifImages(getActivity(), R.drawable.draw_btn, redDrawImage);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setServiceEvent(Service s) {
        // signTaskRecycler is still null before initData, so an early event is ignored. Only type
        // 11 refreshes the gold and the task list.
        if (signTaskRecycler != null) {
            if (s.type == 11) {
                try {
                    AppContext.getUserInfo(getActivity(), SignFragment.this);
                    TaskLogic.getTaskLogic().getAppTaskList(this.getActivity(), signTaskRecycler, "11", 11, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 本地跳转日历事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGrantedEvent(Granted g) {
        // Calendar permission was granted elsewhere, so the switch is set and reminders are
        // enabled.
        swNightMode.setChecked(true);
        CalendarReminderUtils.isCalendarEvent(getActivity(), true, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after initData has bound the views and a click or finished task has raised
        // ISonNext. The flag is cleared after the requests are started, so the next resume does
        // not reload again unless it is raised again.
        if (signRecycler != null && BaseActivity.ISonNext) {
            dismissLoadingDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AppContext.getUserInfo(getActivity(), SignFragment.this);
                    TaskLogic.getTaskLogic().getAppTaskList(SignFragment.this.getActivity(), signTaskRecycler, "11", 11, SignFragment.this);
                    BaseActivity.ISonNext = false;
                }
            }).start();


        }
    }

}
