/*
 * Declares one callback per chat room message type, each taking the bean parsed for that event. It
 * extends PartyMessageListener, so an implementer must also handle the party PK, rank and wedding
 * callbacks declared there. The interface fixes no call order or thread, and neither does anything
 * else shown. The last three methods take no argument and look like lifecycle hooks rather than
 * message handlers.
 */
package com.quatatec.plus.statistic.chatroom.callback;

import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean;
import com.cybetra.yami.ui.chatroom.model.CRRankInfoBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoMessageBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageEffectsBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageMicListBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUpdateRoomBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageAdminBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageKickOutBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLikeValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpdateRoomBgBean;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.PartyPkMuteBean;
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean;

public interface ChatRoomEventListener extends PartyMessageListener {

    void onRankInfoLoaded(CRRankInfoBean bean);
    void onGiftHighestUser(GiftHighestUserBean bean);  // 礼物最高打赏

    void onWeddingPlaneTip(int type);
    void onPkStart(PartyPkInfoMessageBean bean);

    void onEffects(MessageEffectsBean bean);

    void onWaitQueueChanged(MessageMicListBean bean);           // 麦序发生变化

    void onRoomUpdated(MessageUpdateRoomBean bean);

    /**
     * onAdminRemoved receives the same MessageAdminBean type, so only the method called tells an
     * added admin from a removed one.
     */
    void onAdminAdded(MessageAdminBean bean);

    void onFansUpgrade(MessageFansUpgradeBean bean);   // 粉丝团升级

    void onKickOut(MessageKickOutBean bean);

    void onLikeValueSwitch(MessageLikeValueBean bean);       // 房间点赞数

    void onRedPackageMarquee(MessageRedPackageMarqueeBean bean); // 发红包滚屏提示

    void onRoomBgUpdated(MessageUpdateRoomBgBean bean);     // 房间背景图片跟新之后

    void onPkMute(PartyPkMuteBean bean);   // 禁麦

    void onPkValue(PartyPkValueMQBean bean);   // PK榜发生变化

    void onMicLoveResult(CRMicLoveResultBean bean);

    void onAdminRemoved(MessageAdminBean bean);

    /**
     * Unlike its neighbours this name has no on prefix, so implementations must override it
     * exactly as spelled.
     */
    void chatRoomNamingChange(ChatRoomNamingBean messageBean);
    /**
     * onReady, onPause and onClear are the only methods here with no payload; every other one
     * receives a single bean.
     */
    void onReady();

    void onPause();
    void onClear();
}
