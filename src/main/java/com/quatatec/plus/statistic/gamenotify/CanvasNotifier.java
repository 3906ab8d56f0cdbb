/*
 * Publishes the local player's drawing-game seat state to the room's MQTT topic "game/" plus the
 * room id, as fastjson JSON under biz type "GR001". The two shorter methods fill defaults and
 * delegate to sendCanvasAnswerState, which builds the CanvasSeatInfoVo from AuthSession and the
 * current time.
 */
package com.quatatec.plus.statistic.gamenotify;

import com.quatatec.lib_component_canvas.messages.vo.MessageCanvasBizEntity;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.MqttManager;

public class CanvasNotifier {

    /**
     * Passes round id 0 and an empty answer, so only the seat and state vary.
     */
    public static void sendCanvasSeatState(String roomId, int seatNum, int state) {
        sendCanvasAnswerState(roomId, 0, seatNum, state, "");
    }

    /**
     * Sends the given round id and an empty answer.
     */
    public static void sendCanvasRoundState(String roomId, int phaseId, int seatNum, int state) {
        sendCanvasAnswerState(roomId, phaseId, seatNum, state, "");
    }

    public static void sendCanvasAnswerState(String roomId, int phaseId, int seatNum, int state, String answer) {
        MessageCanvasBizEntity bizEntity = new MessageCanvasBizEntity();
        bizEntity.setBizType("GR001");
        bizEntity.setTarget(roomId);
        bizEntity.setNotify(true);
        CanvasSeatInfoVo canvasOutEntity = new CanvasSeatInfoVo();
        canvasOutEntity.setRoundId(phaseId);
        canvasOutEntity.setCustomerId(AuthSession.getCustomerId());
        canvasOutEntity.setNickName(AuthSession.getNickName());
        canvasOutEntity.setHeadPortraitUrl(AuthSession.getHeadPortraitUrl());
        canvasOutEntity.setSex(AuthSession.getSex());
        canvasOutEntity.setSeatNum(seatNum);
        canvasOutEntity.setState(state);
        // The answer is set with no check, so the shorter methods send an empty string in this
        // field.
        canvasOutEntity.setAnswer(answer);
        canvasOutEntity.setTimestamp(System.currentTimeMillis());
        bizEntity.setContent(canvasOutEntity);
        String json = com.alibaba.fastjson.JSON.toJSONString(bizEntity);
        MqttManager.getInstance().publish("game/" + roomId, json);
    }
}
