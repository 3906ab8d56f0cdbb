/*
 * Holds the Bomb Cat game's shared settings in one singleton: preference key strings, the game's
 * name and type number, single-letter card-type codes, and two lookup tables that map each code to
 * a display name and to an icon name. Both tables use the codes from CardTypeCodes as keys. They
 * are built once, when the object is first used. Most of the key strings are var, so other code
 * can reassign them at runtime, and readers get whatever value was set last.
 */
package com.quatatec.plus.statistic.bombcat2

/**
 * Bomb Cat game-wide constants: SharedPreferences keys, global values,
 * card-type mapping tables and the animation delay.
 */
object BombCatConstants {

    // ======================================================================
    // SharedPreferences keys
    // ======================================================================

    var noviceGuidance = "sp_bombcat_novice_guiance"
    /**
     * The sound and chat entries are keys for stored values, not the values themselves. Renaming a
     * key string makes previously saved settings unreachable under the new name.
     */
    var soundValue     = "sp_bombcat_sound_value"
    var chatValue      = "sp_bombcat_chat_value"
    /**
     * Unlike its neighbours this is not a preference key but the code for a face-down card, used
     * only as an extra key in cardTypeToImageMap. That map copies the value when it is built, so
     * reassigning this var later does not change the map's key.
     */
    var cardHide       = "HIDE"
    var roundNum       = "sp_bombcat_round_num"

    /** Key for the sound mute setting. */
    var muteSound = "sp_bombcat_mute_sound"

    /** Key for the microphone mute setting. */
    var muteMic = "sp_bombcat_mute_mic"

    // ======================================================================
    // Global values
    // ======================================================================

    var gameName  = "闪弹猫"
    /**
     * Declared val, so the number GameTypeManager hands out cannot change at runtime.
     */
    val gameType  = 5

    /** The game type that seat requests of this room send. */
    object GameTypeManager {
        /**
         * Reads the outer gameType on every call instead of keeping its own copy, so there is one
         * place to change the value.
         */
        fun getGameType(): Int = gameType
    }

    // ======================================================================
    // Card-type codes
    // ======================================================================

    object CardTypeCodes {
        /**
         * These twelve codes are the keys of both lookup tables below, and every code appears in
         * each. A new code needs an entry in both maps, or lookups for it return null.
         */
        val skip           = "A"
        val reverse        = "B"
        val perspective    = "C"
        val prediction     = "D"
        val shuffle        = "E"
        val bottomCard     = "F"
        val blameThrow     = "G"
        val doubleBlameThrow = "H"
        val demand         = "I"
        val exchange       = "J"
        val dismantle      = "K"
        val bomb           = "L"
    }

    // ======================================================================
    // Card-type code -> Chinese display name
    // ======================================================================

    val cardTypeToNameMap = mapOf(
        CardTypeCodes.skip         to "跳过",
        CardTypeCodes.reverse      to "转向",
        CardTypeCodes.perspective  to "透视",
        CardTypeCodes.prediction   to "预言",
        CardTypeCodes.shuffle      to "洗牌",
        CardTypeCodes.bottomCard   to "抽底",
        CardTypeCodes.blameThrow   to "甩锅",
        CardTypeCodes.doubleBlameThrow to "甩锅X2",
        CardTypeCodes.demand       to "索要",
        CardTypeCodes.exchange     to "交换",
        CardTypeCodes.dismantle    to "拆除",
        CardTypeCodes.bomb         to "炸弹"
    )

    // ======================================================================
    // Card-type code -> icon name
    // ======================================================================

    val cardTypeToImageMap = mapOf(
        CardTypeCodes.skip              to "icon_bombcat_skip",
        CardTypeCodes.reverse           to "icon_bombcat_reverse",
        CardTypeCodes.perspective       to "icon_bombcat_persp",
        CardTypeCodes.prediction        to "icon_bombcat_prediction",
        CardTypeCodes.shuffle           to "icon_bombcat_shuffle",
        CardTypeCodes.bottomCard        to "icon_bombcat_bottomcard",
        CardTypeCodes.blameThrow        to "icon_bombcat_flge",
        CardTypeCodes.doubleBlameThrow  to "icon_bombcat_doubleflge",
        CardTypeCodes.demand            to "icon_bombcat_demand",
        CardTypeCodes.exchange          to "icon_bombcat_exchange",
        CardTypeCodes.dismantle         to "icon_bombcat_defbomb",
        CardTypeCodes.bomb              to "icon_bombcat_bomb",
        cardHide                        to "icon_bomb_cat_on_card_hide"
    )

    // ======================================================================
    // Animation delay
    // ======================================================================

    val animationDelay: Long = 300
}
