package com.cybetra.yami.ui.game.dialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to CanvasFloatInputDialog.sendListener
internal class SendListenerReference(dialog: CanvasFloatInputDialog) : MutablePropertyReference0Impl(
    dialog,
    CanvasFloatInputDialog::class.java,
    "sendListener",
    "getSendListener()Lkotlin/jvm/functions/Function1;",
    0
) {
    /**
     * Reads and writes always target the dialog bound at construction.
     */
    override fun get(): Any? {
        return (receiver as CanvasFloatInputDialog).sendListener
    }

    /**
     * A null or a value that is not a function throws (the listener is lateinit).
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as CanvasFloatInputDialog).sendListener = value as (String) -> Unit
    }
}
