/*
 * Base fragment that merges lifecycle, hide/show and pager user-visible-hint changes into one
 * visible flag with onVisible and onInvisible callbacks. Every path funnels into
 * dispatchVisibility. It ignores repeats, refuses to show a child while its BasicAppFragment
 * parent is invisible, runs lazyInit once before the first onVisible, and passes the change down
 * to child BasicAppFragments. Nothing is dispatched until onActivityCreated marks the view as
 * created.
 */
package com.zt.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zt.lib_basic.component.BasicFragment;
import com.zt.lib_basic.util.Logger;

import java.util.List;

/**
 * Fragment基类（自动发送fragment的显示与隐藏事件).
 * 子类在实现lazyInit接口时进行一次性的数据访问
 */
public abstract class BasicAppFragment extends BasicFragment {

    /**
     * True until lazyInit runs; reset in onDestroyView so a recreated view gets lazyInit again.
     */
    private boolean pendingLazyInit = true;
    /**
     * Set in onActivityCreated and cleared in onDestroyView; hint changes arriving outside that
     * window are ignored.
     */
    private boolean viewCreated = false;
    private boolean visible = false;

    /**
     * 可见时触发该方法
     */
    public void onVisible() {
    }

    /**
     * 第一次可见时候触发该方法
     */
    public abstract void lazyInit();

    public void onInvisible() {
    }

    /**
     * Only a BasicAppFragment parent can veto; a plain Fragment parent, or no parent, counts as
     * visible.
     */
    private boolean isParentInvisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof BasicAppFragment) {
            return !((BasicAppFragment) parent).isVisibleState();
        }
        return false;
    }

    private void dispatchChildVisibility(boolean visible) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        for (Fragment child : fragments) {
            // Only children that are shown and hinted visible follow the parent; a child whose
            // view is not created yet shows itself from its own onActivityCreated.
            if (child instanceof BasicAppFragment && ((BasicAppFragment) child).viewCreated &&
                    !child.isHidden() && child.getUserVisibleHint()) {
                ((BasicAppFragment) child).dispatchVisibility(visible);
            }
        }
    }

    /**
     * 设置可见性
     */
    private void dispatchVisibility(boolean visible) {
        // Showing is refused while the parent is invisible; the parent re-dispatches to this child
        // when it becomes visible itself.
        if (visible && isParentInvisible()) {
            return;
        }
        if (this.isVisibleState() == visible) {
            return;
        }
        this.visible = visible;
        // Order matters: on show, lazyInit and onVisible run before the children are shown; on
        // hide, the children are hidden before this fragment's onInvisible.
        if (visible) {
            if (pendingLazyInit) {
                pendingLazyInit = false;
                lazyInit();
            }
            this.onVisible();
            this.dispatchChildVisibility(true);
        } else {
            this.dispatchChildVisibility(false);
            this.onInvisible();
        }
    }

    private boolean isVisibleState() {
        return visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.debug(getClass().getSimpleName() + "  onHiddenChanged dispatchChildVisibleState  hidden " + hidden);
        if (hidden) {
            dispatchVisibility(false);
        } else {
            dispatchVisibility(true);
        }
    }

    /**
     * 视图未初始化时不触发显示事件
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewCreated) {
            return;
        }
        // Only a real change is dispatched; for example, a hint of true while already visible does
        // nothing.
        if (isVisibleToUser && !this.visible) {
            this.dispatchVisibility(true);
        } else if (!isVisibleToUser && this.visible) {
            this.dispatchVisibility(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        if (!isHidden() && this.getUserVisibleHint()) {
            this.dispatchVisibility(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        //当前界面状态修改为初始化
        pendingLazyInit = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides on pause only while the visibility hint is set, so a pager page already off-screen
        // is left alone.
        if (this.visible && this.getUserVisibleHint()) {
            this.dispatchVisibility(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires lazyInit to have run, so the first show always comes from onActivityCreated or
        // a hint, never from resume.
        if (!pendingLazyInit && !isHidden()) {
            if (!this.visible && this.getUserVisibleHint()) {
                this.dispatchVisibility(true);
            }
        }
    }
}
