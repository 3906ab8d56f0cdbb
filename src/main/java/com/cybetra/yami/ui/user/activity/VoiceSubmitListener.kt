/*
 * Reacts to a delete in the submit view by hiding it and refreshing voice info; INVISIBLE keeps
 * its layout space, and cover-pick events do nothing.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import com.cybetra.yami.R
import com.cybetra.yami.ui.community.ui.SubmitVoice

/** 录音提交的回调监听，支持删除操作。 */
class VoiceSubmitListener internal constructor(private val activity: VoiceInfoEditActivity) : SubmitVoice.Callback2 {

    override fun onCoverPick(picked: Boolean, changed: Boolean) {
    }

    override fun onDelete(deleted: Boolean) {
        activity.findViewById<SubmitVoice>(R.id.view_submit_voice)?.visibility = View.INVISIBLE
        activity.refreshVoiceInfo()
    }
}
