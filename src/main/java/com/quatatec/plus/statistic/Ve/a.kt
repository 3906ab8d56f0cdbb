@file:JvmName("a")

package com.quatatec.plus.statistic.Ve

/**
 * Both functions in this file always throw UnsupportedOperationException, whatever the argument.
 */
private fun a(o: Any) {

  throw UnsupportedOperationException("This function can only be used privately")
}


private fun b(o: Any) {

  throw UnsupportedOperationException("This function can only be used privately")
}
