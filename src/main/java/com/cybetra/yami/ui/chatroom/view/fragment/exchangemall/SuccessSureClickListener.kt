package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall

import android.view.View

/**
 * The confirm button closes the exchange success dialog.
 */
internal class SuccessSureClickListener(private val dialog: ExchangeMallSuccessDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
