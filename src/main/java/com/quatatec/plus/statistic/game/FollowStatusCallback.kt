/*
 * Casts a raw follow-status response to a list and shows it on the RoomGamePresenter view together
 * with the follow dialog given at construction.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.cybetra.yami.common.http.HttpCallback

/**
 * 关注状态判断回调
 */
internal class FollowStatusCallback(
    private val presenter: RoomGamePresenter,
    private val followDialog: Dialog
) : HttpCallback<Any?>() {
    fun onNext(result: List<FollowStatus>?) {
        result?.let {
            presenter.view.showFollowStatus(it, followDialog)
        }
    }

    override fun onNext(result: Any?) {
        // The cast selects the List overload above; a null result shows nothing, and a non-null
        // value that is not a list throws at the cast.
        onNext(result as List<FollowStatus>?)
    }
}
