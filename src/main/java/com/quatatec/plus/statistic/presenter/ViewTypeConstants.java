/*
 * Holds three int view type codes, 0 to 2, plus an empty nested Type annotation.
 */
package com.quatatec.plus.statistic.presenter;

public interface ViewTypeConstants {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public @interface Type {
    }
}
