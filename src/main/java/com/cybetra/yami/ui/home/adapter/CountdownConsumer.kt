/*
 * Receives each remaining-seconds value from the adapter's countdown stream. A positive value is
 * written to the card, e.g. 7 as 7''. Zero or less disposes the adapter's timer, clears
 * playingPosition and rebinds all rows.
 */
package com.cybetra.yami.ui.home.adapter

import android.widget.TextView
import io.reactivex.functions.Consumer

/**
 * 倒计时更新消费者
 */
class CountdownConsumer(
    private val adapter: VoiceListAdapter,
    private val secondsView: TextView?
) : Consumer<Any> {
    override fun accept(t: Any?) {
        updateCountdown((t as Number).toLong())
    }

    private fun updateCountdown(it: Long) {
        if (it <= 0) {
            if (adapter.timerDisposable != null) {
                adapter.timerDisposable!!.dispose()
            }
            adapter.playingPosition = -1
            adapter.notifyDataSetChanged()
        } else {
            secondsView?.text = "${it}''"
        }
    }
}
