/*
 * Lays out the hider game inside the chat room: the inherited title line, four seats on top, the
 * centre view, four seats below and the start mark, with eight HiderMicUser views for seat numbers
 * 1 to 8. Game state lives in plain fields (step, roundNum, pking, memberNum) and in the inherited
 * seats list. setListOfSeatInfo fills that list, and the state and event messages then edit both
 * the list and the seat views. Seat taps go to the delegate; until setDelegate runs, they are
 * dropped.
 */
package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cybetra.yami.ui.chatroom.presenter.HiderDelegate
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.utils.SoundPlayUtils
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.HiderEventVO
import com.quatatec.lib_component_common.vo.HiderMember
import com.quatatec.lib_component_common.widget.ChatRoomGameSeatsView
import com.quatatec.lib_component_hider.vo.HiderStatesVO

/**
 * The hider game in the chat room (its game mode 2): the game's title line (the room's player
 * count, the round and the count-down), the centre view of the hider room and its eight seats,
 * and the start mark of a seated user. It is told the game's seats, its progress and its MQTT
 * state and event messages by the chat room's game mode view, and handles them as the hider
 * room (HiderFragment) does.
 */
class ChatRoomGameHiderModeView(context: Context) : ChatRoomGameSeatsView(context) {

    /**
     * Released in onDetachedFromWindow, before the base class detaches.
     */
    var mSoundPlayUtils: SoundPlayUtils? = SoundPlayUtils()

    private var localUserId = ""
    private var delegate: HiderDelegate? = null
    /**
     * Holds 0 between rounds, 1 once the game starts (event 2), and 2 after a round ends with a
     * win state (event 3).
     */
    private var step = 0
    private var memberNum = 8
    private var roundNum = 0
    private var roundId = 0L
    /**
     * True while a tie is being played off; restoreVoteResult reads it so that only the first tie
     * leads to PK.
     */
    private var pking = false
    private var subject = ""
    private var loginManageLevel = 0

    private val centerView = HiderCenterView(context)
    /**
     * Index i holds seat i + 1, so every seat number maps to micUsers[seatNum - 1].
     */
    private val micUsers: List<HiderMicUser> = (1..8).map { HiderMicUser(context) }
    private val rowTop = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private val rowBottom = LinearLayout(context).apply { gravity = Gravity.CENTER }

