/*
 * Turns each raw message on the game topic into a typed event. The JSON envelope's bizType picks a
 * class from a fixed table, and the content string is parsed into that class. The result is posted
 * as an MQEvent that carries the topic and the type. The table is the only state this class keeps
 * and never changes after construction. Messages of a known type go out in the order they arrive,
 * and other messages are dropped.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import com.cybetra.yami.ui.chatroom.model.RoomGameSwitchBean
import com.cybetra.yami.ui.chatroom.model.WolfGamePrepareContentBean
import com.cybetra.yami.ui.game.bean.MQEvent
import com.cybetra.yami.ui.live.im.messagebean.MessageJoinWolfBean
import com.quatatec.lib_component_bombcat.vo.BombCatRoomEventVO
import com.quatatec.lib_component_bombcat.vo.BombCatSeatStatesVO
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.JsonUtils
import com.quatatec.lib_component_common.vo.HiderEventVO
import com.quatatec.lib_component_common.vo.SingEventVO
import com.quatatec.lib_component_common.vo.WolfEventVO
import com.quatatec.lib_component_hider.vo.HiderStatesVO
import com.quatatec.lib_component_sing.vo.SingStatesVO
import com.quatatec.lib_component_wolf.vo.WolfStatesVO
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

/**
 * The chat room's game topic ("game/<roomId>"): each message ({bizType, content}, as the game
 * rooms receive them) is read into the bean of its business type, the one the game mode view
 * casts it to, and posted as an MQEvent under EVENT_MQTT_CENTER_MESSAGE. Other types are passed
 * over.
 */
internal class GameModeMqttListener : IMqttMessageListener {

    /**
     * GR021 and RG024 both map to the prepare bean. GR024 maps to String, so its content is passed
     * on as raw text without parsing.
     */
    private val contentTypes: Map<String, Class<*>> = mapOf(
        "GR004" to HiderStatesVO::class.java,
        "GR005" to HiderEventVO::class.java,
        "GR006" to WolfStatesVO::class.java,
        "GR007" to WolfEventVO::class.java,
        "GR010" to BombCatSeatStatesVO::class.java,
        "GR011" to BombCatRoomEventVO::class.java,
        "GR016" to SingStatesVO::class.java,
        "GR017" to SingEventVO::class.java,
        "GR021" to WolfGamePrepareContentBean::class.java,
        "RG024" to WolfGamePrepareContentBean::class.java,
        "GR023" to RoomGameSwitchBean::class.java,
        "GR024" to String::class.java,
        "GR025" to MessageJoinWolfBean::class.java
    )

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        try {
            val json = JSONObject(message.toString())
            val bizType = json.optString("bizType")
            // A bizType that is absent or not in the table finds no entry, so the message is
            // dropped without an event.
            val type = contentTypes[bizType] ?: return
            val text = json.optString("content")
            val content: Any? = if (type == String::class.java) text else JsonUtils.fromJson(text, type)
            if (content != null) {
                // A parse that yields null posts nothing.
                EventBusHelper.post("EVENT_MQTT_CENTER_MESSAGE", MQEvent(topic, bizType, content))
            }
        } catch (e: Exception) {
            // Malformed JSON or a failing parse is caught here. One bad message only prints a
            // stack trace, and later messages are still handled.
            e.printStackTrace()
        }
    }
}
