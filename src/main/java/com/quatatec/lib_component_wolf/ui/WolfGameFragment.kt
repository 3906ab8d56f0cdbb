/*
 * Turns status and event JSON into game-screen changes. onStatusJson and onEventJson parse each
 * message with GsonUtil, write the results into the shared WolfGameConfig.seats list and the
 * WolfGameState fields, and then redraw the seat views, gameCenterView and wolfBottomView. Many of
 * these changes reach other views as EventBusUtils posts keyed by strings such as
 * ON_REFRESH_GAME_TITLE. applySpeakMode switches the bottom bar, the client role and remote audio
 * muting through the WolfRoomView delegate. onGameStateChanged rebuilds the screen from a room
 * snapshot rather than from a single event, so several helpers accept a null event and read
 * WolfGameState.room instead.
 */
package com.quatatec.lib_component_wolf.ui

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_canvas.dialogs.QuitDialog
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.HiderMember
import com.quatatec.lib_component_common.vo.VoteListBean
import com.quatatec.lib_component_common.vo.WolfEventVO
import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.lib_component_wolf.R
import com.quatatec.lib_component_wolf.dialog.NoviceGuideDialog
import com.quatatec.lib_component_wolf.dialog.VoiceManagePopup
import com.quatatec.lib_component_wolf.dialog.WolfActionPopup
import com.quatatec.lib_component_wolf.dialog.WolfNumberPopup
import com.quatatec.lib_component_wolf.dialog.WolfResultDialog
import com.quatatec.lib_component_wolf.vo.WolfStatesVO
import com.quatatec.lib_component_wolf.widget.BaseWolfMicSeatView
import com.quatatec.lib_component_wolf.widget.SpeakInfoBean
import com.quatatec.lib_component_wolf.widget.VoteStatus
import com.quatatec.lib_component_wolf.widget.WolfAudioSeatView
import com.quatatec.plus.statistic.callback5.CountdownListener
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.GsonUtil
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.plus.statistic.gift2.PlaybackState
import com.quatatec.plus.statistic.gift2.SoundManager
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.gift2.getStatusBarHeight
import com.quatatec.plus.statistic.gift2.setClickListener
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView
import com.quatatec.plus.statistic.wolf.WolfGameState
import kotlinx.android.synthetic.main.fragment_wolf.*
import org.simple.eventbus.EventBus

/**
 * Game screen of the werewolf room. It turns status and event JSON into updates for 12 mic seat
 * views, 9 audio seat views, the center view and the bottom bar, and it listens to the title
 * countdown through onTimeChanged.
 */
class WolfGameFragment : Fragment(), CountdownListener {

    companion object {
        /**
         * Compared with playMode when event 1 has countDownType 1: a match plays sound 2, and any
         * other playMode plays sound 1.
         */
        private const val PLAY_MODE_HISTORY = 1
    }

    /**
     * Room snapshot read by updateSpeakModeBySeats and updateSeatCountdowns and passed to
     * delegate.refreshRoom; while it is null, those steps are skipped.
     */
    var roomInfo: WolfRoomVo? = null
    /**
     * Seat that the center view points at for the witch target and the delayed vote list. It is
     * set by game state 7 or 11, by events 9 and 13 and by handleCountdownEvent, and it keeps its
     * old value wherever those paths find no seat.
     */
    var focusSeat: CanvasSeatInfoVo? = null
    /**
     * Matched against each seat's customerId to decide which seat, identity and speak mode belong
     * to the local user.
     */
    var myCustomerId: String = ""
    /**
     * Set to 1 while a game runs and 0 otherwise. It picks bottom view state 1 or 0 for unseated
     * users in applySpeakMode, blocks standing up, and decides whether quitting opens QuitDialog.
     */
    var gamePhase: Int = 0
    /**
     * True from the game result until the title countdown reaches 0. While it is true, event 3 is
     * ignored and onTimeChanged waits to reset the seats.
     */
    var resultShowing: Boolean = false
    var playMode: Int = 0
    var speaking = false
    /**
     * Each assignment stores the value first and then passes it to onPlayerCountChanged.
     */
    var playerCount = 0
        set(value) {
            field = value
            onPlayerCountChanged(value)
        }

    var lastTime: Long = 0
    /**
     * The setter forwards the delegate to the center and bottom views. If it runs before the view
     * exists, the null-safe calls in setDelegateView change nothing, and onViewCreated applies the
     * delegate again.
     */
    var delegate: WolfRoomView? = null
        set(value) {
            field = value
            setDelegateView(value)
        }
    /**
     * Last attribute set given to onRoomAttrChanged.
     */
    private var roomAttr: WolfRoomAttr? = null


    /**
     * The lazy list reads the synthetic view references on first use, so it must not be touched
     * before onCreateView has inflated fragment_wolf. Index i holds the view for seat number i +
     * 1, which is why callers use seatNum - 1.
     */
    private val micSeatsLazy: List<BaseWolfMicSeatView> by lazy {
        listOf<BaseWolfMicSeatView>(
                user01, user02, user03,
                user04, user05, user06, user07, user08,
                user09, user10, user11, user12
        )
    }

