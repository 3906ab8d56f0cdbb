/*
 * Presenter for the live-room gift panel. Each request method packs the signed-in user from
 * AuthSession and the selected recipient into a map, posts it through HttpClientManager with a
 * LifecycleSubscriber, and hands the reply to a callback that holds this presenter. sendGift is
 * the central path. The first combo hit, or any hit when batchSize is 0, is sent to the server at
 * once. Later hits of a combo gift are passed to the view through sendGiftMessage, stored in
 * PendingStatDb and uploaded in groups by sendBatchGifts. Maps typed HashMap<String, Object> are
 * encoded with toRequestBody2, the others with toRequestBody.
 */
package com.quatatec.plus.statistic.liveroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.contract2.GiftContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.StatUploader;
import com.cybetra.yami.ui.live.utils.db.PendingStatDb;
import com.cybetra.yami.ui.live.view.fragment.AudienceFragment;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import udesk.core.utils.UdeskUtils;

/**
 * Uses the view and context fields inherited from BasePresenter.
 */
public class GiftPresenter2 extends BasePresenter<GiftContract.GiftView> implements GiftContract.GiftPresenter {
    /**
     * The last recharge prompt built by init, kept so that a call made while it is still showing
     * does not open a second one.
     */
    PromptDialog rechargeDialog;
    /**
     * Number of combo hits per batch upload. It also gates sendGift: with 0, every hit takes the
     * immediate server path, so the hitIndex % batchSize step never divides by zero.
     */
    int batchSize = 5;

