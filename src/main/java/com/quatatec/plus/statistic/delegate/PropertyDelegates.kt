/*
 * Factory functions that return the delegates typed as PropertyAccessor, so callers see only the
 * interface.
 */
package com.quatatec.plus.statistic.delegate

import kotlin.reflect.KProperty

object PropertyDelegates {
    fun <T : Any> notNull(): PropertyAccessor<Any?, T> {
        return NotNullProperty<T>()
    }

    fun <T> observable(initialValue: T, onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit): PropertyAccessor<Any?, T> {
        // initialValue fills both the owner and initial-value parameters; the delegate never uses
        // owner.
        return CallbackProperty(onChange, initialValue, initialValue)
    }

    public fun <T> vetoable(
        initialValue: T,
        onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Boolean
    ): PropertyAccessor<Any?, T> =
        VetoableProperty(onChange, initialValue, initialValue)
}
