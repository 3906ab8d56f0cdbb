/*
 * Feeds a user-card reply back into RoomPresenter.loadUserCard, together with the customer id and
 * room id fixed at construction.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.LiveUserCardBean

class UserCardCallback3(
    private val presenter: RoomPresenter,
    private val customerId: String,
    private val roomId: String?
) : HttpCallback<LiveUserCardBean?>() {
    /**
     * The base onNext runs first; the card, which may be null, then goes to the presenter.
     */
    override fun onNext(`object`: LiveUserCardBean?) {
        super.onNext(`object`)
        presenter.loadUserCard(customerId, `object`, roomId)
    }
}
