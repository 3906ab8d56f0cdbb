/*
 * Names three room kinds, each with a numeric flag and display text, and maps a flag back to its
 * kind.
 */
package com.cybetra.yami.common.widget.recommend

/**
 * 房间类型定义
 */
enum class RoomType(flag: Int, msg: String) {
    CHAT(1, "聊天室"),
    FM(2, "FM房间"),
    LIVE(3, "直播间");

    companion object {

        /**
         * 根据标识获取房间类型，未知标识按直播间处理
         */
        fun fromFlag(flag: Int) = when (flag) {
            1 -> CHAT
            2 -> FM
            else -> LIVE
        }

    }
}
