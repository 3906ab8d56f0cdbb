/*
 * Pairs a gift panel's view callbacks with the presenter operations that feed them. The presenter
 * loads gift details, refreshes, and sends gifts to one selected user or to several in a room. The
 * view renders tabs, lists, balance, prop details and send results, and reports which gift or prop
 * was picked. Only declarations appear here, so call order is set by the implementations.
 */
package com.quatatec.plus.statistic.contract2;

import android.content.Context;
import android.widget.ImageView;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.PropDetailBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import java.util.List;

public interface GiftContract {

    interface GiftView extends BaseView {
        void dismissLoading();

        void showGiftList(List<GiftBean> giftBeanList);

        void showGiftTabs(List<GiftListBean> dataBeans);

        void showMyBalance(MyBalanceBean myBalanceBean);

        void onPropSelected(GiftListBean bean);

        void showPropDetail(PropDetailBean propDetailBean);

        void showBalance(double price);

        void onGiftSent(GiftSendBean result);

        void showRoomBoxGift(RoomBoxGiftBean giftBean);

        /**
         * This and onGiftSentMessage report a send result together with extra data: an int in one,
         * a hitIndex string in the other.
         */
        void onGiftSentCount(GiftSendBean result, int val);

        void onGiftSentMessage(GiftSendBean result, String hitIndex);

        void onGiftSelected(GiftListBean bean);
    }

    interface GiftPresenter {
        void queryGiftDetail(String roomId, String giftBaseNo, String receiveUserName);

        void showToast(String roomId);

        void showSelectedSendUser(SelectSendUserGiftBean gift, ImageView imageView);

        void refresh();

        void init(Context context);

        /**
         * The caller passes its own balance and a message type with the gift, combo, hit index and
         * banner data; sendGiftToUsers below takes a room id instead of balance and type.
         */
        void sendGift(SelectSendUserGiftBean gift, GiftListBean giftBean1, GiftAssembleListBean giftComboBean, String hitIndex, String bannerMsgNo, double balance, int msgType, String statMsgIdentifier);

        void sendGiftToUsers(SelectSendUserGiftBean gift, String roomId, GiftListBean giftBean, GiftAssembleListBean giftComboBean, String hitIndex, String bannerMsgNo);
    }
}
