package com.quatatec.plus.statistic.Ue

/**
 * Sits beside e under b and adds no members of its own.
 */
interface h : b
