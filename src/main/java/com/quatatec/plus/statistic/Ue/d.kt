package com.quatatec.plus.statistic.Ue

/**
 * A branch off a kept apart from c; f builds on it.
 */
interface d : a
