/*
 * Provides a property delegate that stores one value and lets subclasses veto a write before it
 * happens or react after it. getValue returns the stored value without calling either hook.
 */
package com.quatatec.plus.statistic.delegate

import kotlin.reflect.KProperty

abstract class BaseObservableProperty<V>(initialValue: V) : PropertyAccessor<Any?, V> {

    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false result keeps the old value and skips afterChange; afterChange receives the old
        // value captured before the write.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * 开放回调，supply after change callback.
     */
    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    /**
     * veto change to disallow setting [newValue], true = allow, false = veto
     */
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }
}
