/*
 * Compiles to class MonitorKt; both private functions throw UnsupportedOperationException whenever
 * they are called.
 */
@file:JvmName("MonitorKt")

package com.quatatec.plus.statistic.Ve

private fun monitorEnter(monitor: Any) {

  throw UnsupportedOperationException("This function can only be used privately")
}


private fun monitorExit(monitor: Any) {

  throw UnsupportedOperationException("This function can only be used privately")
}
