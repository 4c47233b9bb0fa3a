// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation.AHBottomNavigation): a bottom bar of tabs with
// icon and title in the accent colour when selected and the inactive colour otherwise, a text badge per tab, and a
// listener asked before a tab is selected.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE, SHOW_WHEN_ACTIVE_FORCE, ALWAYS_SHOW, ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        /** Returns whether the tab may become the selected one. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private final LinearLayout row;
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private boolean forceTint = false;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private int defaultBackgroundColor = Color.WHITE;
    private int notificationTextColor = Color.WHITE;
    private int notificationBackgroundColor = 0xFFF63D2B;
    private int notificationActiveMarginLeft = 0;
    private int notificationInactiveMarginLeft = 0;
    private float titleActiveTextSize = 14f;
    private float titleInactiveTextSize = 12f;
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(defaultBackgroundColor);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        createItems();
    }

    public int getItemsCount() {
        return items.size();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public View getViewAtPosition(int position) {
        return position >= 0 && position < views.size() ? views.get(position) : null;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        createItems();
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        createItems();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        createItems();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setDefaultBackgroundColor(int color) {
        this.defaultBackgroundColor = color;
        setBackgroundColor(color);
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    /** Title sizes in sp for the selected and the other tabs. */
    public void setTitleTextSizeInSp(float activeSize, float inactiveSize) {
        this.titleActiveTextSize = activeSize;
        this.titleInactiveTextSize = inactiveSize;
        createItems();
    }

    /** Shows title as the badge of the tab at itemPosition; an empty title hides the badge. */
    public void setNotification(String title, int itemPosition) {
        if (itemPosition < 0 || itemPosition > items.size() - 1) {
            throw new IndexOutOfBoundsException("The position (" + itemPosition + ") is out of bounds of the items (" + items.size() + " elements)");
        }
        notifications.set(itemPosition, title == null ? "" : title);
        createItems();
    }

    public void setNotificationTextColor(int color) {
        this.notificationTextColor = color;
        createItems();
    }

    public void setNotificationBackgroundColor(int color) {
        this.notificationBackgroundColor = color;
        createItems();
    }

    /** Left offsets (px) of the badge from the tab's centre, for the selected and the other tabs. */
    public void setNotificationMarginLeft(int activeMargin, int inactiveMargin) {
        this.notificationActiveMarginLeft = activeMargin;
        this.notificationInactiveMarginLeft = inactiveMargin;
        createItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (tabSelectedListener != null && useCallback) {
            boolean selectionAllowed = tabSelectedListener.onTabSelected(position, currentItem == position);
            if (!selectionAllowed) return;
        }
        currentItem = position;
        // A selection rebuilds every tab from scratch, so the change shows with no animation,
        // whereas the library animates the titles and icons of the tabs involved.
        createItems();
    }

    private void createItems() {
        row.removeAllViews();
        views.clear();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            boolean current = i == currentItem;
            int color = current ? accentColor : inactiveColor;

            FrameLayout tab = new FrameLayout(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(context);
            Drawable drawable = item.getDrawable();
            if (drawable != null) {
                drawable = drawable.mutate();
                if (forceTint) {
                    drawable.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    drawable = DrawableCompat.wrap(drawable).mutate();
                    DrawableCompat.setTint(drawable, color);
                }
                icon.setImageDrawable(drawable);
            }
            int iconSize = (int) (24 * density);
            content.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, current ? titleActiveTextSize : titleInactiveTextSize);
            title.setGravity(Gravity.CENTER);
            // A tab that is not selected shows its title only under ALWAYS_SHOW here. The library
            // also shows those titles under SHOW_WHEN_ACTIVE when there are exactly three items,
            // while this stub treats SHOW_WHEN_ACTIVE_FORCE the same as SHOW_WHEN_ACTIVE.
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState != TitleState.ALWAYS_HIDE && current);
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            content.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tab.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            String notification = notifications.get(i);
            if (notification.length() > 0) {
                TextView badge = new TextView(context);
                badge.setText(notification);
                badge.setTextColor(notificationTextColor);
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                badge.setGravity(Gravity.CENTER);
                GradientDrawable background = new GradientDrawable();
                background.setShape(GradientDrawable.OVAL);
                background.setColor(notificationBackgroundColor);
                badge.setBackground(background);
                int badgeSize = (int) (16 * density);
                LayoutParams params = new LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                int marginLeft = current ? notificationActiveMarginLeft : notificationInactiveMarginLeft;
                params.leftMargin = marginLeft;
                params.topMargin = (int) (2 * density);
                tab.addView(badge, params);
            }

            tab.setOnClickListener(v -> setCurrentItem(position));
            row.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            views.add(tab);
        }
    }
}
