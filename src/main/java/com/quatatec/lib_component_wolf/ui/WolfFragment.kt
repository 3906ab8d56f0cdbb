/*
 * Runs the werewolf game screen by turning JSON messages into seat-view changes, countdowns,
 * sounds and audio-role switches. Event, status and volume messages enter through the onReceive
 * methods, and onEnterAction rebuilds the screen for a given game state when the user joins. Game
 * data lives in the shared WolfGameConfig.seats list and WolfGameState fields, which the handlers
 * read and update in place. The fragment itself carries step, isFinish and killUser from one
 * message to the next. Other views learn about phase changes through EventBusHelper posts, and
 * every audio change goes through switchRoleStatus to the delegate.
 */
package com.quatatec.lib_component_wolf.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_canvas.dialogs.QuitDialog
import com.quatatec.plus.statistic.callback5.CountdownListener
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.JsonUtils
import com.quatatec.lib_component_common.util.LogUtils
import com.cybetra.yami.common.utils.NetworkUtils2 as NetworkUtil
import com.quatatec.lib_component_common.util.SeatState
import com.quatatec.plus.statistic.gift2.SoundManager
import com.quatatec.lib_component_common.util.ToastUtils2 as ToastUtil
import com.quatatec.lib_component_common.util.ViewClickUtils
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.HiderMember
import com.quatatec.lib_component_common.vo.VoteListBean
import com.quatatec.lib_component_common.vo.WolfEventVO
import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.wolf.WolfGameState
import com.quatatec.lib_component_wolf.call.WolfDelegate
import com.quatatec.lib_component_wolf.dialog.AnnouncementPopup
import com.quatatec.lib_component_wolf.dialog.NoviceGuideDialog
import com.quatatec.lib_component_wolf.dialog.WolfActionPopup
import com.quatatec.lib_component_wolf.dialog.WolfNumberPopup
import com.quatatec.lib_component_wolf.dialog.WolfResultDialog
import com.quatatec.lib_component_wolf.dialog.VoiceManagePopup
import com.quatatec.lib_component_wolf.dialog.WolfWantGamePopupWindow
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.lib_component_wolf.vo.WolfStatesVO
import com.quatatec.lib_component_wolf.vo.WolfVolumnChangeBean
import com.quatatec.lib_component_wolf.widget.BaseWolfMicSeatView
import com.quatatec.lib_component_wolf.widget.SpeakInfoBean
import com.quatatec.lib_component_wolf.widget.VoteStatus
import com.quatatec.lib_component_wolf.widget.WolfAudioSeatView
import com.quatatec.lib_component_wolf.widget.WolfBottomView
import com.quatatec.lib_component_wolf.widget.WolfCenterView
import com.quatatec.lib_component_wolf.widget.WolfCountDownTitle
import com.quatatec.lib_component_wolf.widget.WolfMessageNotifyView

import org.simple.eventbus.EventBus

/**
 * Implements CountdownListener so the countdown title can report each tick to onTimeChanged; the
 * listener is attached in setOnClickListeners.
 */
class WolfFragment : Fragment(), CountdownListener {

    /**
     * Game-running flag: 0 before or after a game, 1 once event 4 arrives or onEnterAction sees a
     * running state. The stand-up menu, the quit menu, switchRoleStatus for role 2, initAudioState
     * and initUserSeat all branch on it.
     */
    var step = 0

    /**
     * Only event 1 reads this: a value of 1 plays sound 2, and any other value plays sound 1.
     */
    var customerSex: Int = 0

    /**
     * Views found by findChildView, keyed by resource id. The map is created on first lookup and
     * emptied in onDestroyView, so a recreated view hierarchy is searched again instead of
     * returning views from the old one.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Created in initSound and released in onExit; every playSound call goes through it with ?.,
     * so nothing plays before initSound.
     */
    private var soundPlayUtils: SoundManager? = null
    /**
     * Non-null only while a night track player exists; playNightBgSound replaces it and
     * stopNightBgSound releases it and sets it back to null.
     */
    private var nightBgMusic: MediaPlayer? = null

    /**
     * Created in initSound; onExit removes all of its pending callbacks and messages.
     */
    private var handler: Handler? = null
    /**
     * Newest volume-message timestamp applied so far, starting at 0. onReceiveEventVolumnMessage
     * only updates the label when a message's timestamp is greater, so a late, older message
     * cannot overwrite a newer reading.
     */
    var timestamp = 0f.toLong()

    /**
     * 当前用户id
     */
    var localUserId = ""

    /**
     * The setter stores the count and passes the same value to onJoinCountChanged;
     * onUserCountChange assigns through it.
     */
    var memberNum = 0
        set(memberNum) {
            field = memberNum
            onJoinCountChanged(memberNum)
        }
    /**
     * Assigning a delegate also pushes it to the center and bottom views through setContract. If
     * the view does not exist yet, findChildView returns null and setContract does nothing, which
     * is why onViewCreated calls setContract again.
     */
    var delegate: WolfDelegate? = null
        set(gameDelegate) {
            field = gameDelegate
            setContract(gameDelegate)
        }

    /**
     * Built on the first announPopShow call while a context exists, then reused for every later
     * announcement.
     */
    var annopup: AnnouncementPopup? = null
    /**
     * Set when a game finish has been handled, either by gameFinish or by onEnterAction state 12.
     * While it is set, a repeated event 3 is ignored, and the next countdown tick of 0 resets the
     * seats in onTimeChanged and clears the flag. onEnterConfrimIdentity also clears it.
     */
    var isFinish = false
    var isMuteMic = false
    /**
     * Set to true in setVoteState when the local seat is allowed to vote in the current round.
     */
    var localVoting = false
    /**
     * Room snapshot supplied from outside. onEnterAction forwards it to the delegate,
     * initAudioState reads its gameState, and refreshSeatCountDown reads its timing fields; while
     * it is null those steps do nothing.
     */
    var wolfRoomVo: WolfRoomVo? = null
    var joinTimestamp: Long = 0

    /**
     * Twelve seat views, where index i is seat number i + 1. Because the list is lazy, the first
     * access must come after onCreateView; before that findChildView returns null and the non-null
     * casts throw.
     */
    private val listOfSeatView: List<BaseWolfMicSeatView> by lazy {
        listOf(
            findChildView(R.id.user01) as BaseWolfMicSeatView, findChildView(R.id.user02) as BaseWolfMicSeatView, findChildView(R.id.user03) as BaseWolfMicSeatView, findChildView(
                R.id.user04
            ) as BaseWolfMicSeatView, findChildView(R.id.user05) as BaseWolfMicSeatView, findChildView(R.id.user06) as BaseWolfMicSeatView, findChildView(R.id.user07) as BaseWolfMicSeatView, findChildView(
                R.id.user08
            ) as BaseWolfMicSeatView, findChildView(R.id.user09) as BaseWolfMicSeatView, findChildView(R.id.user10) as BaseWolfMicSeatView, findChildView(R.id.user11) as BaseWolfMicSeatView, findChildView(
                R.id.user12
            ) as BaseWolfMicSeatView
        )
    }
    /**
     * Empty until onViewCreated fills it with nine audio seat views. Callers use getOrNull, a
     * range check, or loop over indices, so seats 10 to 12 have no audio view and are simply
     * skipped.
     */
    private var listOfAudioSeatView: List<WolfAudioSeatView> = ArrayList()

    /**
     * Only inflates the layout; attachToRoot is false because the fragment manager attaches the
     * returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wolf, container, false)
    }

    /**
     * The steps run in order: move the settings icon, bind the delegate now that the views exist,
     * collect the audio seats, then add listeners, seat numbers, sounds and the EventBus
     * subscription.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top margin is the status bar height minus 10dp. For example, a 72px status bar at
        // density 3 (10dp = 30px) gives a 42px margin.
        val params = (findChildView(R.id.ivSetting) as ImageView).layoutParams as ConstraintLayout.LayoutParams
        // 设置按钮避开状态栏
        params.topMargin = ViewClickUtils.getStatusBarHeight(view.context) - DensityUtil.dp2px(view.context, 10)
        (findChildView(R.id.ivSetting) as ImageView).layoutParams = params
        // The delegate may have been assigned before the view existed, when its setter could not
        // reach the center and bottom views.
        setContract(delegate)
        listOfAudioSeatView = listOf(
            findChildView(R.id.audioSeat01) as WolfAudioSeatView,
            findChildView(R.id.audioSeat02) as WolfAudioSeatView,
            findChildView(R.id.audioSeat03) as WolfAudioSeatView,
            findChildView(R.id.audioSeat04) as WolfAudioSeatView,
            findChildView(R.id.audioSeat05) as WolfAudioSeatView,
            findChildView(R.id.audioSeat06) as WolfAudioSeatView,
            findChildView(R.id.audioSeat07) as WolfAudioSeatView,
            findChildView(R.id.audioSeat08) as WolfAudioSeatView,
            findChildView(R.id.audioSeat09) as WolfAudioSeatView
        )
        setOnClickListeners()
        initSeatNumber()
        initSound()
        // Subscribes this fragment to the default org.simple EventBus; onDestroy removes the
        // subscription.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Releases the message notify view and clears the view cache, so lookups after the view is
     * recreated do not return views from the old hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (findChildView(R.id.compent_new_message) as WolfMessageNotifyView?)?.release()
        clearFindViewByIdCache()
    }

    /**
     * 显示新手引导
     */
    private fun checkAndShowViceGuiance() {
        // The flag is written before the dialog is shown, so the guide appears at most once for a
        // given preferences store. It is also skipped while the fragment is detached.
        if (!SPUtils.getInstance().getBoolean(WolfGameConfig.noviceGuidanceKey, false) && !isDetached) {
            SPUtils.getInstance().put(WolfGameConfig.noviceGuidanceKey, true)
            childFragmentManager.let { fragmentManager ->
                val dialog = NoviceGuideDialog()
                dialog.show(fragmentManager, "NoviceGuianceDialog")
            }
        }
    }

