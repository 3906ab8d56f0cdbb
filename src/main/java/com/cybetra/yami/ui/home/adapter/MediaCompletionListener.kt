/*
 * Player completion listener that only writes an error-level log entry and changes no state.
 */
package com.cybetra.yami.ui.home.adapter

import android.util.Log
import com.pili.pldroid.player.PLOnCompletionListener

object MediaCompletionListener : PLOnCompletionListener {
    override fun onCompletion() {
        Log.e("","")
    }
}
