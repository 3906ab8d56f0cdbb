/*
 * Drives the board of a seat-based social-deduction game inside a chat room. The board has ten
 * seat views, nine audio-level seats, a center panel, a countdown title and a vote list. Server
 * input enters in three ways: onReceiveEventMessage handles phase events, onReceiveStatusMessage
 * handles per-seat changes, and onEnterAction rebuilds the board for a user joining mid-game. Each
 * path writes shared state into WolfRoomState and the WolfRoomManager seat list, refreshes the
 * views and posts tagged EventBus events. switchRoleStatus then tells the delegate which audio
 * role and remote-mute setting the local user gets. Countdown ticks come back through
 * onTimeChanged. Set localUserId and the delegate before seat data arrives, because every "is this
 * me" check compares localUserId with seat customer ids.
 */
package com.quatatec.lib_component_wolf.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.bean.ResidentGiftMQBean
import com.quatatec.plus.statistic.callback5.CountdownListener
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.LogUtils
import com.quatatec.lib_component_common.util.SeatState
import com.quatatec.lib_component_common.utils.SoundPlayUtils
import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_common.util.ViewClickUtils
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.HiderMember
import com.quatatec.lib_component_common.vo.VoteListBean
import com.quatatec.lib_component_common.vo.WolfEventVO
import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.lib_component_wolf.R
import com.quatatec.lib_component_wolf.call.WolfDelegate
import com.quatatec.lib_component_wolf.dialog.WolfNumberPopup as RoomNumberPopupWindow
import com.quatatec.lib_component_wolf.dialog.WolfResultDialog
import com.quatatec.lib_component_wolf.manager.WolfRoomManager
import com.quatatec.lib_component_wolf.state.WolfRoomState
import com.quatatec.lib_component_wolf.vo.WolfStatesVO
import com.quatatec.lib_component_wolf.widget.BaseWolfMicSeatView as ChatWolfMicSeatView
import com.quatatec.lib_component_wolf.widget.SpeakInfoBean
import com.quatatec.lib_component_wolf.widget.VoteStatus
import com.quatatec.lib_component_wolf.widget.WolfAudioSeatView
import com.quatatec.lib_component_wolf.widget.WolfCenterView
import com.quatatec.lib_component_wolf.widget.WolfCountDownTitle
import com.quatatec.lib_component_wolf.widget.WolfMessageNotifyView
import com.quatatec.plus.statistic.liveroom2.ShareHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Implements CountdownListener so that countdown timing can trigger end-of-game resets and the
 * delayed killed-seat display in onTimeChanged.
 */
class ChatRoomGameWolfModeView(context: Context) : FrameLayout(context), CountdownListener {

    /**
     * Kept as a Context so that the result dialog and sharing can cast it to Activity. With a
     * non-Activity context the dialog gets no owner and showShareDialog returns without sharing.
     */
    val mContext: Context = context
    /**
     * Compared with seat customerId in nearly every method to find the local player's seat,
     * identity and role, so it must hold the current user's id before seats are set.
     */
    var localUserId: String = ""
    /**
     * Used as the inclusive upper bound of 0..MAX_SEAT_LEN loops, so those loops run ten times,
     * once per entry of listOfSeatView; it is one less than the seat count.
     */
    val MAX_SEAT_LEN = 9

    /**
     * Resolved on first access, which must come after inflation in init. Index i holds seat number
     * i + 1, so a 1-based seatNum n maps to index n - 1 everywhere in this class.
     */
    val listOfSeatView: List<ChatWolfMicSeatView> by lazy {
        listOf<ChatWolfMicSeatView>(
            findViewById(R.id.user01),
            findViewById(R.id.user02),
            findViewById(R.id.user03),
            findViewById(R.id.user04),
            findViewById(R.id.user05),
            findViewById(R.id.user06),
            findViewById(R.id.user07),
            findViewById(R.id.user08),
            findViewById(R.id.user09),
            findViewById(R.id.user10)
        )
    }

    /**
     * Has nine entries against ten seat views. showSeatMicView checks the size, and the seat-left
     * handler uses getOrNull, so seat 10 gets no audio-seat update on those paths.
     */
    private val listOfAudioSeatView: List<WolfAudioSeatView> by lazy {
        listOf<WolfAudioSeatView>(
            findViewById(R.id.audioSeat01),
            findViewById(R.id.audioSeat02),
            findViewById(R.id.audioSeat03),
            findViewById(R.id.audioSeat04),
            findViewById(R.id.audioSeat05),
            findViewById(R.id.audioSeat06),
            findViewById(R.id.audioSeat07),
            findViewById(R.id.audioSeat08),
            findViewById(R.id.audioSeat09)
        )
    }

    /**
     * Chooses the ready sound for event 1: value 1 plays sound number 2, anything else plays
     * number 1.
     */
    var customerSex = 0
    /**
     * 0 outside a running round, 1 inside one. Set by onEnterAction and events 3 and 4. Read by
     * switchRoleStatus for role 2 and by initUserSeat to decide whether to restore vote displays.
     */
    var step = 0
    var joinTimestamp: Long = 0L
    /**
     * Set true only when voting starts for a local seat that is neither out nor in a pk. Seat
     * vote-button clicks are forwarded to the delegate only while it is true.
     */
    var localVoting = false
    /**
     * Marks that a game just ended. Event 3 returns early while it is set, and onTimeChanged uses
     * it at zero to reset the seats and then clears it so the reset runs once.
     */
    var isFinish = false
    /**
     * Supplied from outside. onEnterAction passes it to the delegate, and initSeatSpeakStateView
     * reads its timestamps to resume a speaker's countdown.
     */
    var wolfRoomVo: WolfRoomVo? = null
    var isMuteMic = false
    /**
     * The setter stores the count and hands it to layoutSeatList. onUserCountChange assigns it
     * after the seats beyond the count have been emptied.
     */
    var memberNum = 0
        set(value) {
            field = value
            layoutSeatList(value)
        }
    /**
     * Public so callers can play game sounds. Created in initSound and released in onExit.
     */
    var mSoundPlayUtils: SoundPlayUtils? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Created on the constructing thread. In the shown code it is only used to drop pending
     * callbacks in onExit.
     */
    private var mHandler: Handler? = null
    /**
     * Assigning it re-runs setContract, so the center view always holds the current delegate. init
     * calls setContract while this is still null.
     */
    var delegate: WolfDelegate? = null
        set(value) {
            field = value
            setContract(value)
        }
    /**
     * Last room attributes received. It is stored even when the number popup is not shown.
     */
    private var wolfRoomAttr: WolfRoomAttr? = null
    /**
     * The seat to show as killed. It is set by stage 7 of type "4", stage 11 and events 9 and 13,
     * cleared at the start of event 13, and read by onTimeChanged and the witch-state display.
     */
    var killUser: CanvasSeatInfoVo? = null
    var timestamp: Long = 0L

    init {
        // Inflates into this view itself. Every findViewById in the calls below depends on this
        // having run first.
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_wolf, this@ChatRoomGameWolfModeView)
        // Runs while delegate is still null. Its main effect here is linking the countdown title
        // to the center view; the delegate setter links the real delegate later.
        setContract(delegate)
        setOnClickListeners()
        initSeatNumber()
        initSound()
        // Registers so that receiveResidentGiftFromMq gets tagged events. onDetachedFromWindow
        // unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * Gives the center view the delegate and the countdown title. The null check lets the method
     * do nothing if the center view is absent from the layout.
     */
    private fun setContract(hiderDelegate: WolfDelegate?) {
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        if (null != gameCenterView) {
            gameCenterView.setDelegate(hiderDelegate)
            gameCenterView.setMCountDownTitle(findViewById(R.id.mCountDownTitle))
        }
    }

    private fun initSeatNumber() {
        for (i in 0..MAX_SEAT_LEN) {
            // View i gets seat number i + 1, so view 0 shows 1 and view 9 shows 10. The remaining
            // arguments are fixed starting values.
            listOfSeatView[i].setSeatNumber(i + 1, false, -1, false, 0)
        }
    }

    private fun initSound() {
        mHandler = Handler()
        mSoundPlayUtils = SoundPlayUtils()
        // If SoundPlayUtils returns no pool, nothing is loaded. Later play calls then go to
        // SoundPlayUtils with no loads made here.
        val soundPool = mSoundPlayUtils?.getSoundPool(context)
        if (soundPool != null) {
            // Fifteen loads at priority 1 in a fixed order, with two resources listed twice. Keep
            // the order unchanged, because later code plays sounds by number.
            soundPool.load(context, R.raw.yuewanwolf_boy_ready, 1)
            soundPool.load(context, R.raw.yuewanwolf_girl_ready, 1)
            soundPool.load(context, R.raw.yuewanwolf_confirm_card, 1)
            soundPool.load(context, R.raw.yuewanwolf_player_dead, 1)
            soundPool.load(context, R.raw.yuewanwolf_hunter_kill, 1)
            soundPool.load(context, R.raw.yuewanwolf_ding, 1)
            soundPool.load(context, R.raw.yuewanwolf_vote, 1)
            soundPool.load(context, R.raw.yuewanwolf_wolfvictory_wolf, 1)
            soundPool.load(context, R.raw.yuewanwolf_wolfvictory_good, 1)
            soundPool.load(context, R.raw.yuewanwolf_goodvictory_wolf, 1)
            soundPool.load(context, R.raw.yuewanwolf_goodvictory_good, 1)
            soundPool.load(context, R.raw.yuewanwolf_wolfvictory_wolf, 1)
            soundPool.load(context, R.raw.yuewanwolf_goodvictory_good, 1)
            soundPool.load(context, R.raw.yuewanwolf_day_coming, 1)
            soundPool.load(context, R.raw.yuewanwolf_night_coming, 1)
        }
    }

