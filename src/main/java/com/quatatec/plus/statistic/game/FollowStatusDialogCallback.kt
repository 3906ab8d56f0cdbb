/*
 * Casts a raw follow-status response to a list, whose entries may be null, and shows it on the
 * CanvasRoomPresenter view with a dialog that may also be null.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.cybetra.yami.common.http.HttpCallback

/**
 * 关注对话框回调
 */
internal class FollowStatusDialogCallback(
    private val presenter: CanvasRoomPresenter,
    private val followDialog: Dialog?
) : HttpCallback<Any?>() {
    fun onNext(result: List<FollowStatus?>?) {
        result?.let {
            presenter.view.showFollowStatus(it, followDialog)
        }
    }

    override fun onNext(t: Any?) {
        // A null response shows nothing; a value that is not a list throws at the cast.
        onNext(t as List<FollowStatus?>?)
    }
}
