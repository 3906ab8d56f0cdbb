package com.quatatec.lib_component_common.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo

/**
 * A seated game in the chat room (the hider and sing-grab games): the game's title line with the
 * room's player count and the count-down, the game's seats, and the start mark of a seated user.
 */
abstract class ChatRoomGameSeatsView(context: Context) : LinearLayout(context) {

    protected var seats: List<CanvasSeatInfoVo> = arrayListOf()
    private var dispatch = false

    protected val tvTitle = TextView(context).apply { textSize = 13f; setTextColor(0xFFFFFFFF.toInt()) }
    protected val tvGameUserCount = TextView(context).apply { textSize = 12f; setTextColor(0xFFFFFFFF.toInt()) }
    protected val tvCountDown = GameCountDownView(context)
    protected val tvStart = TextView(context).apply {
        textSize = 13f
        setTextColor(0xFFFFFFFF.toInt())
        text = "等待开局"
        visibility = View.GONE
    }
    protected val titleLine = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    protected fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /** Adds the title line, its end kept clear of the room's side buttons. */
    protected fun addTitleLine() {
        addView(titleLine, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = dp(16)
            marginEnd = dp(56)
        })
    }

    /** Whether the seat of the number holds no user. */
    protected fun isSeatFree(seatNum: Int): Boolean {
        val seat = seats.firstOrNull { it.seatNum == seatNum }
        return seat == null || TextUtils.isEmpty(seat.customerId)
    }

    /** The seat taken by the user of a sit-down message (state 2): the user's values, and seated (1). */
    protected fun sitDown(seat: CanvasSeatInfoVo, customerId: String, nickName: String, headPortraitUrl: String,
                          headFrameUrl: String, sex: Int, uid: String, agoraUserId: String) {
        seat.customerId = customerId
        seat.nickName = nickName
        seat.headPortraitUrl = headPortraitUrl
        seat.headFrameUrl = headFrameUrl
        seat.sex = sex
        seat.uid = uid
        seat.agoraUserId = agoraUserId
        seat.state = 1
    }

    fun setDispatch(dispatch: Boolean) {
        this.dispatch = dispatch
    }

    /** The room's own end margin of the game's title line, in dp (the dispatch order button's room). */
    open fun setMaginEnd(marginEnd: Float) {
        (titleLine.layoutParams as? MarginLayoutParams)?.let {
            it.marginEnd = dp(marginEnd.toInt())
            titleLine.layoutParams = it
        }
    }

    fun setGameUserCount(text: String) {
        tvGameUserCount.text = "${text}人房"
    }

    /** The seat number of the user, or 0 when the user holds no seat. */
    fun getSeatNumByUserId(userId: String?): Int {
        return seats.firstOrNull { !TextUtils.isEmpty(it.customerId) && TextUtils.equals(it.customerId, userId) }?.seatNum ?: 0
    }

    /** The seat number whose user (customer or voice id) is heard, or 0. */
    protected fun getSeatNumByVoiceId(id: String): Int {
        return seats.firstOrNull { TextUtils.equals(it.customerId, id) || TextUtils.equals(it.agoraUserId, id) }?.seatNum ?: 0
    }

    fun setStartImage() {
        tvStart.visibility = View.VISIBLE
    }

    fun setStartImageGone() {
        tvStart.visibility = View.GONE
    }
}
