/*
 * Once the base onNext has run, passes the received bean, which may be null, to the presenter's
 * loadUserCard along with the stored customer and room ids.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.LiveUserCardBean

internal class UserCardObserver(
    private val presenter: RoomPresenter2,
    private val mCustomerId: String,
    private val mRoomId: String?
) : HttpCallback<LiveUserCardBean>() {
    public override fun onNext(bean: LiveUserCardBean?) {
        super.onNext(bean)
        presenter.loadUserCard(mCustomerId, bean, mRoomId)
    }
}
