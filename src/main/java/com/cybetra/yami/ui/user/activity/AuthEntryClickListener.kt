/*
 * Routes a tap on the verification card. Statuses 0 and 3 go on to a phone-binding check. A bound
 * phone then picks one of two verification screens, and an unbound phone gets the bind-phone
 * dialog.
 */
package com.cybetra.yami.ui.user.activity

import android.content.Intent
import android.view.View
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.DialogUtils

/** 认证卡片的点击监听器：状态为 0 或 3 时可点击发起认证。 */
internal class AuthEntryClickListener(private val activity: BasicAuthActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.getAuthStatus() != 0 && activity.getAuthStatus() != 3) return
        if (AuthSession.isPhoneBound()) {
            // Status 0 opens the card screen with type 2; status 3 falls through to the other
            // verification screen.
            if (activity.getAuthStatus() == 0) {
                val intent = Intent(activity, UserAuthenticationCardActivity2::class.java)
                intent.putExtra("params_type", 2)
                activity.context.startActivity(intent)
                return
            }
            val intent2 = Intent(activity, UserAuthenticationActivity::class.java)
            intent2.putExtra("params_refer_url", 1)
            activity.context.startActivity(intent2)
            return
        }
        // Reached only when the status is 0 or 3 and no phone is bound.
        DialogUtils.showBindPhoneDialog(activity.context)
    }
}
