// Stand-in for the app maker's HTTP API (see WeatherServer): the Chinese calendar its almanac
// endpoints answer from, computed from the sun and moon.
package weatherserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lunar dates, solar terms and ganzhi for Beijing time: new moons by Meeus' formula (ch. 49, main
 * terms), the sun's apparent longitude by his low-precision one (ch. 25). Month 11 holds the
 * winter solstice; in a year of 13 months the first month without a principal term is leap.
 */
public class Almanac {

    static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** A lunar date. */
    public static class Lunar {
        public int year;
        public int month;
        public int day;
        public boolean leap;
        /** days in this lunar month */
        public int length;

        public String monthName() {
            return (leap ? "闰" : "") + MONTHS[month - 1];
        }

        public String dayName() {
            if (day == 10) {
                return "初十";
            }
            if (day == 20) {
                return "二十";
            }
            if (day == 30) {
                return "三十";
            }
            return DAY_TENS[day / 10] + DIGITS[day % 10];
        }
    }

    private static final double SYNODIC = 29.530588861;
    private static final double TROPICAL = 365.2422;
    /** TT minus UT, in days (about 69 s) */
    private static final double DELTA_T = 0.0008;

    /** start day (epoch day) -> {month, leap, lunar year} */
    private final TreeMap<Long, int[]> months = new TreeMap<>();
    private final int firstYear;
    private final int lastYear;

    /** Covers lunar dates from the start of firstYear to the end of lastYear. */
    public Almanac(int firstYear, int lastYear) {
        this.firstYear = firstYear;
        this.lastYear = lastYear;
        for (int y = firstYear; y <= lastYear + 1; y++) {
            addSui(y);
        }
    }

    public static Almanac around(LocalDate date) {
        return new Almanac(date.getYear() - 1, date.getYear() + 2);
    }

    // ---- astronomy ----

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    /** JDE of the new moon of lunation k (k = 0 near 2000-01-06). */
    static double newMoon(long k) {
        double t = k / 1236.85;
        double jde = 2451550.09766 + SYNODIC * k + 0.00015437 * t * t - 0.000000150 * t * t * t;
        double e = 1 - 0.002516 * t - 0.0000074 * t * t;
        double m = 2.5534 + 29.10535670 * k - 0.0000014 * t * t;
        double mp = 201.5643 + 385.81693528 * k + 0.0107582 * t * t + 0.00001238 * t * t * t;
        double f = 160.7108 + 390.67050284 * k - 0.0016118 * t * t - 0.00000227 * t * t * t;
        double om = 124.7746 - 1.56375588 * k + 0.0020672 * t * t;
        return jde - 0.40720 * sin(mp) + 0.17241 * e * sin(m) + 0.01608 * sin(2 * mp) + 0.01039 * sin(2 * f)
                + 0.00739 * e * sin(mp - m) - 0.00514 * e * sin(mp + m) + 0.00208 * e * e * sin(2 * m)
                - 0.00111 * sin(mp - 2 * f) - 0.00057 * sin(mp + 2 * f) + 0.00056 * e * sin(2 * mp + m)
                - 0.00042 * sin(3 * mp) + 0.00042 * e * sin(m + 2 * f) + 0.00038 * e * sin(m - 2 * f)
                - 0.00024 * e * sin(2 * mp - m) - 0.00017 * sin(om);
    }

