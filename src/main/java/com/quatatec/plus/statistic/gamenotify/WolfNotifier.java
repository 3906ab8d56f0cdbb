/*
 * Publishes the local player's werewolf-game state to the room's MQTT topic "game/" plus the room
 * id, as fastjson JSON under biz type "GR006". sendWolfState delegates with round number 0, so its
 * messages carry no round number. sendWolfStateDetailed builds the WolfStatesVO from AuthSession,
 * the current time and the shared WolfGameState. What it adds beyond the common fields depends on
 * the state code.
 */
package com.quatatec.plus.statistic.gamenotify;

import com.quatatec.lib_component_wolf.message.MessageWolfBizEntity;
import com.quatatec.lib_component_wolf.vo.WolfStatesVO;
import com.quatatec.plus.statistic.wolf.WolfGameState;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.MqttManager;

public class WolfNotifier {

    public static void sendWolfState(String roomId, int phaseId, int seatNum, int state, int operateType, int targetSeatNum) {
        sendWolfStateDetailed(roomId, phaseId, seatNum, state, 0, operateType, targetSeatNum);
    }

    public static void sendWolfStateDetailed(String roomId, int phaseId, int seatNum, int state,
                                             int roundNum, int operateType, int targetSeatNum) {
        MessageWolfBizEntity bizEntity = new MessageWolfBizEntity();
        bizEntity.setBizType("GR006");
        bizEntity.setTarget(roomId);
        bizEntity.setNotify(true);
        WolfStatesVO bilOutEntity = new WolfStatesVO();
        bilOutEntity.setRoundId(phaseId);
        if (roundNum > 0) {
            bilOutEntity.setRoundNum(roundNum);
        }
        bilOutEntity.setCustomerId(AuthSession.getCustomerId());
        bilOutEntity.setNickName(AuthSession.getNickName());
        bilOutEntity.setHeadPortraitUrl(AuthSession.getHeadPortraitUrl());
        bilOutEntity.setSex(AuthSession.getSex());
        bilOutEntity.setSeatNum(seatNum);
        bilOutEntity.setState(state);
        bilOutEntity.setTimestamp(System.currentTimeMillis());
        // The template is read from the shared WolfGameState on every send, for every state.
        bilOutEntity.setTemplate(WolfGameState.INSTANCE.getAvatar());
        // Only state 11 sends operateType and identity. Identity is the local player's role from
        // WolfGameState.
        if (state == 11) {
            bilOutEntity.setOperateType(operateType);
            // Integer.parseInt throws NumberFormatException if roleType is null or not a decimal
            // integer, and then nothing is published.
            bilOutEntity.setIdentity(Integer.parseInt(WolfGameState.roleType));
            if (targetSeatNum > 0) {
                bilOutEntity.setTargetSeatNum(targetSeatNum);
            }
        }
        // State 15 carries only the target seat, and only when it is positive. States other than
        // 11 and 15 send neither the operate type nor the target.
        if (state == 15) {
            if (targetSeatNum > 0) {
                bilOutEntity.setTargetSeatNum(targetSeatNum);
            }
        }
        bizEntity.setContent(bilOutEntity);
        String json = com.alibaba.fastjson.JSON.toJSONString(bizEntity);
        MqttManager.getInstance().publish("game/" + roomId, json);
    }
}
