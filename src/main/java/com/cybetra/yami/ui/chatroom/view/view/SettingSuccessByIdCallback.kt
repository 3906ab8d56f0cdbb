/*
 * On confirm, sends bean's customerId as the room naming through the presenter. It replaces
 * rankBean in the list with bean at index 0, marks index 0 as selected and refreshes the list.
 */
package com.cybetra.yami.ui.chatroom.view.view

import com.blankj.utilcode.util.ToastUtils
import com.cybetra.yami.common.utils.DialogUtils
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.user.bean.UserRankListBean

/**
 * 设置成功回调
 */
class SettingSuccessByIdCallback internal constructor(
    private val bean: UserRankListBean,
    private val dialog: MogulSelectDialog,
    private val rankBean: UserRankListBean?
) : DialogUtils.OnActionListener {

    override fun onConfirm() {
        ToastUtils.showShort("设置成功")
        dialog.forwardGetPresenter().setRoomNaming(dialog.roomId, VoiceUtils.getUserId(), "${bean.customerId}")
        dialog.selectPosition = 0
        // If rankBean is not in the list, remove does nothing and the list grows by one.
        dialog.mAdapter.data.remove(rankBean)
        dialog.mAdapter.data.add(0, bean)
        dialog.forwardCovData(bean)

        dialog.mAdapter.notifyDataSetChanged()
    }

    override fun onCancel() {

    }
}
