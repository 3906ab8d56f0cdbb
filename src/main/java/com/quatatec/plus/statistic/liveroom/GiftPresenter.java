/*
 * Drives gift sending in a chat room: it loads gift lists, prop details and the balance over HTTP,
 * works out recipients and price for a chosen gift, and then shows a gift message locally, sends a
 * normal or box gift to the server, or asks the user to recharge. Each request is bound through a
 * LifecycleSubscriber to a callback object that holds this presenter, so results come back through
 * the view. Combo gifts (hitIndex other than "1") are shown at once and saved through
 * ChatRoomGiftDao. cancelGift then reports the saved records in batches of reportBatchSize. When
 * offline, combo gifts are queued in ChatRoomFragment's shared pending list instead.
 */
package com.quatatec.plus.statistic.liveroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.StatUploader;
import com.cybetra.yami.ui.live.utils.db.ChatRoomGiftDao;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import udesk.core.utils.UdeskUtils;

/**
 * 礼物发送相关的业务逻辑
 */
public class GiftPresenter extends BasePresenter<ChatRoomGiftContract.View2> implements ChatRoomGiftContract.Presenter {

    /**
     * Kept so that a second showRechargeDialog call while this dialog is still showing returns
     * early instead of stacking another dialog.
     */
    PromptDialog rechargeDialog;
    //将默认为5,即累计5个礼物才进行上报
    int reportBatchSize = 5;

