/*
 * Read-only delegate contract with the same getValue shape as PropertyGetter.
 */
package com.quatatec.plus.statistic.delegate

import kotlin.SinceKotlin
import kotlin.reflect.KProperty

@SinceKotlin("1.4")
interface ReadableProperty<in T, out D> {
    operator fun getValue(thisRef: T, property: KProperty<*>): D
}
