/*
 * Runnable that finds the HiderFragment for the callback's hider and reports this volume info's
 * uid, as a string, as speaking. If no fragment is found, the safe call means nothing happens.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.lib_component_hider.ui.HiderFragment
import io.agora.rtc.IRtcEngineEventHandler

internal class VolumeInfoTask(private val info: IRtcEngineEventHandler.AudioVolumeInfo, private val callback: VoiceEventHandler, private val infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?) : Runnable {

    override fun run() {
        HiderActivity.getFragment(callback.hider)?.onUserSpeaking(info.uid.toString())
    }
}
