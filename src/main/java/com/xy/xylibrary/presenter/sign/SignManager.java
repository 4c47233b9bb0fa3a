/*
 * Drives a daily sign-in and rewards screen. It fetches the sign-in list, fills a seven-column
 * grid, and signs the user in automatically when the server reports today as unsigned. It shows
 * reward dialogs after a sign-in or a welfare claim. Task tabs are built from a page-type request
 * into a ViewPager of SignTaskFragment pages. Every request goes through a LoginRequest callback,
 * and results are handed to the one SignListener registered with setSignManager, so that listener
 * must be set before any request starts. State shared between calls lives in the singleton: the
 * current sign list, the signed-day count and the two grid adapters.
 */
package com.xy.xylibrary.presenter.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.constellation.xylibrary.R;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.entity.ClickSignInDouble;
import com.xy.xylibrary.entity.ClickSignInX;
import com.xy.xylibrary.entity.FuliList;
import com.xy.xylibrary.entity.GetPageType;
import com.xy.xylibrary.entity.IconsBean;
import com.xy.xylibrary.entity.ReceiveFuli;
import com.xy.xylibrary.ui.activity.TheGameMakeActivity;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.ui.adapter.FragmentPagerAdapter;
import com.xy.xylibrary.ui.fragment.task.SignList;
import com.xy.xylibrary.ui.fragment.task.SignTaskFragment;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.ReceiveFuliDialog;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.SignFinishDialog;
import com.xy.xylibrary.utils.SoundUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.utils.ZTextViewClickUtil;
import com.xy.xylibrary.view.CustomScrollViewPager;
import com.xy.xylibrary.view.tab.SlidingTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton whose fields are overwritten by each response, so the last request to
 * finish decides what the grids and their click handlers see.
 */
public class SignManager {
    /**
     * Created lazily by getSignManager and kept for the life of the process.
     */
    private static SignManager signManager;
    /**
     * Pages of the task ViewPager, rebuilt on each non-empty page-type response; the pager adapter
     * reads this field by position at call time.
     */
    private List<BaseFragment> mFragment;
    /**
     * Sign-in days the grid shows; it starts empty and is replaced by the latest response's list
     * just before the grid adapter is built over it, and the item click handler indexes it by the
     * tapped position.
     */
    private List<SignList.DataBean.SignsBean> data = new ArrayList<>();
    private BaseAdapter signRecyclerAdapter;
    private BaseAdapter signDrawRedAdapter;
    /**
     * Number of days flagged as signed in the last sign-list response; ClickSignIn adds one to
     * label the day just signed, e.g. 3 signed days gives "4" in the dialog.
     */
    private int signSc;
    /**
     * Receiver of every result; several success paths call it without a null check, so it must be
     * set before requests are made.
     */
    private SignListener signListener;

    /**
     * Double-checked locking: the outer null test skips the lock after the first call, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static SignManager getSignManager() {
        if (signManager == null) {
            synchronized (SignManager.class) {
                if (signManager == null) {
                    signManager = new SignManager();
                }
            }
        }
        return signManager;
    }

    /**
     * Replaces any earlier listener, so only one receiver exists at a time, shared by every caller
     * of the singleton.
     */
    public void setSignManager(SignListener signListener) {
        this.signListener = signListener;
    }

