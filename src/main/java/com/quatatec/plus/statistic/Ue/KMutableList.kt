package com.quatatec.plus.statistic.Ue

/**
 * Declares nothing itself, so a KMutableList is also a KMutableCollection, a KMutableIterable and
 * a KMappedMarker.
 */
interface KMutableList : KMutableCollection
