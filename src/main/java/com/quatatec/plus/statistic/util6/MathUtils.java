/*
 * Static float helpers for clamping, interpolation, distances, trigonometry and random values.
 * They return float except clampInt, clampLong, randomInt and randomIntRange. Results from the
 * double-based Math methods are cast down to float. Every random helper draws from one shared
 * Random, whose sequence setSeed makes repeatable.
 */
package com.quatatec.plus.statistic.util6;

import java.util.Random;

/**
 * 数学运算工具类
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * 角度转弧度
     */
    private static final float DEG_TO_RAD = 0.017453292F;

    /**
     * 弧度转角度
     */
    private static final float RAD_TO_DEG = 57.295784F;

    /**
     * 随机数生成器
     */
    private static final Random RANDOM = new Random();

    /**
     * 去较小值
     */
    public static float min(float val0, float val1) {
        return val0 < val1 ? val0 : val1;
    }

    /**
     * This integer overload still returns float, so values above 2^24 may lose precision.
     */
    public static float min(int val0, int val1) {
        return val0 < val1 ? val0 : val1;
    }

    /**
     * 去较大值
     */
    public static float max(float val0, float val1) {
        return val0 > val1 ? val0 : val1;
    }

    public static float max(int val0, int val1) {
        return val0 > val1 ? val0 : val1;
    }

    /**
     * 取绝对值
     */
    public static float abs(float value) {
        // -0.0f is not greater than zero, so it is negated and comes back as 0.0f.
        return value > 0.0f ? value : -value;
    }

    /**
     * 取范围内的值（三目运算）
     */
    public static float clamp(float value, float min, float max) {
        // Expects min <= max; for example, clamp(12, 0, 10) returns 10 and clamp(-3, 0, 10)
        // returns 0.
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * 取范围内的值（if运算）
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    public static long clampLong(long value, long min, long max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }


    /**
     * 根据范围内取值，取的的值映射到一个新的范围内
     *
     * @param fromMin 源最小值
     * @param fromMax 源最大值
     * @param toMin   目标最小值
     * @param toMax   目标最大值
     * @param value   源数据
     * @return 在新范围内的value
     */
    public static float remap(float fromMin, float fromMax, float toMin, float toMax, float value) {
        // t is the position of value within the source range; for example, remap(0, 10, 100, 200,
        // 5) gives t = 0.5 and a result of 150. If fromMin equals fromMax, the result is NaN or
        // infinite.
        final float t = (value - fromMin) / (fromMax - fromMin);
        return toMin + (t * (toMax - toMin));
    }

    /**
     * 根据比例值，获得从from--to之间的值
     *
     * @param from   源最小值
     * @param to     源最大值
     * @param factor 比例值
     */
    public static float lerp(float from, float to, float factor) {
        // factor is not clamped: lerp(2, 6, 0.25) = 3, and factors outside 0..1 extrapolate beyond
        // the two ends.
        return from + ((to - from) * factor);
    }

    /**
     * 反向插值，求value在from--to之间的比例
     */
    public static float inverseLerp(float from, float to, float value) {
        // Inverse of lerp: inverseLerp(2, 6, 3) = 0.25.
        return (value - from) / (to - from);
    }

    /**
     * 获取从from--to区间内随机的一个数值
     */
    public static float randomRange(float from, float to) {
        // nextFloat lies in [0, 1), so the result lies in [from, to); an empty or reversed range
        // returns from.
        if (from >= to)return from;
        return RANDOM.nextFloat() * (to - from) + from;
    }

    /**
     * 将弧度转角度
     */
    public static float toDegrees(float radians) {
        return radians * RAD_TO_DEG;
    }

    /**
     * 角度转弧度
     */
    public static float toRadians(float degrees) {
        return degrees * DEG_TO_RAD;
    }

    /**
     * 两点之间连线的距离，2D
     */
    public static float distance2D(float x1, float y1, float x2, float y2) {
        final float x = x2 - x1;
        final float y = y2 - y1;
        // The distance and length helpers sum the squares in float before Math.sqrt; for example,
        // (0,0) to (3,4) gives 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 两点之间连线的距离，3D
     */
    public static float distance3D(float x1, float y1, float z1, float x2, float y2, float z2) {
        final float x = x2 - x1;
        final float y = y2 - y1;
        final float z = z2 - z1;
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public static float length2D(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float length3D(float x, float y, float z) {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * 三个数中的最大值
     */
    public static float medianMax(float a, float b, float c) {
        // Returns the largest of the three; for example, (2, 5, 3) takes the else branch, 5 > 3
        // holds, and 5 is returned.
        if (a > b) {
            if (a > c) return a;
        } else {
            if (b > c) return b;
        }
        return c;
    }

    /**
     * 三个数中的最小值
     */
    public static float medianMin(float a, float b, float c) {
        // Returns the smallest; for example, with (4, 1, 7), 4 < 1 fails, then 1 < 7 holds, so 1
        // is returned.
        if (a < b) {
            if (a < c) return a;
        } else {
            if (b < c) return b;
        }
        return c;
    }

    /**
     * 三个整数中的最大值，以浮点数返回
     */
    public static float clampMax(int n, int lowerBound, int upperBound) {
        // Returns the maximum of n, lowerBound and upperBound; for example, with (5, 2, 8), 5 > 2
        // and 5 <= 8 both hold, so the result is 8.
        return n > lowerBound ? (n <= upperBound ? upperBound : (float)n) : (lowerBound <= upperBound ? upperBound : lowerBound);
    }

    /**
     * 三个整数中的最小值，以浮点数返回
     */
    public static float clampMin(int n, int lowerBound, int upperBound) {
        // Returns the minimum of the three; for example, with (5, 2, 8), 5 < 2 fails and 2 >= 8
        // fails, so the result is 2.
        return n < lowerBound ? (n >= upperBound ? upperBound : (float)n) : (lowerBound >= upperBound ? upperBound : lowerBound);
    }

    /**
     * 根据正玄获得弧度
     */
    public static float asin(float value) {
        // Math.asin and Math.acos return NaN for inputs outside [-1, 1].
        return (float) Math.asin(value);
    }

    /**
     * 余玄弧度
     */
    public static float acos(float value) {
        return (float) Math.acos(value);
    }

    /**
     * 正切
     */
    public static float tan(float radian) {
        return (float) Math.tan(radian);
    }

    /**
     * 反正切
     */
    public static float atan(float value) {
        return (float) Math.atan(value);
    }

    public static float atan2(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    /**
     * 返回一个幂次
     */
    public static float pow(float value, float power) {
        return (float) Math.pow(value, power);
    }

    /**
     * 求一个自然对数，在指数函数exp与对数函数Log中
     */
    public static float log(float value) {
        // Math.log returns NaN for negative input and -Infinity for zero.
        return (float) Math.log(value);
    }

    /**
     * 当前方法可以理解为以e(自然底数)为底求幂运算是Log方法的逆运算
     */
    public static float exp(float value) {
        return (float) Math.exp(value);
    }

    /**
     * 返回一个平方
     */
    public static float square(float value) {
        return value * value;
    }

    /**
     * 根据一个上限范围来获得一个随机数
     */
    public static float randomScaled(float range) {
        return RANDOM.nextFloat() * range;
    }

    /**
     * 根据一个长度范围获得一个随机数长度
     */
    public static int randomInt(int range) {
        // For a positive range, the cast truncates toward zero; for example, range 10 gives 0 to
        // 9.
        return (int)(RANDOM.nextFloat() * range);
    }

    /**
     * 根据一个范围生成随机长度值
     */
    public static int randomIntRange(int min, int max) {
        // Returns min when the range is empty or reversed; otherwise the result runs from min up
        // to max - 1 after truncation.
        if (min >= max) return min;
        return (int)(RANDOM.nextFloat() * (max - min) + min);
    }

    /**
     *  重新设置一个随机种子
     */
    public static void setSeed(long seed) {
        RANDOM.setSeed(seed);
    }
}
