/*
 * Holds an immutable rectangle as left, top, right and bottom doubles.
 */
package com.quatatec.plus.statistic.geometry

class DoubleRect(val left: Double, val top: Double, val right: Double, val bottom: Double)
