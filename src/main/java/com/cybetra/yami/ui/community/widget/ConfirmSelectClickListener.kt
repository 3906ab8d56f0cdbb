/*
 * Handles the confirm tap. More than selectCount picks shows a toast and keeps the dialog open.
 * Otherwise any picks are copied into the dialog and reported, and the dialog closes.
 */
package com.cybetra.yami.ui.community.widget

import android.view.View
import com.quatatec.plus.statistic.gift2.ToastUtils

class ConfirmSelectClickListener(private val dialog: AtUserSelectDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        if ((dialog.userAdapter.selectedUsers?.size ?: 0) > dialog.selectCount) {
            ToastUtils.show("\u6700\u591a\u9009\u62e95\u540d\u7528\u6237\u54e6~")
        } else {
            if ((dialog.userAdapter.selectedUsers?.size ?: 0) > 0) {
                dialog.selectedUsers.clear()
                // Only the second component of each selection entry, the user, is kept.
                dialog.userAdapter.selectedUsers?.forEach {(_, item) ->
                    dialog.selectedUsers.add(item)
                }
                dialog.listener.onUsersSelected(dialog.selectedUsers)
            }

            // This is also reached with nothing picked, so the dialog closes without calling the
            // listener.
            dialog.dismissAllowingStateLoss()
        }
    }

}
