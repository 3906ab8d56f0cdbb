package com.quatatec.plus.statistic.Ue

/**
 * Sits beside KMutableList under KMutableCollection and adds no members of its own.
 */
interface KMutableSet : KMutableCollection
