/*
 * Answers the unsaved-changes prompt from CancelClickListener: onCancel closes the edit dialog,
 * and onConfirm leaves it open for more editing.
 */
package com.cybetra.yami.ui.home.dialog

import com.cybetra.yami.common.utils.DialogUtils

/**
 * 退出确认监听器
 */
class ExitConfirmListener(
    val parent: CancelClickListener
) : DialogUtils.OnActionListener {
    override fun onCancel() {
        parent.dialog.dismissAllowingStateLoss()
    }
    
    override fun onConfirm() {
        // 继续编辑，不做任何操作
    }
}
