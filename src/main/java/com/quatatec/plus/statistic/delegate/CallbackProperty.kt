/*
 * An observable delegate that forwards every write to the supplied callback with the old and new
 * values. The owner parameter is accepted but not stored.
 */
package com.quatatec.plus.statistic.delegate

import kotlin.reflect.KProperty

class CallbackProperty<T>(
    private val afterChangeCallback: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit,
    owner: Any?,
    initialValue: T
) : BaseObservableProperty<T>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        afterChangeCallback(property, oldValue, newValue)
    }
}
