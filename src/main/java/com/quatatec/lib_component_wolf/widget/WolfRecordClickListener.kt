/*
 * Toggles the bottom view between recording and not on each click, calling the delegate and
 * swapping the tvRecord start icon to match.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.lib_component_wolf.R

internal class WolfRecordClickListener(
    private val bottomView: WolfBottomView
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (bottomView.isRecording) {
            // Stopping shows the waiting view, while starting clears chat instead; the flag and
            // icon change even when delegate is null.
            bottomView.delegate?.showWaitingView()

            bottomView.isRecording = false
            bottomView.findViewById<AppCompatTextView>(R.id.tvRecord).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wolf_record_normal, 0, 0, 0)
        } else {
            bottomView.delegate?.clearChat()

            bottomView.isRecording = true
            bottomView.findViewById<AppCompatTextView>(R.id.tvRecord).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wolf_record_select, 0, 0, 0)
        }
    }
}