    /**
     * 在座玩家检查录音权限
     */
    private fun checkAudioPermissions() {
        // Only seated users (seat number above 0) are checked. If the user refuses RECORD_AUDIO,
        // the callback asks the delegate to stand them up from that seat.
        val seatNumber = WolfGameConfig.findSeatNumByCustomerId(localUserId)
        if (seatNumber > 0) {
            delegate?.let {
                if (!it.hasPermission("android.permission.RECORD_AUDIO")) {
                    it.requestPermission("android.permission.RECORD_AUDIO") { granted ->
                        if (!granted) {
                            delegate?.standUp(seatNumber)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置麦位号数字
     */
    private fun initSeatNumber() {

        // WolfGameConfig.seatCount is used as the last index, so seatCount 11 labels seats 1 to 12
        // at indices 0 to 11. A negative value skips the loop.
        if (WolfGameConfig.seatCount >= 0) {
            for (seatNo in 0..WolfGameConfig.seatCount) {
                listOfSeatView[seatNo].setSeatNumber(seatNo + 1, false, -1, false, 0)
            }
        }

    }

    /**
     * 注册音效
     */
    private fun initSound() {
        // Creates the handler and the sound manager. If obtainSoundPool returns null, no effects
        // are loaded and later playSound calls have nothing to play.
        handler = Handler()
        soundPlayUtils = SoundManager()
        soundPlayUtils?.let {
            // The ids returned by each load call are not stored; effects are later requested only
            // by the integers passed to playSound.
            it.obtainSoundPool(context)?.let { pool ->
                pool.load(context, R.raw.yuewanwolf_boy_ready, 1)  //加载音效准备音效
                pool.load(context, R.raw.yuewanwolf_girl_ready, 1)
                pool.load(context, R.raw.yuewanwolf_confirm_card, 1)
                pool.load(context, R.raw.yuewanwolf_player_dead, 1)
                pool.load(context, R.raw.yuewanwolf_hunter_kill, 1)
                pool.load(context, R.raw.yuewanwolf_ding, 1)
                pool.load(context, R.raw.yuewanwolf_vote, 1)
                pool.load(context, R.raw.yuewanwolf_wolfvictory_wolf, 1)
                pool.load(context, R.raw.yuewanwolf_wolfvictory_good, 1)

                pool.load(context, R.raw.yuewanwolf_goodvictory_wolf, 1)
                pool.load(context, R.raw.yuewanwolf_goodvictory_good, 1)

                pool.load(context, R.raw.yuewanwolf_wolfvictory_wolf, 1)
                pool.load(context, R.raw.yuewanwolf_goodvictory_good, 1)

                pool.load(context, R.raw.yuewanwolf_day_coming, 1)
                pool.load(context, R.raw.yuewanwolf_night_coming, 1)
            }

        }
    }

    /**
     * 判断当前用户是否是游戏参与玩家
     * @return true 游戏参与玩家
     */
    private fun isPlayingGame(): Boolean {
        // Linear scan of the shared seat list; it returns true as soon as one seat's customerId
        // matches the local user.
        for (item in WolfGameConfig.seats) {
            if (TextUtils.equals(item.customerId, localUserId)) return true
        }
        return false
    }

    /**
     * 刷新本地用户麦位状态
     */
    private fun refreshLocalSeat() {
        // Clears identity, status, votes and the out flag on every seat before any marks are
        // drawn. If the clearing ran after resetWolfSeatState, it would wipe the wolf marks again.
        if (WolfGameConfig.seatCount >= 0) {
            for (seatNo in 0..WolfGameConfig.seatCount) {
                if (listOfSeatView[seatNo] != null) {
                    listOfSeatView[seatNo].hideIdentity()
                    listOfSeatView[seatNo].resetSeatStatus()
                    listOfSeatView[seatNo].clearVoteState()
                    listOfSeatView[seatNo].gameOut = false

                }
            }
        }
        resetWolfSeatState()
        val currentIdentity = WolfGameConfig.seats.filter {
            it.customerId == localUserId
        }
        if (currentIdentity.isNotEmpty()) {
            // Only the first seat matching the local user is used; its seatNum is converted to an
            // index by subtracting 1.
            listOfSeatView[currentIdentity[0].seatNum - 1].showIdentity(currentIdentity[0].identity)
        }
    }

    /**
     * 播放夜间背景音乐
     */
    private fun playNightBgSound() {
        // Any earlier player is released first, so only one looping track can exist. If
        // MediaPlayer.create returns null, the ?. calls do nothing, and any exception is only
        // printed.
        stopNightBgSound()
        try {
            nightBgMusic = MediaPlayer.create(context, R.raw.yuewanwolf_night_bg)
            nightBgMusic?.isLooping = true
            nightBgMusic?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置事件监听器
     */
    private fun setOnClickListeners() {
        // The settings, set-number, gift and announcement views use hard casts and throw if they
        // are missing from the layout. The invite and hint views use as?, so they may be absent.
        val ivSetting = findChildView(R.id.ivSetting) as ImageView
        ViewClickUtils.setOnClickListener(ivSetting) {
            showMenuPopupWindow()
        }


        val tvSetNumber = findChildView(R.id.tvSetNumber) as TextView
        ViewClickUtils.setOnClickListener(tvSetNumber) {
            delegate?.showRoomNumberSetting()
        }

        val ivInviteFriend = findChildView(R.id.ivInviteFriends) as? ImageView
        ivInviteFriend?.let {
            ViewClickUtils.setOnClickListener(it) {
                delegate?.inviteFriends()
            }
        }

        val ivLookHint = findChildView(R.id.ivLookHint) as? ImageView
        ivLookHint?.let {
            ViewClickUtils.setOnClickListener(it) {
                delegate?.showGameHint()
            }
        }

        val ivGift = findChildView(R.id.ivGift) as AppCompatImageView
        ivGift.setOnClickListener {
            delegate?.showGiftDialog()
        }

        //公告
        val ivAnnouncement = findChildView(R.id.ivAnnouncement) as ImageView
        ivAnnouncement.setOnClickListener {
            delegate?.requestAnnouncement()
        }

        // The countdown's text view reports its ticks back to this fragment, which is what drives
        // onTimeChanged.
        val mCountDownTitle = findChildView(R.id.mCountDownTitle) as WolfCountDownTitle
        mCountDownTitle.getTextView().apply {
            setChangeProgressListener(this@WolfFragment)
            setGameType(3)
        }

    }

    /**
     * 自己是狼人时，标记所有狼人座位
     */
    private fun resetWolfSeatState() {
        // Runs only when the local role is "2"; every seat with identity 2 then gets
        // showCheckResult(false). Seats are addressed by seatNum - 1.
        if (WolfGameState.roleType == "2") {
            val wolfIdentity = WolfGameConfig.seats.filter {
                it.identity == 2
            }

            if (wolfIdentity.isNotEmpty()) {
                wolfIdentity.forEach {
                    listOfSeatView[it.seatNum - 1].showCheckResult(false)
                }
            }

        }
    }

    /**
     * 显示其他游戏弹窗
     */
    private fun showGamePop() {
        // The offered list leaves out the game type of the current room. If WolfGameState.room is
        // null, the list itself is null.
        val popupWindow = WolfWantGamePopupWindow(context)
        val bottomView = findChildView(R.id.wolfBottomView) as WolfBottomView
        val listData = WolfGameState.room?.playGames?.filterTo(ArrayList()) {
            !(WolfGameState.room != null && it.gameType == WolfGameState.room?.gameType)
        }

        popupWindow.show(bottomView, listData)
        val adapter = popupWindow.adapter
        // Any child click on an item only closes the popup.
        adapter?.setOnItemChildClickListener { _, _, _ ->
            popupWindow.dismiss()
        }

    }

    /**
     * 显示菜单弹窗
     */
    private fun showMenuPopupWindow() {
        // The popup is built with the seat number at the time it opens, but the stand-up action
        // looks the seat up again when clicked.
        val menuPop = WolfActionPopup(context, WolfGameConfig.findSeatNumByCustomerId(localUserId))
        menuPop.action1?.let {
            ViewClickUtils.setOnClickListener(it) {
                menuPop.dismiss()

                // Standing up needs a network connection, a seat (number above 0) and step 0. If
                // step is above 0, a toast refuses the action. If the user is unseated and online,
                // nothing happens.
                val userSeatNumber = WolfGameConfig.findSeatNumByCustomerId(localUserId)
                if (NetworkUtil.isConnected(context)) {
                    if (userSeatNumber > 0) {
                        if (step > 0) {
                            ToastUtil.show("娱乐中不能站起")
                        } else {
                            delegate?.standUp(userSeatNumber)
                        }
                    }
                } else ToastUtil.show("网络未连接")

            }
        }

        menuPop.action2?.let {
            ViewClickUtils.setOnClickListener(it) {
                menuPop.dismiss()
                delegate?.onMenuOptionClick()
            }
        }

        menuPop.action3?.let {
            ViewClickUtils.setOnClickListener(it) {
                menuPop.dismiss()

                // The voice panel is centered, using the settings icon only as its anchor window.
                context?.let { ctx ->
                    VoiceManagePopup(ctx, delegate).showAtLocation(findChildView(R.id.ivSetting) as ImageView, Gravity.CENTER, 0, 0)
                }
            }
        }

        menuPop.action4?.let {
            ViewClickUtils.setOnClickListener(it) {
                menuPop.dismiss()

                // Leaving: an unseated user finishes the activity at once. A seated user with
                // liveState 1 while step is above 0 gets a QuitDialog owned by the activity. Any
                // other seated user also finishes directly.
                val item = WolfGameConfig.seats.filter {
                    it.customerId == localUserId
                }

                if (item.isEmpty()) {
                    activity?.finish()
                } else {
                    if (item[0].liveState == 1 && step > 0) {
                        QuitDialog(context, "狼人杀").apply {
                            ownerActivity = activity
                        }.show()
                    } else {
                        activity?.finish()
                    }
                }

            }

        }

        // Shows the menu below the settings icon, shifted 10dp left and 2dp down.
        menuPop.showAsDropDown(
            findChildView(R.id.ivSetting) as ImageView, -DensityUtil.dp2px(
                context, 10f
            ), DensityUtil.dp2px(context, 2f), Gravity.BOTTOM
        )

    }

    /**
     * 停止夜间背景音乐
     */
    private fun stopNightBgSound() {
        // The finally block always releases and clears the player, even if stop throws. With no
        // player, only the null check runs.
        try {
            nightBgMusic?.let {
                if (it.isPlaying) {
                    it.stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            nightBgMusic?.release()
            nightBgMusic = null
        }
    }

    /**
     * 根据当前发言座位切换本地用户角色状态
     * @param targetUserSeat 发言玩家座位
     */
    private fun updateSeatVoteState(targetUserSeat: Int) {
        // A return value of -1 means the user has no seat, which gives audience status (2, 1). The
        // seat that is speaking gets (1, 4), and every other seat (1, 2). Passing
        // Integer.MAX_VALUE matches no seat, so every seated user gets (1, 2).
        val userSeatNumber = WolfGameConfig.findSeatNumByCustomerId(localUserId)
        if (userSeatNumber == -1) {
            switchRoleStatus(2, 1)
        } else {
            if (userSeatNumber == targetUserSeat) {
                switchRoleStatus(1, 4)
            } else switchRoleStatus(1, 2)
        }

    }

    /**
     * 设置状态栏背景图
     * @param stateCode 5=夜间，6=准备
     */
    private fun setStateTopBg(stateCode: Int) {
        // Only codes 5 and 6 change the image; any other code leaves the current background.
        when (stateCode) {
            5 -> {
                (findChildView(R.id.mStateTopBg) as ImageView?)?.setImageResource(R.mipmap.icon_wolf_night_bg)

            }
            6 -> {
                (findChildView(R.id.mStateTopBg) as ImageView?)?.setImageResource(R.mipmap.wolf_title_state_prepare)

            }
        }
    }


    /**
     * 切换底部View
     * @param mode
     */
    private fun switchBottomView(mode: Int = 0) {
        (findChildView(R.id.wolfBottomView) as WolfBottomView?)?.switchView(mode)
    }

    /**
     * 为中间和底部视图设置回调代理
     * @param gameDelegate 触发事件Delegate
     */
    private fun setContract(gameDelegate: WolfDelegate?) {
        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.let {
            // The center view gets both the delegate and the countdown title it works with.
            it.setDelegate(gameDelegate)
            it.setMCountDownTitle(findChildView(R.id.mCountDownTitle) as WolfCountDownTitle)
        }

        (findChildView(R.id.wolfBottomView) as WolfBottomView?)?.let {
            it.setDelegate(gameDelegate)
            // The bottom view's mic button flips the current mute state through muteMic.
            it.setMHiderBottomListener {
                muteMic(!isMuteMic)
            }
        }
    }

    /**
     * 显示房间人数弹窗
     * @param wolfRoomAttr 房间初始数据
     */
    private fun showNumberPopupWindow(wolfRoomAttr: WolfRoomAttr) {
        // Choosing a number closes the popup and passes the number to delegate.changeMemberNum.
        val numberPopupWindow = WolfNumberPopup(context, wolfRoomAttr)
        numberPopupWindow.itemClickListener = { number ->
            numberPopupWindow.dismiss()
            delegate?.changeMemberNum(number)
        }
        numberPopupWindow.showAsDropDown(
            findChildView(R.id.tvSetNumber) as TextView, -DensityUtil.dp2px(
                context, 10f
            ), DensityUtil.dp2px(context, 2f), Gravity.BOTTOM
        )
    }

    /**
     * Last room attributes received through onGetRoomAttrSuccess.
     */
    private var wolfRoomAttr: WolfRoomAttr? = null


    /**
     * 设置发言状态
     * @param seatNumber 座位号
     * @param uid 玩家id
     */
    private fun setSpeakState(seatNumber: Int, uid: String?) {
        ((findChildView(R.id.gameCenterView)) as WolfCenterView).let {
            // The second argument is true only when the speaking uid is the local user.
            it.setSpeakState(seatNumber, TextUtils.equals(uid, localUserId))
        }
    }

    /**
     * Seat reported as killed or voted out in the current phase. Events 9 and 13,
     * onEnterGetKillTarget for the witch, and onEnterAction set it. The witch panel reads it, and
     * onTimeChanged shows it when event 13's countdown reaches 8.
     */
    var killUser: CanvasSeatInfoVo? = null

    /**
     * 进入发言事件
     * @param info 事件附加消息
     */
    private fun onEnterSpeak(info: WolfEventVO?) {
        // Speaking starts the day. For a local wolf, the first speak event after onEnterNight
        // cleared finished posts ON_SEAT_SPEAK_OVER for each living wolf seat. It then sets
        // finished, so this happens once per night, matching the ON_SEAT_BEGIN_SPEAK posts in
        // onEnterNight.
        WolfGameState.night = false
        if (WolfGameState.roleType == "2" && !WolfGameState.finished) {
            WolfGameState.finished = true
            WolfGameConfig.seats.filter {
                it.identity == 2 && it.liveState == 1
            }.forEach {
                EventBusHelper.post("ON_SEAT_SPEAK_OVER", it.seatNum)
            }
        }
        // A non-null info is a live event; null comes from onEnterAction state 8, which rebuilds
        // the speaker from the seats' gameState.
        if (info != null) {
            val mCountDownTitle = findChildView(R.id.mCountDownTitle) as
                    WolfCountDownTitle
            mCountDownTitle.startTiming(info.seconds, info.seconds)
            // In a PK round the title is remainingPkCode. Otherwise speekType 1 or 3 selects
            // discussCode and any other value selects shootCode.
            if (WolfGameState.room?.pkState == true) {
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.remainingPkCode)
            } else {
                EventBusHelper.post(
                    "ON_REFRESH_GAME_TITLE", if (info.speekType == 1 || info.speekType == 3) WolfGameConfig.discussCode else WolfGameConfig.shootCode
                )
            }

            (findChildView(R.id.gameCenterView) as WolfCenterView).setSpeakInfo(SpeakInfoBean(info.seatNum, info.speekType))

            /**
             * 如果为PK轮,则显示PK按钮
             */
            if (WolfGameState.room?.pkState == true && info.members != null) {
                // Each PK member's seat gets pkState 1, so event 12 can tell whether the local
                // player is in the PK, and that seat gets a PK marker.
                for (member in info.members!!) {
                    WolfGameConfig.findSeatInfo(member.seatNum)?.let { item ->
                        item.pkState = 1
                    }
                    EventBusHelper.post("ON_SHOW_SEAT_PK", member.seatNum)
                }
            }

        } else {
            // Restore path: the first seat with gameState 13 is taken as the speaker. For example,
            // a living seat 4 gives shootCode, SpeakInfoBean(4, 2), and a bundle with seat_number
            // 4 and speak_type 2. A dead one gives discussCode and type 1.
            val inGameUser = WolfGameConfig.seats.filter {
                it.gameState == 13
            }

            if (inGameUser.isNotEmpty()) {
                if (WolfGameState.room?.pkState == true) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.remainingPkCode)
                } else {
                    EventBusHelper.post(
                        "ON_REFRESH_GAME_TITLE",
                        if (inGameUser[0].liveState == 0) WolfGameConfig.discussCode
                        else WolfGameConfig.shootCode
                    )
                }

                (findChildView(R.id.gameCenterView) as WolfCenterView).setSpeakInfo(
                    SpeakInfoBean(inGameUser[0].seatNum, if (inGameUser[0].liveState == 1) 2 else 1)
                )

                // These bundle keys are the same ones status 13 posts, so ON_SWITCH_SPEAK
                // receivers see one format from both paths.
                val bundle = Bundle()
                bundle.putInt("seat_number", inGameUser[0].seatNum)
                bundle.putInt("speak_type", if (inGameUser[0].liveState == 1) 2 else 1)
                EventBusHelper.post("ON_SWITCH_SPEAK", bundle)
            }
        }
    }

    /**
     * 刷新房间标题信息
     */
    fun refreshRoomInfo() {
        // The pretty-number icon is shown only when isGoodNumber equals "1"; a null room hides it.
        if (ObjectsCompat.equals(WolfGameState.room?.isGoodNumber, "1")) {
            (findChildView(R.id.ic_pretty) as? ImageView)?.visibility = View.VISIBLE
        } else {
            (findChildView(R.id.ic_pretty) as? ImageView)?.visibility = View.GONE
        }
        (findChildView(R.id.tv_room) as TextView?)?.text = WolfGameState.room?.fleetCode

        // The volume label is shown only when calVolumn is non-null; otherwise it keeps its
        // current state.
        WolfGameState.room?.let {
            it.calVolumn?.let {
                (findChildView(R.id.tv_volumn) as? TextView)?.visibility = View.VISIBLE
                (findChildView(R.id.tv_volumn) as? TextView)?.text = WolfGameState.room?.volumn
            }
        }
        // Rooms of type "1" show the announcement button. The request is posted to the view so it
        // runs after the current layout pass.
        if (TextUtils.equals(WolfGameState.room?.roomType, "1")) {
            (findChildView(R.id.ivAnnouncement) as ImageView).visibility = View.VISIBLE
            (findChildView(R.id.ivAnnouncement) as ImageView).post(Runnable {
                delegate?.requestAnnouncement()
            })
        } else (findChildView(R.id.ivAnnouncement) as ImageView).visibility = View.GONE
    }

    /**
     * 显示胜负结果
     */
    fun enterShare(winState: String) {
        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setWinState(winState)

    }


    /**
     * 生成系统本地消息
     * @return entity ChatRoomMessageEntity
     */
    fun obtainLocalMessage(text: String): ChatRoomMessageEntity {
        // Builds a local chat entry of type 601 whose sender name is "系统"; no other fields are
        // set.
        val entity = ChatRoomMessageEntity()
        entity.content = text
        entity.sendUser = MessageUserBean().apply {
            name = "系统"
        }
        entity.type = 601
        return entity
    }

    /**
     * 玩家暂离
     */
    fun onHoldUser(customerId: String) {
        // Uses seatNum - 1 as the index. Only when the user is seated is the local ready panel
        // hidden, the seat entry left and the seat redrawn. The local user is also switched to
        // audience status (2, 1) whether or not a seat was found. Any exception is printed and the
        // rest is skipped.
        try {
            val userNumber = WolfGameConfig.findSeatNumByCustomerId(customerId)
            if (userNumber > 0) {
                WolfGameConfig.seats[userNumber - 1].let {
                    if (TextUtils.equals(it.customerId, localUserId)) {
                        (findChildView(R.id.gameCenterView) as WolfCenterView).setReadyStatusAndVisibility(false, View.GONE)
                    }
                    it.leave()
                    listOfSeatView[userNumber - 1].setSeatInfo(it, localUserId)
                }
            }
            if (ObjectsCompat.equals(customerId, localUserId)) {
                switchRoleStatus(2, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 接收事件消息
     * @param msg 消息体JSON格式
     */
    fun onReceiveEventMessage(msg: String?) {
        try {
            // Round id, number and event are stored before dispatch so helpers and
            // onTimeChanged read the event being handled. A parse or view error is only
            // printed, and the rest of the handler is skipped.
            val eventInfo = JsonUtils.fromJson(msg, WolfEventVO::class.java)
            // roundId is stored in WolfGameState as a String.
            WolfGameState.roundId = eventInfo.roundId.toString()
            WolfGameState.roundNum = eventInfo.roundNum
            WolfGameState.currentEvent = eventInfo.event
            var mCountDownTitle: WolfCountDownTitle
            LogUtils.d("wolf_event", "eventInfo.event=" + eventInfo.event)

            // Event numbers not listed here only update the round fields and the log.
            when (eventInfo.event) {
                /**
                 * 狼人杀事件-1：准备阶段
                 */
                1 -> {
                    mCountDownTitle = findChildView(R.id.mCountDownTitle) as WolfCountDownTitle
                    // Both countdown arguments are the event's seconds. With countDownType 1, the
                    // ready sound also plays, chosen by customerSex.
                    mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)

                    if (eventInfo.countDownType == 1) {
                        if (customerSex == 1) {
                            soundPlayUtils?.playSound(2)
                        } else {
                            soundPlayUtils?.playSound(1)
                        }
                    }
                }
                /**
                 * 狼人杀事件-3：游戏结束
                 */
                3 -> {
                    // return leaves the whole handler, so a second event 3 after a handled finish
                    // does nothing. Otherwise the steps before gameFinish stop the music, close
                    // the vote list and clear every audio seat countdown, because no index matches
                    // Integer.MAX_VALUE.
                    if (isFinish) return
                    step = 0
                    WolfGameState.room?.pkState = false
                    stopNightBgSound()
                    closeVoteListView()
                    showSeatCountDownView(Integer.MAX_VALUE, 0, 0)
                    gameFinish(eventInfo)
                }
                /**
                 * 狼人杀事件-4：游戏开始
                 */
                4 -> {
                    // step and the hidden room-size label apply to everyone, including spectators.
                    // Only participants get past the isPlayingGame check.
                    step = 1
                    (findChildView(R.id.tvSetNumber) as TextView).visibility = View.GONE
                    mCountDownTitle = findChildView(R.id.mCountDownTitle) as WolfCountDownTitle
                    mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    if (!isPlayingGame()) return
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", eventInfo.event)
                    if (eventInfo.identityList != null) {
                        (findChildView(R.id.gameCenterView) as WolfCenterView).setPlayerIdentity(eventInfo.identityList!!)
                    }

                    if (pickSeatInfo(localUserId) == null) {
                        switchRoleStatus(2, 1)
                    } else {
                        // A seated player gets status (1, 2), and the delegate is told that the
                        // player's game has started.
                        switchRoleStatus(1, 2)
                        delegate?.onPlayerGameStart()
                    }

                    // For rooms of type "1", the bottom view is switched to mode 0 when the game
                    // starts.
                    if (TextUtils.equals(WolfGameState.room?.roomType, "1")) setBottomMode(0)
                }
                /**
                 * 狼人杀事件-5：进入夜间
                 */
                5 -> {
                    // Clears PK state by posting seat 0, the same value onTimeChanged passes to
                    // onShowSeatPk when resetting.
                    EventBusHelper.post("ON_SHOW_SEAT_PK", 0)
                    WolfGameState.room?.pkState = false
                    onEnterNight(eventInfo)
                    soundPlayUtils?.playSound(15)
                    showSeatCountDownView(Integer.MAX_VALUE, 0, 0)
                    // A living wolf gets status (1, 4) and no music. Other seated players get (1,
                    // 3) with the night track, and spectators get (2, 2) with the night track.
                    val seatInfo = pickSeatInfo(localUserId)
                    if (seatInfo == null) {
                        switchRoleStatus(2, 2)
                        playNightBgSound()
                    } else {
                        if (seatInfo.identity == 2 && seatInfo.liveState == 1) {
                            switchRoleStatus(1, 4)
                        } else {
                            switchRoleStatus(1, 3)
                            playNightBgSound()
                        }
                    }
                }
                /**
                 * 狼人杀事件-7：狼人刀人目标
                 */
                7 -> {
                    onEnterGetKillTarget(eventInfo)
                }
                /**
                 * 狼人杀事件-8：天亮
                 */
                8 -> {
                    // onEnterDead also clears roundMap. Sound 4 plays only when the event lists at
                    // least one dead member. Afterwards an unseated user gets (2, 1) and a seated
                    // one gets (1, 2).
                    mCountDownTitle = findChildView(R.id.mCountDownTitle) as WolfCountDownTitle
                    mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    onEnterDead(eventInfo.members, eventInfo.event)
                    stopNightBgSound()
                    soundPlayUtils?.playSound(14)
                    val deadPlayer = eventInfo.members
                    if (deadPlayer != null && deadPlayer.size > 0) {
                        soundPlayUtils?.playSound(4)
                    }
                    if (pickSeatIdentitiy(localUserId) == -1) {
                        switchRoleStatus(2, 1)
                    } else switchRoleStatus(1, 2)
                }
                /**
                 * 狼人杀事件-9：女巫阶段
                 */
                9 -> {
                    // Only a local role of "4" reacts. killUser changes only for state 10 with a
                    // known seat. Otherwise the value kept from event 7 in onEnterGetKillTarget is
                    // shown. For example, state 10 and seatNum 3 give showWitchState(10, 3, that
                    // seat's avatar).
                    if (WolfGameState.roleType == "4") {
                        EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.witchPotionCode)
                        mCountDownTitle = findChildView(R.id.mCountDownTitle) as WolfCountDownTitle
                        mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                        if (eventInfo.state == 10) {
                            val dyingUser = WolfGameConfig.findSeatInfo(eventInfo.seatNum)
                            if (dyingUser != null) {
                                killUser = dyingUser
                            }
                        }
                        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.let {
                            it.showWitchState(eventInfo.state, if (killUser != null) killUser!!.seatNum else 0, if (killUser != null) killUser!!.headPortraitUrl else null)
                        }
                    }
                }
                /**
                 * 狼人杀事件-10：猎人阶段
                 */
                10 -> {
                    // A local role of "5" gets the action panel. Everyone else gets the waiting
                    // view, and the first seat with identity 5 has that identity revealed if its
                    // seatNum is at least 1.
                    mCountDownTitle = findChildView(R.id.mCountDownTitle) as WolfCountDownTitle
                    mCountDownTitle.startTiming(eventInfo.seconds, eventInfo.seconds)
                    if (WolfGameState.roleType == "5") {
                        (findChildView(R.id.gameCenterView) as WolfCenterView).showHunterAction()
                    } else {
                        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.showHunterWaiting()
                        val show = WolfGameConfig.seats.filter {
                            it.identity == 5
                        }
                        if (show.isNotEmpty() && show[0].seatNum >= 1) {
                            listOfSeatView[show[0].seatNum - 1].showIdentity(5)
                        }

                    }
                }
                /**
                 * 狼人杀事件-11：发言开始
                 */
                11 -> {
                    // pkState is stored before onEnterSpeak because that method reads it.
                    // Afterwards the speaking seat alone gets a 60-second audio seat countdown.
                    WolfGameState.room?.pkState = eventInfo.pkState
                    onEnterSpeak(eventInfo)
                    soundPlayUtils?.playSound(6)
                    updateSeatVoteState(eventInfo.seatNum)
                    showSeatCountDownView(eventInfo.seatNum, 60, 60)
                }
                /**
                 * 狼人杀事件-12：发言结束，进入投票
                 */
                12 -> {
                    (findChildView(R.id.mCountDownTitle) as
                            WolfCountDownTitle).startTiming(15, 15)
                    // The vote countdown is a fixed 15 seconds whatever the event carries.
                    EventBusHelper.post("ON_SEAT_SPEAK_OVER", WolfGameState.speakingSeat)
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.voteCode)
                    // The local seat is found by WolfGameState.mySeatNum, which is 0 when
                    // unseated, so the list is empty and the status becomes WAIT. A living player
                    // votes unless this is a PK round and the player is in the PK. The vote-button
                    // code is 2 in a PK round and 1 otherwise.
                    val list = WolfGameConfig.seats.filter {
                        it.seatNum == WolfGameState.mySeatNum
                    }
                    if (!list.isNullOrEmpty() && list[0].liveState != 0) {
                        val currentPlayer = WolfGameConfig.findSeatInfo(WolfGameState.mySeatNum)
                        if (WolfGameState.room?.pkState == true) {
                            if (currentPlayer != null && currentPlayer.pkState == 1) {//玩家参与PK了
                                (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setVoteStatus(
                                    VoteStatus.WAIT
                                )
                            } else {
                                (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setVoteStatus(
                                    VoteStatus.START
                                )
                                EventBusHelper.post("ON_SHOW_SEAT_VOTE_BTN", 2)
                            }
                        } else {
                            (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setVoteStatus(
                                VoteStatus.START
                            )
                            EventBusHelper.post("ON_SHOW_SEAT_VOTE_BTN", 1)
                        }

                    } else {
                        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setVoteStatus(VoteStatus.WAIT)
                    }

                    // Integer.MAX_VALUE matches no seat, so every seated user gets (1, 2), and
                    // every audio seat countdown is cleared.
                    updateSeatVoteState(Integer.MAX_VALUE)
                    showSeatCountDownView(Integer.MAX_VALUE, 0, 0)
                }
                /**
                 * 狼人杀事件-13：投票结果
                 */
                13 -> {
                    // killUser is cleared first, so a vote with seatNum 0 leaves nothing for
                    // onTimeChanged to show at 8 seconds.
                    killUser = null
                    // Sixteen seconds when a seat was voted out, eight when seatNum is 0. With 16,
                    // onTimeChanged sees time 8 halfway through and then shows killUser in the
                    // dead list.
                    val seconds = if (eventInfo.seatNum != 0) 16 else 8
                    mCountDownTitle = findChildView(R.id.mCountDownTitle) as WolfCountDownTitle
                    mCountDownTitle.startTiming(seconds, seconds)
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.voteResultCode)
                    // Posts vote-button code 3 and select background 0 before the result members
                    // are shown.
                    EventBusHelper.post("ON_SHOW_SEAT_VOTE_BTN", 3)
                    EventBusHelper.post("ON_SHOW_SEAT_VOTE_SELECT_BG", 0)
                    (findChildView(R.id.gameCenterView) as WolfCenterView?)?.showMembers(eventInfo.members)
                    // A seat above 0 is announced as killed, stored as killUser for the halfway
                    // display, and gets sound 4.
                    if (eventInfo.seatNum > 0) {
                        EventBusHelper.post("ON_ONE_SEAT_BE_KILLED", eventInfo.seatNum)
                    }
                    if (eventInfo.seatNum > 0) {
                        killUser = WolfGameConfig.findSeatInfo(eventInfo.seatNum)
                        soundPlayUtils?.playSound(4)
                    }
                }
                /**
                 * 狼人杀事件-14：确认身份
                 */
                14 -> {
                    // onEnterConfrimIdentity assigns each seat's identity from eventInfo.members
                    // by list position before sound 3 plays.
                    onEnterConfrimIdentity(eventInfo)
                    soundPlayUtils?.playSound(3)
                }
                /**
                 * 狼人杀事件-15：玩家被带走
                 */
                15 -> {
                    // Posts the taken seat as killed and plays sound 5.
                    EventBusHelper.post("ON_ONE_SEAT_BE_KILLED", eventInfo.seatNum)
                    soundPlayUtils?.playSound(5)
                }

            }
        } catch (e: Exception) {
            // Any parse error, failed cast or bad seat index ends up here, and the exception is
            // only printed.
            e.printStackTrace()
        }

    }


    /**
     * 接收事件音量消息
     * @param msg 消息体JSON格式
     */
    fun onReceiveEventVolumnMessage(msg: String?) {
        try {
            // A message without a timestamp is ignored. For example, if 1000 is stored, a message
            // stamped 900 is dropped, while one stamped 1200 updates the label and becomes the new
            // stored value.
            val eventInfo = JsonUtils.fromJson(msg, WolfVolumnChangeBean::class.java)
            eventInfo.timestamp?.let {
                if (timestamp < it) {
                    (findChildView(R.id.tv_volumn) as TextView).text = eventInfo.volumn
                    timestamp = it
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     *切换底部bottomview
     */
    fun setBottomMode(mode: Int = 0) {
        (findChildView(R.id.wolfBottomView) as WolfBottomView).setShowGame(mode)
    }

    /**
     * 接收状态消息
     * @param msg 消息体JSON格式
     */
    fun onReceiveStatusMessage(msg: String?) {
        // Most branches use seatNum - 1 as an index, so a seatNum of 0 or above the seat count
        // throws. LogUtils.e logs the exception and the rest of the message is skipped.
        try {
            val statusInfo = JsonUtils.fromJson(msg, WolfStatesVO::class.java)
            LogUtils.d("wolf_event", "statusInfo.state=" + statusInfo.state)
            when (statusInfo.state) {
                0 -> {
                    // State 0 is shown on the seat as status 8.
                    listOfSeatView[statusInfo.seatNum - 1].setStatus(8)
                }
                //通知狼人显示刀人座位
                11 -> {
                    // Shown only to a living local wolf, only for operateType 2, and only when the
                    // acting seat has identity 2. The bundle carries both the target seat and the
                    // acting seat.
                    if (statusInfo.operateType == 2 && WolfGameState.roleType == "2" && WolfGameConfig.isSelfLive()) {
                        val currentWolfUser = WolfGameConfig.findSeatInfo(statusInfo.seatNum)
                        if (currentWolfUser != null && currentWolfUser.identity == 2) {
                            EventBusHelper.post(
                                "ON_SHOW_WOLF_KILL_NUM", Bundle().apply {
                                    putInt(
                                        BaseWolfMicSeatView.KEY_TARGET_SEAT_NUM,
                                        statusInfo.targetSeatNum
                                    )
                                    putInt(BaseWolfMicSeatView.KEY_SEAT_NUM, statusInfo.seatNum)
                                }
                            )
                        }

                    }

                }
                /**
                 * 狼人杀-状态码-13：用户发言开始
                 */
                13 -> {
                    (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(60, 60)
                    // Uses the same title rule as a live event 11: speekType 1 or 3 gives
                    // discussCode. The countdown is a fixed 60 seconds.
                    EventBusHelper.post(
                        "ON_REFRESH_GAME_TITLE", if (statusInfo.speekType == 1 || statusInfo.speekType == 3) WolfGameConfig.discussCode else WolfGameConfig.shootCode
                    )
                    val bundle = Bundle()
                    bundle.putInt("seat_number", statusInfo.seatNum)
                    bundle.putInt("speak_type", statusInfo.speekType)
                    EventBusHelper.post("ON_SWITCH_SPEAK", bundle)

                    // Then plays sound 6, updates roles around the new speaker, and starts that
                    // seat's 60-second audio countdown.
                    soundPlayUtils?.playSound(6)
                    updateSeatVoteState(statusInfo.seatNum)
                    showSeatCountDownView(statusInfo.seatNum, 60, 60)
                }
                //投票选择完成
                15 -> {
                    // Applies only to the local user's own vote, and only while the last event was
                    // 12; a late status 15 after voting ends is ignored.
                    if (TextUtils.equals(statusInfo.customerId, WolfGameState.selfCustomerId) && WolfGameState.currentEvent == 12) {
                        EventBusHelper.post("ON_SHOW_SEAT_VOTE_SELECT_BG", statusInfo.targetSeatNum)
                        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setVoteStatus(VoteStatus.SELECT_COMPLETE)
                    }
                }
                /**
                 * 狼人发送-状态码-2: 广播用户入座
                 */
                2 -> {
                    // Updates the shared seat entry in place. roundId.toInt() throws on a
                    // non-numeric string, which skips everything after it, including the seat
                    // redraw.
                    val seatInfo = WolfGameConfig.seats[statusInfo.seatNum - 1]
                    seatInfo.customerId = statusInfo.customerId
                    seatInfo.nickName = statusInfo.nickName
                    seatInfo.roundId = statusInfo.roundId.toInt()
                    seatInfo.headPortraitUrl = statusInfo.headPortraitUrl

                    // Head frame URLs are overwritten only when the message carries one, so an
                    // existing frame is kept otherwise.
                    if (!TextUtils.isEmpty(statusInfo.headFrameUrl)) {
                        seatInfo.headFrameUrl = statusInfo.headFrameUrl
                    }
                    if (!TextUtils.isEmpty(statusInfo.headFrameNewUrl)) {
                        seatInfo.headFrameNewUrl = statusInfo.headFrameNewUrl
                    }
                    seatInfo.sex = statusInfo.sex
                    seatInfo.state = 1 //入座
                    seatInfo.online = true
                    seatInfo.uid = statusInfo.uid
                    seatInfo.agoraUserId = statusInfo.agoraUserId
                    //视图显示
                    listOfSeatView[seatInfo.seatNum - 1].onUserSeated(seatInfo, localUserId)

                    // When the local user sits down, the seat number is kept in both WolfGameState
                    // and SeatState. The ready button is shown and (1, 5) is applied.
                    if (TextUtils.equals(seatInfo.customerId, localUserId)) {
                        //我自己入座
                        WolfGameState.mySeatNum = statusInfo.seatNum
                        (findChildView(R.id.gameCenterView) as WolfCenterView).setReadyStatusAndVisibility(false, View.VISIBLE)
                        switchRoleStatus(1, 5)
                        SeatState.mySeatNumber = statusInfo.seatNum
                    }
                    // Both delegate calls receive the full seat list after the change.
                    delegate?.updateSeats(WolfGameConfig.seats)
                    delegate?.updateMicUsers(WolfGameConfig.seats)
                }
                /**
                 * 狼人发送-状态码-3：广播用户离座
                 */
                3 -> {
                    // A system removal (operateType 1) shows a toast to the local user only.
                    val seatInfo = WolfGameConfig.seats[statusInfo.seatNum - 1]
                    if (TextUtils.equals(seatInfo.customerId, localUserId)) {
                        if (statusInfo.operateType == 1) {
                            ToastUtil.show("你因长时间未准备，而被系统抱起")
                        }
                        // No seat is 0 in WolfGameState but -1 in SeatState.mySeatNumber. Keep
                        // both in step.
                        WolfGameState.mySeatNum = 0
                        (findChildView(R.id.gameCenterView) as WolfCenterView).setReadyStatusAndVisibility(false, View.GONE)
                        switchRoleStatus(2, 1)
                        SeatState.mySeatNumber = -1
                    }
                    seatInfo.leave()
                    listOfSeatView[seatInfo.seatNum - 1].showEmptySeat()
                    // getOrNull skips seats 10 to 12, which have no audio seat view.
                    listOfAudioSeatView.getOrNull(seatInfo.seatNum - 1)?.let {
                        it.showCountDownView(0, 0)
                    }
                    delegate?.updateSeats(WolfGameConfig.seats)
                    delegate?.updateMicUsers(WolfGameConfig.seats)
                }
                // States 4 and 5 pass their own number to the seat as its status.
                4 -> {
                    listOfSeatView[statusInfo.seatNum - 1].setStatus(statusInfo.state)
                }
                5 -> {
                    listOfSeatView[statusInfo.seatNum - 1].setStatus(statusInfo.state)
                }
                // States 6 and 7 also pass their number to the seat, and additionally sync the
                // delegate's seat list.
                6 -> {
                    listOfSeatView[statusInfo.seatNum - 1].setStatus(statusInfo.state)
                    delegate?.updateSeats(WolfGameConfig.seats)
                }
                7 -> {
                    listOfSeatView[statusInfo.seatNum - 1].setStatus(statusInfo.state)
                    delegate?.updateSeats(WolfGameConfig.seats)
                }
            }
        } catch (e: Exception) {
            // Errors are logged rather than printed.
            LogUtils.e(e)
        }
    }

    /**
     * 进入游戏时按当前阶段恢复界面
     * @param gameState 游戏阶段
     */
    fun onEnterAction(gameState: Int) {
        // step is 0 for game states 0, 1, 3 and 12, and 1 otherwise. An unlisted state such as 13
        // first gets 1, and then the else branch below resets it to 0.
        step = if (gameState != 0 && gameState != 1 && gameState != 3 && gameState != 12) 1 else 0
        (findChildView(R.id.tvSetNumber) as TextView).visibility = if (step == 1) View.GONE else View.VISIBLE
        // From state 4 on, every seat's status is reset and the wolf marks are redrawn before the
        // state-specific restore.
        if (gameState >= 4) {
            val lastIndex = WolfGameConfig.seatCount
            if (lastIndex >= 0) {
                for (seatNo in 0..lastIndex) {
                    listOfSeatView[seatNo].resetSeatStatus()
                }
            }
            resetWolfSeatState()
        }
        // A room daytime of 1 selects background code 5; any other value, including a null room,
        // selects code 6.
        if (WolfGameState.room?.daytime == 1) {
            setStateTopBg(5)
        } else {
            setStateTopBg(6)
        }
        when (gameState) {
            // States 0, 1 and 3 show the ready panel according to whether the local user holds a
            // seat.
            0, 1, 3 -> {
                (findChildView(R.id.gameCenterView) as WolfCenterView).showReadyState(isPlayingGame())
            }
            2 -> {
                if (TextUtils.equals(WolfGameState.room?.roomType, "1")) {
                    setBottomMode(0)
                }
            }
            4 -> {
                (findChildView(R.id.gameCenterView) as WolfCenterView).showReadyState(false)
            }
            // The helpers get null, so no countdown is started, and titles and targets come from
            // the stored room data.
            5 -> onEnterConfrimIdentity(null)
            6 -> onEnterNight(null)
            // State 7 is rebuilt by local role: "3" gets the night view and the prophet check, "2"
            // gets the kill target, and "4" gets the witch panel. Any other role gets title 5 and
            // the night view.
            7 -> {
                if (WolfGameState.roleType == "3") {
                    onEnterNight(null)
                    (findChildView(R.id.gameCenterView) as WolfCenterView).showProphetCheck()
                } else if (WolfGameState.roleType == "2") {
                    onEnterGetKillTarget(null)
                } else if (WolfGameState.roleType == "4") {
                    // The current event is set to 9 for the witch, matching the live witch event.
                    WolfGameState.currentEvent = 9
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.witchPotionCode)
                    val seatInfo = pickSeatInfo(localUserId)
                    if (seatInfo != null) {
                        // witchState 3, 4 or 5 takes the wolf kill seat, and 10 takes the witch
                        // kill seat. A missing value looks up seat 0, while a non-numeric string
                        // throws out of onEnterAction, which has no catch.
                        if (seatInfo.witchState == 3 || seatInfo.witchState == 4 || seatInfo.witchState == 5) {
                            killUser = WolfGameConfig.findSeatInfo(
                                WolfGameState.room?.roundMap?.wolfKillSeat?.toInt() ?: 0
                            )
                        } else if (seatInfo.witchState == 10) {
                            killUser = WolfGameConfig.findSeatInfo(
                                WolfGameState.room?.roundMap?.witchKillSeat?.toInt() ?: 0
                            )
                        }
                        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.showWitchState(
                            seatInfo.witchState, killUser?.seatNum ?: 0, killUser?.headPortraitUrl
                        )
                    }
                } else {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", 5)
                    (findChildView(R.id.gameCenterView) as WolfCenterView).showNightView()
                }
            }
            8 -> onEnterSpeak(null)
            9 -> {
                // The title is remainingPkCode in a PK round and voteCode otherwise; the vote
                // status starts at WAIT.
                if (WolfGameState.room?.pkState == true) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.remainingPkCode)
                } else {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.voteCode)
                }
                (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setVoteStatus(VoteStatus.WAIT)
                val seatInfo = pickSeatInfo(localUserId)
                LogUtils.d(
                    " VOTE_START  gameState ${seatInfo?.gameState}  pkState ${seatInfo?.pkState} liveState ${seatInfo?.liveState}" +
                            " pkState ${seatInfo?.pkState}  voteSeatNum ${WolfGameState.room?.voteSeatNum} "
                )
                if (seatInfo != null) {
                    // gameState 14 reopens voting for a living player outside the PK. gameState 15
                    // restores the chosen target from room.voteSeatNum together with
                    // SELECT_COMPLETE.
                    if (seatInfo.gameState == 14) {
                        if (seatInfo.pkState != 1 && seatInfo.liveState != 0) {
                            (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setVoteStatus(VoteStatus.START)
                            EventBusHelper.post(
                                "ON_SHOW_SEAT_VOTE_BTN", if (WolfGameState.room?.pkState == true) 2 else 1
                            )
                        }
                    } else if (seatInfo.gameState == 15) {
                        EventBusHelper.post(
                            "ON_SHOW_SEAT_VOTE_SELECT_BG", WolfGameState.room?.voteSeatNum ?: 0
                        )
                        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.setVoteStatus(VoteStatus.SELECT_COMPLETE)
                    }
                }
            }
            10 -> {
                // Builds the dead list from roundMap in the order wolf kill, witch kill, hunter
                // kill, skipping empty entries; onEnterDead then clears roundMap.
                val deadList = ArrayList<CanvasSeatInfoVo>()
                WolfGameState.room?.roundMap?.let { roundMap ->
                    if (!TextUtils.isEmpty(roundMap.wolfKillSeat)) {
                        deadList.add(CanvasSeatInfoVo().apply { seatNum = roundMap.wolfKillSeat!!.toInt() })
                    }
                    if (!TextUtils.isEmpty(roundMap.witchKillSeat)) {
                        deadList.add(CanvasSeatInfoVo().apply { seatNum = roundMap.witchKillSeat!!.toInt() })
                    }
                    if (!TextUtils.isEmpty(roundMap.hunterKillSeat)) {
                        deadList.add(CanvasSeatInfoVo().apply { seatNum = roundMap.hunterKillSeat!!.toInt() })
                    }
                }
                onEnterDead(deadList, 10)
            }
            11 -> {
                // The event is forced to 13 so that onTimeChanged still shows killUser as dead
                // when the restored countdown reaches 8.
                WolfGameState.currentEvent = 13
                // The voted-out seat comes from the stored event; a missing one looks up seat 0.
                killUser = WolfGameConfig.findSeatInfo(WolfGameState.room?.wolfEventVO?.seatNum ?: 0)
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.voteResultCode)
                // When the voted-out player is the local user with identity 5, the dead view is
                // shown at once; everyone else sees the vote members.
                if (killUser != null && killUser?.identity == 5 && killUser?.customerId == localUserId) {
                    // 被投出的猎人是自己
                    val deadList = ArrayList<CanvasSeatInfoVo>()
                    deadList.add(CanvasSeatInfoVo().apply { seatNum = killUser?.seatNum ?: 0 })
                    (findChildView(R.id.gameCenterView) as WolfCenterView?)?.showDeadMembers(deadList, 8)
                } else {
                    (findChildView(R.id.gameCenterView) as WolfCenterView?)?.showMembers(
                        WolfGameState.room?.wolfEventVO?.members
                    )
                }
            }
            // isFinish is set so the next countdown tick of 0 resets the seats. A winState of "0"
            // uses gameOverCodeA here, while gameFinish uses gameOverCodeB.
            12 -> {
                isFinish = true
                setTitleFinish()
                SeatState.instance.reset()
                if (TextUtils.equals(WolfGameState.room?.winState, "1")) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.goodWinCode)
                } else if (TextUtils.equals(WolfGameState.room?.winState, "2")) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.wolfWinCode)
                } else if (TextUtils.equals(WolfGameState.room?.winState, "0")) {
                    EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.gameOverCodeA)
                }
            }
            else -> {
                // Any unlisted state ends with step 0 and a reset SeatState.
                step = 0
                SeatState.instance.reset()
            }
        }
        // These final steps run for every state: room info goes to the delegate, then come the
        // permission check, seat countdowns and the novice guide.
        wolfRoomVo?.let {
            delegate?.onRoomInfoUpdated(it)
        }
        checkAudioPermissions()
        refreshSeatCountDown(WolfGameConfig.seats)
        checkAndShowViceGuiance()
    }

    /**
     * 游戏人数变更
     */
    fun onUserCountChange(memberNum: Int) {
        // Every seat is left, and seats past the new count get state 2. For example, 9 players
        // with 12 seats mark indices 9 to 11, which are seats 10 to 12, before the seats are
        // redrawn.
        val size = WolfGameConfig.seats.size
        for (i in 0 until size) {
            val seatInfo = WolfGameConfig.seats[i]
            seatInfo.leave()
            if (i + 1 > memberNum) {
                seatInfo.state = 2
            }
        }
        initUserSeat(WolfGameConfig.seats)
        this.memberNum = memberNum
        setRoomNumber(memberNum)
        ToastUtil.show("房主已更改游戏人数")
    }

    /**
     * 查询玩家身份，不在座位上返回-1
     */
    fun pickSeatIdentitiy(userId: String?): Int {
        // Returns the identity of the first seat whose customerId matches, or -1 when the user has
        // no seat.
        for (item in WolfGameConfig.seats) {
            if (TextUtils.equals(item.customerId, userId)) return item.identity
        }
        return -1
    }

    /**
     * 查询玩家座位信息
     */
    fun pickSeatInfo(userId: String?): CanvasSeatInfoVo? {
        // Returns the shared seat entry itself, so writes to it change WolfGameConfig.seats.
        for (item in WolfGameConfig.seats) {
            if (TextUtils.equals(item.customerId, userId)) return item
        }
        return null
    }

    fun setRoomName(title: String) {
        (findChildView(R.id.mRoomName) as TextView?)?.text = title
    }

    /**
     * For example, 9 becomes "9人房".
     */
    fun setRoomNumber(number: Int) {
        (findChildView(R.id.tvSetNumber) as TextView).text = number.toString() + "人房"
    }

    fun setWaitQueueNum(waitQueueNum: String?) {
        (findChildView(R.id.wolfBottomView) as WolfBottomView).setWaitQueueNum(waitQueueNum)
    }

    fun setflUpMic(isUnion: Int = 0) {
        (findChildView(R.id.wolfBottomView) as WolfBottomView).setflUpMic(isUnion)
    }

    /**
     * 显示公告弹窗
     */
    fun announPopShow(title: String?, contet: String?) {
        // Nothing is shown without a context. An empty or null title is replaced by the
        // annou_empty string, and the popup opens anchored to the announcement icon.
        context?.let {
            if (annopup == null) {
                annopup = AnnouncementPopup(it)
            }
            annopup?.setData(if (TextUtils.isEmpty(title)) getString(R.string.annou_empty) else title, contet)?.let { popup ->
                popup.show(findChildView(R.id.ivAnnouncement) as ImageView, 8)
            }
        }
    }

    /**
     * Hides the ready panel on the center view.
     */
    fun setTitleFinish() {
        (findChildView(R.id.gameCenterView) as WolfCenterView?)?.showReadyState(false)
    }

    /**
     * 进入狼人刀人目标阶段
     */
    private fun onEnterGetKillTarget(eventInfo: WolfEventVO?) {
        // A countdown starts only for a live event, and the title is always code 5. A living wolf
        // records speakEndCode as the last role. On a live event it shows the event's target and
        // clears the kill marks on every seat. On restore it reads the target from roundMap.
        if (eventInfo != null) {
            (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(eventInfo.seconds, eventInfo.seconds)
        }
        EventBusHelper.post("ON_REFRESH_GAME_TITLE", 5)
        if (WolfGameState.roleType == "2" && WolfGameConfig.isSelfLive()) {
            WolfGameState.setLastRole(WolfGameConfig.speakEndCode)
            if (eventInfo != null) {
                WolfGameConfig.findSeatInfo(eventInfo.seatNum)?.let {
                    (findChildView(R.id.gameCenterView) as WolfCenterView).showKillTarget(eventInfo.seatNum, it.headPortraitUrl)
                    listOfSeatView.forEach { seatView ->
                        seatView.clearWolfKill()
                    }
                }
            } else {
                val killSeat = WolfGameState.room?.roundMap?.wolfKillSeat?.toInt() ?: 0
                WolfGameConfig.findSeatInfo(killSeat)?.let {
                    (findChildView(R.id.gameCenterView) as WolfCenterView).showKillTarget(it.seatNum, it.headPortraitUrl)
                }
            }
        } else if (WolfGameState.roleType == "4") {
            // For a witch only killUser is recorded, so a later event 9 without state 10 can still
            // show it.
            if (eventInfo != null) {
                WolfGameConfig.findSeatInfo(eventInfo.seatNum)?.let {
                    killUser = it
                }
            }
        } else if (WolfGameState.roleType == "3") {
            (findChildView(R.id.gameCenterView) as WolfCenterView).showProphetCheck()
        }
    }

    /**
     * 进入夜间
     */
    private fun onEnterNight(eventInfo: WolfEventVO?) {
        // Each night starts with night set, finished cleared and both targets reset to -1.
        // Clearing finished is what lets onEnterSpeak post the wolves' speak-over once.
        WolfGameState.night = true
        WolfGameState.finished = false
        WolfGameState.voteTarget = -1
        WolfGameState.selectTarget = -1
        // The countdown source depends on the local role: prophetSeconds for "3", wolfSeconds for
        // "2", seconds minus 30 for "4" (60 becomes 30), and seconds for everyone else.
        when (WolfGameState.roleType) {
            "3" -> {
                if (eventInfo != null) {
                    (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(eventInfo.prephetSeconds, eventInfo.prephetSeconds)
                }
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.playerCheckCode)
                if (WolfGameConfig.isSelfLive()) {
                    WolfGameState.setLastRole(WolfGameConfig.playerCheckCode)
                    WolfGameState.voting = false
                }
                setStateTopBg(5)
                (findChildView(R.id.gameCenterView) as WolfCenterView).showNightView()
            }
            "2" -> {
                if (eventInfo != null) {
                    (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(eventInfo.wolfSeconds, eventInfo.wolfSeconds)
                }
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", eventInfo?.event ?: 5)
                // Old kill marks are cleared before each living wolf seat receives
                // ON_SEAT_BEGIN_SPEAK.
                listOfSeatView.forEach {
                    it.clearWolfKill()
                }
                if (WolfGameConfig.isSelfLive()) {
                    WolfGameState.setLastRole(WolfGameConfig.speakStartCode)
                    WolfGameState.handled = false
                }
                WolfGameConfig.seats.filter {
                    it.identity == 2 && it.liveState == 1
                }.forEach {
                    EventBusHelper.post("ON_SEAT_BEGIN_SPEAK", it.seatNum)
                }
                setStateTopBg(5)
                (findChildView(R.id.gameCenterView) as WolfCenterView).showNightView()
            }
            else -> {
                if (eventInfo != null) {
                    if (WolfGameState.roleType == "4") {
                        (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(eventInfo.seconds - 30, eventInfo.seconds - 30)
                    } else {
                        (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(eventInfo.seconds, eventInfo.seconds)
                    }
                }
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", eventInfo?.event ?: 5)
                setStateTopBg(5)
                (findChildView(R.id.gameCenterView) as WolfCenterView).showNightView()
            }
        }
    }

    /**
     * 初始化座位玩家信息
     */
    fun initUserSeat(list: List<CanvasSeatInfoVo>) {
        // Index i of list is drawn onto seat view i for indices 0 to seatCount, so the list must
        // hold at least seatCount + 1 entries, or the index error is caught and printed.
        try {
            (findChildView(R.id.gameCenterView) as WolfCenterView).setReadyViewCustomerId(localUserId)
            val lastIndex = WolfGameConfig.seatCount
            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    listOfSeatView[i].apply {
                        mDelegate = delegate
                        setSeatInfo(list[i], localUserId)
                        // A seat in gameState 8 is drawn as speaking. A living seat in a PK gets
                        // its marker. A prophet sees check results, where checkState 1 means true.
                        // showIdentity 1 reveals identity 5, and the local seat always shows its
                        // own identity.
                        if (list[i].gameState == 8) {
                            setSpeakState(list[i].seatNum, list[i].customerId)
                        }
                        if (list[i].liveState == 1 && list[i].pkState == 1) {
                            onShowSeatPk(seatNumber)
                        }
                        if (WolfGameState.roleType == "3" && list[i].checkState != 0) {
                            showCheckResult(list[i].checkState == 1)
                        }
                        if (list[i].showIdentity == 1) {
                            showIdentity(5)
                        }
                        if (list[i].customerId == localUserId) {
                            showIdentity(list[i].identity)
                        }
                        // Both click handlers capture list[i] from this call, so they keep
                        // pointing at that entry until initUserSeat runs again.
                        setUserDialogClickListener {
                            delegate?.showUserInfo(list[i])
                        }
                        voteBtnImage.setOnClickListener {
                            delegate?.vote(list[i].seatNum)
                        }
                    }
                }
            }
            // Vote views are restored only for a seated user during a game. A living player in
            // gameState 9 votes again; a dead one, or one in gameState 10, only sees the vote
            // avatars.
            val seatNumber = WolfGameConfig.findSeatNumByCustomerId(localUserId)
            if (seatNumber > 0 && step == 1) {
                val index = seatNumber - 1
                if (WolfGameConfig.seats[index].gameState == 9) {
                    if (list[index].liveState == 1) {
                        setVoteState(VoteStatus.START, null)
                        val last = WolfGameConfig.seatCount
                        if (last >= 0) {
                            for (i in 0..last) {
                                listOfSeatView[i].setVoteAvatar(list[i].voteHeadPortraitUrl)
                            }
                        }
                    } else {
                        val last = WolfGameConfig.seatCount
                        if (last >= 0) {
                            for (i in 0..last) {
                                listOfSeatView[i].setVoteAvatar(list[i].voteHeadPortraitUrl)
                                listOfSeatView[i].setVoteAvatarsVisibility()
                            }
                        }
                    }
                } else if (WolfGameConfig.seats[index].gameState == 10) {
                    val last = WolfGameConfig.seatCount
                    if (last >= 0) {
                        for (i in 0..last) {
                            listOfSeatView[i].setVoteAvatar(list[i].voteHeadPortraitUrl)
                            listOfSeatView[i].setVoteAvatarsVisibility()
                        }
                    }
                }
            }
            (findChildView(R.id.gameCenterView) as WolfCenterView).setReadyStatusAndVisibility(
                false, if (seatNumber > 0) View.VISIBLE else View.GONE
            )
        } catch (e: Exception) {
            // Errors are printed, and the delegate still receives the seats because that call sits
            // outside the try.
            e.printStackTrace()
        }
        delegate?.updateSeats(WolfGameConfig.seats)
    }

    /**
     * 按当前阶段初始化本地音频状态
     */
    fun initAudioState(list: List<CanvasSeatInfoVo>) {
        // The night track is always stopped first and restarted only where chosen below. With no
        // wolfRoomVo nothing else happens.
        stopNightBgSound()
        wolfRoomVo?.let { vo ->
            val seatInfo = list.firstOrNull { ObjectsCompat.equals(it.customerId, localUserId) }
            // An unseated user gets (2, 2) with music in room states 6 and 7, and (2, 1)
            // otherwise. A seated player gets (1, 5) when no game is running.
            if (seatInfo == null) {
                if (vo.gameState != 6 && vo.gameState != 7) {
                    switchRoleStatus(2, 1)
                } else {
                    switchRoleStatus(2, 2)
                    playNightBgSound()
                }
            } else if (step > 0) {
                // During a game, outside states 6 and 7, the speaker (seat gameState 13) gets (1,
                // 4) and others (1, 2). At night a living wolf gets (1, 4), and other players get
                // (1, 3) with music.
                if (vo.gameState != 6 && vo.gameState != 7) {
                    if (seatInfo.gameState == 13) {
                        switchRoleStatus(1, 4)
                    } else {
                        switchRoleStatus(1, 2)
                    }
                } else if (pickSeatIdentitiy(localUserId) == 2 && seatInfo.liveState == 1) {
                    switchRoleStatus(1, 4)
                } else {
                    switchRoleStatus(1, 3)
                    playNightBgSound()
                }
            } else {
                switchRoleStatus(1, 5)
            }
        }
    }

    /**
     * Hides the vote list and shows the center view again.
     */
    fun closeVoteListView() {
        (findChildView(R.id.mVoteList) as ConstraintLayout).visibility = View.GONE
        (findChildView(R.id.gameCenterView) as WolfCenterView).visibility = View.VISIBLE
    }

    /**
     * 显示投票记录
     */
    fun onGetVoteListSuccess(bean: List<VoteListBean>?) {
        // Nothing happens once the activity is gone or finishing. The beans are changed in place:
        // for result [a, b] and pkResult [c, d], result becomes [a, b, c, d] with only c marked
        // isPk.
        if (activity != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
            (findChildView(R.id.mVoteList) as ConstraintLayout).visibility = View.VISIBLE
            (findChildView(R.id.gameCenterView) as WolfCenterView).visibility = View.INVISIBLE
            if (bean.isNullOrEmpty()) {
                (findChildView(R.id.voteListRecycleview) as RecyclerView).visibility = View.GONE
                (findChildView(R.id.tvVoteListEmpty) as TextView).visibility = View.VISIBLE
            } else {
                for (item in bean) {
                    item.result?.forEach {
                        it.isPk = false
                    }
                    if (!item.pkResult.isNullOrEmpty()) {
                        item.pkResult?.forEach {
                            it.isPk = false
                        }
                        item.pkResult!![0].isPk = true
                    }
                    if (item.pkResult != null) {
                        item.result?.addAll(item.pkResult!!)
                    }
                }
                (findChildView(R.id.tvVoteListEmpty) as TextView).visibility = View.GONE
                (findChildView(R.id.voteListRecycleview) as RecyclerView).visibility = View.VISIBLE
                (findChildView(R.id.voteListRecycleview) as RecyclerView?)?.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // context!! throws if the fragment is no longer attached to a context.
                val adapter: BaseQuickAdapter<VoteListBean, BaseViewHolder> =
                    VoteListWholeAdapter(R.layout.vote_list_result_whole_item, context!!, bean.size)
                (findChildView(R.id.voteListRecycleview) as RecyclerView?)?.adapter = adapter
                adapter.setNewData(bean)
            }
        }
    }

    /**
     * 确认身份阶段
     */
    private fun onEnterConfrimIdentity(eventInfo: WolfEventVO?) {
        // Clearing isFinish stops the next countdown 0 from resetting the seats that have just
        // been dealt.
        isFinish = false
        if (eventInfo != null) {
            (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(eventInfo.seconds, eventInfo.seconds)
        }
        if (eventInfo == null) {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", 14)
        } else {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", eventInfo.event)
            // Identities are assigned by position: member i goes to seat index i. A member list
            // longer than the seat list throws.
            eventInfo.members?.forEachIndexed { index, member ->
                WolfGameConfig.seats[index].identity = member.identity
            }
        }
        // Every seat is marked alive.
        WolfGameConfig.seats.forEach {
            it.liveState = 1
        }
        // Spectators get every seat cleared. Players see all members, then refreshLocalSeat clears
        // the seats and redraws the wolf marks and the player's own identity.
        if (!isPlayingGame()) {
            (findChildView(R.id.gameCenterView) as WolfCenterView).showReadyState(false)
            val lastIndex = WolfGameConfig.seatCount
            if (lastIndex >= 0) {
                for (seatNo in 0..lastIndex) {
                    listOfSeatView[seatNo].hideIdentity()
                    listOfSeatView[seatNo].resetSeatStatus()
                    listOfSeatView[seatNo].clearVoteState()
                    listOfSeatView[seatNo].gameOut = false
                }
            }
        } else {
            (findChildView(R.id.gameCenterView) as WolfCenterView).showMembers(WolfGameConfig.seats)
            refreshLocalSeat()
        }
    }

    /**
     * 设置投票状态
     */
    fun setVoteState(state: VoteStatus, members: ArrayList<HiderMember>?) {
        // For START, sound 7 plays only when sound is enabled. The local seat can vote only when
        // it exists, is not out and is not in the PK.
        if (state == VoteStatus.START) {
            if (soundPlayUtils?.enabled == true) {
                soundPlayUtils?.playSound(7)
            }
            val seatNumber = WolfGameConfig.findSeatNumByCustomerId(localUserId)
            val voteFlag = if (seatNumber > 0 && !listOfSeatView[seatNumber - 1].gameOut && !listOfSeatView[seatNumber - 1].pking) {
                localVoting = true
                "true"
            } else {
                ""
            }
            // Every non-out seat gets status 9 with a flag; "true" makes it votable. Your own seat
            // always gets "". In a PK round only PK seats get the flag. For example, with seats 5
            // and 7 in the PK, only they receive "true".
            val lastIndex = WolfGameConfig.seatCount
            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    listOfSeatView[i].prepareVote()
                    if (!listOfSeatView[i].gameOut) {
                        val isSelf = seatNumber == listOfSeatView[i].seatNumber
                        if (WolfGameState.room?.pkState == true) {
                            if (isSelf) {
                                listOfSeatView[i].setStatus(9, "")
                            } else {
                                listOfSeatView[i].setStatus(9, if (!listOfSeatView[i].pking) "" else voteFlag)
                            }
                        } else {
                            listOfSeatView[i].setStatus(9, if (isSelf) "" else voteFlag)
                        }
                    }
                }
            }
        } else {
            (findChildView(R.id.gameCenterView) as WolfCenterView).setVoteMembers(members)
        }
        (findChildView(R.id.gameCenterView) as WolfCenterView).setVoteState(state, WolfGameState.voteRound)
    }

    /**
     * 天亮显示死亡玩家
     */
    private fun onEnterDead(members: ArrayList<CanvasSeatInfoVo>?, event: Int) {
        // Switches to background code 6 and clears roundMap, so later restores do not reuse last
        // night's kills.
        WolfGameState.night = false
        setStateTopBg(6)
        (findChildView(R.id.gameCenterView) as WolfCenterView).showDeadMembers(members, event)
        WolfGameState.room?.roundMap = null
    }

    /**
     * Stores the mute flag, tells the delegate to enable or disable local audio, and updates the
     * bottom button.
     */
    fun muteMic(muted: Boolean) {
        isMuteMic = muted
        delegate?.enableLocalAudio(!isMuteMic)
        (findChildView(R.id.wolfBottomView) as WolfBottomView?)?.setMuteMic(muted)
    }

    /**
     * Every seat gets status 10 and leaves the PK; eventInfo is not read.
     */
    fun onVoteFinish(eventInfo: WolfEventVO) {
        val lastIndex = WolfGameConfig.seatCount
        if (lastIndex >= 0) {
            for (i in 0..lastIndex) {
                listOfSeatView[i].setStatus(10)
                listOfSeatView[i].pking = false
                listOfSeatView[i].setVoteAvatarsVisibility()
            }
        }
    }

    /**
     * The stored attributes are always kept, but the player-count popup opens only when
     * roomJoinSum is non-empty.
     */
    fun onGetRoomAttrSuccess(info: WolfRoomAttr) {
        wolfRoomAttr = info
        if (!TextUtils.isEmpty(info.roomJoinSum)) {
            showNumberPopupWindow(info)
        }
    }

    /**
     * 切换本地用户角色与收听状态
     * @param role 1=座位玩家，2=观众
     */
    fun switchRoleStatus(role: Int, stauts: Int) {
        // For a seated player, status 1 gives bottom view 2. Status 5 gives bottom view 4 and
        // client role 1. Status 4 gives bottom view 3 and role 1. Status 3 gives bottom view 3,
        // role 2 and remote audio muted. Status 2 or any other status gives bottom view 3 and role
        // 2.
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
                switchBottomView(4)
                delegate?.setClientRole(1)
                delegate?.muteAllRemoteAudioStreams(false)
            } else {
                switchBottomView(3)
                delegate?.setClientRole(2)
                delegate?.muteAllRemoteAudioStreams(false)
            }
        } else if (role == 2) {
            // An audience member always gets client role 2 and bottom view 1 or 0 depending on
            // step; only status 2 mutes remote audio. Roles other than 1 and 2 do nothing.
            if (step > 0) {
                switchBottomView(1)
            } else {
                switchBottomView(0)
            }
            delegate?.setClientRole(2)
            if (stauts == 1) {
                delegate?.muteAllRemoteAudioStreams(false)
            } else if (stauts == 2) {
                delegate?.muteAllRemoteAudioStreams(true)
            } else {
                delegate?.muteAllRemoteAudioStreams(false)
            }
        }
    }

    /**
     * 游戏结束
     */
    private fun gameFinish(finishInfo: WolfEventVO) {
        // Runs only while the activity is alive, so isFinish stays unset if it is finishing.
        if (activity != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
            (findChildView(R.id.tvSetNumber) as TextView).visibility = View.VISIBLE
            WolfGameState.roundNum = 1
            isFinish = true
            val lastIndex = WolfGameConfig.seatCount
            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    listOfSeatView[i].onGameFinish()
                }
            }
            // For example, winState "2" with roundNum 6 starts a 20-second countdown and opens the
            // result dialog. winState "0", or roundNum 15 or more, shows no dialog and stops the
            // countdown instead.
            if (!TextUtils.equals(finishInfo.winState, "0") && finishInfo.roundNum < 15) {
                (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(20, 20)
                val dialog = WolfResultDialog(context)
                dialog.winState = finishInfo.winState
                dialog.members = finishInfo.members
                dialog.setOwnerActivity(activity)
                dialog.show()
                dialog.followClickListener = {
                    delegate?.onGameResultClick(it)
                }
                // The delegate receives the non-empty customer ids of the result members, together
                // with the dialog.
                delegate?.checkFollowState(getFollowCustomerIds(finishInfo.members), dialog)
            } else {
                setTitleFinish()
                (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).getTextView().stopCountdown()
            }
            if (TextUtils.equals(finishInfo.winState, "1")) {
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.goodWinCode)
            } else if (TextUtils.equals(finishInfo.winState, "2")) {
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.wolfWinCode)
            } else if (TextUtils.equals(finishInfo.winState, "0")) {
                EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.gameOverCodeB)
            }
            EventBusHelper.post("ON_SHOW_SEAT_VOTE_SELECT_BG", 0)
            // The victory sound depends on the local seat. Without a seat it is 13 or 12. Identity
            // 2 gets 10 or 8, and every other identity 11 or 9. The first of each pair is for
            // winState "1".
            if (finishInfo.winState != "0") {
                if (soundPlayUtils?.enabled == true) {
                    val seatInfo = pickSeatInfo(localUserId)
                    if (seatInfo == null) {
                        soundPlayUtils?.playSound(if (finishInfo.winState == "1") 13 else 12)
                    } else if (seatInfo.identity == 2) {
                        if (finishInfo.winState == "1") {
                            soundPlayUtils?.playSound(10)
                        } else {
                            soundPlayUtils?.playSound(8)
                        }
                    } else if (finishInfo.winState == "1") {
                        soundPlayUtils?.playSound(11)
                    } else {
                        soundPlayUtils?.playSound(9)
                    }
                }
            }
            if (TextUtils.equals(WolfGameState.room?.roomType, "1")) {
                setBottomMode(1)
            }
            // After the result, a seated player gets (1, 5) and everyone else (2, 1).
            if (pickSeatIdentitiy(localUserId) != -1) {
                switchRoleStatus(1, 5)
            } else {
                switchRoleStatus(2, 1)
            }
        }
    }

    /**
     * 在发送者的麦位上显示表情
     */
    fun showExpression(bean: MessageCardImgBean) {
        // The sender's seat number is turned into an index; senders without a seat are ignored.
        var seatNumber = WolfGameConfig.findSeatNumByCustomerId(bean.sendUser?.customerId)
        if (seatNumber > 0) {
            seatNumber--
            listOfSeatView[seatNumber].showExpression(bean)
        }
    }

    /**
     * 根据服务器时间设置倒计时
     */
    fun setTimeCount(timestamp: Long, countDownTime: Long, countDownSecond: Int) {
        // Remaining time is the total minus whole elapsed seconds. For example, 60 seconds with
        // 25,400ms elapsed gives 35, and the countdown starts at 34 of 60. Elapsed time at or
        // beyond the total, or a negative elapsed time, starts nothing.
        val timeLeve = countDownSecond - ((timestamp - countDownTime) / 1000).toInt()
        if (1 <= timeLeve && countDownSecond >= timeLeve && countDownSecond > 0) {
            (findChildView(R.id.mCountDownTitle) as WolfCountDownTitle).startTiming(timeLeve - 1, countDownSecond)
        }
    }

    /**
     * 进度变化
     * @param time Int
     */
    override fun onTimeChanged(time: Int) {
        // After a finish, the first 0 tick restores the ready panel and clears every seat's
        // game-over, kill, vote, PK and dead marks.
        if (isFinish && time == 0) {
            isFinish = false
            (findChildView(R.id.gameCenterView) as WolfCenterView?)?.let {
                it.showReadyState(isPlayingGame())
            }
            listOfSeatView.forEach {
                it.resetGameOver()
                it.clearWolfKill()
                it.clearVoteState()
                it.onShowSeatPk(0)
                it.hideDeadState()

            }
        } else if (WolfGameState.currentEvent == 13 && time == 8) {
            // During event 13, or state 11 after onEnterAction, the voted-out seat appears in the
            // dead view at 8 seconds left.
            killUser?.let {
                (findChildView(R.id.gameCenterView) as WolfCenterView?)?.showDeadMembers(arrayListOf(it), 8)

            }

        }

    }

    /**
     * 根据音量回调刷新对应麦位
     * @param uid 声网用户id，"0"表示本地用户
     * @param percentage Float
     */
    fun onAudioVolumeIndication(uid: String?, percentage: Float) {
        // A uid of "0" matches the local user by customerId; any other uid is compared with each
        // seat's agoraUserId.
        val seatInfo = WolfGameConfig.seats.firstOrNull {
            if (ObjectsCompat.equals(uid, "0")) ObjectsCompat.equals(it.customerId, localUserId) else ObjectsCompat.equals(it.agoraUserId, uid)
        }

        seatInfo?.let {
            showSeatMicView(seatInfo.seatNum, percentage)
        }
    }

    /**
     * 增加本地消息
     * @param baseEntity
     */
    fun addMessage(baseEntity: BaseBean) {
        (findChildView(R.id.compent_new_message) as WolfMessageNotifyView?)?.let {
            // The cast throws if baseEntity is not a ChatRoomMessageEntity.
            it.addMessage(baseEntity as ChatRoomMessageEntity)
        }
    }

    /**
     * 显示座位号倒计时
     * @param seatNum Int
     * @param timeLeve Int
     * @param totalTime Int
     */
    private fun showSeatCountDownView(seatNum: Int, timeLeve: Int, totalTime: Int) {
        // Only the audio seat at seatNum - 1 shows the countdown and all others are cleared, so a
        // seatNum outside 1 to 9 clears every one.
        for (index in listOfAudioSeatView.indices) {
            if (index == seatNum - 1) {
                listOfAudioSeatView[index].let {
                    it.showCountDownView(timeLeve, totalTime)
                }
            } else {
                listOfAudioSeatView[index].let {
                    it.showCountDownView(0, 0)
                }
            }
        }
    }

    /**
     * 在麦位已经入坐的情况下，处理麦位音量显示
     */
    private fun showSeatMicView(seatNumber: Int, volumeLeve: Float) {
        // Seats without an audio view (seat numbers outside 1 to 9) are ignored.
        if (seatNumber - 1 in 0 until listOfAudioSeatView.size) {

            listOfAudioSeatView[seatNumber - 1].let {
                it.showMicView(volumeLeve)

            }
        }

    }

    /**
     * A null list gives an empty result, and seats without a customerId are skipped.
     */
    private fun getFollowCustomerIds(list: ArrayList<CanvasSeatInfoVo>?): ArrayList<String> {
        val result = ArrayList<String>()
        list?.let {
            for (seatInfo in it) {
                if (!TextUtils.isEmpty(seatInfo.customerId)) {
                    result.add(seatInfo.customerId)
                }
            }
        }
        return result

    }

    /**
     * 刷新座位倒计时
     * @param list List<CanvasSeatInfoVo>
     */
    private fun refreshSeatCountDown(list: List<CanvasSeatInfoVo>) {
        // Uses the same remaining-time rule as setTimeCount, with wolfRoomVo's timing. Each call
        // to showSeatCountDownView clears the others, so if several seats are in gameState 13,
        // only the last one keeps a countdown.
        list.forEach {
            if (it.gameState == 13) {
                wolfRoomVo?.let { vo ->
                    val timeLeve = vo.countDownSecond - ((vo.timestamp - vo.countDownTime) / 1000).toInt()
                    if (1 <= timeLeve && vo.countDownSecond >= timeLeve && vo.countDownSecond > 0) {
                        showSeatCountDownView(it.seatNum, timeLeve - 1, vo.countDownSecond)

                    }
                }
            }
        }
    }

    /**
     * 设置狼人杀玩家数
     * @param memberCount Int
     */
    private fun onJoinCountChanged(memberCount: Int) {
    }

    fun enterReady() {
    }

    fun onClearInput() {
    }

    /**
     * 退出房间
     */
    fun onExit() {
        // Restores remote audio and tells the delegate before releasing the sounds, the handler's
        // pending work and the night track.
        delegate?.muteAllRemoteAudioStreams(false)
        delegate?.onExitRoom()
        soundPlayUtils?.release()
        handler?.removeCallbacksAndMessages(null)
        stopNightBgSound()
    }

    fun setReadlyOnjoin() {
        (findChildView(R.id.gameCenterView) as WolfCenterView).setReadlyOnjoin()
    }

    /**
     * 按id查找根布局中的子View并缓存
     */
    fun findChildView(id: Int): View? {
        // Without a root view it returns null and caches nothing. An id not found is stored as
        // null, and the null check looks it up again on the next call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * The map itself is kept; only its entries are removed.
     */
    fun clearFindViewByIdCache() {
        viewCache?.clear()
    }


}
