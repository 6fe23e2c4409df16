/*
 * Checks the text RelativeDateFormat builds for a time today, yesterday or in another year. It
 * also checks how a pattern given to the constructor wraps that text.
 */
package com.solretro.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import org.junit.Test;

import java.util.Calendar;

public class RelativeDateFormatTest {

    /**
     * Keeps today's date and the current seconds; only the hour and minute are set.
     */
    private static Calendar todayAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    @Test
    public void todayShowsPeriodAndClock() {
        assertEquals("下午 13:05", new RelativeDateFormat().format(todayAt(13, 5).getTime()));
        assertEquals("中午 12:30", new RelativeDateFormat().format(todayAt(12, 30).getTime()));
        assertEquals("凌晨 05:00", new RelativeDateFormat().format(todayAt(5, 0).getTime()));
    }

    @Test
    public void yesterdayIsNamed() {
        Calendar yesterday = todayAt(20, 0);
        // The test is skipped on the first of a month, so the day before never lies in another
        // month.
        assumeTrue(yesterday.get(Calendar.DAY_OF_MONTH) > 1);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("昨天 晚上 20:00", new RelativeDateFormat().format(yesterday.getTime()));
    }

    @Test
    public void anotherYearShowsTheFullDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2001, Calendar.MARCH, 4, 8, 6);
        assertEquals("2001年3月4日 早上 08:06", new RelativeDateFormat().format(calendar.getTime()));
    }

    @Test
    public void formatWrapsTheText() {
        // The relative text takes the place of %s.
        assertEquals("(下午 13:05)", new RelativeDateFormat("(%s)").format(todayAt(13, 5).getTime()));
    }
}