    /**
     * True when any seat in WolfRoomManager holds localUserId. Both the ready-state display and
     * event 4 depend on it.
     */
    private fun isPlayingGame(): Boolean {
        return WolfRoomManager.getSeats()
            .any { TextUtils.equals(it.customerId, localUserId) }
    }

    /**
     * Wipes every seat view's identity, status, votes and out flag, then puts back the wolf
     * markers where needed. Only after that is the local player's own identity shown on their
     * seat, so no stale identity from an earlier game survives.
     */
    private fun onGetIdentityForSeats() {
        for (i in 0..MAX_SEAT_LEN) {
            if (null != listOfSeatView[i]) {
                listOfSeatView[i].hideIdentity()
                listOfSeatView[i].resetSeatStatus()
                listOfSeatView[i].clearVoteState()
                listOfSeatView[i].gameOut = false
            }
        }
        showAllWolfIdentityIfNeed()
        val seats = WolfRoomManager.getSeats()
            .filter { it.customerId == localUserId }
        if (seats.isNotEmpty()) {
            // Only the first seat matching localUserId is used. seatNum is 1-based, so seat 3
            // shows the identity on listOfSeatView[2].
            listOfSeatView[seats[0].seatNum - 1].showIdentity(seats[0].identity)
        }
    }

    private fun playNightBgSound() {
        // Stops and releases any earlier player first, so only one looping night track exists at a
        // time.
        stopNightBgSound()
        try {
            mMediaPlayer = MediaPlayer.create(context, R.raw.yuewanwolf_night_bg)
            mMediaPlayer?.isLooping = true
            mMediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The finally block releases the player and nulls it even when stop throws. Calling this with
     * no player does nothing, which lets several phase handlers call it freely.
     */
    private fun stopNightBgSound() {
        try {
            if (mMediaPlayer?.isPlaying == true) {
                mMediaPlayer?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }

    private fun setOnClickListeners() {
        val tvSetNumber =
            findViewById<TextView>(R.id.tvSetNumber)
        ViewClickUtils.setOnClick(tvSetNumber) {
            // Only forwards the tap; the number list itself arrives later through
            // onGetRoomAttrSuccess.
            delegate?.showRoomNumberSetting()
        }
        val ivGameNotes =
            findViewById<ImageView>(R.id.ivGameNotes)
        // Only flips the selected state of the notes icon. Event 3 clears that state when a game
        // ends.
        ivGameNotes?.setOnClickListener { it.isSelected = !it.isSelected }
        val mCountDownTitle =
            findViewById<WolfCountDownTitle>(R.id.mCountDownTitle)
        // Countdown ticks from the title reach this view through onTimeChanged.
        mCountDownTitle.getTextView().setChangeProgressListener(this)
        mCountDownTitle.getTextView().setGameType(3)
    }

    /**
     * Handles a game end: resets the round number, marks isFinish, then runs the result UI, title,
     * sound and audio-role steps. isFinish must be set here so that the countdown started below
     * reaches onTimeChanged's reset branch.
     */
    private fun gameFinish(finishInfo: WolfEventVO) {
        WolfRoomState.setRoundNum(1)
        isFinish = true
        for (i in 0..MAX_SEAT_LEN) {
            listOfSeatView[i].onGameFinish()
        }
        // A winState other than "0" with roundNum below 15 shows the result dialog after a
        // 20-second countdown. For example, winState "1" at round 3 opens the dialog. Any other
        // combination, such as "0" or round 15, returns the center view to ready and resets the
        // title text instead.
        if (!TextUtils.equals(finishInfo.winState, "0") && finishInfo.roundNum < 15) {
            findViewById<WolfCountDownTitle>(R.id.mCountDownTitle).startTiming(20, 20)
            val dialog =
                WolfResultDialog(mContext)
            dialog.winState = finishInfo.winState
            dialog.members = finishInfo.members
            dialog.setOwnerActivity(mContext as? Activity)
            dialog.show()
            // The listener is set after show(). Taps on a member in the dialog are passed to the
            // delegate by customer id.
            dialog.followClickListener = { customerId -> delegate?.onGameResultClick(customerId) }
            // Gives the delegate the non-empty customer ids of the finishing members together with
            // the dialog, so that follow states can be checked for them.
            delegate?.checkFollowState(getFollowCustomerIds(finishInfo.members), dialog)
        } else {
            enterReady()
            findViewById<WolfCountDownTitle>(R.id.mCountDownTitle).getTextView().resetText()
        }
        // winState "1", "2" and "0" each post a different title. Any other value posts no title.
        if (TextUtils.equals(finishInfo.winState, "1")) {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleWolfWin())
        } else if (TextUtils.equals(finishInfo.winState, "2")) {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleGoodWin())
        } else if (TextUtils.equals(finishInfo.winState, "0")) {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleDraw())
        }
        EventBusHelper.post("ON_SHOW_SEAT_VOTE_SELECT_BG", 0)
        // The win sound plays only when winState is not "0" and SoundPlayUtils reports isPlaying.
        // An unseated user hears 13 or 12, a seated user with identity 2 hears 10 or 8, and any
        // other seated user hears 11 or 9; the first number of each pair is used when winState is
        // "1".
        if (finishInfo.winState != "0") {
            if (mSoundPlayUtils?.isPlaying() == true) {
                val vo1 = pickSeatInfo(localUserId)
                if (null == vo1) {
                    mSoundPlayUtils?.play(if (finishInfo.winState == "1") 13 else 12)
                } else if (vo1.identity == 2) {
                    mSoundPlayUtils?.play(if (finishInfo.winState == "1") 10 else 8)
                } else if (finishInfo.winState == "1") {
                    mSoundPlayUtils?.play(11)
                } else {
                    mSoundPlayUtils?.play(9)
                }
            }
        }
        // pickSeatIdentitiy returns -1 only when no seat holds the local user. Seated users
        // therefore go to role 1 with status 6, and everyone else to role 2 with status 1.
        if (pickSeatIdentitiy(localUserId) != -1) {
            switchRoleStatus(1, 6)
        } else {
            switchRoleStatus(2, 1)
        }
    }

    fun setRoomNumber(number: Int) {
        val tvSetNumber =
            findViewById<TextView>(R.id.tvSetNumber)
        // Shows the count with the suffix, e.g. 6 becomes "6人房".
        tvSetNumber.text = number.toString() + "人房"
    }

    /**
     * Resumes a countdown from server times. Elapsed whole seconds are subtracted from the full
     * length, and the title starts one second lower. Example: countDownSecond 30, countDownTime
     * 1000, timestamp 11500 gives elapsed 10, count 20 and startTiming(19, 30).
     */
    fun setTimeCount(timestamp: Long, countDownTime: Long, countDownSecond: Int) {
        val mCountDownTitle =
            findViewById<WolfCountDownTitle>(R.id.mCountDownTitle)
        val count = countDownSecond - ((timestamp - countDownTime) / 1000).toInt()
        // A count of zero or less, or a non-positive countDownSecond, means the countdown is over
        // and nothing starts. A count above the full length, from a timestamp earlier than
        // countDownTime, is also skipped.
        if (count in 1..countDownSecond && countDownSecond > 0) {
            mCountDownTitle.startTiming(count - 1, countDownSecond)
        }
    }

    private fun setSpeakState(seatNum: Int, customerId: String?) {
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        // The center view learns which seat speaks and whether the speaker is the local user.
        gameCenterView.setSpeakState(seatNum, TextUtils.equals(customerId, localUserId))
    }

    /**
     * Reverses onGetVoteListSuccess: hides the vote list and shows the center view again.
     */
    fun closeVoteListView() {
        val mVoteList =
            findViewById<ConstraintLayout>(R.id.mVoteList)
        mVoteList.visibility = View.GONE
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        gameCenterView.visibility = View.VISIBLE
    }

    /**
     * Receives countdown ticks from the title. Only two ticks matter here: zero after a finished
     * game, and 8 during stage 13.
     */
    override fun onTimeChanged(time: Int) {
        if (isFinish && time == 0) {
            // Cleared before the reset so that the reset runs only once per finished game.
            isFinish = false
            val gameCenterView =
                findViewById<WolfCenterView>(R.id.gameCenterView)
            gameCenterView?.showReadyState(isPlayingGame())
            for (item in listOfSeatView) {
                item.resetGameOver()
                item.clearWolfKill()
                item.clearVoteState()
                item.onShowSeatPk(0)
                item.hideDeadState()
            }
        } else if (WolfRoomState.getStage() == 13 && time == 8) {
            val user = killUser
            // A killUser still null at this tick, as after event 13 with seat 0, shows nothing.
            if (user != null) {
                val gameCenterView =
                    findViewById<WolfCenterView>(R.id.gameCenterView)
                gameCenterView?.showDeadMembers(arrayListOf(user), 8)
            }
        }
    }

    fun setReadlyOnjoin() {
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        gameCenterView.setReadlyOnjoin()
    }

    /**
     * START plays sound 7, marks the local user as voting if eligible, and gives each living seat
     * its vote status. Other states only pass the members to the center view. In every case the
     * center view then receives the state and the current vote info.
     */
    fun setVoteState(state: VoteStatus, members: ArrayList<HiderMember>?) {
        if (state == VoteStatus.START) {
            if (mSoundPlayUtils?.isPlaying() == true) {
                mSoundPlayUtils?.play(7)
            }
            val mySeatNum = WolfRoomManager.seatIndexOf(localUserId)
            var mySeatNumStr = ""
            // seatIndexOf returns a positive seat number only when the user is seated. A seat that
            // is out or in a pk leaves localVoting unchanged and the vote marker empty.
            if (mySeatNum > 0) {
                if (!listOfSeatView[mySeatNum - 1].gameOut && !listOfSeatView[mySeatNum - 1].pking) {
                    localVoting = true
                    mySeatNumStr = "true"
                }
            }

            // Every seat is prepared for voting, but only seats not marked out get status 9.
            for (i in 0..MAX_SEAT_LEN) {
                listOfSeatView[i].prepareVote()
                if (!listOfSeatView[i].gameOut) {
                    val isMySeatNum = mySeatNum == listOfSeatView[i].seatNumber
                    // In a pk round only pk seats receive the local marker. Example: local seat 4
                    // eligible, seats 2 and 7 in pk: seats 2 and 7 get "true" and every other
                    // living seat gets "". In a normal round every living seat except seat 4 gets
                    // "true".
                    if (WolfRoomState.getRoomVo()?.pkState == true) {
                        if (isMySeatNum) {
                            listOfSeatView[i].setStatus(9, "")
                        } else {
                            listOfSeatView[i].setStatus(9, if (!listOfSeatView[i].pking) "" else mySeatNumStr)
                        }
                    } else {
                        listOfSeatView[i].setStatus(9, if (isMySeatNum) "" else mySeatNumStr)
                    }
                }
            }
        } else {
            val gameCenterView =
                findViewById<WolfCenterView>(R.id.gameCenterView)
            gameCenterView.setVoteMembers(members)
        }
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        gameCenterView.setVoteState(state, WolfRoomState.getVoteInfo())
    }

    /**
     * Returns an empty list for null members and leaves out members whose customerId is empty.
     */
    private fun getFollowCustomerIds(members: ArrayList<CanvasSeatInfoVo>?): ArrayList<String> {
        val array = ArrayList<String>()
        if (null != members) {
            for (item in members) {
                if (!TextUtils.isEmpty(item.customerId)) array.add(item.customerId)
            }
        }
        return array
    }

    /**
     * The bean must be a ChatRoomMessageEntity, or the cast throws. A missing notify view is
     * skipped.
     */
    fun addMessage(baseEntity: BaseBean) {
        val compentNewMessage =
            findViewById<WolfMessageNotifyView>(R.id.compent_new_message)
        compentNewMessage?.addMessage(baseEntity as ChatRoomMessageEntity)
    }

    fun showExpression(bean: MessageCardImgBean) {
        val customerId = bean.sendUser?.customerId
        // seatIndexOf's result is used as a 1-based seat number. Unseated senders, for whom it is
        // not positive, show no expression.
        val index = WolfRoomManager.seatIndexOf(customerId)
        if (index > 0) {
            listOfSeatView[index - 1].showExpression(bean)
        }
    }

    /**
     * Role 1 is for seated players and role 2 for everyone else. For role 1 the status picks the
     * bottom view, the client role and remote muting. Callers use 2 for daytime, 3 for non-wolf
     * night, 4 for a living identity-2 seat at night or the current speaker, 5 for a user just
     * seated and 6 after a finish.
     */
    fun switchRoleStatus(role: Int, stauts: Int) {
        if (role == 1) {
            if (stauts == 1) {
                switchBottomView(2)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(false)
            } else if (stauts == 2) {
                switchBottomView(3)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(false)
            } else if (stauts == 3) {
                switchBottomView(3)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(true)
            } else if (stauts == 4) {
                switchBottomView(3)
                delegate?.setClientRole(1)
                delegate?.muteAllRemoteAudioStreams(false)
            } else if (stauts == 5) {
                // Status 5 is the only one that also turns local audio off, so a newly seated user
                // starts with the mic closed.
                switchBottomView(4)
                delegate?.setClientRole(1)
                delegate?.muteAllRemoteAudioStreams(false)
                delegate?.enableLocalAudio(false)
            } else if (stauts == 6) {
                switchBottomView(6)
                delegate?.setClientRole(1)
                delegate?.muteAllRemoteAudioStreams(false)
            } else {
                switchBottomView(3)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(false)
            }
        } else if (role == 2) {
            // Role 2 ignores the status for the bottom view. It uses step instead: view 1 during a
            // round, view 0 outside one.
            if (step > 0) {
                switchBottomView(1)
            } else {
                switchBottomView(0)
            }
            delegate?.setClientRole(2)
            if (stauts == 1) {
                delegate?.muteAllRemoteAudioStreams(false)
            } else if (stauts == 2) {
                // Only status 2, which event 5 uses for unseated users at night, mutes remote
                // audio for the audience.
                delegate?.muteAllRemoteAudioStreams(true)
            } else {
                delegate?.muteAllRemoteAudioStreams(false)
            }
        }
    }

    private fun switchBottomView(type: Int = 0) {}

    private fun setStateTopBg(state: Int) {}

    private fun layoutSeatList(value: Int) {}

    /**
     * Stores the flag first so that isMuteMic matches what the delegate was told.
     */
    fun muteMic(muted: Boolean) {
        isMuteMic = muted
        // 参数为 true 表示开麦
        delegate?.enableLocalAudio(!isMuteMic)
    }

    /**
     * Maps a volume report to a seat and updates that seat's audio view. Reports for users without
     * a seat are ignored.
     */
    fun onAudioVolumeIndication(uid: String?, percentage: Float) {
        val item = WolfRoomManager.getSeats().firstOrNull {
            // "0" 表示本地用户
            if (ObjectsCompat.equals(uid, "0")) {
                ObjectsCompat.equals(it.customerId, localUserId)
            } else {
                ObjectsCompat.equals(it.agoraUserId, uid)
            }
        }
        if (item != null) {
            showSeatMicView(item.seatNum, percentage)
        }
    }

    private fun showSeatMicView(seatNum: Int, percentage: Float) {
        // Seat numbers are 1-based and must fit the nine audio views. Seat 0, seat 10 and any
        // larger number are ignored.
        if (seatNum - 1 >= 0 && seatNum - 1 < listOfAudioSeatView.size) {
            listOfAudioSeatView[seatNum - 1].showMicView(percentage)
        }
    }

    /**
     * Shows a countdown on one audio seat and clears all the others. Passing Int.MAX_VALUE matches
     * no seat, so all nine are cleared; callers use this at night, at game end and when voting
     * starts.
     */
    private fun showSeatCountDownView(
        seatNum: Int,
        currentValue: Int,
        totalValue: Int,
    ) {
        for (i in listOfAudioSeatView.indices) {
            if (i == seatNum - 1) {
                listOfAudioSeatView[i].showCountDownView(currentValue, totalValue)
            } else {
                listOfAudioSeatView[i].showCountDownView(0, 0)
            }
        }
    }

    /**
     * The attributes are stored in every case. The number popup opens only when roomJoinSum is
     * non-empty.
     */
    fun onGetRoomAttrSuccess(info: WolfRoomAttr) {
        wolfRoomAttr = info
        if (!TextUtils.isEmpty(info.roomJoinSum)) {
            showNumberPopupWindow(info)
        }
    }

    private fun showNumberPopupWindow(info: WolfRoomAttr) {
        val roomNumberPopupWindow =
            RoomNumberPopupWindow(context, info)
        // Picking a number dismisses the popup and asks the delegate to change the member count.
        // The new count comes back later through onUserCountChange.
        roomNumberPopupWindow.itemClickListener = { number ->
            roomNumberPopupWindow.dismiss()
            delegate?.changeMemberNum(number)
        }
        val tvSetNumber =
            findViewById<TextView>(R.id.tvSetNumber)
        // Anchored below the number label, shifted 10 dp left and 2 dp down.
        roomNumberPopupWindow.showAsDropDown(tvSetNumber,
            -DensityUtil.dp2px(context, 10f),
            DensityUtil.dp2px(context, 2f),
            Gravity.BOTTOM)
    }

    /**
     * Binds seat data to the ten seat views and restores per-seat game marks. The list must have
     * at least ten entries, with index i for seat i + 1. A shorter list throws inside the try, so
     * later seats and the vote restore are skipped, but the delegate's updateSeats call after the
     * try still runs.
     */
    fun initUserSeat(list: List<CanvasSeatInfoVo>) {
        try {
            val gameCenterView =
                findViewById<WolfCenterView>(R.id.gameCenterView)
            gameCenterView.setReadyViewCustomerId(localUserId)
            for (i in 0..MAX_SEAT_LEN) {
                val item = listOfSeatView[i]
                // Every seat view receives the current delegate. A delegate assigned later does
                // not reach the seats until this method runs again.
                item.mDelegate = delegate
                item.setSeatInfo(list[i], localUserId)
                if (list[i].gameState == 8) {
                    setSpeakState(list[i].seatNum, list[i].customerId)
                }
                // A seat that is both alive and in a pk shows its pk mark with its own seat
                // number.
                if (list[i].liveState == 1 && list[i].pkState == 1) {
                    item.onShowSeatPk(item.seatNumber)
                }
                // Check results are restored only for stage type "3". checkState 1 shows a
                // positive result, and any other non-zero value a negative one.
                if (WolfRoomState.getStageType() == "3" && list[i].checkState != 0) {
                    item.showCheckResult(list[i].checkState == 1)
                }
                if (list[i].showIdentity == 1) {
                    item.showIdentity(5)
                }
                // Only the local player's seat shows the real identity. Other seats show identity
                // 5 when their showIdentity flag is 1.
                if (list[i].customerId == localUserId) {
                    item.showIdentity(list[i].identity)
                }
                // The closures keep the entry from this call's list, so taps report that seat data
                // until initUserSeat runs again.
                item.setUserDialogClickListener {
                    delegate?.showUserInfo(list[i])
                }
                item.voteBtnImage.setOnClickListener {
                    if (localVoting && !item.gameOut) {
                        delegate?.vote(list[i].seatNum)
                    }
                }
            }
            val sm: CanvasSeatInfoVo? =
                WolfRoomManager.getSeats().firstOrNull { TextUtils.equals(it.customerId, localUserId) }
            val seatNums = sm?.seatNum ?: 0
            if (WolfRoomState.getSeatNum() != seatNums) {
                WolfRoomState.setSeatNum(seatNums)
            }
            // Votes are restored only for a seated user inside a round. gameState 9 for a living
            // local seat restarts voting; a dead local seat, or gameState 10, only shows the vote
            // avatars.
            if (seatNums > 0 && step == 1) {
                if (WolfRoomManager.getSeats()[seatNums - 1].gameState == 9) {
                    if (list[seatNums - 1].liveState == 1) {
                        setVoteState(VoteStatus.START, null)
                        for (i in 0..MAX_SEAT_LEN) {
                            listOfSeatView[i].setVoteAvatar(list[i].voteHeadPortraitUrl)
                        }
                    } else {
                        for (i in 0..MAX_SEAT_LEN) {
                            listOfSeatView[i].setVoteAvatar(list[i].voteHeadPortraitUrl)
                            listOfSeatView[i].setVoteAvatarsVisibility()
                        }
                    }
                } else if (WolfRoomManager.getSeats()[seatNums - 1].gameState == 10) {
                    for (i in 0..MAX_SEAT_LEN) {
                        listOfSeatView[i].setVoteAvatar(list[i].voteHeadPortraitUrl)
                        listOfSeatView[i].setVoteAvatarsVisibility()
                    }
                }
            }
            // The ready control is visible only to seated users and counts as ready when the local
            // seat's gameState is 4.
            gameCenterView
                .setReadyStatusAndVisibility((sm?.gameState ?: 0) == 4, if (seatNums > 0) View.VISIBLE else View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        delegate?.updateSeats(WolfRoomManager.getSeats())
    }

    /**
     * Rebuilds the board for a game already in progress from a single gameState. Seat and room
     * data must already be in WolfRoomState and WolfRoomManager. The final steps notify the
     * delegate, check the mic permission, resume a speaker's countdown and set the tip flag.
     */
    fun onEnterAction(gameState: Int) {
        // gameStates 0, 1, 3 and 12 count as outside a round and give step 0; any other value,
        // e.g. 8, gives step 1.
        step = if (gameState != 0 && gameState != 1 && gameState != 3 && gameState != 12) 1 else 0
        if (step > 0) {
            val ivGameNotes =
                findViewById<ImageView>(R.id.ivGameNotes)
            ivGameNotes?.visibility = View.VISIBLE
        }
        // From gameState 4 on, seat statuses are reset and wolf markers put back before the
        // state-specific view is drawn.
        if (gameState >= 4) {
            for (i in 0..MAX_SEAT_LEN) listOfSeatView[i].resetSeatStatus()
            showAllWolfIdentityIfNeed()
        }
        if (WolfRoomState.getRoomVo()?.daytime == 1) {
            setStateTopBg(5)
        } else {
            setStateTopBg(6)
        }
        when (gameState) {
            0, 1, 3 -> {
                val gameCenterView =
                    findViewById<WolfCenterView>(R.id.gameCenterView)
                gameCenterView.showReadyState(isPlayingGame())
            }
            2 -> {}
            4 -> {
                val gameCenterView =
                    findViewById<WolfCenterView>(R.id.gameCenterView)
                gameCenterView.showReadyState(false)
            }
            5 -> onEnterConfrimIdentity(null)
            6 -> onEnterNight(null)
            7 -> if (WolfRoomState.getStageType() == "3") {
                onEnterNight(null)
                val gameCenterView =
                    findViewById<WolfCenterView>(R.id.gameCenterView)
                gameCenterView.showProphetCheck()
            } else if (WolfRoomState.getStageType() == "2") {
                onEnterGetKillTarget(null)
            } else if (WolfRoomState.getStageType() == "4") {
                // Stage type "4" sets stage 9 and picks which seat to show. witchState 3, 4 or 5
                // shows the wolf kill seat, 10 shows the witch kill seat, and any other value
                // keeps the current killUser.
                WolfRoomState.setStage(9)
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleRecord())
                val vo = pickSeatInfo(localUserId)
                if (null != vo) {
                    if (vo.witchState != 3 && vo.witchState != 4 && vo.witchState != 5) {
                        if (vo.witchState == 10) {
                            killUser = WolfRoomManager.seatAt(
                                WolfRoomState.getRoomVo()?.roundMap?.witchKillSeat?.toInt() ?: 0)
                        }
                    } else {
                        killUser = WolfRoomManager.seatAt(
                            WolfRoomState.getRoomVo()?.roundMap?.wolfKillSeat?.toInt() ?: 0)
                    }
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    gameCenterView?.showWitchState(vo.witchState,
                        killUser?.seatNum ?: 0,
                        killUser?.headPortraitUrl)
                }
            } else {
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", 5)
                val gameCenterView =
                    findViewById<WolfCenterView>(R.id.gameCenterView)
                gameCenterView.showNightView()
            }
            8 -> onEnterSpeak(null)
            9 -> {
                if (WolfRoomState.getRoomVo()?.pkState == true) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titlePk())
                } else {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleVote())
                }
                val gameCenterView =
                    findViewById<WolfCenterView>(R.id.gameCenterView)
                gameCenterView?.setVoteStatus(VoteStatus.WAIT)
                val vo = pickSeatInfo(localUserId)
                LogUtils.d(" VOTE_START  gameState " + vo?.gameState + "  pkState " + vo?.pkState + " " + "liveState " + vo?.liveState + " pkState " + vo?.pkState + "  voteSeatNum " + WolfRoomState.getRoomVo()?.voteSeatNum + " ")
                if (null != vo) {
                    // gameState 14 starts voting for a living seat that is not in a pk, with
                    // button mode 2 in a pk round and 1 otherwise. gameState 15 means the local
                    // vote is in, so the chosen seat is highlighted.
                    if (vo.gameState == 14) {
                        if (vo.pkState != 1 && vo.liveState != 0) {
                            gameCenterView?.setVoteStatus(VoteStatus.START)
                            EventBusHelper.post("ON_SHOW_SEAT_VOTE_BTN",
                                if (WolfRoomState.getRoomVo()?.pkState == true) 2 else 1)
                        }
                    } else if (vo.gameState == 15) {
                        EventBusHelper.post("ON_SHOW_SEAT_VOTE_SELECT_BG",
                            WolfRoomState.getRoomVo()?.voteSeatNum ?: 0)
                        gameCenterView?.setVoteStatus(VoteStatus.SELECT_COMPLETE)
                    }
                }
            }
            // Rebuilds the night's deaths from the round map in the order wolf, witch, hunter.
            // Each non-empty seat string becomes a seat object that carries only seatNum.
            10 -> {
                val list = ArrayList<CanvasSeatInfoVo>()
                val roundMap = WolfRoomState.getRoomVo()?.roundMap
                if (null != roundMap) {
                    if (!TextUtils.isEmpty(roundMap.wolfKillSeat)) {
                        val knife = CanvasSeatInfoVo()
                        knife.seatNum = roundMap.wolfKillSeat!!.toInt()
                        list.add(knife)
                    }
                    if (!TextUtils.isEmpty(roundMap.witchKillSeat)) {
                        val knife = CanvasSeatInfoVo()
                        knife.seatNum = roundMap.witchKillSeat!!.toInt()
                        list.add(knife)
                    }
                    if (!TextUtils.isEmpty(roundMap.hunterKillSeat)) {
                        val knife = CanvasSeatInfoVo()
                        knife.seatNum = roundMap.hunterKillSeat!!.toInt()
                        list.add(knife)
                    }
                }
                onEnterDead(list, 10)
            }
            11 -> {
                // Setting stage 13 makes onTimeChanged show the killed seat's mic at 8 seconds
                // left.
                WolfRoomState.setStage(13)
                killUser = WolfRoomManager.seatAt(WolfRoomState.getRoomVo()?.wolfEventVO?.seatNum ?: 0)
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleKillPhase())
                val gameCenterView =
                    findViewById<WolfCenterView>(R.id.gameCenterView)
                // If the killed seat has identity 5 and belongs to the local user, that seat is
                // shown as dead with 8. Otherwise the event's member list is shown.
                if (null != killUser && killUser!!.identity == 5 && killUser?.customerId == localUserId) {
                    val kills = ArrayList<CanvasSeatInfoVo>()
                    val knife = CanvasSeatInfoVo()
                    knife.seatNum = killUser?.seatNum ?: 0
                    kills.add(knife)
                    gameCenterView?.showDeadMembers(kills, 8)
                } else {
                    gameCenterView?.showMembers(WolfRoomState.getRoomVo()?.wolfEventVO?.members)
                }
            }
            12 -> {
                // Marks the game finished so that the next countdown end resets the seats through
                // onTimeChanged.
                isFinish = true
                enterReady()
                SeatState.helper.reset()
                if (TextUtils.equals(WolfRoomState.getRoomVo()?.winState, "1")) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleWolfWin())
                } else if (TextUtils.equals(WolfRoomState.getRoomVo()?.winState, "2")) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleGoodWin())
                } else if (TextUtils.equals(WolfRoomState.getRoomVo()?.winState, "0")) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleGameOver())
                }
            }
            else -> {
                // Unknown states also drop out of the round and reset the shared seat helper.
                step = 0
                SeatState.helper.reset()
            }
        }
        val roomVo = wolfRoomVo
        if (roomVo != null) {
            delegate?.onRoomInfoUpdated(roomVo)
        }
        checkAudioPermissions()
        initSeatSpeakStateView(WolfRoomManager.getSeats())
        checkAndShowViceGuiance()
    }

    /**
     * Sets round id, round number and stage before dispatching, because the helpers below read
     * WolfRoomState. Any exception is printed and ends handling of that event, so later steps in
     * the same branch do not run.
     */
    fun onReceiveEventMessage(eventInfo: WolfEventVO) {
        try {
            WolfRoomState.setRoundId(eventInfo.roundId)
            WolfRoomState.setRoundNum(eventInfo.roundNum)
            WolfRoomState.setStage(eventInfo.event)
            LogUtils.d("wolf_event", "eventInfo.event=" + eventInfo.event)
            val mCountDownTitle =
                findViewById<WolfCountDownTitle>(R.id.mCountDownTitle)
            when (eventInfo.event) {
                1 -> {
                    mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    // The ready sound plays only for countDownType 1; the countdown starts for
                    // every event 1.
                    if (eventInfo.countDownType == 1) {
                        if (customerSex == 1) {
                            mSoundPlayUtils?.play(2)
                        } else {
                            mSoundPlayUtils?.play(1)
                        }
                    }
                }
                3 -> {
                    // A repeated end event while isFinish is set returns here. Round and stage
                    // have already been updated at that point.
                    if (isFinish) {
                        return
                    }
                    step = 0
                    val ivGameNotes =
                        findViewById<ImageView>(R.id.ivGameNotes)
                    ivGameNotes?.isSelected = false
                    ivGameNotes?.visibility = View.GONE
                    WolfRoomState.getRoomVo()?.pkState = false
                    SeatState.helper.reset()
                    stopNightBgSound()
                    closeVoteListView()
                    // Int.MAX_VALUE clears every audio seat's countdown, and gameFinish then draws
                    // the result.
                    showSeatCountDownView(Int.MAX_VALUE, 0, 0)
                    gameFinish(eventInfo)
                }
                4 -> {
                    // step, isFinish and the shared game status are set, and the countdown starts,
                    // even for spectators. Spectators then return before identities or audio roles
                    // change.
                    step = 1
                    isFinish = false
                    SeatState.gameStatus = 1
                    mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    if (!isPlayingGame()) {
                        return
                    }
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", eventInfo.event)
                    if (null != eventInfo.identityList) {
                        val gameCenterView =
                            findViewById<WolfCenterView>(R.id.gameCenterView)
                        gameCenterView.setPlayerIdentity(eventInfo.identityList!!)
                    }
                    if (pickSeatInfo(localUserId) == null) {
                        switchRoleStatus(2, 1)
                    } else {
                        switchRoleStatus(1, 2)
                    }
                }
                5 -> {
                    // Night first clears the pk marks and the room's pk flag, so pk state from the
                    // previous day does not carry over.
                    EventBusHelper.post("ON_SHOW_SEAT_PK", 0)
                    WolfRoomState.getRoomVo()?.pkState = false
                    onEnterNight(eventInfo)
                    mSoundPlayUtils?.play(15)
                    showSeatCountDownView(Int.MAX_VALUE, 0, 0)
                    val vo = pickSeatInfo(localUserId)
                    // The night track plays for spectators and for non-wolf seats. A living
                    // identity-2 seat gets status 4 instead and hears no night track.
                    if (null == vo) {
                        switchRoleStatus(2, 2)
                        playNightBgSound()
                    } else if (vo.identity == 2 && vo.liveState == 1) {
                        switchRoleStatus(1, 4)
                    } else {
                        switchRoleStatus(1, 3)
                        playNightBgSound()
                    }
                }
                7 -> {
                    onEnterGetKillTarget(eventInfo)
                }
                8 -> {
                    mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    onEnterDead(eventInfo.members, eventInfo.event)
                    stopNightBgSound()
                    mSoundPlayUtils?.play(14)
                    // Sound 4 follows the day sound only when the event lists at least one dead
                    // member.
                    if ((eventInfo.members?.size ?: 0) > 0) {
                        mSoundPlayUtils?.play(4)
                    }
                    if (pickSeatIdentitiy(localUserId) == -1) {
                        switchRoleStatus(2, 1)
                    } else {
                        switchRoleStatus(1, 2)
                    }
                }
                9 -> {
                    // Only stage type "4" reacts. State 10 replaces killUser with the event's seat
                    // when that seat exists; otherwise the earlier killUser is shown.
                    if (WolfRoomState.getStageType() == "4") {
                        EventBusHelper.post("ON_REFRESH_GAME_TITLE",
                            WolfRoomManager.titleRecord())
                        mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                        if (eventInfo.state == 10) {
                            val vo: CanvasSeatInfoVo? = WolfRoomManager.seatAt(eventInfo.seatNum)
                            if (null != vo) {
                                killUser = vo
                            }
                        }
                        val gameCenterView =
                            findViewById<WolfCenterView>(R.id.gameCenterView)
                        gameCenterView?.showWitchState(eventInfo.state,
                            killUser?.seatNum ?: 0,
                            killUser?.headPortraitUrl)
                    }
                }
                10 -> {
                    mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    // Stage type "5" shows the hunter's action. Other types show the waiting view
                    // and reveal identity 5 on the first hunter seat whose number is 1 or higher.
                    if (WolfRoomState.getStageType() == "5") {
                        val gameCenterView =
                            findViewById<WolfCenterView>(R.id.gameCenterView)
                        gameCenterView.showHunterAction()
                    } else {
                        val gameCenterView =
                            findViewById<WolfCenterView>(R.id.gameCenterView)
                        gameCenterView?.showHunterWaiting()
                        val list: List<CanvasSeatInfoVo> =
                            WolfRoomManager.getSeats().filter { it.identity == 5 }
                        if (list.isNotEmpty() && list[0].seatNum >= 1) {
                            listOfSeatView[list[0].seatNum - 1].showIdentity(5)
                        }
                    }
                }
                11 -> {
                    // The room pk flag is copied from the event before onEnterSpeak reads it. The
                    // speaker's audio seat then gets a fresh 60-second countdown.
                    WolfRoomState.getRoomVo()?.pkState = eventInfo.pkState
                    onEnterSpeak(eventInfo)
                    mSoundPlayUtils?.play(6)
                    onStartDescribe(eventInfo.seatNum)
                    showSeatCountDownView(eventInfo.seatNum, 60, 60)
                }
                12 -> {
                    // Voting lasts 15 seconds. The last speaker's turn is closed before the local
                    // seat's vote controls are chosen.
                    mCountDownTitle.startTiming(15, 15)
                    EventBusHelper.post("ON_SEAT_SPEAK_OVER", WolfRoomState.getSpeakSeatNum())
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleVote())
                    val list: List<CanvasSeatInfoVo> =
                        WolfRoomManager.getSeats().filter { it.seatNum == WolfRoomState.getSeatNum() }
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    // A dead or missing local seat waits. In a pk round a seat that is itself in
                    // the pk also waits; any other living seat starts voting with button mode 2 in
                    // a pk round or 1 otherwise.
                    if (list.isNotEmpty() && list[0].liveState != 0) {
                        val item: CanvasSeatInfoVo? =
                            WolfRoomManager.seatAt(WolfRoomState.getSeatNum())
                        if (WolfRoomState.getRoomVo()?.pkState == true) {
                            if (null != item && item.pkState == 1) {
                                gameCenterView?.setVoteStatus(VoteStatus.WAIT)
                            } else {
                                gameCenterView?.setVoteStatus(VoteStatus.START)
                                EventBusHelper.post("ON_SHOW_SEAT_VOTE_BTN", 2)
                            }
                        } else {
                            gameCenterView?.setVoteStatus(VoteStatus.START)
                            EventBusHelper.post("ON_SHOW_SEAT_VOTE_BTN", 1)
                        }
                    } else {
                        gameCenterView?.setVoteStatus(VoteStatus.WAIT)
                    }
                    // Int.MAX_VALUE matches no seat, so seated players move to status 2 and
                    // spectators to role 2.
                    onStartDescribe(Int.MAX_VALUE)
                    showSeatCountDownView(Int.MAX_VALUE, 0, 0)
                }
                13 -> {
                    killUser = null
                    // The countdown is 16 seconds when a seat is killed and 8 when none is.
                    // onTimeChanged uses the 8-second mark to show the killed seat's mic.
                    val seconds = if (eventInfo.seatNum != 0) 16 else 8
                    mCountDownTitle.startTiming(seconds, seconds)
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titleKillPhase())
                    EventBusHelper.post("ON_SHOW_SEAT_VOTE_BTN", 3)
                    EventBusHelper.post("ON_SHOW_SEAT_VOTE_SELECT_BG", 0)
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    gameCenterView?.showMembers(eventInfo.members)
                    if (eventInfo.seatNum > 0) {
                        EventBusHelper.post("ON_ONE_SEAT_BE_KILLED", eventInfo.seatNum)
                    }
                    if (eventInfo.seatNum > 0) {
                        killUser = WolfRoomManager.seatAt(eventInfo.seatNum)
                        mSoundPlayUtils?.play(4)
                    }
                }
                // Confirms identities first, then plays sound 3.
                14 -> {
                    onEnterConfrimIdentity(eventInfo)
                    mSoundPlayUtils?.play(3)
                }
                15 -> {
                    EventBusHelper.post("ON_ONE_SEAT_BE_KILLED", eventInfo.seatNum)
                    mSoundPlayUtils?.play(5)
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets voting off and shows the dead members. The round map is then cleared, so a later
     * rebuild for state 10 finds no kills.
     */
    private fun onEnterDead(members: ArrayList<CanvasSeatInfoVo>?, event: Int) {
        WolfRoomState.setVoting(false)
        setStateTopBg(6)
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        gameCenterView.showDeadMembers(members, event)
        WolfRoomState.getRoomVo()?.roundMap = null
    }

    /**
     * Starts a night: sets voting on, clears speaking and the speak and pending seats, then picks
     * the countdown and title by stage type. Without an event, as from onEnterAction, no countdown
     * starts.
     */
    private fun onEnterNight(eventInfo: WolfEventVO?) {
        WolfRoomState.setVoting(true)
        WolfRoomState.setSpeaking(false)
        WolfRoomState.setSpeakSeat(-1)
        WolfRoomState.setPendingSeat(-1)
        val mCountDownTitle =
            findViewById<WolfCountDownTitle>(R.id.mCountDownTitle)
        when (WolfRoomState.getStageType()) {
            "3" -> {
                if (null != eventInfo) {
                    mCountDownTitle.startTiming(eventInfo.prephetSeconds, eventInfo.prephetSeconds)
                }
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titlePrepare())
                if (WolfRoomManager.isHost()) {
                    WolfRoomState.setRoundId(WolfRoomManager.titlePrepare())
                    WolfRoomState.setRoundFinished(false)
                }
            }

            "2" -> {
                if (null != eventInfo) {
                    mCountDownTitle.startTiming(eventInfo.wolfSeconds, eventInfo.wolfSeconds)
                }
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", eventInfo?.event ?: 5)
                // In stage type "2" the kill marks are cleared and every living identity-2 seat is
                // told to begin speaking. That opens night talk for those seats, and onEnterSpeak
                // later closes it.
                for (item in listOfSeatView) {
                    item.clearWolfKill()
                }
                if (WolfRoomManager.isHost()) {
                    WolfRoomState.setRoundId(WolfRoomManager.titleVoteResult())
                    WolfRoomState.setPending(false)
                }
                for (item in WolfRoomManager.getSeats()) {
                    if (item.identity == 2 && item.liveState == 1) {
                        EventBusHelper.post("ON_SEAT_BEGIN_SPEAK", item.seatNum)
                    }
                }
            }

            else -> {
                if (null != eventInfo) {
                    if (WolfRoomState.getStageType() == "4") {
                        // Stage type "4" shortens the night by 30 seconds, e.g. 60 becomes a
                        // 30-second countdown.
                        mCountDownTitle.startTiming(eventInfo.seconds - 30, eventInfo.seconds - 30)
                    } else {
                        mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    }
                }
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", eventInfo?.event ?: 5)
            }
        }
        setStateTopBg(5)
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        gameCenterView.showNightView()
    }

    /**
     * Opens the identity-confirm phase: clears isFinish, sets every seat alive, and either resets
     * the board for spectators or shows the members and the local identity to players.
     */
    private fun onEnterConfrimIdentity(eventInfo: WolfEventVO?) {
        isFinish = false
        val ivGameNotes =
            findViewById<ImageView>(R.id.ivGameNotes)
        ivGameNotes?.visibility = View.VISIBLE
        if (null != eventInfo) {
            findViewById<WolfCountDownTitle>(R.id.mCountDownTitle).startTiming(eventInfo.seconds, eventInfo.seconds)
        }
        if (eventInfo == null) {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", 14)
        } else {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", eventInfo.event)
            // Member i's identity is copied onto seat index i. The members must be in seat order,
            // and there must be no more members than seats.
            eventInfo.members?.forEachIndexed { index, item ->
                WolfRoomManager.getSeats()[index].identity = item.identity
            }
        }
        for (item in WolfRoomManager.getSeats()) {
            item.liveState = 1
        }
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        if (!isPlayingGame()) {
            gameCenterView.showReadyState(false)
            for (i in 0..MAX_SEAT_LEN) {
                listOfSeatView[i].hideIdentity()
                listOfSeatView[i].resetSeatStatus()
                listOfSeatView[i].clearVoteState()
                listOfSeatView[i].gameOut = false
            }
        } else {
            gameCenterView.showMembers(WolfRoomManager.getSeats())
            onGetIdentityForSeats()
        }
    }

    fun onReceiveEventReadlyMessage() {
        try {
            val gameCenterView =
                findViewById<WolfCenterView>(R.id.gameCenterView)
            // Re-enables the ready button; a failure is printed and ignored.
            ChatRoomGameWolfModeSeats.setReadyButtonEnabled(gameCenterView, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onReceiveEventVolumnMessage(message: String?) {}

    /**
     * Removes a held-up user from their seat and refreshes that seat view. The local user loses
     * the ready control and becomes audience even if no seat was found.
     */
    fun onHoldUser(customerId: String) {
        try {
            val seatNum: Int = WolfRoomManager.seatIndexOf(customerId)
            if (seatNum > 0) {
                val item: CanvasSeatInfoVo = WolfRoomManager.getSeats()[seatNum - 1]
                if (TextUtils.equals(item.customerId, localUserId)) {
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    gameCenterView.setReadyStatusAndVisibility(false, View.GONE)
                }
                item.leave()
                listOfSeatView[seatNum - 1].setSeatInfo(item, localUserId)
            }
            if (ObjectsCompat.equals(customerId, localUserId)) {
                switchRoleStatus(2, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the kill-target step. Only the host in stage type "2" sees the target, taken from the
     * event, or from the round map when no event is given. Stage type "4" only records killUser,
     * and type "3" shows the prophet check.
     */
    private fun onEnterGetKillTarget(eventInfo: WolfEventVO?) {
        if (null != eventInfo) {
            findViewById<WolfCountDownTitle>(R.id.mCountDownTitle).startTiming(eventInfo.seconds, eventInfo.seconds)
        }
        EventBusHelper.post("ON_REFRESH_GAME_TITLE", 5)
        if (WolfRoomState.getStageType() == "2" && WolfRoomManager.isHost()) {
            WolfRoomState.setRoundId(WolfRoomManager.stageAfterSpeak())
            if (null != eventInfo) {
                val vo: CanvasSeatInfoVo? = WolfRoomManager.seatAt(eventInfo.seatNum)
                if (null != vo) {
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    gameCenterView.showKillTarget(eventInfo.seatNum, vo.headPortraitUrl)
                    for (item in listOfSeatView) {
                        item.clearWolfKill()
                    }
                }
            } else {
                val vo: CanvasSeatInfoVo? = WolfRoomManager.seatAt(
                    WolfRoomState.getRoomVo()?.roundMap?.wolfKillSeat?.toInt() ?: 0)
                if (null != vo) {
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    gameCenterView.showKillTarget(vo.seatNum, vo.headPortraitUrl)
                }
            }
        } else if (WolfRoomState.getStageType() == "4") {
            if (null != eventInfo) {
                val vo: CanvasSeatInfoVo? = WolfRoomManager.seatAt(eventInfo.seatNum)
                if (null != vo) {
                    killUser = vo
                }
            }
        } else if (WolfRoomState.getStageType() == "3") {
            val gameCenterView =
                findViewById<WolfCenterView>(R.id.gameCenterView)
            gameCenterView.showProphetCheck()
        }
    }

    fun onClearInput() {}

    fun onGetVoteListSuccess(bean: List<VoteListBean>?) {
        val mVoteList =
            findViewById<ConstraintLayout>(R.id.mVoteList)
        mVoteList.visibility = View.VISIBLE
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        gameCenterView.visibility = View.INVISIBLE
        // A null or empty list shows the empty label in place of the recycler.
        if (null == bean || bean.isEmpty()) {
            val voteListRecycleview =
                findViewById<RecyclerView>(R.id.voteListRecycleview)
            voteListRecycleview.visibility = View.GONE
            val tvVoteListEmpty =
                findViewById<TextView>(R.id.tvVoteListEmpty)
            tvVoteListEmpty.visibility = View.VISIBLE
        } else {
            // The lists are changed in place. Each item's pk results are appended to its normal
            // results, and only the first pk entry is flagged. Example: 2 results and 3 pk results
            // give 5 rows with the third flagged.
            for (item in bean) {
                item.result?.forEach { it.isPk = false }
                // 合并pk票
                if (!item.pkResult.isNullOrEmpty()) {
                    item.pkResult?.forEach { it.isPk = false }
                    item.pkResult!![0].isPk = true
                }
                if (null != item.pkResult) {
                    item.result?.addAll(item.pkResult!!)
                }
            }
            val tvVoteListEmpty =
                findViewById<TextView>(R.id.tvVoteListEmpty)
            tvVoteListEmpty.visibility = View.GONE
            val voteListRecycleview =
                findViewById<RecyclerView>(R.id.voteListRecycleview)
            voteListRecycleview.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.voteListRecycleview)?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter is built with the item count before the data is set.
            val adapter: BaseQuickAdapter<VoteListBean, BaseViewHolder> =
                VoteListWholeAdapter(R.layout.vote_list_result_whole_item_style_chat_room,
                    context, bean.size)
            findViewById<RecyclerView>(R.id.voteListRecycleview)?.adapter = adapter
            adapter.setNewData(bean)
        }
    }

    /**
     * Ends voting on every seat view: status 10, pk mark cleared and vote avatars shown.
     */
    fun onVoteFinish(eventInfo: WolfEventVO) {
        for (i in 0..MAX_SEAT_LEN) {
            val item: ChatWolfMicSeatView = listOfSeatView[i]
            item.setStatus(10)
            item.pking = false
            item.setVoteAvatarsVisibility()
        }
    }

    /**
     * An unseated user, with seat -1, becomes audience. The speaking seat gets status 4 and any
     * other seat status 2.
     */
    private fun onStartDescribe(seatNum: Int) {
        val mySeat: Int = WolfRoomManager.seatIndexOf(localUserId)
        if (mySeat == -1) {
            switchRoleStatus(2, 1)
        } else if (mySeat == seatNum) {
            switchRoleStatus(1, 4)
        } else {
            switchRoleStatus(1, 2)
        }
    }

    /**
     * Opens or restores a speaking turn. With an event, the event's seat and speak type are used
     * and pk members are marked. Without one, the first seat in gameState 13 is treated as the
     * speaker.
     */
    private fun onEnterSpeak(eventInfo: WolfEventVO?) {
        WolfRoomState.setVoting(false)
        // The speaking flag lets the night-talk close happen once. onEnterNight clears it again
        // for the next night.
        if (WolfRoomState.getStageType() == "2" && !WolfRoomState.isSpeaking()) {
            WolfRoomState.setSpeaking(true)
            for (item in WolfRoomManager.getSeats()) {
                if (item.identity == 2 && item.liveState == 1) {
                    EventBusHelper.post("ON_SEAT_SPEAK_OVER", item.seatNum)
                }
            }
        }
        if (null != eventInfo) {
            findViewById<WolfCountDownTitle>(R.id.mCountDownTitle).startTiming(eventInfo.seconds, eventInfo.seconds)
            if (WolfRoomState.getRoomVo()?.pkState == true) {
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titlePk())
            } else {
                EventBusHelper.post("ON_REFRESH_GAME_TITLE",
                    if (eventInfo.speekType != 1 && eventInfo.speekType != 3) WolfRoomManager.titleSpeakOther() else WolfRoomManager.titleSpeakSelf())
            }
            val speakInfoBean =
                SpeakInfoBean(eventInfo.seatNum, eventInfo.speekType)
            val gameCenterView =
                findViewById<WolfCenterView>(R.id.gameCenterView)
            gameCenterView.setSpeakInfo(speakInfoBean)
            if (WolfRoomState.getRoomVo()?.pkState == true) {
                eventInfo.members?.forEach { item ->
                    val vo: CanvasSeatInfoVo? = WolfRoomManager.seatAt(item.seatNum)
                    vo?.pkState = 1
                    EventBusHelper.post("ON_SHOW_SEAT_PK", item.seatNum)
                }
            }
        } else {
            // A living speaker gets speak type 2 and a dead one type 1. For example, a dead seat 5
            // is reported as seat 5, type 1, with the self-speak title.
            val speakSeats: List<CanvasSeatInfoVo> =
                WolfRoomManager.getSeats().filter { it.gameState == 13 }
            if (speakSeats.isNotEmpty()) {
                if (WolfRoomState.getRoomVo()?.pkState == true) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfRoomManager.titlePk())
                } else {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE",
                        if (speakSeats[0].liveState == 0) WolfRoomManager.titleSpeakSelf() else WolfRoomManager.titleSpeakOther())
                }
                val speakInfoBean0 =
                    SpeakInfoBean(speakSeats[0].seatNum, if (speakSeats[0].liveState == 1) 2 else 1)
                val gameCenterView =
                    findViewById<WolfCenterView>(R.id.gameCenterView)
                gameCenterView.setSpeakInfo(speakInfoBean0)
                val bundle = Bundle()
                bundle.putInt("seat_number", speakSeats[0].seatNum)
                bundle.putInt("speak_type", if (speakSeats[0].liveState != 1) 1 else 2)
                EventBusHelper.post("ON_SWITCH_SPEAK", bundle)
            }
        }
    }

    private fun initSeatSpeakStateView(list: List<CanvasSeatInfoVo>) {
        for (vo in list) {
            if (vo.gameState == 13) {
                val roomVo = wolfRoomVo
                if (roomVo != null) {
                    // Same remaining-time formula as setTimeCount. A remaining time of 0 or less,
                    // or above the full length, shows nothing.
                    val remain = roomVo.countDownSecond - ((roomVo.timestamp - roomVo.countDownTime) / 1000).toInt()
                    if (remain in 1..roomVo.countDownSecond && roomVo.countDownSecond > 0) {
                        showSeatCountDownView(vo.seatNum, remain - 1, roomVo.countDownSecond)
                    }
                }
            }
        }
    }

    private fun showAllWolfIdentityIfNeed() {
        // In stage type "2" every identity-2 seat shows a negative check result, marking the
        // wolves to one another.
        if (WolfRoomState.getStageType() == "2") {
            val wolves = WolfRoomManager.getSeats().filter { it.identity == 2 }
            if (wolves.isNotEmpty()) {
                for (vo in wolves) {
                    listOfSeatView[vo.seatNum - 1].showCheckResult(false)
                }
            }
        }
    }

    private fun checkAndShowViceGuiance() {
        // The flag is written on the first call, and every later call returns at once.
        if (SPUtils.getInstance().getBoolean(WolfRoomManager.tipKey(), false)) {
            return
        }
        SPUtils.getInstance().put(WolfRoomManager.tipKey(), true)
    }

    private fun checkAudioPermissions() {
        // The check runs only for seated users whose delegate reports the mic permission missing.
        val seatNum = WolfRoomManager.seatIndexOf(localUserId)
        if (seatNum > 0) {
            val contract = delegate
            if (contract != null && !contract.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                contract.requestPermission(Manifest.permission.RECORD_AUDIO) { granted ->
                    // 授权后不主动打开麦位
                    if (granted) {
                        muteMic(true)
                    }
                }
            }
        }
    }

    /**
     * Applies one seat's status change. seatNum is 1-based, and a seat number outside the seat
     * list throws; the exception is logged and the message dropped.
     */
    fun onReceiveStatusMessage(statusInfo: WolfStatesVO) {
        try {
            LogUtils.d("wolf_event", "statusInfo.state=" + statusInfo.state)
            when (statusInfo.state) {
                0 -> listOfSeatView[statusInfo.seatNum - 1].setStatus(8)
                // Only the host, in stage type "2", handles operateType 2 from an identity-2 seat.
                // It posts both the wolf's seat and its target so the kill count can be shown.
                11 -> if (statusInfo.operateType == 2
                    && WolfRoomState.getStageType() == "2"
                    && WolfRoomManager.isHost()) {
                    val vo = WolfRoomManager.seatAt(statusInfo.seatNum)
                    if (vo != null && vo.identity == 2) {
                        val bundle = Bundle()
                        bundle.putInt(ChatWolfMicSeatView.KEY_TARGET_SEAT_NUM, statusInfo.targetSeatNum)
                        bundle.putInt(ChatWolfMicSeatView.KEY_SEAT_NUM, statusInfo.seatNum)
                        EventBusHelper.post("ON_SHOW_WOLF_KILL_NUM", bundle)
                    }
                }
                // A speaking turn always gets a fixed 60-second countdown on the title and on the
                // speaker's audio seat.
                13 -> {
                    findViewById<WolfCountDownTitle>(R.id.mCountDownTitle).startTiming(60, 60)
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE",
                        if (statusInfo.speekType != 1 && statusInfo.speekType != 3) WolfRoomManager.titleSpeakOther()
                        else WolfRoomManager.titleSpeakSelf())
                    val bundle = Bundle()
                    bundle.putInt("seat_number", statusInfo.seatNum)
                    bundle.putInt("speak_type", statusInfo.speekType)
                    EventBusHelper.post("ON_SWITCH_SPEAK", bundle)
                    mSoundPlayUtils?.play(6)
                    onStartDescribe(statusInfo.seatNum)
                    showSeatCountDownView(statusInfo.seatNum, 60, 60)
                }
                // Counts only for the local customer while the stage is 12, the voting stage, and
                // then highlights the chosen target.
                15 -> if (TextUtils.equals(statusInfo.customerId, WolfRoomState.getLocalCustomerId())
                    && WolfRoomState.getStage() == 12) {
                    EventBusHelper.post("ON_SHOW_SEAT_VOTE_SELECT_BG", statusInfo.targetSeatNum)
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    gameCenterView?.setVoteStatus(VoteStatus.SELECT_COMPLETE)
                }
                // Writes the new occupant into the shared seat before refreshing the view. The
                // head frames are replaced only when the message carries non-empty values, so
                // existing frames stay otherwise.
                2 -> {
                    val vo = WolfRoomManager.getSeats()[statusInfo.seatNum - 1]
                    vo.customerId = statusInfo.customerId
                    vo.nickName = statusInfo.nickName
                    // roundId arrives as text, and a non-numeric value throws here.
                    vo.roundId = statusInfo.roundId.toInt()
                    vo.headPortraitUrl = statusInfo.headPortraitUrl
                    if (!TextUtils.isEmpty(statusInfo.headFrameUrl)) {
                        vo.headFrameUrl = statusInfo.headFrameUrl
                    }
                    if (!TextUtils.isEmpty(statusInfo.headFrameNewUrl)) {
                        vo.headFrameNewUrl = statusInfo.headFrameNewUrl
                    }
                    vo.sex = statusInfo.sex
                    vo.state = 1
                    vo.online = true
                    vo.uid = statusInfo.uid
                    vo.agoraUserId = statusInfo.agoraUserId
                    listOfSeatView[vo.seatNum - 1].onUserSeated(vo, localUserId)
                    // For the local user the seat number is stored in both WolfRoomState and
                    // SeatState, and the audio role becomes status 5, which keeps the mic closed.
                    if (TextUtils.equals(vo.customerId, localUserId)) {
                        LogUtils.d("debugSeatNum " + statusInfo.seatNum + " ")
                        WolfRoomState.setSeatNum(statusInfo.seatNum)
                        val gameCenterView =
                            findViewById<WolfCenterView>(R.id.gameCenterView)
                        gameCenterView.setReadyStatusAndVisibility(false, View.VISIBLE)
                        switchRoleStatus(1, 5)
                        SeatState.seatNumber = statusInfo.seatNum
                    }
                    delegate?.updateSeats(WolfRoomManager.getSeats())
                    delegate?.updateMicUsers(WolfRoomManager.getSeats())
                }
                3 -> {
                    val vo = WolfRoomManager.getSeats()[statusInfo.seatNum - 1]
                    if (TextUtils.equals(vo.customerId, localUserId)) {
                        // operateType 1 marks removal for not getting ready, which shows the
                        // toast. Any other removal of the local user only resets the seat number
                        // to 0 and the SeatState number to -1.
                        if (statusInfo.operateType == 1) {
                            ToastUtils2.show("你因长时间未准备，而被系统抱起")
                        }
                        WolfRoomState.setSeatNum(0)
                        LogUtils.d("debugSeatNum " + WolfRoomState.getSeatNum() + " ")
                        val gameCenterView =
                            findViewById<WolfCenterView>(R.id.gameCenterView)
                        gameCenterView.setReadyStatusAndVisibility(false, View.GONE)
                        switchRoleStatus(2, 1)
                        SeatState.seatNumber = -1
                    }
                    vo.leave()
                    listOfSeatView[vo.seatNum - 1].showEmptySeat()
                    // getOrNull skips seat 10, which has no audio seat view.
                    listOfAudioSeatView.getOrNull(vo.seatNum - 1)?.showCountDownView(0, 0)
                    delegate?.updateSeats(WolfRoomManager.getSeats())
                    delegate?.updateMicUsers(WolfRoomManager.getSeats())
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    ChatRoomGameWolfModeSeats.setReadyButtonEnabled(gameCenterView, false)
                }
                4 -> listOfSeatView[statusInfo.seatNum - 1].setStatus(statusInfo.state)
                5 -> {
                    listOfSeatView[statusInfo.seatNum - 1].setStatus(statusInfo.state)
                    val gameCenterView =
                        findViewById<WolfCenterView>(R.id.gameCenterView)
                    ChatRoomGameWolfModeSeats.setReadyButtonEnabled(gameCenterView, false)
                }
                // Both states update the seat view and the delegate's seat list.
                6, 7 -> {
                    listOfSeatView[statusInfo.seatNum - 1].setStatus(statusInfo.state)
                    delegate?.updateSeats(WolfRoomManager.getSeats())
                }
                else -> {}
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Seats past the new count are emptied before the views are rebuilt. For example, memberNum 6
     * sets state 2 on seats 7 to 10 and has them leave.
     */
    fun onUserCountChange(memberNum: Int) {
        val seats = WolfRoomManager.getSeats()
        for ((index, vo) in seats.withIndex()) {
            if (index + 1 > memberNum) {
                vo.state = 2
                vo.leave()
            }
        }
        initUserSeat(WolfRoomManager.getSeats())
        this.memberNum = memberNum
        setRoomNumber(memberNum)
        ToastUtils2.show("房主已更改游戏人数")
    }

    /**
     * Returns the first matching seat's identity, or -1 when the user has no seat.
     */
    fun pickSeatIdentitiy(userId: String?): Int {
        for (vo in WolfRoomManager.getSeats()) {
            if (TextUtils.equals(vo.customerId, userId)) {
                return vo.identity
            }
        }
        return -1
    }

    /**
     * Returns the first seat whose customerId matches, or null when the user has no seat.
     */
    fun pickSeatInfo(userId: String?): CanvasSeatInfoVo? {
        for (vo in WolfRoomManager.getSeats()) {
            if (TextUtils.equals(vo.customerId, userId)) {
                return vo
            }
        }
        return null
    }

    fun enterReady() {
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        gameCenterView?.showReadyState(false)
    }

    /** The seat views in seat order; the chat room's game mode view reports their places on screen. */
    fun getMicSeatViews(): List<ChatWolfMicSeatView> = listOfSeatView

    /** Shares the game's end as this view shows it after enterShare, drawn into a picture. */
    fun showShareDialog(winState: String) {
        // Sharing needs an Activity, and an unmeasured view has nothing to draw, so either case
        // returns without sharing.
        val activity = mContext as? Activity ?: return
        if (width <= 0 || height <= 0) return
        // The bitmap matches the view's current size, and draw copies the whole view hierarchy
        // into it.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        ShareHelper.showShareDialog(activity, "", bitmap)
    }

    /**
     * Gives the center view the result to show, so that a later showShareDialog captures it.
     */
    fun enterShare(winState: String) {
        val gameCenterView =
            findViewById<WolfCenterView>(R.id.gameCenterView)
        gameCenterView?.setWinState(winState)
    }

    /**
     * Notifies the delegate, releases sounds, drops handler callbacks and stops the night track.
     * onDetachedFromWindow also calls this method.
     */
    fun onExit() {
        delegate?.onExitRoom()
        mSoundPlayUtils?.release()
        mHandler?.removeCallbacksAndMessages(null)
        stopNightBgSound()
    }

    /**
     * Builds a local system message with the fixed sender name and type 601 and returns it. The
     * message is not posted anywhere.
     */
    fun obtainLocalMessage(text: String): ChatRoomMessageEntity {
        val entity = ChatRoomMessageEntity()
        entity.content = text
        val bean = MessageUserBean()
        bean.name = "系统"
        entity.sendUser = bean
        entity.type = 601
        return entity
    }

    @Subscriber(tag = "EVENT_RESIDENT_GIFT_CHANGE")
    fun receiveResidentGiftFromMq(bean: ResidentGiftMQBean.ContentBean?) {
        // Acts only for roomType 2 with a non-empty change list and seats present. Each changed
        // user who holds a seat has that seat's view updated.
        if (bean != null && bean.roomType == 2 && bean.changeList != null && bean.changeList.size > 0
            && WolfRoomManager.getSeats().isNotEmpty()) {
            for (changeUser in bean.changeList) {
                for (vo in WolfRoomManager.getSeats()) {
                    if (TextUtils.equals(vo.customerId, changeUser.customerId)) {
                        ChatRoomGameWolfModeSeats.setResidentGiftView(listOfSeatView[vo.seatNum - 1], bean)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Releases sounds and media before unregistering from EventBus. The message view is
        // released last, before the superclass detaches.
        onExit()
        EventBus.getDefault().unregister(this)
        val compentNewMessage =
            findViewById<WolfMessageNotifyView>(R.id.compent_new_message)
        compentNewMessage?.release()
        super.onDetachedFromWindow()
    }

    fun setTitleFinish() {}
}
