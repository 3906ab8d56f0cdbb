/*
 * Gives the auction's join-sell dialog the room's gift sending under its own names. Each method
 * passes its arguments unchanged to one method of the parent GiftPresenter, so the sending,
 * cancelling, balance and recharge behaviour is the parent's.
 */
package com.cybetra.yami.ui.live.presenter;

import android.content.Context;

import com.quatatec.plus.statistic.liveroom.GiftPresenter;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

import java.util.List;

/**
 * The room's gift sending (GiftPresenter) under the names the auction's join-sell dialog calls.
 */
public class GiftSendPresenter extends GiftPresenter {

    /**
     * All eleven arguments go to showGiftDetail in the same order. The balance is the one the
     * caller already holds.
     */
    public void sendGift(LiveUserCardBean userCardBean, boolean allMacFlag, CRBean roomInfo, List<CRMicListBean> list,
                         GiftListBean giftInfo, GiftAssembleListBean giftAssembleInfo, String hitIndex, String bannerMsgNo,
                         double balance, String msgIdentifier, boolean specialRoom) {
        showGiftDetail(userCardBean, allMacFlag, roomInfo, list, giftInfo, giftAssembleInfo, hitIndex, bannerMsgNo, balance,
                msgIdentifier, specialRoom);
    }

    /**
     * The banner message number and the start and end index go to cancelGift as given.
     */
    public void cancelSend(String bannerMsgNo, int startIndex, int endIndex, boolean specialRoom) {
        cancelGift(bannerMsgNo, startIndex, endIndex, specialRoom);
    }

    /**
     * Runs the parent's refreshBalance and adds nothing of its own.
     */
    public void loadBalance() {
        refreshBalance();
    }

    /**
     * Opens the parent's recharge dialog in the given context.
     */
    public void showNoBalanceDialog(Context context) {
        showRechargeDialog(context);
    }
}
