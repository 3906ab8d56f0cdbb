/*
 * Submits the skill id and the adapter's current selection to the presenter, but only once
 * something has been changed; otherwise taps do nothing.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.View

/**
 * 保存按钮点击监听器
 */
class SaveClickListener(
    val dialog: ModifySkillInfoDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.isModified) {
            dialog.getSkillPresenter().modifySkillParams(
                dialog.customerSkillId, 
                dialog.mAdapter.currentSelection
            )
        }
    }
}
