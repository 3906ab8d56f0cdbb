/*
 * Stacks two centred lines in a vertical LinearLayout: the room name in white over the game stage
 * in amber. The caller sets the room name. The stage line takes one of four fixed Chinese labels
 * from its setters. It starts on the ready label because init calls setTitleReady after adding
 * both views.
 */
package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The hider room's title: the room name over the current stage (ready, round N, PK, finished).
 */
class HiderToolbarTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvRoomName = TextView(context).apply { textSize = 15f; setTextColor(0xFFFFFFFF.toInt()) }
    private val tvStage = TextView(context).apply { textSize = 12f; setTextColor(0xFFFFE082.toInt()) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(tvRoomName)
        addView(tvStage)
        setTitleReady()
    }

    fun setRoomName(name: String?) {
        // A null name clears the line rather than showing the text null.
        tvRoomName.text = name ?: ""
    }

    fun setTitleReady() {
        tvStage.text = "准备中"
    }

    fun setTitleRoundNum(roundNum: Int) {
        // For example, 2 gives 第2轮. The number is not checked, so 0 or a negative shows as given.
        tvStage.text = "第${roundNum}轮"
    }

    fun setTitlePKing() {
        tvStage.text = "PK中"
    }

    fun setTitleFinish() {
        tvStage.text = "游戏结束"
    }
}
