/*
 * Runs the in-room screen for a two-player board game. It shows six seat views, a preparation area
 * with two ready slots, a WebView that hosts the game page, the chat list and the bottom controls.
 * Room events and seat-status messages come in as JSON through the public onReceive… methods, and
 * the game page calls back through handlerGameH5CallBack. Both paths update the shared
 * MemberRepository seats and the UserSession state, redraw the views, and pass user actions out
 * through FivechessDelegate. Seat number n is expected at index n-1 of both MemberRepository.seats
 * and listOfSeatView. The isGameReady and needJoinAfterGameReady flags make sure joinGame runs
 * only after both the page and the room are ready.
 */
package com.quatatec.lib_component_fivechess.ui

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.quatatec.lib_component_canvas.dialogs.QuitDialog
import com.quatatec.lib_component_canvas.ui.billiardsWebview.H5GameDelegate
import com.quatatec.lib_component_canvas.ui.billiardsWebview.MainJavaScriptInterface
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.JsonUtils
import com.quatatec.lib_component_common.util.LogUtils
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.lib_component_common.util.SeatState
import com.quatatec.plus.statistic.gift2.SoundManager
import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_common.util.ViewClickUtils
import com.quatatec.lib_component_common.vo.BilliardsEventVO
import com.quatatec.lib_component_common.vo.BilliardsMember
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_fivechess.R
import com.quatatec.lib_component_fivechess.call.FivechessDelegate
import com.quatatec.lib_component_fivechess.data.MemberRepository
import com.quatatec.lib_component_fivechess.data.UserSession
import com.quatatec.plus.statistic.billiards2.BilliardsSettingPopup
import com.quatatec.plus.statistic.billiards2.BilliardsResultDialog
import com.quatatec.lib_component_fivechess.vo.FivechessStatesVO
import com.quatatec.lib_component_fivechess.widget.FivechessBottomView
import com.quatatec.lib_component_fivechess.widget.FivechessMicUser
import kotlinx.android.synthetic.main.fragment_fivechess.*
import org.json.JSONObject

/**
 * Acts as the WebView's H5GameDelegate, so calls from the game page arrive in
 * handlerGameH5CallBack on this fragment.
 */
class FivechessFragment : Fragment(), H5GameDelegate {

    /**
     * Counts presses on the ready button made while already ready, which are cancel attempts. The
     * click handler refuses once the count passes 2: the first cancel makes it 1, the second 2,
     * and the third makes it 3, which shows the toast instead of cancelling.
     */
    var mReadyTimes = 0

    var TAG = "TEST_WEBVIEW"
    var minPlayNum = 0
    /**
     * Local ready flag; it picks the ready or cancel-ready icon and is sent to
     * delegate.onReadyChanged whenever it flips.
     */
    var isReady = false

    /**
     * Set when the page reports gameReady, and cleared by startLoadUrl and by the end-game event.
     * It is read by the room-created event to decide whether to join at once.
     */
    @Volatile
    var isGameReady = false

    /**
     * Set when the page exits with content -1004. onEnterAction then shows the preparation area
     * instead of reloading the game, and the start-game event clears it.
     */
    @Volatile
    var isDisconnectByH5 = false

    /**
     * Records that the room-created event arrived before gameReady, so the later gameReady
     * callback must call joinGame for a userType 1 player.
     */
    @Volatile
    var needJoinAfterGameReady = false

    private var retDlg: BilliardsResultDialog? = null

    var isMuteMic: Boolean = false //是否在静音麦克风,true：闭麦 ，false，翻麦

    private var isMuteAllSound: Boolean = false//是否在静音，true：静音 ，false，开音

    /**
     * Maps customerId to the voice user id of each remote user muted through muteSound. Unmuting
     * only reaches the delegate for users still present here.
     */
    private var mMuteSoundMap = mutableMapOf<String, String>()

    /**
     * Lazily resolves the six seat views from the inflated layout, so it must not be read before
     * onViewCreated. Index i shows seat number i+1, as initSeatNumber sets.
     */
    val listOfSeatView: List<FivechessMicUser> by lazy {
        listOf<FivechessMicUser>(
            user01,
            user02,
            user03,
            user04,
            user05,
            user06,
        )
    }

