package com.quatatec.plus.statistic.Ue

/**
 * The nested a has the same name as the package-level a, so both supertypes spell out the full
 * package.
 */
interface g : com.quatatec.plus.statistic.Ue.a {

  interface a : com.quatatec.plus.statistic.Ue.a
}
