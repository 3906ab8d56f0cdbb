/*
 * One seat of the drawing room, built in code: a status bubble above an avatar, with the lock icon
 * centred on the avatar, then the score, then the limit tip. `bindSeat` fills the avatar, the self
 * highlight and the score for an occupied seat. For an empty seat it falls back to `clearSeat` and
 * shows the lock only when the seat's state is 2. `updateState` and `showLimitTip` set the bubble
 * and the tip on their own, and the view starts out in the empty look.
 */
package com.quatatec.lib_component_canvas.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ImageLoader

/**
 * One seat of the drawing room: avatar, score, a status bubble (ready, drawing, the answer or the
 * points of the round), the owner's lock button (ivMicLock) and the chat-limit tip.
 */
class CanvasMicUser @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val ivAvatar = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val ivMicLock = ImageView(context).apply { id = R.id.ivMicLock; setImageResource(android.R.drawable.ic_lock_lock); visibility = View.GONE }
    private val tvBubbleStatus = TextView(context).apply { id = R.id.ivBubbleStatus; textSize = 10f; setTextColor(0xFFFFFFFF.toInt()); visibility = View.GONE }
    private val tvIntegral = TextView(context).apply { textSize = 10f; setTextColor(0xFFFFD54F.toInt()); visibility = View.GONE }
    private val tvLimitTip = TextView(context).apply { textSize = 9f; setTextColor(0xFFFF8A80.toInt()); visibility = View.GONE }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // This is 40dp in pixels; for example, a density of 3 gives 120 px, and the lock gets half
        // of that, 60 px.
        val size = (40 * resources.displayMetrics.density).toInt()
        val avatarFrame = FrameLayout(context)
        avatarFrame.addView(ivAvatar, FrameLayout.LayoutParams(size, size))
        avatarFrame.addView(ivMicLock, FrameLayout.LayoutParams(size / 2, size / 2, Gravity.CENTER))
        addView(tvBubbleStatus)
        addView(avatarFrame)
        addView(tvIntegral)
        addView(tvLimitTip)
        clearSeat()
    }

    fun bindSeat(seat: CanvasSeatInfoVo, localCustomerId: String) {
        // The lock is hidden first, so an occupied seat never keeps a lock from an earlier bind.
        ivMicLock.visibility = View.GONE
        if (TextUtils.isEmpty(seat.customerId)) {
            clearSeat()
            if (seat.state == 2) ivMicLock.visibility = View.VISIBLE
            return
        }
        ImageLoader.loadAvatar(ivAvatar, seat.headPortraitUrl)
        // The selected state marks the seat as the local user's own.
        ivAvatar.isSelected = TextUtils.equals(seat.customerId, localCustomerId)
        setIntegral(seat.totalScore)
        setIntegralVisibility(View.VISIBLE)
    }

    fun clearSeat() {
        // An empty seat shows the platform's add icon in place of an avatar.
        ivAvatar.setImageResource(android.R.drawable.ic_input_add)
        ivAvatar.isSelected = false
        setIntegralVisibility(View.GONE)
        resetStatus()
        hideLimitTip()
    }

    fun setIntegral(score: Int) {
        tvIntegral.text = score.toString()
    }

    fun setIntegralVisibility(visibility: Int) {
        tvIntegral.visibility = visibility
    }

    /** Seat states of the room's seat messages: 4 ready, 5 not ready, 8 drawing, others show [text] (an answer or "+points"). */
    fun updateState(state: Int, text: String?) {
        // Any state other than 4 or 8 shows `text` as given; for example, state 5 with a null text
        // leaves the bubble hidden.
        val status = when (state) {
            4 -> "准备"
            8 -> "作画中"
            else -> text ?: ""
        }
        tvBubbleStatus.text = status
        // An empty status hides the bubble instead of showing an empty shape.
        tvBubbleStatus.visibility = if (status.isEmpty()) View.GONE else View.VISIBLE
    }

    fun resetStatus() {
        tvBubbleStatus.text = ""
        tvBubbleStatus.visibility = View.GONE
    }

    /** Marks the game's player limit: true on the last seat that plays, false on the first seat past it. */
    fun showLimitTip(lastPlayingSeat: Boolean) {
        // Both cases show the same view; only its label changes.
        tvLimitTip.text = if (lastPlayingSeat) "人数上限" else "超出人数"
        tvLimitTip.visibility = View.VISIBLE
    }

    fun hideLimitTip() {
        tvLimitTip.visibility = View.GONE
    }
}
