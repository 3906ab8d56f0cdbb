/*
 * Final class with no members; the private constructor prevents instances.
 */
package com.quatatec.plus.statistic.util;

public final class Utils2 {
    private Utils2() {
    }
}
