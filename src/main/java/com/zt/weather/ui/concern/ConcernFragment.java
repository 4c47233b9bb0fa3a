/*
 * Shows the signed-in user's list of cared-for people or places, each with its weather, in a
 * pull-to-refresh list backed by MineConcernAdapter. The user id stored under "user_id" in
 * SaveShare decides the flow. Without it, the adapter shows a single example card. With it,
 * lazyInit asks CarePresenter for the list, and onCareListLoaded fires one indices request per
 * care before handing the list to the adapter. Indices results arrive later through
 * onIndicesLoaded and are attached to their care by the adapter. A delete goes through a confirm
 * dialog, remembers the chosen care in selectedCare, and drops it from careList when onCareDeleted
 * arrives.
 */
package com.zt.weather.ui.concern;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.TimerUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.StatusBarUtils;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.BasicApp;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.FragmentConcernBinding;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.event.ConcernUpdateEvent;
import com.zt.weather.entity.login.Login;
import com.zt.weather.entity.original.CareResults;
import com.zt.weather.entity.original.IndicesResults;
import com.zt.weather.presenter.CarePresenter;
import com.zt.weather.ui.auth.WXLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenter contracts and as the adapter's row action listener, so
 * CarePresenter and the rows both call back into this one instance.
 */
public class ConcernFragment extends BasicAppFragment implements WeatherContract.CareListView, WeatherContract.IndicesView,WeatherContract.CareDeleteView, MineConcernAdapter.ConcernAction {

    FragmentConcernBinding binding;
    MineConcernAdapter adapter;
    /**
     * True until the first list arrives; only that first load shows the full-page loading view, so
     * later reloads show no page-level spinner.
     */
    private boolean firstLoad = true;
    /**
     * Set just before a delete request so that onCareDeleted knows which item to drop; it holds
     * only the most recent choice.
     */
    private CareResults selectedCare;
    /**
     * Shared with the adapter by reference once passed to setCareList, so removing an item here
     * also changes what the adapter counts.
     */
    private List<CareResults> careList = new ArrayList<>();