    /** The sun's apparent longitude (degrees) at a JDE. */
    static double sunLongitude(double jde) {
        double t = (jde - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = 357.52911 + 35999.05029 * t - 0.0001537 * t * t;
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * sin(m) + (0.019993 - 0.000101 * t) * sin(2 * m) + 0.000289 * sin(3 * m);
        double lambda = l0 + c - 0.00569 - 0.00478 * sin(125.04 - 1934.136 * t);
        return ((lambda % 360) + 360) % 360;
    }

    /** JDE when the sun reaches a longitude, starting near a guess. */
    static double sunReaches(double degrees, double guess) {
        double jde = guess;
        for (int i = 0; i < 8; i++) {
            double diff = degrees - sunLongitude(jde);
            diff = ((diff + 540) % 360) - 180;
            jde += diff * TROPICAL / 360;
        }
        return jde;
    }

    /** The Beijing-time epoch day of a JDE. */
    static long epochDay(double jde) {
        return (long) Math.floor(jde - DELTA_T + 0.5 + 8.0 / 24) - 2440588;
    }

    /** The epoch day of a solar term of a Gregorian year (index into TERMS, 0 = the spring equinox). */
    public static long term(int year, int index) {
        double equinox = 2451623.81 + TROPICAL * (year - 2000);
        int degrees = index * 15;
        double guess = equinox + (index >= 19 ? degrees - 360 : degrees) * TROPICAL / 360;
        return epochDay(sunReaches(degrees, guess));
    }

    /** The 24 terms of a Gregorian year in date order: epoch day -> name. */
    public static Map<Long, String> terms(int year) {
        Map<Long, String> map = new TreeMap<>();
        for (int i = 0; i < 24; i++) {
            map.put(term(year, i), TERMS[i]);
        }
        return map;
    }

    /** Epoch day of the new moon starting the month that holds the given day. */
    private static long monthStartOn(long day) {
        long k = (long) Math.floor((day + 2440588 - 2451550.1) / SYNODIC) + 1;
        while (epochDay(newMoon(k)) > day) {
            k--;
        }
        return k;
    }

    /** Adds the months from month 11 of year y-1 up to month 11 of year y. */
    private void addSui(int y) {
        long solstice = term(y - 1, 18);
        long nextSolstice = term(y, 18);
        long k = monthStartOn(solstice);
        long kEnd = monthStartOn(nextSolstice);
        boolean leapYear = kEnd - k == 13;
        boolean leapUsed = false;
        boolean newYear = false;
        int month = 11;
        for (long i = k; i < kEnd; i++) {
            long start = epochDay(newMoon(i));
            long end = epochDay(newMoon(i + 1));
            boolean leap = false;
            if (leapYear && !leapUsed && i > k && !hasPrincipalTerm(start, end)) {
                leap = true;
                leapUsed = true;
            } else if (i > k) {
                month = month % 12 + 1;
            }
            // months 11 and 12 before the first month belong to the lunar year before
            newYear |= month == 1;
            months.put(start, new int[]{month, leap ? 1 : 0, newYear ? y : y - 1});
        }
    }

    private static boolean hasPrincipalTerm(long start, long end) {
        LocalDate from = LocalDate.ofEpochDay(start);
        for (int year = from.getYear(); year <= from.getYear() + 1; year++) {
            for (int i = 0; i < 24; i += 2) {
                long day = term(year, i);
                if (day >= start && day < end) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- lunar dates ----

    public Lunar lunar(LocalDate date) {
        long day = date.toEpochDay();
        Map.Entry<Long, int[]> month = months.floorEntry(day);
        Map.Entry<Long, int[]> next = months.higherEntry(day);
        if (month == null || next == null) {
            throw new IllegalArgumentException(date + " is outside " + firstYear + "-" + lastYear);
        }
        Lunar lunar = new Lunar();
        lunar.month = month.getValue()[0];
        lunar.leap = month.getValue()[1] == 1;
        lunar.year = month.getValue()[2];
        lunar.day = (int) (day - month.getKey()) + 1;
        lunar.length = (int) (next.getKey() - month.getKey());
        return lunar;
    }

    /** The Gregorian date of a (non-leap) lunar month and day of a lunar year; day 0 = the month's last day. */
    public LocalDate solar(int lunarYear, int month, int day) {
        List<Long> starts = new ArrayList<>(months.keySet());
        for (int i = 0; i + 1 < starts.size(); i++) {
            int[] m = months.get(starts.get(i));
            if (m[2] == lunarYear && m[0] == month && m[1] == 0) {
                long start = starts.get(i);
                long length = starts.get(i + 1) - start;
                return LocalDate.ofEpochDay(day <= 0 ? start + length - 1 : start + Math.min(day, length) - 1);
            }
        }
        throw new IllegalArgumentException("no lunar month " + month + " in " + lunarYear);
    }

    // ---- ganzhi ----

    static String ganzhi(long index) {
        int i = (int) Math.floorMod(index, 60L);
        return STEMS[i % 10] + BRANCHES[i % 12];
    }

    /** The day's ganzhi index (0 = 甲子). */
    static long dayIndex(LocalDate date) {
        return date.toEpochDay() + 2440588 - 11;
    }

    public static String yearGanzhi(int lunarYear) {
        return ganzhi(lunarYear - 4);
    }

    public static String zodiac(int lunarYear) {
        return ZODIAC[Math.floorMod(lunarYear - 4, 12)];
    }

    /** The solar month's branch index (寅 = 2 from 立春) and its ganzhi. */
    public static int monthBranch(LocalDate date) {
        int year = date.getYear();
        long day = date.toEpochDay();
        // the 节 that open months: 小寒 (丑), 立春 (寅), 惊蛰 (卯) ... 大雪 (子)
        int[] openers = {19, 21, 23, 1, 3, 5, 7, 9, 11, 13, 15, 17};
        int branch = 0; // 子 from 大雪 of the year before
        for (int i = 0; i < openers.length; i++) {
            if (day >= term(year, openers[i])) {
                branch = (i + 1) % 12;
            }
        }
        return branch;
    }

    public static String monthGanzhi(LocalDate date) {
        int branch = monthBranch(date);
        // the solar year turns at 立春
        int solarYear = date.toEpochDay() >= term(date.getYear(), 21) ? date.getYear() : date.getYear() - 1;
        int yearStem = Math.floorMod(solarYear - 4, 10);
        int monthsFromYin = Math.floorMod(branch - 2, 12);
        int stem = (yearStem * 2 + 2 + monthsFromYin) % 10;
        return STEMS[stem] + BRANCHES[branch];
    }

    public static String dayGanzhi(LocalDate date) {
        return ganzhi(dayIndex(date));
    }

    /** The day's officer of the twelve (建除十二神), 0 = 建: the day branch counted from the month branch. */
    public static int officer(LocalDate date) {
        return Math.floorMod((int) Math.floorMod(dayIndex(date), 12L) - monthBranch(date), 12);
    }
}
