/*
 * The private constructor stores the viewed customer's id, the room id and a Load reference. Each
 * public constructor picks the method of its presenter that takes the customer id, the card and
 * the room id: showUserCard, loadUserCard or sendUserCard. onNext hands the card to that method
 * along with the stored ids.
 */
package com.quatatec.plus.statistic.game;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

/**
 * After the view of a user is reported, the card (possibly null) is loaded with the viewed
 * customer and the room.
 */
public class ViewRoomCallback extends HttpCallback<LiveUserCardBean> {
    private interface Load {
        void load(String customerId, LiveUserCardBean card, String roomId);
    }

    private final String customerId;
    private final String roomId;
    private final Load load;

    public ViewRoomCallback(RoomGamePresenter presenter, String customerId, String roomId) {
        this(customerId, roomId, presenter::showUserCard);
    }

    public ViewRoomCallback(WolfRoomPresenter presenter, String customerId, String roomId) {
        this(customerId, roomId, presenter::loadUserCard);
    }

    public ViewRoomCallback(CanvasRoomPresenter presenter, String customerId, String roomId) {
        this(customerId, roomId, presenter::sendUserCard);
    }

    private ViewRoomCallback(String customerId, String roomId, Load load) {
        this.customerId = customerId;
        this.roomId = roomId;
        this.load = load;
    }

    @Override
    public void onNext(LiveUserCardBean bean) {
        // The base handling of the value runs first; then the presenter gets the card with both
        // stored ids.
        super.onNext(bean);
        load.load(customerId, bean, roomId);
    }
}
