/*
 * Draws one seat as stacked layers over a 48dp avatar: seat number, identity, tag, the latest
 * voter avatar, a timed card image, the vote button and an SVGA mic animation. Seat binding, tags
 * and vote marks come from separate calls; resetRoundState clears the per-round marks and
 * clearSeat returns the seat to empty. Voter avatar URLs are kept in a list, and only the last
 * entry is drawn. The mic animation waits for setVideoItem, plays in the single svgaMic view, and
 * records a request that arrives mid-play.
 */
package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_hider.R
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ImageLoader

/**
 * One seat of the hider room: avatar, seat number, the state tag under it (speaking, voting, out),
 * the vote button and the avatars of the players who voted for the seat.
 */
class HiderMicUser @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The seat number (1 to 8). */
    var setNumber = 0
        /**
         * Written only through setSeatNumber, which also sets the visible number.
         */
        private set
    var gameOut = false
        set(value) {
            field = value
            // An out player's avatar is drawn at 40% opacity; false restores it to full.
            ivAvatar.alpha = if (value) 0.4f else 1f
        }
    var pking = false
    /** The identity shown once the player is out; 0 hides it. */
    var mIdentity = 0
        set(value) {
            field = value
            // 1 and 2 have a label; any other value blanks it.
            tvIdentity.text = when (value) {
                1 -> "平民"
                2 -> "卧底"
                else -> ""
            }
        }

    private val ivAvatar = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    /** The avatar, whose place on screen the chat room's game mode view reports. */
    val iv_avatar: ImageView get() = ivAvatar
    private val tvSeatNum = TextView(context).apply { textSize = 10f; setTextColor(0xFFFFFFFF.toInt()) }
    private val tvTag = TextView(context).apply { textSize = 9f; setTextColor(0xFFFFFFFF.toInt()) }
    private val tvIdentity = TextView(context).apply { textSize = 9f; setTextColor(0xFFFFEB3B.toInt()) }
    private val ivVoteAvatar = ImageView(context).apply { visibility = View.GONE }
    private val ivCard = ImageView(context).apply { visibility = View.GONE }
    private val hideCardRunnable = Runnable { ivCard.visibility = View.GONE }
    val voteBtnImage = ImageView(context).apply { visibility = View.GONE; setImageResource(android.R.drawable.checkbox_on_background) }
    private val voteAvatarUrls = ArrayList<String>()
    /** The seat's mic animation (SVGA), shown while it plays. */
    private val svgaMic = SVGAImageView(context).apply { id = R.id.svgaHiderMic; visibility = View.GONE }
    private var micAnimating = false
    private var micAnimationPending = false
    private var micVideoItem: SVGAVideoEntity? = null

    init {
        // 48dp in pixels, e.g. 96px at density 2, which makes the voter avatar 32px, the card 64px
        // and the vote button 48px.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(ivAvatar, LayoutParams(size, size, Gravity.CENTER))
        addView(tvSeatNum, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(tvIdentity, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        addView(tvTag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        addView(ivVoteAvatar, LayoutParams(size / 3, size / 3, Gravity.BOTTOM or Gravity.END))
        addView(ivCard, LayoutParams(size * 2 / 3, size * 2 / 3, Gravity.CENTER))
        addView(voteBtnImage, LayoutParams(size / 2, size / 2, Gravity.CENTER))
        addView(svgaMic, LayoutParams(size, size, Gravity.CENTER))
        // Runs clearSeat once, so a new seat starts out looking empty.
        clearSeat()
    }

    fun setSeatNumber(number: Int, isSelf: Boolean) {
        setNumber = number
        tvSeatNum.text = number.toString()
        tvSeatNum.isSelected = isSelf
    }

    fun setUserInfo(seat: CanvasSeatInfoVo, selfCustomerId: String) {
        // An empty customer id counts as an empty seat.
        if (TextUtils.isEmpty(seat.customerId)) {
            clearSeat()
        } else {
            bindSeatedUser(seat, selfCustomerId)
        }
    }

    fun bindSeatedUser(seat: CanvasSeatInfoVo, selfCustomerId: String) {
        ImageLoader.loadAvatar(ivAvatar, seat.headPortraitUrl)
        setSeatNumber(seat.seatNum, TextUtils.equals(seat.customerId, selfCustomerId))
        // liveState 0 marks the player out; seat state 2 fades the whole seat to half opacity.
        gameOut = seat.liveState == 0
        alpha = if (seat.state == 2) 0.5f else 1f
    }

    fun clearSeat() {
        ivAvatar.setImageResource(android.R.drawable.ic_input_add)
        gameOut = false
        pking = false
        // Setting 0 through the property setter also blanks the identity label.
        mIdentity = 0
        tvTag.text = ""
        clearVoteState()
    }

    /** Tags: 4 ready, 5 offline, 6 online, 7 out, 8 speaking, 9 voting (vote button when [voteTag] is "true"), 10 voted. */
    fun setPlayerTag(state: Int, voteTag: String = "") {
        tvTag.text = when (state) {
            4 -> "准备"
            5 -> "离线"
            7 -> "出局"
            8 -> "发言中"
            9 -> "投票中"
            else -> ""
        }
        // Only state 7 sets gameOut; no tag here clears it again.
        if (state == 7) gameOut = true
        // The vote button needs both state 9 and voteTag "true"; every other call hides it.
        voteBtnImage.visibility = if (state == 9 && voteTag == "true") View.VISIBLE else View.GONE
    }

    fun setPKing() {
        pking = true
        tvTag.text = "PK"
    }

    fun resetRoundState() {
        tvTag.text = ""
        voteBtnImage.visibility = View.GONE
        clearVoteState()
    }

    fun reset() {
        voteBtnImage.visibility = View.GONE
    }

    fun clearIdentityAndIcon() {
        mIdentity = 0
        pking = false
        tvTag.text = ""
    }

    /**
     * Replaces the whole list and draws its last URL, but leaves visibility alone, so
     * setVoteAvatarsVisibility has to follow.
     */
    fun setVoteAvatar(urls: ArrayList<String>?) {
        voteAvatarUrls.clear()
        urls?.let { voteAvatarUrls.addAll(it) }
        showLastVoteAvatar()
    }

    fun setVoteAvatar(url: String?) {
        // Adds one URL, skipping null or empty ones, then redraws and shows or hides the layer.
        if (!TextUtils.isEmpty(url)) voteAvatarUrls.add(url!!)
        showLastVoteAvatar()
        setVoteAvatarsVisibility()
    }

    private fun showLastVoteAvatar() {
        // With no URLs left, the image is cleared.
        if (voteAvatarUrls.isEmpty()) ivVoteAvatar.setImageDrawable(null)
        else ImageLoader.loadAvatar(ivVoteAvatar, voteAvatarUrls.last())
    }

    fun setVoteAvatarsVisibility() {
        ivVoteAvatar.visibility = if (voteAvatarUrls.isEmpty()) View.GONE else View.VISIBLE
    }

    fun clearVoteState() {
        voteAvatarUrls.clear()
        ivVoteAvatar.setImageDrawable(null)
        ivVoteAvatar.visibility = View.GONE
    }

    /** The voter's own seat is masked once the vote is cast. */
    fun setMaskView() {
        voteBtnImage.visibility = View.GONE
        tvTag.text = "已投票"
    }

    fun showCardImage(cardImg: MessageCardImgBean) {
        // dynamicUrl is used first; the head portrait URL is used only when dynamicUrl is empty.
        val url = if (TextUtils.isEmpty(cardImg.dynamicUrl)) cardImg.headPortraitShowUrl else cardImg.dynamicUrl
        ImageLoader.loadImage(ivCard, url)
        ivCard.visibility = View.VISIBLE
        // duration is in seconds: 5 becomes 5000ms, and 0 or less falls back to 3000ms.
        val duration = if (cardImg.duration > 0) cardImg.duration * 1000L else 3000L
        // Removing the earlier hide makes a new card restart the timer instead of vanishing early.
        ivCard.removeCallbacks(hideCardRunnable)
        ivCard.postDelayed(hideCardRunnable, duration)
    }

    /** A short pulse of the avatar while the seat's user is heard. */
    fun showSpeakingAnimation() {
        // Cancelling first makes rapid calls restart from 1.1 rather than stack.
        ivAvatar.animate().cancel()
        ivAvatar.scaleX = 1.1f
        ivAvatar.scaleY = 1.1f
        ivAvatar.animate().scaleX(1f).scaleY(1f).setDuration(400).start()
    }

    fun setAnimating(animating: Boolean) {
        micAnimating = animating
    }

    fun isAnimationPending(): Boolean = micAnimationPending

    /** Keeps the loaded mic animation (MicVideoLoadCallback). */
    fun setVideoItem(videoItem: SVGAVideoEntity) {
        micVideoItem = videoItem
    }

    /** Plays the mic animation once; asked again while it plays, it plays once more after it. */
    fun showMicAnimation() {
        // During a play, the request is only recorded in micAnimationPending, which
        // isAnimationPending exposes; micAnimating changes through setAnimating.
        if (micAnimating) {
            micAnimationPending = true
            return
        }
        micAnimationPending = false
        // With no video yet, nothing plays and the pending flag stays cleared.
        if (micVideoItem != null) startPlay(svgaMic)
    }

    fun startPlay(svgaView: SVGAImageView?) {
        // Returns without touching micAnimating when there is no video or no view.
        val item = micVideoItem ?: return
        svgaView ?: return
        // Set before the start, so a showMicAnimation during playback is recorded rather than
        // restarting the clip.
        micAnimating = true
        svgaView.visibility = View.VISIBLE
        svgaView.loops = 1
        svgaView.setVideoItem(item)
        // The callback is handed this seat.
        svgaView.callback = MicAnimationCallback(this)
        svgaView.startAnimation()
    }
}
