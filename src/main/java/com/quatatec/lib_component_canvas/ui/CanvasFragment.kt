/*
 * Hosts the screen of a seated draw-and-guess game: a row of seat widgets, a drawing canvas, a
 * countdown bar, chat input and result dialogs. JSON room and seat messages arrive through
 * handleRoomEvent and handleSeatMessage, are parsed with GsonUtil, and update seatInfoList, the
 * seat widgets and the CanvasLayout, while user actions are forwarded to CanvasPresenter. The
 * shared fields currentStep, drawerCustomerId, subjectAnswer and the two hints carry the game
 * phase between these handlers and the countdown callbacks. Setting seatInfoList needs the view to
 * exist, and the presenter is only handed to the canvas once onViewCreated runs.
 */
package com.quatatec.lib_component_canvas.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_canvas.dialogs.GameFinishDialog
import com.quatatec.lib_component_canvas.dialogs.QuitDialog
import com.quatatec.lib_component_canvas.dialogs.RankFinishDialog
import com.quatatec.lib_component_canvas.dialogs.SelectWordDialog
import com.quatatec.lib_component_canvas.dialogs.SettingPopupWindow
import com.quatatec.lib_component_canvas.messages.vo.CanvasRoomEventVo
import com.quatatec.lib_component_canvas.messages.vo.CanvasWordVo
import com.quatatec.lib_component_canvas.messages.vo.RoomRankMemberVO
import com.quatatec.lib_component_canvas.widget.CanvasLayout
import com.quatatec.lib_component_canvas.widget.CanvasMessageRecyclerView
import com.quatatec.lib_component_canvas.widget.CanvasMicUser
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.vo.CanvasInfoBean
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift.CanvasInteractionListener
import com.quatatec.plus.statistic.gift.CanvasPresenter
import com.quatatec.plus.statistic.callback5.CountdownListener
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.GsonUtil
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.plus.statistic.gift2.PlaybackState
import com.quatatec.plus.statistic.gift2.SoundManager
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.gift2.setClickListener

/**
 * Registers itself with the ProgressTextView in bindClickListeners, so the countdown drives
 * onTimeChanged on each tick and onCountdownFinish at the end, and the canvas gets this fragment
 * as its delegate fragment in onViewCreated.
 */
class CanvasFragment : Fragment(), CountdownListener, CanvasInteractionListener {

    var roundType: Int = 0
    var roundId: Int = 0
    /**
     * Set when the local drawer first reaches seat state 9, so the draw tip shows once;
     * showMembersDialog clears it for the next game.
     */
    var drawStarted: Boolean = false
    /**
     * Limits the input-guide animation to one showing per game; showMembersDialog clears it.
     */
    var svgaShown: Boolean = false
    /**
     * Reference time for the countdown math in updateSeats, where it is compared with each seat's
     * startTime.
     */
    var serverTime: Long = 0
    /**
     * Assigning a non-null list at once redraws every seat through updateSeats, which calls
     * requireView, so it must be set only after the view is created.
     */
    var seatInfoList: MutableList<CanvasSeatInfoVo>? = null
        set(value) {
            field = value
            updateSeats(value)
        }
    /**
     * The setter passes the presenter to the canvas only if the view already exists; otherwise
     * onViewCreated does the same later.
     */
    var presenter: CanvasPresenter? = null
        set(value) {
            field = value
            bindPresenter(value)
        }

    /**
     * Holds the player count from updatePlayerCount; refreshUserStatus uses it to place the limit
     * tip on the seats at that count and just after it.
     */
    var drawerSeat: Int = -1

    var gameType: Int = 0
    private var soundPlayer: SoundManager? = null
    var wordDialog: SelectWordDialog? = null
    private var drawResultDialog: GameFinishDialog? = null
    var subjectAnswer: String = ""
    var hintOne: String = ""
    var hintTwo: String = ""
    var svgaParser: SVGAParser? = null
    /**
     * Turned on when a seat reaches state 9 and off when the round result shows; while it is off,
     * the last-five-seconds tick sound stays silent.
     */
    var canPlayEffect: Boolean = false
    /**
     * Becomes true while a round result is showing (showDrawResultOf) and false again when the
     * next drawer turn (seat state 8) arrives.
     */
    var settling: Boolean = false
    /**
     * Game phase used across the class: 0 before the game, 1 after startRound, 2 after the final
     * ranking in showMembersDialog; it decides canvas operate visibility and which buttons are
     * allowed.
     */
    var currentStep: Int = 0
    /**
     * Messages go to CanvasStepHandler; showMembersDialog queues message 1 with a 10 s delay, and
     * clearHandler drops anything pending.
     */
    val handler = Handler(CanvasStepHandler(this))
    /**
     * Customer id of the current drawer, used to pick between showing the answer and showing
     * hints, and to find the drawer's seat for the score update.
     */
    var drawerCustomerId: String = ""
    var localCustomerId: String = ""

    private fun sendInputText(s: String?) {
        presenter?.sendInputText(s)
    }

