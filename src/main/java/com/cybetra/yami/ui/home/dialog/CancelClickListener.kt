/*
 * Handles the cancel button of ModifySkillInfoDialog: with unsaved changes it asks for
 * confirmation through ExitConfirmListener, otherwise it closes the dialog at once.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.View
import com.cybetra.yami.common.utils.DialogUtils

/**
 * 取消按钮点击监听器
 */
class CancelClickListener(
    val view: View,
    val dialog: ModifySkillInfoDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.isModified) {
            DialogUtils.showTwoButtonMsgDialog(
                view.context,
                "信息尚未保存，是否退出页面",
                "退出",
                "继续编辑",
                ExitConfirmListener(this)
            )
        } else {
            dialog.dismissAllowingStateLoss()
        }
    }
}
