/*
 * Renders one seat and keeps its own state: seatInfo, seatNumber, gameOut and pking. The owner
 * calls setSeatNumber, then setSeatInfo, which either clears the seat through showEmptySeat or
 * shows the user through onUserSeated. setStatus, the vote methods and the wolf-kill row then
 * change single badges on top of that. While attached, the seat also receives speaking and
 * kill-number events from the default EventBus, and it acts only when the event's seat number
 * equals its own.
 */
package com.quatatec.lib_component_wolf.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * One seat of the wolf room: avatar, seat number, identity flag, vote and wolf-kill marks. Clicks on
 * the seat go through [WolfAvatarClickListener] (night actions); the role mark cycles through
 * [WolfSeatClickListener].
 */
class BaseWolfMicSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each key has two names: KEY_TARGET_SEAT_NUM equals killTargetKey and KEY_SEAT_NUM equals
     * voteCountKey, so onRemoveWolfKillNum reads a Bundle the same way whichever name built it.
     */
    companion object {
        const val killTargetKey = "kill_target"
        const val voteCountKey = "vote_count"
        const val KEY_TARGET_SEAT_NUM = killTargetKey
        const val KEY_SEAT_NUM = voteCountKey
    }

    /** A row of seat numbers of the wolves that picked this seat. */
    class KilledNumsView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
        /**
         * Each label is tagged with its number, so showing the same number twice adds only one
         * label, and removeNumber can find the label again by that tag.
         */
        fun showNumber(number: Int) {
            if (findViewWithTag<View>(number) != null) return
            addView(TextView(context).apply {
                tag = number
                text = number.toString()
                setTextColor(0xFFFF5252.toInt())
                textSize = 9f
            })
        }

        fun removeNumber(number: Int) {
            findViewWithTag<View>(number)?.let { removeView(it) }
            if (childCount == 0) visibility = View.GONE
        }
    }

    var seatNumber = 0
    var mDelegate: WolfRoomView? = null
    var gameOut = false
    var pking = false
    private var seatInfo: CanvasSeatInfoVo? = null
    private var localUserId = ""
    private var userDialogClickListener: (() -> Unit)? = null

    val ivAvatar: ImageView
    /** The avatar, whose place on screen the chat room's game mode view reports. */
    val iv_avatar: ImageView get() = ivAvatar
    val tvCenterIdentityFlag: TextView
    val voteBtnImage: ImageView
    val vWolfKilledNums: KilledNumsView
    private val tvSeatNum: TextView
    private val tvSeatState: TextView
    private val tvRoleMark: TextView
    private val ivVoteAvatar: ImageView
    private val ivExpression: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wolf_mic_seat, this, true)
        ivAvatar = findViewById(R.id.ivAvatar)
        tvCenterIdentityFlag = findViewById(R.id.tvCenterIdentityFlag)
        voteBtnImage = findViewById(R.id.voteBtnImage)
        tvSeatNum = findViewById(R.id.tvSeatNum)
        tvSeatState = findViewById(R.id.tvSeatState)
        tvRoleMark = findViewById(R.id.tvRoleMark)
        ivVoteAvatar = findViewById(R.id.ivVoteAvatar)
        ivExpression = findViewById(R.id.ivExpression)
        // The layout holds a plain LinearLayout here. It is swapped for a KilledNumsView with the
        // same id and layout params, so later lookups of that id return the new row. The holder's
        // parent must be a FrameLayout, or the cast throws.
        val killedHolder = findViewById<LinearLayout>(R.id.vWolfKilledNums)
        vWolfKilledNums = KilledNumsView(context).apply {
            id = killedHolder.id
            visibility = View.GONE
        }
        (killedHolder.parent as FrameLayout).let { parent ->
            val params = killedHolder.layoutParams
            parent.removeView(killedHolder)
            parent.addView(vWolfKilledNums, params)
        }
        setOnClickListener(WolfAvatarClickListener(this) { userDialogClickListener?.invoke() })
        ivAvatar.setOnClickListener { userDialogClickListener?.invoke() }
        tvRoleMark.setOnClickListener(WolfSeatClickListener(this))
        showEmptySeat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached limits the tagged handlers to seats on screen, and
        // unregistering on detach keeps the bus from reaching a removed seat.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A state of 0 leaves the current badge as it is; isSelected marks the local player's seat
     * number.
     */
    fun setSeatNumber(number: Int, isSelf: Boolean, identity: Int, showIdentity: Boolean, state: Int) {
        seatNumber = number
        tvSeatNum.text = number.toString()
        if (showIdentity) showIdentity(identity) else hideIdentity()
        if (state != 0) setStatus(state)
        tvSeatNum.isSelected = isSelf
    }

    fun setUserDialogClickListener(listener: () -> Unit) {
        userDialogClickListener = listener
    }

    fun setSeatInfo(info: CanvasSeatInfoVo?, localUserId: String) {
        this.localUserId = localUserId
        if (info == null || TextUtils.isEmpty(info.customerId)) {
            showEmptySeat()
        } else {
            onUserSeated(info, localUserId)
        }
    }

    fun onUserSeated(info: CanvasSeatInfoVo, localUserId: String) {
        seatInfo = info
        this.localUserId = localUserId
        ImageLoader.loadAvatar(ivAvatar, info.headPortraitUrl)
        // liveState 0 means the player is out: the avatar is dimmed to 40% and gameOut is set. Any
        // other value gives full opacity and clears gameOut.
        ivAvatar.alpha = if (info.liveState == 0) 0.4f else 1f
        gameOut = info.liveState == 0
    }

    fun showEmptySeat() {
        seatInfo = null
        ivAvatar.setImageResource(R.mipmap.ic_mic_wolf_prepare)
        ivAvatar.alpha = 1f
        hideIdentity()
        resetSeatStatus()
        clearVoteState()
        clearWolfKill()
        tvRoleMark.text = ""
    }

    /** Text of the state badge under the avatar: 8 speaking, 9 voting, 10 voted, 4 to 7 seat states. */
    fun setStatus(state: Int, voteFlag: String = "") {
        tvSeatState.visibility = View.VISIBLE
        tvSeatState.text = when (state) {
            4 -> "准备"
            5 -> "离线"
            6 -> "在线"
            7 -> "出局"
            8 -> "发言中"
            9 -> "投票中"
            10 -> ""
            else -> ""
        }
        // State 7 also dims the avatar and sets gameOut; only resetGameOver or hideDeadState undo
        // the dimming.
        if (state == 7) {
            gameOut = true
            ivAvatar.alpha = 0.4f
        }
        // The vote button shows only for state 9 with voteFlag "true". setStatus(9, "true") shows
        // it; setStatus(9), or any other state, hides it.
        voteBtnImage.visibility = if (state == 9 && voteFlag == "true") View.VISIBLE else View.GONE
    }

    fun resetSeatStatus() {
        tvSeatState.text = ""
        tvSeatState.visibility = View.GONE
        voteBtnImage.visibility = View.GONE
    }

    fun showIdentity(identity: Int) {
        // An identity missing from roleNames returns early, so the previous label and its
        // visibility stay as they were.
        val name = WolfGameConfig.roleNames[identity] ?: return
        tvCenterIdentityFlag.text = name
        tvCenterIdentityFlag.visibility = View.VISIBLE
    }

    fun hideIdentity() {
        tvCenterIdentityFlag.text = ""
        tvCenterIdentityFlag.visibility = View.GONE
    }

    /** The prophet's check (or a wolf's view of the other wolves): good or wolf on the seat. */
    fun showCheckResult(good: Boolean) {
        tvCenterIdentityFlag.text = if (good) "好人" else WolfGameConfig.roleNames[2]
        tvCenterIdentityFlag.visibility = View.VISIBLE
    }

    fun prepareVote() {
        clearVoteState()
    }

    fun setVoteAvatar(urls: ArrayList<String>?) {
        // Only the last URL is used. A null or empty list, or an empty last URL, clears the image;
        // visibility is left to setVoteAvatarsVisibility.
        val url = urls?.lastOrNull()
        if (TextUtils.isEmpty(url)) {
            ivVoteAvatar.setImageDrawable(null)
        } else {
            ImageLoader.loadAvatar(ivVoteAvatar, url)
        }
    }

    fun setVoteAvatarsVisibility() {
        ivVoteAvatar.visibility = if (ivVoteAvatar.drawable != null) View.VISIBLE else View.GONE
    }

    fun clearVoteState() {
        ivVoteAvatar.setImageDrawable(null)
        ivVoteAvatar.visibility = View.GONE
        voteBtnImage.visibility = View.GONE
    }

    fun clearWolfKill() {
        vWolfKilledNums.removeAllViews()
        vWolfKilledNums.visibility = View.GONE
    }

    /** Marks the seat as in a PK when [seatNum] is this seat; 0 clears the mark. */
    fun onShowSeatPk(seatNum: Int) {
        // The 0 check keeps a seat whose number was never set from matching. With seatNumber 3,
        // onShowSeatPk(3) turns the number orange, and onShowSeatPk(5) turns it white again.
        pking = seatNum != 0 && seatNum == seatNumber
        tvSeatNum.setTextColor(if (pking) 0xFFFF9800.toInt() else 0xFFFFFFFF.toInt())
    }

    fun onGameFinish() {
        resetSeatStatus()
        clearVoteState()
        seatInfo?.let { showIdentity(it.identity) }
    }

    fun resetGameOver() {
        gameOut = false
        ivAvatar.alpha = 1f
    }

    fun hideDeadState() {
        ivAvatar.alpha = 1f
        tvSeatState.visibility = View.GONE
    }

    /**
     * A single runnable instance lets removeCallbacks cancel the hide still pending from an
     * earlier expression.
     */
    private val hideExpressionRunnable = Runnable { ivExpression.visibility = View.GONE }

    fun showExpression(bean: MessageCardImgBean) {
        ivExpression.removeCallbacks(hideExpressionRunnable)
        val url = if (TextUtils.isEmpty(bean.dynamicUrl)) bean.headPortraitShowUrl else bean.dynamicUrl
        ImageLoader.loadImage(ivExpression, url)
        ivExpression.visibility = View.VISIBLE
        // duration is in seconds: 5 gives 5000 ms, while 0 or a negative value falls back to 3000
        // ms.
        val duration = if (bean.duration > 0) bean.duration * 1000L else 3000L
        ivExpression.postDelayed(hideExpressionRunnable, duration)
    }

    /** The role mark can be set on other players' seats only. */
    fun isClickDisabled(): Boolean {
        val info = seatInfo ?: return true
        // True when no user is seated, the customerId is empty, or the seat belongs to the
        // localUserId last passed to setSeatInfo or onUserSeated.
        return TextUtils.isEmpty(info.customerId) || TextUtils.equals(info.customerId, localUserId)
    }

    /** Cycles 0 (no mark) and the roles of [WolfGameConfig.roleNames]. */
    fun nextRole(role: Int): Int = (role + 1) % (WolfGameConfig.roleNames.size + 1)

    /**
     * nextRole wraps at roleNames.size + 1: with five role names, 4 goes to 5 and 5 goes back to
     * 0. updateRole shows an empty mark for any code missing from roleNames, such as 0.
     */
    fun updateRole(role: Int) {
        tvRoleMark.text = WolfGameConfig.roleNames[role] ?: ""
    }

    @Subscriber(tag = "ON_SEAT_BEGIN_SPEAK")
    fun onBeginSpeak(seatNum: Int) {
        // Every attached seat gets the event; only the seat whose number matches shows the
        // speaking badge (state 8).
        if (seatNum == seatNumber) setStatus(8)
    }

    @Subscriber(tag = "ON_SEAT_SPEAK_OVER")
    fun onSpeakOver(seatNum: Int) {
        if (seatNum == seatNumber) resetSeatStatus()
    }

    @Subscriber(tag = "ON_REMOVE_WOLF_KILL_NUM")
    fun onRemoveWolfKillNum(bundle: Bundle) {
        if (bundle.getInt(killTargetKey) == seatNumber) {
            vWolfKilledNums.removeNumber(bundle.getInt(voteCountKey))
        }
    }
}
