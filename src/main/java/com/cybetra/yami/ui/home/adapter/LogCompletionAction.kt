/*
 * Completion action for the countdown stream that only writes an error-level log entry.
 */
package com.cybetra.yami.ui.home.adapter

import android.util.Log
import io.reactivex.functions.Action

object LogCompletionAction : Action {
    override fun run() {
        Log.e("","")
    }
}
