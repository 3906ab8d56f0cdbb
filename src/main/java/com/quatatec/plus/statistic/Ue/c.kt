package com.quatatec.plus.statistic.Ue

/**
 * Declares nothing; every c, b, e and h also counts as an a.
 */
interface c : a
