package com.quatatec.lib_component_billiards.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.plus.statistic.chatroom5.ChatRoomView

/**
 * The billiards room's bottom bar of a seated player: start and stop speaking (the first and second
 * action), the mic switch, the sound switch and the expressions.
 */
class BilliardsBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnActionListener {
        fun onSeatOneClick()
        fun onSeatTwoClick()
        fun onEnabledToggle()
        fun onMuteToggle()
    }

    private var mDelegate: ChatRoomView? = null
    val delegate: ChatRoomView? get() = mDelegate
    var mBilliardsBottomListener: OnActionListener? = null

    private val tvSeatOne = TextView(context).apply { text = "开始发言"; setPadding(24, 12, 24, 12) }
    private val tvSeatTwo = TextView(context).apply { text = "结束发言"; setPadding(24, 12, 24, 12) }
    private val tvMic = TextView(context).apply { text = "麦克风"; setPadding(24, 12, 24, 12) }
    private val tvSound = TextView(context).apply { text = "声音"; setPadding(24, 12, 24, 12) }
    private val tvBack = TextView(context).apply { text = "表情"; setPadding(24, 12, 24, 12) }

    init {
        orientation = HORIZONTAL
        addView(tvSeatOne)
        addView(tvSeatTwo)
        addView(tvMic)
        addView(tvSound)
        addView(tvBack)
        tvSeatOne.setOnClickListener(BilliardsBottomFirstActionClickListener(this))
        tvSeatTwo.setOnClickListener(BilliardsBottomSecondActionClickListener(this))
        tvMic.setOnClickListener { mBilliardsBottomListener?.onEnabledToggle() }
        tvSound.setOnClickListener { mBilliardsBottomListener?.onMuteToggle() }
        tvBack.setOnClickListener(BilliardsBottomDelegateClickListener(this))
        setOnClickListener(BilliardsBottomViewClickListener(this))
        switchMode(0)
    }

    fun setDelegate(delegate: ChatRoomView?) {
        mDelegate = delegate
    }

    /** 0: a viewer; otherwise a seated player. */
    fun switchMode(mode: Int) {
        setSeated(mode != 0)
    }

    /** Only a seated player gets the speaking actions and the mic switch. */
    fun setSeated(seated: Boolean) {
        val visibility = if (seated) View.VISIBLE else View.GONE
        tvSeatOne.visibility = visibility
        tvSeatTwo.visibility = visibility
        tvMic.visibility = visibility
    }

    fun setBottomEnabled(enabled: Boolean) {
        tvMic.isSelected = enabled
        tvMic.text = if (enabled) "麦克风 开" else "麦克风 关"
    }

    fun setAudioMuted(muted: Boolean) {
        tvSound.isSelected = muted
        tvSound.text = if (muted) "声音 关" else "声音 开"
    }

    /** Collapses whatever [panel] is open back to the bar (null and false: everything). */
    fun refreshBottomState(panel: View?, expand: Boolean) {
        panel?.visibility = if (expand) View.VISIBLE else View.GONE
    }
}
