/*
 * Base for pages that inflate a layout, then run initData and initListener once the view exists.
 * The no-argument setUserVisibleHint() hook runs whenever the page is visible with its view in
 * place, whichever of the hint and the view comes first. One loading dialog is kept per page and
 * closed with the view.
 */
package com.xy.xylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The task centre's pages: the view is the layout of getLayoutRes(); once it exists, initData
 * then initListener run. setUserVisibleHint() runs each time the page becomes visible to the user.
 */
public abstract class BaseFragment extends Fragment {

    private LoadingDialog loadingDialog;

    protected abstract int getLayoutRes();

    protected abstract void initData(View rootView);

    protected abstract void initListener();

    protected abstract void setUserVisibleHint();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
        initListener();
        // Covers a hint that arrived before the view existed, when the override below skipped the
        // hook; the hint is true by default.
        if (getUserVisibleHint()) {
            setUserVisibleHint();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check keeps the hook from running before there are views to touch;
        // onViewCreated runs it later.
        if (isVisibleToUser && getView() != null) {
            setUserVisibleHint();
        }
    }

    /** The page's content container, for pages that are also a BaseView. */
    public ViewGroup getContentView() {
        // Casts the root view, so the layout's root must be a ViewGroup; returns null before the
        // view is created or after it is destroyed.
        return (ViewGroup) getView();
    }

    public int getPageStatus() {
        return 0;
    }

    public void onRefresh(PtrFrameLayout frame) {
    }

    public void showLoadingDialog(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Closing the previous dialog first keeps at most one showing.
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(getActivity(), message);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        loadingDialog = null;
        super.onDestroyView();
    }
}
