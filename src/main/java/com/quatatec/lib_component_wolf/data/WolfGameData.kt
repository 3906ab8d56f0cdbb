package com.quatatec.lib_component_wolf.data

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_wolf.manager.WolfRoomManager
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig

/**
 * The wolf game's data as the chat room's game mode sets it: the seats (kept in WolfGameConfig,
 * where the wolf views read them through WolfRoomManager), the mode the game is played in, and the
 * title codes of the two win states.
 */
object WolfGameData {

    /** 1: the game is played in a chat room. */
    private var modeType = 0

    fun setModeType(type: Int) {
        modeType = type
    }

    fun getSeatList(): List<CanvasSeatInfoVo> = WolfGameConfig.seats

    fun setSeatList(list: List<CanvasSeatInfoVo>) {
        WolfGameConfig.seats = list
    }

    /** The title of win state 1. */
    fun getWinTitleOne(): Int = WolfRoomManager.titleWolfWin()

    /** The title of win state 2. */
    fun getWinTitleTwo(): Int = WolfRoomManager.titleGoodWin()
}
