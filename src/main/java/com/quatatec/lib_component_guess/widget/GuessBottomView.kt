/*
 * Four buttons are built as property initializers, so they exist and are added, in declaration
 * order, before init wires their taps and applies state 0. The emoji button is never hidden;
 * setState switches only the other three. The mute button reports onToggleBottomClick to the
 * callback. The companion helpers only change the pressed state.
 */
package com.quatatec.lib_component_guess.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.plus.statistic.guess.GuessRoomView

/**
 * 你说我猜房间的底部栏。state 0 未坐下（只有表情），1 坐下未开局（左按钮、右按钮），2 游戏中（左按钮、静音）。
 */
class GuessBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** 底部按钮的回调 */
    interface Callback {
        fun onLeftButtonClick()
        fun onRightButtonClick()
        fun onToggleMuteClick()
        fun onToggleBottomClick()
    }

    private var roomDelegate: GuessRoomView? = null
    private var bottomListener: Callback? = null
    /**
     * Read-only views of the delegate and the callback, which are set through setDelegate and
     * setMGuessBottomListener.
     */
    val delegate: GuessRoomView?
        get() = roomDelegate
    val mGuessBottomListener: Callback?
        get() = bottomListener
    private var muted = false
    private var gameStarted = false

    private val leftButton = button("发言")
    private val rightButton = button("准备")
    private val muteButton = button("静音")
    private val emojiButton = button("表情")

    init {
        orientation = HORIZONTAL
        leftButton.setOnClickListener(GuessBottomPrimaryClickListener(this))
        rightButton.setOnClickListener(GuessBottomSecondaryClickListener(this))
        muteButton.setOnClickListener { mGuessBottomListener?.onToggleBottomClick() }
        emojiButton.setOnClickListener(GuessBottomDelegateClickListener(this))
        setState(0)
    }

    private fun button(text: String) = TextView(context).also {
        it.text = text
        it.setPadding(24, 12, 24, 12)
        addView(it)
    }

    fun setDelegate(delegate: GuessRoomView?) {
        roomDelegate = delegate
    }

    fun setMGuessBottomListener(listener: Callback?) {
        bottomListener = listener
    }

    fun setState(state: Int) {
        // Worked cases: 0 shows only emoji; 1 shows left, right and emoji; 2 shows left, mute and
        // emoji; any other value hides right and mute but keeps left.
        leftButton.visibility = if (state == 0) View.GONE else View.VISIBLE
        rightButton.visibility = if (state == 1) View.VISIBLE else View.GONE
        muteButton.visibility = if (state == 2) View.VISIBLE else View.GONE
    }

    fun setMuted(mute: Boolean) {
        muted = mute
        // Only the stored flag and the label change here.
        muteButton.text = if (mute) "已静音" else "静音"
    }

    fun setGameStarted(started: Boolean) {
        gameStarted = started
        // Once the game starts, the ready button can no longer be tapped.
        rightButton.isEnabled = !started
    }

    companion object {
        /** 底部区域点击: clicked (null 为整个底部栏) 的按下样子设为 pressed */
        fun handleClick(bottomView: GuessBottomView, clicked: View?, pressed: Boolean) {
            (clicked ?: bottomView).isPressed = pressed
        }

        /** 按下效果 */
        fun press(bottomView: GuessBottomView) {
            bottomView.isPressed = true
        }

        fun release(bottomView: GuessBottomView) {
            bottomView.isPressed = false
        }
    }
}