    /**
     * Hides and zeroes the score on every seat widget; a child that is not a CanvasMicUser throws
     * in the cast and is skipped by the per-seat catch, so the others still reset.
     */
    private fun resetMicUsers() {
        val v = requireView()
        val venueList = v.findViewById<LinearLayout>(R.id.userList)
        for (i in 0 until venueList.childCount) {
            try {
                val userWidget = venueList[i] as CanvasMicUser
                userWidget.setIntegralVisibility(View.GONE)
                userWidget.setIntegral(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike resetMicUsers this is view-safe: with no view it does nothing. The score is shown for
     * seats whose state is 1, then each widget's status is reset.
     */
    private fun refreshMicUsers() {
        val venueList = view?.findViewById<LinearLayout>(R.id.userList)
        venueList?.let { list ->
            for (i in 0 until list.childCount) {
                try {
                    val userWidget = list[i] as CanvasMicUser
                    seatInfoList?.let {
                        // Widget i and seatInfoList[i] are assumed to be the same seat; if the
                        // list is shorter than the row, the index throws and only that seat is
                        // skipped.
                        val micInfo = it[i]
                        if (micInfo.state == 1) {
                            userWidget.setIntegralVisibility(View.VISIBLE)
                        }
                    }
                    userWidget.resetStatus()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Must run after the view exists because it uses requireView; onViewCreated calls it once.
     */
    private fun bindClickListeners() {
        val v = requireView()
        v.findViewById<ImageView>(R.id.ivLookHint).setClickListener { presenter?.lookHint() }
        v.findViewById<ImageView>(R.id.ivInviteFriends).setClickListener { presenter?.inviteFriends() }
        v.findViewById<ImageView>(R.id.ivSetting).setClickListener { showSettingsPopup() }

        val progressTextView = v.findViewById<ProgressTextView>(R.id.progressTextView)
        progressTextView.setGameType(0)
        progressTextView.setChangeProgressListener(this@CanvasFragment)
        val canvasLayout = v.findViewById<CanvasLayout>(R.id.canvasLayout)
        // The canvas receives the phase held at this moment; later phase changes are pushed again
        // by startRound, resetRound and showMembersDialog.
        canvasLayout.setCurrentStep(currentStep)
        v.findViewById<AppCompatTextView>(R.id.textInput).setOnClickListener(TextSendClickListener(this))
        v.findViewById<AppCompatImageView>(R.id.ivEmoji).setOnClickListener(TextSendPrivateClickListener(this))
        val venueList = v.findViewById<LinearLayout>(R.id.userList)
        for (i in 0 until venueList.childCount) {
            try {
                val userView = venueList[i]
                // Each seat gets the zero-based index i of its child position, not the seat's
                // seatNum.
                userView.setOnClickListener(SeatTapClickListener(this@CanvasFragment, i))
                val userBtn = userView.findViewById<ImageView>(R.id.ivMicLock)
                userBtn?.setOnClickListener(SeatActionClickListener(this@CanvasFragment, i))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reads the current input text at click time and sends it only when it is non-empty;
        // nothing here clears the field, clearInputText does that.
        v.findViewById<AppCompatTextView>(R.id.tvSend).setClickListener {
            val message = v.findViewById<AppCompatTextView>(R.id.textInput)?.text.toString()
            if (!TextUtils.isEmpty(message)) {
                presenter?.sendMessage(message)
            }
        }
    }

    /**
     * The popup is built with the local seat number, and each action dismisses it before acting.
     */
    private fun showSettingsPopup() {
        val popupWindow = SettingPopupWindow(context, findSeatIndex())
        popupWindow.action01Text?.let {
            it.setClickListener {
                popupWindow.dismiss()
                val seatIndex = findSeatIndex()
                if (NetworkUtils2.isConnected(context)) {
                    // Standing up needs a network connection and a seat (positive seat number),
                    // and it is refused with a toast while a round is running (phase 1).
                    if (seatIndex > 0) {
                        if (currentStep == 1) {
                            ToastUtils.show("游戏中不能站起")
                            return@setClickListener
                        }
                        presenter?.standUp(seatIndex)
                    }
                } else {
                    ToastUtils.show("网络未连接")
                }
            }
        }
        popupWindow.action02Text?.let {
            it.setClickListener {
                popupWindow.dismiss()
                presenter?.dismissPopup()
            }
        }
        popupWindow.action03Text?.let { tv ->
            tv.setClickListener {
                popupWindow.dismiss()
                soundPlayer?.let { it.enabled = !it.enabled }
            }
            // The label reflects the sound state at the time the popup opens; toggling closes the
            // popup, so the new state appears the next time it opens.
            tv.text = if (soundPlayer?.enabled == true) "音效 :  开" else "音效 :  关"
        }
        popupWindow.action04Text?.let {
            it.setClickListener {
                popupWindow.dismiss()
                // A seated player in a running round gets the quit confirmation dialog instead of
                // leaving; everyone else closes the activity at once.
                if (findSeatIndex() > 0 && currentStep == 1) {
                    QuitDialog(context, "你画我猜").apply {
                        setOwnerActivity(activity)
                        show()
                    }
                } else {
                    activity?.finish()
                }
            }
        }
        // Anchors the popup under the settings icon, shifted 10 dp left and 2 dp down.
        popupWindow.showAsDropDown(requireView().findViewById<ImageView>(R.id.ivSetting), -DensityUtils.dp2px(context, 10f), DensityUtils.dp2px(context, 2f), Gravity.BOTTOM)
    }

    /**
     * Only acts when the guide animation is visible: it stops a running animation, clearing it,
     * then hides the view.
     */
    private fun hideSvga() {
        val v = view ?: return
        if (v.findViewById<SVGAImageView>(R.id.svgaInput)?.visibility == View.VISIBLE) {
            v.findViewById<SVGAImageView>(R.id.svgaInput)?.let {
                if (it.isAnimating()) {
                    it.stopAnimation(true)
                }
            }
            v.findViewById<SVGAImageView>(R.id.svgaInput).visibility = View.GONE
        }
    }

    /**
     * Walks the seat row by index, binds each widget to the seat at the same position, then
     * applies per-seat game states: 1 and 4 set the local player's ready UI, 8 starts the choosing
     * phase, 9 starts the drawing phase. After the loop it fixes operate visibility by phase and
     * refreshes limit tips. Each seat runs in its own try, so a bad entry skips only that seat.
     */
    private fun updateSeats(seatInfoList: MutableList<CanvasSeatInfoVo>?) {
        if (seatInfoList != null) {
            val v = requireView()
            val venueList = v.findViewById<LinearLayout>(R.id.userList)
            for (i in 0 until venueList.childCount) {
                try {
                    val seatInfo = seatInfoList[i]
                    // updateSeatView looks up the widget by seatNum - 1 rather than by i, so a
                    // seat whose number does not match its position binds a different widget.
                    updateSeatView(seatInfo)
                    if (seatInfo.gameState == 1) {
                        // The capsule and not-ready state only show for the local player and only
                        // before the game starts (phase 0).
                        if (TextUtils.equals(seatInfo.customerId, localCustomerId) && currentStep == 0) {
                            v.findViewById<CanvasLayout>(R.id.canvasLayout)?.setOperateVisibility(View.VISIBLE)
                            v.findViewById<CanvasLayout>(R.id.canvasLayout)?.setReadyStatus(false)
                            v.findViewById<CanvasLayout>(R.id.canvasLayout)?.showCapsule()
                        }
                    } else if (seatInfo.gameState == 4) {
                        if (TextUtils.equals(seatInfo.customerId, localCustomerId)) {
                            v.findViewById<CanvasLayout>(R.id.canvasLayout)?.setOperateVisibility(View.VISIBLE)
                            v.findViewById<CanvasLayout>(R.id.canvasLayout)?.setReadyStatus(true)
                        }
                    } else if (seatInfo.gameState == 8) { //玩家切换的消息
                        v.findViewById<CanvasLayout>(R.id.canvasLayout)?.setEnabledTouch(false) //关闭画布
                        handleDrawerTurnSeat(seatInfo)
                        // Resumes the 15 s choosing countdown from elapsed time; for example
                        // serverTime 100000 and startTime 94000 give 6000 / 1000 = 6, so it starts
                        // at 9 of 15.
                        v.findViewById<ProgressTextView>(R.id.progressTextView).startCountdown(15 - ((serverTime - seatInfo.startTime) / 1000).toInt(), 15)
                    } else if (seatInfo.gameState == 9) { //选词可以答题了
                        handleDrawerTurn(seatInfo)
                        // Same math for the 70 s drawing phase; 6 s elapsed starts it at 64 of 70.
                        // Touch is only enabled for the local drawer.
                        v.findViewById<ProgressTextView>(R.id.progressTextView).startCountdown(70 - ((serverTime - seatInfo.startTime) / 1000).toInt(), 70)
                        val isDrawerTurn = TextUtils.equals(seatInfo.customerId, localCustomerId)
                        v.findViewById<CanvasLayout>(R.id.canvasLayout).setDrawerMode(isDrawerTurn)
                        if (isDrawerTurn) {
                            v.findViewById<CanvasLayout>(R.id.canvasLayout).setEnabledTouch(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Before the game only seated players (positive seat number) see the operate layer;
            // during a round it is hidden, and after the ranking it is shown.
            when (currentStep) {
                0 -> {
                    if (findSeatIndex() > 0) {
                        v.findViewById<CanvasLayout>(R.id.canvasLayout).setOperateVisibility(View.VISIBLE)
                    } else {
                        v.findViewById<CanvasLayout>(R.id.canvasLayout).setOperateVisibility(View.GONE)
                    }
                }
                1 -> {
                    v.findViewById<CanvasLayout>(R.id.canvasLayout).setOperateVisibility(View.GONE)
                }
                2 -> {
                    v.findViewById<CanvasLayout>(R.id.canvasLayout).setOperateVisibility(View.VISIBLE)
                }
            }

            refreshUserStatus()
        }
        // Runs even when the list is null, so the presenter is always told the current list.
        presenter?.updateSeatList(this.seatInfoList)
    }

    fun updateUserCount(userCount: String) {
        view?.findViewById<CanvasLayout>(R.id.canvasLayout)?.setGameUserCount(userCount)
    }

    fun setSubtitle(title: String) {
        view?.findViewById<TextView>(R.id.tvSubtitleHint)?.text = title
    }

    /**
     * A message that parses to null is dropped. Event 1 restarts the countdown at the given
     * seconds, event 2 starts a round, event 3 shows the ranking and event 4 shows the round
     * result.
     */
    fun handleRoomEvent(message: String) {
        val canvasRoomEventVo = GsonUtil.fromJson(message, CanvasRoomEventVo::class.java)
        if (canvasRoomEventVo == null) {
            return
        }
        when (canvasRoomEventVo.event) {
            1 -> { // 倒计时
                requireView().findViewById<ProgressTextView>(R.id.progressTextView).startCountdown(canvasRoomEventVo.seconds, canvasRoomEventVo.seconds)
                if (canvasRoomEventVo.countDownType == 1) {
                    // Only countdowns of type 1 play a sound, and roundType picks which of two
                    // sounds.
                    if (roundType == 1) {
                        soundPlayer?.playSound(4)
                    } else {
                        soundPlayer?.playSound(3)
                    }
                }
            }
            2 -> { // 开始游戏
                startRound(canvasRoomEventVo.roundId.toInt())
                // A seated local player bumps a per-customer counter in shared preferences each
                // time a game starts; for example a stored 2 becomes 3.
                if (findSeatIndex() > 0) {
                    val count = SPUtils.getInstance().getInt("sp_canvas_ready$localCustomerId", 0)
                    SPUtils.getInstance().put("sp_canvas_ready$localCustomerId", count + 1)
                }
            }
            3 -> { // 游戏结束，显示排名
                showMembersDialog(canvasRoomEventVo)
            }
            4 -> { // 本轮绘画结束，显示结果
                showDrawResultOf(canvasRoomEventVo)
            }
        }
    }

    /**
     * Enters phase 1 and stores the round id later sent with the word choice and subject request;
     * it clears the title, hides the subtitle and resets the canvas before refreshing the seats.
     */
    fun startRound(roundId: Int) {
        this.currentStep = 1
        this.roundId = roundId
        view?.findViewById<TextView>(R.id.tvTitleHint)?.text = ""
        view?.findViewById<TextView>(R.id.tvSubtitleHint)?.visibility = View.GONE
        view?.findViewById<CanvasLayout>(R.id.canvasLayout)?.resetState()
        view?.findViewById<CanvasLayout>(R.id.canvasLayout)?.setCurrentStep(currentStep)
        refreshMicUsers()
        refreshUserStatus()
    }

    /**
     * seatIndex is 1-based; seat 3 maps to list index and child 2. The local player's ready state
     * is cleared before the model leaves, and any failure such as an out-of-range seat is caught
     * and logged.
     */
    fun leaveSeat(seatIndex: Int) {
        try {
            val model = seatInfoList?.get(seatIndex - 1)
            if (TextUtils.equals(model?.customerId, localCustomerId)) {
                requireView().findViewById<CanvasLayout>(R.id.canvasLayout).setReadyStatus(false)
            }
            model?.leave()
            val venueList = requireView().findViewById<LinearLayout>(R.id.userList)
            val userWidget = venueList[seatIndex - 1] as CanvasMicUser
            userWidget.clearSeat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the count in drawerSeat for the limit tips and shows it on the canvas.
     */
    fun updatePlayerCount(count: Int) {
        drawerSeat = count
        updateUserCount(count.toString())
        ToastUtils.show("房主已更改游戏人数")
    }

    /**
     * Returns early while a word dialog is still showing, so repeated subject lists do not stack
     * dialogs.
     */
    fun showWordDialog(data: List<CanvasWordVo>) {
        if (wordDialog?.isShowing == true) {
            return
        }
        val showWordDialog = SelectWordDialog(activity, data)
        showWordDialog.selectWordListener = DrawSubjectsSuccessLambda(showWordDialog, this)
        showWordDialog.show()
        wordDialog = showWordDialog
    }

    fun restoreCanvas(canvas: List<CanvasInfoBean>) {
        view?.findViewById<CanvasLayout>(R.id.canvasLayout)?.setCanvasData(canvas)
    }

    /**
     * Builds a local chat entry with a fixed system sender name and message type 601 for appending
     * to the message list.
     */
    fun createChatMessage(text: String): ChatRoomMessageEntity {
        val chat = ChatRoomMessageEntity()
        chat.content = text
        val sender = MessageUserBean()
        sender.name = "系统"
        chat.sendUser = sender

        chat.type = 601
        return chat
    }

    /**
     * Looks up the seat by customer id; an unknown id gives -1 and nothing happens. The model
     * leaves, then the widget is rebound to the same, now vacated, model.
     */
    fun resetSeatOf(customerId: String) {
        try {
            val seatIndex = findSeatIndex(customerId)
            if (seatIndex > 0) {
                val model = seatInfoList?.get(seatIndex - 1)
                if (TextUtils.equals(model?.customerId, localCustomerId)) {
                    view?.findViewById<CanvasLayout>(R.id.canvasLayout)?.setReadyStatus(false)
                }
                model?.leave()
                val venueList = view?.findViewById<LinearLayout>(R.id.userList)
                val userWidget = venueList?.get(seatIndex - 1) as CanvasMicUser
                userWidget.bindSeat(model!!, localCustomerId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reapplies the current phase to the canvas and resets it, then runs refreshMicUsers before
     * resetMicUsers, so scores end up hidden and zeroed.
     */
    fun resetRound() {
        refreshMicUsers()
        view?.findViewById<CanvasLayout>(R.id.canvasLayout)?.setCurrentStep(currentStep)
        view?.findViewById<CanvasLayout>(R.id.canvasLayout)?.resetState()
        resetMicUsers()
    }

    /**
     * Returns the seatNum (1-based) of the first seat whose customerId matches, or -1 when there
     * is no list, the id is empty, or no seat matches; callers test > 0 to mean seated.
     */
    fun findSeatIndex(customerId: String = localCustomerId): Int {
        if (seatInfoList != null && !TextUtils.isEmpty(customerId)) {
            for (i in seatInfoList!!.indices) {
                if (TextUtils.equals(seatInfoList!![i].customerId, customerId)) {
                    return seatInfoList!![i].seatNum
                }
            }
            return -1
        }
        return -1
    }

    /**
     * Parses one seat event and dispatches on its state; a parse failure ends the call, and every
     * branch runs inside one catch, so an exception stops only the rest of that branch.
     */
    fun handleSeatMessage(message: String) {
        var micInfo: CanvasSeatInfoVo
        try {
            micInfo = GsonUtil.fromJson(message, CanvasSeatInfoVo::class.java) //接收座位消息
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            when (micInfo.state) {
                // Copies the incoming player's fields into the existing seat object at seatNum -
                // 1, marks it state 1, then binds the widget to that stored object rather than the
                // parsed message.
                2 -> { //入座
                    seatInfoList?.let {
                        val tempSeatInfo = it[micInfo.seatNum - 1]
                        tempSeatInfo.customerId = micInfo.customerId
                        tempSeatInfo.nickName = micInfo.nickName
                        tempSeatInfo.roundId = micInfo.roundId
                        tempSeatInfo.headPortraitUrl = micInfo.headPortraitUrl
                        tempSeatInfo.headFrameUrl = micInfo.headFrameUrl
                        tempSeatInfo.sex = micInfo.sex
                        tempSeatInfo.state = 1
                        tempSeatInfo.uid = micInfo.uid
                    }
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                    // Uses seatInfoList!!, so a null list throws here and the outer catch skips
                    // the rest of this event.
                    userWidget.bindSeat(seatInfoList!![micInfo.seatNum - 1], localCustomerId)
                    if (TextUtils.equals(micInfo.customerId, localCustomerId)) {
                        if (currentStep == 0) {
                            v.findViewById<CanvasLayout>(R.id.canvasLayout)?.setOperateVisibility(View.VISIBLE) // 显示操作层
                            v.findViewById<CanvasLayout>(R.id.canvasLayout)?.showCapsule() //显示胶囊
                            // Records the local player's seat number in the shared PlaybackState,
                            // and leaving (state 3) sets it back to -1.
                            PlaybackState.loadingId = micInfo.seatNum
                        }
                    }
                    presenter?.updateSeatList(seatInfoList)
                }
                // leaveSeat clears the seat first; if the local player left, operateType 1 adds a
                // toast before the ready state, operate layer and capsule are hidden.
                3 -> {
                    leaveSeat(micInfo.seatNum)
                    if (TextUtils.equals(micInfo.customerId, localCustomerId)) {
                        if (micInfo.operateType == 1) {
                            ToastUtils.show("你因长时间未准备，而被系统抱起")
                        }
                        val v = requireView()
                        v.findViewById<CanvasLayout>(R.id.canvasLayout).setReadyStatus(false)
                        v.findViewById<CanvasLayout>(R.id.canvasLayout).setOperateVisibility(View.GONE)
                        v.findViewById<CanvasLayout>(R.id.canvasLayout).hideCapsule()
                        PlaybackState.loadingId = -1
                    }
                    presenter?.updateSeatList(seatInfoList)
                }
                4 -> { //座位准备
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                    userWidget.updateState(micInfo.state, "")
                    if (TextUtils.equals(micInfo.customerId, localCustomerId)) {
                        v.findViewById<CanvasLayout>(R.id.canvasLayout).setReadyStatus(true)
                    }
                }
                5 -> { //座位取消准备
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                    userWidget.updateState(micInfo.state, "")
                    if (TextUtils.equals(micInfo.customerId, localCustomerId)) {
                        v.findViewById<CanvasLayout>(R.id.canvasLayout)?.showCapsule()
                        v.findViewById<CanvasLayout>(R.id.canvasLayout).setReadyStatus(false)
                    }
                }
                // States 6 and 7 only update the widget and resend the seat list to the presenter.
                6, 7 -> {
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                    userWidget.updateState(micInfo.state, "")
                    presenter?.updateSeatList(seatInfoList)
                }
                // Choosing phase: handleDrawerTurnSeat records the drawer and may request
                // subjects; other players see the drawer's card.
                8 -> { //画家
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                    userWidget.updateState(micInfo.state, "")
                    handleDrawerTurnSeat(micInfo)
                    if (!TextUtils.equals(micInfo.customerId, localCustomerId)) {
                        v.findViewById<CanvasLayout>(R.id.canvasLayout)?.showDrawerInfo(
                            micInfo.headPortraitUrl,
                            micInfo.nickName,
                            micInfo.sex,
                            micInfo.customerId
                        )
                    }
                    // Starts at 14 of 15 so the bar reads as already one second in, matching state
                    // 9 below, which starts at 69 of 70.
                    v.findViewById<ProgressTextView>(R.id.progressTextView).startCountdown(14, 15)
                    settling = false
                }
                9 -> {
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                    userWidget.updateState(micInfo.state, "")
                    handleDrawerTurn(micInfo)
                    // The local drawer sees the draw tip only once per game, guarded by
                    // drawStarted.
                    if (TextUtils.equals(
                            localCustomerId,
                            micInfo.customerId
                        ) && !drawStarted
                    ) {
                        v.findViewById<CanvasLayout>(R.id.canvasLayout)?.showDrawTip()
                        drawStarted = true
                    }
                    v.findViewById<ProgressTextView>(R.id.progressTextView).startCountdown(69, 70)
                    canPlayEffect = true
                }
                // Shows the round score prefixed with "+" on the seat label and sets the total
                // score; its own catch keeps a failure from reaching the outer one.
                12 -> {
                    try {
                        val v = requireView()
                        val venueList = v.findViewById<LinearLayout>(R.id.userList)
                        val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                        userWidget.updateState(micInfo.state, "+" + micInfo.roundScore)
                        userWidget.setIntegral(micInfo.totalScore)
                        soundPlayer?.playSound(1)
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
                11 -> {
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                    userWidget.updateState(micInfo.state, micInfo.answer)
                    soundPlayer?.playSound(2)
                }
                // Adds a like to the result dialog only while it is showing; otherwise the event
                // is ignored.
                13 -> {
                    drawResultDialog?.let {
                        if (it.isShowing == true) {
                            it.addLike(micInfo.nickName, micInfo.headPortraitUrl)
                        }
                    }
                }
                // Shows both hints to everyone except the drawer, the same text the 35 s tick
                // shows.
                14 -> {
                    if (!TextUtils.equals(localCustomerId, drawerCustomerId)) {
                        requireView().findViewById<TextView>(R.id.tvTitleHint).text =
                            hintOne + " | " + hintTwo
                    }
                }
                else -> {
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[micInfo.seatNum - 1] as CanvasMicUser
                    userWidget.updateState(micInfo.state, "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ticks from the countdown: at exactly 69 guessers get the first hint and the drawer the
     * answer, at exactly 35 guessers get both hints joined by " | ". Both apply only in phase 1,
     * so a countdown resumed from another value skips that step.
     */
    override fun onTimeChanged(curSeconds: Int) {
        when {
            curSeconds == 69 -> {
                if (currentStep == 1) {
                    if (TextUtils.equals(localCustomerId, drawerCustomerId)) {
                        requireView().findViewById<TextView>(R.id.tvTitleHint).text =
                            subjectAnswer
                    } else {
                        requireView().findViewById<TextView>(R.id.tvTitleHint).text = hintOne
                    }
                }
            }
            curSeconds == 35 -> {
                if (currentStep == 1) {
                    if (TextUtils.equals(localCustomerId, drawerCustomerId)) {
                        requireView().findViewById<TextView>(R.id.tvTitleHint).text =
                            subjectAnswer
                    } else {
                        requireView().findViewById<TextView>(R.id.tvTitleHint).text =
                            hintOne + " | " + hintTwo
                    }
                }
            }
            // At 5 seconds the countdown text turns red; from 5 down, the tick sound plays only in
            // phase 1 and only while canPlayEffect is on.
            curSeconds <= 5 -> {
                if (curSeconds == 5) {
                    val progressTextView =
                        view?.findViewById<ProgressTextView>(R.id.progressTextView)
                    progressTextView?.setTextColor(resources.getColor(R.color.canvas_color_red))
                }
                if (currentStep == 1) {
                    if (canPlayEffect) {
                        soundPlayer?.playSound(5)
                    }
                }
            }
        }
    }

    /**
     * The presenter decides what happens when any countdown here ends, whether choosing, drawing,
     * result or ranking.
     */
    override fun onCountdownFinish() {
        presenter?.onCountdownFinish()
    }

    fun setInputText(text: String) {
        view?.findViewById<AppCompatTextView>(R.id.textInput)?.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_canvas, container, false)

    /**
     * Stops the playing stream and releases the sound manager before the view is torn down.
     */
    override fun onDestroyView() {
        soundPlayer?.soundPool?.stop(4)
        soundPlayer?.release()
        super.onDestroyView()
    }

    /**
     * Hands the presenter, this fragment and the local id to the canvas, so localCustomerId must
     * be set before the view is created for the canvas to know the local player.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CanvasLayout>(R.id.canvasLayout).setDelegate(presenter)
        requireView().findViewById<CanvasLayout>(R.id.canvasLayout).setDelegateFragment(this)
        requireView().findViewById<CanvasLayout>(R.id.canvasLayout).setLocalCustomerId(localCustomerId)
        requireView().findViewById<CanvasMessageRecyclerView>(R.id.messageListView)
            .setDelegate(presenter)
        bindClickListeners()
        soundPlayer = SoundManager()
        // Loads five sounds into the pool in a fixed order, all at priority 1.
        soundPlayer?.obtainSoundPool(context)?.let {
            it.load(context, R.raw.guess_right, 1)
            it.load(context, R.raw.guess_wrong, 1)
            it.load(context, R.raw.seat_full_boy, 1)
            it.load(context, R.raw.seat_full_girl, 1)
            it.load(context, R.raw.tick, 1)
        }
    }

    fun showSelectedWord(text: String?) {
        requireView().findViewById<CanvasLayout>(R.id.canvasLayout).setSelectedWord(text)
    }

    /**
     * Drawing phase: stores the drawer, answer and hints for onTimeChanged, clears the canvas and
     * hides the drawer card. The drawer's title shows the answer, guessers' titles show the first
     * hint.
     */
    private fun handleDrawerTurn(seatInfo: CanvasSeatInfoVo) {
        drawerCustomerId = seatInfo.customerId
        subjectAnswer = seatInfo.subjectAnswer
        hintOne = seatInfo.hintOne
        hintTwo = seatInfo.hintTwo
        val v = requireView()
        v.findViewById<CanvasLayout>(R.id.canvasLayout).clearDrawing()
        v.findViewById<CanvasLayout>(R.id.canvasLayout)?.hideDrawerInfo()
        // A seated guesser may see the looping input-guide animation; a per-customer counter in
        // shared preferences caps it at 10 showings over time, and svgaShown caps it at one per
        // game.
        if (TextUtils.equals(localCustomerId, seatInfo.customerId)) {
            v.findViewById<TextView>(R.id.tvTitleHint).text = subjectAnswer
        } else {
            v.findViewById<CanvasLayout>(R.id.canvasLayout)?.hideCapsule()
            v.findViewById<TextView>(R.id.tvTitleHint).text = hintOne
            if (findSeatIndex(localCustomerId) > 0) {
                // 猜词玩家最多提示10次输入引导动画
                val count = SPUtils.getInstance().getInt("sp_canvas_input$localCustomerId", 0)
                if (count < 10 && !svgaShown) {
                    svgaShown = true
                    v.findViewById<SVGAImageView>(R.id.svgaInput).visibility = View.VISIBLE
                    SPUtils.getInstance().put("sp_canvas_input$localCustomerId", count + 1)
                    if (!v.findViewById<SVGAImageView>(R.id.svgaInput).isAnimating()) {
                        playSvga(v.findViewById<SVGAImageView>(R.id.svgaInput), "svga/svga_canvas_input.svga", 999)
                    }
                }
            }
        }
    }

    /**
     * Finds the widget by seatNum - 1, so seatNum 1 binds the first child; failures are only
     * logged.
     */
    fun updateSeatView(seatInfo: CanvasSeatInfoVo) {
        try {
            val venueList = requireView().findViewById<LinearLayout>(R.id.userList)
            val userWidget = venueList[seatInfo.seatNum - 1] as CanvasMicUser
            userWidget.bindSeat(seatInfo, localCustomerId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without a view; in that case onViewCreated passes the presenter later.
     */
    private fun bindPresenter(presenter: CanvasPresenter?) {
        view?.findViewById<CanvasLayout>(R.id.canvasLayout)
            ?.setDelegate(presenter)
    }

    /**
     * Hides the input guide before sending, so typing ends the animation.
     */
    fun sendText(message: String, bool: Boolean) {
        hideSvga()
        presenter?.sendText(message, bool)
    }

    private fun sendChatMessage(text: String?) {
        presenter?.sendChatMessage(text)
    }

    /**
     * Sends "@" plus the nickname and a space with the flag false; a null nickname sends nothing.
     */
    fun showMention(nickName: String?, customerId: String?) {
        nickName?.let { sendText("@${it} ", false) }
    }

    fun appendMessage(baseEntity: BaseBean) {
        view?.findViewById<CanvasMessageRecyclerView>(R.id.messageListView)
            ?.addMessage(baseEntity)
    }

    /**
     * Records the new drawer and shows the choosing title; only the local drawer requests subjects
     * for the stored roundId and gets a cleared, touchable canvas. Every player's canvas is reset
     * at the end.
     */
    private fun handleDrawerTurnSeat(seatInfo: CanvasSeatInfoVo) {
        drawerCustomerId = seatInfo.customerId
        val v = requireView()
        v.findViewById<TextView>(R.id.tvTitleHint).text = "选词阶段"
        val isDrawerTurn = TextUtils.equals(seatInfo.customerId, localCustomerId)
        v.findViewById<CanvasLayout>(R.id.canvasLayout).setDrawerMode(isDrawerTurn)
        if (isDrawerTurn) {
            presenter?.requestSubjects(roundId)
            v.findViewById<CanvasLayout>(R.id.canvasLayout).setEnabledTouch(true)
            v.findViewById<CanvasLayout>(R.id.canvasLayout).clearDrawing()
        }
        v.findViewById<CanvasLayout>(R.id.canvasLayout)?.resetState()
    }

    /**
     * Turns off the tick sound and ignores repeats while the result dialog is showing. The
     * drawer's total score is written to their seat before the dialog opens.
     */
    private fun showDrawResultOf(canvasRoomEventVo: CanvasRoomEventVo) {
        canPlayEffect = false
        if (drawResultDialog?.isShowing == true) {
            return
        }
        try {
            val venueList = requireView().findViewById<LinearLayout>(R.id.userList)
            val userWidget = venueList[findSeatIndex(drawerCustomerId) - 1] as CanvasMicUser
            userWidget.setIntegral(canvasRoomEventVo.totalScore)

            val bitmap = requireView().findViewById<CanvasLayout>(R.id.canvasLayout).getBitmap()
            // The canvas is cleared further down, so the dialog and the download action keep their
            // own mutable copy of the drawing; a null bitmap leaves the download with a toast.
            val showBitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
            val resultDialog = GameFinishDialog(activity, showBitmap)
            // Only the player named in the event gets the interactive version of the dialog.
            resultDialog.interactive = TextUtils.equals(canvasRoomEventVo.customerId, localCustomerId)
            resultDialog.nickName = canvasRoomEventVo.nickName
            resultDialog.answer = subjectAnswer
            resultDialog.avatarUrl = canvasRoomEventVo.headPortraitUrl
            resultDialog.sex = canvasRoomEventVo.sex
            resultDialog.rightCount = canvasRoomEventVo.correctNum
            resultDialog.followClickListener = {
                sendChatMessage(canvasRoomEventVo.customerId)
            }
            resultDialog.likeClickListener = {
                sendInputText(canvasRoomEventVo.customerId)
            }
            resultDialog.downClickListener = {
                if (showBitmap == null) {
                    ToastUtils.show("没有绘画内容，无法下载")
                } else {
                    saveBitmap(showBitmap)
                }
            }
            // Rapid clicks are ignored; otherwise the event is posted to open the gift flow and
            // the result dialog closes.
            resultDialog.giftClickListener = giftClick@{
                if (ThrottleUtils.isRapidClick()) {
                    return@giftClick
                }
                EventBusUtils.post("ON_CANVAS_FINISH_OPEN_GIFT", canvasRoomEventVo)
                drawResultDialog?.dismiss()
            }
            // Posted before the dialog shows, with an empty payload.
            EventBusUtils.post("ON_CANVAS_FINISH_CLOSE_GIFT", "")
            resultDialog.show()
            drawResultDialog = resultDialog

            // Follow status is loaded only when the player in the result is someone other than the
            // local player.
            if (!TextUtils.equals(canvasRoomEventVo.customerId, localCustomerId)) {
                val customerIds = arrayListOf<String>()
                customerIds.add(canvasRoomEventVo.customerId)
                presenter?.loadFollowStatus(customerIds, resultDialog)
            }

            requireView().findViewById<CanvasLayout>(R.id.canvasLayout).hideCapsule()
            refreshMicUsers()
            requireView().findViewById<CanvasLayout>(R.id.canvasLayout).setEnabledTouch(false)
            requireView().findViewById<CanvasLayout>(R.id.canvasLayout).clearDrawing()
            requireView().findViewById<CanvasLayout>(R.id.canvasLayout).resetState()
            hideSvga()
            // Marks the result phase and starts its 8 s countdown after clearing the title.
            settling = true
            requireView().findViewById<TextView>(R.id.tvTitleHint).text = ""
            requireView().findViewById<ProgressTextView>(R.id.progressTextView)?.startCountdown(8, 8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the parser on first use and reuses it; decoding from assets reports to
     * SeatSvgaLoadCallback with the target view and loop count.
     */
    private fun playSvga(svgaImageView: SVGAImageView, url: String, loopCount: Int) {
        if (svgaParser == null) {
            svgaParser = SVGAParser(context)
        }
        svgaParser?.decodeFromAssets(url, SeatSvgaLoadCallback(svgaImageView, loopCount))
    }

    private fun saveBitmap(bitmap: Bitmap) {
        presenter?.saveBitmap(bitmap)
    }

    /**
     * Final ranking: shows the members dialog, loads follow status for every member, clears the
     * hints, moves to phase 2 and resets the canvas, title, seats and per-game flags.
     */
    private fun showMembersDialog(canvasRoomEventVo: CanvasRoomEventVo) {
        val resultDialog = RankFinishDialog(activity, canvasRoomEventVo.members)
        resultDialog.followClickListener = {
            sendChatMessage(it)
        }
        resultDialog.show()
        val customerIds: ArrayList<String> = getCustomerIds(canvasRoomEventVo.members)
        presenter?.loadFollowStatus(customerIds, resultDialog)
        subjectAnswer = ""
        hintOne = ""
        hintTwo = ""
        currentStep = 2
        requireView().findViewById<CanvasLayout>(R.id.canvasLayout)?.setCurrentStep(currentStep)
        requireView().findViewById<CanvasLayout>(R.id.canvasLayout)?.resetState()
        requireView().findViewById<CanvasLayout>(R.id.canvasLayout)?.hideDrawerInfo()
        requireView().findViewById<TextView>(R.id.tvTitleHint).text = "你画我猜"
        requireView().findViewById<TextView>(R.id.tvSubtitleHint).visibility = View.VISIBLE
        resetMicUsers()
        drawStarted = false
        svgaShown = false
        requireView().findViewById<ProgressTextView>(R.id.progressTextView)?.startCountdown(10, 10)
        // Removes any pending message so only one delayed step-1 message exists, due 10 s later,
        // matching the 10 s countdown above.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(1, 10000)
    }

    /**
     * Collects member customer ids in list order; a null list gives an empty list.
     */
    private fun getCustomerIds(dataList: ArrayList<RoomRankMemberVO>?): ArrayList<String> {
        val ids = arrayListOf<String>()

        dataList?.forEachIndexed{ index, element ->
            ids.add(element.customerId)
        }
        return ids
    }

    fun clearHandler() {
        handler.removeCallbacksAndMessages(null)
    }

    fun clearInputText() {
        view?.findViewById<AppCompatTextView>(R.id.textInput)?.text = ""
    }

    /**
     * Sends the stored round id, the local seat number and the chosen word id, falling back to ""
     * when no word is given.
     */
    internal fun sendSelectedWord(vo: CanvasWordVo?) {
        presenter?.selectWord(roundId, findSeatIndex(), vo?.id ?: "")
    }

    /**
     * Places the player-limit tips only for game types 1 and 5 before the game (phase 0); in every
     * other case all tips are hidden.
     */
    fun refreshUserStatus() {
        if (seatInfoList != null) {
            for (i in seatInfoList!!.indices) {
                try {
                    val v = requireView()
                    val venueList = v.findViewById<LinearLayout>(R.id.userList)
                    val userWidget = venueList[i] as CanvasMicUser
                    if (gameType == 1 || gameType == 5) {
                        // The first two seats never show a tip. With drawerSeat 4, index 3 gets
                        // showLimitTip(true) and index 4 gets showLimitTip(false); with drawerSeat
                        // 2, index 1 falls under the first rule and only index 2 shows a tip.
                        if (currentStep == 0 && i < 2) {
                            userWidget.hideLimitTip()
                        } else if (currentStep == 0 && drawerSeat - 1 == i) {
                            // 标记游戏人数上限所在的座位及其后一个座位
                            userWidget.showLimitTip(true)
                        } else if (currentStep == 0 && drawerSeat - 1 == i - 1) {
                            userWidget.showLimitTip(false)
                        } else {
                            userWidget.hideLimitTip()
                        }
                    } else {
                        userWidget.hideLimitTip()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
