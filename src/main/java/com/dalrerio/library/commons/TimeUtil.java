package com.dalrerio.library.commons;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for display. The String methods read server dates such as
 * "2024-01-31 08:05:09", "2024-01-31T08:05:09.123", "2024-01-31 08:05", "2024-01-31" or the same
 * with "/" and reformat them. Null or blank input gives "", and text that is not a date is
 * returned unchanged.
 */
public class TimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHM = "yyyy-MM-dd HH:mm";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Tries the longest pattern first, so "2024-01-31 08:05" keeps its time. Gives null when no
     * pattern reads the text.
     */
    private static Date parse(String s) {
        String text = s.trim().replace('T', ' ').replace('/', '-');
        for (String pattern : new String[]{YMDHMS, YMDHM, YMD}) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            sdf.setLenient(false);
            Date date = sdf.parse(text, new ParsePosition(0));
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    private static String reformat(String s, String pattern) {
        if (StringUtils.isNullOrWhiteSpace(s)) {
            return "";
        }
        Date date = parse(s);
        return date == null ? s : format(date, pattern);
    }

    /**
     * yyyy-MM-dd
     */
    public static String dateFormat(Date date) {
        return format(date, YMD);
    }

    /**
     * A server date reformatted as yyyy-MM-dd.
     */
    public static String dateFormat(String date) {
        return reformat(date, YMD);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String dateMinuteFormat(Date date) {
        return format(date, YMDHM);
    }

    /**
     * A server date reformatted as yyyy-MM-dd HH:mm.
     */
    public static String dateMinuteFormat(String date) {
        return reformat(date, YMDHM);
    }

    /**
     * "2024-01-31 08:05:09" gives "2024-01-31".
     */
    public static String dateFormatYMDHMStoYMD(String date) {
        return reformat(date, YMD);
    }

    /**
     * "2024-01-31 08:05:09" gives "2024-01-31 08:05".
     */
    public static String dateFormatYMDHMStoYMDHM(String date) {
        return reformat(date, YMDHM);
    }

    /**
     * Both ends as yyyy-MM-dd with the separator between, spaced: "2024-01-01 至 2024-01-31".
     */
    public static String dateRangeFormat2(String start, String end, String separator) {
        return dateFormat(start) + " " + separator + " " + dateFormat(end);
    }

    /**
     * The date moved by whole calendar months (negative goes back); the given date is not
     * changed. A day past the end of the target month is clamped to its last day.
     */
    public static Date addMonths(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }
}
