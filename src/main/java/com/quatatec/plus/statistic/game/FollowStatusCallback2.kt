/*
 * Gives the follow statuses from an HTTP response, together with the dialog this callback was
 * built with, to the WolfRoomPresenter's view.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.cybetra.yami.common.http.HttpCallback

class FollowStatusCallback2 (private val presenter: WolfRoomPresenter, private val dialog: Dialog) : HttpCallback<List<FollowStatus>>() {
    override fun onNext(list: List<FollowStatus>?) {
        // A null list is dropped without calling the view, but an empty list is still passed on.
        if (list != null) {
            presenter.view.onFollowResult(list, dialog)
        }
    }
}
