/*
 * Copies the bean's appId to the system clipboard as plain text labelled "content" and shows a
 * success toast.
 */
package com.cybetra.yami.ui.user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.bean.UserSkillInfoBean

class CopySkillIdClickListener(
    val bean: UserSkillInfoBean,
    val activity: UserSkillPageActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any exception from the clipboard lookup or copy is caught and dropped, so the user sees
        // no toast and no error.
        try {
            //获取剪贴板管理器
            val cm =
                activity.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData =
                ClipData.newPlainText("content", bean?.appId)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShort(activity.getString(R.string.msg_cody_successful))
        } catch (e: Exception) {
        }
    }

}
