package com.quatatec.plus.statistic.Ue

/**
 * Adds no members, so anything that is a KMutableCollection is also a KMutableIterable and a
 * KMappedMarker.
 */
interface KMutableCollection : KMutableIterable
