package com.selvenor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses dates; times are milliseconds unless a method says otherwise.
 */
public class DateUtil {

    public static String formatDate(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String format(long millis, SimpleDateFormat format) {
        return formatDate(millis, format);
    }

    public static String formatCurrentDate(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String formatToday(SimpleDateFormat format) {
        return formatCurrentDate(format);
    }

    public static String getCurrentDate(SimpleDateFormat format) {
        return formatCurrentDate(format);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Formats a time given as text in seconds, e.g. "1765000000".
     */
    public static String formatTimestamp(String seconds) {
        return formatDate(Long.parseLong(seconds) * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
    }

    /**
     * Parses a date written as yyyyMMdd; 0 when it cannot be read.
     */
    public static long parseDate(String date) {
        return parseDate(date, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
    }

    public static long parseDateToMillis(String date) {
        return parseDate(date);
    }

    /**
     * Parses a date written as yyyy-MM-dd; 0 when it cannot be read.
     */
    public static long dateToMillis(String date) {
        return parseDate(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    public static long parseDate(String date, SimpleDateFormat format) {
        try {
            return format.parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
