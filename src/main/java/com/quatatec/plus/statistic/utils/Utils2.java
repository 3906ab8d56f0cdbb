/*
 * Utility class that cannot be created because its only constructor is private, and it has no
 * members.
 */
package com.quatatec.plus.statistic.utils;

public final class Utils2 {

    private Utils2() {

    }
}
