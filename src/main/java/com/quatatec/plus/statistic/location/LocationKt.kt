/*
 * Lets a Location destructure as val (latitude, longitude) = location.
 */
package com.quatatec.plus.statistic.location

import android.location.Location

inline operator fun Location.component1() = latitude

inline operator fun Location.component2() = longitude
