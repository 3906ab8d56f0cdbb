/*
 * Holds three immutable float values, visible only within this module.
 */
package com.quatatec.plus.statistic.geometry

internal class FloatTriple(val first: Float, val second: Float, val third: Float)
