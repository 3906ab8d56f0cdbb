/*
 * Holds werewolf game settings in one process-wide object: SharedPreferences key names, numeric
 * stage and action codes, tables that map codes to step and prompt text, role tables, and the
 * shared seat list. A stage code such as 900 or 1000 is also a key in stepTips and promptTips, so
 * the code and its text are looked up with the same number. Each seat helper scans the shared
 * seats list and returns the first match. Callers must fill or replace seats before querying it.
 */
package com.quatatec.plus.statistic.werewolfconfig

import android.text.TextUtils
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.wolf.WolfGameState

/**
 * WolfGameConfig - 共享狼人杀游戏配置
 */
object WolfGameConfig {

    // ==================== SharedPreferences Keys ====================
    var hiderReadyKey = "sp_hider_ready"
    var wolfChatValueKey = "sp_wolf_chat_value"
    var wolfSoundValueKey = "sp_wolf_sound_value"
    var noviceGuidanceKey = "sp_novice_guiance"

    // ==================== 游戏配置 ====================
    var playerLimit: Int = 10
    /**
     * The -1 default is the same value findSeatNumByCustomerId returns when no seat matches.
     */
    var pendingSeat: Int = -1
    var actionCodeA: Int = 21
    var actionCodeB: Int = 22
    var currentRound: Int = 0

    // 角色动作码
    var countdownSeconds: Int = 5
    var speakStartCode: Int = 521
    var speakEndCode: Int = 522
    var playerCheckCode: Int = 53     // 预言家查验身份
    var witchPotionCode: Int = 54     // 女巫考虑是否使用药水
    var deathInfoCode: Int = 8        // 死亡信息
    var skillUseCode: Int = 821       // 请使用技能
    var speechCode: Int = 822
    var voteCode: Int = 823

    var lastWordCode: Int = 11
    var discussCode: Int = 12     // 请发表遗言
    var shootCode: Int = 13       // 请开始发言
    var voteStartCode: Int = 900   // 开始投票
    var voteResultCode: Int = 901  // 投票结果
    var remainingPkCode: Int = 902 // 剩余玩家PK

    // 游戏结束消息码
    var wolfWinCode: Int = 1000      // 狼人胜利
    var goodWinCode: Int = 1001      // 好人胜利
    var gameOverCodeA: Int = 1002
    var gameOverCodeB: Int = 1004    // 游戏结束
    var discussionCode: Int = 1003   // 讨论发言

    // ==================== 游戏指令 Map ====================
    /** 步骤提示文本 */
    var stepTips = mapOf(
        0 to "等待开局",
        1 to "",
        2 to "",
        4 to "抢身份",
        900 to "开始投票",
        901 to "投票结果",
        1000 to "狼人胜利",
        1001 to "好人胜利",
        1004 to "游戏结束",
        1003 to "游戏结束",
        14 to "确认身份"
    )

    /**
     * Holds more codes than stepTips, for example 5, 53 and 821. A code present in one table may
     * be absent from the other.
     */
    var promptTips = mapOf(
        0 to "村民、神民、狼人任意一方全部出局",
        1 to "",
        2 to "",
        4 to "小提示：女巫、预言家、猎人每局只有一个名额哦，先抢先得~",
        14 to "游戏即将开始，请玩家确认身份",
        5 to "天黑请闭眼，狼人请睁眼",
        54 to "女巫考虑是否使用药水",
        53 to "预言家查验身份",
        8 to "请各位玩家查看死亡信息",
        900 to "根据发言谨慎投票哦～",
        901 to "请查看投票结果",
        12 to "请玩家发表遗言",
        13 to "请各位玩家开始发言",
        902 to "剩余玩家PK中",
        1000 to "游戏结束",
        1001 to "游戏结束",
        1004 to "游戏结束",
        1003 to "请各位玩家发言讨论",
        821 to "请使用技能"
    )

    // ==================== 座位相关 ====================
    val seatCount: Int = 11
    /**
     * Declared as a read-only List. Updates therefore come from assigning a new list, not from
     * calling add on this property.
     */
    var seats: List<CanvasSeatInfoVo> = mutableListOf()
    /** 座位角色映射 */
    var seatRoles: MutableMap<Int, Int> = mutableMapOf()

    // ==================== 角色信息 ====================
    var roleNames: Map<Int, String> = mapOf(
        1 to "平民",
        2 to "狼人",
        3 to "预言家",
        4 to "女巫",
        5 to "猎人"
    )
    var roleAbilities: Map<Int, String> = mapOf(
        1 to "无",
        2 to "每晚杀害一个玩家",
        3 to "每晚查看一位玩家身份",
        4 to "你拥有一瓶救人的解药和一瓶毒人的毒药",
        5 to "死后能开枪带走一人"
    )
    var roleGoals: Map<Int, String> = mapOf(
        1 to "找出所有狼人，投票处死他们",
        2 to "杀死所有的村民或所有的神民",
        3 to "找出狼人，带领好人胜利",
        4 to "救好人，毒狼人，带领好人胜利",
        5 to "找出狼人，带领好人胜利"
    )

    // ==================== 方法 ====================
    fun isSelfLive(): Boolean {
        // Seats are matched against WolfGameState.nickname, not a separate id. Only the first
        // matching seat counts, and liveState 1 means alive.
        val list = seats.filter { it.customerId == WolfGameState.nickname }
        // If no seat matches, this returns false, so a player without a seat is reported as not
        // alive.
        return if (list.isNotEmpty()) list[0].liveState == 1 else false
    }

    fun findSeatNumByCustomerId(customerId: String?): Int {
        for (vo in seats) {
            // TextUtils.equals treats two nulls as equal. A null customerId therefore matches the
            // first seat whose customerId is also null.
            if (TextUtils.equals(vo.customerId, customerId)) return vo.seatNum
        }
        return -1
    }

    fun findSeatInfo(seatNum: Int): CanvasSeatInfoVo? {
        // With two seats numbered 3, findSeatInfo(3) returns the earlier one. A number with no
        // seat returns null.
        val list = seats.filter { it.seatNum == seatNum }
        return if (list.isNotEmpty()) list[0] else null
    }
}
