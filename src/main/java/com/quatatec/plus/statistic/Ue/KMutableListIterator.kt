package com.quatatec.plus.statistic.Ue

/**
 * Declares nothing, so anything implementing KMutableListIterator is also both a KMutableIterator
 * and a KMappedMarker.
 */
interface KMutableListIterator : KMutableIterator
