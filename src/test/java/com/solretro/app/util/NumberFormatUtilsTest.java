/*
 * Checks the rounding modes of NumberFormatUtils and how it handles null input.
 */
package com.solretro.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatUtilsTest {

    @Test
    public void formatNumberRoundsHalfEven() {
        // 2.5 lies halfway, so half-even picks the even 2; half-up would give 3.
        assertEquals("2", NumberFormatUtils.formatNumber(2.5, "0"));
    }

    @Test
    public void nullPriceGivesEmptyTextAndZero() {
        assertEquals("", NumberFormatUtils.formatNumber(null, "0.00"));
        assertEquals(0, NumberFormatUtils.formatToInt(null, "0"));
    }

    @Test
    public void formatToIntReadsGroupedDigits() {
        assertEquals(1234, NumberFormatUtils.formatToInt(1234, "#,###"));
    }

    @Test
    public void formatToRoundedDoubleRoundsHalfUp() {
        // 2.25 is exactly halfway in binary, so half-up gives 2.3 where half-even would give 2.2.
        assertEquals(2.3, NumberFormatUtils.formatToRoundedDouble(2.25, "0.0"), 0);
    }
}
