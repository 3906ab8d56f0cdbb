/*
 * Publishes the local player's billiards state to the room's MQTT topic "game/" plus the room id,
 * as fastjson JSON. The message carries biz type "GR012", the room as target and the notify flag.
 * Its content is a BilliardsStatesVO that takes the player's id, nickname, portrait and sex from
 * AuthSession, and the current time as its timestamp.
 */
package com.quatatec.plus.statistic.gamenotify;

import com.quatatec.lib_component_billiards.message.MessageBilliardsBizEntity;
import com.quatatec.lib_component_billiards.vo.BilliardsStatesVO;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.MqttManager;

public class BilliardsNotifier {

    public static void sendBilliardsState(String roomId, long phaseId, int seatNum, int scoreDelta, int operateType, String keyWords) {
        MessageBilliardsBizEntity bizEntity = new MessageBilliardsBizEntity();
        bizEntity.setBizType("GR012");
        bizEntity.setTarget(roomId);
        bizEntity.setNotify(true);
        BilliardsStatesVO bilOutEntity = new BilliardsStatesVO();
        // The phase id becomes the round id, and operateType below becomes the state.
        bilOutEntity.setRoundId(phaseId);
        bilOutEntity.setCustomerId(AuthSession.getCustomerId());
        bilOutEntity.setNickName(AuthSession.getNickName());
        bilOutEntity.setHeadPortraitUrl(AuthSession.getHeadPortraitUrl());
        bilOutEntity.setSex(AuthSession.getSex());
        bilOutEntity.setSeatNum(seatNum);
        bilOutEntity.setState(operateType);
        bilOutEntity.setTimestamp(System.currentTimeMillis());
        bizEntity.setContent(bilOutEntity);
        String json = com.alibaba.fastjson.JSON.toJSONString(bizEntity);
        MqttManager.getInstance().publish("game/" + roomId, json);
    }
}
