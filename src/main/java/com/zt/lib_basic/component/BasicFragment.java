/*
 * Fragment counterpart of BasicActivity. onCreateView inflates getContentLayout with data binding,
 * falls back to plain inflation, and keeps the binding for getBindView. The fragment stays
 * registered on the OttoManager bus from onCreate to onDestroy. mActivity is set in onAttach and
 * is null before it.
 */
package com.zt.lib_basic.component;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.view.BaseView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Fragment base: inflates the content layout with its data binding.
 */
public abstract class BasicFragment extends Fragment implements BaseView {

    protected Activity mActivity;
    private ViewDataBinding mBindView;

    public abstract int getContentLayout();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so the fragment can only be attached to an
        // activity context.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Like BasicAppActivity: the bus delivers the fragment's @Subscribe events while it lives.
        OttoManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OttoManager.getInstance().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself. When the layout has no binding, it is inflated again plainly and mBindView stays
        // null.
        mBindView = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        if (mBindView != null) {
            return mBindView.getRoot();
        }
        return inflater.inflate(getContentLayout(), container, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBindView() {
        return (T) mBindView;
    }

    public BasicActivity getBasicActivity() {
        // Throws ClassCastException when the host activity is not a BasicActivity.
        return (BasicActivity) getActivity();
    }

    @Override
    public ViewGroup getContentView() {
        // Returns null before onCreateView and after the view is destroyed. Throws if the layout's
        // root is not a ViewGroup.
        return (ViewGroup) getView();
    }

    @Override
    public int getPageStatus() {
        return 0;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
    }
}
