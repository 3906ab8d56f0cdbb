package com.quatatec.plus.statistic.Ue

/**
 * Declares nothing, so anything implementing f is also both a d and an a.
 */
interface f : d
