/*
 * Fills a user card with noble-wear data from an HTTP response and hands the card to a display
 * function. The primary constructor takes the card and that function directly. Each secondary
 * constructor takes one presenter type and binds the function to its view: onUserCardLoaded for
 * WolfRoomPresenter and showUserCard for the others. Before the card is shown, onNext may replace
 * the new noble fields with the old ones.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo
import com.cybetra.yami.ui.live.model.LiveUserCardBean

class NobleWearCallback (private val userCard: LiveUserCardBean?, private val show: (LiveUserCardBean) -> Unit) : HttpCallback<NobleWearInfo?>() {
    constructor(presenter: WolfRoomPresenter, userCard: LiveUserCardBean?) : this(userCard, { presenter.view.onUserCardLoaded(it) })
    constructor(presenter: RoomPresenter, userCard: LiveUserCardBean?) : this(userCard, { presenter.view.showUserCard(it) })
    constructor(presenter: BombCatPresenter, userCard: LiveUserCardBean?) : this(userCard, { presenter.view.showUserCard(it) })
    constructor(presenter: CanvasRoomPresenter, userCard: LiveUserCardBean?) : this(userCard, { presenter.view.showUserCard(it) })
    constructor(presenter: RoomGamePresenter, userCard: LiveUserCardBean?) : this(userCard, { presenter.view.showUserCard(it) })
    constructor(presenter: RoomPresenter2, userCard: LiveUserCardBean?) : this(userCard, { presenter.view.showUserCard(it) })


    override fun onNext(noblewearInfo: NobleWearInfo?) {
        // With no card, nothing is shown, even if info arrived.
        if (userCard != null) {
            val old = noblewearInfo?.getOldNobleInfo()
            //旧的贵族信息不为空且等级大于0时使用旧的
            if (old != null && old!!.getLevel() > 0) {
                // For example, an old level of 3 with a new level of 5 leaves level 3, plus the
                // old approach, card, crown, icon and name, on the info.
                noblewearInfo!!.setLevel(old!!.getLevel())
                noblewearInfo.setApproach(old!!.getApproach())
                noblewearInfo.setCard(old!!.getCard())
                noblewearInfo.setCrown(old!!.getCrown())
                noblewearInfo.setIcon(old!!.getIcon())
                noblewearInfo.setName(old!!.getName())
            }
            // The card is still shown when noblewearInfo is null, and its info is then set to
            // null.
            userCard!!.noblewearInfo = noblewearInfo
            show(userCard)
        }
    }
}
