/*
 * Presents the consecutive integers from minValue to maxValue, both included, as wheel items,
 * mapping a position to minValue plus that position and back.
 */
package com.quatatec.plus.statistic.adapter;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Numeric wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {

    /** The min value.  */
    private int minValue;

    /** The max value.  */
    private int maxValue;

    /**
     * Constructor.
     * @param minValue int.
     * @param maxValue int.
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so min 1 and max 12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // Positions outside the range give 0, not null.
        return 0;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Null or a non-Integer fails the unboxing or cast and returns -1; an Integer outside
            // the range still gives its offset, e.g. 20 with min 1 gives 19.
            return (Integer) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
