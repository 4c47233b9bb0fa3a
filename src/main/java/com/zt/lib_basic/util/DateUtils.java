/*
 * Wraps SimpleDateFormat and Calendar for the app's date texts, formatting and parsing with
 * Locale.CHINA in the default time zone. The many methods with the same signature delegate to a
 * small core: format, parseDate, formatWeek, getTimeDiff and isDaytime. Weekday names come from
 * one table indexed from Sunday, and times of day become minutes since midnight before they are
 * compared.
 */
package com.zt.lib_basic.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date formatting, parsing and comparisons. Times of day are "HH:mm" texts.
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";
    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one and the digit form modulo 7.
     */
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * This pattern is used with find(), so the first "H:mm" or "HH:mm" inside a longer text
     * counts, such as "06:30" in "2024-03-05 06:30:00".
     */
    private static final Pattern TIME_OF_DAY = Pattern.compile("(\\d{1,2}):(\\d{2})");

    public static Date now() {
        return new Date();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call, since one instance cannot be shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long time, String pattern) {
        return format(new Date(time), pattern);
    }

    /**
     * Re-formats a date text; a text that does not match inPattern comes back unchanged.
     */
    public static String format(String date, String inPattern, String outPattern) {
        Date parsed = parseDate(date, inPattern);
        // A null text also comes back as null, since parseDate returns null for it.
        return parsed == null ? date : format(parsed, outPattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(String date, String inPattern, String outPattern) {
        return format(date, inPattern, outPattern);
    }

    public static String convertFormat(String date, String inPattern, String outPattern) {
        return format(date, inPattern, outPattern);
    }

    public static String convertDateFormat(String date, String inPattern, String outPattern) {
        return format(date, inPattern, outPattern);
    }

    public static String reformat(String date, String inPattern, String outPattern) {
        return format(date, inPattern, outPattern);
    }

    /**
     * "yyyy-MM-dd" text to a date; null when it does not parse.
     */
    public static Date parseDate(String date) {
        return parseDate(date, DEFAULT_PATTERN);
    }

    public static Date parseDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // Parsing is lenient and reads only a matching prefix. So "2024-02-30" becomes 1
            // March, and "2024-03-05 12:00" parses as 5 March.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A weekday text ("星期六", or 0-7 with 0 and 7 for Sunday) as "周六".
     */
    public static String formatWeek(String week) {
        if (week == null) {
            return "";
        }
        String trimmed = week.trim();
        if (trimmed.matches("[0-7]")) {
            // Example: "7" % 7 = 0 gives "周日", and "3" gives "周三".
            return WEEK_NAMES[Integer.parseInt(trimmed) % 7];
        }
        // "星期天" is replaced first, because the general rule would turn it into "周天".
        return trimmed.replace("星期天", "周日").replace("星期", "周");
    }

    public static String getWeekName(String week) {
        return formatWeek(week);
    }

    /**
     * The weekday ("周六") of a "yyyy-MM-dd" date; the text itself when it does not parse.
     */
    public static String getDayLabel(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one.
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Today moved by the given number of days, as "yyyy/MM/dd".
     */
    public static String getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // A negative count moves back in time. Month and year roll over, so 2 days after 31
        // December is 2 January.
        calendar.add(Calendar.DATE, days);
        return format(calendar.getTime(), "yyyy/MM/dd");
    }

    /**
     * Whole calendar days from start to end.
     */
    public static long getDaysBetween(Date start, Date end) {
        // Both ends are cut to midnight first, so 23:50 on one day to 00:10 the next counts as 1
        // day, not 0.
        return TimeUnit.MILLISECONDS.toDays(startOfDay(end) - startOfDay(start));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Minutes from start to end (both in milliseconds).
     */
    public static long getTimeDiff(long start, long end) {
        // toMinutes truncates toward zero: 119,999 ms gives 1, and an end before the start gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toMinutes(end - start);
    }

    public static long getTimeInterval(long start, long end) {
        return getTimeDiff(start, end);
    }

    public static boolean isSameDay(long first, long second) {
        // Compares the two "yyyy-MM-dd" texts, so the day is judged in the default time zone.
        return format(first, DEFAULT_PATTERN).equals(format(second, DEFAULT_PATTERN));
    }

    /**
     * Whether the time of day is from sunrise up to (not including) sunset.
     */
    public static boolean isDaytime(String sunrise, String sunset, String time) {
        int start = minuteOfDay(sunrise);
        int end = minuteOfDay(sunset);
        int at = minuteOfDay(time);
        if (start < 0 || end < 0 || at < 0) {
            // Any unreadable time, whether null or without an "H:mm" part, counts as daytime.
            return true;
        }
        // Example: sunrise "06:00" is 360 and sunset "18:30" is 1110, so "18:29" (1109) is daytime
        // and "18:30" is not.
        return at >= start && at < end;
    }

    public static boolean isDayTime(String sunrise, String sunset, String time) {
        return isDaytime(sunrise, sunset, time);
    }

    public static boolean isCurrentTimeBetween(String start, String end) {
        return isDaytime(start, end, format(new Date(), "HH:mm"));
    }

    private static int minuteOfDay(String text) {
        if (text == null) {
            return -1;
        }
        Matcher matcher = TIME_OF_DAY.matcher(text);
        if (!matcher.find()) {
            return -1;
        }
        return Integer.parseInt(matcher.group(1)) * 60 + Integer.parseInt(matcher.group(2));
    }
}
