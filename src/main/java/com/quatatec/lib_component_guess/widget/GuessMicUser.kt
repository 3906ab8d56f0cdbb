/*
 * Stacks the seat number, the user block (avatar and name), the state text, the score, the voice
 * mark and the operation icon, in that order. Many calls write the single state text (state codes,
 * scores, card text, lock and seat hints), so the last call wins. Likewise, dimming and locking
 * both set the user block's alpha.
 */
package com.quatatec.lib_component_guess.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo

/**
 * 你说我猜房间的一个座位：座位号、头像、昵称、状态文字、分数、说话标记，以及房主用来锁座/开座的操作按钮。
 */
class GuessMicUser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** 头像和昵称所在的区域，开局和结束动画只淡入淡出这一块 */
    val userInfoView = LinearLayout(context)
    private val numberView = TextView(context)
    private val avatarView = ImageView(context)
    private val nameView = TextView(context)
    private val stateView = TextView(context)
    private val scoreView = TextView(context)
    private val voiceView = TextView(context)
    private val operView = ImageView(context)

    var seatNumber = 0
        private set
    /**
     * Dims the whole seat, not just the user block.
     */
    var gameOut = false
        set(value) {
            field = value
            alpha = if (value) 0.5f else 1f
        }
    /**
     * Remembered so that setSeatEnabled can unlock a locked seat.
     */
    private var locked = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        userInfoView.orientation = VERTICAL
        userInfoView.gravity = Gravity.CENTER_HORIZONTAL
        addView(numberView)
        // The avatar is 96 by 96 raw pixels; the operation icon below is 48.
        userInfoView.addView(avatarView, LayoutParams(96, 96))
        userInfoView.addView(nameView)
        addView(userInfoView)
        addView(stateView)
        addView(scoreView)
        voiceView.text = "🎤"
        voiceView.visibility = View.GONE
        addView(voiceView)
        addView(operView, LayoutParams(48, 48))
    }

    /** number 座位号，highlight 座位号高亮，iconRes 座位号旁的图标，-1 为没有 */
    fun setSeatNumber(number: Int, highlight: Boolean, iconRes: Int) {
        seatNumber = number
        numberView.text = number.toString()
        numberView.isSelected = highlight
        // Any iconRes of 0 or less removes the icon, not only -1.
        numberView.setCompoundDrawablesWithIntrinsicBounds(if (iconRes > 0) iconRes else 0, 0, 0, 0)
    }

    fun getOperView(): View = operView

    /** 把座位数据显示出来，自己的座位昵称加“(我)” */
    fun bindSeat(seat: CanvasSeatInfoVo, selfCustomerId: String?) {
        if (TextUtils.isEmpty(seat.customerId)) {
            clearSeat()
            return
        }
        nameView.text = if (seat.customerId == selfCustomerId) "${seat.nickName}(我)" else seat.nickName
        Glide.with(context).load(seat.headPortraitUrl).into(avatarView)
        // An offline user always reads 离线, whatever its state: online false with state 4 gives 离线,
        // not 已准备.
        setStateText(if (seat.online) seat.state else 6)
        setScore(seat.totalScore.toString())
    }

    fun updateSeat(seat: CanvasSeatInfoVo, selfCustomerId: String?) = bindSeat(seat, selfCustomerId)

    fun clearSeat() {
        nameView.text = ""
        avatarView.setImageDrawable(null)
        clearStatus()
        scoreView.text = ""
    }

    /** 4 已准备，6 离线，8 描述中，9 猜词中，其余不显示 */
    fun setStateText(state: Int) {
        stateView.text = when (state) {
            4 -> "已准备"
            6 -> "离线"
            8 -> "描述中"
            9 -> "猜词中"
            else -> ""
        }
    }

    /** 888：本轮得分，显示 text */
    fun setStateText(state: Int, text: String) {
        // State 888 with "5" shows "+5"; any other state shows text unchanged.
        stateView.text = if (state == 888) "+$text" else text
    }

    fun updateState(state: Int) {
        setStateText(state)
        // Only state 8 marks the seat number as the describer's; any other state clears that mark.
        setSpeaking(state == 8)
    }

    fun clearStatus() {
        stateView.text = ""
        showVoice(false)
    }

    fun reset() {
        clearStatus()
        setSpeaking(false)
        // gameOut and the lock flag keep their values; only the user block's alpha is restored.
        setDimmed(false)
        setScore("0")
    }

    fun setScore(score: String) {
        scoreView.text = score
    }

    /** 轮到这个座位描述 */
    fun setSpeaking(speaking: Boolean) {
        numberView.isActivated = speaking
    }

    fun setDimmed(dimmed: Boolean) {
        userInfoView.alpha = if (dimmed) 0.4f else 1f
    }

    fun showVoice(show: Boolean) {
        voiceView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setUserSpeaking(speaking: Boolean) = showVoice(speaking)

    /** 卡片消息显示在状态文字处 */
    fun showCardMessage(bean: MessageCardImgBean) {
        stateView.text = bean.showText
    }

    /**
     * Unlocking keeps whatever state text is shown.
     */
    fun setLocked(locked: Boolean) {
        this.locked = locked
        operView.isSelected = locked
        userInfoView.alpha = if (locked) 0.4f else 1f
        if (locked) stateView.text = "已锁"
    }

    fun showLastSeatHint() {
        // Clears the lock and its dimming, then writes the hint.
        setLocked(false)
        stateView.text = "最后一个座位"
    }

    fun showPenultimateSeatHint() {
        // The lock writes 已锁 first and the line below replaces it, so this order must stay.
        setLocked(true)
        stateView.text = "可加座"
    }

    fun setSeatEnabled(enabled: Boolean) {
        isEnabled = enabled
        // Enabling a locked seat also unlocks it; disabling leaves the lock as it is.
        if (enabled && locked) setLocked(false)
    }
}