    //签到适配器
    private void setData(Activity activity, RecyclerView signRecycler, SignList datas) {
        // Seven columns so a seven-day week fits one row; the adapter below is bound to the data
        // field, which the caller has just set to this response's list.
        signRecycler.setLayoutManager(new GridLayoutManager(activity, 7));
        // Each binding first writes the day label and gold texts and hides the floating bubble,
        // then the signed/unsigned branch picks the image and label, and day 7 finally overrides
        // the image.
        signRecyclerAdapter = new BaseAdapter<>(R.layout.sign_rec_item, data, new BaseAdapterListener<SignList.DataBean.SignsBean>() {
            @Override
            public void convertView(BaseViewHolder holder, SignList.DataBean.SignsBean data) {
                try {
                    //签到数据
                    holder.setText(R.id.sign_rec_doubled_day, data.getDay() + "天");
                    // Hidden first because recycled holders may still show the bubble from an
                    // earlier item; only the doublable and day-7 paths make it visible again.
                    holder.getView(R.id.sign_rec_gold_lin).setVisibility(View.INVISIBLE);
                    holder.setText(R.id.sign_rec_gold, "+" + data.getGold());
                    holder.setText(R.id.sign_rec_image_tv, "" + data.getGold());
                    if (data.isIs_sign()) {
                        // A signed day that is not yet doubled, still allows doubling and has
                        // status 1 gets the video image, the doublable label and the animated
                        // bubble, and its plain gold text is hidden.
                        if (!data.isIs_double() && data.isIs_double_click() && data.getSign_status() == 1) {
                            holder.setImageResource(R.id.sign_rec_image, R.drawable.sign_video_look);
                            holder.setText(R.id.sign_rec_doubled_day, "可翻倍");
                            holder.setText(R.id.sign_rec_image_tv, "" + data.getGold());
                            holder.getView(R.id.sign_rec_gold_lin).setVisibility(View.VISIBLE);
                            holder.getView(R.id.sign_rec_image_tv).setVisibility(View.GONE);
                            Utils.floatAnimSign(holder.getView(R.id.sign_rec_gold_lin), 1000);
                        } else {
                            holder.getView(R.id.sign_rec_image_tv).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.sign_rec_image, R.drawable.sign_pass);
                            // Reached for signed days outside the condition above; status values
                            // other than 1 to 4 keep only the sign_pass image and the day label
                            // set earlier.
                            switch (data.getSign_status()) {
                                case 1:
                                    //可以翻倍
                                    holder.setImageResource(R.id.sign_rec_image, R.drawable.sign_video_look);
                                    holder.setText(R.id.sign_rec_doubled_day, "可翻倍");
                                    holder.setText(R.id.sign_rec_image_tv, "" + data.getGold());
                                    holder.getView(R.id.sign_rec_gold_lin).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.sign_rec_image_tv).setVisibility(View.GONE);
                                    Utils.floatAnimSign(holder.getView(R.id.sign_rec_gold_lin), 1000);
                                    break;
                                case 2:
                                    //今日已签
                                    holder.setText(R.id.sign_rec_image_tv, "" + data.getGold());
                                    holder.setText(R.id.sign_rec_doubled_day, "今日已签");
                                    ((TextView) holder.getView(R.id.sign_rec_doubled_day)).setTextColor(Color.RED);
                                    break;
                                case 3:
                                    //未翻倍
                                    holder.setText(R.id.sign_rec_doubled_day, "未翻倍");
                                    break;
                                case 4:
                                    holder.setText(R.id.sign_rec_image_tv, "" + data.getGold());
                                    holder.setText(R.id.sign_rec_doubled_day, data.getDay() + "天");
                                    break;
                            }
                        }
                    } else {
                        //没签到
                        holder.getView(R.id.sign_rec_image_tv).setVisibility(View.VISIBLE);
                        // An unsigned day shows its gold text, the not-signed image and "N天", e.g.
                        // day 3 shows "3天".
                        holder.setImageResource(R.id.sign_rec_image, R.drawable.sian_not);
                        holder.setText(R.id.sign_rec_doubled_day, data.getDay() + "天");
                    }

                    //第七天显示宝箱
                    if (data.getDay() == 7) {
                        holder.setImageResource(R.id.sign_rec_image, R.drawable.sign_baoxiang);
                        holder.getView(R.id.sign_rec_image_tv).setVisibility(View.GONE);
                        //开启动画
                        holder.getView(R.id.sign_rec_gold_lin).setVisibility(View.VISIBLE);
                        Utils.floatAnimSign(holder.getView(R.id.sign_rec_gold_lin), 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        signRecycler.setAdapter(signRecyclerAdapter);
        //签到点击事件
        signRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No stored user id means not logged in: the listener's onLogin is called and the
                // tap does nothing else.
                if (TextUtils.isEmpty(SaveShare.getValue(activity, "user_id"))) {
                    signListener.onLogin();
                    return;
                }
                // A tap that isFastClick rejects as too soon after the previous one is ignored.
                if (!ZTextViewClickUtil.isFastClick()) {
                    // Today's state comes from the response the grid was built with; when
                    // unsigned, any tapped day starts the sign-in request rather than acting on
                    // that day.
                    if (!datas.getData().isTo_day_is_sign()) {
                        ClickSignIn(activity);
                    } else {
                        // Once today is signed, a tap asks the listener to double that day only if
                        // it is not yet doubled, has a non-empty id and still allows doubling;
                        // other taps do nothing.
                        if (!data.get(position).isIs_double() && !TextUtils.isEmpty(data.get(position).getId()) && data.get(position).isIs_double_click()) {
                            signListener.ClickSignDouble(data.get(position).getId());
                        }
                    }
                }
            }
        });
    }

    //签到页面
    public void RequestSignData(Activity activity, RecyclerView signRecycler, RecyclerView signDrawRed) {
        // Loads the sign list, rebuilds the grid, counts signed days, reports them to the
        // listener, then signs in automatically if needed.
        LoginRequest.getWeatherRequest().getSignListData(activity, new RequestSyntony<SignList>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (signListener != null) {
                    signListener.onError();
                }
            }

            @Override
            public void onNext(SignList s) {
                // A response with null data is dropped without touching the grid or calling the
                // listener.
                if (s.getData() != null) {
                    data = s.getData().getSigns();
                    setData(activity, signRecycler, s);
                    signSc = 0;
                    // Counts days flagged as signed, e.g. flags true, true, false, false gives
                    // signSc 2.
                    for (int i = 0; i < s.getData().getSigns().size(); i++) {
                        if (s.getData().getSigns().get(i).isIs_sign()) {
                            signSc++;
                        }
                    }
                    // The listener gets the count before any automatic sign-in, so it reflects the
                    // state before today's sign-in.
                    signListener.RequestSignData(s, signSc);
                    // Automatic sign-in runs only for an unsigned day with a stored user id, and
                    // after signSc is counted, since the success dialog uses signSc + 1.
                    if (!s.getData().isTo_day_is_sign() && !TextUtils.isEmpty(SaveShare.getValue(activity, "user_id"))) {
                        ClickSignIn(activity);
                    }
                }
            }
        });
    }


    //任务页面
    public void FragmentsTaskData(AppCompatActivity activity, SlidingTabLayout tablayout_service_vp, CustomScrollViewPager viewpager_service, TextView sign_more) {
        // Builds one tab and page per page type returned, or hides the tab strip, pager and "more"
        // button when the request fails or returns nothing.
        LoginRequest.getWeatherRequest().getGetPageTypeData(activity, new RequestSyntony<GetPageType>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (signListener != null) {
                    signListener.onError();
                }
                tablayout_service_vp.setVisibility(View.GONE);
                viewpager_service.setVisibility(View.GONE);
                sign_more.setVisibility(View.GONE);
            }

            @Override
            public void onNext(GetPageType s) {
                // A null or empty list takes the else branch below and hides the same three views
                // as the error path.
                if (s.getData() != null && s.getData().size() > 0) {
                    tablayout_service_vp.setVisibility(View.VISIBLE);
                    viewpager_service.setVisibility(View.VISIBLE);
                    try {
                        mFragment = new ArrayList<>();
                        List<GetPageType.DataBean> dataBean = new ArrayList<>();
                        for (int i = 0; i < s.getData().size(); i++) {
                            //跳过类型 11 和 16
                            if (s.getData().get(i).getId() != 11 && s.getData().get(i).getId() != 16) {
                                dataBean.add(s.getData().get(i));
                            }
                        }
                        // Titles and fragments follow the filtered list, so tab position i matches
                        // dataBean i, not the server's index.
                        final String[] mTitles = new String[dataBean.size()];
                        for (int i = 0; i < dataBean.size(); i++) {
                            // Each fragment gets a one-element IconsBean list under the key
                            // "Icon", carrying that page's id and name.
                            List<IconsBean> IconsBeans = new ArrayList<>();
                            IconsBean iconsBean = new IconsBean();
                            iconsBean.setIcon_id(dataBean.get(i).getId());
                            iconsBean.setTitle(dataBean.get(i).getName());
                            IconsBeans.add(iconsBean);
                            mTitles[i] = dataBean.get(i).getName();
                            SignTaskFragment signTaskFragment = new SignTaskFragment();
                            //往Fragment中传递参数
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Icon", (Serializable) IconsBeans);
                            // Every fragment is handed the same pager before its arguments are
                            // set.
                            signTaskFragment.setviewPager(viewpager_service);
                            signTaskFragment.setArguments(bundle);
                            viewpager_service.setScrollbleTouch(true);
                            mFragment.add(signTaskFragment);
                        }
                        // getItem and getCount read the mFragment field when called, while titles
                        // come from the local mTitles array captured here.
                        viewpager_service.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
                            @Override
                            public BaseFragment getItem(int position) {
                                return mFragment.get(position);
                            }

                            @Override
                            public int getCount() {
                                return mFragment.size();
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                return mTitles[position];
                            }
                        });
                        // On page selection the tab's message marker is hidden, and the "more"
                        // button is shown only for the titles "超级赚" and "游戏赚".
                        viewpager_service.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int i) {
                                tablayout_service_vp.hideMsg(i);
                                if (mTitles[i].equals("超级赚") || mTitles[i].equals("游戏赚")) {
                                    sign_more.setVisibility(View.VISIBLE);
                                    // A new click listener replaces the old one on each selection;
                                    // the captured index decides the target: "超级赚" opens XWADPage,
                                    // "游戏赚" starts TheGameMakeActivity.
                                    sign_more.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (mTitles[i].equals("超级赚")) {
                                                XWADPage(activity);
                                            } else {
                                                Intent intent = new Intent(activity, TheGameMakeActivity.class);
                                                activity.startActivity(intent);
                                            }
                                        }
                                    });
                                } else {
                                    sign_more.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // An offscreen limit equal to the page count keeps every page alive once
                        // created.
                        viewpager_service.setOffscreenPageLimit(mFragment.size());
                        tablayout_service_vp.setViewPager(viewpager_service, mTitles);
                        // The "showDot" value stays empty until it is saved just below, so the dot
                        // on tab 1 appears only on the first successful build for this stored
                        // data.
                        if (TextUtils.isEmpty(SaveShare.getValue(activity, "showDot"))) {
                            tablayout_service_vp.showDot(1);
                        }
                        SaveShare.saveValue(activity, "showDot", "showDot");


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tablayout_service_vp.setVisibility(View.GONE);
                    viewpager_service.setVisibility(View.GONE);
                    sign_more.setVisibility(View.GONE);
                }
            }
        });
    }


    //XWADPage 任务页
    public void XWADPage(Context activity) {
        // Opens the ad task page for the stored user id with pageType 0; the stored OAID is passed
        // only when non-empty, otherwise null.
        Log.e("SaveShare", "XWADPage: " + SaveShare.getValue(activity, "OAID"));
        XWADPage.jumpToAD(new XWADPageConfig.Builder(SaveShare.getValue(activity, "user_id"))
                .pageType(0)
                .msaOAID(TextUtils.isEmpty(SaveShare.getValue(activity, "OAID")) ? null : SaveShare.getValue(activity, "OAID"))
                .build());
    }

    //点击签到
    public void ClickSignIn(Activity activity) {
        // Sends the sign-in request; on success plays a sound, reports to the listener and shows
        // the reward dialog, otherwise shows the server message.
        LoginRequest.getWeatherRequest().getClickSignInXData(activity, new RequestSyntony<ClickSignInX>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (signListener != null) {
                    signListener.onError();
                }
            }

            @Override
            public void onNext(ClickSignInX clickSignInX) {
                if (clickSignInX.getData() != null) {
                    //签到
                    SoundUtils.playSound(activity, R.raw.a4);
                    signListener.ClickSignIn(clickSignInX);
                    // Dialog label is signSc + 1, the day number just signed, with the gold from
                    // this response.
                    SignFinishDialog signFinishDialog = new SignFinishDialog(activity, "" + (signSc + 1), clickSignInX.getData().getGold(), false, 0);
                    signFinishDialog.setClicklistener(new SignFinishDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm(boolean bool) {
                            signFinishDialog.dismiss();
                            // Confirm with true passes the new sign id on for doubling; confirm
                            // with false and cancel both pass the literal string "null", which the
                            // listener has to tell apart from a real id.
                            if (bool) {
                                signListener.ClickSignDouble(clickSignInX.getData().getId());
                            } else {
                                signListener.ClickSignDouble("null");
                            }
                        }

                        @Override
                        public void doCancel() {
                            signFinishDialog.dismiss();
                            signListener.ClickSignDouble("null");
                        }
                    });
                    signFinishDialog.show();
                } else {
                    // Null data means the server refused; its message is shown as a long toast.
                    ToastUtils.showLong(clickSignInX.getMsg().toString());
                }
            }
        });
    }

    //点击签到翻倍
    public void ClickSignInDouble(Activity activity, String id) {
        // Sends the doubling request for the given sign id and passes a successful result to the
        // listener, or toasts the server message when data is null.
        LoginRequest.getWeatherRequest().getClickSignInDoubleData(activity, id, new RequestSyntony<ClickSignInDouble>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (signListener != null) {
                    signListener.onError();
                }
            }

            @Override
            public void onNext(ClickSignInDouble csid) {
                if (csid.getData() != null) {
                    signListener.ClickSignInDouble(csid);
                } else {
                    ToastUtils.showLong(csid.getMsg().toString());
                }
            }
        });
    }

    //福利列表
    public void FuliListData(Activity activity, RecyclerView sign_draw_red) {
        // Loads the welfare list, builds its seven-column grid and makes claimable items tappable.
        LoginRequest.getWeatherRequest().getFuliListData(activity, new RequestSyntony<FuliList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (signListener != null) {
                    signListener.onError();
                }
            }

            @Override
            public void onNext(FuliList fuliList) {
                // Called before the null check, so the listener also receives responses whose data
                // is null.
                signListener.FuliListData(fuliList);
                if (fuliList.getData() != null) {
                    //抽奖
                    sign_draw_red.setLayoutManager(new GridLayoutManager(activity, 7));
                    signDrawRedAdapter = new BaseAdapter<>(R.layout.sign_rec_draw_red_item, fuliList.getData().getData(), new BaseAdapterListener<FuliList.DataBeanX.DataBean>() {
                        @Override
                        public void convertView(BaseViewHolder holder, final FuliList.DataBeanX.DataBean dataBeanX) {

                            try {

                                holder.setText(R.id.sign_rec_image_gold, "" + dataBeanX.getGold());
                                holder.setText(R.id.sign_rec_doubled_day, "第" + dataBeanX.getDay() + "天");
                                // Status -1 and 1 hide the gold with their own images; 0 shows the
                                // gold and then loads an animated image through GlideUtil; 2 shows
                                // the gold with the static image; other values keep whatever the
                                // holder showed before.
                                switch (dataBeanX.getStatus()) {
                                    //已过期
                                    case -1:
                                        holder.getView(R.id.sign_rec_image_gold).setVisibility(View.GONE);
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.red_due);
                                        break;
                                    //0 可以点击领取
                                    case 0:
                                        holder.getView(R.id.sign_rec_image_gold).setVisibility(View.VISIBLE);
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.red_not);
                                        GlideUtil.getGlideUtil().setGifImages(activity, R.drawable.red_d, (ImageView) holder.getView(R.id.sign_rec_image));
                                        break;
                                    case 1:
                                        holder.getView(R.id.sign_rec_image_gold).setVisibility(View.GONE);
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.red_end);
                                        break;
                                    case 2:
                                        holder.getView(R.id.sign_rec_image_gold).setVisibility(View.VISIBLE);
                                        holder.setImageResource(R.id.sign_rec_image, R.drawable.red_not);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                    sign_draw_red.setAdapter(signDrawRedAdapter);
                    signDrawRedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!ZTextViewClickUtil.isFastClick()) {
                                // Only status 0 starts a claim, judged from the list captured with
                                // this response, not a fresh fetch.
                                if (fuliList.getData().getData().get(position).getStatus() == 0) {
                                    SoundUtils.playSound(activity, R.raw.anniu);
                                    ReceiveFuliData(activity);
                                }
                            }
                        }
                    });
                } else {
                    ToastUtils.showLong(fuliList.getMsg().toString());
                }
            }
        });
    }


    //领取福利
    public void ReceiveFuliData(Activity activity) {
        // Sends the claim request; a success notifies the listener at once and again when the
        // dialog closes.
        LoginRequest.getWeatherRequest().getReceiveFuliData(activity, new RequestSyntony<ReceiveFuli>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (signListener != null) {
                    signListener.onError();
                }
            }

            @Override
            public void onNext(ReceiveFuli receiveFuli) {
                if (receiveFuli.getData() != null) {
                    // First notification, with null, comes before the dialog; the second passes
                    // the response on confirm with true and null on confirm with false or cancel.
                    signListener.ReceiveFuliData(null);
                    //音效
                    SoundUtils.playSound(activity, R.raw.a4);
                    // Dialog shows the claimed day index and gold from this response.
                    ReceiveFuliDialog receiveFuliDialog = new ReceiveFuliDialog(activity, "" + receiveFuli.getData().getDayindex(), receiveFuli.getData().getGold(), false, 1);
                    receiveFuliDialog.setClicklistener(new ReceiveFuliDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm(boolean bool) {
                            receiveFuliDialog.dismiss();
                            if (bool) {
                                signListener.ReceiveFuliData(receiveFuli);
                            } else {
                                signListener.ReceiveFuliData(null);
                            }
                        }

                        @Override
                        public void doCancel() {
                            signListener.ReceiveFuliData(null);
                            receiveFuliDialog.dismiss();
                        }
                    });
                    receiveFuliDialog.show();
                } else {
                    ToastUtils.showLong(receiveFuli.getMsg().toString());
                }
            }
        });
    }


    /**
     * Callbacks fired from the request results; ClickSignDouble receives either a sign id or the
     * string "null", and ReceiveFuliData receives either a response or null.
     */
    public interface SignListener {
        //点击签到
        void ClickSignIn(ClickSignInX data);

        //点击签到翻倍
        void ClickSignDouble(String id);
        //签到翻倍数据
        void ClickSignInDouble(ClickSignInDouble data);
        //福利列表
        void FuliListData(FuliList data);
        //领取福利
        void ReceiveFuliData(ReceiveFuli data);
        //没有登录
        void onLogin();

        //请求出错
        void onError();

        //签到信息
        void RequestSignData(SignList data, int signCount);
    }
}
