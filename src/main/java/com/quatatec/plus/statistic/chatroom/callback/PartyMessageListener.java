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

/**
 * Most methods take the inner ContentBean, so callers unwrap the MQ bean before dispatch.
 */
public interface PartyMessageListener {

    void onPkResult(ChatRoomPkResultBean bean);         // PK结果
    void onPartyRank(PartyRankMQBean.ContentBean bean);     // 排行榜
    void onPartyHourRank(PartyHourRankResultMQBean.ContentBean bean); // 小时榜
    void onPartyPkHostMic(PartyPkHostMicMQBean.ContentBean bean);
    void onPartyPkInviteOption(PartyPkInviteOptionMQBean.ContentBean bean);
    void onWeddingFlowerBall(WeddingFolwerBallMQBean.ContentBean bean);
    void onWeddingPhaseChange(WeddingPhaseChangeMQBean.ContentBean bean); // 结婚切换流程
    void onWeddingProcessDoor(WeddingProcessDoorMQBean.ContentBean bean);

    /**
     * Profit updates and profit end share one bean type; only the method called tells them apart.
     */
    void onPartyPkProfit(MessagePartyPkProfitBean bean);
    void onPartyPkProfitEnd(MessagePartyPkProfitBean bean);
}
