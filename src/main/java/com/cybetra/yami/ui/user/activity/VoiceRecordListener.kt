/*
 * Connects the recorder's callbacks to the voice edit screen. A reset clears the recording and
 * logs an upload click event. A finished recording is handed to the submit view with its duration,
 * and then the screen's voice info is refreshed.
 */
package com.cybetra.yami.ui.user.activity

import com.cybetra.yami.R
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.community.ui.RecordView
import com.cybetra.yami.ui.community.ui.SubmitVoice

/**
 * VoiceInfoEditActivity：录音视图回调，录音完成后把语音交给提交视图并刷新，
 * 重置时重置录音并上报点击事件。
 */
class VoiceRecordListener internal constructor(private val activity: VoiceInfoEditActivity) : RecordView.RecordCallback {

    override fun onReset() {
        activity.resetVoiceRecord()
        TrackingHelper.trackClickEvent("upload_voice_click", "点击上传声音", "personal_page", "voice_detail_page")
    }

    override fun onRecordFinished(voicePath: String?, duration: Int) {
        // If findViewById returns null the path is dropped, but refreshVoiceInfo still runs.
        activity.findViewById<SubmitVoice>(R.id.view_submit_voice)?.setVoicePath(voicePath, duration)
        activity.refreshVoiceInfo()
    }
}
