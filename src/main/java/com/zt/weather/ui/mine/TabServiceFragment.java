/*
 * Shows a grid of service icons, whose group is chosen by the int "Icon" argument, and routes taps
 * to a detail page, an EventBus task event or the game screen. initData reads the argument and
 * calls showIconModule. That method asks UserDataSource for the icons and passes this fragment as
 * the view, and showIcons then fills the grid. The ViewPager given through setViewPager is handed
 * this page's root view when the view is created. The fragment registers itself on the default
 * EventBus once its view exists.
 */
package com.zt.weather.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.ui.activity.AdviseMoreDetailActivity;
import com.xy.xylibrary.ui.activity.GameActivity;
import com.xy.xylibrary.ui.fragment.task.TaskType;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.view.CustomScrollViewPager;
import com.zt.weather.R;
import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.presenter.UserDataSource;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TabServiceFragment extends BaseFragment implements UserContract.IconView {

    private int iconIndex;
    private BaseAdapter adapter;
    RecyclerView recyclerView;
    private CustomScrollViewPager viewPager;

    /**
     * Must be called before onCreateView for the root view to be registered with the pager;
     * otherwise registration is skipped.
     */
    public void setViewPager(CustomScrollViewPager viewp) {

        this.viewPager = viewp;
    }

    @Override
    protected void setUserVisibleHint() {

    }

    @Override
    protected void initData(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_service);

        // If there are no arguments, the exception is logged and iconIndex keeps its default of 0.
        // A missing key also yields 0.
        try {
            iconIndex = getArguments().getInt("Icon");

        } catch (Exception e) {
            e.printStackTrace();
        }

        showIconModule(iconIndex);
    }

    @Override
    public ViewGroup getContentView() {
        return null;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tab_service;
    }

    @Override
    public int getPageStatus() {
        return 0;
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        assert view != null;
        if (null != viewPager)
            viewPager.setObjectForPosition(view, 0);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration errors are logged and swallowed, so view creation still completes.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showIconModule(int index) {
        UserDataSource.getInstance().getIcons(this, index);
    }

    @Override
    public void showIcons(List<Icons> icons) {

        // A null or empty list leaves the grid and any earlier adapter untouched.
        if (icons != null && icons.size() > 0) {

            // The span count equals the number of icons, so all icons fit on one row; for example,
            // five icons give five columns.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), icons.size()));

            adapter = new BaseAdapter<Icons>(R.layout.popup_recycler_item, icons, (helper, item) ->
                    bindIconItem(helper, item));

            adapter.setOnItemClickListener((adapter1, view, position) -> onIconClick(icons, adapter1, view, position));

            recyclerView.setAdapter(adapter);

        }

    }


    private void bindIconItem(BaseViewHolder helper, Icons item) {

        try {
            helper.setText(R.id.popup_recycler_tv, item.getIcon_name());

            // TextUtils.isEmpty already covers null, so a null or empty name hides the label while
            // the icon image still loads below.
            if (TextUtils.isEmpty(item.getIcon_name()) || item.getIcon_name() == null) {
                helper.getView(R.id.popup_recycler_tv).setVisibility(View.GONE);
            }

            GlideUtil.getGlideUtil().setImages(getActivity(), item.getCover(), (ImageView) helper.getView(R.id.popup_recycler_image), 1);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onIconClick(List icons, BaseQuickAdapter adapter1, View view, int position) {
        // Action 1 opens the detail page with the icon name, the link and "0". Action 2 posts a
        // TaskType with tasktype 38 and the icon's link on the default EventBus. Action 3 starts
        // GameActivity, and any other value does nothing.
        switch (((Icons) icons.get(position)).getClick_action()) {
            case 1:

                AdviseMoreDetailActivity.startActivity(getActivity(), ((Icons) icons.get(position)).getIcon_name(), ((Icons) icons.get(position)).getLink(), "0");

                break;
            case 2:

                TaskType taskType = new TaskType();
                taskType.tasktype = 38;
                taskType.link = ((Icons) icons.get(position)).getLink();
                EventBus.getDefault().post(taskType);

                break;
            case 3:
                Intent intent = new Intent(getActivity(), GameActivity.class);
                getActivity().startActivity(intent);
                break;
        }

    }

}
