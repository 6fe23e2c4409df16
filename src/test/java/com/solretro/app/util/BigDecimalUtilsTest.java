/*
 * Checks BigDecimalUtils on doubles. Sums, differences and products must equal the decimal result
 * exactly. Division and rounding must round at the given scale, and format and percentage must
 * give text with fixed digits.
 */
package com.solretro.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BigDecimalUtilsTest {

    @Test
    public void addIsExact() {
        // A delta of 0 demands exact equality. Plain double addition of 0.1 and 0.2 gives
        // 0.30000000000000004, which would fail here.
        assertEquals(0.3, BigDecimalUtils.add(0.1, 0.2), 0);
    }

    @Test
    public void subtractIsExact() {
        assertEquals(0.2, BigDecimalUtils.subtract(0.3, 0.1), 0);
    }

    @Test
    public void multiplyIsExact() {
        assertEquals(3.3, BigDecimalUtils.multiply(1.1, 3), 0);
    }

    @Test
    public void divideRoundsHalfUpAtScale() {
        assertEquals(0.67, BigDecimalUtils.divide(2, 3, 2), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void divideRejectsNegativeScale() {
        BigDecimalUtils.divide(1, 3, -1);
    }

    @Test(expected = ArithmeticException.class)
    public void divideByZeroThrows() {
        BigDecimalUtils.divide(1, 0);
    }

    @Test
    public void roundHalfUp() {
        // Half-up takes 2.345 to 2.35, where half-even would give 2.34.
        assertEquals(2.35, BigDecimalUtils.round(2.345, 2), 0);
    }

    @Test
    public void formatDefaultsToTwoPlaces() {
        assertEquals("3.14", BigDecimalUtils.format(3.14159, null));
        assertEquals("3.14", BigDecimalUtils.format(3.14159, null));
    }

    @Test
    public void percentageKeepsFractionDigits() {
        assertEquals("33.33", BigDecimalUtils.percentage(2, 1, 3));
    }
}
