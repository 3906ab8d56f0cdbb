/*
 * On confirm, sends customerId as the room naming through the presenter and moves rankBean to the
 * top of the list. selectPosition 0 then makes RankAdapter draw that row as selected.
 */
package com.cybetra.yami.ui.chatroom.view.view

import com.blankj.utilcode.util.ToastUtils
import com.cybetra.yami.common.utils.DialogUtils
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.user.bean.UserRankListBean

/**
 * 设置成功回调
 */
class SettingSuccessCallback internal constructor(
    private val dialog: MogulSelectDialog,
    private val customerId: String,
    private val rankBean: UserRankListBean?
) : DialogUtils.OnActionListener {

    override fun onConfirm() {
        ToastUtils.showShort("设置成功")
        dialog.forwardGetPresenter().setRoomNaming(dialog.roomId, VoiceUtils.getUserId(), customerId)
        dialog.selectPosition = 0
        // 把根据选择的富豪放到队列的第一个
        dialog.mAdapter.data.remove(rankBean)
        // A null rankBean is inserted as a null item at index 0.
        dialog.mAdapter.data.add(0, rankBean)
        dialog.forwardCovData(rankBean)
        dialog.mAdapter.notifyDataSetChanged()
    }

    override fun onCancel() {

    }
}
