/*
 * Holds no members; the private constructor blocks instances and final blocks subclasses.
 */
package com.quatatec.plus.statistic.util4;

public final class Utils2 {

    private Utils2() {
    }

}