    @Override
    public void queryGiftDetail(String roomId, String giftBaseNo, String receiveUserName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("giftBaseNo", giftBaseNo);
        // When nobody is signed in, an empty customerId is sent instead of leaving the key out.
        map.put("customerId", AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().customerId : "");
        RequestBody body = HttpClientManager.toRequestBody(map);
        // The receiveUserName argument is not put into the request.
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().getGiftDetail(body), new PropDetailCallback2(this));
    }

    /**
     * Despite its name, this requests the room's gift list for the current user, with empty uid
     * and id when signed out, and delivers the reply to GiftListCallback2.
     */
    @Override
    public void showToast(String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        if (AuthSession.getCurrentUser() != null) {
            map.put("customerUid", AuthSession.getCurrentUser().uid);
            map.put("customerId", AuthSession.getCurrentUser().customerId);
        } else {
            map.put("customerUid", "");
            map.put("customerId", "");
        }
        RequestBody body = HttpClientManager.toRequestBody(map);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().getGiftList(body), new GiftListCallback2(this));
    }


    /**
     * Loads the recipient's info for the gift panel. A null gift leaves every anchor field as an
     * empty string, and the ImageView is handed to GiftLocalCallback together with the reply.
     */
    @Override
    public void showSelectedSendUser(SelectSendUserGiftBean gift, ImageView imageView) {
        String roomId = "";
        String customerId = "";
        String uId = "";
        String liveTypeId = "";
        if (gift != null) {
            roomId = gift.roomId;
            customerId = gift.anchorCustomerId + "";
            uId = gift.anchorUid;
            liveTypeId = gift.liveTypeId + "";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("anchorId", customerId);
        map.put("uId", uId);
        map.put("liveTypeId", liveTypeId);
        map.put("customerUid", AuthSession.getUserId());
        map.put("customerId", AuthSession.getCustomerId());
        map.put("roomType", "1");
        RequestBody body = HttpClientManager.toRequestBody(map);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().getSendUserInfo(body), new GiftLocalCallback(this, imageView));
    }

    /**
     * Reads the signed-in customer's balance again and hands it to BalanceCallback.
     */
    @Override
    public void refresh() {
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiA().getBalance(AuthSession.getCustomerId()), new BalanceCallback(this));
    }

    /**
     * 批量上报连击礼物，i 为 -1 时上报该 bannerMsgNo 下的全部记录
     */
    public void sendBatchGifts(String bannerMsgNo1, int i, int hitIndex) {
        List<Map<String, Object>> paramList;
        // A value other than -1 reads only the hits from i to hitIndex, for example 6 and 10.
        if (i == -1) {
            paramList = PendingStatDb.queryAll(context, bannerMsgNo1);
        } else {
            paramList = PendingStatDb.queryRange(context, bannerMsgNo1, i, hitIndex);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("paramList", paramList);
        map.put("sendUser", StatUploader.buildSendUser());
        // If nothing is pending for this banner number, no request is sent at all.
        if (paramList.size() == 0) {
            return;
        }
        RequestBody body = HttpClientManager.toRequestBody2(map);
        // ReportCallback2 receives the same range and banner number that were queried.
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().batchSendGift(body), new ReportCallback2(this, i, bannerMsgNo1, hitIndex));
    }

    /**
     * Despite its name, this builds and shows the low-balance recharge prompt, and returns early
     * while an earlier prompt is still on screen.
     */
    @Override
    public void init(Context context) {
        if (rechargeDialog != null && rechargeDialog.isShowing()) {
            return;
        }
        rechargeDialog = PromptDialog.builder(context)
                .setTitle("", R.color.color_262626, R.dimen.dimen_18sp)
                .setCancelable(true)
                .setMessage("您的音符余额不足,马上去充值?", R.color.color_262626, R.dimen.dimen_16sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp)
                .setMessageGravity(Gravity.CENTER)

                .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, io.rong.imlib.R.color.white)
                .setPositiveButton("充值", (dialog, index) -> {
                    // Choosing to recharge also clears the view's loading state and posts an event
                    // that asks for the recharge dialog; cancelling only closes the prompt.
                    dialog.dismiss();
                    view.dismissLoading();
                    EventBusUtils.post("SEND_GIFT_SHOW_RECHARGE_DIALOG", "");
                })
                .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (d, i) -> d.dismiss())
                .build();

        rechargeDialog.show();
    }


    /**
     * 发送礼物
     */
    @Override
    public void sendGift(SelectSendUserGiftBean gift, GiftListBean giftBean1, GiftAssembleListBean giftComboBean,
                         String hitIndex, String bannerMsgNo, double balance, int msgType, String statMsgIdentifier) {
        // A null target leaves all recipient fields empty; sendBoxGift and sendAssembleGift repeat
        // the same extraction.
        String roomId = "", gift2UserId = "", receiveUId = "", pullStreamAddress = "", receiveNickName = "", receiveHeadUrl = "";
        if (gift != null) {
            roomId = gift.roomId;
            gift2UserId = gift.anchorCustomerId + "";
            receiveUId = gift.anchorUid;
            pullStreamAddress = gift.liveDetailId;
            receiveNickName = gift.nickName;
            receiveHeadUrl = gift.headPortraitUrl;
        }
        MessageGiftMarqueeBean marqueeBean = null;
        MessageGiftBannerBean bannerBean = null;
        // This map is used only for pending storage on the batched path, since the immediate path
        // builds its own map in sendAssembleGift.
        HashMap map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("customerId", AuthSession.getCustomerId());
        map.put("uid", AuthSession.getUserId());
        map.put("anchorId", gift2UserId);
        map.put("anchorUid", receiveUId);

        map.put("giftCategoryNo", giftBean1.categoryNo);
        map.put("giftBaseNo", giftBean1.giftBaseNo);
        map.put("assembleNo", giftComboBean.assembleParamNo);
        map.put("hitFlag", "" + giftBean1.hitFlag);
        map.put("hitIndex", hitIndex);
        map.put("bannerMsgNo", bannerMsgNo);
        map.put("liveDetailId", pullStreamAddress);

        map.put("sendHeadUrl", AuthSession.getHeadPortraitUrl());
        map.put("sendNickName", AuthSession.getNickName());
        map.put("receiveNickName", receiveNickName);
        map.put("receiveHeadUrl", receiveHeadUrl);
        // Marquee and banner payloads are created only when the matching flag is 1 and otherwise
        // stay null; sendGiftMessage checks the same flags again before attaching them.
        if (giftBean1.pmdFlag == 1) {
            marqueeBean = GiftUtils.createMarqueeBean(roomId, giftBean1, msgType, 1,
                    AuthSession.getNickName(), AuthSession.getHeadPortraitUrl(), receiveNickName, receiveHeadUrl);
        }
        if (giftBean1.bannerFlag == 1) {
            bannerBean = GiftUtils.createBannerBean(roomId, giftBean1, NumberFormatUtils.parseIntSafe(hitIndex), msgType, bannerMsgNo,
                    AuthSession.getNickName(), AuthSession.getHeadPortraitUrl(), receiveNickName, receiveHeadUrl);
        }
        // The animation payload is always built, whichever path follows.
        MessageGiftAnimationBean giftBean = GiftUtils.createAnimationBean(roomId, giftBean1, msgType, AuthSession.getNickName(), receiveNickName);
        // The first hit of a combo, or every hit when batchSize is 0, goes straight to the server;
        // later hits only update local state and are uploaded in batches.
        if (TextUtils.equals(hitIndex, "1") || batchSize == 0) {
            // When offline on the immediate path, the method shows a toast and returns before the
            // balance is updated.
            if (!UdeskUtils.isNetworkConnected(context)) {
                ToastUtils.showShort("网络异常，请稍后再试");
                return;
            }
            // 区分宝箱礼物
            if (giftBean1.boxGiftFlag == 0) {
                sendAssembleGift(gift, giftBean1, giftComboBean, hitIndex, bannerMsgNo);
            } else {
                // Any non-zero boxGiftFlag takes the box path, whose request carries no hitIndex
                // or assembleNo.
                sendBoxGift(gift, giftBean1, bannerMsgNo);
            }
            view.showBalance(balance);
        } else {
            // On the batched path the balance is shown before any check, so non-combo gifts still
            // update it before returning.
            view.showBalance(balance);

            // Only combo gifts with hitFlag 1 are recorded for batch upload; the rest stop here.
            if (giftBean1.hitFlag != 1) {
                return;
            }
            if (!UdeskUtils.isNetworkConnected(context)) {
                // Records when the network was first found down; the 0 check keeps the earliest
                // time across repeated offline hits.
                if (AudienceFragment.lastNetworkPauseTime == 0) {
                    AudienceFragment.lastNetworkPauseTime = System.currentTimeMillis();
                }
                // While offline, the record goes into AudienceFragment's list instead of
                // PendingStatDb. Its extra value is msgType as text when assembleNum contains A or
                // a, and empty otherwise.
                AudienceFragment.reopenRoomInfoList.add(PendingStatDb.buildRecord(map,
                        (giftComboBean.assembleNum.contains("A") || giftComboBean.assembleNum.contains("a")) ? "" + msgType : ""));
                PendingStatDb.saveIdentifier(context, statMsgIdentifier);
                // The gift message still reaches the view while offline, so the combo keeps
                // showing locally.
                sendGiftMessage(statMsgIdentifier, receiveUId, giftBean1, roomId, marqueeBean, bannerBean, giftBean);
                return;
            }
            sendGiftMessage(statMsgIdentifier, receiveUId, giftBean1, roomId, marqueeBean, bannerBean, giftBean);
            // The record is stored after the message is passed on, with the same A or a rule for
            // the extra value, and keyed by statMsgIdentifier.
            PendingStatDb.insert(context, map, (giftComboBean.assembleNum.contains("A") || giftComboBean.assembleNum.contains("a")) ? "" + msgType : "", statMsgIdentifier);
            // 每五连击一次批量发送。上传type 1-5或者6-10
            if (NumberFormatUtils.parseIntSafe(hitIndex) % batchSize == 0) {
                // Example with batchSize 5 and hitIndex 15: 15 % 5 is 0, so the range runs from 15
                // - 4 = 11 to 15; hitIndex 12 triggers no upload.
                sendBatchGifts(bannerMsgNo, NumberFormatUtils.parseIntSafe(hitIndex) - (batchSize - 1), NumberFormatUtils.parseIntSafe(hitIndex));
            }
        }
    }

    /**
     * Sends a box gift with the recipient details and the sender block from StatUploader;
     * RoomBoxGiftCallback2 receives the gift bean with the reply.
     */
    private void sendBoxGift(SelectSendUserGiftBean gift, GiftListBean giftBean, String bannerMsgNo) {
        String roomId = "", gift2UserId = "", receiveUId = "", pullStreamAddress = "", receiveNickName = "", receiveHeadUrl = "";
        if (gift != null) {
            roomId = gift.roomId;
            gift2UserId = gift.anchorCustomerId + "";
            receiveUId = gift.anchorUid;
            pullStreamAddress = gift.liveDetailId;
            receiveNickName = gift.nickName;
            receiveHeadUrl = gift.headPortraitUrl;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bannerMsgNo", bannerMsgNo);
        map.put("giftBaseNo", giftBean.giftBaseNo);
        map.put("giftCategoryNo", giftBean.categoryNo);
        map.put("liveDetailId", pullStreamAddress);
        map.put("receiveHeadUrl", receiveHeadUrl);
        map.put("receiveId", gift2UserId);
        map.put("receiveNickName", receiveNickName);
        map.put("receiveUid", receiveUId);

        map.put("roomId", roomId);
        map.put("sendUser", StatUploader.buildSendUser());
        RequestBody body = HttpClientManager.toRequestBody2(map);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().sendBoxGift(body), new RoomBoxGiftCallback2(this, giftBean));
    }

    /**
     * 礼物消息单独发送
     */
    private void sendAssembleGift(SelectSendUserGiftBean gift1, GiftListBean giftBean1,
                                  GiftAssembleListBean giftComboBean, final String hitIndex, final String bannerMsgNo) {
        // Builds the same fields as sendGift's map and posts them to the sendGift endpoint;
        // GiftSendCallback2 gets the gift bean for the reply.
        String roomId = "", gift2UserId = "", receiveUId = "", pullStreamAddress = "", receiveNickName = "", receiveHeadUrl = "";
        if (gift1 != null) {
            roomId = gift1.roomId;
            gift2UserId = gift1.anchorCustomerId + "";
            receiveUId = gift1.anchorUid;
            pullStreamAddress = gift1.liveDetailId;
            receiveNickName = gift1.nickName;
            receiveHeadUrl = gift1.headPortraitUrl;
        }
        HashMap map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("customerId", AuthSession.getCustomerId());
        map.put("uid", AuthSession.getUserId());
        map.put("anchorId", gift2UserId);
        map.put("anchorUid", receiveUId);

        map.put("giftCategoryNo", giftBean1.categoryNo);
        map.put("giftBaseNo", giftBean1.giftBaseNo);
        map.put("assembleNo", giftComboBean.assembleParamNo);
        map.put("hitFlag", "" + giftBean1.hitFlag);
        map.put("hitIndex", hitIndex);
        map.put("bannerMsgNo", bannerMsgNo);
        map.put("liveDetailId", pullStreamAddress);

        map.put("sendHeadUrl", AuthSession.getHeadPortraitUrl());
        map.put("sendNickName", AuthSession.getNickName());
        map.put("receiveNickName", receiveNickName);
        map.put("receiveHeadUrl", receiveHeadUrl);

        RequestBody body = HttpClientManager.toRequestBody(map);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().sendGift(body), new GiftSendCallback2(this, giftBean1));

    }

    /**
     * 发送消息
     */
    public void sendGiftMessage(String statMsgIdentifier, String toUid, GiftListBean giftBean1, String propNum,
                                MessageGiftMarqueeBean marqueeBean, MessageGiftBannerBean bannerBean, MessageGiftAnimationBean giftBean) {
        // No network call happens here: the payloads and the sender's message identifier are
        // bundled and passed to the view through onGiftSentCount.
        GiftSendBean giftSendBean = new GiftSendBean();
        if (giftBean1.pmdFlag == 1) {
            giftSendBean.pmdMsgVO = marqueeBean;
        }
        if (giftBean1.bannerFlag == 1) {
            giftSendBean.bannerMsgVO = bannerBean;
        }
        // The animation payload and recipient uid are always set, even when the marquee and banner
        // are left out.
        giftSendBean.giftMsgVO = giftBean;
        giftSendBean.receiveUserUid = toUid;
        giftSendBean.msgIdentifier = statMsgIdentifier;
        view.onGiftSentCount(giftSendBean, 212);
    }


    @Override
    public void sendGiftToUsers(SelectSendUserGiftBean gift, String roomId, GiftListBean giftBean,
                                GiftAssembleListBean giftComboBean, String hitIndex, String bannerMsgNo) {
        HashMap<String, Object> map = new HashMap<>();
        // A null gift bean returns before any request. gift and giftComboBean are dereferenced
        // without checks, so callers must pass them non-null.
        if (giftBean == null) {
            return;
        }
        map.put("assembleNo", giftComboBean.assembleParamNo);
        map.put("bannerMsgNo", bannerMsgNo);
        map.put("liveDetailId", gift.liveDetailId);
        map.put("customerId", AuthSession.getCustomerId());
        map.put("customerUid", AuthSession.getUserId());
        map.put("giftBaseNo", giftBean.giftBaseNo);
        map.put("giftCategoryNo", giftBean.categoryNo);
        map.put("hitFlag", giftBean.hitFlag + "");
        map.put("hitIndex", hitIndex);
        map.put("roomId", roomId);
        map.put("roomType", "1");
        map.put("allMacFlag", "0");
        map.put("sendHeadUrl", AuthSession.getHeadPortraitUrl());
        map.put("sendNickName", AuthSession.getNickName());
        // The receiver list always holds exactly one entry, built from the anchor in gift.
        List<Map<String, String>> receiverList = new ArrayList<>();
        Map<String, String> receiveMap = new HashMap<>();
        receiveMap.put("receiveNickName", gift.nickName);
        receiveMap.put("receiveHeadUrl", gift.headPortraitUrl);
        receiveMap.put("receiveId", gift.anchorCustomerId + "");
        receiveMap.put("receiveUid", gift.anchorUid);
        receiverList.add(receiveMap);
        map.put("receiverList", receiverList);
        RequestBody body = HttpClientManager.toRequestBody2(map);
        // GiftSendWithRoomCallback receives hitIndex along with the gift bean.
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().sendGiftToUsers(body), new GiftSendWithRoomCallback(this, giftBean, hitIndex));
    }

    /**
     * Sends one bag prop to the room.
     */
    public void sendPropGift(String roomId, String giftBaseNo, String customerId) {
        // Unlike the other requests, customerId comes from the caller instead of AuthSession; the
        // reply goes to PropGiftSendCallback.
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("giftBaseNo", giftBaseNo);
        map.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody2(map);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().sendPropsGift(body), new PropGiftSendCallback(this));
    }
}
