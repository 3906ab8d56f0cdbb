package com.quatatec.plus.statistic.Ue

/**
 * Declares nothing; every KMutableIterable, KMutableCollection, KMutableList and KMutableSet also
 * counts as a KMappedMarker.
 */
interface KMutableIterable : KMappedMarker
