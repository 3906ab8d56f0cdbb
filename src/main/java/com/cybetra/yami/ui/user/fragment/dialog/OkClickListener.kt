/*
 * Handles the agree tap. It ignores repeats reported by isRepeatedWithin(300); otherwise it
 * dismisses the dialog and then runs ClickOkListener.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.cybetra.yami.common.utils.CommonUtils

class OkClickListener(private val dialog: AvatarInvalidDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (CommonUtils.isRepeatedWithin(300)) {
            return
        }
        dialog.dismiss()
        dialog.ClickOkListener()
    }

}
