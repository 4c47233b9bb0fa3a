/*
 * Builds every screen on the lib_basic_activity frame. onCreate sets up a toolbar whose visibility
 * and back button come from enableNavigation and enableNavigationBack, then inflates
 * getContentLayout into the content container, wrapped in a NestedScrollView when getPageMode
 * returns PAGE_SCROLL. The binding is kept for getBindView. The toolbar and status-bar helpers use
 * views found in onCreate, so they work only after it. getTransitionMode decides whether opening
 * and finishing skip the window animation.
 */
package com.zt.lib_basic.component;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.R;
import com.zt.lib_basic.view.BaseView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Activity base: a toolbar (title, menu, back) above the content layout, which is inflated with
 * its data binding.
 */
public abstract class BasicActivity extends AppCompatActivity implements BaseView {

    /**
     * getTransitionMode: the screen opens and closes without an animation.
     */
    public static final int TRANSITION_NONE = 3;
    /**
     * getPageMode: the content scrolls as a whole.
     */
    public static final int PAGE_SCROLL = 2;

    protected Toolbar mToolBar;
    private TextView mToolBarTitle;
    private ViewGroup mContentView;
    private ViewDataBinding mBindView;

    /**
     * The content layout; 0 for none.
     */
    public int getContentLayout() {
        return 0;
    }

    /**
     * Whether the toolbar shows.
     */
    public boolean enableNavigation() {
        return true;
    }

    /**
     * Whether the toolbar has a back button.
     */
    public boolean enableNavigationBack() {
        return true;
    }

    public int getTransitionMode() {
        return 0;
    }

    public int getPageMode() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // overridePendingTransition is called here and again right after super.finish, so both the
        // opening and the closing animation are suppressed.
        if (getTransitionMode() == TRANSITION_NONE) {
            overridePendingTransition(0, 0);
        }
        setContentView(R.layout.lib_basic_activity);
        mToolBar = findViewById(R.id.lib_basic_toolbar);
        mToolBarTitle = findViewById(R.id.lib_basic_toolbar_title);
        mContentView = findViewById(R.id.lib_basic_content);
        mToolBar.setVisibility(enableNavigation() ? View.VISIBLE : View.GONE);
        if (enableNavigationBack()) {
            mToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        }

        ViewGroup parent = mContentView;
        if (getPageMode() == PAGE_SCROLL) {
            NestedScrollView scrollView = new NestedScrollView(this);
            // fillViewport stretches a short content layout to the scroll view's full height, so
            // MATCH_PARENT children still fill the screen.
            scrollView.setFillViewport(true);
            mContentView.addView(scrollView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent = scrollView;
        }
        // With no content layout the frame stays empty and getBindView returns null.
        if (getContentLayout() == 0) {
            return;
        }
        mBindView = DataBindingUtil.inflate(LayoutInflater.from(this), getContentLayout(), parent, true);
        // The plain fallback runs only while parent has no child, so a view already attached by
        // the first inflate is not added a second time. Either way mBindView stays null for a
        // layout without a binding.
        if (mBindView == null && parent.getChildCount() == 0) {
            // A layout without a binding.
            LayoutInflater.from(this).inflate(getContentLayout(), parent, true);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (getTransitionMode() == TRANSITION_NONE) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The cast is unchecked: asking for a binding type that does not match the content layout
     * fails with ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBindView() {
        return (T) mBindView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ViewGroup getContentView() {
        // Returns the container itself, even in PAGE_SCROLL mode, where the content sits inside
        // the added scroll view.
        return mContentView;
    }

    @Override
    public int getPageStatus() {
        return 0;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
    }

    public void setToolBarTitle(String title) {
        mToolBarTitle.setText(title);
    }

    public TextView getToolBarTitle() {
        return mToolBarTitle;
    }

    public void setToolBarTitleColor(int color) {
        mToolBarTitle.setTextColor(color);
    }

    /**
     * An icon left of the title; 0 removes it.
     */
    public void setToolBarTitleLeftIcon(int iconRes) {
        mToolBarTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setToolBarMenu(@MenuRes int menuRes, Toolbar.OnMenuItemClickListener listener) {
        // inflateMenu adds items to the existing menu. Clearing first makes a repeated call
        // replace the menu instead of appending to it.
        mToolBar.getMenu().clear();
        mToolBar.inflateMenu(menuRes);
        mToolBar.setOnMenuItemClickListener(listener);
    }

    /**
     * Status bar in the given colour, with light (white) icons.
     */
    public void StatusBarColorLightMode(int colorRes) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
        View decor = window.getDecorView();
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR while keeping every other visibility flag
        // switches the icons back to light; StatusBarColorDarkMode sets the same flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Status bar in the given colour, with dark icons.
     */
    public void StatusBarColorDarkMode(int colorRes) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
        // The light-status-bar flag exists only from API 23 (M). On older systems the colour
        // changes but the icons stay light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * A transparent status bar with the window drawn beneath it; the page pads its own top.
     */
    public void StatusBarTransparentForWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the reported insets steady when system bars show or hide. The OR keeps the existing
        // flags.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
