/*
 * Passes a vote list reply to the RoomPresenter's view. On failure it runs the base handling, then
 * toasts the message.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.VoteListBean
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class VoteListCallback(private val presenter: RoomPresenter) : HttpCallback<List<VoteListBean>?>() {
    /**
     * voteListBeans may be null and is forwarded unchanged, so showVoteList must accept null.
     */
    override fun onSuccess(voteListBeans: List<VoteListBean>?) {
        presenter.view.showVoteList(voteListBeans)
    }

    override fun onError(errorMesage: String?, errorCode: Int) {
        super.onError(errorMesage, errorCode)
        ToastUtils.show(errorMesage)
    }
}
