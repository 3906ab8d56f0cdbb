/*
 * RxJava Consumer that passes each emitted Boolean straight to the given Kotlin callback.
 */
package com.cybetra.yami.ui.game.activity

import io.reactivex.functions.Consumer

class LambdaBooleanConsumer<T>(
    private val tag: String,
    private val callback: (Boolean) -> Unit
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        callback.invoke(t)
    }
}
