/*
 * Drives a room screen with eight seats: it keeps a per-seat model in sync with the seat views,
 * the centre game view, the toolbar title, the countdown bar and the bottom bar. The owner feeds
 * it full seat lists through updateSeats and JSON messages through handleEventMessage and
 * handleStateMessage. Shared state such as seatInfos, gameStage, roundNum and pkMode decides how
 * each later message is rendered. Mic state, permissions, seat syncing and other outside actions
 * go through the delegate. Seat n always maps to list index n - 1, so seatInfos must hold at least
 * eight entries in seat order before messages that index it arrive.
 */
package com.quatatec.lib_component_hider.ui

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.util.ObjectsCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SPUtils
import com.quatatec.lib_component_canvas.dialogs.QuitDialog
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.HiderEventVO
import com.quatatec.lib_component_common.vo.HiderMember
import com.quatatec.lib_component_hider.R
import com.quatatec.lib_component_hider.dialog.HiderResultDialog
import com.quatatec.lib_component_hider.dialog.SettingPopupWindow
import com.quatatec.lib_component_hider.vo.HiderStatesVO
import com.quatatec.lib_component_hider.widget.HiderBottomView
import com.quatatec.lib_component_hider.widget.HiderCenterView
import com.quatatec.lib_component_hider.widget.HiderEventListener
import com.quatatec.lib_component_hider.widget.HiderMessageRecyclerView
import com.quatatec.lib_component_hider.widget.HiderMicUser
import com.quatatec.lib_component_hider.widget.HiderToolbarTitleView
import com.quatatec.lib_component_hider.widget.VoteStatus
import com.quatatec.lib_component_hider.call.HiderDelegate
import com.quatatec.plus.statistic.callback5.CountdownListener
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.GsonUtil
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.plus.statistic.gift2.PlaybackState
import com.quatatec.plus.statistic.gift2.SoundManager
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.gift2.setClickListener

class HiderFragment : Fragment(), HiderEventListener, CountdownListener {

    /**
     * Looked up from the current view on each access. Access needs the view to exist, or
     * requireView throws. Index i is seat number i + 1, matching the seatNum - 1 lookups used
     * throughout.
     */
    internal val micUsers: List<HiderMicUser>
        get() = run {
        listOf(
            requireView().findViewById(R.id.user01),
            requireView().findViewById(R.id.user02),
            requireView().findViewById(R.id.user03),
            requireView().findViewById(R.id.user04),
            requireView().findViewById(R.id.user05),
            requireView().findViewById(R.id.user06),
            requireView().findViewById(R.id.user07),
            requireView().findViewById(R.id.user08),
        )
    }

    /**
     * Created in loadSounds, which releases any earlier instance first. Null until the view is
     * created, so the sound checks elsewhere simply do nothing before that.
     */
    private var soundHelper: SoundManager? = null

    /**
     * The setter rebinds the child views right away, but bindDelegate only reaches views that
     * already exist. onViewCreated binds again, so the delegate may be set before or after the
     * view is created.
     */
    var delegate: HiderDelegate? = null
        set(value) {
            field = value
            bindDelegate(value)
        }

    var room: CanvasRoomVo? = null

    /**
     * Replaced only through updateSeats. Other methods change the seat objects in place (leave,
     * state, liveState, identity), so the delegate receives the same objects in later syncSeats
     * calls.
     */
    var seatInfos: List<CanvasSeatInfoVo> = mutableListOf()
        private set

