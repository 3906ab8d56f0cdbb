package com.cybetra.yami.contract.live.gift;

import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.PropDetailBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;

import java.util.List;

/**
 * The auction's join-sell dialog as a view of the room's gift sending (GiftSendPresenter, the room's
 * GiftPresenter): the gift-send replies reach it under its own names; the gift lists, boxes and prop
 * details of the gift panel it doesn't show.
 */
public interface GiftSendContract {
    interface JoinSellView extends ChatRoomGiftContract.View2 {
        void hideGiftSend();

        void decrementSendIndex();

        void onGiftSendResult(ChatRoomMessageGiftBean messageGiftBean, ChatRoomGiftSendBean messageGiftAckBean, String transactionId);

        /** The sent gifts' price, taken off the balance shown. */
        void deductBalance(double totalAmounts);

        /** The room message of a sent gift. */
        void postGiftEvent(ChatRoomMessageGiftBean messageGiftBean);

        void onGiftSent(ChatRoomGiftSendBean messageGiftAckBean);

        @Override
        default void setBalance(double value) {
            deductBalance(value);
        }

        @Override
        default void onGiftMessage(ChatRoomMessageGiftBean chatRoomMessageGiftBean) {
            postGiftEvent(chatRoomMessageGiftBean);
        }

        @Override
        default void showGiftSent(ChatRoomGiftSendBean giftSendBean) {
            onGiftSent(giftSendBean);
        }

        @Override
        default void hideSendingPanel() {
            hideGiftSend();
        }

        @Override
        default void showGiftList(List<GiftListBean> resultBean) {
        }

        @Override
        default void showGifts(List<GiftBean> list) {
        }

        @Override
        default void showRoomBoxGifts(List<RoomBoxGiftBean> list) {
        }

        @Override
        default void showGiftSentTo(ChatRoomGiftSendBean giftSendBean, String data) {
        }

        @Override
        default void hideRoomBox() {
        }

        @Override
        default void showPropDetail(PropDetailBean detailBean) {
        }
    }
}
