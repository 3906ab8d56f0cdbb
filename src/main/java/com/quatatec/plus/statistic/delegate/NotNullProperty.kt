/*
 * A delegate for a non-null property assigned after construction. Reads before any write throw
 * IllegalStateException naming the property, and once set it cannot return to unset.
 */
package com.quatatec.plus.statistic.delegate

import kotlin.reflect.KProperty

internal class NotNullProperty<T : Any> : PropertyAccessor<Any?, T> {

    // 为 null 表示属性尚未初始化
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
