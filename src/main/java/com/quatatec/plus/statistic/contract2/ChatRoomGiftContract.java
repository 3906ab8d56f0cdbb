/*
 * Declares the chat-room gift panel's view and presenter. These cover gift lists, room-box gifts,
 * balance, sending, prop details and recharge. The two gift-refresh methods share their first
 * eight parameters, from rankTopInfo through groupName. showGiftSimple ends with isInit, while
 * showGiftDetail instead adds balance, toAccount and effectIsOpen.
 */
package com.quatatec.plus.statistic.contract2;

import android.content.Context;
import android.widget.ImageView;

import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PropDetailBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

import java.util.List;

public interface ChatRoomGiftContract {

    interface View2 extends BaseView {
        void showGiftList(List<GiftListBean> resultBean);

        void showGifts(List<GiftBean> list);

        void showRoomBoxGifts(List<RoomBoxGiftBean> list);

        void showBalance(MyBalanceBean myBalanceBean);

        /**
         * This takes a bare double, whereas showBalance takes the whole MyBalanceBean.
         */
        void setBalance(double value);

        void showGiftSentTo(ChatRoomGiftSendBean giftSendBean, String data);

        void showGiftSent(ChatRoomGiftSendBean giftSendBean);

        void onGiftMessage(ChatRoomMessageGiftBean chatRoomMessageGiftBean);

        void hideSendingPanel();

        void hideRoomBox();

        void showPropDetail(PropDetailBean detailBean);

        /**
         * This is the one View2 method that returns data. It lets the other side read the view's
         * current mic list.
         */
        List<CRMicListBean> getMicList();
    }

    interface Presenter {
        void refreshBalance();

        /**
         * All three identifiers are passed as Strings.
         */
        void queryPropDetail(String type, String source, String code);

        void loadBoxGifts(CRBean rbean);

        /**
         * The ImageView and isRandom flag travel along with the room bean.
         */
        void loadGiftList(CRBean bean, ImageView img, boolean isRandom);

        //刷新礼物列表
        void showGiftSimple(LiveUserCardBean rankTopInfo, boolean isTxSdk, CRBean rbean, List<CRMicListBean> giftListBeans, GiftListBean bean, GiftAssembleListBean assembleListBeans, String groupCount, String groupName,boolean isInit);

        //点击加号按钮刷新
        void showGiftDetail(LiveUserCardBean rankTopInfo, boolean isTxSdk, CRBean rbean, List<CRMicListBean> giftListBeans, GiftListBean bean, GiftAssembleListBean assembleListBeans, String groupCount, String groupName,double balance,String toAccount,boolean effectIsOpen);

        /**
         * The Context is passed in explicitly, since Presenter declares no way to obtain one.
         */
        void showRechargeDialog(Context mContext);
    }
}
