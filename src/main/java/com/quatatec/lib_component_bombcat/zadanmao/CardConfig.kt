package com.quatatec.lib_component_bombcat.zadanmao

import com.blankj.utilcode.util.E
import com.blankj.utilcode.util.Ma

object CardConfig {
    /**
     * Computed when the object first loads and kept until reassigned, so later size changes are
     * not picked up.
     */
    var screenWidth: Int = Ma.f()
    var screenHeight: Int = Ma.e()

    var cardWidth: Int = E.a(110f)
    var cardHeight: Int = E.a(143f)
    val stackOffset: Int = E.a(75f)
    val topMargin: Int = E.a(100f)
    val iconSize: Int = E.a(49f)
    val strokeWidth: Int = E.a(2.2f)
    val padding: Int = E.a(10f)
    val spacing: Int = E.a(10f)
    val cardMarginTop: Int = E.a(70f)
    val textSize: Int = E.a(40f)
    val cardMarginBottom: Int = E.a(80f)
    /**
     * Keys are action codes 0 to 11.
     */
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

    fun getActionName(action: Int): String {
        // An unknown code returns an empty string, never null.
        return actionNames[action] ?: ""
    }
}
