/*
 * Click handler that dismisses the given dialog and then finishes the download activity, leaving
 * that screen.
 */
package com.cybetra.yami.ui.game.activity

import android.app.Dialog
import android.view.View

internal class GameResDownloadCancelClickListener(
    private val activity: GameResDownloadActivity,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.finish()
    }
}
