/*
 * Static wrappers that pass their arguments to BigDecimalUtils unchanged. The one exception is
 * add, which sums as BigDecimal and then turns the result into a double for the text.
 */
package com.solretro.app.util;

/**
 * Price and percentage texts, through BigDecimalUtils.
 */
public class PriceFormatter {

    public static String format(Object value, String pattern) {
        return BigDecimalUtils.format(value, pattern);
    }

    /**
     * Exact sum of two amounts, as text.
     */
    public static String add(Object v1, Object v2) {
        // The exact sum becomes a double before String.valueOf, so 0.1 plus 0.2 gives "0.3" and 1
        // plus 2 gives "3.0".
        return String.valueOf(BigDecimalUtils.toBigDecimal(v1).add(BigDecimalUtils.toBigDecimal(v2)).doubleValue());
    }

    public static String percent(int fraction, int numerator, int denominator) {
        return BigDecimalUtils.percentage(fraction, numerator, denominator);
    }

    /**
     * Same call as percent.
     */
    public static String formatPercent(int fraction, int numerator, int denominator) {
        return BigDecimalUtils.percentage(fraction, numerator, denominator);
    }
}
