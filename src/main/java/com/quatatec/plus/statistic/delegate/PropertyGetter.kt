/*
 * Read-only delegate contract, contravariant in the owner type and covariant in the value type.
 */
package com.quatatec.plus.statistic.delegate

import kotlin.reflect.KProperty

interface PropertyGetter<in T, out V> {

    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