    init {
        titleLine.addView(tvGameUserCount)
        // Zero width with weight 1 lets the title take the room left between the player count and
        // the count-down.
        titleLine.addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dp(8) })
        titleLine.addView(tvCountDown)
        addTitleLine()
        micUsers.forEachIndexed { index, user ->
            user.setSeatNumber(index + 1, false)
            // Seat numbers are 1-based; with no delegate set, the tap goes nowhere.
            user.setOnClickListener { delegate?.onSeatClick(index + 1, isSeatFree(index + 1)) }
            (if (index < 4) rowTop else rowBottom).addView(user, LayoutParams(dp(64), dp(64)).apply {
                marginStart = dp(6)
                marginEnd = dp(6)
            })
        }
        addView(rowTop)
        // Children go in as top row, centre, bottom row, start mark; the centre's 56dp end margin
        // is replaced whenever setMaginEnd runs.
        addView(centerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = dp(56)
        })
        addView(rowBottom)
        addView(tvStart)
    }

    fun setLocalUserId(userId: String) {
        localUserId = userId
    }

    fun setDelegate(delegate: HiderDelegate) {
        this.delegate = delegate
    }

    fun getStep(): Int = step

    fun setStep(step: Int) {
        this.step = step
    }

    fun setMemberNum(memberNum: Int) {
        this.memberNum = memberNum
        // Seats past the count are hidden, not cleared: with 6, seats 7 and 8 go; 0 hides all of
        // them and anything over 8 shows all.
        micUsers.forEachIndexed { index, user ->
            user.visibility = if (index < memberNum) View.VISIBLE else View.GONE
        }
    }

    fun onMemberNumChange(memberNum: Int) {
        setMemberNum(memberNum)
        setGameUserCount(memberNum.toString())
    }

    fun setMRoundNum(roundNum: Int) {
        this.roundNum = roundNum
    }

    fun setMRoundId(roundId: Long) {
        this.roundId = roundId
    }

    fun setPKing(pking: Boolean) {
        this.pking = pking
        if (pking) {
            // Only true changes the title; false leaves whatever it already shows.
            tvTitle.text = "PK"
        }
    }

    fun setSubject(subject: String) {
        this.subject = subject
        // The round label uses the roundNum already stored, so setMRoundNum has to come first for
        // the right round to show.
        centerView.setWordInfo(roundNum, subject)
    }

    fun setLoginManageLevel(level: Int) {
        loginManageLevel = level
    }

    /** The room's own end margin of the game's lines, in dp (the dispatch order button's room). */
    override fun setMaginEnd(marginEnd: Float) {
        super.setMaginEnd(marginEnd)
        (centerView.layoutParams as? MarginLayoutParams)?.let {
            // The float is cut to whole dp before conversion, so 56.7 becomes 56dp; the safe cast
            // skips the change if the centre has no margin params.
            it.marginEnd = dp(marginEnd.toInt())
            centerView.layoutParams = it
        }
    }

    /** The seconds left of the step, counted down from countDownSecond since countDownTime. */
    fun setTimeCount(timestamp: Long, countDownTime: Long, countDownSecond: Int) {
        // Integer division drops the partial second: with countDownSecond 30, countDownTime 10000
        // and timestamp 22500, 12 seconds have passed and 18 are shown.
        val count = countDownSecond - ((timestamp - countDownTime) / 1000).toInt()
        tvCountDown.start(count)
    }

    fun setListOfSeatInfo(list: List<CanvasSeatInfoVo>) {
        // Stored in the inherited seats, so that state messages can later find and edit a seat by
        // its number.
        seats = list
        micUsers.forEachIndexed { index, user ->
            val seat = list.firstOrNull { it.seatNum == index + 1 }
            if (seat == null) {
                user.clearSeat()
            } else {
                user.setUserInfo(seat, localUserId)
            }
        }
    }

    fun enterReady() {
        // ready is false, so the line shows the waiting text rather than the ready one.
        centerView.setReadyStatusAndVisibility(false, View.VISIBLE)
    }

    fun resumeGame() {
        // Hides the ready line and sets the describing prompt in the content line; no count-down
        // starts here.
        centerView.setReadyStatusAndVisibility(false, View.GONE)
        centerView.speakTimeStart()
    }

    fun setTitleFinish() {
        tvTitle.text = "游戏结束"
    }

    fun setVoteState(status: VoteStatus, members: ArrayList<HiderMember>?) {
        centerView.setVoteMembers(members)
        centerView.setVoteState(status, roundNum)
    }

    /** The result of a vote, as the hider room shows it: a tie goes to PK, else the voted out. */
    fun restoreVoteResult(eventVO: HiderEventVO) {
        // Every seat loses its tag (10 maps to no text), its vote button and its PK flag, and
        // shows voter avatars only if it still holds any.
        micUsers.forEach {
            it.setPlayerTag(10)
            it.pking = false
            it.setVoteAvatarsVisibility()
        }
        val members = eventVO.members
        // Trace: sameVote with seats 3 and 5 while not pking gives TIE. The same result again, now
        // pking, falls through to FINISH, which names both seats as out but marks neither, since
        // sameVote is still true.
        if (eventVO.sameVote && (members?.size ?: 0) > 0 && !pking) {
            pking = true
            setVoteState(VoteStatus.TIE, members)
        } else {
            pking = false
            setVoteState(VoteStatus.FINISH, members)
            if (!eventVO.sameVote && members != null && members.size > 0) {
                // Only the first member counts as voted out; a seat number outside 1 to 8 skips
                // the marking.
                val seatNum = members[0].seatNum
                if (seatNum in 1..micUsers.size) {
                    // Also edits the stored seat, so a later bindSeatedUser on it keeps the seat
                    // dimmed.
                    seats.firstOrNull { it.seatNum == seatNum }?.liveState = 0
                    micUsers[seatNum - 1].gameOut = true
                    micUsers[seatNum - 1].mIdentity = members[0].identity
                }
            }
        }
    }

    /** A seat's state message: 2 sits down, 3 leaves, 4 to 9 and 0 are the seat's tags, 10 a vote. */
    fun onStatesMessage(stateInfo: HiderStatesVO) {
        val seatNum = stateInfo.seatNum
        // Guards every micUsers[seatNum - 1] below; a message for seat 0 or 9 is ignored.
        if (seatNum !in 1..micUsers.size) return
        // Null when the last setListOfSeatInfo carried no entry for this seat; states 2 and 3 then
        // only partly apply.
        val seat = seats.firstOrNull { it.seatNum == seatNum }
        when (stateInfo.state) {
            2 -> {
                if (seat != null) {
                    // sitDown comes from the base class and fills the stored seat before the seat
                    // view reads it.
                    sitDown(seat, stateInfo.customerId, stateInfo.nickName, stateInfo.headPortraitUrl, stateInfo.headFrameUrl,
                            stateInfo.sex, stateInfo.uid, stateInfo.agoraUserId)
                    micUsers[seatNum - 1].bindSeatedUser(seat, localUserId)
                }
                // Compared against the message's user rather than the seat, so the local ready
                // line and start mark appear even when no stored seat was found.
                if (TextUtils.equals(stateInfo.customerId, localUserId)) {
                    centerView.setReadyStatusAndVisibility(false, View.VISIBLE)
                    setStartImage()
                }
            }
            3 -> {
                // Checked on the seat before leave() runs on it; with no stored seat, the null
                // customer id never equals localUserId.
                if (TextUtils.equals(seat?.customerId, localUserId)) {
                    centerView.setReadyStatusAndVisibility(false, View.GONE)
                    setStartImageGone()
                }
                seat?.leave()
                micUsers[seatNum - 1].clearSeat()
            }
            8 -> {
                // A new speaker clears every seat's tag, vote button and voter avatars before the
                // speaker is tagged.
                micUsers.forEach { it.resetRoundState() }
                micUsers[seatNum - 1].setPlayerTag(8)
                centerView.setSpeakState(seatNum, TextUtils.equals(localUserId, stateInfo.customerId))
                // A fixed 35 seconds, unlike event 1, which takes its seconds from the message.
                tvCountDown.start(35)
            }
            0 -> micUsers[seatNum - 1].setPlayerTag(8)
            10 -> {
                // voteSeatNum is the seat voted for and gets this message's avatar; a value
                // outside 1 to 8 skips that, but the sender's seat is still masked.
                if (stateInfo.voteSeatNum in 1..micUsers.size) {
                    micUsers[stateInfo.voteSeatNum - 1].setVoteAvatar(stateInfo.headPortraitUrl)
                }
                micUsers[seatNum - 1].setMaskView()
            }
            else -> micUsers[seatNum - 1].setPlayerTag(stateInfo.state)
        }
    }

    /**
     * A game event: 1 the count-down, 2 the game starts (the local player's word), 3 a round ends
     * (with a win state, the game), 5 the vote starts, 6 the vote's result.
     */
    fun onEventMessage(eventInfo: HiderEventVO) {
        // Event numbers not listed here, such as 4 or anything above 6, are ignored.
        when (eventInfo.event) {
            1 -> tvCountDown.start(eventInfo.seconds)
            2 -> {
                // Game start takes the new roundId and resets the round to 1.
                step = 1
                roundId = eventInfo.roundId
                roundNum = 1
                // The local user's word comes from their own member entry; not being among the
                // members leaves the word line blank.
                val mine = eventInfo.members?.firstOrNull { TextUtils.equals(it.customerId, localUserId) }
                centerView.setWordInfo(1, mine?.subject ?: "")
                centerView.speakRoundStart()
                setStartImageGone()
            }
            3 -> {
                micUsers.forEach { it.resetRoundState() }
                // A non-empty winState ends the game (step 2); otherwise the game goes back to
                // between rounds (step 0).
                if (!TextUtils.isEmpty(eventInfo.winState)) {
                    step = 2
                    setTitleFinish()
                    setVoteState(VoteStatus.EMPTY_VIEW, null)
                } else {
                    step = 0
                }
            }
            5 -> {
                // The round number is stored before the vote text is set, because setVoteState
                // passes it on to the centre.
                roundNum = eventInfo.roundNum
                setVoteState(VoteStatus.START, eventInfo.members)
            }
            6 -> restoreVoteResult(eventInfo)
        }
    }

    fun showCardImage(bean: MessageCardImgBean) {
        // If the lookup yields a seat number outside 1 to 8, getOrNull gives null, so no card
        // shows.
        micUsers.getOrNull(getSeatNumByUserId(bean.senderId) - 1)?.showCardImage(bean)
    }

    /** The voice wave of the seat whose user (customer or voice id) is heard. */
    fun showMicWave(id: String) {
        // A seat number outside 1 to 8 from the lookup makes getOrNull return null, so no seat
        // pulses.
        micUsers.getOrNull(getSeatNumByVoiceId(id) - 1)?.showSpeakingAnimation()
    }

    override fun onDetachedFromWindow() {
        // The sound helper is released before the base class detaches.
        mSoundPlayUtils?.release()
        super.onDetachedFromWindow()
    }
}