    private var mSoundPlayUtils: SoundManager? = null
    /**
     * The setter binds the new delegate to the message list and bottom view straight away.
     * onViewCreated binds again, so the order of assignment and view creation does not matter.
     */
    var delegate: FivechessDelegate? = null
        set(value) {
            field = value
            setContract(value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_fivechess, container, false)

    /**
     * The WebView's delegate is cleared first so that no page callback reaches a fragment whose
     * views are going away. Any exception is swallowed so that super.onDestroyView still runs.
     */
    override fun onDestroyView() {
        try {
            mWebView?.setDelegate(null)
            mWebView?.onAppBack()
            mWebView?.destroy()
            removeWebview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are only available from this point, so a delegate assigned earlier is bound here.
        // Then the WebView, click handlers, seat numbers and sound pool are set up, in that order.
        setContract(delegate)
        addOneWebview()
        setOnClickListeners()
        initSeatNumber()
        initSound()
    }

    /**
     * Creates a sound pool and loads four raw clips at priority 1. The pool is released in onExit.
     */
    private fun initSound() {
        mSoundPlayUtils = SoundManager()
        mSoundPlayUtils?.obtainSoundPool(context)?.let {
            it.load(context, R.raw.werewolf_ding, 1)
            it.load(context, R.raw.spy_vote_or_bomb, 1)
            it.load(context, R.raw.spy_game_end_success, 1)
            it.load(context, R.raw.spy_game_end_fail, 1)
        }
    }

    /**
     * Labels the views 1 to 6 from their list index, which matches the seat-number-to-index rule
     * the rest of the class relies on.
     */
    private fun initSeatNumber() {
        listOfSeatView.forEachIndexed { index, it ->
            it?.setSeatNumber(index + 1, false, -1)
        }
    }

    /**
     * 绑定代理
     */
    private fun setContract(myDelegate: FivechessDelegate?) {
        // 设置消息列表代理
        messageListView?.setDelegate(myDelegate)
        // 设置底部控制视图代理
        billiards_bottom_view?.let { bottomView ->
            bottomView.setDelegate(myDelegate)
            // The mic and sound buttons toggle the current flags, so each press inverts the state
            // held in isMuteMic and isMuteAllSound.
            bottomView.setMBilliardsBottomListener(object : FivechessBottomView.OnControlClickListener {
                override fun onMicClick() {
                    muteMic(!isMuteMic)
                }

                override fun onSoundClick() {
                    muteAllSound(!isMuteAllSound)
                }
            })
        }
    }

    /**
     * 主播修改房间名
     */
    fun setRoomName(title: String) {
        toolBarTitle?.text = title
    }

    /**
     * 获取关注的用户id
     */
    private fun getFollowCustomerIds(members: ArrayList<BilliardsMember>?): ArrayList<String> {
        // Collects the non-empty customerIds of the given members, in list order, for the gift
        // dialog. A null list gives an empty result.
        val list = ArrayList<String>()
        members?.forEach {
            if (!TextUtils.isEmpty(it.customerId)) {
                list.add(it.customerId)
            }
        }
        return list
    }

    fun onClearInput() {
    }

    fun joinFinish() {
    }

    /**
     * Entry point for calls from the game page. Nothing is done once the activity is gone or
     * finishing, because later branches touch views and start dialogs.
     */
    override fun handlerGameH5CallBack(method: String, param: String, callbackId: Int) {
        if (activity == null) return
        if (activity?.isFinishing == true) {
            return
        } else if (activity?.isDestroyed == true) {
            return
        }

        // userType 1 only affects logging here and the join decision under gameReady below.
        if (mWebView?.userType == 1) {
            LogUtils.d(
                "TEST_WEBVIEW",
                "handlerGameH5CallBack, method = $method...我是 普通玩家,needJoinAfterGameReady=$needJoinAfterGameReady"
            )
        } else {
            LogUtils.d("TEST_WEBVIEW", "handlerGameH5CallBack, method = $method...我是 房主")
        }

        when (method) {
            "openUserCard" -> {
                val jsonObject = JSONObject(param)
                val userId = jsonObject.optString("userId")
                if (!TextUtils.isEmpty(userId)) {
                    delegate?.onClickUser(userId)
                }
            }

            "gameExit" -> {
                // Only three content codes have an effect. -1004 marks the disconnect that
                // onEnterAction checks, and the other two show a reason toast. Any other code is
                // ignored.
                val content = JSONObject(param).optString("content")
                if (!TextUtils.isEmpty(content)) {
                    when (content) {
                        "-1004" -> isDisconnectByH5 = true
                        "-1006" -> ToastUtils2.show("游戏结束，原因：app后台强制退出游戏")
                        "-1007" -> ToastUtils2.show("游戏结束，原因：游客主动退出游戏")
                    }
                }
            }

            "gameOver" -> {
                // Sends the page its back signal and loads about:blank to unload the game. It then
                // returns to the preparation area and shows the stand button only if the current
                // user holds a seat.
                mWebView?.onAppBack()
                mWebView?.loadUrl("about:blank")
                hideWebShowPrepare()
                val seat = pickSeatNumberByCustomId(UserSession.getCustomerId())
                ivStand.visibility = if (seat > 0) View.VISIBLE else View.GONE
            }

            "gameJoinFail" -> {
                // Only a failure reporting that join was never called is retried.
                val contentStr = JSONObject(param).optString("content")
                LogUtils.d("TEST_WEBVIEW", "handlerGameH5CallBack,do gameJoinFail")
                if (contentStr == "-1001") {
                    mWebView?.joinGame()
                }
            }

            "gameReady" -> {
                // This is one half of the join handshake with the room-created event (4). For
                // userType 1, if event 4 came first, needJoinAfterGameReady is true and the join
                // happens here. Otherwise event 4 will see isGameReady and join itself. Any other
                // userType joins at once.
                isGameReady = true
                if (mWebView?.userType == 1) {
                    if (needJoinAfterGameReady) {
                        mWebView?.joinGame()
                    }
                } else {
                    mWebView?.joinGame()
                }
            }

            else -> {
            }
        }
    }

    /**
     * 结算弹窗
     */
    private fun gameFinish(finishInfo: BilliardsEventVO?) {
        // Handles the end of a round. The UI and seat data are always returned to the waiting
        // state. The result dialog or leaving the screen then depends on the create and reset
        // flags of the event.
        if (activity == null) return
        if (activity?.isFinishing == true) {
            return
        } else if (activity?.isDestroyed == true) {
            return
        }
        hideWebShowPrepare()
        adjustMsgListView(false)
        // Leaving the idle state re-enables the ready button and the preparation slots, which
        // return early while idle.
        UserSession.setState(UserSession.stateWaiting())
        UserSession.getRoomInfo()?.gameState = 0

        for (seat in listOfSeatView) {
            seat.reset()
            seat.setReadyState(false)
        }
        val seatNumber = pickSeatNumberByCustomId(UserSession.getCustomerId())
        setActionReadyVisibility(false, if (seatNumber > 0) View.VISIBLE else View.GONE)
        ivStand?.visibility = if (seatNumber > 0) View.VISIBLE else View.GONE
        // Scores are cleared and every seat's gameState is set to 1, which removes both the ready
        // value 4 and the in-game value 8. Seats whose user is offline are vacated before the seat
        // views are redrawn.
        MemberRepository.seats.forEach { e ->
            e.totalScore = 0
            e.gameState = 1
            if (!e.online) {
                e.leave()
            }
        }
        onGetUserSeatList(MemberRepository.seats)
        resetPrepareInfo()

        // A round whose room was never created ends here, after the reset and without a result
        // dialog.
        if (finishInfo != null && !finishInfo.create) {
            return
        }

        // Trace of the outcomes. With create=true and reset=false, the members are replaced and
        // the result dialog opens; if members is null, nothing more happens. With reset=true, or a
        // null event, the activity is finished.
        if (finishInfo != null && !finishInfo.reset) {
            if (finishInfo.members != null) {
                MemberRepository.members.clear()
                MemberRepository.members.addAll(finishInfo.members!!)
                retDlg = BilliardsResultDialog(context, MemberRepository.members)
                retDlg?.show()
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Stores the ready flag and its icon. The ready and stand buttons always get the same
     * visibility.
     */
    private fun setActionReadyVisibility(isReady: Boolean, visibility: Int) {
        this.isReady = isReady
        ivActionReady?.setImageResource(
            if (isReady) R.mipmap.icon_fivechess_action_cancel_ready
            else R.mipmap.icon_fivechess_action_ready
        )
        if (ivActionReady?.visibility == View.GONE) {
            ivActionReady?.visibility = visibility
            ivStand?.visibility = visibility
        } else {
            ivActionReady?.visibility = visibility
            ivStand?.visibility = visibility
        }
    }

    private fun setOnClickListeners() {
        ivStand?.let {
            ViewClickUtils.setOnClick(it) { standUp() }
        }
        ivActionReady?.let {
            ViewClickUtils.setOnClick(it) {
                // While idle, which is the state set when a game starts, the ready button does
                // nothing.
                if (UserSession.getState() == UserSession.stateIdle()) {
                    return@setOnClick
                }

                // Only presses made while ready count toward the cancel limit, and a press over
                // the limit leaves isReady unchanged.
                if (isReady) {
                    mReadyTimes += 1
                    if (mReadyTimes > 2) {
                        ToastUtils2.show("最多取消2次~")
                        return@setOnClick
                    }
                }
                // Getting ready needs a seat. After standing up the stored seat number is 0, so
                // getSeatByNumber finds no seat and the toast is shown.
                if (!isReady && MemberRepository.getSeatByNumber(UserSession.getSeatNumber()) == null) {
                    ToastUtils2.show("请先上座")
                    return@setOnClick
                }
                isReady = !isReady
                ivActionReady?.setImageResource(
                    if (isReady) R.mipmap.icon_fivechess_action_cancel_ready
                    else R.mipmap.icon_fivechess_action_ready
                )

                delegate?.onReadyChanged(isReady)
            }
        }
        ViewClickUtils.setOnClick(ivSetting) { showPopupWindow() }
        ivInviteFriends?.let {
            ViewClickUtils.setOnClick(it) {
                delegate?.inviteFriends()
            }
        }
        ivLookHint?.let {
            ViewClickUtils.setOnClick(it) {
                delegate?.lookHint()
            }
        }

        ivGift.setOnClickListener {
            delegate?.showGiftDialog(getFollowCustomerIds(MemberRepository.members))
        }
    }

    /**
     * Moves the container of the message list and bottom bar. During a game it sits directly under
     * the WebView with no margin; otherwise it sits 15dp below the stand button.
     */
    private fun adjustMsgListView(gameStarted: Boolean) {
        if (gameStarted) {
            val params = lisgAndBottom.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = mWebView.id
            params.topMargin = DensityUtil.dp2px(context, 0)
            lisgAndBottom.layoutParams = params
        } else {
            val params = lisgAndBottom.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = ivStand.id
            params.topMargin = DensityUtil.dp2px(context, 15)
            lisgAndBottom.layoutParams = params
        }
    }

    /**
     * Starts a round locally. All six seat views clear their game-out mark, every seat still ready
     * (gameState 4) becomes 8, and the preparation controls are hidden.
     */
    private fun processGameStart() {
        for (i in 0..5) {
            listOfSeatView[i]?.setGameOut(false)
        }
        MemberRepository.seats.forEach {
            // Seats with gameState 8 are the ones isAuience and startLoadUrl treat as the round's
            // players. This promotion must therefore happen before the isAuience check below.
            if (it.gameState == 4) {
                it.gameState = 8
            }
        }
        vGroupPrepare?.visibility = View.INVISIBLE
        ivStand?.visibility = View.INVISIBLE
        ivActionReady?.visibility = View.GONE
        ivPrepareFlag1?.visibility = View.GONE
        ivPrepareFlag2?.visibility = View.GONE
        // Players load the game page. Spectators keep the WebView invisible but still get the
        // in-game layout for the message list.
        if (!isAuience()) {
            startLoadUrl()
        } else {
            mWebView?.visibility = View.INVISIBLE
            adjustMsgListView(true)
        }
    }

    private fun showPopupWindow() {
        // The popup receives the current seat number, or -1 when the user has no seat. Its first
        // action stands up and its second goes through onBackPressed, and each dismisses the popup
        // first.
        val popupView = BilliardsSettingPopup(context, pickSeatNumberByCustomId(UserSession.getCustomerId()))
        popupView.actionOneText?.let {
            ViewClickUtils.setOnClick(it) {
                popupView.dismiss()
                standUp()
            }
        }
        popupView.actionTwoText?.let {
            ViewClickUtils.setOnClick(it) {
                popupView.dismiss()
                this.onBackPressed()
            }
        }

        popupView.showAsDropDown(
            ivSetting,
            -DensityUtil.dp2px(context, 10f),
            DensityUtil.dp2px(context, 2f),
            Gravity.BOTTOM
        )
    }

    private fun standUp() {
        val seat = pickSeatNumberByCustomId(UserSession.getCustomerId())
        // Standing up needs a network connection and a seat. A seated user who counts as a player
        // of the running game gets a toast instead of a request.
        if (NetworkUtils2.isNetworkConnected(context)) {
            if (seat > 0) {
                if (!isAuience()) {
                    ToastUtils2.show("游戏中不能站起")
                } else {
                    delegate?.requestStandUp(seat)
                }
            }
        } else {
            ToastUtils2.show("网络未连接")
        }
    }

    private fun switchBottomView(type: Int = 0) {
        billiards_bottom_view?.setBottomState(type)
    }

    private fun hideAllState() {
        for (i in 0..5) {
            listOfSeatView[i]?.reset()
        }
    }

    /**
     * Empties both preparation slots back to their left and right empty-seat images, and hides the
     * flags, sex icons and names.
     */
    private fun resetPrepareInfo() {
        ivPrepareAvatarBg1.setImageDrawable(null)
        ivPrepareFrame1.setImageDrawable(null)
        ivPrepareAvatar1.setImageResource(R.mipmap.left_empty_seat)
        ivPrepareFlag1.visibility = View.GONE
        ivPrepareSex1.visibility = View.GONE
        tvPrepareName1.text = ""
        ivPrepareAvatarBg2.setImageDrawable(null)
        ivPrepareFrame2.setImageDrawable(null)
        ivPrepareAvatar2.setImageResource(R.mipmap.right_empty_seat)
        ivPrepareFlag2.visibility = View.GONE
        ivPrepareSex2.visibility = View.GONE
        tvPrepareName2.text = ""
    }

    private fun removePrepareInfo(info: CanvasSeatInfoVo?) {
        // A slot is cleared only when the seat number stored in its hidden text matches the given
        // seat. Both slots are checked, so a seat shown in both is cleared from both.
        if (tvPrepareSeat1?.text.toString() == info?.seatNum.toString()) {
            ivPrepareAvatarBg1.setImageDrawable(null)
            ivPrepareFrame1.setImageDrawable(null)
            ivPrepareAvatar1.setImageResource(R.mipmap.left_empty_seat)
            ivPrepareFlag1.visibility = View.GONE
            ivPrepareSex1.visibility = View.GONE
            tvPrepareName1.text = ""
        }
        if (tvPrepareSeat2?.text.toString() == info?.seatNum.toString()) {
            ivPrepareAvatarBg2.setImageDrawable(null)
            ivPrepareFrame2.setImageDrawable(null)
            ivPrepareAvatar2.setImageResource(R.mipmap.right_empty_seat)
            ivPrepareFlag2.visibility = View.GONE
            ivPrepareSex2.visibility = View.GONE
            tvPrepareName2.text = ""
        }
    }

    private fun addPrepareInfo(info: CanvasSeatInfoVo?, isFirst: Boolean) {
        // Fills slot 1 when isFirst is true and slot 2 otherwise. Nothing is drawn while the
        // session is idle.
        if (UserSession.getState() == UserSession.stateIdle()) {
            return
        }
        if (isFirst) {
            if (TextUtils.isEmpty(info?.headFrameUrl)) {
                ivPrepareFrame1.setImageDrawable(null)
            } else {
                ivPrepareFrame1.loadImage(info?.headFrameUrl, 0, R.mipmap.app_logo_common, 260)
            }
            ivPrepareAvatar1.loadImage(info?.headPortraitUrl, 0, R.mipmap.app_logo_common, 260)
            ivPrepareAvatar1.visibility = View.VISIBLE
            ivPrepareFlag1.visibility = View.VISIBLE
            tvPrepareName1.text = info?.nickName
            tvPrepareSeat1.text = info?.seatNum.toString()
            ivPrepareSex1.visibility = View.VISIBLE
            // Sex 1 gets the male icon and a white name. Any other value, or a null info, gets the
            // female icon and a #FFF356 name. In both cases the round background shows only when
            // there is no head frame.
            if (info != null && info.sex == 1) {
                if (TextUtils.isEmpty(info.headFrameUrl)) {
                    ivPrepareAvatarBg1.setImageResource(R.mipmap.prepare_circle)
                } else {
                    ivPrepareAvatarBg1.setImageDrawable(null)
                }
                ivPrepareSex1.setImageResource(R.mipmap.male)
                tvPrepareName1.setTextColor(Color.WHITE)
            } else {
                if (TextUtils.isEmpty(info?.headFrameUrl)) {
                    ivPrepareAvatarBg1.setImageResource(R.mipmap.prepare_circle)
                } else {
                    ivPrepareAvatarBg1.setImageDrawable(null)
                }
                ivPrepareSex1.setImageResource(R.mipmap.female)
                tvPrepareName1.setTextColor(Color.parseColor("#FFF356"))
            }
        } else {
            if (TextUtils.isEmpty(info?.headFrameUrl)) {
                ivPrepareFrame2.setImageDrawable(null)
            } else {
                ivPrepareFrame2.loadImage(info?.headFrameUrl, 0, R.mipmap.app_logo_common, 260)
            }
            ivPrepareAvatar2.loadImage(info?.headPortraitUrl, 0, R.mipmap.app_logo_common, 260)
            ivPrepareAvatar2.visibility = View.VISIBLE
            ivPrepareFlag2.visibility = View.VISIBLE
            llNick2.visibility = View.VISIBLE
            tvPrepareName2.text = info?.nickName
            tvPrepareSeat2.text = info?.seatNum.toString()

            ivPrepareSex2.visibility = View.VISIBLE
            if (info != null && info.sex == 1) {
                if (TextUtils.isEmpty(info.headFrameUrl)) {
                    ivPrepareAvatarBg2.setImageResource(R.mipmap.prepare_circle)
                } else {
                    ivPrepareAvatarBg2.setImageDrawable(null)
                }
                ivPrepareSex2.setImageResource(R.mipmap.male)
                tvPrepareName2.setTextColor(Color.WHITE)
            } else {
                if (TextUtils.isEmpty(info?.headFrameUrl)) {
                    ivPrepareAvatarBg2.setImageResource(R.mipmap.prepare_circle)
                } else {
                    ivPrepareAvatarBg2.setImageDrawable(null)
                }
                ivPrepareSex2.setImageResource(R.mipmap.female)
                tvPrepareName2.setTextColor(Color.parseColor("#FFF356"))
            }
        }
    }

    /**
     * Puts the preparation area back in place of the game page; the ready slots' flags stay hidden
     * until new ready messages arrive.
     */
    private fun hideWebShowPrepare() {
        mWebView?.visibility = View.INVISIBLE
        vGroupPrepare?.visibility = View.VISIBLE
        ivActionReady?.visibility = View.VISIBLE
        ivPrepareFlag1?.visibility = View.GONE
        ivPrepareFlag2?.visibility = View.GONE
    }

    fun onEnterAction() {
        LogUtils.d(
            "TEST_WEBVIEW",
            "onEnterAction, gameState = " + UserSession.getRoomInfo()?.gameState + ", thirdStart = " +
                    UserSession.getRoomInfo()?.thirdStart + ", isDisconnect=" + isDisconnectByH5
        )
        // A room with gameState 2 puts the user into the idle (in-game) state and hides the ready
        // and stand buttons. Any other value puts the user into the waiting state.
        if (UserSession.getRoomInfo()?.gameState == 2) {
            UserSession.setState(UserSession.stateIdle())
            ivActionReady?.visibility = View.GONE
            ivStand?.visibility = View.GONE
        } else {
            UserSession.setState(UserSession.stateWaiting())
        }
        // Re-entering a running game with thirdStart 1 reloads the page. The exception is after a
        // -1004 exit from the page, when the preparation area is shown instead.
        if (UserSession.getRoomInfo()?.gameState == 2) {
            if (UserSession.getRoomInfo()?.thirdStart == 1) {
                if (isDisconnectByH5) {
                    hideWebShowPrepare()
                    ivStand?.visibility = View.GONE
                    return
                }
                startLoadUrl()
            }
        }
    }

    /**
     * Unmutes every remote user muted from this screen and restores the mic and sound flags before
     * notifying the delegate. The sound pool is released last.
     */
    fun onExit() {
        clearMuteSound()
        resetAudioMutedStatus()
        delegate?.onExit()
        mSoundPlayUtils?.release()
    }

    /**
     * Flips readiness without the idle, seat and cancel-count checks that the ready button's click
     * handler applies.
     */
    fun readlyOnClick() {
        isReady = !isReady
        ivActionReady?.setImageResource(
            if (isReady) R.mipmap.icon_fivechess_action_cancel_ready
            else R.mipmap.icon_fivechess_action_ready
        )
        delegate?.onReadyChanged(isReady)
    }

    /**
     * True only when the current user's seat is marked ready (gameState 4).
     */
    private fun isPlayingGame(): Boolean {
        for (seat in MemberRepository.seats) {
            if (TextUtils.equals(seat.customerId, UserSession.getCustomerId()) && seat.gameState == 4) {
                return true
            }
        }
        return false
    }

    fun onReceiveEventMessage(message: String?) {
        try {
            // Each event's type and round id are stored in UserSession before dispatch. A parse
            // failure or an exception inside any branch is only printed.
            val event = JsonUtils.fromJson(message, BilliardsEventVO::class.java)
            UserSession.setGameEvent(event.event)
            UserSession.setRoundId(event.roundId)
            when (event.event) {
                2 -> {
                    //开始游戏
                    isDisconnectByH5 = false

                    // A result dialog still open from the previous round is closed.
                    try {
                        retDlg?.dismiss()
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }
                    SeatState.gameStatus = 1
                    UserSession.setState(UserSession.stateIdle())
                    // A seated user gets the seated bottom bar, and the start count stored in
                    // SPUtils under the repository prefix plus customerId goes up by one. For
                    // example, a stored 3 becomes 4. A user without a seat is switched to role 2.
                    if (MemberRepository.hasSeat(UserSession.getCustomerId())) {
                        switchBottomView(2)
                        val key = MemberRepository.getKeyPrefix() + UserSession.getCustomerId()
                        val startCount = SPUtils.getInstance().getInt(key, 0)
                        SPUtils.getInstance().put(key, startCount + 1)
                        delegate?.onGameStarted()
                    } else {
                        switchRoleStatus(2, 0)
                    }
                    for (seatView in listOfSeatView) {
                        seatView.reset()
                    }
                    // Seat views are reset before processGameStart, which marks the ready seats as
                    // players and loads the page or keeps it hidden.
                    processGameStart()
                    SeatState.mySeatNumber = pickSeatNumberByCustomId(UserSession.getCustomerId())
                }

                3 -> {
                    //结束游戏
                    isGameReady = false
                    // Both handshake flags are cleared so that the next round's gameReady and
                    // room-created events start fresh.
                    needJoinAfterGameReady = false
                    if (!event.create) {
                        LogUtils.d("TEST_WEBVIEW", "onReceiveEventMessage, 结束游戏，原因：创建房间失败！")
                        ToastUtils2.show("创建房间失败，请稍后再试!")
                    } else {
                        LogUtils.d("TEST_WEBVIEW", "onReceiveEventMessage, 正常结束游戏！")
                    }
                    SeatState.clear()
                    if (!MemberRepository.hasSeat(UserSession.getCustomerId())) {
                        switchRoleStatus(2, 0)
                    }
                    // gameFinish receives the event itself, whose create flag also decides whether
                    // the result dialog can appear.
                    gameFinish(event)
                }

                4 -> {
                    //创建房间成功
                    if (mWebView?.userType == 1) {
                        LogUtils.d(
                            "TEST_WEBVIEW",
                            "onReceiveEventMessage, 创建游戏房间成功...我是 普通玩家, 准备join,isGameReady=$isGameReady"
                        )
                        // The other half of the gameReady handshake. If the page is ready, join
                        // now. Otherwise leave a flag for the gameReady callback.
                        if (isGameReady) {
                            needJoinAfterGameReady = false
                            mWebView?.joinGame()
                        } else {
                            needJoinAfterGameReady = true
                        }
                    } else {
                        LogUtils.d("TEST_WEBVIEW", "onReceiveEventMessage, 创建游戏房间成功...我 不是 普通玩家，不用处理")
                    }
                }

                // Only spectators react to this event, by loading the game page.
                5 ->
                    if (isAuience()) {
                        startLoadUrl()
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上座、下座
     */
    fun onReceiveStatusMessage(message: String?) {
        try {
            // Status messages update MemberRepository seats in place and redraw the view at the
            // same index. Exceptions are logged rather than thrown.
            val state = JsonUtils.fromJson(message, FivechessStatesVO::class.java)
            when (state.state) {
                2 -> { //用户上座
                    val seat = MemberRepository.getSeatByNumber(state.seatNum)
                    if (seat != null) {
                        seat.customerId = state.customerId
                        seat.nickName = state.nickName
                        seat.roundId = state.roundId
                        seat.headPortraitUrl = state.headPortraitUrl
                        // An empty head frame in the message keeps the frame the seat already had.
                        if (!TextUtils.isEmpty(state.headFrameUrl)) seat.headFrameUrl =
                            state.headFrameUrl
                        seat.sex = state.sex
                        seat.state = 1
                        seat.online = true
                        seat.uid = state.uid
                        seat.agoraUserId = state.agoraUserId

                        // The view index comes from the seat's position in the repository list, so
                        // both lists must have the same order.
                        val index = MemberRepository.seats.indexOf(seat)
                        listOfSeatView[index]?.showSeat(seat, UserSession.getCustomerId())

                        // When the seated user is the current user, the session seat number is
                        // stored. The ready and stand buttons are shown unless a game is running.
                        // The mic is muted if all sound is off; otherwise the speaker control is
                        // shown.
                        if (TextUtils.equals(seat.customerId, UserSession.getCustomerId())) {
                            UserSession.setSeatNumber(state.seatNum)
                            if (UserSession.getState() != UserSession.stateIdle()) {
                                setActionReadyVisibility(false, View.VISIBLE)
                                ivStand?.visibility = View.VISIBLE
                            }
                            switchRoleStatus(1, 1)
                            if (isMuteAllSound) {
                                muteMic(true)
                            } else {
                                billiards_bottom_view?.setSpeakerVisible(true)
                            }
                            SeatState.mySeatNumber = state.seatNum
                        }
                    }
                    delegate?.onSeatsChanged(MemberRepository.seats)
                    delegate?.onSeatsUpdated(MemberRepository.seats)
                }

                3 -> { //用户下座
                    val seat: CanvasSeatInfoVo? = MemberRepository.getSeatByNumber(state.seatNum)
                    if (seat != null) {
                        removePrepareInfo(seat)
                        if (TextUtils.equals(seat.customerId, UserSession.getCustomerId())) {
                            if (state.operateType == 1) {
                                ToastUtils2.show("你因长时间未准备，而被系统抱起")
                            }
                            UserSession.setSeatNumber(0)
                            setActionReadyVisibility(false, View.VISIBLE)
                            switchRoleStatus(2, 0)
                            billiards_bottom_view?.setSpeakerVisible(false)
                            clearMuteSound()
                            SeatState.mySeatNumber = -1
                            ivStand?.visibility = View.GONE
                            ivActionReady.visibility = View.GONE
                        }
                        // The leaving user is unmuted before the seat is vacated. muteSound still
                        // finds the seat by customerId at this point and can clear its view's mute
                        // mark.
                        muteSound(seat.customerId, seat.agoraUserId, false)
                        seat.leave()
                        val index = MemberRepository.seats.indexOf(seat)
                        listOfSeatView[index]?.clearSeat()
                    }
                    delegate?.onSeatsChanged(MemberRepository.seats)
                    delegate?.onSeatsUpdated(MemberRepository.seats)
                }

                4 -> {
                    //用户游戏准备
                    val seat: CanvasSeatInfoVo? = MemberRepository.getSeatByNumber(state.seatNum)
                    if (seat != null) {
                        // Collects the seats already marked ready, before this seat's gameState is
                        // updated. Nobody ready means slot 1, and anyone else ready means slot 2.
                        // A repeat ready from a seat that is already at 4 counts itself and goes
                        // to slot 2.
                        val readyUsers: MutableList<CanvasSeatInfoVo> = ArrayList()
                        for (vo in MemberRepository.seats) {
                            if (vo.gameState == 4) {
                                readyUsers.add(vo)
                            }
                        }

                        if (readyUsers.isEmpty()) {
                            addPrepareInfo(seat, true)
                        } else {
                            addPrepareInfo(seat, false)
                        }
                        val index = MemberRepository.seats.indexOf(seat)
                        seat.gameState = state.state
                        listOfSeatView[index]?.setState(state.state)
                    }
                }

                5 -> {
                    //用户取消准备
                    val seat: CanvasSeatInfoVo? = MemberRepository.getSeatByNumber(state.seatNum)
                    if (seat != null) {
                        removePrepareInfo(seat)
                        seat.gameState = state.state
                        val index = MemberRepository.seats.indexOf(seat)
                        listOfSeatView[index]?.setState(state.state)
                    }
                }

                6 -> {
                    //用户离线
                    val seat: CanvasSeatInfoVo? = MemberRepository.getSeatByNumber(state.seatNum)
                    if (seat != null) {
                        removePrepareInfo(seat)
                        // An offline seat keeps its user. gameFinish vacates it only if the user
                        // is still offline when the round ends.
                        seat.online = false
                        seat.gameState = state.state
                        val index = MemberRepository.seats.indexOf(seat)
                        listOfSeatView[index]?.setState(6)
                    }
                    delegate?.onSeatsChanged(MemberRepository.seats)
                }

                7 -> {
                    //用户回来
                    val seat: CanvasSeatInfoVo? = MemberRepository.getSeatByNumber(state.seatNum)
                    if (seat != null) {
                        seat.online = true
                        val index = MemberRepository.seats.indexOf(seat)
                        listOfSeatView[index]?.setState(7)
                    }
                    delegate?.onSeatsChanged(MemberRepository.seats)
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun onUserCountChange(memberNum: Int) {
        setRoomNumber(memberNum)
        ToastUtils2.show("房主已更改游戏人数")
    }

    /**
     * 声网-有人说话
     */
    fun onAudioVolumeIndication(uid: String, percentage: Float) {
        LogUtils.d("guess_voice", "有人说话了, uid=$uid")
        // A uid of "0" is matched to the current user's own seat by customerId. Any other uid is
        // matched against each seat's voice user id.
        val seat = MemberRepository.seats.firstOrNull {
            if (ObjectsCompat.equals(uid, "0")) {
                ObjectsCompat.equals(it.customerId, UserSession.getCustomerId())
            } else {
                ObjectsCompat.equals(it.agoraUserId, uid)
            }
        }
        if (seat != null) {
            LogUtils.d(
                "guess_voice",
                "有人说话了, percentage=$percentage, 座位号=" + seat.seatNum + ", 昵称=" + seat.nickName
            )
            if (activity == null) return
            if (activity?.isFinishing == true || activity?.isDestroyed == true) return
            // Uses seat number minus one as the view index, so seat 3 lights view 2.
            listOfSeatView[seat.seatNum - 1].setVolume(percentage)
        }
    }

    /**
     * 对局中 (准备区不响应)
     */
    fun hasGame(): Boolean = UserSession.getState() == UserSession.stateIdle()

    /**
     * 坐上第一个空座位
     */
    fun sitDown() {
        MemberRepository.seats.firstOrNull { TextUtils.isEmpty(it.customerId) }?.let {
            delegate?.onClickSeat(it.seatNum)
        }
    }

    fun getCurrentPeopleNum(): Int = UserSession.getRoomInfo()?.memberNum ?: 0

    /**
     * 是否是观众
     */
    fun isAuience(): Boolean {
        // Counts the seats marked as players (gameState 8). The user is a spectator unless there
        // are one or two such seats and one of them is theirs. For example, two players including
        // the current user gives false. No players, or three or more, gives true.
        val list = MemberRepository.seats.filter {
            it.gameState == 8
        }
        if (list.isEmpty()) {
            return true
        }
        if (list.size == 2) {
            var flag = false
            for (seat in list) {
                if (seat.customerId == UserSession.getCustomerId()) {
                    flag = true
                    break
                }
            }
            return flag == false
        } else if (list.size == 1) {
            return list[0].customerId != UserSession.getCustomerId()
        }
        return true
    }

    /**
     * 设置房间人数
     */
    fun setRoomNumber(number: Int) {
        UserSession.getRoomInfo()?.memberNum = number
    }

    /**
     * 收到消息列表
     */
    fun getMessageList(): ArrayList<BaseBean> {
        return messageListView.getMessageListData()
    }

    /**
     * 通知表情
     */
    fun showExpression(bean: MessageCardImgBean) {
        // Shows the expression on the sender's seat view. Senders without a seat are ignored.
        val customerId = bean.sendUser?.customerId
        MemberRepository.findSeatByCustomerId(customerId)?.let {
            val index = MemberRepository.seats.indexOf(it)
            listOfSeatView[index]?.showExpression(bean)
        }
    }

    fun checkAudioPermissions() {
        val seatNumber = pickSeatNumberByCustomId(UserSession.getCustomerId())
        // Only a seated user is asked for the RECORD_AUDIO permission, and only when the delegate
        // reports it is missing.
        if (seatNumber > 0) {
            delegate?.let {
                if (!it.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    it.requestPermission(Manifest.permission.RECORD_AUDIO) {
                        LogUtils.d(TAG, "checkAudioPermissions, seat=$seatNumber")
                    }
                }
            }
        }
    }

    fun initAudioState(list: List<CanvasSeatInfoVo>) {
        if (UserSession.getRoomInfo() != null) {
            val mySeat = list.firstOrNull {
                ObjectsCompat.equals(it.customerId, UserSession.getCustomerId())
            }
            // Sets the initial role from the given list. A user without a seat gets role 2. A
            // seated user gets role 1, with status 2 when the session state is above 0 and status
            // 1 otherwise.
            if (mySeat == null) {
                switchRoleStatus(2, 0)
                return
            }
            if (UserSession.getState() > 0) {
                switchRoleStatus(1, 2)
                return
            }
            switchRoleStatus(1, 1)
        }
    }

    private fun switchRoleStatus(role: Int, stauts: Int) {
        // Role 1 shows bottom state 2 and reports role 1 whatever the status is. Role 2 shows
        // bottom state 0 and reports role 2. Other roles change nothing.
        if (role == 1) {
            if (stauts == 1) {
                switchBottomView(2)
                delegate?.onRoleChanged(1)
            } else if (stauts == 2) {
                switchBottomView(2)
                delegate?.onRoleChanged(1)
            } else {
                switchBottomView(2)
                delegate?.onRoleChanged(1)
            }
        } else if (role == 2) {
            switchBottomView(0)
            delegate?.onRoleChanged(2)
        }
    }

    fun muteMic(muted: Boolean) {
        // Turning the mic on is refused while all sound is muted. Muting the mic is always
        // allowed.
        if (!muted && isMuteAllSound) {
            ToastUtils2.show("请先打开声音开关")
            return
        }
        isMuteMic = muted
        // The delegate receives the negation of isMuteMic.
        delegate?.setMicMuted(!isMuteMic)
        billiards_bottom_view?.showMicMuted(muted)
    }

    fun muteAllSound(muted: Boolean) {
        isMuteAllSound = muted
        delegate?.muteAllRemoteAudioStreams(muted)
        billiards_bottom_view?.setMuteSoundVisible(muted)
    }

    fun muteSound(userId: String, muted: Boolean) {
        MemberRepository.seats.firstOrNull {
            ObjectsCompat.equals(it.customerId, userId)
        }?.let {
            muteSound(userId, it.agoraUserId, muted)
        }
    }

    /**
     * 关闭当前麦位用户的麦克风
     */
    fun muteSound(userId: String, agoraUserId: String, muted: Boolean) {
        // Muting records the user first and then passes the voice id, parsed as an Int, to the
        // delegate. A non-numeric id throws NumberFormatException, which is printed, and the map
        // entry stays.
        if (muted) {
            mMuteSoundMap[userId] = agoraUserId
            try {
                //  静音音频流
                delegate?.muteRemote(agoraUserId.toInt(), muted)
            } catch (ignore: java.lang.Exception) {
                ignore.printStackTrace()
            }
        } else if (mMuteSoundMap.remove(userId) != null) {
            try {
                delegate?.muteRemote(agoraUserId.toInt(), muted)
            } catch (ignore: java.lang.Exception) {
                ignore.printStackTrace()
            }
        }

        // The seat view's mute mark is updated in both cases, even when the delegate was not
        // called.
        MemberRepository.findSeatByCustomerId(userId)?.let {
            val index = MemberRepository.seats.indexOf(it)
            listOfSeatView[index]?.setMuted(muted)
        }
    }

    /**
     * 清空用户静音列表
     */
    fun clearMuteSound() {
        // Iterates over a copy because each muteSound call removes its key from mMuteSoundMap.
        // Removing while iterating the live map would throw ConcurrentModificationException.
        mMuteSoundMap.toMap().forEach {
            muteSound(it.key, it.value, false)
        }
        mMuteSoundMap.clear()
    }

    fun isMuteSound(uid: String): Boolean {
        return mMuteSoundMap.containsKey(uid)
    }

    /**
     * Returns the seatNum of the first seat whose customerId equals the given id, or -1. Callers
     * treat any value of 0 or less as having no seat.
     */
    fun pickSeatNumberByCustomId(customerId: String?): Int {
        for (seat in MemberRepository.seats) {
            if (TextUtils.equals(seat.customerId, customerId)) {
                return seat.seatNum
            }
        }
        return -1
    }

    fun onHoldUser(customerId: String) {
        try {
            var seatNumber = pickSeatNumberByCustomId(customerId)
            if (seatNumber > 0) {
                // Converts the seat number to a list index. Seat 2 reads seats[1] and view 1.
                seatNumber--
                val seat = MemberRepository.seats[seatNumber]
                if (TextUtils.equals(seat.customerId, UserSession.getCustomerId())) {
                    setActionReadyVisibility(false, View.GONE)
                }
                seat.leave()
                listOfSeatView[seatNumber].updateSeat(seat, UserSession.getCustomerId())
            }
            // A removed current user drops to role 2 even without a seat. A recorded mute for the
            // user is then undone.
            if (ObjectsCompat.equals(customerId, UserSession.getCustomerId())) {
                switchRoleStatus(2, 0)
            }
            val agoraUserId = mMuteSoundMap[customerId]
            if (agoraUserId != null) {
                muteSound(customerId, agoraUserId, false)
            }
        } catch (ignore: java.lang.Exception) {
            ignore.printStackTrace()
        }
    }

    private fun addOneWebview() {
        if (activity == null) return
        if (activity?.isDestroyed == true) {
            return
        } else if (activity?.isFinishing == true) {
            return
        }
        try {
            LogUtils.d("TEST_WEBVIEW", "addOneWebview!!!!")
            // Sizes the game view to the full screen width and 1.1 times that height. A 1080px
            // width gives a height of 1188px.
            val layoutParams = mWebView.layoutParams
            layoutParams.width = DensityUtil.screenWidth(context)
            layoutParams.height = (layoutParams.width * 1.1).toInt()
            mWebView.layoutParams = layoutParams
            mWebView?.initJsonUtil(Gson())
            // Registers this fragment for page callbacks and exposes a MainJavaScriptInterface to
            // the page under the name "android".
            mWebView?.setDelegate(this)
            mWebView?.addJavascriptInterface(
                MainJavaScriptInterface(mWebView),
                "android"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeWebview() {
        try {
            LogUtils.d("TEST_WEBVIEW", "removeWebview!!!!")
            // Detaches the WebView from its parent so the destroyed view is no longer in the
            // hierarchy.
            if (mWebView?.parent != null && mWebView?.parent is ViewGroup) {
                (mWebView?.parent as ViewGroup).removeView(mWebView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetAudioMutedStatus() {
        // isMuteAllSound is cleared before muteMic(false) runs, because muteMic refuses to unmute
        // while all sound is muted.
        isMuteMic = false
        isMuteAllSound = false
        muteMic(isMuteMic)
        muteAllSound(isMuteAllSound)
    }

    fun onGetUserSeatList(list: List<CanvasSeatInfoVo>) {
        try {
            // Redraws the six views from the list, fills slot 1 of the preparation area for seats
            // still marked ready, and rebinds each view's click to open the dialog for its list
            // entry. A missing entry passes null.
            for (i in 0..5) {
                val seatView = listOfSeatView[i] ?: continue
                if (i >= 0 && i < list.size) {
                    seatView.updateSeat(list[i], UserSession.getCustomerId())
                }
                if (MemberRepository.seats[i].gameState == 4) {
                    addPrepareInfo(MemberRepository.seats[i], true)
                }

                // The listener captures this list. Clicks show the entries from this call until
                // the next one replaces the listener.
                seatView.setOnClickListener {
                    delegate?.showSeatDialog(list.getOrNull(i))
                }
            }

            val seat = pickSeatNumberByCustomId(UserSession.getCustomerId())
            setActionReadyVisibility(isReady, if (seat <= 0) View.GONE else View.VISIBLE)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The delegate is notified of the seats even when redrawing threw.
        delegate?.onSeatsChanged(MemberRepository.seats)
    }

    fun startLoadUrl() {
        mWebView?.visibility = View.VISIBLE
        vGroupPrepare?.visibility = View.INVISIBLE
        ivStand?.visibility = View.INVISIBLE
        ivActionReady?.visibility = View.GONE
        ivPrepareFlag1?.visibility = View.GONE
        ivPrepareFlag2?.visibility = View.GONE
        resetPrepareInfo()
        // Both handshake flags are reset before the new page loads, so a gameReady left over from
        // an earlier load cannot trigger a join.
        isGameReady = false
        needJoinAfterGameReady = false
        LogUtils.d("TEST_WEBVIEW", "openWebView!!!!")
        val list: MutableList<CanvasSeatInfoVo> = ArrayList()
        MemberRepository.seats.forEach {
            if (it.gameState == 8) {
                list.add(it)
            }
        }

        // The user data is sent to the page only when exactly two seats are marked as players.
        // With any other count, the URL is still loaded without it.
        if (list.isEmpty()) {
            LogUtils.d("TEST_WEBVIEW", "error!!!!")
        } else if (list.size == 2) {
            var flag = false
            var opponentId: String? = ""
            var opponentPosition = 0
            // Each loop pass for the current user stores that user's index in opponentPosition,
            // and each pass for another user stores that user's id as opponentId. If the current
            // user is first in the list, the page gets 0, otherwise 1.
            for (index in list.indices) {
                val user = list[index]
                if (user.customerId == UserSession.getCustomerId()) {
                    flag = true
                    opponentPosition = index
                } else {
                    opponentId = user.customerId
                }
            }
            // A participant passes 0 or 1 as its position, and a non-participant passes -1. The
            // remaining arguments are the same in both calls.
            if (flag) {
                LogUtils.d("TEST_WEBVIEW", "我参加了对战...")
                mWebView?.initUserData(
                    1,
                    1,
                    UserSession.getRoomInfo()?.roomTitle,
                    UserSession.getRoomInfo()?.roomId,
                    UserSession.getCustomerId(),
                    opponentId,
                    UserSession.getNickName(),
                    UserSession.getHeadPortraitUrl(),
                    if (opponentPosition == 0) 0 else 1,
                    UserSession.getSex()
                )
            } else {
                LogUtils.d("TEST_WEBVIEW", "我没参加对战...")
                mWebView?.initUserData(
                    1,
                    1,
                    UserSession.getRoomInfo()?.roomTitle,
                    UserSession.getRoomInfo()?.roomId,
                    UserSession.getCustomerId(),
                    opponentId,
                    UserSession.getNickName(),
                    UserSession.getHeadPortraitUrl(),
                    -1,
                    UserSession.getSex()
                )
            }
        }

        // Appends a random t between 1 and 60 to the page URL taken from the delegate, then
        // switches the message list to its in-game position.
        mWebView?.loadUrl(
            "${delegate?.getBaseUrl()}/index.html?t=${(1..60).random()}"
        )
        adjustMsgListView(true)
    }

    fun onBackPressed() {
        // Spectators leave at once. Players in a room whose roomType is "1" get a quit dialog
        // owned by the activity, and other players leave at once.
        if (isAuience()) {
            activity?.finish()
        } else {
            if (TextUtils.equals(UserSession.getRoomInfo()?.roomType, "1")) {
                val dialog = QuitDialog(context, "五子棋")
                activity?.let { dialog.setOwnerActivity(it) }
                dialog.show()
            } else {
                activity?.finish()
            }
        }
    }

    fun obtainLocalMessage(text: String): ChatRoomMessageEntity {
        val message = ChatRoomMessageEntity().apply {
            content = text
            sendUser = MessageUserBean().apply { name = "系统" }
        }
        // A local system message, sent by a user named "系统", tagged with type 601 for the message
        // list.
        message.type = 601
        return message
    }

    fun addMessage(baseEntity: BaseBean) {
        messageListView?.appendMessage(baseEntity)
    }

    fun atUserOfCard(nickName: String?, customerId: String?) {
        // Sends "@" plus the nickname and a trailing space through the delegate. A null nickname
        // yields the text "@null ".
        delegate?.sendText("@$nickName ", false)
    }
}
