package com.quatatec.plus.statistic.animation2;

import android.view.animation.Interpolator;

/**
 * <p>An interpolator based on a lookup table of floats
 */
abstract class LookupInterpolator implements Interpolator {

    private final float[] values;
    /**
     * Input distance between two samples.
     */
    private final float step;

    /**
     * Creates a new LookupInterpolator based on the given values.
     *
     * @param values The lookup values of the interpolator.
     */
    protected LookupInterpolator(float values[]) {
        this.values = values;
        // Needs at least two values. Example: 5 values give step 0.25, so samples sit at 0, 0.25,
        // 0.5, 0.75 and 1.
        step = 1.0f / (this.values.length - 1);
    }

    /**
     * Gets the interpolation for input parameter.
     * @param input input parameter.
     * @return result
     */
    @Override
    public float getInterpolation(float input) {
        // Inputs at or beyond either end return exactly 0 or 1, whatever the table's end values
        // are.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // Capped at length - 2 so position + 1 stays in range. Example: 5 values and input 0.6
        // give position 2.
        int position = Math.min((int)((values.length -1) *input), values.length -2);
        float quantizedLookup = position *step;
        float diff = input -quantizedLookup;
        // diff becomes the fraction between samples. Example: (0.6 - 0.5) / 0.25 = 0.4.
        diff /= step;
        return values[position] +diff *(values[position +1] -values[position]);
    }
}