    private fun getMicSeats(): List<BaseWolfMicSeatView> = micSeatsLazy
    /**
     * Only 9 audio views exist for seat numbers 1 to 9. Seats 10 to 12 therefore go through
     * getOrNull, bounds checks or an indices loop before they reach this list.
     */
    private val audioSeatsLazy: List<WolfAudioSeatView> by lazy {
        listOf<WolfAudioSeatView>(
                audioSeat01, audioSeat02, audioSeat03,
                audioSeat04, audioSeat05, audioSeat06,
                audioSeat07, audioSeat08, audioSeat09
        )
    }
    private fun getAudioSeats(): List<WolfAudioSeatView> = audioSeatsLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wolf, container, false)
    }

    /**
     * Removes the EventBus registration made at the end of onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pulls the settings icon under the status bar: top margin = status bar height − 10dp. For
        // example, a 72 px bar at density 3 gives 72 − 30 = 42 px.
        val params = ivSetting.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = getStatusBarHeight(view.context) - DensityUtils.dp2px(view.context, 10.0f)
        ivSetting.layoutParams = params
        // Runs again here because a delegate assigned before the view existed found no views to
        // configure.
        setDelegateView(delegate)

        bindClickListeners()

        // Seat numbers are labelled before any seat data arrives, so empty seats still show their
        // numbers.
        initSeatNumbers()

        loadSoundEffects()
        // Registration comes last, after views, listeners and sounds are ready, because handlers
        // may touch all of them.
        EventBus.getDefault().register(this)
    }

    private var soundPlayer: SoundManager? = null

    /**
     * Creates a SoundManager, asks it for a SoundPool bound to the context, and loads each raw
     * clip at priority 1. The clips are later played through soundPlayer.playSound with integer
     * arguments.
     */
    private fun loadSoundEffects() {
        soundPlayer = SoundManager()

        soundPlayer?.obtainSoundPool(context)?.apply {
            load(context, R.raw.yuewanwolf_boy_ready, 1)
            load(context, R.raw.yuewanwolf_girl_ready, 1)
            load(context, R.raw.yuewanwolf_confirm_card, 1)
            load(context, R.raw.yuewanwolf_player_dead, 1)
            load(context, R.raw.yuewanwolf_hunter_kill, 1)
            load(context, R.raw.yuewanwolf_ding, 1)
            load(context, R.raw.yuewanwolf_vote, 1)
            load(context, R.raw.yuewanwolf_wolfvictory_wolf, 1)
            load(context, R.raw.yuewanwolf_wolfvictory_good, 1)
            load(context, R.raw.yuewanwolf_goodvictory_wolf, 1)
            load(context, R.raw.yuewanwolf_goodvictory_good, 1)
            load(context, R.raw.yuewanwolf_wolfvictory_wolf, 1)
            load(context, R.raw.yuewanwolf_goodvictory_good, 1)
            load(context, R.raw.yuewanwolf_day_coming, 1)
            load(context, R.raw.yuewanwolf_night_coming, 1)
        }
    }

    fun onRoomResume() {
    }

    fun onRoomPause() {
    }

    /** 当前用户是否在座上 */
    private val isSelfSeated: Boolean
        get() = WolfGameConfig.seats.any { TextUtils.equals(it.customerId, myCustomerId) }

    /**
     * Callers treat a seat number ≤ 0 as "not seated". Any exception while updating the views is
     * printed and ends the method.
     */
    fun onUserLeave(customerId: String) {
        try {
            val seatNum = WolfGameConfig.findSeatNumByCustomerId(customerId)
            if (seatNum > 0) {
                val leave = WolfGameConfig.seats[seatNum - 1]
                // A local user who leaves loses the ready control before the seat data is cleared.
                if (TextUtils.equals(leave.customerId, myCustomerId)) {
                    gameCenterView.setReadyStatusAndVisibility(false, View.GONE)
                }
                leave.leave()
                // The view is redrawn from the same seat object after leave() has changed it.
                getMicSeats()[seatNum - 1].setSeat(leave, myCustomerId)
            }
            // Checked apart from the seat lookup, so the local user drops to spectator audio (role
            // 2, mode 1) even when no seat matched.
            if (customerId == myCustomerId) {
                applySpeakMode(2, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wipes every mic seat view, puts the wolf teammate marks back and then shows the local user's
     * own identity. The identity comes last so that the resets cannot clear it.
     */
    private fun refreshSelfSeat() {
        (0..WolfGameConfig.seatCount).forEach {
            if (getMicSeats()[it] != null) {
                getMicSeats()[it].reset()
                getMicSeats()[it].clearSpeak()
                getMicSeats()[it].hideMic()
                getMicSeats()[it].gameOut = false
            }
        }
        // Runs after the resets because reset() and clearSpeak() would otherwise undo the teammate
        // state.
        refreshWolfSeats()
        val findSelf = WolfGameConfig.seats.filter { it.customerId == myCustomerId }
        if (findSelf.isNotEmpty()) {
            // Uses the first seat whose customerId equals myCustomerId, converting its seat number
            // to a view index.
            getMicSeats()[findSelf[0].seatNum - 1].setIdentity(findSelf[0].identity)
        }
    }


    /**
     * Every seat leaves, and seats past the new size get state 2. For example, size 9 gives
     * indexes 9 to 11, which are seats 10 to 12.
     */
    fun onRoomSizeChanged(size: Int) {
        WolfGameConfig.seats.forEachIndexed { index, seat ->
            seat.leave()
            if (index + 1 > size) { seat.state = 2 }
        }
        // The views are redrawn from the updated list before the count, the label and the toast
        // change.
        refreshSeatViews(WolfGameConfig.seats)

        playerCount = size
        updateRoomCountText(size)
        ToastUtils.show("房主已更改游戏人数")
    }

    fun updateRoomCountText(count: Int) {
        // For example, 9 gives "9人房".
        tvSetNumber.text = count.toString() + "人房"
    }

    private var mediaPlayerUnused: Unit = Unit

    /**
     * statusInfo.seatNum is 1-based, and every branch indexes with seatNum - 1. A parse failure or
     * an index out of range is logged, and the rest of that message is skipped.
     */
    fun onStatusJson(value: String?) {
        try {
            val statusInfo = GsonUtil.fromJson(value, WolfStatesVO::class.java)
            LogUtils.i("wolf_event", "statusInfo.state=${statusInfo.state}")
            when (statusInfo.state) {
                0 -> {
                    // State 0 does not set state 0; it maps the seat view to seat state 8.
                    getMicSeats()[statusInfo.seatNum - 1].setSeatState(8)
                }
                // 狼人队友选择击杀目标
                11 -> {
                    // Applies only to a teammate's kill choice (operateType 2) when the local user
                    // has role type "2" and is still alive.
                    if (statusInfo.operateType == 2 && WolfGameState.roleType == "2" && WolfGameConfig.isSelfLive) {
                        val canvasSeat = WolfGameConfig.findSeatInfo(statusInfo.seatNum)
                        // The sender's seat must also carry identity 2 before its chosen target is
                        // posted together with its own seat number.
                        if (canvasSeat != null && canvasSeat.identity == 2) {
                            val data = Bundle()
                            data.putInt(BaseWolfMicSeatView.targetSeatNumKey, statusInfo.targetSeatNum)
                            data.putInt(BaseWolfMicSeatView.seatNumKey, statusInfo.seatNum)
                            EventBusUtils.post("ON_SHOW_WOLF_KILL_NUM", data)
                        }
                    }
                }
                13 -> {
                    // Speaking turns from status messages use a fixed 60-second title countdown
                    // instead of a server value.
                    mCountDownTitle.startTiming(60, 60)
                    // Any speekType other than 1 or 3 picks shootCode. For example, speekType 2
                    // gives shootCode, and 3 gives discussCode.
                    if (statusInfo.speekType != 1 && statusInfo.speekType != 3) {
                        EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.shootCode)
                    } else {
                        EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.discussCode)
                    }
                    val bundle = Bundle()
                    bundle.putInt("seat_number", statusInfo.seatNum)
                    bundle.putInt("speak_type", statusInfo.speekType)
                    EventBusUtils.post("ON_SWITCH_SPEAK", bundle)
                    soundPlayer?.playSound(6)
                    // Works out the local user's speak mode from the seat that now speaks, and
                    // then starts that seat's 60-second audio countdown.
                    updateSpeakStatusFromVote(statusInfo.seatNum)
                    setSeatSpeaking(statusInfo.seatNum, 60, 60)
                }
                15 -> {
                    // Reacts only to the local user's own vote, and only while currentEvent is 12,
                    // by marking the chosen target and completing the vote state.
                    if (TextUtils.equals(statusInfo.customerId, WolfGameState.selfCustomerId)
                            && WolfGameState.currentEvent == 12) {
                        EventBusUtils.post("ON_SHOW_SEAT_VOTE_SELECT_BG", statusInfo.targetSeatNum)
                        gameCenterView?.setVoteStatus(VoteStatus.SELECT_COMPLETE)
                    }
                }
                // 坐下
                2 -> {
                    // Copies the sitting user's profile onto the shared seat object. A new head
                    // frame replaces the old one only when the message carries a non-empty URL.
                    val item = WolfGameConfig.seats[statusInfo.seatNum - 1]
                    item.customerId = statusInfo.customerId
                    item.nickName = statusInfo.nickName
                    item.roundId = statusInfo.roundId
                    item.headPortraitUrl = statusInfo.headPortraitUrl
                    if (!TextUtils.isEmpty(statusInfo.headFrameUrl)) {
                        item.headFrameUrl = statusInfo.headFrameUrl
                    }
                    item.sex = statusInfo.sex
                    item.state = 1
                    item.online = true
                    item.uid = statusInfo.uid
                    item.agoraUserId = statusInfo.agoraUserId
                    getMicSeats()[item.seatNum - 1].onSitDown(item, myCustomerId)
                    // When the local user sits down, the own-seat number, the ready control, the
                    // speak mode (role 1, mode 1) and PlaybackState.loadingId all take the new
                    // seat number.
                    if (TextUtils.equals(item.customerId, myCustomerId)) {
                        WolfGameState.mySeatNum = statusInfo.seatNum
                        gameCenterView.setReadyStatusAndVisibility(false, View.VISIBLE)
                        applySpeakMode(1, 1)
                        PlaybackState.loadingId = statusInfo.seatNum
                    }
                    // Both delegate callbacks run after the seat object and its view are updated,
                    // so they receive the new data.
                    delegate?.onSeatsChanged(WolfGameConfig.seats)
                    delegate?.onSeatUsersChanged(WolfGameConfig.seats)
                }
                // 站起
                3 -> {
                    val item = WolfGameConfig.seats[statusInfo.seatNum - 1]
                    if (TextUtils.equals(item.customerId, myCustomerId)) {
                        // operateType 1 marks a removal made by the system rather than by the
                        // user, and only then is the toast shown.
                        if (statusInfo.operateType == 1) {
                            ToastUtils.show("你因长时间未准备，而被系统抱起")
                        }
                        WolfGameState.mySeatNum = 0
                        gameCenterView.setReadyStatusAndVisibility(false, View.GONE)
                        applySpeakMode(2, 1)
                        // Not seated is 0 in WolfGameState.mySeatNum but -1 in
                        // PlaybackState.loadingId.
                        PlaybackState.loadingId = -1
                    }
                    item.leave()
                    // Seat numbers 10 to 12 have no audio view, so getOrNull leaves them out here.
                    getMicSeats()[item.seatNum - 1].clearSeat()
                    getAudioSeats().getOrNull(item.seatNum - 1)?.setSpeakCountdown(0, 0)
                    delegate?.onSeatsChanged(WolfGameConfig.seats)
                    delegate?.onSeatUsersChanged(WolfGameConfig.seats)
                }
                // States 4 to 7 go straight to the seat view. States 6 and 7 also notify the
                // delegate that the seats changed.
                4 -> {
                    getMicSeats()[statusInfo.seatNum - 1].setSeatState(statusInfo.state)
                }
                5 -> {
                    getMicSeats()[statusInfo.seatNum - 1].setSeatState(statusInfo.state)
                }
                6 -> {
                    getMicSeats()[statusInfo.seatNum - 1].setSeatState(statusInfo.state)
                    delegate?.onSeatsChanged(WolfGameConfig.seats)
                }
                7 -> {
                    getMicSeats()[statusInfo.seatNum - 1].setSeatState(statusInfo.state)
                    delegate?.onSeatsChanged(WolfGameConfig.seats)
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /** 处理天亮天黑背景 */
    private fun updateTopBackground(gameState: Int) {
        // Only 5 and 6 change the image. Any other value leaves the current background as it is.
        if (gameState == 5) {
            mStateTopBg?.setImageResource(R.mipmap.icon_wolf_night_bg)
        } else if (gameState == 6) {
            mStateTopBg?.setImageResource(R.mipmap.wolf_title_state_prepare)
        }
    }

    /** 底部按钮组状态切换 */
    private fun updateBottomView(viewState: Int = 0) {
        wolfBottomView?.setState(viewState)
    }

    fun onGameStateChanged(state: Int) {
        // States 0, 1, 3 and 12 count as not playing, and all other states set gamePhase to 1. For
        // example, state 9 gives 1 and hides the room-size label.
        gamePhase = if (state != 0 && state != 1 && state != 3 && state != 12) 1 else 0
        tvSetNumber.visibility = if (gamePhase == 1) View.GONE else View.VISIBLE

        // From state 4 onward, every speaking indicator is cleared and the wolf teammate marks are
        // put back.
        if (state >= 4) {
            (0..WolfGameConfig.seatCount).forEach {
                getMicSeats()[it]?.clearSpeak()
            }
            refreshWolfSeats()
        }
        // Only daytime 1 picks background 5. Any other value, including a null room, picks
        // background 6.
        if (WolfGameState.room?.daytime == 1) {
            updateTopBackground(5)
        } else {
            updateTopBackground(6)
        }

        when (state) {
            0, 1, 3 -> {
                // The ready control is shown only to a user who holds a seat.
                gameCenterView.setReady(isSelfSeated)
            }
            2 -> {
            }
            4 -> {
                gameCenterView.setReady(false)
            }
            5 -> {
                // A null event means no countdown restart and a fixed title code, because there is
                // no event data to read.
                handleRoleAssign(null)
            }
            6 -> {
                handleRoundState(null)
            }
            7 -> {
                // Role type "3" gets the night title plus the check view. Role type "2" reuses
                // handleCountdownEvent without an event. Role type "4" gets a target chosen from
                // roundMap. Every other role type gets a plain night screen.
                if (WolfGameState.roleType == "3") {
                    handleRoundState(null)
                    gameCenterView.showProphetCheck()
                } else if (WolfGameState.roleType == "2") {
                    handleCountdownEvent(null)
                } else if (WolfGameState.roleType == "4") {
                    WolfGameState.currentEvent = 9
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.witchCode)
                    val witchInfo = findSeatByCustomer(myCustomerId)
                    if (witchInfo != null) {
                        // witchState 3, 4 or 5 focuses the seat from wolfKillSeat, 10 focuses the
                        // seat from witchKillSeat, and other states keep the previous focusSeat.
                        // For example, witchState 4 with wolfKillSeat "6" focuses seat 6.
                        if (witchInfo.witchState != 3 && witchInfo.witchState != 4 && witchInfo.witchState != 5) {
                            if (witchInfo.witchState == 10) {
                                val killSeat = WolfGameState.room?.roundMap?.witchKillSeat?.let { Integer.parseInt(it) }
                                focusSeat = WolfGameConfig.findSeatInfo(killSeat ?: 0)
                            }
                        } else {
                            val killSeat = WolfGameState.room?.roundMap?.wolfKillSeat?.let { Integer.parseInt(it) }
                            focusSeat = WolfGameConfig.findSeatInfo(killSeat ?: 0)
                        }
                        // When no seat is focused, the witch target gets seat 0 and a null
                        // portrait.
                        gameCenterView?.showWitchTarget(witchInfo.witchState, focusSeat?.seatNum ?: 0, focusSeat?.headPortraitUrl)
                    }
                } else {
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", 5)
                    gameCenterView.showNightStart()
                }
            }
            8 -> {
                refreshGameTitle(null)
            }
            9 -> {
                if (WolfGameState.room?.pkState == true) {
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.remainingPkCode)
                } else {
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.voteCode)
                }
                gameCenterView?.setVoteStatus(VoteStatus.WAIT)
                val canvasSeat = findSeatByCustomer(myCustomerId)
                LogUtils.d(" VOTE_START  gameState ${canvasSeat?.gameState}  pkState ${canvasSeat?.pkState} liveState ${canvasSeat?.liveState} pkState ${canvasSeat?.pkState}  voteSeatNum ${WolfGameState.room?.voteSeatNum} ")
                if (canvasSeat != null) {
                    // Own-seat gameState 14 means the vote has not been cast yet. gameState 15
                    // means it has been cast, so the chosen seat is highlighted instead.
                    if (canvasSeat.gameState == 14) {
                        // pk中或已出局的不能投票
                        if (canvasSeat.pkState != 1 && canvasSeat.liveState != 0) {
                            gameCenterView?.setVoteStatus(VoteStatus.START)
                            EventBusUtils.post("ON_SHOW_SEAT_VOTE_BTN", if (WolfGameState.room?.pkState == true) 2 else 1)
                        }
                    } else if (canvasSeat.gameState == 15) {
                        EventBusUtils.post("ON_SHOW_SEAT_VOTE_SELECT_BG", WolfGameState.room?.voteSeatNum ?: 0)
                        gameCenterView?.setVoteStatus(VoteStatus.SELECT_COMPLETE)
                    }
                }
            }
            10 -> {
                // Builds seat objects that carry only a seat number from each non-empty kill
                // field. For example, wolfKillSeat "3", an empty witchKillSeat and hunterKillSeat
                // "7" give seats 3 and 7.
                val dead = ArrayList<CanvasSeatInfoVo>()
                val result = WolfGameState.room
                if (result != null) {
                    val roundMap = result.roundMap
                    if (roundMap != null) {
                        if (!TextUtils.isEmpty(roundMap.wolfKillSeat)) {
                            val vo = CanvasSeatInfoVo()
                            vo.seatNum = java.lang.Integer.parseInt(roundMap.wolfKillSeat!!)
                            dead.add(vo)
                        }
                        if (!TextUtils.isEmpty(roundMap.witchKillSeat)) {
                            val vo = CanvasSeatInfoVo()
                            vo.seatNum = java.lang.Integer.parseInt(roundMap.witchKillSeat!!)
                            dead.add(vo)
                        }
                        if (!TextUtils.isEmpty(roundMap.hunterKillSeat)) {
                            val vo = CanvasSeatInfoVo()
                            vo.seatNum = java.lang.Integer.parseInt(roundMap.hunterKillSeat!!)
                            dead.add(vo)
                        }
                    }
                }
                // showSeatList also sets roundMap to null, so a later read of these kill fields
                // finds nothing.
                showSeatList(dead, 10)
            }
            11 -> {
                // currentEvent 13 makes onTimeChanged open focusSeat's vote list when 8
                // seconds remain.
                WolfGameState.currentEvent = 13
                // A missing result gives seat 0, which is passed to findSeatInfo like any other
                // seat number.
                val seatNo = WolfGameState.room?.result?.seatNum ?: 0
                focusSeat = WolfGameConfig.findSeatInfo(seatNo)

                EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.voteResultCode)
                // If the result seat has identity 5 and belongs to the local user, only that seat
                // is listed for 8 seconds. Otherwise the result members are shown.
                if (focusSeat != null && focusSeat?.identity == 5 && focusSeat?.customerId == myCustomerId) {
                    val members = ArrayList<CanvasSeatInfoVo>()
                    val vo = CanvasSeatInfoVo()
                    vo.seatNum = focusSeat?.seatNum ?: 0
                    members.add(vo)
                    gameCenterView?.showVoteList(members, 8)
                } else {
                    gameCenterView?.setMembers(WolfGameState.room?.result?.members)
                }
            }
            12 -> {
                // Stays true until the countdown reaches 0 in onTimeChanged.
                resultShowing = true
                resetCenterView()
                PlaybackState.resetPlaying()
                // winState "1", "2" and "0" each pick a title code. Any other value posts no
                // title.
                if (TextUtils.equals(WolfGameState.room?.winState, "1")) {
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.goodWinCode)
                } else if (TextUtils.equals(WolfGameState.room?.winState, "2")) {
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.wolfWinCode)
                } else if (TextUtils.equals(WolfGameState.room?.winState, "0")) {
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.drawCode)
                }
            }
            else -> {
                // Unlisted states reset gamePhase after tvSetNumber's visibility has already been
                // set from the earlier value.
                gamePhase = 0
                PlaybackState.resetPlaying()
            }
        }
        val r = roomInfo
        if (r != null) {
            delegate?.refreshRoom(r)
        }

        // After every state change, the record permission is checked, speaking countdowns are
        // restored from roomInfo and the first-run guide is offered.
        requestRecordPermission()

        updateSeatCountdowns(WolfGameConfig.seats)

        showNoviceGuide()
    }

    fun onEventJson(value: String?) {
        try {
            val bean = GsonUtil.fromJson(value, WolfEventVO::class.java)
            // Round and event are stored before the branches run, so helpers such as onTimeChanged
            // and handleRoundState read the new event.
            WolfGameState.roundId = bean.roundId
            WolfGameState.roundNum = bean.roundNum
            WolfGameState.currentEvent = bean.event
            LogUtils.i("wolf_event", "eventInfo.event=${bean.event}")
            when (bean.event) {
                1 -> {
                    mCountDownTitle.startTiming(bean.seconds, bean.seconds)
                    // The ready sound plays only for countDownType 1. The other fields of this
                    // event only restart the countdown.
                    if (bean.countDownType == 1) {
                        if (playMode == PLAY_MODE_HISTORY) {
                            soundPlayer?.playSound(2)
                        } else {
                            soundPlayer?.playSound(1)
                        }
                    }
                }

                3 -> {
                    // Once a result is showing, a repeated end event is ignored until the
                    // countdown reaches 0.
                    if (resultShowing) return
                    gamePhase = 0
                    WolfGameState.room?.pkState = false
                    stopBgm()
                    // findIdentityByCustomer returns -1 only when no seat holds the user, so
                    // seated users keep role 1 after the game.
                    if (findIdentityByCustomer(myCustomerId) != -1) {
                        applySpeakMode(1, 1)
                    } else {
                        applySpeakMode(2, 1)
                    }
                    hideVoteList()
                    // Int.MAX_VALUE matches no view index, so every audio countdown is cleared.
                    setSeatSpeaking(Int.MAX_VALUE, 0, 0)
                    showGameResult(bean)
                }

                // 抽牌阶段
                4 -> {
                    gamePhase = 1
                    tvSetNumber.visibility = View.GONE
                    mCountDownTitle.startTiming(bean.seconds, bean.seconds)
                    // Spectators get the countdown and the hidden label but no identity list and
                    // no speak mode change.
                    if (!isSelfSeated) return
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", bean.event)
                    if (bean.identityList != null)
                        gameCenterView.setIdentityList(bean.identityList!!)
                    if (findSeatByCustomer(myCustomerId) == null) {
                        applySpeakMode(2, 1)
                    } else {
                        applySpeakMode(1, 2)
                    }
                }
                5 -> {
                    // Seat 0 is posted to clear PK marks before the night starts.
                    EventBusUtils.post("ON_SHOW_SEAT_PK", 0)
                    WolfGameState.room?.pkState = false

                    handleRoundState(bean)

                    soundPlayer?.playSound(15)
                    setSeatSpeaking(Int.MAX_VALUE, 0, 0)
                    // A spectator listens muted (mode 2) with music. A living identity-2 seat
                    // speaks (mode 4) without music. Every other seated user is muted (mode 3)
                    // with music.
                    val self = findSeatByCustomer(myCustomerId)
                    if (self == null) {
                        applySpeakMode(2, 2)
                        startBgm()
                    } else if (self.identity == 2 && self.liveState == 1) {
                        applySpeakMode(1, 4)
                    } else {
                        applySpeakMode(1, 3)
                        startBgm()
                    }
                }
                7 -> {
                    handleCountdownEvent(bean)
                }
                8 -> {
                    mCountDownTitle.startTiming(bean.seconds, bean.seconds)
                    // Shows the listed seats, stops the night music and plays sound 14, and plays
                    // sound 4 as well when at least one member is listed.
                    showSeatList(bean.members, bean.event)
                    stopBgm()
                    soundPlayer?.playSound(14)
                    if ((bean.members?.size ?: 0) > 0) {
                        soundPlayer?.playSound(4)
                    }
                    if (findIdentityByCustomer(myCustomerId) == -1) {
                        applySpeakMode(2, 1)
                    } else {
                        applySpeakMode(1, 2)
                    }
                }
                9 -> {
                    // Only role type "4" reacts. bean.state 10 focuses bean.seatNum, and other
                    // states keep the previous focusSeat.
                    if (WolfGameState.roleType == "4") {
                        EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.witchCode)
                        mCountDownTitle.startTiming(bean.seconds, bean.seconds)
                        if (bean.state == 10) {
                            val seat = WolfGameConfig.findSeatInfo(bean.seatNum)
                            if (seat != null) {
                                focusSeat = seat
                            }
                        }
                        gameCenterView?.showWitchTarget(bean.state, focusSeat?.seatNum ?: 0, focusSeat?.headPortraitUrl)
                    }
                }
                10 -> {
                    mCountDownTitle.startTiming(bean.seconds, bean.seconds)
                    // Role type "5" gets its own state view. Every other user sees identity 5
                    // revealed on the first seat holding it, where seat numbers below 1 are
                    // ignored.
                    if (WolfGameState.roleType == "5") {
                        gameCenterView.showHunterState()
                    } else {
                        gameCenterView?.clearCenterStatus()
                        val hunter = WolfGameConfig.seats.filter { it.identity == 5 }
                        if (hunter.isNotEmpty() && hunter[0].seatNum >= 1) {
                            getMicSeats()[hunter[0].seatNum - 1].setIdentity(5)
                        }
                    }
                }
                11 -> {
                    // The PK flag is stored before refreshGameTitle, because that method reads it
                    // to choose the title and the PK seat marks.
                    WolfGameState.room?.pkState = bean.pkState
                    refreshGameTitle(bean)
                    soundPlayer?.playSound(6)

                    updateSpeakStatusFromVote(bean.seatNum)

                    setSeatSpeaking(bean.seatNum, 60, 60)
                }
                12 -> {
                    // Voting uses a fixed 15-second countdown.
                    mCountDownTitle.startTiming(15, 15)
                    EventBusUtils.post("ON_SEAT_SPEAK_OVER", WolfGameState.speakingSeat)
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.voteCode)
                    // A living user may vote unless this is a PK round and their own seat is in
                    // the PK (pkState 1). A dead user or a spectator waits.
                    val mine = WolfGameConfig.seats.filter { it.seatNum == WolfGameState.mySeatNum }
                    if (mine.isNotEmpty() && mine[0].liveState != 0) {
                        val seat = WolfGameConfig.findSeatInfo(WolfGameState.mySeatNum)
                        if (WolfGameState.room?.pkState == true) {
                            if (seat != null && seat.pkState == 1) {
                                gameCenterView?.setVoteStatus(VoteStatus.WAIT)
                            } else {
                                gameCenterView?.setVoteStatus(VoteStatus.START)
                                EventBusUtils.post("ON_SHOW_SEAT_VOTE_BTN", 2)
                            }
                        } else {
                            gameCenterView?.setVoteStatus(VoteStatus.START)
                            EventBusUtils.post("ON_SHOW_SEAT_VOTE_BTN", 1)
                        }
                    } else {
                        gameCenterView?.setVoteStatus(VoteStatus.WAIT)
                    }
                    // Int.MAX_VALUE matches no seat, so a seated user gets mode 2 and a spectator
                    // gets role 2, mode 1.
                    updateSpeakStatusFromVote(Int.MAX_VALUE)
                    setSeatSpeaking(Int.MAX_VALUE, 0, 0)
                }
                13 -> {
                    // Cleared first so that a round where nobody is out cannot reopen an earlier
                    // seat's vote list in onTimeChanged.
                    focusSeat = null
                    // Seat 0 means nobody is out, giving 8 seconds. Any seat gives 16 seconds, and
                    // onTimeChanged shows that seat at 8 seconds left. For example, seatNum 3
                    // gives 16 s, and the list opens at 8 s.
                    val count = if (bean.seatNum == 0) 8 else 16
                    mCountDownTitle.startTiming(count, count)
                    EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.voteResultCode)
                    // Vote button type 3 and selection background 0 are posted before the result
                    // members are shown.
                    EventBusUtils.post("ON_SHOW_SEAT_VOTE_BTN", 3)
                    EventBusUtils.post("ON_SHOW_SEAT_VOTE_SELECT_BG", 0)

                    gameCenterView?.setMembers(bean.members)
                    if (bean.seatNum > 0) {
                        EventBusUtils.post("ON_ONE_SEAT_BE_KILLED", bean.seatNum)
                    }

                    if (bean.seatNum > 0) {
                        focusSeat = WolfGameConfig.findSeatInfo(bean.seatNum)
                        soundPlayer?.playSound(4)
                    }
                }
                14 -> {
                    // The identity sound plays after handleRoleAssign has copied the identities
                    // onto the seats.
                    handleRoleAssign(bean)
                    soundPlayer?.playSound(3)
                }
                15 -> {
                    EventBusUtils.post("ON_ONE_SEAT_BE_KILLED", bean.seatNum)
                    soundPlayer?.playSound(5)
                }
            }
        } catch (e: Exception) {
            // A parse or handling failure is printed, and the rest of that event is skipped.
            e.printStackTrace()
        }
    }

    /** 根据自己的座位切换发言模式 */
    private fun updateSpeakStatusFromVote(speakSeatNum: Int) {
        // A lookup of -1 gives role 2, mode 1. A matching seat gives role 1, mode 4 (client role
        // 1). Any other seat gives role 1, mode 2. For example, mySeat 4 with speaker 4 gives mode
        // 4.
        val mySeat = WolfGameConfig.findSeatNumByCustomerId(myCustomerId)
        if (mySeat == -1) {
            applySpeakMode(2, 1)
        } else if (mySeat == speakSeatNum) {
            applySpeakMode(1, 4)
        } else {
            applySpeakMode(1, 2)
        }
    }

    private fun refreshGameTitle(bean: WolfEventVO?) {
        // For role type "2", the finished flag sends ON_SEAT_SPEAK_OVER for the living wolves only
        // once per night, until handleRoundState clears the flag.
        WolfGameState.night = false

        if (WolfGameState.roleType == "2" && !WolfGameState.finished) {
            WolfGameState.finished = true
            for (seat in WolfGameConfig.seats) {
                if (seat.identity == 2 && seat.liveState == 1) {
                    EventBusUtils.post("ON_SEAT_SPEAK_OVER", seat.seatNum)
                }
            }
        }

        // With an event, the countdown and the speak info come from the event. Without one, they
        // are rebuilt from the first seat whose gameState is 13.
        if (bean != null) {
            mCountDownTitle.startTiming(bean.seconds, bean.seconds)
            if (WolfGameState.room?.pkState == true) {
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.remainingPkCode)
            } else {
                EventBusUtils.post(
                    "ON_REFRESH_GAME_TITLE",
                    if (bean.speekType != 1 && bean.speekType != 3) {
                        WolfGameConfig.shootCode
                    } else {
                        WolfGameConfig.discussCode
                    })
            }
            gameCenterView.setSpeakInfo(SpeakInfoBean(bean.seatNum, bean.speekType))
            // In a PK round, each listed member seat is marked pkState 1 and announced, so later
            // vote logic can tell PK seats apart.
            if (WolfGameState.room?.pkState == true) {
                bean.members?.forEach { member ->
                    WolfGameConfig.findSeatInfo(member.seatNum)?.pkState = 1
                    EventBusUtils.post("ON_SHOW_SEAT_PK", member.seatNum)
                }
            }
        } else {
            val speakingSeats = WolfGameConfig.seats.filter { it.gameState == 13 }
            // When no seat is speaking, nothing changes.
            if (speakingSeats.isEmpty()) return
            if (WolfGameState.room?.pkState == true) {
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.remainingPkCode)
            } else {
                // liveState 0 picks discussCode, and any other value picks shootCode. The speak
                // type below is 2 only when liveState is 1, and 1 for every other value.
                val titleCode = if (speakingSeats[0].liveState == 0) {
                    WolfGameConfig.discussCode
                } else {
                    WolfGameConfig.shootCode
                }
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", titleCode)
            }
            gameCenterView.setSpeakInfo(
                SpeakInfoBean(
                    speakingSeats[0].seatNum, if (speakingSeats[0].liveState == 1) 2 else 1)
            )
            val data = Bundle()
            data.putInt("seat_number", speakingSeats[0].seatNum)
            data.putInt("speak_type", if (speakingSeats[0].liveState != 1) 1 else 2)
            EventBusUtils.post("ON_SWITCH_SPEAK", data)
        }
    }

    /** 设置点击事件 */
    private fun bindClickListeners() {
        setClickListener(ivSetting) { showSettingsMenu() }
        setClickListener(tvSetNumber) {
            delegate?.onSetNumberClick()
        }
        // The invite and hint icons may be absent from the layout, so they get listeners only when
        // the view exists.
        if (ivInviteFriends != null) {
            setClickListener(ivInviteFriends) {
                delegate?.inviteFriends()
            }
        }
        if (ivLookHint != null) {
            setClickListener(ivLookHint) {
                delegate?.showGameHint()
            }
        }

        ivGift.setOnClickListener(GiftClickListener(this))

        // Routes title countdown ticks to onTimeChanged.
        mCountDownTitle.textView.setChangeProgressListener(this)
        mCountDownTitle.textView.setGameType(3)
    }

    private fun initSeatNumbers() {
        (0..WolfGameConfig.seatCount).forEach {
            getMicSeats()[it]?.setSeatNumber(it + 1, false, -1, false, 0)
        }
    }

    private fun requestRecordPermission() {
        // Only a seated user is asked for RECORD_AUDIO. The callback receives the seat number.
        val mySeat = WolfGameConfig.findSeatNumByCustomerId(myCustomerId)
        if (mySeat > 0) {
            val roomDelegate = this.delegate
            if (roomDelegate != null && !roomDelegate.hasPermission("android.permission.RECORD_AUDIO")) {
                roomDelegate.requestPermission(
                    "android.permission.RECORD_AUDIO",
                    RecordPermissionCallback(mySeat, this)
                )
            }
        }
    }

    /**
     * seats is indexed in parallel with the mic views, so it needs at least as many entries as the
     * loop visits.
     */
    fun refreshSeatViews(seats: List<CanvasSeatInfoVo>) {
        try {
            gameCenterView.setReadyViewCustomerId(myCustomerId)
            for (index in 0..WolfGameConfig.seatCount) {
                val seatView = getMicSeats()[index]
                if (seatView != null) {
                    seatView.setMDelegate(delegate)
                    seatView.setSeat(seats[index], myCustomerId)
                    // Own-seat gameState 8 passes speak state to the center view, together with
                    // whether that seat is the local user's.
                    if (seats[index].gameState == 8) {
                        updateSpeakState(seats[index].seatNum, seats[index].customerId)
                    }
                    // The PK mark is redrawn only for a living seat in a PK.
                    if (seats[index].liveState == 1 && seats[index].pkState == 1) {
                        seatView.onShowSeatPk(seatView.seatNumber)
                    }
                    // For role type "3", a checkState of 1 gives setPlayerState(true), any other
                    // non-zero value gives false, and 0 leaves the view alone.
                    if (WolfGameState.roleType == "3" && seats[index].checkState != 0) {
                        seatView.setPlayerState(seats[index].checkState == 1)
                    }
                    // The own-seat identity is set after the shown-identity badge, so the local
                    // user's real identity wins on their own seat.
                    if (seats[index].showIdentity == 1) {
                        seatView.setIdentity(5)
                    }
                    if (seats[index].customerId == myCustomerId) {
                        seatView.setIdentity(seats[index].identity)
                    }
                    // Each listener holds the list and the index, so clicks act on the seat data
                    // from this redraw.
                    seatView.setUserDialogClickListener(SeatUserDialogListener(seatView, this, seats, index))
                    seatView.voteBtnImage.setOnClickListener(VoteButtonClickListener(seatView, this, seats, index))
                }
            }
            val mySeat = WolfGameConfig.findSeatNumByCustomerId(myCustomerId)
            // During a game, own gameState 9 while alive starts voting and shows vote avatars.
            // gameState 9 while dead and gameState 10 show the avatars and set their visibility
            // without starting a vote.
            if (mySeat > 0 && gamePhase == 1) {
                val myIndex = mySeat - 1
                if (WolfGameConfig.seats[myIndex].gameState == 9) {
                    if (seats[myIndex].liveState == 1) {
                        updateVoteState(VoteStatus.START, null)
                        for (index in 0..WolfGameConfig.seatCount) {
                            getMicSeats()[index]?.setVoteAvatars(seats[index].voteHeadPortraitUrl)
                        }
                    } else {
                        for (index in 0..WolfGameConfig.seatCount) {
                            getMicSeats()[index]?.setVoteAvatars(seats[index].voteHeadPortraitUrl)
                            getMicSeats()[index]?.setVoteAvatarsVisibility()
                        }
                    }
                } else if (WolfGameConfig.seats[myIndex].gameState == 10) {
                    for (index in 0..WolfGameConfig.seatCount) {
                        getMicSeats()[index]?.setVoteAvatars(seats[index].voteHeadPortraitUrl)
                        getMicSeats()[index]?.setVoteAvatarsVisibility()
                    }
                }
            }
            gameCenterView.setReadyStatusAndVisibility(false, if (mySeat > 0) View.VISIBLE else View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sits outside the try, so the delegate hears about the seats even when a redraw step
        // throws.
        delegate?.onSeatsChanged(WolfGameConfig.seats)
    }

    private fun setDelegateView(delegate: WolfRoomView?) {
        // Uses null-safe calls, because this runs from the delegate setter, possibly before the
        // views exist.
        gameCenterView?.setDelegate(delegate)
        gameCenterView?.setMCountDownTitle(mCountDownTitle)
        val bottomView = wolfBottomView
        if (bottomView != null) {
            bottomView.setDelegate(delegate)
            bottomView.setMHiderBottomListener(BottomViewListener(bottomView))
        }
    }

    fun setRoomTitle(name: String) {
        mRoomName?.text = name
    }

    fun resetCenterView() {
        gameCenterView?.setReady(false)
    }

    fun findSeatByCustomer(customerId: String?): CanvasSeatInfoVo? {
        val seats = WolfGameConfig.seats
        // TextUtils.equals treats two nulls as equal, so a null id can match a seat whose
        // customerId is null.
        return seats.firstOrNull { TextUtils.equals(it.customerId, customerId) }
    }

    fun findIdentityByCustomer(customerId: String?): Int {
        for (seat in WolfGameConfig.seats) {
            if (TextUtils.equals(seat.customerId, customerId)) {
                return seat.identity
            }
        }
        // -1 means no seat holds the user. Callers use it to tell spectators from players.
        return -1
    }

    private fun showPopupAtSetNumber(t: WolfRoomAttr) {
        val popup = WolfNumberPopup(context, t)
        popup.setItemClickListener(NumberItemClickListener(popup, this))
        // Drops the popup below the label, shifted 10dp left and 2dp down.
        popup.showAsDropDown(tvSetNumber, (-DensityUtils.dp2px(context, 10.0f)),
            DensityUtils.dp2px(context, 2.0f), Gravity.BOTTOM)
    }

    fun onRoomAttrChanged(info: WolfRoomAttr) {
        roomAttr = info
        // The size popup opens only when the attributes carry a non-empty roomJoinSum.
        if (!TextUtils.isEmpty(info.roomJoinSum)) {
            showPopupAtSetNumber(info)
        }
    }

    private fun handleCountdownEvent(eventInfo: WolfEventVO?) {
        // The countdown restarts only for a live event, but the night title code 5 is posted in
        // both cases.
        if (eventInfo != null)
            mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
        EventBusUtils.post("ON_REFRESH_GAME_TITLE", 5)

        // A living user with role type "2" gets the kill target from the event seat, or from
        // roundMap when no event is given.
        if (WolfGameState.roleType == "2" && WolfGameConfig.isSelfLive) {
            WolfGameState.lastRole = WolfGameConfig.wolfKillCode
            if (eventInfo != null) {
                val seat = WolfGameConfig.findSeatInfo(eventInfo.seatNum)
                if (seat != null) {
                    gameCenterView.showWolfKillTarget(eventInfo.seatNum, seat.headPortraitUrl)
                    // Only the live-event path resets the audio state of every mic seat.
                    getMicSeats().forEach { it.resetAudio() }
                }
            } else {
                val killed = WolfGameState.room?.roundMap?.wolfKillSeat
                // A missing wolfKillSeat becomes 0, which is looked up like any seat number.
                val killedNum = if (killed != null) Integer.parseInt(killed) else 0
                val wolfInfo = WolfGameConfig.findSeatInfo(killedNum)
                if (wolfInfo != null) {
                    gameCenterView.showWolfKillTarget(wolfInfo.seatNum, wolfInfo.headPortraitUrl)
                }
            }
        } else if (WolfGameState.roleType == "4") {
            if (eventInfo != null) {
                val seat = WolfGameConfig.findSeatInfo(eventInfo.seatNum)
                if (seat != null) {
                    focusSeat = seat
                }
            }
        } else if (WolfGameState.roleType == "3") {
            gameCenterView.showProphetCheck()
        }
    }

    fun hideVoteList() {
        // Undoes showVoteList by hiding the list and bringing the center view back.
        mVoteList.visibility = View.GONE
        gameCenterView.visibility = View.VISIBLE
    }

    private fun updateSpeakState(seatNum: Int, customerId: String?) {
        gameCenterView.setSpeakState(seatNum, TextUtils.equals(customerId, myCustomerId))
    }

    /**
     * 切换底部按钮与连麦角色
     *
     * @param role 1 在座位上，2 未在座位上
     */
    fun applySpeakMode(role: Int, mode: Int) {
        // Role 1 uses bottom state 2 for mode 1 and state 3 for every other mode. Mode 3 mutes all
        // remote audio, and mode 4 sets client role 1, while other modes use client role 2. Role 2
        // uses bottom state 1 in a game or 0 outside one, always client role 2, and mutes only for
        // mode 2. Any other role value does nothing.
        if (role == 1) {
            if (mode == 1) {
                updateBottomView(2)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(false)
            } else if (mode == 2) {
                updateBottomView(3)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(false)
            } else if (mode == 3) {
                updateBottomView(3)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(true)
            } else if (mode == 4) {
                updateBottomView(3)
                delegate?.setClientRole(1)
                delegate?.muteAllRemoteAudioStreams(false)
            } else {
                updateBottomView(3)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(false)
            }
        } else if (role == 2) {
            if (gamePhase > 0) {
                updateBottomView(1)
            } else {
                updateBottomView(0)
            }
            delegate?.setClientRole(2)
            if (mode == 1) {
                delegate?.muteAllRemoteAudioStreams(false)
            } else if (mode == 2) {
                delegate?.muteAllRemoteAudioStreams(true)
            } else {
                delegate?.muteAllRemoteAudioStreams(false)
            }
        }
    }

    fun updateSpeakModeBySeats(list: List<CanvasSeatInfoVo>) {
        // Music is stopped first, so only the branches that call startBgm leave it playing.
        stopBgm()
        val room = roomInfo
        if (room != null) {
            val self = list.firstOrNull { it.customerId == myCustomerId }
            // A spectator is muted with music while room gameState is 6 or 7, and listens normally
            // otherwise.
            if (self == null) {
                if (room.gameState != 6 && room.gameState != 7) {
                    applySpeakMode(2, 1)
                    return
                }
                applySpeakMode(2, 2)
                startBgm()
                return
            }
            // During a game outside room gameState 6 and 7, a speaking seat (gameState 13) gets
            // mode 4 and other seats mode 2. In 6 or 7, a living identity-2 user gets mode 4 and
            // everyone else gets mode 3 with music.
            if (gamePhase > 0) {
                if (room.gameState != 6 && room.gameState != 7) {
                    if (self.gameState == 13) {
                        applySpeakMode(1, 4)
                        return
                    }
                    applySpeakMode(1, 2)
                    return
                }
                if (findIdentityByCustomer(myCustomerId) == 2 && self.liveState == 1) {
                    applySpeakMode(1, 4)
                    return
                }
                applySpeakMode(1, 3)
                startBgm()
                return
            }
            // Outside a game, a seated user gets role 1, mode 1.
            applySpeakMode(1, 1)
        }
    }

    private fun handleRoundState(eventInfo: WolfEventVO?) {
        // Resets the per-night flags and targets before any role-specific step reads them.
        WolfGameState.night = true
        WolfGameState.finished = false
        WolfGameState.voteTarget = -1
        WolfGameState.selectTarget = -1

        when (WolfGameState.roleType) {
            "3" -> {
                // 预言家
                if (eventInfo != null) {
                    mCountDownTitle.startTiming(eventInfo.prephetSeconds, eventInfo.prephetSeconds)
                }
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.prophetCode)
                if (WolfGameConfig.isSelfLive) {
                    WolfGameState.lastRole = WolfGameConfig.prophetCode
                    WolfGameState.voting = false
                }
            }
            "2" -> {
                // 狼人
                if (eventInfo != null) {
                    mCountDownTitle.startTiming(eventInfo.wolfSeconds, eventInfo.wolfSeconds)
                }
                // Without an event, the title falls back to code 5.
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", eventInfo?.event ?: 5)
                getMicSeats().forEach { it.resetAudio() }
                if (WolfGameConfig.isSelfLive) {
                    WolfGameState.lastRole = WolfGameConfig.wolfSpeakCode
                    WolfGameState.handled = false
                }
                // Every living identity-2 seat is posted as speaking, so teammates show as active
                // during the night.
                for (seat in WolfGameConfig.seats) {
                    if (seat.identity == 2 && seat.liveState == 1) {
                        EventBusUtils.post("ON_SEAT_BEGIN_SPEAK", seat.seatNum)
                    }
                }
            }
            else -> {
                if (eventInfo != null) {
                    if (WolfGameState.roleType == "4") {
                        // Role type "4" shows 30 seconds less than the event. For example, 60
                        // seconds gives a 30-second countdown.
                        mCountDownTitle.startTiming(eventInfo.seconds - 30, eventInfo.seconds - 30)
                    } else {
                        mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    }
                }
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", eventInfo?.event ?: 5)
            }
        }
        updateTopBackground(5)
        gameCenterView.showNightStart()
    }

    /** 投票状态切换 */
    fun updateVoteState(state: VoteStatus, members: ArrayList<HiderMember>?) {
        // START plays sound 7 when sounds are enabled and then arms each seat that is not out. Any
        // other state only hands members to the center view. Both paths end by passing the state
        // and voteRound to the center view.
        if (state == VoteStatus.START) {
            if (soundPlayer?.enabled == true) {
                soundPlayer?.playSound(7)
            }
            val mySeatNum = WolfGameConfig.findSeatNumByCustomerId(myCustomerId)
            var isGo = ""
            // The vote flag is "true" only when the local user is seated, not out and not in a PK.
            // Otherwise it stays empty.
            if (mySeatNum > 0) {
                if (!getMicSeats()[mySeatNum - 1].gameOut
                        && !getMicSeats()[mySeatNum - 1].pking) {
                    speaking = true
                    isGo = "true"
                } else {
                    isGo = ""
                }
            }
            (0..WolfGameConfig.seatCount).forEach {
                getMicSeats()[it]?.resetVote()
                if (!getMicSeats()[it].gameOut) {
                    val flag = mySeatNum == getMicSeats()[it].seatNumber
                    // The own seat always gets an empty flag. In a PK round, only PK seats receive
                    // the flag. For example, if the local user on seat 2 may vote, PK seat 5 gets
                    // "true" and non-PK seat 7 gets "".
                    if (WolfGameState.room?.pkState == true) {
                        if (flag) {
                            getMicSeats()[it]?.setSeatState(9, "")
                        } else {
                            getMicSeats()[it]?.setSeatState(
                                9,
                                if (!getMicSeats()[it].pking) "" else isGo
                            )
                        }
                    } else {
                        getMicSeats()[it]?.setSeatState(
                            9,
                            if (flag) "" else isGo
                        )
                    }
                }
            }
        } else {
            gameCenterView.setVoteMembers(members)
        }
        gameCenterView.setVoteState(state, WolfGameState.voteRound)
    }

    /** 声网用户音量 */
    fun setAudioVolume(uid: String?, volume: Float) {
        val seat = WolfGameConfig.seats.firstOrNull {
            // uid "0" is matched to the local user's seat. Every other uid is matched by
            // agoraUserId.
            if (uid == "0") {
                it.customerId == myCustomerId
            } else {
                it.agoraUserId == uid
            }
        }
        if (seat != null) {
            setSeatVolume(seat.seatNum, volume)
        }
    }

    private fun setSeatVolume(seatNum: Int, volume: Float) {
        val index = seatNum - 1
        // Seats without an audio view (10 to 12) are ignored.
        if (index >= 0 && index < getAudioSeats().size) {
            getAudioSeats()[index].showVolume(volume)
        }
    }

    /** 只给指定座位显示发言倒计时，其余座位清零 */
    private fun setSeatSpeaking(seatNum: Int, seconds: Int, totalSeconds: Int) {
        getAudioSeats().indices.forEach {
            // For example, seatNum 3 gives view index 2 a (60, 60) countdown and every other view
            // (0, 0). Seat 0 or Int.MAX_VALUE clears them all.
            if (it == seatNum - 1) {
                getAudioSeats()[it].setSpeakCountdown(seconds, totalSeconds)
            } else {
                getAudioSeats()[it].setSpeakCountdown(0, 0)
            }
        }
    }

    private fun collectCustomerIds(members: ArrayList<CanvasSeatInfoVo>?): ArrayList<String> {
        val result = ArrayList<String>()
        if (members != null) {
            for (member in members) {
                // Members with a null or empty customerId are left out of the list.
                if (!TextUtils.isEmpty(member.customerId)) {
                    result.add(member.customerId)
                }
            }
        }
        return result
    }

    private fun startBgm() {
        // Any earlier player is stopped and released first, so only one looping player exists.
        // MediaPlayer.create can return null, which the null-safe calls skip.
        stopBgm()
        bgmPlayer = MediaPlayer.create(context, R.raw.yuewanwolf_night_bg)
        bgmPlayer?.isLooping = true
        bgmPlayer?.start()
    }

    private fun stopBgm() {
        try {
            bgmPlayer?.let { if (it.isPlaying) { it.stop() } }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Released in finally, so the player is freed even if stop throws, and the null lets
            // the next start or stop see that no player exists.
            bgmPlayer?.release()
            bgmPlayer = null
        }
    }

    private var bgmPlayer: MediaPlayer? = null

    fun updateCountdown(timestamp: Long, countDownTime: Long, second: Int) {
        // Remaining seconds = second − elapsed whole seconds. For example, second 60 and 15 500 ms
        // elapsed give 60 − 15 = 45, so startTiming(44, 60) runs. A result outside 1 to second
        // starts nothing.
        val duration = second - ((timestamp - countDownTime) / 1000).toInt()
        if (1 <= duration && second >= duration && second > 0) {
            mCountDownTitle.startTiming(duration - 1, second)
        }
    }

    private fun updateSeatCountdowns(seats: List<CanvasSeatInfoVo>) {
        for (seat in seats) {
            if (seat.gameState == 13) {
                val room = roomInfo
                if (room != null) {
                    // Same arithmetic as updateCountdown, using roomInfo. For example,
                    // countDownSecond 60 and 20 000 ms elapsed give 40, so the seat shows 39 of
                    // 60. An out-of-range value skips that seat.
                    val left = room.countDownSecond - ((room.timestamp - room.countDownTime) / 1000).toInt()
                    if (1 > left || room.countDownSecond < left || room.countDownSecond <= 0) {
                        continue
                    }
                    setSeatSpeaking(seat.seatNum, left - 1, room.countDownSecond)
                }
            }
        }
    }

    override fun onTimeChanged(second: Int) {
        // At 0 after a result, the ready control returns and every seat drops its game, audio,
        // mic, PK and vote-avatar state.
        if (resultShowing && second == 0) {
            resultShowing = false
            gameCenterView?.setReady(isSelfSeated)
            for (seat in getMicSeats()) {
                seat.resetGameState()
                seat.resetAudio()
                seat.hideMic()
                seat.onShowSeatPk(0)
                seat.clearVoteAvatars()
            }
        } else if (WolfGameState.currentEvent == 13 && second == 8) {
            val seat = focusSeat
            if (seat != null) {
                gameCenterView?.showVoteList(arrayListOf(seat), 8)
            }
        }
    }


    fun showVoteList(members: List<VoteListBean>?) {
        // Skipped while the activity is absent, finishing or destroyed, so no view is touched
        // then.
        if (activity != null && activity?.isFinishing != true
                && activity?.isDestroyed != true) {
            mVoteList.visibility = View.VISIBLE
            gameCenterView.visibility = View.INVISIBLE

            if (members == null || members.isEmpty()) {
                voteListRecycleview.visibility = View.GONE
                tvVoteListEmpty.visibility = View.VISIBLE
            } else {
                // Changes the given beans: every pk flag is cleared, the first pkResult entry is
                // flagged, and pkResult is appended to result. For example, 2 result entries and 1
                // pkResult entry become 3 entries with the last flagged.
                for (bean in members) {
                    bean.result?.forEach { it.pk = false }
                    if (!bean.pkResult.isNullOrEmpty()) {
                        bean.pkResult?.forEach { it.pk = false }
                        bean.pkResult!![0].pk = true
                    }
                    if (bean.pkResult != null) {
                        bean.result?.addAll(bean.pkResult!!)
                    }
                }
                tvVoteListEmpty.visibility = View.GONE
                voteListRecycleview.visibility = View.VISIBLE
                voteListRecycleview?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val adapter: BaseQuickAdapter<VoteListBean, BaseViewHolder> =
                    VoteDayListAdapter(context!!, members.size)
                voteListRecycleview?.adapter = adapter
                adapter.setNewData(members)
            }
        }
    }

    private fun showSeatList(members: ArrayList<CanvasSeatInfoVo>?, voteState: Int) {
        // Marks daytime and switches to background 6 before the list is shown.
        WolfGameState.night = false
        updateTopBackground(6)

        gameCenterView.showVoteList(members, voteState)
        // roundMap is cleared after use, so later state 10 or witch reads find no kill fields.
        WolfGameState.room?.roundMap = null
    }

    fun showWinState(winState: String) {
        gameCenterView?.showWinState(winState)
    }

    fun createSystemMessage(text: String): ChatRoomMessageEntity {
        // Builds a chat entry of type 601 whose sender is named "系统".
        val entity = ChatRoomMessageEntity()
        entity.content = text
        entity.sendUser = MessageUserBean().apply {
            name = "系统"
        }
        entity.type = 601
        return entity
    }

    fun onMessageCard(bean: MessageCardImgBean) {
        val customerId = bean.sendUser?.customerId
        val seatNum = WolfGameConfig.findSeatNumByCustomerId(customerId)
        // Cards from users without a seat are dropped.
        if (seatNum > 0) {
            getMicSeats()[seatNum - 1].setMessageCard(bean)
        }
    }

    private fun refreshWolfSeats() {
        // For role type "2", every identity-2 seat gets setPlayerState(false).
        if (WolfGameState.roleType == "2") {
            val members = WolfGameConfig.seats.filter { it.identity == 2 }
            if (members.isNotEmpty()) {
                members.forEach { getMicSeats()[it.seatNum - 1].setPlayerState(false) }
            }
        }
    }

    private fun showNoviceGuide() {
        // The flag is saved before the dialog opens. This method runs on every state change, but
        // the guide is shown at most once while the stored flag stays true.
        if (!SPUtils.getInstance().getBoolean(WolfGameConfig.noviceGuidanceKey, false) && !isDetached) {
            SPUtils.getInstance().put(WolfGameConfig.noviceGuidanceKey, true)
            val fragmentManager = childFragmentManager
            val guideDialog = NoviceGuideDialog()
            guideDialog.setCallback(ConfirmDialogCallback(fragmentManager, this))
            guideDialog.show(fragmentManager, "NoviceGuianceDialog")
        }
    }

    private fun handleRoleAssign(bean: WolfEventVO?) {
        // A new deal ends any result screen, so onTimeChanged no longer waits to reset the seats.
        resultShowing = false
        if (bean != null) { mCountDownTitle.startTiming(bean.seconds, bean.seconds) }
        if (bean == null) {
            EventBusUtils.post("ON_REFRESH_GAME_TITLE", 14)
        } else {
            EventBusUtils.post("ON_REFRESH_GAME_TITLE", bean.event)
            // Member i's identity is written to seat index i, so the member list must follow seat
            // order.
            bean.members?.forEachIndexed { index, member ->
                WolfGameConfig.seats[index].identity = member.identity
            }
        }
        // Every seat starts the round alive.
        WolfGameConfig.seats.forEach { it.liveState = 1 }

        // A spectator gets cleared views. A seated user gets the members in the center view and
        // their own seat refreshed.
        if (!this.isSelfSeated) {
            gameCenterView.setReady(false)
            (0..WolfGameConfig.seatCount).forEach {
                getMicSeats()[it]?.reset()
                getMicSeats()[it]?.clearSpeak()
                getMicSeats()[it]?.hideMic()
                getMicSeats()[it]?.gameOut = false
            }
        } else {
            gameCenterView.setMembers(WolfGameConfig.seats)
            refreshSelfSeat()
        }
    }

    /** 游戏结束 */
    private fun showGameResult(eventInfo: WolfEventVO) {
        if (activity != null && activity?.isFinishing != true
                && activity?.isDestroyed != true) {
            tvSetNumber.visibility = View.VISIBLE
            WolfGameState.roundNum = 1
            resultShowing = true
            (0..WolfGameConfig.seatCount).forEach {
                getMicSeats()[it]?.onGameOver()
            }
            // The result dialog and a 20-second countdown appear only when winState is not "0" and
            // roundNum is below 15. Otherwise the center view is reset and the countdown stops.
            if (!TextUtils.equals(eventInfo.winState, "0") && eventInfo.roundNum < 15) {
                mCountDownTitle.startTiming(20, 20)
                val dialog = WolfResultDialog(context)
                dialog.setWinState(eventInfo.winState)
                dialog.setMembers(eventInfo.members)
                dialog.ownerActivity = activity
                dialog.show()
                dialog.setOnUserClick { delegate?.onResultUserClick(it) }
                // The delegate receives the members' customer ids together with the open dialog.
                delegate?.onGameResult(collectCustomerIds(eventInfo.members), dialog)
            } else {
                resetCenterView()
                mCountDownTitle.textView.stopCountDown()
            }
            if (TextUtils.equals(eventInfo.winState, "1")) {
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.goodWinCode)
            } else if (TextUtils.equals(eventInfo.winState, "2")) {
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.wolfWinCode)
            } else if (TextUtils.equals(eventInfo.winState, "0")) {
                // winState "0" posts gameEndCode here, while game state 12 posts drawCode for the
                // same value.
                EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.gameEndCode)
            }
            EventBusUtils.post("ON_SHOW_SEAT_VOTE_SELECT_BG", 0)
            if (eventInfo.winState != "0") {
                if (soundPlayer?.enabled == true) {
                    // A spectator hears 13 when winState is "1" and 12 otherwise. An identity-2
                    // user hears 10 or 8. Every other user hears 11 or 9.
                    val self = findSeatByCustomer(myCustomerId)
                    if (self == null) {
                        soundPlayer?.playSound(if (eventInfo.winState == "1") 13 else 12)
                    } else if (self.identity == 2) {
                        if (eventInfo.winState == "1") {
                            soundPlayer?.playSound(10)
                        } else {
                            soundPlayer?.playSound(8)
                        }
                    } else if (eventInfo.winState == "1") {
                        soundPlayer?.playSound(11)
                    } else {
                        soundPlayer?.playSound(9)
                    }
                }
            }
        }
    }

    /** 弹出控制菜单 */
    private fun showSettingsMenu() {
        // The popup gets the local seat number, and the actions re-read it when clicked.
        val popup = WolfActionPopup(context, WolfGameConfig.findSeatNumByCustomerId(myCustomerId))
        popup.tvStandUp?.let {
            setClickListener(it) {
                popup.dismiss()
                val seatNum = WolfGameConfig.findSeatNumByCustomerId(myCustomerId)
                // Standing up needs a network connection and a seat, and is refused while
                // gamePhase is above 0.
                if (NetworkUtils2.isConnected(context)) {
                    if (seatNum > 0) {
                        if (this@WolfGameFragment.gamePhase > 0) {
                            ToastUtils.show("游戏中不能站起")
                        } else {
                            delegate?.standUp(seatNum)
                        }
                    }
                } else {
                    ToastUtils.show("网络未连接")
                }
            }
        }
        popup.tvReport?.let {
            setClickListener(it) {
                popup.dismiss()
                delegate?.reportRoom()
            }
        }
        popup.tvVoice?.let {
            setClickListener(it) {
                popup.dismiss()
                context?.let { ctx ->
                    val voicePopup = VoiceManagePopup(ctx, this@WolfGameFragment.delegate)
                    voicePopup.showAtLocation(ivSetting, Gravity.CENTER, 0, 0)
                }
            }
        }
        popup.tvQuit?.let {
            setClickListener(it) {
                popup.dismiss()
                // Leaving during a game while alive opens QuitDialog. Otherwise the activity
                // finishes at once.
                val list = WolfGameConfig.seats.filter { seat -> seat.customerId == myCustomerId }
                if (list.isEmpty()) {
                    activity?.finish()
                } else if (list[0].liveState == 1 && gamePhase > 0) {
                    val quitDialog: Dialog = QuitDialog(context, "狼人杀")
                    quitDialog.ownerActivity = activity
                    quitDialog.show()
                } else {
                    activity?.finish()
                }
            }
        }
        popup.showAsDropDown(
            ivSetting, (-DensityUtils.dp2px(context, 10.0f))
            , DensityUtils.dp2px(context, 2.0f), Gravity.BOTTOM)
    }

    /** 清空座位上的投票状态 */
    fun clearSeatHighlights(eventInfo: WolfEventVO) {
        (0..WolfGameConfig.seatCount).forEach {
            // Every seat gets state 10, loses its PK flag and has its vote-avatar visibility
            // updated.
            getMicSeats()[it]?.setSeatState(10)
            getMicSeats()[it]?.pking = false
            getMicSeats()[it]?.setVoteAvatarsVisibility()
        }
    }

    fun releaseGame() {
        // Unmutes remote audio before leaving the channel, then releases the sound pool and the
        // night music.
        delegate?.muteAllRemoteAudioStreams(false)
        delegate?.leaveChannel()
        soundPlayer?.release()
        stopBgm()
    }

    private fun onPlayerCountChanged(count: Int) {}
}
