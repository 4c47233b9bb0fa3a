/*
 * Shows one task list in a RecyclerView, chosen by the first IconsBean in the "Icon" argument.
 * When the page becomes visible with its recycler bound, icon id 13 requests XWTask data with this
 * fragment as listener, so onNext builds the rows itself, while icon id 12 hands the recycler to
 * TaskLogic to fill. onResume reloads through TaskLogic on a new thread while ISonNext is set, and
 * an EventBus Service event whose type matches the icon id triggers the same reload. A hide or a
 * task click through OnClick sets ISonNext again. The fragment registers with EventBus in
 * onCreateView and unregisters in onDestroyView.
 */
package com.xy.xylibrary.ui.fragment.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.constellation.xylibrary.R;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.entity.IconsBean;
import com.xy.xylibrary.entity.Service;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.view.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignTaskFragment extends BaseFragment implements RequestSyntony<XWTask>, TaskLogic.TaskOnclick {

    /**
     * Static, so all instances of this fragment share one value; the first initData call sets it
     * to false.
     */
    private static boolean ISSHOW = true;
    RecyclerView signTaskRecycler;
    private List<IconsBean> iconsBeans = new ArrayList<>();
    private BaseAdapter baseAdapter;
    /**
     * Gates the reload in onResume. It starts true, is set true again when the page is hidden or a
     * task is clicked, and is cleared by the reload thread after it runs.
     */
    private boolean ISonNext = true;
    /**
     * Stays true in the shown code, so the fetch in setUserVisibleHint runs each time the page
     * becomes visible with its recycler bound.
     */
    private boolean ISShowfirst = true;
    /**
     * Optional; when it is set before onCreateView, the created view is registered with it at
     * position 0.
     */
    private CustomScrollViewPager viewPager;

    public void setviewPager(CustomScrollViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_task_sign;
    }


    @Override
    protected void initData(View view) {
        try {
            // With no arguments, the NullPointerException is caught here, so iconsBeans stays the
            // empty list and signTaskRecycler stays null.
            iconsBeans = (List<IconsBean>) getArguments().getSerializable("Icon");
            signTaskRecycler = view.findViewById(R.id.sign_task_recycler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ISSHOW) {
            ISSHOW = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setServiceEvent(Service service) {
        if (signTaskRecycler != null) {
            // Reloads only for a non-zero type equal to this page's first icon id. For example,
            // type 12 on an icon-12 page reloads, while type 0 or any other id does nothing. Icon
            // 13 is left out because its list comes from the XWTask request, not TaskLogic.
            if (service.type != 0 && service.type == iconsBeans.get(0).getIcon_id()) {
                if (iconsBeans.get(0).getIcon_id() != 13) {
                    TaskLogic.getTaskLogic().getAppTaskList(getActivity(), signTaskRecycler, iconsBeans.get(0).getIcon_id() + "", iconsBeans.get(0).getIcon_id(), this);
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUserVisibleHint() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Needs at least one entry in iconsBeans because get(0) is read. Icon ids other than 12
        // and 13 load nothing here.
        if (isVisibleToUser && signTaskRecycler != null && ISShowfirst) {
            if (iconsBeans.get(0).getIcon_id() == 13) {
                LoginRequest.getWeatherRequest().getXwTaskData(getActivity(), this);
            } else if (iconsBeans.get(0).getIcon_id() == 12) {
                TaskLogic.getTaskLogic().getAppTaskList(getActivity(), signTaskRecycler, iconsBeans.get(0).getIcon_id() + "", iconsBeans.get(0).getIcon_id(), this);
            }
        } else {
            // A hide, or a visible hint that arrives before the recycler is bound, re-arms the
            // reload that onResume performs.
            ISonNext = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // EventBus throws if this object is already registered. The catch keeps that from
            // crashing.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base class inflates the layout; the view is passed to the pager only when
        // setviewPager supplied one.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (viewPager != null)
            viewPager.setObjectForPosition(v, 0);
        return v;
    }


    @Override
    public void onDestroyView() {
        // Pairs with the register in onCreateView so the bus stops delivering Service events to a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(XWTask xwTask) {
        // A null or empty item list leaves the recycler as it was.
        if (xwTask.getItems() != null && xwTask.getItems().size() > 0) {
            ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(getActivity());
            layoutManager.setScrollEnable(false);
            signTaskRecycler.setLayoutManager(layoutManager);
            baseAdapter = new BaseAdapter<>(R.layout.recycler_item_task, xwTask.getItems(), new BaseAdapterListener<XWTask.ItemsBean>() {

                @Override
                public void convertView(BaseViewHolder helper, XWTask.ItemsBean item) {
                    GlideUtil.getGlideUtil().setImages(getActivity(), item.getImgurl(), (ImageView) helper.getView(R.id.recyler_item_image), 1);
                    helper.getView(R.id.recyler_item_image).setVisibility(View.VISIBLE);
                    helper.getView(R.id.receive_btn).setVisibility(View.GONE);
                    helper.getView(R.id.receive_image_btn).setVisibility(View.VISIBLE);
                    helper.setText(R.id.task_title_tv, item.getAdname());
                    // Integer plus String concatenation, so longMoney 50 with magnitude "k" shows
                    // as "50k".
                    helper.setText(R.id.task_money, item.getLongMoney() + item.getMagnitude());
                    helper.setText(R.id.task_details, item.getIntro());
                    // The progress, active and indicator views are hidden on every bind because
                    // holders are recycled. Only the row at position 0 then gets the indicator
                    // back, with an animated GIF.
                    helper.getView(R.id.horizontalProgress1).setVisibility(View.GONE);
                    helper.getView(R.id.task_active).setVisibility(View.GONE);
                    helper.getView(R.id.indicate_btn).setVisibility(View.GONE);
                    if (helper.getPosition() == 0) {
                        helper.getView(R.id.indicate_btn).setVisibility(View.VISIBLE);
                        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.drawable.glove, (ImageView) helper.getView(R.id.indicate_btn));
                    } else {
                        helper.getView(R.id.indicate_btn).setVisibility(View.GONE);
                    }
                }
            });
            baseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                    // pos indexes xwTask.getItems(), the same list the adapter shows. The stored
                    // OAID is passed as null when it is missing or empty, because
                    // TextUtils.isEmpty covers both.
                    XWADPage.jumpToAD(new XWADPageConfig.Builder(SaveShare.getValue(getActivity(), "user_id"))
                            .pageType(1)
                            .msaOAID(TextUtils.isEmpty(SaveShare.getValue(getActivity(), "OAID")) ? null : SaveShare.getValue(getActivity(), "OAID"))
                            .advertID(xwTask.getItems().get(pos).getAdid())
                            .build());
                }
            });
            signTaskRecycler.setAdapter(baseAdapter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any loading dialog that VideoShow(true) left open.
        dismissLoadingDialog();
        // Icon id 5 skips the reload entirely. For other ids, the thread calls TaskLogic except
        // for icon 13, but it clears ISonNext in every case, so the next reload waits for OnClick
        // or a hide.
        if (iconsBeans.get(0).getIcon_id() != 5) {
            if (signTaskRecycler != null && ISonNext) {
                new Thread(new Runnable() {
                    public void run() {
                        if (iconsBeans.get(0).getIcon_id() != 13) {
                            TaskLogic.getTaskLogic().getAppTaskList(getActivity(), signTaskRecycler, iconsBeans.get(0).getIcon_id() + "", iconsBeans.get(0).getIcon_id(), SignTaskFragment.this);
                        }
                        ISonNext = false;
                    }
                }).start();
            }
        }
    }


    @Override
    public void OnClick(int item) {
        // Records the clicked task type in the shared RomUtils.TaskType and re-arms the reload so
        // the next onResume refreshes the list.
        RomUtils.TaskType = item;
        ISonNext = true;
    }

    @Override
    public void VideoShow(boolean isShow) {
        if (isShow) {
            showLoadingDialog("");
        } else {
            dismissLoadingDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setServiceEvent(AppTaskList.DataBean dataBean) {

    }
}
