/*
 * Abstract base holding a fixed minimum and maximum, which subclasses apply to a BindingTarget
 * through apply.
 */
package com.quatatec.plus.statistic.binding;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.target.BindingTarget;

public abstract class ValueBinding {

    public final int minValue;//最小值
    public final int maxValue;//最大值

    public ValueBinding(int minValue, int maxValue){
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public abstract void apply(@NonNull BindingTarget seekBar);
}
