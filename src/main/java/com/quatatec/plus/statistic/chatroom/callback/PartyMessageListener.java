/*
 * Declares the party callbacks for PK results, ranks, hour ranks, PK host mic and invites, and the
 * wedding flower ball, phase and door events. ChatRoomEventListener extends it, so these methods
 * are part of every chat room event listener.
 */
package com.quatatec.plus.statistic.chatroom.callback;

import com.cybetra.yami.ui.chatroom.model.ChatRoomPkResultBean;
import com.cybetra.yami.ui.chatroom.model.PartyRankMQBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.model.PartyHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.PartyPkHostMicMQBean;
import com.cybetra.yami.ui.live.model.PartyPkInviteOptionMQBean;
import com.cybetra.yami.ui.live.model.WeddingFolwerBallMQBean;
import com.cybetra.yami.ui.live.model.WeddingPhaseChangeMQBean;
import com.cybetra.yami.ui.live.model.WeddingProcessDoorMQBean;

public interface PartyMessageListener {

    void showPkResult(ChatRoomPkResultBean bean);         // PK结果
    /**
     * From here through onWeddingDoor, the seven methods receive the nested ContentBean of each MQ
     * bean rather than the wrapper. showPkResult and the two profit methods receive whole beans.
     */
    void onPartyRank(PartyRankMQBean.ContentBean bean);     // 排行榜
    void onHourRankResult(PartyHourRankResultMQBean.ContentBean bean); // 小时榜
    void onPkHostMic(PartyPkHostMicMQBean.ContentBean bean);
    void onPkInviteOption(PartyPkInviteOptionMQBean.ContentBean bean);
    void onFlowerBall(WeddingFolwerBallMQBean.ContentBean bean);
    void onWeddingPhaseChange(WeddingPhaseChangeMQBean.ContentBean bean); // 结婚切换流程
    void onWeddingDoor(WeddingProcessDoorMQBean.ContentBean bean);

    /**
     * Profit start and profit updates share one bean type; only the method called tells them apart.
     */
    void onPkProfitUpdate(MessagePartyPkProfitBean bean);
    void onPkProfitStart(MessagePartyPkProfitBean bean);
}
