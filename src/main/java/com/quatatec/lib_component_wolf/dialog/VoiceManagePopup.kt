/*
 * Popup with two sliders: one drives the device's music stream volume directly, and the other
 * holds an in-game chat level from 0 to 100 that is reported to the room view. Both sliders start
 * from system or stored values when the popup is built. Both values are written to shared
 * preferences whenever the popup is dismissed, whether through its submit button or otherwise.
 */
package com.quatatec.lib_component_wolf.dialog

import android.content.Context
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.quatatec.lib_component_wolf.R
import com.cybetra.yami.common.utils.ScreenUtils
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView

class VoiceManagePopup(private val context: Context,
                       private val callback: WolfRoomView?) : PopupWindow(),
        SeekBar.OnSeekBarChangeListener, PopupWindow.OnDismissListener {

    private var audioManager: AudioManager? = null
    private var volume = 0
    private var chatVolume = 100

    var soundSeekBar: SeekBar? = null
    var chatSeekBar: SeekBar? = null
    var submitView: TextView? = null


    init {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.wolf_popup_layout_voice_manage, null)
        contentView = layout
        // Width is 74.4% of the screen; for example, a 1080 px wide screen gives 803 px after
        // truncation.
        width = (ScreenUtils.getScreenWidth(context) * 0.744f).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        soundSeekBar = contentView.findViewById<View>(R.id.skb_sound) as SeekBar
        chatSeekBar = contentView.findViewById<View>(R.id.skb_chat) as SeekBar
        submitView = contentView.findViewById<View>(R.id.tv_submit) as TextView
        submitView?.setOnClickListener(DismissClickListener(this))
        // Must run after the seek bars are looked up, since it sets their max and progress.
        initVolumes()
        soundSeekBar?.setOnSeekBarChangeListener(this)
        chatSeekBar?.setOnSeekBarChangeListener(this)
        setOnDismissListener(this)
    }

    private fun initVolumes() {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        var maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
        volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        // Clamped so the bar's starting progress never exceeds its max.
        if (volume > maxVolume) volume = maxVolume
        soundSeekBar?.max = maxVolume
        soundSeekBar?.progress = volume
        chatVolume = SPUtils.getInstance().getInt(WolfGameConfig.wolfChatValueKey, -1)
        // -1 marks that no value was saved, so the chat level defaults to 100.
        if (chatVolume == -1) chatVolume = 100
        chatSeekBar?.max = 100
        chatSeekBar?.progress = chatVolume
    }

    override fun onDismiss() {
        // The saved sound value is the last user-set level, or the initial system volume if the
        // user never moved that bar.
        SPUtils.getInstance().put(WolfGameConfig.wolfSoundValueKey, volume)
        SPUtils.getInstance().put(WolfGameConfig.wolfChatValueKey, chatVolume)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Skipping non-user changes keeps the programmatic reset below from re-entering this
        // method and being treated as a new change.
        if (!fromUser) return
        if (seekBar == null) return
        when (seekBar.id) {
            R.id.skb_sound -> {
                volume = progress
                // Applied to the system stream at once, with no UI flags.
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }
            R.id.skb_chat -> {
                // Chat volume of 10 or less is rejected and the previous value restored
                if (progress > 10) {
                    chatVolume = progress
                    callback?.showSkillButton(progress)
                } else {
                    chatSeekBar?.progress = chatVolume
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
