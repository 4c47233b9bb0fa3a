// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView): a month grid (Sunday first) showing each
// day with its lunar day, today and the selected day marked, and the scheme text of the days in the scheme map.
// A tap selects a day (a day of the next or previous month turns the page); a horizontal fling turns the month.
// Lunar dates come from android.icu's ChineseCalendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] LUNAR_DAY = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] LUNAR_MONTH = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    /**
     * The range is fixed here; the library's CalendarView uses these years as its default range
     * but lets min_year, max_year and setRange change it.
     */
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    private OnCalendarSelectListener listener;
    private Map<String, Calendar> schemeDate = new HashMap<>();
    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private final Calendar[] cells = new Calendar[42];

    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = build(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        selected = today;
        showMonth(today.getYear(), today.getMonth());
        float density = getResources().getDisplayMetrics().density;
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setTextSize(16 * density);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(10 * density);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setTextSize(9 * density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) return false;
                turnMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Days whose yyyyMMdd key is in the map show that entry's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        this.schemeDate = schemeDate == null ? new HashMap<String, Calendar>() : schemeDate;
        showMonth(shownYear, shownMonth);
        invalidate();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Selects the given day (1-based month) and shows its month; the listener hears of it when invokeListener is set. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        // This stub does not check the month and day and ignores smoothScroll; the library returns
        // at once for an invalid date and animates the page turn when smoothScroll is true.
        Calendar calendar = build(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (listener != null) listener.onCalendarOutOfRange(calendar);
            return;
        }
        select(calendar, invokeListener, false);
    }

    private void select(Calendar calendar, boolean notify, boolean isClick) {
        selected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        invalidate();
        if (notify && listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    private void turnMonth(int delta) {
        int month = shownMonth + delta;
        int year = shownYear;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (listener != null) listener.onCalendarOutOfRange(build(year, month, 1));
            return;
        }
        int day = Math.min(selected.getDay(), daysIn(year, month));
        select(build(year, month, day), true, false);
    }

    private void onTap(float x, float y) {
        float top = rowHeight() * 0.6f;
        if (y < top || getWidth() == 0) return;
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - top) / rowHeight());
        int index = row * 7 + Math.max(0, Math.min(6, column));
        if (index < 0 || index >= cells.length) return;
        Calendar calendar = cells[index];
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (listener != null) listener.onCalendarOutOfRange(calendar);
            return;
        }
        select(calendar, true, true);
    }

    private float rowHeight() {
        return getHeight() / 6.6f;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // The grid always begins on Sunday; the library can also start weeks on Monday or Saturday
        // through week_start_with, setWeekStarWithMon and setWeekStarWithSat.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < cells.length; i++) {
            Calendar cell = build(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            cell.setCurrentMonth(cell.getMonth() == month);
            cells[i] = cell;
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private Calendar build(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar solar = java.util.Calendar.getInstance();
        solar.clear();
        solar.set(year, month - 1, day, 12, 0);
        ChineseCalendar chinese = new ChineseCalendar(solar.getTime());
        Calendar lunar = new Calendar();
        lunar.setYear(chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637);
        lunar.setMonth(chinese.get(ChineseCalendar.MONTH) + 1);
        lunar.setDay(chinese.get(ChineseCalendar.DAY_OF_MONTH));
        calendar.setLunarCalendar(lunar);
        calendar.setLeapMonth(chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? lunar.getMonth() : 0);
        if (today != null && calendar.equals(today)) calendar.setCurrentDay(true);
        Calendar scheme = schemeDate == null ? null : schemeDate.get(calendar.toString());
        // Only the entry's text and colour are copied; the library's merge also takes the entry's
        // Scheme list.
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    /** Without an exact height, 6 rows of 50dp plus the week header. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = (int) (6.6f * 50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(desired, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        float top = rowHeight * 0.6f;
        lunarPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2, top * 0.7f, lunarPaint);
        }
        for (int i = 0; i < cells.length; i++) {
            Calendar cell = cells[i];
            float cx = cellWidth * (i % 7) + cellWidth / 2;
            float cy = top + rowHeight * (i / 7) + rowHeight / 2;
            boolean isSelected = cell.equals(selected);
            if (isSelected) {
                markPaint.setColor(0xFF4A90E2);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.45f, markPaint);
            } else if (cell.isCurrentDay()) {
                markPaint.setColor(0x334A90E2);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.45f, markPaint);
            }
            int textColor = isSelected ? Color.WHITE : cell.isCurrentMonth() ? 0xFF333333 : 0xFFBBBBBB;
            dayPaint.setColor(textColor);
            canvas.drawText(String.valueOf(cell.getDay()), cx, cy, dayPaint);
            Calendar lunar = cell.getLunarCalendar();
            // Only the lunar day is shown, or the month name on the first lunar day; the library's
            // lunar text also names solar terms and festivals.
            String lunarText = lunar.getDay() == 1 ? (cell.getLeapMonth() != 0 ? "闰" : "") + LUNAR_MONTH[lunar.getMonth() - 1] : LUNAR_DAY[lunar.getDay() - 1];
            lunarPaint.setColor(isSelected ? Color.WHITE : cell.isCurrentMonth() ? 0xFF888888 : 0xFFCCCCCC);
            canvas.drawText(lunarText, cx, cy + lunarPaint.getTextSize() * 1.3f, lunarPaint);
            if (cell.getScheme() != null && cell.getScheme().length() > 0) {
                float r = markPaint.getTextSize() * 0.8f;
                float mx = cx + cellWidth * 0.3f;
                float my = cy - rowHeight * 0.3f;
                markPaint.setColor(cell.getSchemeColor());
                canvas.drawCircle(mx, my, r, markPaint);
                markPaint.setColor(0xFFE53935);
                canvas.drawText(cell.getScheme(), mx, my + markPaint.getTextSize() * 0.35f, markPaint);
            }
        }
    }
}
