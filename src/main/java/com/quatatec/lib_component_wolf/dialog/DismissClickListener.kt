/*
 * Closes the owning voice popup when the attached view is clicked.
 */
package com.quatatec.lib_component_wolf.dialog

import android.view.View

class DismissClickListener(val owner: VoiceManagePopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
    }

}
