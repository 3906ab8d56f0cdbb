/*
 * Holds two immutable int values, visible only within this module.
 */
package com.quatatec.plus.statistic.geometry

internal class IntPair(val first: Int, val second: Int)
