/*
 * Holds fixed lookup tables keyed by small integer codes: location keys 0 to 4, step labels 0 to
 * 17 and hint texts 0 to 7, all filled once when the object is first used. The getters hand out
 * the live maps, so a write by one caller is seen by every other caller. Only getLocationName
 * guards against a missing key.
 */
package com.quatatec.lib_component_bombcat.zadanmao

object CardTexts {
    const val PRODUCE_CARD_POOL_LOCATION = "PRODUCE_CARD_POOL_LOCATION"
    const val CONSUME_CARD_POOL_LOCATION = "CONSUME_CARD_POOL_LOCATION"

    private val hintTexts = HashMap<Int, String>()
    private val locationNames = HashMap<Int, String>()
    private val stepNames = HashMap<Int, String>()

    init {
        locationNames[0] = "USER_LOCATION_01"
        locationNames[1] = "USER_LOCATION_02"
        locationNames[2] = "USER_LOCATION_03"
        locationNames[3] = "USER_LOCATION_04"
        locationNames[4] = "USER_LOCATION_05"

        stepNames[0] = "等待"
        stepNames[1] = "摸牌"
        stepNames[2] = "拆雷"
        stepNames[3] = "索取选人"
        stepNames[4] = "选中索取对象"
        stepNames[5] = "索取对象给牌"
        stepNames[6] = "转向"
        stepNames[7] = "交换选人中"
        stepNames[8] = "换牌选中"
        stepNames[9] = "洗牌"
        stepNames[10] = "跳过"
        stepNames[11] = "甩锅出牌"
        stepNames[12] = "甩锅选人"
        stepNames[13] = "甩锅出牌X2"
        stepNames[14] = "甩锅选人X2"
        stepNames[15] = "透视"
        stepNames[16] = "预言"
        stepNames[17] = "抽底"

        hintTexts[0] = "没有摸牌,帮他自动摸一张牌"
        hintTexts[1] = "没有选人,帮他随机选一个用户"
        hintTexts[2] = "没有给牌随机给一张牌"
        hintTexts[3] = "索取选人"
        hintTexts[4] = "交换没有选人,帮他随机选一个用户"
        hintTexts[5] = "甩锅未选人X1"
        hintTexts[6] = "甩锅未选人X2"
        hintTexts[7] = "放炸弹"
    }

    /**
     * Returns the map itself, not a copy, so entries a caller adds or removes persist for
     * everyone.
     */
    fun getLocationNames(): HashMap<Int, String> {
        return locationNames
    }

    fun getLocationName(location: Int): String {
        // A key outside 0 to 4 yields a non-null empty string, so callers need no null check.
        return locationNames[location] ?: ""
    }

    fun getStepNames(): HashMap<Int, String> {
        return stepNames
    }

    fun getHintTexts(): HashMap<Int, String> {
        return hintTexts
    }
}
