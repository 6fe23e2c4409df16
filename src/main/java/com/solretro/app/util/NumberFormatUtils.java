package com.solretro.app.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 货币格式化工具
 */
public class NumberFormatUtils {

    /**
     * Rounds to two places in the default locale, e.g. 3.14159 gives "3.14". Some locales use a
     * comma separator.
     */
    public static String formatTwoDecimals(double price) {

       return String.format("%.2f", price);
    }

    /**
     * 把 Number 转成 String
     *
     * @param price   Number
     * @param pattern String 格式
     * @return String
     */
    public static String formatNumber(Object price, String pattern) {
        String result = "";
        if (price != null) {
            // DecimalFormat rounds HALF_EVEN by default, e.g. pattern "0" turns 2.5 into "2". A
            // null price gives "".
            DecimalFormat df = new DecimalFormat(pattern);
            result = df.format(price);
        }
        return result;
    }

    /**
     * 格式化成带格式的Int
     *
     * @param price   Number
     * @param pattern String 格式
     */
    public static int formatToInt(Object price, String pattern) {
        int result = 0;
        if (price != null) {
            // Grouping is left out, e.g. "#,###" on 1234 gives 1234. A null price gives 0.
            DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
            df.setGroupingUsed(false);
            result = Integer.valueOf(df.format(price));
        }
        return result;
    }


    /**
     * 格式化成带格式的double类型
     *
     * @param price   Number
     * @param pattern String 格式
     * @return double
     */
    public static double formatToRoundedDouble(Object price, String pattern) {
        double result = 0;
        if (price != null) {
            DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
            df.setGroupingUsed(false);
            // Rounds HALF_UP here, e.g. pattern "0.0" turns 2.25 into 2.3.
            df.setRoundingMode(RoundingMode.HALF_UP);
            result = Double.valueOf(df.format(price));
        }
        return result;
    }

}
