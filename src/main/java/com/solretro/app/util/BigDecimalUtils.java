package com.solretro.app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class BigDecimalUtils {

    private static final String DEFAULT_FORMAT = "0.00";

    /**
     * Number of fraction digits that divide(v1, v2) keeps when the quotient does not terminate.
     */
    private static final int DEFAULT_SCALE = 10;

    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat(DEFAULT_FORMAT);

    private BigDecimalUtils() {

    }

    /**
     * 转为BigDecimal类型
     *
     * @param value 需要转换的值
     * @return 转换后的BigDecimal
     */
    public static BigDecimal toBigDecimal(Object value) {
        // The value goes through its string form and is parsed as a double, so null or non-numeric
        // input throws NumberFormatException.
        return BigDecimal.valueOf(Double.valueOf(String.valueOf(value)));
    }

    /**
     * 格式化数字
     *
     * @param value   需要格式化的值
     * @param pattern 格式模式  例如: #,##0.00
     * @return 格式化后的字符串
     */
    public static String format(Object value, String pattern) {
        // A null pattern falls back to "0.00", so format(3.14159, null) gives "3.14".
        if (pattern == null) {
            pattern = DEFAULT_FORMAT;
        }
        return (new DecimalFormat(pattern)).format(BigDecimal.valueOf(Double.valueOf(String.valueOf(value))));
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Building from Double.toString keeps the printed decimal value. For example, add(0.1,
        // 0.2) gives 0.3, while plain double addition gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static double subtract(String v1, double v2) {
        return subtract(Double.parseDouble(v1), v2);
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }


    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double divide(double v1, double v2) {
        return divide(v1, v2, DEFAULT_SCALE);
    }


    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divide(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up at scale places: divide(2, 3, 2) gives 0.67. A zero divisor throws
        // ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        // Dividing by 1 with a scale only rounds, so round(2.345, 2) gives 2.35.
        return b.divide(new BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 将比例转换为百分数字符串
     *
     * @param fraction    最多保留的小数位数
     * @param numerator   分子
     * @param denominator 分母
     * @return 百分数字符串（不含%）
     */
    public static String percentage(int fraction, int numerator, int denominator) {
        //百分比share/total
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(fraction);
        // This is float division, so a zero denominator gives Infinity or NaN instead of throwing.
        // With '.' as the decimal point, percentage(2, 1, 3) gives "33.33".
        float percentage = ((float) numerator / denominator) * 100;
        return format.format(percentage);
    }
}
