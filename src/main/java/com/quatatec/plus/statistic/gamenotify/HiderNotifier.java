/*
 * Publishes the local player's hide-and-seek state to the room's MQTT topic "game/" plus the room
 * id, as fastjson JSON under biz type "GR004". sendHiderState is the plain form: it delegates with
 * zero vote seat, empty vote customer and zero round. sendHiderStateDetailed builds the
 * HiderStatesVO from AuthSession and the current time, and adds the optional fields only when
 * their arguments pass the guards.
 */
package com.quatatec.plus.statistic.gamenotify;

import android.text.TextUtils;

import com.quatatec.lib_component_hider.message.MessageHiderBizEntity;
import com.quatatec.lib_component_hider.vo.HiderStatesVO;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.MqttManager;

public class HiderNotifier {

    public static void sendHiderState(String roomId, int phaseId, int seatNum, int state) {
        // These defaults fail every guard below, so a plain state message carries no round number
        // and no vote fields.
        sendHiderStateDetailed(roomId, phaseId, seatNum, state, 0, "", 0);
    }

    public static void sendHiderStateDetailed(String roomId, int phaseId, int seatNum, int state,
                                              int voteSeatNum, String voteCustomerId, int roundNum) {
        MessageHiderBizEntity bizEntity = new MessageHiderBizEntity();
        bizEntity.setBizType("GR004");
        bizEntity.setTarget(roomId);
        bizEntity.setNotify(true);
        HiderStatesVO bilOutEntity = new HiderStatesVO();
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
        // A vote is recorded only when the seat is positive. The voter's customer id is added
        // separately, whenever it is neither null nor empty.
        if (voteSeatNum > 0) {
            bilOutEntity.setVoteSeatNum(voteSeatNum);
        }
        if (!TextUtils.isEmpty(voteCustomerId)) {
            bilOutEntity.setVoteCustomerId(voteCustomerId);
        }
        bizEntity.setContent(bilOutEntity);
        String json = com.alibaba.fastjson.JSON.toJSONString(bizEntity);
        MqttManager.getInstance().publish("game/" + roomId, json);
    }
}
