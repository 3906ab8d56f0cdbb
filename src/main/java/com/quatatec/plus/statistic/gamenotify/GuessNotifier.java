/*
 * Publishes the local player's guessing-game state to the room's MQTT topic "game/" plus the room
 * id, as fastjson JSON under biz type "GR008". The GuessStatesVO takes its identity fields from
 * AuthSession and stamps the current time.
 */
package com.quatatec.plus.statistic.gamenotify;

import com.quatatec.lib_component_guess.message.MessageGuessBizEntity;
import com.quatatec.lib_component_guess.vo.GuessStatesVO;
import com.quatatec.lib_component_guess.vo.KeyWordsType;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.MqttManager;

public class GuessNotifier {

    public static void sendGuessState(String roomId, int phaseId, int seatNum, int targetSeatNum, int state, String tag) {
        MessageGuessBizEntity bizEntity = new MessageGuessBizEntity();
        bizEntity.setBizType("GR008");
        bizEntity.setTarget(roomId);
        bizEntity.setNotify(true);
        GuessStatesVO entity = new GuessStatesVO();
        entity.setRoundId(phaseId);
        entity.setCustomerId(AuthSession.getCustomerId());
        entity.setNickName(AuthSession.getNickName());
        entity.setHeadPortraitUrl(AuthSession.getHeadPortraitUrl());
        entity.setSex(AuthSession.getSex());
        entity.setSeatNum(seatNum);
        entity.setState(state);
        entity.setTimestamp(System.currentTimeMillis());
        // Only state 10 carries the keyword and target seat. The tag fills the first KeyWordsType
        // field and the other three are empty. For every other state, tag and targetSeatNum are
        // ignored.
        if (state == 10) {
            KeyWordsType keyWordsType = new KeyWordsType(tag, "", "", "");
            entity.setKeyWordsType(keyWordsType);
            entity.setTargetSeatNum(targetSeatNum);
        }
        bizEntity.setContent(entity);
        String json = com.alibaba.fastjson.JSON.toJSONString(bizEntity);
        MqttManager.getInstance().publish("game/" + roomId, json);
    }

}
