/*
 * Declares the audience live-room contract. View2 extends LiveAudienceContract.AudienceView, so
 * implementers must satisfy both interfaces. The Presenter declares room, user, gift, red-packet,
 * messaging and moderation requests. Nearly every identifier and count is passed as a String, with
 * only a few ints, a boolean, an Activity and an OperateMemberInfo as exceptions.
 */
package com.quatatec.plus.statistic.contract2;

import android.app.Activity;

import com.quatatec.plus.statistic.contract.LiveAudienceContract;

import com.cybetra.yami.ui.live.utils.OperateMemberInfo;

public interface LiveRoomContract2 {

    /**
     * The audience room's view: the room screen's own callbacks (AudienceView), plus what the chat
     * presenter asks of it.
     */
    interface View2 extends LiveAudienceContract.AudienceView {
        void onStart();

        /**
         * The boolean return tells the caller whether a visible gift plugin was dismissed.
         */
        boolean dismissGiftPluginIfVisible();
    }

    interface Presenter {
        void joinRoom(String roomId);
        void notifyNotice(String roomId, String customerId);
        void followUser(String roomId, String customerId);
        void kickUser(String appId, String liveTypeId);
        void fetchRoomInfo(String roomId);
        void hideBanner(String adSign);
        void loadAvatar(String roomId);
        void transferMoney(String uid, String customerId, String anchorCustomerId);
        void unbindRoom();
        void exit();
        /**
         * This is the only Presenter method that receives an Activity.
         */
        void attach(Activity activity);
        void unbindUser(String adSign);
        void stopLive();
        void setMute(String roomId, boolean mute);
        void reportRoom(String anchorCustomerId, String customerId, String roomId, String liveType, String minute);
        void clearChat(String customerId);
        void banUser(String roomId, String typeId, String liveTypeId);
        void updateCount(String customerId, int entranceIndex);
        /**
         * number and sendNo are Strings, not ints.
         */
        void sendGift(String uid, String number, String sendNo, String type);
        void operateMember(OperateMemberInfo memberInfo);
        void sendGiftWithCount(String url, String title, String imgUrl, String desc, int maxIndex);
        /**
         * The viewer and the logged-in user each have a uid and a customerId, passed as separate
         * String pairs.
         */
        void showUserCard(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel);
        /**
         * operType is an int, unlike the String state used in showUserCard.
         */
        void showRedPacket(String viewUid, String viewCoustomerId, String loginUid, String loginCustomerId, String roomId, int operType);
        void sendMessage(String s, String coinName, String number);
        /**
         * position is an int index.
         */
        void setMode(int position);
    }

}
