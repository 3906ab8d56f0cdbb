package com.quatatec.plus.statistic.Ue

/**
 * Adds no members, so anything that is a b is also a c and an a.
 */
interface b : c
