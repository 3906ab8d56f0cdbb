/*
 * Holds card layout sizes in pixels, each converted from dp when the object is first accessed. It
 * also maps action codes 0 through 11 to display names. The screen and card sizes are var and can
 * be reassigned, while the other sizes are fixed vals.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

object CardConfig {
    /**
     * The screen size is read once, when the object is first accessed.
     */
    var screenWidth: Int = ScreenUtils.getScreenWidth()
    var screenHeight: Int = ScreenUtils.getScreenHeight()

    var cardWidth: Int = SizeUtils.dp2px(110f)
    var cardHeight: Int = SizeUtils.dp2px(143f)
    val stackOffset: Int = SizeUtils.dp2px(75f)
    val topMargin: Int = SizeUtils.dp2px(100f)
    val iconSize: Int = SizeUtils.dp2px(49f)
    val strokeWidth: Int = SizeUtils.dp2px(2.2f)
    val padding: Int = SizeUtils.dp2px(10f)
    val spacing: Int = SizeUtils.dp2px(10f)
    val cardMarginTop: Int = SizeUtils.dp2px(70f)
    val textSize: Int = SizeUtils.dp2px(40f)
    val cardMarginBottom: Int = SizeUtils.dp2px(80f)
    val actionNames = hashMapOf(
        0 to "拆除",
        1 to "交换",
        2 to "洗牌",
        3 to "索取",
        4 to "跳过",
        5 to "甩锅",
        6 to "甩锅X2",
        7 to "透视",
        8 to "预言",
        9 to "转向",
        10 to "抽底",
        11 to "炸弹"
    )

    /**
     * An unknown code, such as 12 or -1, returns an empty string.
     */
    fun getActionName(action: Int): String {
        return actionNames[action] ?: ""
    }
}
