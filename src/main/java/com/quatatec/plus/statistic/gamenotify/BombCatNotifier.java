/*
 * Publishes the local player's bomb-cat game events to the room's MQTT topic "game/" plus the room
 * id, as fastjson JSON under biz type "GR010". Each public method reads the room id and phase from
 * BombCatManager.INSTANCE when it is called. It fixes one state code and forwards its arguments to
 * sendBombCatState, which builds the BombCatSeatStatesVO and publishes it. Optional fields are
 * filled in only when their argument passes a guard, so a wrapper turns a field off by passing 0
 * or null.
 */
package com.quatatec.plus.statistic.gamenotify;

import android.text.TextUtils;

import com.quatatec.lib_component_bombcat.manager.BombCatManager;
import com.quatatec.lib_component_bombcat.manager.MessageBombCatBizEntity;
import com.quatatec.lib_component_bombcat.vo.BombCatSeatStatesVO;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.MqttManager;

public class BombCatNotifier {

    /**
     * Sends state 5 with no target, card or tag.
     */
    public static void notifyRoundStart(int seatNum) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 5, 0, 0, 0, null, null, null);
    }

    /**
     * Sends state 4 with no target, card or tag.
     */
    public static void notifyRoundEnd(int seatNum) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 4, 0, 0, 0, null, null, null);
    }

    /**
     * Sends state 9 with the card and tag, and state 10 for the discard method below.
     */
    public static void notifyCardPlayed(int seatNum, String cardId, String cardType, String tag) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 9, 0, 0, 0, tag, cardId, cardType);
    }

    public static void notifyCardDiscarded(int seatNum, String cardId, String cardType, String tag) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 10, 0, 0, 0, tag, cardId, cardType);
    }

    /**
     * Sends state 11 with a target seat. A targetSeat of 0 leaves the target out, for example
     * notifyPlayerAction(3, 0, "x") sends only seat 3 and the tag.
     */
    public static void notifyPlayerAction(int seatNum, int targetSeat, String tag) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 11, 0, 0, targetSeat, tag, null, null);
    }

    public static void notifyPlayerSkip(int seatNum, int targetSeat, String tag) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 14, 0, 0, targetSeat, tag, null, null);
    }

    /**
     * Sends states 12, 13 and 14 for the vote, targeted and skip methods. Of all the wrappers,
     * only notifyTargetedAction passes a round number.
     */
    public static void notifyVoteResult(int seatNum, int targetSeat, String tag, String cardId, String cardType) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 12, 0, 0, targetSeat, tag, cardId, cardType);
    }

    public static void notifyTargetedAction(int seatNum, int targetSeat, String tag, int roundNum, String cardId, String cardType) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 13, roundNum, 0, targetSeat, tag, cardId, cardType);
    }

    /**
     * Sends state 15. This is the only wrapper that passes a caller's opType; every other one
     * passes 0.
     */
    public static void notifySeatAction(int seatNum, String tag, int opType, String cardId, String cardType) {
        sendBombCatState(BombCatManager.INSTANCE.getRoomId(), BombCatManager.INSTANCE.getPhase(), seatNum, 15, 0, opType, 0, tag, cardId, cardType);
    }

    private static void sendBombCatState(String roomId, int phaseId, int seatNum, int state, int roundNum, int opType, int targetSeat, String tag, String cardId, String cardType) {
        MessageBombCatBizEntity bizEntity = new MessageBombCatBizEntity();
        bizEntity.setBizType("GR010");
        bizEntity.setTarget(roomId);
        bizEntity.setNotify(true);
        BombCatSeatStatesVO bilOutEntity = new BombCatSeatStatesVO();
        bilOutEntity.setRoundId(phaseId);
        // A round number of 0 or less is left unset.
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
        // The agora user id always comes from the manager's owner id, not from an argument.
        bilOutEntity.setAgoraUserId(BombCatManager.INSTANCE.getOwnerId());
        if (targetSeat > 0) {
            bilOutEntity.setTargetSeatNum(targetSeat);
        }
        // TextUtils.isEmpty is true for null and for "", so either value omits the card id, card
        // type or tag.
        if (!TextUtils.isEmpty(cardId)) {
            bilOutEntity.setCardId(cardId);
        }
        if (!TextUtils.isEmpty(cardType)) {
            bilOutEntity.setCardType(cardType);
        }
        if (!TextUtils.isEmpty(tag)) {
            bilOutEntity.setTag(tag);
        }
        // Any value above -2 is sent, including the 0 the wrappers pass. For example, opType -1 is
        // sent, while -2 is omitted.
        if (opType > -2) {
            bilOutEntity.setOperateType(opType);
        }
        bizEntity.setContent(bilOutEntity);
        String json = com.alibaba.fastjson.JSON.toJSONString(bizEntity);
        MqttManager.getInstance().publish("game/" + roomId, json);
    }
}
