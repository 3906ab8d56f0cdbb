/*
 * Draws one seat as a frame of overlaid views sized from a 44 dp avatar, and updates them from
 * seat data, seat-state codes, volume reports and card messages. setUserInfo calls clearSeat for
 * an empty customerId and bindSeatedUser for a filled one. clearSeat also runs at construction, so
 * a new view starts empty. Two timers run on the view: a handler message that restarts on each
 * volume report, and a posted runnable that hides the card image.
 */
package com.quatatec.lib_component_billiards.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.quatatec.lib_component_billiards.R
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ImageLoader

/**
 * One seat of the billiards room: avatar, seat number, the seat state (ready, offline), the mic
 * (muted, speaking) and the card image a player sends.
 */
class BilliardsMicUser @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var seatNumber = 0
        private set
    private var gameOut = false
    /** The speaking animation frames; the first is the idle frame (MicSpeakingHandler). */
    val micImages: IntArray? = intArrayOf(android.R.drawable.ic_btn_speak_now)

    private val ivAvatar = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val tvSeatNum = TextView(context).apply { textSize = 10f; setTextColor(0xFFFFFFFF.toInt()) }
    private val tvState = TextView(context).apply { textSize = 9f; setTextColor(0xFFFFFFFF.toInt()) }
    private val ivMicSpeaking = AppCompatImageView(context).apply { id = R.id.iv_mic_speaking; visibility = View.GONE }
    private val ivMicMuted = ImageView(context).apply { setImageResource(android.R.drawable.ic_lock_silent_mode); visibility = View.GONE }
    private val ivCard = ImageView(context).apply { visibility = View.GONE }
    private val hideCardRunnable = Runnable { ivCard.visibility = View.GONE }
    private val speakingHandler = MicSpeakingHandler(this)

    init {
        // 44 dp in pixels. At density 3 the avatar is 132 px, the mic marks are 44 px and the card
        // is 88 px.
        val size = (44 * resources.displayMetrics.density).toInt()
        addView(ivAvatar, LayoutParams(size, size, Gravity.CENTER))
        addView(tvSeatNum, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(tvState, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        addView(ivMicSpeaking, LayoutParams(size / 3, size / 3, Gravity.TOP or Gravity.END))
        addView(ivMicMuted, LayoutParams(size / 3, size / 3, Gravity.BOTTOM or Gravity.END))
        addView(ivCard, LayoutParams(size * 2 / 3, size * 2 / 3, Gravity.CENTER))
        clearSeat()
    }

    fun setSeatNumber(number: Int, isSelf: Boolean, state: Int) {
        seatNumber = number
        tvSeatNum.text = number.toString()
        tvSeatNum.isSelected = isSelf
        // A negative state changes only the number and the self mark, and leaves the shown state
        // as it was.
        if (state >= 0) setSeatState(state)
    }

    fun setGameOut(out: Boolean) {
        gameOut = out
        // Only the avatar dims, and the seat's own alpha multiplies in: an out player on an
        // offline seat shows the avatar at 0.4 × 0.6 = 0.24.
        ivAvatar.alpha = if (out) 0.4f else 1f
    }

    fun setUserInfo(seat: CanvasSeatInfoVo, selfCustomerId: String) {
        if (TextUtils.isEmpty(seat.customerId)) clearSeat() else bindSeatedUser(seat, selfCustomerId)
    }

    fun bindSeatedUser(seat: CanvasSeatInfoVo, selfCustomerId: String) {
        ImageLoader.loadAvatar(ivAvatar, seat.headPortraitUrl)
        tvSeatNum.isSelected = TextUtils.equals(seat.customerId, selfCustomerId)
        setSeatState(seat.gameState)
        // Set after setSeatState, so the online flag decides the final alpha: state 6 with online
        // true ends at 1 while the offline tag stays.
        alpha = if (seat.online) 1f else 0.6f
    }

    fun clearSeat() {
        ivAvatar.setImageResource(android.R.drawable.ic_input_add)
        alpha = 1f
        setGameOut(false)
        setReady(false)
        resetMicState()
        tvState.text = ""
    }

    /** Seat states of the seat messages: 4 ready, 6 offline, 7 back online; others clear the tag. */
    fun setSeatState(state: Int) {
        when (state) {
            // Ready only sets the tag; alpha is left as it was.
            4 -> setReady(true)
            6 -> { tvState.text = "离线"; alpha = 0.6f }
            7 -> { tvState.text = ""; alpha = 1f }
            else -> tvState.text = ""
        }
    }

    fun setReady(ready: Boolean) {
        tvState.text = if (ready) "准备" else ""
    }

    fun setMicMuted(muted: Boolean) {
        ivMicMuted.visibility = if (muted) View.VISIBLE else View.GONE
    }

    /** Shows the speaking mark for a moment while [percentage] (the volume) is heard; MicSpeakingHandler hides it again. */
    fun showSpeaking(percentage: Float) {
        // Zero or negative volume returns early and leaves any shown mark and pending message as
        // they are.
        if (percentage <= 0f) return
        ivMicSpeaking.setImageResource(micImages!![0])
        ivMicSpeaking.visibility = View.VISIBLE
        // Removing the pending message before sending a new one keeps at most one, due 1000 ms
        // after the latest report, so steady speech keeps the mark shown.
        speakingHandler.removeMessages(1)
        speakingHandler.sendEmptyMessageDelayed(1, 1000)
    }

    fun resetMicState() {
        // Cancels the pending message too, so a cleared seat is not touched by a timer left over
        // from the last speaker.
        speakingHandler.removeMessages(1)
        ivMicSpeaking.visibility = View.GONE
        ivMicMuted.visibility = View.GONE
    }

    fun showCardImage(bean: MessageCardImgBean) {
        val url = if (TextUtils.isEmpty(bean.dynamicUrl)) bean.headPortraitShowUrl else bean.dynamicUrl
        ImageLoader.loadImage(ivCard, url)
        ivCard.visibility = View.VISIBLE
        // The message duration counts seconds, so 5 gives 5000 ms; zero or less falls back to 3000
        // ms.
        val duration = if (bean.duration > 0) bean.duration * 1000L else 3000L
        // The earlier runnable is dropped first, so a second card gets its full time instead of
        // being hidden by the first card's timer.
        ivCard.removeCallbacks(hideCardRunnable)
        ivCard.postDelayed(hideCardRunnable, duration)
    }
}
