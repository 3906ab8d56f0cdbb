/*
 * Any click dismisses the given dialog, even after its host has saved state.
 */
package com.cybetra.yami.ui.chatroom.view.fragment

import android.view.View
import androidx.fragment.app.DialogFragment

internal class DismissClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