    /**
     * Posts the room id, the gift base number and the current user's customer id, read directly
     * from getCurrentUser(). PropDetailCallback handles the response.
     */
    @Override
    public void queryPropDetail(String roomId, String itemId, String itemUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("giftBaseNo", itemId);
        map.put("customerId", AuthSession.getCurrentUser().customerId);
        RequestBody body = HttpClientManager.toRequestBody(map);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().getPropDetail(body), new PropDetailCallback(this));
    }

    /**
     * Room type is sent as "3" for a special room and "2" otherwise, the same coding
     * showGiftDetail and showGiftSimple use. A null roomInfo sends an empty room id. The image
     * view goes to LocalGiftListCallback so the response can update it.
     */
    @Override
    public void loadGiftList(CRBean roomInfo, ImageView view, boolean specialRoom) {
        String roomId = roomInfo != null ? roomInfo.roomId : "";
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("customerUid", AuthSession.getUserId());
        map.put("customerId", AuthSession.getCustomerId());
        map.put("roomType", specialRoom ? "3" : "2");
        RequestBody body = HttpClientManager.toRequestBody(map);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().getLocalGiftList(body), new LocalGiftListCallback(this, view));
    }

    /**
     * Requests the balance for the current customer id; BalanceCallback2 receives the result.
     */
    @Override
    public void refreshBalance() {
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiA().getBalance(AuthSession.getCustomerId()), new BalanceCallback2(this));
    }

    //余额不足，提示充值
    @Override
    public void showRechargeDialog(Context context) {
        // The room box is hidden on every call, even when the dialog is already up and the method
        // returns early below.
        view.hideRoomBox();
        if (rechargeDialog != null && rechargeDialog.isShowing()) {
            return;
        }
        // Confirming dismisses the dialog, hides the sending panel and posts the
        // SEND_GIFT_SHOW_RECHARGE_DIALOG event for its subscribers; cancelling only dismisses.
        rechargeDialog = PromptDialog.builder(context).setTitle("", R.color.color_262626, R.dimen.dimen_18sp).setCancelable(true).setMessage("\u60a8\u7684\u97f3\u7b26\u4f59\u989d\u4e0d\u8db3,\u9a6c\u4e0a\u53bb\u5145\u503c?", R.color.color_262626, R.dimen.dimen_16sp).setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp).setMessageGravity(17).setConfirmStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, io.rong.imlib.R.color.white).setConfirmButton("", (dialog, which) -> {
            dialog.dismiss();
            view.hideSendingPanel();
            EventBusUtils.post("SEND_GIFT_SHOW_RECHARGE_DIALOG", "");
        }).setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF).setCancelButton("", (dialog, which) -> dialog.dismiss()).create();
        rechargeDialog.show();
    }

    /**
     * Unlike loadGiftList, this substitutes empty strings for the uid and customer id when there
     * is no current user. It sends no room type, and GiftListCallback takes the result.
     */
    @Override
    public void loadBoxGifts(CRBean roomInfo) {
        String roomId = roomInfo != null ? roomInfo.roomId : "";
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("customerUid", AuthSession.getCurrentUser() == null ? "" : AuthSession.getCurrentUser().uid);
        map.put("customerId", AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().customerId : "");
        RequestBody body = HttpClientManager.toRequestBody(map);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().getGiftList(body), new GiftListCallback(this));
    }

    /**
     * Full send path with a balance check. It builds the request map, resolves recipients from the
     * on-mic users, prices the send against the balance, then either shows a combo gift locally
     * (saving or queueing it) or sends a normal or box gift to the server.
     */
    @Override
    public void showGiftDetail(LiveUserCardBean userCardBean, boolean allMacFlag, CRBean roomInfo, List<CRMicListBean> list, GiftListBean giftInfo, GiftAssembleListBean giftAssembleInfo, String hitIndex, String bannerMsgNo, double balance, String msgIdentifier, boolean specialRoom) {
        // This raw map is reused three ways: as the request body for a normal gift, as the saved
        // record for an online combo gift, and as the queued record when offline.
        HashMap itemMap = new HashMap();
        if (ImUserState.getCurrentUser() != null) {
            //标记是否是新用户
            itemMap.put("newUserMark", ImUserState.getCurrentUser().isNewUserMark());
        }
        itemMap.put("assembleNo", giftAssembleInfo.assembleParamNo);
        itemMap.put("bannerMsgNo", bannerMsgNo);
        itemMap.put("customerId", AuthSession.getCustomerId());
        itemMap.put("customerUid", AuthSession.getUserId());
        itemMap.put("giftBaseNo", giftInfo.giftBaseNo);
        itemMap.put("giftCategoryNo", giftInfo.categoryNo);
        itemMap.put("hitFlag", "" + giftInfo.hitFlag);
        itemMap.put("hitIndex", hitIndex);
        itemMap.put("roomId", roomInfo.roomId);
        itemMap.put("", roomInfo.bizType);
        itemMap.put("roomType", specialRoom ? "3" : "2");
        if (allMacFlag) {
            itemMap.put("allMacFlag", "1");
        } else {
            itemMap.put("allMacFlag", "0");
        }
        itemMap.put("sendHeadUrl", AuthSession.getHeadPortraitUrl());
        itemMap.put("sendNickName", AuthSession.getNickName());
        List arrayList = new ArrayList();
        // Keeps only passed-in mic entries whose customer id matches a non-empty customer id in
        // the view's current mic list. If the view's list holds that id twice, the entry is added
        // twice and that user is listed twice as a recipient.
        Iterator<CRMicListBean> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CRMicListBean micBean = it.next();
            int i2 = 0;
            int j1 = i2;
            while (true) {
                if (j1 >= this.view.getMicList().size()) {
                    break;
                }
                if (!TextUtils.isEmpty((this.view.getMicList().get(j1)).customerId) && TextUtils.equals((this.view.getMicList().get(j1)).customerId, micBean.customerId)) {
                    arrayList.add(micBean);
                }
                j1++;
            }
        }
        List arrayList2 = new ArrayList();
        //发送给全部
        //如果没有选中用户
        if (userCardBean == null) {
            // No card user selected: every matched mic user becomes a recipient, skipping any with
            // an empty uid.
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                HashMap hashMap = new HashMap();
                //用户昵称
                hashMap.put("receiveNickName", ((CRMicListBean) arrayList.get(i2)).nickName);
                //用户头像
                hashMap.put("receiveHeadUrl", ((CRMicListBean) arrayList.get(i2)).headPortraitUrl);
                //用户id
                hashMap.put("receiveId", ((CRMicListBean) arrayList.get(i2)).customerId);
                //用户接受的uid
                hashMap.put("receiveUid", ((CRMicListBean) arrayList.get(i2)).uid);
                if (!TextUtils.isEmpty(((CRMicListBean) arrayList.get(i2)).uid)) {
                    arrayList2.add(hashMap);
                }
            }
        } else {
            //如果在麦位上
            if (userCardBean.isMic == 1) {
                //如果卡片用户是自己，则只发给该用户
                if (TextUtils.equals("" + userCardBean.customerId, AuthSession.getCustomerId())) {

                    // The card belongs to the sender, who is on the mic, so the sender alone is
                    // the recipient.
                    HashMap hashMap2 = new HashMap();
                    //用户昵称
                    hashMap2.put("receiveNickName", userCardBean.nickName);
                    //用户头像
                    hashMap2.put("receiveHeadUrl", userCardBean.headPortraitUrl);
                    //用户id
                    hashMap2.put("receiveId", "" + userCardBean.customerId);
                    //用户接受的uid
                    hashMap2.put("receiveUid", userCardBean.uid);
                    if (!TextUtils.isEmpty(userCardBean.uid)) {
                        arrayList2.add(hashMap2);
                    }
                    //否则，发送给所有人
                } else {
                    // The card user is someone else on the mic: the gift goes to every matched mic
                    // user, not only the card user.
                    for (int i3 = 0; i3 < arrayList.size(); i3++) {
                        HashMap hashMap3 = new HashMap();
                        //用户昵称
                        hashMap3.put("receiveNickName", ((CRMicListBean) arrayList.get(i3)).nickName);
                        //用户头像
                        hashMap3.put("receiveHeadUrl", ((CRMicListBean) arrayList.get(i3)).headPortraitUrl);
                        //用户id
                        hashMap3.put("receiveId", ((CRMicListBean) arrayList.get(i3)).customerId);
                        //用户接受的uid
                        hashMap3.put("receiveUid", ((CRMicListBean) arrayList.get(i3)).uid);
                        if (!TextUtils.isEmpty(((CRMicListBean) arrayList.get(i3)).uid)) {
                            arrayList2.add(hashMap3);
                        }
                    }
                }
                //如果不在麦位上
            } else {
                // The card user is not on the mic, so only that user receives, provided their uid
                // is non-empty.
                HashMap hashMap4 = new HashMap();
                //用户昵称
                hashMap4.put("receiveNickName", userCardBean.nickName);
                //用户头像
                hashMap4.put("receiveHeadUrl", userCardBean.headPortraitUrl);
                //用户id
                hashMap4.put("receiveId", "" + userCardBean.customerId);
                //用户接受的uid
                hashMap4.put("receiveUid", userCardBean.uid);
                if (!TextUtils.isEmpty(userCardBean.uid)) {
                    arrayList2.add(hashMap4);
                }
            }
        }
        NumberFormatUtils.parseIntSafe(giftAssembleInfo.assembleNum);
        // Ends up true only when the count is derived from the balance. It then decides whether
        // the saved or queued record carries the count as a string ("" + cnt) or an empty string.
        boolean z3 = true;
        int cnt;
        double dCnt;
        if (!giftAssembleInfo.assembleNum.contains("") && !giftAssembleInfo.assembleNum.contains("")) {
            //赠送的个数
            cnt = NumberFormatUtils.parseIntSafe(giftAssembleInfo.assembleNum);
            // Fixed-count path: total = count × unit price × recipients, e.g. 10 × 20 × 3 = 600.
            dCnt = (double) cnt * NumberFormatUtils.parseIntSafe(giftInfo.giftPrice) * arrayList2.size();
            z3 = false;
        } else {
            double giftPrice = NumberFormatUtils.parseIntSafe(giftInfo.giftPrice);
            double receiverCount = arrayList2.size();
            // Balance-derived path: takes the largest count every recipient can get, e.g. balance
            // 100, price 30 and 2 recipients give floor(100 / 60) = 1 and a total of 60. With no
            // recipients the divisor is 0. A positive balance then gives Infinity, the int cast
            // yields Integer.MAX_VALUE and the total is 0, so the empty-recipient check below
            // stops the send. A zero balance gives NaN, which casts to 0.
            cnt = (int) Math.floor(balance / (giftPrice * receiverCount));
            dCnt = cnt * giftPrice * receiverCount;
        }
        //如果余额小于总价或者数量为0，展示余额不足的弹窗
        if (balance < dCnt || cnt == 0) {
            // A zero count from either path, or a total above the balance, opens the recharge
            // dialog and ends the send.
            showRechargeDialog(context);
            return;
        }
        // Reached only once pricing passes; with no recipients a toast is shown and nothing is
        // sent.
        if (arrayList2.size() == 0) {
            ToastUtils.showShort("");
            return;
        }
        // The receiver maps go into the request map and are also copied field by field into
        // ChatRoomReceiverBean objects for the local gift message.
        itemMap.put("receiverList", arrayList2);
        List<ChatRoomReceiverBean> arrayList3 = new ArrayList();
        Iterator it1 = arrayList2.iterator();
        while (it1.hasNext()) {
            Map map = (Map) it1.next();
            ChatRoomReceiverBean chatRoomReceiverBean = new ChatRoomReceiverBean();
            chatRoomReceiverBean.receiveHeadUrl = (String) map.get("receiveHeadUrl");
            chatRoomReceiverBean.receiveId = (String) map.get("receiveId");
            chatRoomReceiverBean.receiveNickName = (String) map.get("receiveNickName");
            chatRoomReceiverBean.receiveUid = (String) map.get("receiveUid");
            arrayList3.add(chatRoomReceiverBean);
        }
        //走马灯
        MessageGiftMarqueeBean marqueeBean = null;
        // Marquee and banner beans are built only when the gift's flags are 1; sendGiftMessage
        // checks the same flags before attaching them.
        if (giftInfo.pmdFlag == 1) {
            CRBean customerInfo = roomInfo;
            GiftListBean giftListBean = giftInfo;
            String nickName = AuthSession.getNickName();
            String headPortraitUrl = AuthSession.getHeadPortraitUrl();
            marqueeBean = GiftUtils.createMarqueeBean(customerInfo.roomId, giftListBean, cnt, 2, nickName, headPortraitUrl, "", "");
        }
        //礼物横幅是否开启
        MessageGiftBannerBean bannerBean = null;
        if (giftInfo.bannerFlag == 1) {
            CRBean customerInfo2 = roomInfo;
            GiftListBean giftListBean2 = giftInfo;
            // The banner gets the combo position parsed from hitIndex along with the count.
            int parseIntSafe = NumberFormatUtils.parseIntSafe(hitIndex);
            String nickName2 = AuthSession.getNickName();
            String headPortraitUrl2 = AuthSession.getHeadPortraitUrl();
            bannerBean = GiftUtils.createBannerBean(customerInfo2.roomId, giftListBean2, parseIntSafe, cnt, bannerMsgNo, nickName2, headPortraitUrl2, "", "");
        }
        //礼物动画的显示
        MessageGiftAnimationBean animationBean =
                GiftUtils.createAnimationBean(roomInfo.roomId, giftInfo, cnt, AuthSession.getNickName(), "");
        //如果是多倍礼物
        if (!TextUtils.equals(hitIndex, "1") && reportBatchSize != 0) {
            // Combo branch: entered when hitIndex is not "1" and reportBatchSize is non-zero,
            // which also keeps the modulo below from dividing by zero. The view's balance is set
            // to this send's total. A gift whose hitFlag is not 1 gets nothing more here.
            this.view.setBalance(dCnt);
            //如果礼物可以击中
            if (giftInfo.hitFlag == 1) {
                // Offline: the record is queued in ChatRoomFragment.pendingRoomMessages with a
                // unique flag of user id plus current millis. The unread marker is saved under
                // msgIdentifier and the gift is still shown locally, but no batch report is
                // attempted.
                if (!UdeskUtils.isNetworkConnected(this.context)) {//断网时用本地
                    // The offline start time is set only when it is 0, so repeated offline sends
                    // keep the first timestamp.
                    if (ChatRoomFragment.lastLeaveTime == 0) {
                        ChatRoomFragment.lastLeaveTime = System.currentTimeMillis();
                    }
                    //断网前的最后时间戳
                    Log.e("", "断网时间戳：" + ChatRoomFragment.lastLeaveTime);
                    //将消息进行保存,然后发出去
                    ChatRoomFragment.pendingRoomMessages.add(ChatRoomGiftDao.buildChatroomGiftMap(this.context, itemMap, z3 ? "" + cnt : "", arrayList2, "" + AuthSession.getUserId() + System.currentTimeMillis()));
                    //保存未读消息
                    ChatRoomGiftDao.saveChatroomUnread(this.context, msgIdentifier);
                    //将消息保存完后，再发出去
                    sendGiftMessage(msgIdentifier, allMacFlag, arrayList3, giftInfo, roomInfo.roomId, marqueeBean, bannerBean, animationBean, bannerMsgNo, hitIndex, cnt);
                } else {
                    //联网时先发消息，再本地保存
                    int i3 = cnt;
                    // Online: the message is shown first, then the record is saved with the
                    // receivers serialised as JSON, so the batch report below can already find it.
                    sendGiftMessage(msgIdentifier, allMacFlag, arrayList3, giftInfo, roomInfo.roomId, marqueeBean, bannerBean, animationBean, bannerMsgNo, hitIndex, i3);
                    ChatRoomGiftDao.saveChatroomGift(this.context, itemMap, z3 ? "" + i3 : "", GsonUtils.toJson(arrayList2), msgIdentifier);
                    //如果combo值是reportBatchSize的整数倍，调上报接口
                    if (NumberFormatUtils.parseIntSafe(hitIndex) % reportBatchSize == 0) {
                        // Every reportBatchSize-th combo reports the last batch: with size 5, a
                        // hitIndex of 10 reports indices 6 to 10, and other indices only save.
                        cancelGift(bannerMsgNo, (NumberFormatUtils.parseIntSafe(hitIndex) - (reportBatchSize - 1)), NumberFormatUtils.parseIntSafe(hitIndex), specialRoom);
                    }
                }
            }
            // 普通礼物
            //判断是否是盒子礼物
        } else if (!UdeskUtils.isNetworkConnected(this.context)) {//断网时用本地
            // Non-combo send while offline: only a toast is shown, and nothing is sent or saved.
            ToastUtils.showShort("");
        } else if (giftInfo.boxGiftFlag == 0) {
            //如果是普通礼物
            sendDirectGift(roomInfo.roomId, itemMap, giftInfo.loveValue * cnt, dCnt, specialRoom);
            //盒子礼物的发送
        } else {
            // A non-zero boxGiftFlag takes the box-gift endpoint. A flag of 0 takes
            // sendDirectGift, with love value × count and the total price.
            sendBoxGift(allMacFlag, bannerMsgNo, roomInfo, giftInfo, arrayList2, specialRoom);
        }
    }

    /**
     * 发送盒子礼物
     */
    private void sendBoxGift(boolean allMacFlag, String bannerMsgNo, CRBean roomInfo, GiftListBean giftInfo, List<Map<String, String>> list, boolean specialRoom) {
        // Builds the box-gift request from the filtered receiver maps and a sendUser block from
        // StatUploader. The special-room flag picks the endpoint, and RoomBoxGiftCallback gets the
        // gift for handling the result.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (allMacFlag) {
            hashMap.put("allMacFlag", "1");
        } else {
            hashMap.put("allMacFlag", "0");
        }
        hashMap.put("bannerMsgNo", bannerMsgNo);
        hashMap.put("", roomInfo.bizType);
        hashMap.put("giftBaseNo", giftInfo.giftBaseNo);
        hashMap.put("giftCategoryNo", giftInfo.categoryNo);
        hashMap.put("receiverList", list);
        hashMap.put("roomId", roomInfo.roomId);
        hashMap.put("sendUser", StatUploader.buildSendUser());
        RequestBody body = HttpClientManager.toRequestBody2(hashMap);
        new LifecycleSubscriber().bindLifecycle(specialRoom ? HttpClientManager.getApiD().sendSpecialRoomBoxGift(body) : HttpClientManager.getApiD().sendBoxGift(body), new RoomBoxGiftCallback(this, giftInfo));
    }

    //发送礼物
    private void sendDirectGift(String roomId, HashMap<String, Object> map, int totalLoveValue, double discountMoney, boolean specialRoom) {
        // totalLoveValue and discountMoney are not part of the body. They travel with the room id
        // to GiftSendCallback for use when the response arrives.
        RequestBody body = HttpClientManager.toRequestBody2(map);
        new LifecycleSubscriber().bindLifecycle(specialRoom ? HttpClientManager.getApiD().sendSpecialRoomGift(body) : HttpClientManager.getApiD().sendGift(body), new GiftSendCallback(this, discountMoney, roomId, totalLoveValue));
    }

    /**
     * Reports saved combo records for one banner: a startIndex of -1 selects every record for that
     * banner, and any other value selects the records from startIndex to endIndex.
     */
    public void cancelGift(String bannerMsgNo, int startIndex, int endIndex, boolean specialRoom) {
        List<Map<String, Object>> chatroomGiftsByBanner;
        if (startIndex == -1) {
            chatroomGiftsByBanner = ChatRoomGiftDao.getChatroomGiftsByBanner(this.context, bannerMsgNo);
        } else {
            chatroomGiftsByBanner = ChatRoomGiftDao.getChatroomGiftsInRange(this.context, bannerMsgNo, startIndex, endIndex);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("paramList", chatroomGiftsByBanner);
        hashMap.put("sendUser", StatUploader.buildSendUser());
        // Logs the uniqueFlag of each record about to be reported.
        for (Map<String, Object> map : chatroomGiftsByBanner) {
            Log.e("", "" + map.get("uniqueFlag").toString());
        }
        Log.e("", "");
        // If nothing is saved for the banner or range, no request is made; otherwise
        // ReportCallback receives the same range and banner number.
        if (chatroomGiftsByBanner.size() == 0) {
            return;
        }
        RequestBody body = HttpClientManager.toRequestBody2(hashMap);
        new LifecycleSubscriber().bindLifecycle(specialRoom ? HttpClientManager.getApiD().reportSpecialRoomGifts(body) : HttpClientManager.getApiD().reportGifts(body), new ReportCallback(this, startIndex, bannerMsgNo, endIndex));
    }

    public void sendGiftMessage(String msgIdentifier, boolean allMacFlag, List<ChatRoomReceiverBean> receiverList, GiftListBean giftInfo, String roomId, MessageGiftMarqueeBean messageGiftMarqueeBean, MessageGiftBannerBean messageGiftBannerBean, MessageGiftAnimationBean messageGiftAnimationBean, String hitMsgNo, String hitIndex, int giftCount) {
        // Builds the gift message object with type 309 and hands it to the view's onGiftMessage;
        // no HTTP request is made here.
        ChatRoomMessageGiftBean chatRoomMessageGiftBean = new ChatRoomMessageGiftBean();
        chatRoomMessageGiftBean.setType(309);
        //全麦标识
        chatRoomMessageGiftBean.allMacFlag = allMacFlag ? 1 : 0;
        //目标id
        chatRoomMessageGiftBean.setTargetId(roomId);
        //走马灯
        if (giftInfo.pmdFlag == 1) {
            chatRoomMessageGiftBean.setPmdMsgVO(messageGiftMarqueeBean);
        }
        //礼物横幅
        if (giftInfo.bannerFlag == 1) {
            chatRoomMessageGiftBean.setBannerMsgVO(messageGiftBannerBean);
        }
        //礼物动画
        chatRoomMessageGiftBean.setGiftMsgVO(messageGiftAnimationBean);
        chatRoomMessageGiftBean.receiverList = receiverList;
        // hitHeadFlag is copied first because the combo fields below are filled only when it is 1.
        // The love value is count × per-gift love value, e.g. 3 × 10 = 30.
        chatRoomMessageGiftBean.hitHeadFlag = giftInfo.hitHeadFlag;
        //礼物值
        chatRoomMessageGiftBean.loveValue = giftCount * giftInfo.loveValue;
        //消息唯一标识
        chatRoomMessageGiftBean.msgIdentifier = msgIdentifier;
        // Hit index, icons, keep time, banner number, sender uid and total amounts are attached
        // only for gifts with hitHeadFlag 1.
        if (chatRoomMessageGiftBean.hitHeadFlag == 1) {
            chatRoomMessageGiftBean.hitFlag = giftInfo.hitFlag;
            chatRoomMessageGiftBean.hitIndex = NumberFormatUtils.parseIntSafe(hitIndex);
            //静态图标
            chatRoomMessageGiftBean.staticIcon = giftInfo.staticIcon;
            //动态图标
            chatRoomMessageGiftBean.dynamicIcon = giftInfo.dynamicIcon;
            chatRoomMessageGiftBean.hitHeadKeepTime = giftInfo.hitHeadKeepTime;
            chatRoomMessageGiftBean.hitHeadFlag = giftInfo.hitHeadFlag;
            //礼物横幅id
            chatRoomMessageGiftBean.hitMsgNo = hitMsgNo;
            chatRoomMessageGiftBean.sendUid = AuthSession.getUserId();
            chatRoomMessageGiftBean.totalAmounts = giftInfo.totalAmounts;
        }
        this.view.onGiftMessage(chatRoomMessageGiftBean);
    }

    /**
     * Uses the same request map and recipient rules as showGiftDetail, but without the new-user
     * mark, pricing or balance check. The map is posted to the receivers endpoint, and
     * GiftResultCallback gets the gift and hitIndex.
     */
    @Override
    public void showGiftSimple(LiveUserCardBean userCardBean, boolean allMacFlag, CRBean roomInfo, List<CRMicListBean> list, GiftListBean giftInfo, GiftAssembleListBean giftAssembleInfo, String hitIndex, String bannerMsgNo, boolean specialRoom) {

        // A null gift ends the call before anything is built.
        if (giftInfo == null) {
            return;
        }
        HashMap itemMap = new HashMap();
        itemMap.put("assembleNo", giftAssembleInfo.assembleParamNo);
        itemMap.put("bannerMsgNo", bannerMsgNo);
        itemMap.put("customerId", AuthSession.getCustomerId());
        itemMap.put("customerUid", AuthSession.getUserId());
        itemMap.put("giftBaseNo", giftInfo.giftBaseNo);
        itemMap.put("giftCategoryNo", giftInfo.categoryNo);
        itemMap.put("hitFlag", "" + giftInfo.hitFlag);
        itemMap.put("hitIndex", hitIndex);
        itemMap.put("roomId", roomInfo.roomId);
        itemMap.put("", roomInfo.bizType);
        itemMap.put("roomType", specialRoom ? "3" : "2");
        if (allMacFlag) {
            itemMap.put("allMacFlag", "1");
        } else {
            itemMap.put("allMacFlag", "0");
        }
        List arrayList = new ArrayList();
        // Same filtering as showGiftDetail: a passed-in mic entry is kept once for each matching
        // non-empty customer id in the view's mic list.
        Iterator<CRMicListBean> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CRMicListBean micBean = it.next();
            int i2 = 0;
            int j1 = i2;
            while (true) {
                if (j1 >= this.view.getMicList().size()) {
                    break;
                }
                if (!TextUtils.isEmpty((this.view.getMicList().get(j1)).customerId) && TextUtils.equals((this.view.getMicList().get(j1)).customerId, micBean.customerId)) {
                    arrayList.add(micBean);
                }
                j1++;
            }
        }
        itemMap.put("sendHeadUrl", AuthSession.getHeadPortraitUrl());
        itemMap.put("sendNickName", AuthSession.getNickName());
        List arrayList2 = new ArrayList();
        //送给所有人
        if (userCardBean == null) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                HashMap hashMap = new HashMap();
                hashMap.put("receiveNickName", ((CRMicListBean) arrayList.get(i2)).nickName);
                hashMap.put("receiveHeadUrl", ((CRMicListBean) arrayList.get(i2)).headPortraitUrl);
                hashMap.put("receiveId", ((CRMicListBean) arrayList.get(i2)).customerId);
                hashMap.put("receiveUid", ((CRMicListBean) arrayList.get(i2)).uid);

                if (!TextUtils.isEmpty(((CRMicListBean) arrayList.get(i2)).uid)) {
                    arrayList2.add(hashMap);
                }
            }
        } else {
            //在麦位上，但不是自己
            if (userCardBean.isMic == 1 && !TextUtils.equals("" + userCardBean.customerId, AuthSession.getCustomerId())) {
                // The card user is someone else on the mic, so all matched mic users with a uid
                // receive.
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    HashMap hashMap3 = new HashMap();
                    hashMap3.put("receiveNickName", ((CRMicListBean) arrayList.get(i3)).nickName);
                    hashMap3.put("receiveHeadUrl", ((CRMicListBean) arrayList.get(i3)).headPortraitUrl);
                    hashMap3.put("receiveId", ((CRMicListBean) arrayList.get(i3)).customerId);
                    hashMap3.put("receiveUid", ((CRMicListBean) arrayList.get(i3)).uid);

                    if (!TextUtils.isEmpty(((CRMicListBean) arrayList.get(i3)).uid)) {
                        arrayList2.add(hashMap3);
                    }
                }
                //如果是自己卡片，或者不在麦位上
            } else {
                // The sender's own card or an off-mic user: only the card user receives, if their
                // uid is non-empty.
                HashMap hashMap4 = new HashMap();
                hashMap4.put("receiveNickName", userCardBean.nickName);
                hashMap4.put("receiveHeadUrl", userCardBean.headPortraitUrl);
                hashMap4.put("receiveId", "" + userCardBean.customerId);
                hashMap4.put("receiveUid", userCardBean.uid);

                if (!TextUtils.isEmpty(userCardBean.uid)) {
                    arrayList2.add(hashMap4);
                }
            }
        }
        //检测发送人员的数量，不能为0
        if (arrayList2.size() == 0) {
            // No recipient with a uid: a toast is shown and no request is made.
            ToastUtils.showShort("");
            return;
        }
        itemMap.put("receiverList", arrayList2);
        //发给服务器
        RequestBody body = HttpClientManager.toRequestBody2(itemMap);
        // Special rooms post to their own endpoint; both endpoints take the same body.
        new LifecycleSubscriber().bindLifecycle(specialRoom ? HttpClientManager.getApiD().sendSpecialRoomGiftToReceivers(body) : HttpClientManager.getApiD().sendGiftToReceivers(body), new GiftResultCallback(this, giftInfo, hitIndex));
    }
}
