package com.quatatec.plus.statistic.Ue

/**
 * Declares nothing itself, so an e is also a b, a c and an a.
 */
interface e : b
