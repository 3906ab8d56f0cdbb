package com.quatatec.plus.statistic.Ue

/**
 * A branch off KMappedMarker kept apart from KMutableIterable; KMutableListIterator builds on it.
 */
interface KMutableIterator : KMappedMarker
