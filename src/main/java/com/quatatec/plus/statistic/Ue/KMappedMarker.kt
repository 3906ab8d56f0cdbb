/*
 * Declares an empty marker interface; implementing it adds no members or behavior.
 */
package com.quatatec.plus.statistic.Ue

interface KMappedMarker
