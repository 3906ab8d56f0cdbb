/*
 * Adds setValue to the getter contract so that implementations can delegate var properties.
 */
package com.quatatec.plus.statistic.delegate

import kotlin.reflect.KProperty

interface PropertyAccessor<T, V> : PropertyGetter<T, V> {

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
