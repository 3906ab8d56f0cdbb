/*
 * Handles the follow button: it shows a toast and stops when nothing is selected; otherwise it
 * asks the dialog to submit the selected ids.
 */
package com.cybetra.yami.ui.msg.fragment.dialog

import android.view.View
import com.blankj.utilcode.util.ToastUtils

internal class FollowClickListener(
    private val dialog: RecommendUserDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(dialog.selectedCustomerIds.size == 0){
            ToastUtils.showShort("需要至少选中1位用户进行关注")
            return
        }
        RecommendUserDialog.submitFollow(dialog)
    }
}
