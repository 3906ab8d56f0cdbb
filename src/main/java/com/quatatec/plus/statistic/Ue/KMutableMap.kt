package com.quatatec.plus.statistic.Ue

/**
 * A map's marker; the nested Entry marks its entries. Both are KMappedMarkers.
 */
interface KMutableMap : KMappedMarker {

  interface Entry : KMappedMarker
}
