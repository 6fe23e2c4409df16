/*
 * Passes a millisecond time and a format to DateUtil.format, which formats through formatDate.
 */
package com.selvenor.util;

import java.text.SimpleDateFormat;

/**
 * Formats a time in milliseconds, as DateUtil does.
 */
public class DateFormatUtil {

    public static String format(long millis, SimpleDateFormat format) {
        return DateUtil.format(millis, format);
    }
}
