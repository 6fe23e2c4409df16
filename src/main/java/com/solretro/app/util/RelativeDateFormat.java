/*
 * Formats a date with SimpleDateFormat under a three-part "year date time" pattern in the China
 * locale. It then splits that output on spaces and rebuilds it by distance from today: only the
 * time for today, a yesterday or day-before word, a weekday name within the same week, month and
 * day otherwise, and the year only for another year. The rebuilt text is finally passed through
 * mFormat as a String.format template.
 */
package com.solretro.app.util;

import android.support.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 按与当前日期的远近输出相对日期，例如“昨天 下午 13:00”
 */
public class RelativeDateFormat extends SimpleDateFormat {
    private static Locale LOCALE = Locale.CHINA;
    private static String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static String[] PERIOD_NAMES = {"中午", "凌晨", "早上", "下午", "晚上"};

    private String mFormat = "%s";

    public RelativeDateFormat(final String year, String date, String time) {
        // The three parts are joined by single spaces. format later splits on spaces and reads
        // exactly sections 0 to 2, so a part that contains a space would shift the sections.
        super(String.format(LOCALE, "%s %s %s", year, date, time), LOCALE);
    }

    public RelativeDateFormat() {
        // Uses "%s" as the output template, which leaves the rebuilt text unchanged.
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    public RelativeDateFormat(String format) {
        this();
        mFormat = format;
    }

    public RelativeDateFormat(String format, String year, String date, String time) {
        this(year, date, time);
        mFormat = format;
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer buffer, @NonNull FieldPosition position) {
        final StringBuffer result = super.format(date, buffer, position);
        // During super.format, SimpleDateFormat sets this.calendar to the date being formatted, so
        // current holds that date's fields while today holds now.
        final Calendar current = this.calendar, today = Calendar.getInstance();
        int hour = current.get(Calendar.HOUR_OF_DAY);
        final String[] sections = result.toString().split(" ");
        // Hour 12 maps to index 0; other hours map to hour/6+1, so 3 gives 1, 9 gives 2, 15 gives
        // 3 and 20 gives 4.
        final String clock = (hour == 12 ? PERIOD_NAMES[0] : PERIOD_NAMES[hour / 6 + 1]) + " " + sections[2];
        final String dateClock = sections[1] + " " + clock;
        // The year section is placed directly before the date with no space between them.
        final String yearData = sections[0] + dateClock;
        // Clears the whole buffer, including any text the caller put in it before this call.
        result.delete(0, result.length());
        if (today.get(Calendar.YEAR) != current.get(Calendar.YEAR))
            result.append(yearData);
        else if (today.get(Calendar.MONTH) != current.get(Calendar.MONTH))
            result.append(dateClock);
        else
            switch (today.get(Calendar.DAY_OF_MONTH) - current.get(Calendar.DAY_OF_MONTH)) {
                case 0:
                    result.append(clock);
                    break;
                case 1:
                    result.append("昨天 ");
                    result.append(clock);
                    break;
                case 2:
                    result.append("前天 ");
                    result.append(clock);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Three to six days back shows a weekday name only in the same WEEK_OF_MONTH
                    // and not on a Sunday; otherwise it falls back to month and day.
                    if (current.get(Calendar.WEEK_OF_MONTH) != today.get(Calendar.WEEK_OF_MONTH))
                        result.append(dateClock);
                    else if (current.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                        result.append(dateClock);
                    else {
                        result.append(WEEK_NAMES[current.get(Calendar.DAY_OF_WEEK) - 1]);
                        result.append(' ');
                        result.append(clock);
                    }
                    break;
                default:
                    result.append(dateClock);
            }
        // The rebuilt text is appended through mFormat and the first len characters are deleted,
        // leaving only the templated result. For example, "(%s)" wraps the text in parentheses.
        int len = result.length();
        result.append(String.format(LOCALE, mFormat, result.toString()));
        result.delete(0, len);
        return result;
    }
}