    @Override
    public int getContentLayout() {
        return R.layout.fragment_concern;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Registers setLoginType for login events; the unregister in onDestroyView ties the
            // subscription to the view's lifetime.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = (FragmentConcernBinding) getBindView();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getBasicActivity());
        // Pads the header by the status bar height so its content starts below the status bar.
        binding.header.setPadding(0, statusBarHeight, 0, 0);
        // Keeps up to ten scrolled-off rows bound, so returning to them does not rebind and
        // re-inflate their alert views.
        binding.recycler.setItemViewCacheSize(10);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBasicActivity()));
        adapter = new MineConcernAdapter(getBasicActivity());
        binding.recycler.setAdapter(adapter);
        adapter.setListener(this);
        ViewFinder.setOnClick(binding.btnEdit, this::toggleEdit);
        ViewFinder.setOnClick(binding.btnAdd, this::onAddClick);
        initRefresh();
        addScrollListener();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void toggleEdit(View view) {
        // The button's own label holds the mode. While it reads the edit label, a press turns on
        // edit mode, shows the done label and hides the add button; otherwise it reverses all
        // three. The adapter keeps the flag so the rows and the scroll listener can read it.
        if ("编辑".equals(binding.btnEdit.getText().toString())) {
            adapter.setEditMode(true);
            ViewFinder.setText(binding.btnEdit, "完成");
            ViewFinder.setVisible(binding.btnAdd, false);
        } else {
            adapter.setEditMode(false);
            ViewFinder.setText(binding.btnEdit, "编辑");
            ViewFinder.setVisible(binding.btnAdd, true);
        }
    }

    private void onAddClick(View view) {
        // Adding a care needs a user id; without one the user is sent to the login screen instead.
        if (TextUtils.isEmpty(SaveShare.getValue(getBasicActivity(), "user_id"))) {
            IntentUtils.startActivity(getBasicActivity(), WXLoginActivity.class);
        } else {
            IntentUtils.startActivity(getBasicActivity(), AddConcernActivity.class);
        }
    }


    private void initRefresh() {
        binding.refresh.setOnRefreshListener((OnRefreshListener) this::onRefresh);
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        lazyInit();
        // The refresh header closes as soon as the request is sent, without waiting for the reply;
        // the rows update later when onCareListLoaded runs.
        binding.refresh.finishRefresh(true);
    }


    private void addScrollListener() {
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The add button shows only when scrolling has stopped and edit mode is off, so it
                // hides during any scroll and stays hidden while editing.
                ViewFinder.setVisible(binding.btnAdd, adapter != null && !adapter.isEditMode() && newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    @Override
    public void onDelete(CareResults careResults) {
        // The first dialog callback does nothing and acts as cancel; only the second one starts
        // the delete.
        ViewFinder.showConfirmDialog(getBasicActivity(), "是否确认删除？", v -> {
        }, v -> requestDelete(careResults, v));
    }

    private void requestDelete(CareResults careResults, View v) {
        selectedCare = careResults;
        requestDeleteCare(careResults.care_id, careResults.care_userid);
    }

    @Override
    public void onEdit(CareResults careResults) {
        Bundle bundle = new Bundle();
        // Opens the same screen used for adding, but with the care passed under the key
        // "CareResults".
        bundle.putParcelable("CareResults", careResults);
        IntentUtils.startActivityWithExtras(getBasicActivity(), AddConcernActivity.class, bundle);
    }

    @Override
    public void lazyInit() {
        // With no user id the list is emptied and the adapter put in loading mode, which makes it
        // show one example card in place of real rows.
        if (TextUtils.isEmpty(SaveShare.getValue(getBasicActivity(), "user_id"))) {
            careList = new ArrayList<>();
            adapter.setLoading(true);
            adapter.setCareList(careList);
            ViewFinder.setVisible(binding.btnAdd, true);
        } else {
            if (firstLoad) {
                ViewFinder.setVisible(binding.pageLoading, true);
            }
            // The stored id must parse as a long; a non-numeric value throws NumberFormatException
            // here.
            requestCareList(true, Long.parseLong(SaveShare.getValue(getBasicActivity(), "user_id")));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, a page visit is reported and a timer started under the
        // same label; when the page is hidden, the timer is finished.
        if (isVisibleToUser) {
            DotRequest.getDotRequest().getActivity(BasicApp.getContext(), "我的关心","我的关心", 1);
            TimerUtils.getTimerUtils().start(BasicApp.getContext(), "我的关心","我的关心");
        } else {
            TimerUtils.getTimerUtils().finish();
        }
    }

    @Override
    public void requestCareList(boolean showLoading, long userId) {
        CarePresenter.getInstance().getCareList(this, false, userId);
    }

    @Override
    public void onCareListLoaded(List<CareResults> careResultsList) {
        if (firstLoad) {
            ViewFinder.setVisible(binding.pageLoading, false);
        }
        // Each indices request carries its care, so the result lands on that care even if the
        // list was reloaded or a care deleted meanwhile.
        for (int i = 0; careResultsList != null && i < careResultsList.size(); i++) {
            // The location id is built as longitude then latitude, comma-separated: care_lng 116.4
            // and care_lat 39.9 give "116.4,39.9".
            requestIndices(careResultsList.get(i).care_lng + "," + careResultsList.get(i).care_lat, careResultsList.get(i));
        }
        ViewFinder.setVisible(binding.btnAdd, true);
        // The edit button appears only when at least one care exists.
        ViewFinder.setVisible(binding.btnEdit, careResultsList != null && careResultsList.size() > 0);
        firstLoad = false;
        careList = careResultsList;
        // A null or empty result puts the adapter back into example-card mode; a null list is
        // harmless there because loading mode never reads careList.
        adapter.setLoading(careList == null || careList.size() == 0);
        adapter.setCareList(careList);
    }

    @Override
    public void onCareListFailed() {
        // Only hides the first-load view; the rows already shown stay as they are.
        ViewFinder.setVisible(binding.pageLoading, false);
    }

    @Override
    public void requestIndices(String locationId, CareResults care) {
        CarePresenter.getInstance().getIndices(this, locationId, care);
    }

    @Override
    public void onIndicesLoaded(IndicesResults result, CareResults care) {
        adapter.updateIndices(result, care);
    }

    @Override
    public void requestDeleteCare(int attentionId, long userId) {
        CarePresenter.getInstance().deleteCare(this, attentionId, userId);
    }

    @Override
    public void onRequestFailed(String message) {
        // ignore
    }

    @Override
    public void onCareDeleted(String message) {
        // List.remove matches by equals; the care reached the dialog from a row of this same list,
        // so it matches at least by identity.
        careList.remove(selectedCare);
        adapter.setCareList(careList);
    }

    @Override
    public void submitCareList(List<CareBody> careBodies) {
        CarePresenter.getInstance().submitCareList(this, careBodies);
    }

    /**
     * Delivered on the main thread; after a login that stored a user id the list reloads, and with
     * no user id nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void setLoginType(Login login) {
        if (!TextUtils.isEmpty(SaveShare.getValue(getBasicActivity(), "user_id"))) {
            requestCareList(true, Long.parseLong(SaveShare.getValue(getBasicActivity(), "user_id")));
        }
    }

    /**
     * Leaves edit mode before reloading so the redrawn rows come back without their edit panels.
     */
    @com.squareup.otto.Subscribe
    public void ConcernUpdateEvent(ConcernUpdateEvent updateEvent) {
        if (!TextUtils.isEmpty(SaveShare.getValue(getBasicActivity(), "user_id"))) {
            adapter.setEditMode(false);
            requestCareList(true, Long.parseLong(SaveShare.getValue(getBasicActivity(), "user_id")));
        }
    }
}
