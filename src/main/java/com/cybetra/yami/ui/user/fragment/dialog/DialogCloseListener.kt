/*
 * Click handler that dismisses an AvatarInvalidDialog on every tap, with no rapid-click check.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View

/**
 * @ClassName : DialogCloseListener
 */
internal class DialogCloseListener constructor(private val dialog: AvatarInvalidDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {

        dialog.dismiss()
    }
}