    /**
     * Reset to 1 on game start and round end, and set from each speaking-turn event (event 4). It
     * is passed to the centre view and title for display.
     */
    var roundNum: Int = 1
    var roundId: Int = 0
    /**
     * Set to 1 by event 2, to 0 by event 3 and by the reset in onTimeChanged, and to 2 in
     * handleRoundEnd. Checks here treat any value above 0 as "game running", which blocks stand-up
     * and makes quitting ask first.
     */
    var gameStage: Int = 0
    /**
     * This client's own word: set from the member list on game start by applyMembers and cleared
     * at round end.
     */
    var word: String = ""
    var baseTime: Long = 0L
    var selfCustomerId: String = ""
    /**
     * Setting true also switches the toolbar title to the PK title if the view exists. Setting
     * false leaves the title alone, so callers redraw it themselves, as event 4 does.
     */
    var pkMode: Boolean = false
        set(value) {
            field = value
            if (value) {
                view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)?.setTitlePKing()
            }
        }
    /**
     * Set true by updateVoteStatus when this client may vote, and false once a state-10 message
     * shows this client's own vote.
     */
    var voteEnabled: Boolean = false
    /**
     * The setter re-lays out the seats. applySeatLayout swallows the exception that requireView
     * throws without a view, so a count set before the view exists is stored but not shown.
     */
    var userCount: Int = 0
        set(value) {
            field = value
            applySeatLayout(value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hider, container, false)
    }

    /**
     * Setup order: the delegate is bound first, then the Flow spacing is sized to the screen, then
     * listeners, seat numbers and sounds. The horizontal gap is screen width minus 165dp; on a
     * 1080px-wide screen at density 3 that is 1080 - 495 = 585px.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDelegate(delegate)
        val horizontalSpacing = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 165)
        requireView().findViewById<Flow>(R.id.userFlow).setHorizontalGap(horizontalSpacing)
        initClickListeners()
        initSeatNumbers()
        loadSounds()
    }

    /**
     * Each call uses view?., so without a view nothing happens and no error is raised. The centre
     * view gets this fragment as its listener, which is how onEvent gets called back.
     */
    private fun bindDelegate(delegate: HiderDelegate?) {
        view?.findViewById<HiderMessageRecyclerView?>(R.id.messageListView)?.setDelegate(delegate)
        view?.findViewById<HiderCenterView?>(R.id.gameCenterView)?.setDelegate(delegate)
        view?.findViewById<HiderCenterView?>(R.id.gameCenterView)?.setGameCenterListener(this)
        view?.findViewById<HiderBottomView?>(R.id.hider_bottom_view)?.apply {
            setDelegate(delegate)
            setMHiderBottomListener(BottomViewCallback(this))
        }
    }

    /**
     * Only counts 6 and 8 change the grid. Any other count keeps the current layout but still
     * updates the count label. The id order given to the Flow is the order it places the seats.
     * With 6 seats, seats 7 and 8 are hidden and the vertical gap grows from 8dp to 31dp.
     */
    private fun applySeatLayout(userCount: Int) {
        try {
            if (userCount == 6) {
                requireView().findViewById<FrameLayout>(R.id.user07).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.user08).visibility = View.GONE
                requireView().findViewById<Flow>(R.id.userFlow)
                    .setVerticalGap(DensityUtils.dp2px(context, 31))
                requireView().findViewById<androidx.constraintlayout.widget.ConstraintHelper>(R.id.userFlow)
                    .setReferencedIds(intArrayOf(
                        R.id.user01, R.id.user04,
                        R.id.user02, R.id.user05,
                        R.id.user03, R.id.user06,
                    ))
            } else if (userCount == 8) {
                requireView().findViewById<FrameLayout>(R.id.user07).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.user08).visibility = View.VISIBLE
                requireView().findViewById<Flow>(R.id.userFlow)
                    .setVerticalGap(DensityUtils.dp2px(context, 8))
                requireView().findViewById<androidx.constraintlayout.widget.ConstraintHelper>(R.id.userFlow)
                    .setReferencedIds(intArrayOf(
                        R.id.user01, R.id.user05,
                        R.id.user02, R.id.user06,
                        R.id.user03, R.id.user07,
                        R.id.user04, R.id.user08,
                    ))
            }
            setUserCountText(userCount.toString())
        } catch (_: Exception) {}
    }

    /**
     * The four sounds are loaded in this order. Elsewhere playSound is called with 1 to 4, and the
     * sound is played only while soundHelper.enabled is true.
     */
    private fun loadSounds() {
        soundHelper?.release()
        soundHelper = SoundManager().also {
            it.obtainSoundPool(context)?.apply {
                load(context, R.raw.werewolf_ding, 1)
                load(context, R.raw.spy_vote_or_bomb, 1)
                load(context, R.raw.spy_game_end_success, 1)
                load(context, R.raw.spy_game_end_fail, 1)
            }
        }
    }

    /**
     * The settings, gift, count label and countdown views are looked up with requireView and must
     * exist in the layout. The invite and hint icons are optional. Registering this fragment on
     * the ProgressTextView makes onTimeChanged its countdown callback.
     */
    private fun initClickListeners() {
        requireView().findViewById<ImageView>(R.id.ivSetting).setClickListener {
            showPopupWindow()
        }
        view?.findViewById<ImageView?>(R.id.ivInviteFriends)?.setClickListener {
            delegate?.inviteFriends()
        }
        view?.findViewById<ImageView?>(R.id.ivLookHint)?.setClickListener {
            delegate?.showLookHint()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivgift).setOnClickListener(
            HostPanelClickListener(this)
        )
        requireView().findViewById<TextView>(R.id.tvGameUserCount).setOnClickListener(
            GameUserCountClickListener(this)
        )
        requireView().findViewById<ProgressTextView>(R.id.progressTextView).setChangeProgressListener(this)
        requireView().findViewById<ProgressTextView>(R.id.progressTextView).setGameType(1)
    }

    /**
     * The seat number passed to the popup is read once when it opens. The stand-up handler reads
     * it again at click time because seats can change while the popup is open.
     */
    private fun showPopupWindow() {
        val popup = SettingPopupWindow(context, getSeatNumberOf(selfCustomerId))
        popup.action1Text?.setClickListener {
            popup.dismiss()
            val seatNumber = getSeatNumberOf(selfCustomerId)
            if (NetworkUtils2.isNetworkConnected(context)) {
                // Stand-up needs a network, a seat (seat number above 0) and no running game
                // (gameStage 0 or less). If seated during a game, a toast is shown instead. If not
                // seated, nothing happens.
                if (seatNumber > 0) {
                    if (gameStage > 0) {
                        ToastUtils.show("游戏中不能站起")
                    } else {
                        delegate?.standUp(seatNumber)
                    }
                }
            } else {
                ToastUtils.show("网络未连接")
            }
        }
        popup.action2Text?.setClickListener {
            popup.dismiss()
            delegate?.showGameRules()
        }
        // The label reflects the sound setting when the popup opens. A click flips enabled: a null
        // helper makes the check false, so the flip sets true on a null receiver and has no
        // effect.
        popup.action3Text?.let { soundText: TextView ->
            val soundStatus = if (soundHelper?.enabled == true) "音效 :  开" else "音效 :  关"
            soundText.text = soundStatus
            soundText.setClickListener {
                popup.dismiss()
                soundHelper?.enabled = soundHelper?.enabled != true
            }
        }
        // Quitting only asks for confirmation when this client is seated, alive (liveState 1) and
        // a game is running. In every other case the activity finishes at once.
        popup.action4Text?.setClickListener {
            popup.dismiss()
            val self = seatInfos.firstOrNull { TextUtils.equals(it.customerId, selfCustomerId) }
            if (self == null) {
                activity?.finish()
            } else if (self.liveState == 1 && gameStage > 0) {
                QuitDialog(context, "谁是卧底").apply {
                    ownerActivity = activity
                    show()
                }
            } else {
                activity?.finish()
            }
        }
        popup.showAsDropDown(
            requireView().findViewById<ImageView>(R.id.ivSetting),
            -DensityUtils.dp2px(context, 10f),
            DensityUtils.dp2px(context, 2f),
            Gravity.BOTTOM
        )
    }

    /**
     * Gives each of the eight seat views its fixed number 1 to 8. refreshSeats and the message
     * handlers rely on this fixed order.
     */
    private fun initSeatNumbers() {
        for (index in 0..7) {
            micUsers[index].setSeatNumber(index + 1, false)
        }
    }

    /**
     * Needs at least eight seats, because seats[0..7] are read without a size check. A shorter
     * list throws partway through; the catch then leaves the earlier seats updated and the later
     * ones stale. syncSeats runs after the catch either way and sends seatInfos, not the seats
     * argument.
     */
    internal fun refreshSeats(seats: List<CanvasSeatInfoVo>) {
        try {
            requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                .setReadyViewCustomerId(selfCustomerId)

            for (index in 0..7) {
                val user = micUsers[index]
                user.setUserInfo(seats[index], selfCustomerId)

                // A seat in game state 8 is taken as the current speaker: the centre view shows
                // its speaking state and copies the countdown's current time.
                if (seats[index].gameState == 8) {
                    updateSpeaker(seats[index].seatNum, seats[index].customerId)
                    view?.findViewById<HiderCenterView?>(R.id.gameCenterView)?.let {
                        it.setWordTime(requireView().findViewById<ProgressTextView>(R.id.progressTextView).currentTime)
                    }
                }
                if (seats[index].liveState == 1 && seats[index].pkState == 1) {
                    user.setPKing()
                }
                // Click listeners are rebuilt on every refresh so each one captures the current
                // seats list and index.
                user.setOnClickListener(SeatClickListener(user, this, seats, index))
                user.voteBtnImage.setOnClickListener(ResetSeatsClickListener(user, this, seats, index))
            }

            // The vote avatars are restored only while the game is running (gameStage 1). The seat
            // number comes from seatInfos. In state 9, a live player gets a fresh vote start. A
            // player in state 9 who is out, or any player in state 10, only sees avatars with
            // their visibility updated.
            val mySeat = getSeatNumberOf(selfCustomerId)
            if (mySeat > 0 && gameStage == 1) {
                val myGameState = seatInfos[mySeat - 1].gameState
                if (myGameState == 9) {
                    if (seats[mySeat - 1].liveState == 1) {
                        updateVoteStatus(VoteStatus.START, null)
                        for (index in 0..7) {
                            micUsers[index].setVoteAvatar(seats[index].voteHeadPortraitUrl)
                        }
                    } else {
                        for (index in 0..7) {
                            micUsers[index].setVoteAvatar(seats[index].voteHeadPortraitUrl)
                            micUsers[index].setVoteAvatarsVisibility()
                        }
                    }
                } else if (seatInfos[mySeat - 1].gameState == 10) {
                    for (index in 0..7) {
                        micUsers[index].setVoteAvatar(seats[index].voteHeadPortraitUrl)
                        micUsers[index].setVoteAvatarsVisibility()
                    }
                }
            }

            requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                .setReadyStatusAndVisibility(false, if (mySeat > 0) View.VISIBLE else View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        delegate?.syncSeats(seatInfos)
    }

    /**
     * Replaces the model before refreshing, so getSeatNumberOf in refreshSeats and in the
     * permission check sees the new seats. The room is sent to the delegate only if it was set.
     */
    fun updateSeats(seats: List<CanvasSeatInfoVo>) {
        seatInfos = seats
        refreshSeats(seats)
        room?.let { delegate?.bindRoom(it) }
        checkAudioPermissions()
    }

    /**
     * Returns early until room is set. Mapping: not seated → (2,0); seated with no game → (1,1);
     * in a game as speaker (state 8) → (1,3); in a game otherwise → (1,2).
     */
    fun refreshMyState(seats: List<CanvasSeatInfoVo>) {
        if (room == null) {
            return
        }
        val self = seats.firstOrNull { ObjectsCompat.equals(it.customerId, selfCustomerId) }
        if (self == null) {
            updateGameState(2, 0)
        } else if (gameStage > 0) {
            if (self.gameState == 8) {
                updateGameState(1, 3)
            } else {
                updateGameState(1, 2)
            }
        } else {
            updateGameState(1, 1)
        }
    }

    /**
     * The found index is used directly on micUsers, so seatInfos must be in seat order. If no seat
     * matches, no animation is shown.
     */
    fun onUserSpeaking(uid: String) {
        // uid "0" stands for the user of this client
        val index = seatInfos.indexOfFirst {
            if (ObjectsCompat.equals(uid, "0")) {
                ObjectsCompat.equals(it.customerId, selfCustomerId)
            } else {
                ObjectsCompat.equals(it.agoraUserId, uid)
            }
        }
        if (index >= 0) {
            micUsers[index].showSpeakingAnimation()
        }
    }

    /**
     * Every seat is emptied through leave(). The increment happens before the test, so the test
     * compares seat numbers: with count 6 and eight seats, only index 6 (7 > 6) and index 7 (8 >
     * 6) get state 2. The seats are drawn before userCount changes the grid.
     */
    fun onUserCountChanged(count: Int) {
        val size = seatInfos.size
        var index = 0
        while (index < size) {
            val seat = seatInfos[index]
            seat.leave()
            // seats beyond the new count get state 2
            if (++index > count) {
                seat.state = 2
            }
        }
        refreshSeats(seatInfos)
        userCount = count
        ToastUtils.show("房主已更改游戏人数")
    }

    fun showTitleFinish() {
        view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)?.setTitleFinish()
    }

    /**
     * Prefills the input with "@" + nickName and a trailing space. The false flag is passed
     * unchanged to the delegate.
     */
    fun sendAtMessage(nickName: String?, customerId: String?) {
        delegate?.showInput("@$nickName ", false)
    }

    /**
     * Called back by the centre view. It refreshes the word and starts the speaking timer. The
     * round number in the title is set only outside PK mode, so the PK title stays up.
     */
    override fun onEvent() {
        view?.findViewById<HiderCenterView?>(R.id.gameCenterView)
            ?.setWordInfo(roundNum, word)

        if (!pkMode) {
            view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)
                ?.setTitleRoundNum(roundNum)
        }
        view?.findViewById<HiderCenterView?>(R.id.gameCenterView)
            ?.speakTimeStart()
    }

    /**
     * Seat cleanup only happens when the user holds a seat. The bottom bar and mic are reset by
     * comparing the departing id with this client's own, even if no seat matched.
     */
    fun onUserLeft(customerId: String) {
        try {
            val seatNumber = getSeatNumberOf(customerId)
            if (seatNumber > 0) {
                val seat = seatInfos[seatNumber - 1]
                if (TextUtils.equals(seat.customerId, selfCustomerId)) {
                    requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                        .setReadyStatusAndVisibility(false, View.GONE)
                }
                seat.leave()
                micUsers[seatNumber - 1].setUserInfo(seat, selfCustomerId)
            }
            if (ObjectsCompat.equals(customerId, selfCustomerId)) {
                updateGameState(2, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends a fixed suffix to the count, so "8" becomes "8" followed by that suffix.
     */
    fun setUserCountText(text: String) {
        view?.findViewById<TextView?>(R.id.tvGameUserCount)?.text = "${text}人房"
    }

    fun setRoomName(name: String) {
        view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)
            ?.setRoomName(name)
    }

    /**
     * Only seated clients are checked. If permission is refused, the seat is given up while no
     * game is running. During a game the seat is kept and an EventBus message of type 3 is posted
     * instead.
     */
    private fun checkAudioPermissions() {
        val seatNumber = getSeatNumberOf(selfCustomerId)
        if (seatNumber > 0) {
            delegate?.apply {
                if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    requestPermission(Manifest.permission.RECORD_AUDIO) { granted ->
                        if (!granted) {
                            if (gameStage <= 0) {
                                delegate?.standUp(seatNumber)
                            } else {
                                EventBusUtils.sendMessage(3, "开心约玩需要获您的录音权限")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The branches are checked in order, so "not seated" (-1) wins first. Event 5 passes
     * Int.MAX_VALUE, which matches no seat, so every seated client gets (1,2) and the mic is
     * closed.
     */
    private fun updateSpeakState(currentSpeakSeat: Int) {
        val mySeat = getSeatNumberOf(selfCustomerId)
        when (mySeat) {
            -1 -> updateGameState(2, 0)
            currentSpeakSeat -> updateGameState(1, 3)
            else -> updateGameState(1, 2)
        }
    }

    /**
     * roomState 1 means this client holds a seat in the calls made here, and 2 means it does not.
     * Only (1,3) gives setMicState(1). Every other combination, including unknown gameState
     * values, gives setMicState(2). A roomState other than 1 or 2 changes nothing.
     */
    fun updateGameState(roomState: Int, gameState: Int) {
        if (roomState == 1) {
            when (gameState) {
                1 -> {
                    setBottomViewState(2)
                    delegate?.setMicState(2)
                }
                2 -> {
                    setBottomViewState(1)
                    delegate?.setMicState(2)
                }
                3 -> {
                    setBottomViewState(1)
                    delegate?.setMicState(1)
                }
                else -> {
                    setBottomViewState(1)
                    delegate?.setMicState(2)
                }
            }
        } else if (roomState == 2) {
            setBottomViewState(0)
            delegate?.setMicState(2)
        }
    }

    private fun setBottomViewState(state: Int = 0) {
        view?.findViewById<HiderBottomView?>(R.id.hider_bottom_view)?.setBottomState(state)
    }

    fun onPauseUi() {}

    fun onResumeUi() {}

    /**
     * Each branch is chosen by the event number. Any exception, whether from bad JSON, a seat
     * number of 0, or a list shorter than eight, is caught and printed, so a branch can stop after
     * partly applying its changes.
     */
    fun handleEventMessage(message: String?) {
        try {
            val eventInfo = GsonUtil.fromJson(message, HiderEventVO::class.java)
            when (eventInfo.event) {
                1 -> {
                    requireView().findViewById<ProgressTextView>(R.id.progressTextView)
                        .startCountdown(eventInfo.seconds, eventInfo.seconds)
                }
                // Game start: resets round state, applies identities and this client's word,
                // starts the speaking round, and sets this client's bottom state.
                2 -> {
                    PlaybackState.playingId = 1
                    gameStage = 1
                    roundId = eventInfo.roundId.toInt()
                    roundNum = 1
                    word = applyMembers(eventInfo.members)
                    requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                        .setWordInfo(1, word)
                    requireView().findViewById<HiderCenterView>(R.id.gameCenterView).speakRoundStart()

                    val mySeat = seatInfos.firstOrNull { ObjectsCompat.equals(it.customerId, selfCustomerId) }
                    if (mySeat == null) {
                        updateGameState(2, 0)
                    } else {
                        updateGameState(1, 2)
                        // A per-user count kept in shared preferences under a key that includes
                        // the customer id. It goes up by one for each game start seen while
                        // seated.
                        val count = SPUtils.getInstance().getInt("sp_hider_ready$selfCustomerId", 0)
                        SPUtils.getInstance().put("sp_hider_ready$selfCustomerId", count + 1)
                    }

                    // Each seat has its own try, so a missing seatInfos entry skips only that
                    // seat. A failure after the view changes leaves those changes in place.
                    for (index in 0..7) {
                        val user = micUsers[index]
                        try {
                            user.gameOut = false
                            user.clearIdentityAndIcon()
                            seatInfos[index].liveState = 1
                        } catch (_: Exception) {
                        }
                    }
                }
                3 -> {
                    // Game end: gameStage drops to 0 here. handleRoundEnd then sets it to 2,
                    // unless the activity is gone, in which case it stays 0.
                    PlaybackState.resetPlaying()
                    gameStage = 0
                    val mySeat = seatInfos.firstOrNull { ObjectsCompat.equals(it.customerId, selfCustomerId) }
                    if (mySeat != null) {
                        updateGameState(1, 1)
                    } else {
                        updateGameState(2, 0)
                    }
                    handleRoundEnd(eventInfo)
                }
                // Speaking turn: 35-second countdown. A non-empty member list turns on PK mode and
                // marks those seats. An empty or null list turns it off and shows the round number
                // instead.
                4 -> {
                    requireView().findViewById<ProgressTextView>(R.id.progressTextView)
                        .startCountdown(35, 35)
                    roundNum = eventInfo.roundNum
                    onEvent()
                    resetMicUsers()
                    pkMode = (eventInfo.members?.size ?: 0) > 0
                    if (pkMode) {
                        eventInfo.members?.let { members ->
                            view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)
                                ?.setTitlePKing()
                            for (member in members) {
                                micUsers[member.seatNum - 1].setPKing()
                            }
                        }
                    } else {
                        view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)
                            ?.setTitleRoundNum(eventInfo.roundNum)
                    }
                    // The speaker's seat comes from eventInfo.seatNum - 1, so a seat number
                    // outside 1..8 throws. The outer catch then skips the speak state, the sound
                    // and the mic update.
                    micUsers[eventInfo.seatNum - 1].setPlayerTag(8)
                    requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                        .setSpeakState(
                            eventInfo.seatNum,
                            TextUtils.equals(selfCustomerId, eventInfo.customerId),
                        )
                    if (soundHelper?.enabled == true) {
                        soundHelper?.playSound(1)
                    }
                    updateSpeakState(eventInfo.seatNum)
                }
                // Vote start: 20-second countdown, vote tags are applied, and the speaker state is
                // cleared for everyone through the Int.MAX_VALUE seat.
                5 -> {
                    requireView().findViewById<ProgressTextView>(R.id.progressTextView)
                        .startCountdown(20, 20)
                    updateVoteStatus(VoteStatus.START, eventInfo.members)
                    updateSpeakState(Int.MAX_VALUE)
                }
                // Vote result: a 3-second countdown runs before handleVoteResult applies the
                // outcome.
                6 -> {
                    requireView().findViewById<ProgressTextView>(R.id.progressTextView)
                        .startCountdown(3, 3)
                    handleVoteResult(eventInfo)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetMicUsers() {
        for (index in 0..7) {
            micUsers[index].resetRoundState()
        }
    }

    private fun updateSpeaker(seatNumber: Int, customerId: String?) {
        requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
            .setSpeakState(seatNumber, TextUtils.equals(customerId, selfCustomerId))
    }

    /**
     * The early return skips every change, including gameStage = 2, so the next countdown end does
     * not trigger the onTimeChanged reset. With reset set, the reset runs at once. Otherwise it
     * runs when the 20-second countdown started here reaches 0.
     */
    private fun handleRoundEnd(eventInfo: HiderEventVO) {
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // gameStage must be 2 before onTimeChanged(0) below, because it only acts when
        // gameStage is 2.
        gameStage = 2
        if (eventInfo.reset) {
            requireView().findViewById<ProgressTextView>(R.id.progressTextView)
                .stopCountdown()
            view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)
                ?.setTitleReady()
            onTimeChanged(0)
        } else {
            view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)
                ?.setTitleFinish()
            requireView().findViewById<ProgressTextView>(R.id.progressTextView)
                .startCountdown(20, 20)
            roundNum = 1
            word = ""
            for (index in 0..7) {
                micUsers[index].resetRoundState()
            }
            val mySeat = getSeatNumberOf(selfCustomerId)
            updateVoteStatus(VoteStatus.EMPTY_VIEW, null)
            view?.findViewById<HiderCenterView?>(R.id.gameCenterView)
                ?.setReadyStatusAndVisibility(false, if (mySeat > 0) View.VISIBLE else View.GONE)
            // The result dialog and sound appear only when winState is not "0". A seated player
            // hears sound 3 when their identity matches the winning side ("1" with identity 1, or
            // "2" with identity 2) and sound 4 otherwise. For example, winState "2" with identity
            // 1 gives 4. An unseated viewer hears 3 only for "1".
            if (eventInfo.winState != "0") {
                HiderResultDialog(context, eventInfo).show()
                if (soundHelper?.enabled == true) {
                    val mySeatCheck = getSeatNumberOf(selfCustomerId)
                    if (mySeatCheck > 0) {
                        val myIdentity = getIdentityOf(selfCustomerId)
                        val soundId = if (("1" == eventInfo.winState && 1 == myIdentity) ||
                            ("2" == eventInfo.winState && 2 == myIdentity)
                        ) 3 else 4
                        soundHelper?.playSound(soundId)
                    } else {
                        val soundId = if ("1" == eventInfo.winState) 3 else 4
                        soundHelper?.playSound(soundId)
                    }
                }
            }
        }
    }

    /**
     * Acts only on the countdown reaching 0 while gameStage is 2. Ticks during speaking or voting,
     * when gameStage is 1, do nothing here. Setting gameStage to 0 first means later zero ticks
     * cannot repeat the reset.
     */
    override fun onTimeChanged(time: Int) {
        if (time == 0 && gameStage == 2) {
            gameStage = 0
            for (index in 0..7) {
                micUsers[index].apply {
                    pking = false
                    gameOut = false
                    mIdentity = 0
                }
            }
            view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)
                ?.setTitleReady()
            requireView().findViewById<HiderCenterView>(R.id.gameCenterView).resetGameView()
            val mySeat = getSeatNumberOf(selfCustomerId)
            requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                .setReadyStatusAndVisibility(false, if (mySeat > 0) View.VISIBLE else View.GONE)
            resetMicUsers()
        }
    }

    /**
     * Every seat is first set to tag 10 and its PK flag cleared. pkMode is read before it is
     * changed below. A tie with members flips PK mode: a tie outside PK starts PK, and a tie
     * inside PK ends it with SAFETY. A tie with no members, or any non-tie result, ends PK mode.
     */
    fun handleVoteResult(eventInfo: HiderEventVO) {
        for (index in 0..7) {
            micUsers[index].setPlayerTag(10)
            micUsers[index].pking = false
            micUsers[index].setVoteAvatarsVisibility()
        }

        if (eventInfo.sameVote) {
            val members = eventInfo.members
            if ((members?.size ?: 0) > 0) {
                if (pkMode) {
                    requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                        .setVoteState(VoteStatus.SAFETY, roundNum)
                } else {
                    updateVoteStatus(VoteStatus.TIE, eventInfo.members)
                }
                pkMode = !pkMode
            } else {
                if (pkMode) {
                    requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                        .setVoteState(VoteStatus.SAFETY, roundNum)
                } else {
                    updateVoteStatus(VoteStatus.FINISH, eventInfo.members)
                }
                pkMode = false
            }
        } else {
            pkMode = false
            updateVoteStatus(VoteStatus.FINISH, eventInfo.members)
            // Only the first member is treated as voted out: their seat loses liveState, is marked
            // out and shows its identity.
            val members = eventInfo.members
            if (members != null && members.size > 0) {
                seatInfos[members[0].seatNum - 1].liveState = 0
                micUsers[members[0].seatNum - 1].gameOut = true
                micUsers[members[0].seatNum - 1].mIdentity = members[0].identity
            }
        }
    }

    /**
     * Each branch is chosen by the state number. Seat indexes come from seatNum - 1 and are not
     * range-checked. Errors are logged through LogUtils instead of being printed.
     */
    fun handleStateMessage(message: String?) {
        try {
            val stateInfo = GsonUtil.fromJson(message, HiderStatesVO::class.java)
            when (stateInfo.state) {
                // Someone sits down: the seat object is filled in place and the view is bound. If
                // it is this client, the ready view and bottom bar switch to seated, and the seat
                // number is stored in PlaybackState.loadingId.
                2 -> {
                    val seat = seatInfos[stateInfo.seatNum - 1]
                    seat.customerId = stateInfo.customerId
                    seat.nickName = stateInfo.nickName
                    seat.roundId = stateInfo.roundId.toInt()
                    seat.headPortraitUrl = stateInfo.headPortraitUrl
                    seat.headFrameUrl = stateInfo.headFrameUrl
                    seat.sex = stateInfo.sex
                    seat.state = 1
                    seat.uid = stateInfo.uid
                    seat.agoraUserId = stateInfo.agoraUserId
                    micUsers[seat.seatNum - 1].bindSeatedUser(seat, selfCustomerId)
                    if (TextUtils.equals(seat.customerId, selfCustomerId)) {
                        requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                            .setReadyStatusAndVisibility(false, View.VISIBLE)
                        updateGameState(1, 1)
                        PlaybackState.loadingId = stateInfo.seatNum
                    }
                    delegate?.syncSeats(seatInfos)
                    delegate?.onSeatMembersChanged(seatInfos)
                }
                // Someone stands up: the self check must run before leave() clears the customer
                // id, or this client's own stand-up would not be recognised.
                3 -> {
                    val seat = seatInfos[stateInfo.seatNum - 1]
                    if (TextUtils.equals(seat.customerId, selfCustomerId)) {
                        requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                            .setReadyStatusAndVisibility(false, View.GONE)
                        updateGameState(2, 0)
                        PlaybackState.loadingId = -1
                    }
                    seat.leave()
                    micUsers[seat.seatNum - 1].clearSeat()
                    delegate?.syncSeats(seatInfos)
                    delegate?.onSeatMembersChanged(seatInfos)
                }
                4 -> {
                    micUsers[stateInfo.seatNum - 1].setPlayerTag(stateInfo.state)
                }
                5 -> {
                    micUsers[stateInfo.seatNum - 1].setPlayerTag(stateInfo.state)
                }
                6 -> {
                    micUsers[stateInfo.seatNum - 1].setPlayerTag(stateInfo.state)
                    delegate?.syncSeats(seatInfos)
                }
                7 -> {
                    micUsers[stateInfo.seatNum - 1].setPlayerTag(stateInfo.state)
                    delegate?.syncSeats(seatInfos)
                }
                // A speaker change sent as a state message: 35-second countdown, sound 1, every
                // seat reset before the new speaker is tagged, and the PK title shown again if PK
                // mode is on.
                8 -> {
                    requireView().findViewById<ProgressTextView>(R.id.progressTextView)
                        .startCountdown(35, 35)
                    if (soundHelper?.enabled == true) {
                        soundHelper?.playSound(1)
                    }
                    resetMicUsers()
                    micUsers[stateInfo.seatNum - 1].setPlayerTag(stateInfo.state)
                    requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                        .setSpeakState(
                            stateInfo.seatNum,
                            TextUtils.equals(selfCustomerId, stateInfo.customerId)
                        )
                    updateSpeakState(stateInfo.seatNum)
                    if (pkMode) {
                        view?.findViewById<HiderToolbarTitleView?>(R.id.toolBarTitle)
                            ?.setTitlePKing()
                    }
                }
                0 -> {
                    micUsers[stateInfo.seatNum - 1].setPlayerTag(8)
                }
                // A vote cast: the voter's avatar goes onto the voted seat (voteSeatNum) and the
                // voter's seat is masked. If the voter is this client, voting is switched off and
                // the avatars are updated.
                10 -> {
                    micUsers[stateInfo.voteSeatNum - 1].setVoteAvatar(stateInfo.headPortraitUrl)
                    micUsers[stateInfo.seatNum - 1].setMaskView()
                    if (TextUtils.equals(stateInfo.customerId, selfCustomerId)) {
                        voteEnabled = false
                        for (index in 0..7) {
                            micUsers[index].setVoteAvatarsVisibility()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.error(e.message, e)
        }
    }

    /**
     * The speaking timer is always stopped first. A START status tags the seats locally. Any other
     * status sends the member list to the centre view. The centre view then gets the status and
     * round in both cases.
     */
    fun updateVoteStatus(voteStatus: VoteStatus, members: ArrayList<HiderMember>?) {
        view?.findViewById<HiderCenterView?>(R.id.gameCenterView)
            ?.stopSpeakTime()
        if (voteStatus == VoteStatus.START) {
            if (soundHelper?.enabled == true) {
                soundHelper?.playSound(2)
            }
            val mySeat = getSeatNumberOf(selfCustomerId)
            // A non-empty tag lets a seat be voted for. It is "true" only if this client is
            // seated, not out and not in PK. For example, seated alive at seat 3 outside PK: seat
            // 3 gets tag 9 with "", every other live seat gets "true", and seats already out get
            // no tag.
            val enableVote = if (mySeat > 0 &&
                !micUsers[mySeat - 1].gameOut &&
                !micUsers[mySeat - 1].pking
            ) {
                voteEnabled = true
                "true"
            } else {
                ""
            }
            for (index in 0..7) {
                micUsers[index].clearVoteState()
                if (!micUsers[index].gameOut) {
                    val isSelf = mySeat == micUsers[index].setNumber
                    // In PK mode only seats in PK can receive votes. This client's own seat always
                    // gets an empty tag, so a player cannot vote for themselves.
                    if (pkMode) {
                        if (isSelf) {
                            micUsers[index].setPlayerTag(9, "")
                        } else {
                            val voteTag = if (!micUsers[index].pking) "" else enableVote
                            micUsers[index].setPlayerTag(9, voteTag)
                        }
                    } else {
                        val voteTag = if (isSelf) "" else enableVote
                        micUsers[index].setPlayerTag(9, voteTag)
                    }
                }
            }
        } else {
            requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
                .setVoteMembers(members)
        }
        requireView().findViewById<HiderCenterView>(R.id.gameCenterView)
            .setVoteState(voteStatus, roundNum)
    }

    /**
     * Identities are given by list position, not by the member's seatNum, so members must come in
     * seat order. A list longer than seatInfos throws, and the caller's catch handles it. Returns
     * this client's subject, or "" if it is absent.
     */
    private fun applyMembers(members: ArrayList<HiderMember>?): String {
        var selfWord = ""
        members?.let {
            for (index in it.indices) {
                seatInfos[index].identity = it[index].identity
                if (TextUtils.equals(it[index].customerId, selfCustomerId)) {
                    selfWord = it[index].subject
                }
            }
        }
        return selfWord
    }

    /**
     * Returns -1 when no seat holds the id, as getSeatNumberOf does. Callers check for a positive
     * result before using either one.
     */
    fun getIdentityOf(customerId: String?): Int {
        return seatInfos.firstOrNull {
            TextUtils.equals(it.customerId, customerId)
        }?.identity ?: -1
    }

    fun getSeatNumberOf(customerId: String?): Int {
        return seatInfos.firstOrNull {
            TextUtils.equals(it.customerId, customerId)
        }?.seatNum ?: -1
    }

    /**
     * A card from someone not seated (seat -1), or with no sender, is not shown.
     */
    fun handleCardMessage(cardImg: MessageCardImgBean) {
        val seatNumber = getSeatNumberOf(cardImg.sendUser?.customerId)
        if (seatNumber > 0) {
            micUsers[seatNumber - 1].showCardImage(cardImg)
        }
    }

    /**
     * Restarts the countdown from the time already used. For example, totalSeconds 35, totalTime
     * 10000 and currentTime 4000 give (6000 / 1000) = 6, so 35 - 6 = 29, and the countdown starts
     * at 28 of 35. Results outside 1..totalSeconds are ignored.
     */
    fun updateCountdown(totalTime: Long, currentTime: Long, totalSeconds: Int) {
        val remainingSeconds = totalSeconds - ((totalTime - currentTime) / 1000).toInt()
        if (remainingSeconds in 1..totalSeconds && totalSeconds > 0) {
            requireView().findViewById<ProgressTextView>(R.id.progressTextView)
                .startCountdown(remainingSeconds - 1, totalSeconds)
        }
    }

    fun addMessage(message: BaseBean) {
        view?.findViewById<HiderMessageRecyclerView?>(R.id.messageListView)?.addMessage(message)
    }

    /**
     * Builds a local chat entry with a fixed system sender name and type 601, so it can be shown
     * through addMessage.
     */
    fun createSystemMessage(content: String): ChatRoomMessageEntity {
        val messageEntity = ChatRoomMessageEntity()
        messageEntity.setContent(content)
        messageEntity.setSendUser(MessageUserBean().apply { name = "系统" })
        messageEntity.type = 601
        return messageEntity
    }

    /**
     * The player's text went out in the chat (the host's input, HiderDismissCallback): the mic is closed,
     * as on every path but the speaker's turn (updateGameState).
     */
    fun releaseVoiceEngine() {
        delegate?.setMicState(2)
    }

    /**
     * Releases the delegate and sounds. onDestroyView does not call it, so the owner must call it
     * when the screen is torn down.
     */
    fun releaseResources() {
        delegate?.release()
        soundHelper?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
