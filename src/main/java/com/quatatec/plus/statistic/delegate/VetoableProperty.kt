/*
 * A delegate whose callback decides each write: returning false keeps the previous value. The
 * owner parameter is accepted but not stored.
 */
package com.quatatec.plus.statistic.delegate

import kotlin.reflect.KProperty

class VetoableProperty<T>(
    private val vetoCallback: (property: KProperty<*>, oldValue: T, newValue: T) -> Boolean,
    owner: Any?,
    initialValue: T
) : BaseObservableProperty<T>(initialValue) {

    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean =
        vetoCallback(property, oldValue, newValue)
}
