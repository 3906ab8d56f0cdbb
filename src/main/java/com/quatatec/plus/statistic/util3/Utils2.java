/*
 * A final class with only a private constructor and no members.
 */
package com.quatatec.plus.statistic.util3;

public final class Utils2 {
    private Utils2() {
    }
}
