/*
 * Groups the presenter's calls by what they touch: room data keyed by room id, member actions
 * carried by customer ids, seat (mic) control, wedding and PK state, and a few app-level calls.
 * Every method returns void, so results cannot come back to the caller as return values.
 */
package com.quatatec.plus.statistic.contract.room;

import android.app.Activity;
import android.content.Context;

import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;

/**
 * What the chat room screen asks of its presenter: loading the room, its seats and members, and
 * acting on them.
 */
public interface LiveRoomActions {
    void loadRoomBanner(String roomId);
    void loadRoomOnlineUsers(String roomId);
    void loadRoomNotice(String roomId);
    void loadRoomGiftList();
    void handleMemberOperation(OperateMemberInfo info);
    /**
     * Takes the share text and image URL as strings, plus an int resId.
     */
    void shareRoom(String title, String targetUrl, String summary, String imageUrl, int resId);
    void joinRoom(String roomId);
    /**
     * Takes the viewed user's and the logged-in user's uid and customer id, with state, minutes
     * and manage level as strings; the argument order matches
     * RoomUserContract.Presenter.shutupUser.
     */
    void updateMemberState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel);
    /**
     * Takes the same first five arguments as updateMemberState, but the manage level comes as an
     * int.
     */
    void setMemberManager(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, int manageLevel);
    void reportAction(String loginCustomerId, String viewCustomerId, int type, String chatRoomId);
    void loadMicPosition(int position);
    void setMicTime(String roomId, int minute, String customerId, int isSelfMic);
    void setRoomOnOff(String chatRoomId, boolean isOn);
    /**
     * The caller passes the retry count on each call.
     */
    void loadMicList(String chatRoomId, int retryTime);
    void bindActivity(Activity activity);
    void loadRoomAdmins(String chatRoomId);
    void queryRoomInfo(String roomId);
    void loadEntranceInfo(String customerId, int type);
    void updatePkState(String pkId, int state);
    void setWeddingState(String chatRoomId, int state, String brideNum, String customerId, String photo, String micStatus);
    void setMicOpenState(String roomId, int micNum, int openType, String id);
    void inviteCustomers(String roomId, String crowdDynamicId);
    void checkAppUpdate(String appId);
    void loadRoomTheme(String roomId);
    void loadLiveTypeConfig(String appId, String tagId);
    void loadRoomSettings(String chatRoomId);
    void loadRoomTag(String chatRoomId, String tagId, String roomType);
    void loadRoomMicList(String roomId);
    void loadRoomTypeInfo(String chatRoomId, String crowdDynamicId);
    void loadUserRoomStatus();
    void loadRoomEntry(String chatRoomId, String userId);
    void loadLiveRoomInfo(String appId, String tagId, String chatRoomId);
    void setPhase(String chatRoomId, int phase, String num);
    void setLoveValueSwitch(String chatRoomId, boolean isSwitch);
    /**
     * Takes an Android Context rather than a room id.
     */
    void loadLocalMusic(Context context);
    /**
     * Unlike updateMemberState, minute here is an int and type is a string.
     */
    void banMember(String loginCustomerId, String chooseCustomerId, String type, String roomId, int minute);
    /**
     * Takes the seat item and the gift as beans, the message number as a string and cateGiftNo as
     * an int.
     */
    void sendWeddingGift(String chatRoomId, CRMicListBean item, WeddingGiftBean mCurrentGift, String msgNo, String customerId, int cateGiftNo);
    void inviteToRoom(String chatRoomId, String roomAvatar, String invitedChatRoomId, String duration, String crowdDynamicId);
    /**
     * Takes four strings, crowd and dynamic ids along with the customer id.
     */
    void uploadFootprint(String crowdDynamicId, String dynamicAuthor, String crowdId, String customerId);
}
