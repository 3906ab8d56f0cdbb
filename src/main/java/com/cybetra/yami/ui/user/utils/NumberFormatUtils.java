/*
 * Static helpers for turning text into numbers and numbers into display text. The parse helpers
 * return 0 instead of throwing. The formatters write numbers with thousands separators, fixed
 * decimals, or units of ten thousand (万 or w), hundred million (亿), and k, m or b. Several string
 * formatters pick the unit from the length of the floored integer text rather than by comparing
 * values, so a minus sign counts as a character. The trailing alias methods map the names other
 * screens call onto these formatters. DecimalFormat is not thread-safe, so the shared static
 * formats assume calls come from one thread.
 */
package com.cybetra.yami.ui.user.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    /**
     * This pattern has no grouping separator: 1234.567 gives "1234.57", using DecimalFormat's
     * default half-even rounding.
     */
    private static DecimalFormat thousandsFormat = new DecimalFormat("#0.00");
    private static DecimalFormat oneDecimalFormat = new DecimalFormat("#0.0");
    private static DecimalFormat integerFormat = new DecimalFormat("#0");
    /**
     * Shared by formatWanShort and formatYiWanShort, which both set it to FLOOR. Until one of them
     * has run, it rounds half-even.
     */
    private static DecimalFormat wanDecimalFormat = new DecimalFormat("#0.0");
    /**
     * One 亿 is 100,000,000. Only formatLongYiWan uses it.
     */
    private static int YI_THRESHOLD = 100000000;

    /**
     * 格式化千分位
     */
    public static String formatThousands(String value) {
        // Rounds half-even to a whole number and groups by threes: "1234567.6" gives "1,234,568".
        // Unparsable text throws NumberFormatException, and null throws NullPointerException.
        return new DecimalFormat(",###").format(Double.parseDouble(value));
    }

    /**
     * 保留两位小数并去除尾部的零
     */
    public static String formatTwoDecimalsTrimmed(double value) {
        // Rounds to 4 places and keeps 2 to 4 decimals: 1.5 becomes "1.50", 1.23456 becomes
        // "1.2346", 3.0 becomes "3.00". Values from 1e7 up are written out in full,
        // e.g. "10000000.00".
        String result = "0.00";
        try {
            value = roundDouble(value, 4);
            // BigDecimal.valueOf goes through Double.toString, and toPlainString removes exponent
            // notation, so 2.5 splits into "2" and "5".
            String[] parts = BigDecimal.valueOf(value).toPlainString().split("\\.");
            if (parts.length == 2) {
                String decimal = parts[1];

                while (decimal.endsWith("0")) {
                    decimal = decimal.substring(0, decimal.length() - 1);
                }
                if (TextUtils.isEmpty(decimal)) {
                    result = parts[0] + ".00";
                } else {
                    if (decimal.length() >= 2) {
                        result = parts[0] + "." + decimal;
                    } else if (decimal.length() == 1) {
                        result = parts[0] + "." + decimal + "0";
                    }
                }
            } else {
                result = parts[0] + ".00";
            }
        } catch (Exception e) {
            // NaN and infinity make BigDecimal.valueOf throw, and those cases end here as "0.00".
            return "0.00";
        }
        return result;
    }


    /**
     * 保留一位小数
     */
    public static String formatOneDecimal(double value) {
        try {
            // Rounds half-even to one decimal: 0.25 gives "0.2" and 0.35 gives "0.4" or nearby
            // depending on its binary value. Stick to exact halves like 0.25 when testing.
            return oneDecimalFormat.format(value);
        } catch (Exception e) {
            return "0.0";
        }
    }

    /**
     * 保留两位小数
     */
    public static String formatTwoDecimal(double value) {
        try {
            return thousandsFormat.format(value);
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 保留整数部分
     */
    public static String formatInteger(double value) {
        try {
            // Rounds half-even: 2.5 gives "2" and 3.5 gives "4".
            return integerFormat.format(value);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 将字符串转换为四舍五入的 double 值
     */
    public static double parseRoundedDouble(String value) {
        double result = 0;
        try {
            // Rounds half-up to 4 decimals, so "1.23455" gives 1.2346. Null or unparsable text
            // gives 0.
            result = roundDouble(Double.parseDouble(value), 4);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 将字符串转换为四舍五入的 float 值
     */
    public static float parseRoundedFloat(String value) {
        float result = 0;
        try {
            result = roundFloat(Float.parseFloat(value), 4);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 格式化为一位小数字符串
     */
    public static String formatOneDecimalString(String value) {
        try {
            // Parse failures, null included, give "0.0". Otherwise this matches formatOneDecimal.
            return oneDecimalFormat.format(Double.parseDouble(value));
        } catch (Exception e) {
            return "0.0";
        }
    }

    /**
     * 格式化为两位小数字符串
     */
    public static String formatTwoDecimalString(String value) {
        try {
            // Parse failures give "0.00". Otherwise there is no grouping, as in formatTwoDecimal.
            return thousandsFormat.format(Double.parseDouble(value));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 安全转换为 int
     */
    public static int parseIntSafe(String value) {
        int result = 0;
        try {
            // Text that is not a plain int falls back to double parsing and truncates toward zero:
            // "12.9" gives 12 and "-3.7" gives -3. Out-of-range values clamp through the cast, so
            // "3000000000" gives Integer.MAX_VALUE.
            result = Integer.parseInt(value);
        } catch (Exception e) {
            try {
                result = (int) Double.parseDouble(value);
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * 格式化为整数字符串
     */
    public static String formatIntegerString(String value) {
        String result = "0";
        try {
            // Unparsable text keeps "0". Otherwise rounding is half-even, as in formatInteger.
            result = integerFormat.format(Double.parseDouble(value));
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 安全转换为 long
     */
    public static long parseLongLenient(String value) {
        long result = 0L;
        try {
            // Uses the same fallback as parseIntSafe: "7.8" gives 7, and "NaN" gives 0 because
            // casting NaN to long yields 0.
            result = Long.parseLong(value);
        } catch (Exception e) {
            try {
                result = (long) Double.parseDouble(value);
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * 格式化计数（万单位）
     */
    public static String formatCountWithWan(String value) {
        // Decided by string length, not by value. 7 or more characters, including any sign or dot,
        // use 万. "12345678" gives "1,234.6万". Only NumberFormatException is caught.
        String result = "-";
        try {
            if (!TextUtils.isEmpty(value)) {
                // Null or empty text returns "-". Because length decides, "12345.6" (7 characters)
                // gives "1.2万", while "999999" gives "999,999".
                if (value.length() < 7) {
                    result = new DecimalFormat(",###").format(Double.parseDouble(value));
                } else if (value.length() >= 7) {
                    result = new DecimalFormat("#,###.0").format(Double.parseDouble(value) / 10000) + "万";
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式化万单位（简短）
     */
    public static String formatWanShort(String value) {
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        // The floored integer text picks the unit, and its minus sign counts toward the length:
        // "-1234" has 5 characters and gives "-0.2w". Nothing is caught, so null or unparsable
        // text throws.
        String result = df.format(Double.parseDouble(value));
        long longValue = Long.parseLong(result);

        if (result.length() >= 5) {
            wanDecimalFormat.setRoundingMode(RoundingMode.FLOOR);
            // FLOOR truncates the one-decimal 万 figure: 12399 gives "1.2w".
            return wanDecimalFormat.format(longValue / 10000.0) + "w";
        } else {
            // Below five characters the original value is reformatted with half-even rounding, not
            // floored: "999.6" gives "1000".
            return new DecimalFormat("#0").format(Double.parseDouble(value));
        }
    }

    /**
     * 格式化亿万单位
     */
    public static String formatYiWanShort(String value) {
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        String result = df.format(Double.parseDouble(value));
        long longValue = Long.parseLong(result);

        // Nine or more characters use 亿, rounded half-even through formatOneDecimal. Seven or
        // eight use floored w. Anything shorter stays whole. "123456789" gives "1.2亿", "1234567"
        // gives "123.4w", and "54321" gives "54321".
        if (result.length() >= 9) {
            return formatOneDecimal(longValue / 100000000.0) + "亿";
        } else if (result.length() >= 7) {
            wanDecimalFormat.setRoundingMode(RoundingMode.FLOOR);
            return wanDecimalFormat.format(longValue / 10000.0) + "w";
        } else {
            return new DecimalFormat("#0").format(Double.parseDouble(value));
        }
    }

    /**
     * 安全转换为 long，失败返回 0
     */
    public static long parseLongOrZero(String value) {
        long result = 0L;
        try {
            // Unlike parseLongLenient there is no decimal fallback, so "7.5" gives 0.
            result = Long.parseLong(value);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 四舍五入取整并限制在 5-15 范围（0 保持为 0）
     */
    public static String clampRoundedValue(String value) {
        String result = value;
        try {
            // Math.round rounds half up. "0.4" stays 0, "0.5" becomes 1 and is raised to 5, "-3"
            // is also raised to 5, and "20.2" becomes 15.
            int intValue = Math.round(Float.parseFloat(value));
            if (intValue == 0) {
                intValue = 0;
            } else if (intValue < 5) {
                intValue = 5;
            } else if (intValue > 15) {
                intValue = 15;
            }
            result = "" + intValue;
        } catch (Exception e) {
            // Unparsable text is returned unchanged, and only null becomes "0".
            if (result == null) {
                result = "0";
            }
        }
        return result;
    }

    /**
     * 格式化 int 类型（万单位）
     */
    public static String formatIntCompact(int value) {
        BigDecimal decimal1 = null;
        BigDecimal decimal2 = null;
        String result = "";

        // Values below 100000, negatives included, stay plain. From 100000 up the value is divided
        // by 10000 and truncated with no unit appended: 123456 gives "12".
        if (value < 100000) {
            result = value + "";
        } else {
            decimal2 = new BigDecimal("10000");
            decimal1 = new BigDecimal(value).divide(decimal2);
            DecimalFormat df = new DecimalFormat("0");
            df.setRoundingMode(RoundingMode.DOWN);
            result = df.format(decimal1);
        }
        return result;
    }

    /**
     * 中文单位格式化（亿、千万、万）
     */
    public static String formatChineseUnits(String value) {
        String result = "";
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        result = df.format(Double.parseDouble(value));
        // Drops whole digits from the floored text: "123456789" gives "1亿", "12345678" gives
        // "1千万", "1234567" gives "123万", and "1234" stays "1234". Unparsable text throws
        // NumberFormatException.
        if (result.length() >= 9) {
            result = result.substring(0, result.length() - 8) + "亿";
        } else if (result.length() >= 8) {
            result = result.substring(0, result.length() - 7) + "千万";
        } else if (result.length() >= 5) {
            result = result.substring(0, result.length() - 4) + "万";
        }
        return result;
    }

    /**
     * 解析为 double（去除小数部分尾部的零）
     */
    public static double parseDoubleStripZeros(String value) {
        double result = 0;
        try {
            // Stripping zeros keeps the value: "1.500" gives 1.5. Text without a dot goes through
            // parseRoundedDouble, so "3000000000" gives 3.0E9.
            String[] parts = value.split("\\.");
            // Only the first two dot-separated pieces are used, so "1.50.7" gives 1.5. ".5" splits
            // into "" and "5" and parses as 0.5. Null is caught and gives 0.
            if (parts.length > 1) {
                String decimal = parts[1];
                while (decimal.endsWith("0")) {
                    decimal = decimal.substring(0, decimal.length() - 1);
                }
                result = parseRoundedDouble(parts[0] + "." + decimal);
            } else {
                result = parseRoundedDouble(value);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Double 转整数（远离零方向进位）
     */
    public static int roundToInt(double value) {
        // Rounds away from zero: 2.1 gives 3 and -2.1 gives -3. intValue keeps only the low 32
        // bits, so values beyond int range are not clamped.
        return BigDecimal.valueOf(value)
            .setScale(0, BigDecimal.ROUND_UP)
            .intValue();
    }

    /**
     * long 格式化（w单位）
     */
    public static String formatLongWan(long value) {
        String result = "";
        if (value < 10000) {
            result = value + "";
        } else {
            BigDecimal decimal1 = new BigDecimal(value);
            BigDecimal decimal2 = new BigDecimal("10000");
            BigDecimal dividedValue = decimal1.divide(decimal2);
            // The exact quotient is truncated to at most one decimal: 12345 gives "1.2w" and 20000
            // gives "2w". Negatives stay plain.
            DecimalFormat df = new DecimalFormat("0.#");
            df.setRoundingMode(RoundingMode.DOWN);
            result = df.format(dividedValue) + "w";
        }
        return result;
    }

    /**
     * long 格式化（k、m、b单位）
     */
    public static String formatLongKMB(long value) {
        BigDecimal decimal1 = new BigDecimal(value);
        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);
        String result = "";

        // Each unit truncates to two decimals, and the b unit divides by 100000000: 1500 gives
        // "1.50k", 999999 gives "999.99k", 1000000 gives "1.00m", and 250000000 gives "2.50b".
        // Negatives stay plain.
        if (value < 1000) {
            result = value + "";
        } else if (value >= 1000 && value < 1000000) {
            BigDecimal decimal2 = new BigDecimal("1000");
            BigDecimal dividedValue = decimal1.divide(decimal2);
            result = df.format(dividedValue) + "k";
        } else if (value >= 1000000 && value < 100000000) {
            BigDecimal decimal2 = new BigDecimal("1000000");
            BigDecimal dividedValue = decimal1.divide(decimal2);
            result = df.format(dividedValue) + "m";
        } else if (value >= 100000000) {
            BigDecimal decimal2 = new BigDecimal("100000000");
            BigDecimal dividedValue = decimal1.divide(decimal2);
            result = df.format(dividedValue) + "b";
        }
        return result;
    }

    /**
     * 格式化万单位（double）
     */
    public static String formatWanDouble(double value) {
        String result = "";
        // Both branches use Double's own text: 123456789 gives "12345.0万", 5 gives "5.0", and
        // 50000000 gives "5.0E7".
        if (value > 100000000) {
            result = Math.floor(value / 10000) + "万";
        } else {
            result = value + "";
        }
        return result;
    }

    /**
     * long 格式化（w单位，带符号）
     */
    public static String formatLongWanSigned(long value) {
        String result = "";
        if (value >= 10000) {
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = BigDecimal.valueOf(10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            // ROUND_DOWN truncates toward zero, and the result passes through double. 20000 gives
            // "2.0w", 15678 gives "1.5w", -15678 gives "-1.5w", and values from 10^11 print in
            // exponent form, such as "1.0E7w".
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_DOWN);
            String scaledString = scaledValue.toString();
            double doubleValue = Double.parseDouble(scaledString);
            if (!TextUtils.isEmpty(scaledString)) {
                result = doubleValue + "w";
            }
        } else if (value <= -10000) {
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = BigDecimal.valueOf(10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_DOWN);
            String scaledString = scaledValue.toString();
            double doubleValue = Double.parseDouble(scaledString);
            if (!TextUtils.isEmpty(scaledString)) {
                result = doubleValue + "w";
            }
        } else {
            result = value + "";
        }
        return result;
    }

    /**
     * Double 四舍五入
     */
    public static double roundDouble(double value, int scale) {
        // BigDecimal.valueOf goes through Double.toString, so roundDouble(1.005, 2) rounds the
        // decimal text 1.005 half-up to 1.01.
        return BigDecimal.valueOf(value)
            .setScale(scale, BigDecimal.ROUND_HALF_UP)
            .doubleValue();
    }

    /**
     * 格式化中文单位（亿）
     */
    public static String formatChineseUnitsYi(String value) {
        String result = "";
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        result = df.format(Double.parseDouble(value));
        double longValue = Long.parseLong(result);

        // Nine or more characters use 亿 and eight use w, both rounded half-even to one decimal.
        // Shorter text is grouped: "123456789" gives "1.2亿", "12345678" gives "1234.6w", and
        // "1234567" gives "1,234,567".
        if (result.length() >= 9) {
            return formatOneDecimal(longValue / 100000000.0) + "亿";
        } else if (result.length() >= 8) {
            return formatOneDecimal(longValue / 10000.0) + "w";
        } else {
            return formatThousands(result);
        }
    }

    /**
     * float 四舍五入
     */
    public static float roundFloat(float value, int scale) {
        // The float widens to double before rounding, so rounding sees its exact binary value; for
        // example 0.1f is seen as 0.10000000149011612.
        return BigDecimal.valueOf(value)
            .setScale(scale, BigDecimal.ROUND_HALF_UP)
            .floatValue();
    }

    /**
     * long 格式化（w单位或原值）
     */
    public static String formatLongWanOrRaw(long value) {
        // Above 99999 the value is rounded half-up to one decimal of 万: 123456 gives "12.3万",
        // 129999 gives "13.0万", and 100000 gives "10.0万". Smaller values, negatives included, are
        // grouped, so 99999 gives "99,999".
        if (value > 99999) {
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = BigDecimal.valueOf(10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_HALF_UP);
            String scaledString = scaledValue.toString();
            return Double.parseDouble(scaledString) + "万";
        } else {
            return formatThousands(value + "");
        }
    }

    /**
     * Double 向上取整
     */
    public static double roundUpDouble(double value, int scale) {
        // Rounds away from zero at the given scale: 1.231 at scale 2 gives 1.24 and -1.231 gives
        // -1.24.
        return BigDecimal.valueOf(value)
            .setScale(scale, BigDecimal.ROUND_UP)
            .doubleValue();
    }

    /**
     * 查找数组中元素的下标
     */
    public static int indexOfInt(int[] array, int target) {
        // With duplicates the first index wins. A missing target also returns 0, the same as a
        // match at index 0.
        for (int i = 0; i < array.length; i++) {
            if (target == array[i]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * long 压缩格式化（w单位，带符号）
     */
    public static String formatLongWanCompact(long value) {
        // Gives the same results as formatLongWanSigned.
        String result = "";
        if (value >= 10000) {
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = BigDecimal.valueOf(10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_DOWN);
            String scaledString = scaledValue.toString();
            result = Double.parseDouble(scaledString) + "w";
        } else if (value <= -10000) {
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = BigDecimal.valueOf(10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_DOWN);
            String scaledString = scaledValue.toString();
            result = Double.parseDouble(scaledString) + "w";
        } else {
            result = value + "";
        }
        return result;
    }

    /**
     * 浮点数加法（BigDecimal）
     */
    public static float addFloat(float a, float b) {
        // Each float is first turned into its shortest decimal text, so the sum is taken on those
        // decimals and rounded to float only once at the end.
        BigDecimal decimal1 = new BigDecimal(Float.toString(a));
        BigDecimal decimal2 = new BigDecimal(Float.toString(b));
        return decimal1.add(decimal2).floatValue();
    }

    /**
     * 浮点数减法（BigDecimal）
     */
    public static float subtractFloat(float a, float b) {
        // Follows the same decimal path as addFloat.
        BigDecimal decimal1 = new BigDecimal(Float.toString(a));
        BigDecimal decimal2 = new BigDecimal(Float.toString(b));
        return decimal1.subtract(decimal2).floatValue();
    }

    /**
     * long 格式化（w单位，带符号）
     */
    public static String formatLongWanWithSign(long value) {
        String result = "";
        // Gives the same results as formatLongWanSigned.
        if (value >= 10000) {
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = BigDecimal.valueOf(10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_DOWN);
            String scaledString = scaledValue.toString();
            double doubleValue = Double.parseDouble(scaledString);
            if (!TextUtils.isEmpty(scaledString)) {
                result = doubleValue + "w";
            }
        } else if (value <= -10000) {
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = BigDecimal.valueOf(10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_DOWN);
            String scaledString = scaledValue.toString();
            double doubleValue = Double.parseDouble(scaledString);
            if (!TextUtils.isEmpty(scaledString)) {
                result = doubleValue + "w";
            }
        } else {
            result = value + "";
        }
        return result;
    }

    /**
     * long 格式化（w单位，取整）
     */
    public static String formatLongWanPlain(long value) {
        String result = "";
        if (value < 10000) {
            result = value + "";
        } else {
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = new BigDecimal("10000");
            BigDecimal dividedValue = decimal1.divide(decimal2);
            // Rounds half-even to whole 万: 12345 gives "1w", 15000 gives "2w", and 25000 also
            // gives "2w".
            DecimalFormat df = new DecimalFormat("#0");
            result = df.format(dividedValue) + "w";
        }
        return result;
    }

    /**
     * 格式化万单位（截断）
     */
    public static String formatWanTruncated(String value) {
        String result = "";
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        result = df.format(Double.parseDouble(value));

        // Floors first and then drops the last four digits: "123456.7" gives "12万" and "9999.9"
        // gives "9999". Unparsable text throws.
        if (result.length() >= 5) {
            result = result.substring(0, result.length() - 4) + "万";
        }
        return result;
    }

    /**
     * 数值封顶（99+）
     */
    public static String formatCapped99(int value) {
        return value > 99 ? "99+" : String.valueOf(value);
    }

    /**
     * 两个数的比值（带小数或符号）
     */
    public static String formatRatioWithSuffix(int a, int b, String suffix) {
        String result = "";
        BigDecimal decimal1 = BigDecimal.valueOf(a);
        BigDecimal decimal2 = BigDecimal.valueOf(b);
        // Truncates toward zero at one decimal, and a b of 0 throws ArithmeticException here. With
        // suffix "k", (15, 10) gives "1.5k", (20, 10) gives "2.0k", and (5, 10) gives "5".
        BigDecimal dividedValue = decimal1.divide(decimal2, 1, BigDecimal.ROUND_DOWN);

        if (a >= b) {
            result = dividedValue.doubleValue() + suffix;
        } else if (a <= -b) {
            result = dividedValue.doubleValue() + suffix;
        } else {
            result = a + "";
        }
        return result;
    }

    /**
     * 数值封顶（999+）
     */
    public static String formatCapped999(int value) {
        // Above 999 gives "999+". Smaller values stay plain, so 500 gives "500".
        return value > 999 ? "999+" : String.valueOf(value);
    }

    /**
     * long 格式化（亿万单位）
     */
    public static String formatLongYiWan(long value) {
        String result = "";
        boolean isYi = false;

        if (value >= 10000) {
            if (value >= YI_THRESHOLD) {
                isYi = true;
            }
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            // From 100000000 up the divisor is one 亿: 123456789 gives "1.2亿", and 99999999 gives
            // "9999.9w". Both are truncated toward zero.
            BigDecimal decimal2 = BigDecimal.valueOf(isYi ? YI_THRESHOLD : 10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_DOWN);
            String scaledString = scaledValue.toString();
            double doubleValue = Double.parseDouble(scaledString);
            result = doubleValue + (isYi ? "亿" : "w");
        } else if (value <= -10000) {
            if (value <= -YI_THRESHOLD) {
                isYi = true;
            }
            BigDecimal decimal1 = BigDecimal.valueOf(value);
            BigDecimal decimal2 = BigDecimal.valueOf(isYi ? YI_THRESHOLD : 10000);
            BigDecimal dividedValue = decimal1.divide(decimal2);
            BigDecimal scaledValue = dividedValue.setScale(1, BigDecimal.ROUND_DOWN);
            String scaledString = scaledValue.toString();
            double doubleValue = Double.parseDouble(scaledString);
            result = doubleValue + (isYi ? "亿" : "w");
        } else {
            result = value + "";
        }
        return result;
    }

    // The names other screens use for the formats above.

    public static String format(String value) {
        return formatWanShort(value);
    }

    public static String format(long value) {
        return formatLongWan(value);
    }

    public static String format(double value) {
        // String.valueOf uses exponent form from 1e7, and trimZeros turns it back into digits:
        // 1.0E7 gives "10000000" and 3.0 gives "3". NaN and infinity throw NumberFormatException.
        return trimZeros(String.valueOf(value));
    }

    public static String formatCapacity(String value) {
        return formatWanShort(value);
    }

    public static String formatCount(String value) {
        return formatWanShort(value);
    }

    public static String formatCount(int value) {
        // The int widens to long, so negatives and values below 10000 stay plain.
        return formatLongWan(value);
    }

    public static String formatNumber(String value) {
        return formatWanShort(value);
    }

    public static String formatNumber(long value) {
        return formatLongWan(value);
    }

    public static String formatRankValue(int value) {
        return formatLongWan(value);
    }

    public static String formatHotValue(long value) {
        return formatLongWan(value);
    }

    public static String formatPrice(String value) {
        return formatWanShort(value);
    }

    public static String formatAmount(String value) {
        return formatThousands(value);
    }

    public static String formatAmount(long value) {
        return formatThousands(String.valueOf(value));
    }

    public static String formatAmount(Long value) {
        // A null Long becomes the text "null" and throws NumberFormatException.
        return formatThousands(String.valueOf(value));
    }

    public static String formatDecimal(float value) {
        return formatDecimal(value, 2);
    }

    /** Rounded to at most scale decimals, trailing zeros dropped: 1.50 gives "1.5". */
    public static String formatDecimal(float value, int scale) {
        return trimZeros(String.valueOf(roundFloat(value, scale)));
    }

    /** "12.50" gives "12.5", "3.0" gives "3". */
    public static String trimZeros(String value) {
        // Also expands exponent text, so "1.0E7" gives "10000000". Non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    public static int parseCount(String value) {
        return parseIntSafe(value);
    }

    public static long parseLong(String value) {
        return parseLongLenient(value);
    }

    public static long toNumber(String value) {
        return parseLongLenient(value);
    }
}
