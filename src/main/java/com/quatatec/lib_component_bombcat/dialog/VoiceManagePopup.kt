/*
 * Shows two seek bars. One sets the system music stream volume directly. The other sets a chat
 * level, which the user can only move to values above 10, and passes it to the BombCatRoomView
 * listener. Starting values come from AudioManager and SPUtils, and both levels are written to
 * SPUtils when the popup is dismissed.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.content.Context
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.quatatec.lib_component_bombcat.R
import com.quatatec.plus.statistic.bombcat.BombCatRoomView
import com.quatatec.plus.statistic.bombcat2.BombCatConstants
import com.cybetra.yami.common.utils.ScreenUtils

/**
 * 声音设置Popup
 */
class VoiceManagePopup(
    private val context: Context,
    private var listener: BombCatRoomView?
) : PopupWindow(),
    SeekBar.OnSeekBarChangeListener, PopupWindow.OnDismissListener {

    private var audioManager: AudioManager? = null
    /**
     * The current music volume, read from the stream and saved under soundValue on dismiss.
     */
    private var volume = 0
    /**
     * The last accepted chat level; the bar is reset to this value when the user drags to 10 or
     * less.
     */
    private var chatVolume = 100

    var soundSeekBar: SeekBar? = null
    var chatSeekBar: SeekBar? = null
    var submitView: TextView? = null

    init {
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.bombcat_popup_layout_voice_manage, null)
        // 设置宽高
        width = (ScreenUtils.getScreenWidth(context) * 0.744f).toInt()
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // 是否能获取焦点
        isFocusable = true
        soundSeekBar = contentView.findViewById<android.view.View>(R.id.skb_sound) as SeekBar
        chatSeekBar = contentView.findViewById<android.view.View>(R.id.skb_chat) as SeekBar
        submitView = contentView.findViewById<android.view.View>(R.id.tv_submit) as TextView
        submitView?.setOnClickListener(VoiceManageCloseListener(this))
        // Runs after the seek bars are looked up, because it sets their max and progress through
        // nullable calls that do nothing while the bars are still null.
        initVolume()
        soundSeekBar?.setOnSeekBarChangeListener(this)
        chatSeekBar?.setOnSeekBarChangeListener(this)
        setOnDismissListener(this)
    }

    private fun initVolume() {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume: Int = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
        volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        if (volume > maxVolume) {
            volume = maxVolume
        }
        soundSeekBar?.max = maxVolume
        soundSeekBar?.progress = volume
        // A stored value of -1 marks an unset preference and falls back to 100, which is the bar's
        // maximum.
        chatVolume = SPUtils.getInstance().getInt(BombCatConstants.chatValue, -1)
        if (chatVolume == -1) {
            chatVolume = 100
        }
        chatSeekBar?.max = 100
        chatSeekBar?.progress = chatVolume
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser && seekBar != null) {
            when (seekBar.id) {
                R.id.skb_sound -> {
                    volume = progress
                    // Flags of 0 change the stream volume without showing the system volume UI.
                    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }
                R.id.skb_chat -> {
                    // Dragging to 8, for example, puts the bar back to the last accepted level,
                    // such as 60. That programmatic change arrives here with fromUser false, so it
                    // does not loop back into this branch.
                    if (progress > 10) {
                        chatVolume = progress
                        listener?.onSeatSelected(progress)
                    } else
                        chatSeekBar?.progress = chatVolume
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onDismiss() {
        SPUtils.getInstance().put(BombCatConstants.soundValue, volume)
        SPUtils.getInstance().put(BombCatConstants.chatValue, chatVolume)
    }
}
