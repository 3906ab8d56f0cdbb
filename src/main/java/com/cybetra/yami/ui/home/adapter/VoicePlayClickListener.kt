/*
 * Starts playback for one voice card when it is tapped. It marks the card's position as playing on
 * the adapter, asks the adapter to play the item's voiceUrl with voiceTime in whole seconds as the
 * countdown length, and starts the card's animation.
 */
package com.cybetra.yami.ui.home.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.ui.home.bean.DavListInfoBean

/**
 * 语音播放点击监听器
 */
class VoicePlayClickListener(
    private val position: Int,
    private val secondsView: TextView,
    private val animationDrawable: AnimationDrawable,
    private val adapter: VoiceListAdapter,
    private val bean: DavListInfoBean,
    private val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is set before playVoice, so any rebind after the tap treats this row as playing.
        adapter.playingPosition = position
        adapter.playVoice(bean.voiceUrl, bean.voiceTime.toInt(), secondsView)
        if (!animationDrawable.isRunning) {
            animationDrawable.start()
        }
    }
}
