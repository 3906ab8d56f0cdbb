/*
 * Dismisses the voice settings popup when its submit view is tapped, which runs the popup's
 * onDismiss and saves both levels.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.view.View

/**
 * 声音管理弹窗关闭按钮点击监听
 */
internal class VoiceManageCloseListener(private val popup: VoiceManagePopup) : View.OnClickListener {

    override fun onClick(v: View?) {
        popup.dismiss()
    }

}
