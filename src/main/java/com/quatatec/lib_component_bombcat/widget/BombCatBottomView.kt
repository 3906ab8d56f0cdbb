/*
 * Lays out the room's bottom bar as one row of text buttons, in the order they are declared.
 * status decides whether the mic and sound buttons show. mode hides the game-switch button, and
 * setflUpMic shows the up-mic button. The game-switch and settings taps go to a
 * GuessBottomListener that is read when the tap happens, so it can be set or replaced at any time.
 * The mic's pressed look is driven from outside through startPress, endPress and reset.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_bombcat.call.BombCatDelegate

/**
 * 炸弹猫房间的底部栏。状态 0 座下, 1 上座中, 2 游戏中, 3 座上未开局;
 * 模式 0 (派对房一局进行中) 收起换游戏入口。
 */
class BombCatBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** 底部按钮的回调 */
    interface GuessBottomListener {
        /** 换游戏 */
        fun onDoorsClick()

        /** 设置 */
        fun onSetClick()

        /** 底部确认栏的取消 */
        fun onCancel() {}

        /** 底部确认栏的确定 */
        fun onConfirm() {}
    }

    /** The hold-to-speak, mic and sound buttons' callbacks. */
    interface BottomViewListener {
        fun onSpeakingStart()

        fun onSpeakingStop()

        fun onMuteToggle()

        fun onVoiceToggle()
    }

    var delegate: BombCatDelegate? = null
    private var bottomListener: GuessBottomListener? = null
    /**
     * Read-only view of the listener set through setMGuessBottomListener.
     */
    val mGuessBottomListener: GuessBottomListener?
        get() = bottomListener
    var status = 0
        private set

    /**
     * Each button() call adds its view as it is created, so these declarations fix the
     * left-to-right order.
     */
    private val doorsButton = button("游戏")
    private val micView = button("麦克风")
    private val soundView = button("声音")
    private val upMicView = button("上麦")
    private val waitQueueView = button("")
    private val setButton = button("设置")

    init {
        orientation = HORIZONTAL
        // The listener is looked up when the tap happens, not when it is wired, so a later
        // setMGuessBottomListener takes effect.
        doorsButton.setOnClickListener { mGuessBottomListener?.onDoorsClick() }
        setButton.setOnClickListener { mGuessBottomListener?.onSetClick() }
        // The up-mic button stays hidden until setflUpMic(1).
        upMicView.visibility = View.GONE
        // This runs after the buttons exist, because Kotlin runs property initializers and init
        // blocks in source order.
        switchStatus(0)
    }

    private fun button(text: String) = TextView(context).also {
        it.text = text
        it.setPadding(24, 12, 24, 12)
        addView(it)
    }

    fun setMGuessBottomListener(listener: GuessBottomListener?) {
        bottomListener = listener
    }

    /** 麦克风的按下样子 */
    fun startPress() {
        micView.isPressed = true
    }

    fun endPress() {
        micView.isPressed = false
    }

    /** 回到 status 的样子 (null 为当前状态), pressed 为麦克风的按下状态 */
    fun reset(status: Int?, pressed: Boolean) {
        // Passing null keeps the current status but still reapplies its visibility.
        switchStatus(status ?: this.status)
        micView.isPressed = pressed
    }

    fun switchStatus(status: Int) {
        this.status = status
        // Statuses 2 and 3 show the mic and sound buttons; 0, 1 and any other value hide them.
        val seated = status == 2 || status == 3
        micView.visibility = if (seated) View.VISIBLE else View.GONE
        soundView.visibility = if (seated) View.VISIBLE else View.GONE
    }

    fun setMode(mode: Int) {
        // Mode 0 hides the game-switch button; any other mode shows it.
        doorsButton.visibility = if (mode == 0) View.GONE else View.VISIBLE
    }

    fun setWaitQueueNum(waitQueueNum: String?) {
        // Null clears the label.
        waitQueueView.text = waitQueueNum ?: ""
    }

    fun setflUpMic(model: Int) {
        // Only model 1 shows the button.
        upMicView.visibility = if (model == 1) View.VISIBLE else View.GONE
    }

    fun showMicMuted(muted: Boolean) {
        micView.text = if (muted) "麦克风已关" else "麦克风"
    }

    fun showSoundMuted(muted: Boolean) {
        soundView.text = if (muted) "声音已关" else "声音"
    }
}
