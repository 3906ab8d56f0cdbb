/*
 * Exposes static range helpers, each forwarding its arguments unchanged to the same-named static
 * method of RangeFunctionsBase and returning that result. There are coercion overloads for int and
 * long, plus helpers that build, step and randomly pick from int ranges and progressions. The
 * private constructor prevents instances, so the class is used only through its static methods.
 */
package com.quatatec.plus.statistic.ranges;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;
import kotlin.random.Random;

/**
 * Static entry points that delegate to {@link RangeFunctionsBase}.
 */
public final class RangeOpsKt extends RangeFunctionsBase {
    private RangeOpsKt() {
    }

    /**
     * The int and long overloads share names, and Java picks one by argument type. A call with an
     * int and a long widens to the long form.
     */
    public static int coerceAtLeast(int $this$coerceAtLeast, int minimumValue) {
        return RangeFunctionsBase.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static int coerceIn(int $this$coerceIn, int minimumValue, int maximumValue) {
        return RangeFunctionsBase.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    @SinceKotlin(version = "1.3")
    public static int random(@NotNull IntInterval $this$random, @NotNull Random random) {
        return RangeFunctionsBase.random($this$random, random);
    }

    public static long coerceAtLeast(long $this$coerceAtLeast, long minimumValue) {
        return RangeFunctionsBase.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    /**
     * Returns whatever progression the base method produces; no check on the step value happens
     * here.
     */
    @NotNull
    public static IntStepProgression step(@NotNull IntStepProgression $this$step, int step) {
        return RangeFunctionsBase.step($this$step, step);
    }

    public static int coerceAtMost(int $this$coerceAtMost, int maximumValue) {
        return RangeFunctionsBase.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    public static long coerceAtMost(long $this$coerceAtMost, long maximumValue) {
        return RangeFunctionsBase.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    @NotNull
    public static IntStepProgression until(int $this$until, int to) {
        // Both until helpers pass the receiver and the end value through exactly as given.
        return RangeFunctionsBase.until($this$until, to);
    }

    @NotNull
    public static IntInterval untilUnsigned(int $this$$receiver, int to) {
        return RangeFunctionsBase.untilUnsigned($this$$receiver, to);
    }
}
