/*
 * Starts a rescan from the title bar's right text, but only after the previous scan has completed.
 * It first clears the search box, the adapter rows and totalData.
 */
package com.cybetra.yami.ui.live.view

import android.view.View
import android.widget.EditText
import com.cybetra.yami.R

internal class RefreshMusicClickListener(val activity: LocalMusicSelectActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.scanComplete) {
            val etText = activity.findViewById<EditText>(R.id.et_anchor_search_tv)
            etText.setText("")
            val adapter = activity.adapter
            if (adapter != null) {
                if (adapter.data != null) {
                    val data = adapter.data
                    data.clear()
                    adapter.notifyDataSetChanged()
                    activity.totalData.clear()
                }
            }
            activity.presenter.share(RefreshMusicCallback(this))
        }
        // While this stays false, further taps, searches and saving are held back.
        activity.scanComplete = false
    }
}
