/*
 * Error handler for the countdown stream that drops every error silently.
 */
package com.cybetra.yami.ui.home.adapter

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        //忽略错误
    }
}
