/*
 * Adapts a Kotlin Boolean callback to an RxJava Consumer and forwards each emitted value to it
 * unchanged.
 */
package com.cybetra.yami.ui.game.activity

import io.reactivex.functions.Consumer

class BooleanConsumer<T>(private val key: String, private val callback: (Boolean) -> Unit) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        callback(t)
    }
}
