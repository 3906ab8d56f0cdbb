/*
 * Stacks title, subject, tip and countdown vertically; the property initializers add them in
 * declaration order. updateState picks what to write from the state passed in, and any value
 * outside 4 to 8 is ignored. The seat announced by state 8 is remembered so that refreshSpeaking
 * can name it later.
 */
package com.quatatec.lib_component_guess.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_guess.vo.GuessStatesVO
import com.quatatec.plus.statistic.guess.GuessRoomView

/**
 * 你说我猜房间中间的游戏区：谁在描述、题目、倒计时和各座位的上下线提示。
 * 状态：4 题目，5 进度，6 座位离线，7 座位上线，8 轮到某座位描述。
 */
class GuessCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var delegate: GuessRoomView? = null
    private var gameCenterListener: ActionCallback? = null
    private val titleView = text()
    private val subjectView = text()
    private val tipView = text()
    private val countdownView = ProgressTextView(context).also {
        it.gravity = Gravity.CENTER
        addView(it)
    }
    private var speakingSeatNum = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun text() = TextView(context).also {
        it.gravity = Gravity.CENTER
        addView(it)
    }

    fun setDelegate(delegate: GuessRoomView?) {
        this.delegate = delegate
    }

    /** 开始显示一轮的内容时，通知监听者切到游戏中的布局 */
    fun setGameCenterListener(listener: ActionCallback?) {
        gameCenterListener = listener
    }

    fun updateState(state: Int, vo: GuessStatesVO) {
        when (state) {
            4 -> {
                subjectView.text = vo.subject
                if (vo.seconds > 0) showCountdown(vo.seconds)
            }
            // The round shown is the message's own state field, not the 5 passed in.
            5 -> tipView.text = "第${vo.state}轮"
            6 -> tipView.text = "${vo.seatNum}号玩家已离线"
            7 -> tipView.text = "${vo.seatNum}号玩家已上线"
            8 -> {
                // The listener is told before the texts change.
                gameCenterListener?.perform()
                speakingSeatNum = vo.seatNum
                titleView.text = "${vo.seatNum}号玩家描述中"
                // A new describer clears the previous subject; the same describer keeps it.
                if (vo.differeDescriber) subjectView.text = ""
                // Both the flag and a positive seconds value are needed; otherwise the countdown
                // view is not touched.
                if (vo.showCountDown && vo.seconds > 0) showCountdown(vo.seconds)
            }
        }
    }

    fun showCountdown(seconds: Int) {
        countdownView.startCountdown(seconds, seconds)
    }

    /** 描述中的玩家正在说话 */
    fun refreshSpeaking() {
        titleView.text = "${speakingSeatNum}号玩家正在发言"
    }

    fun clearContent() {
        titleView.text = ""
        subjectView.text = ""
        tipView.text = ""
        countdownView.resetText()
    }

    fun reset() {
        // After reset, refreshSpeaking would read "0号玩家正在发言" until a state 8 arrives.
        speakingSeatNum = 0
        clearContent()
    }
}
