/*
 * Drives a six-seat voice guessing-game room screen. It decodes JSON seat messages
 * (handleGameStatus) and game events (handleGuessEvent) with GsonUtil, then updates shared state
 * in GuessManager (the seats list and member list) and GuessGameState (game state, own customer
 * id, speaking seat, room info). From that state it redraws the six GuessMicUser views, the bottom
 * bar, the center view and the ready button. Seat views in `users` are matched to seats by their
 * position in GuessManager.seats, so the order of that list decides which view shows which seat.
 * User actions and audio calls go out through the GuessRoomView delegate.
 */
package com.quatatec.lib_component_guess.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_canvas.dialogs.QuitDialog
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.GuessEventVO
import com.quatatec.lib_component_common.vo.GuessMember
import com.quatatec.lib_component_guess.R
import com.quatatec.lib_component_guess.dialog.ActionPopupWindow
import com.quatatec.lib_component_guess.dialog.GuessResultDialog
import com.quatatec.lib_component_guess.dialog.NumberPopupWindow
import com.quatatec.lib_component_guess.vo.GuessStatesVO
import com.quatatec.lib_component_guess.widget.ActionCallback
import com.quatatec.lib_component_guess.widget.GuessBottomView
import com.quatatec.lib_component_guess.widget.GuessCenterView
import com.quatatec.lib_component_guess.widget.GuessMessageRecyclerView
import com.quatatec.lib_component_guess.widget.GuessMicUser
import com.quatatec.plus.statistic.anim.SeatAnimatorBuilder
import com.quatatec.plus.statistic.callback5.CountdownListener
import com.quatatec.plus.statistic.guess.GuessRoomView
import com.quatatec.plus.statistic.guess2.GuessGameState
import com.quatatec.plus.statistic.game.GuessManager
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.GsonUtil
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.plus.statistic.gift2.PlaybackState
import com.quatatec.plus.statistic.gift2.SoundManager
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.gift2.setClickListener

/**
 * Implements ActionCallback through perform(), which switches the layout into its in-game shape.
 * It implements CountdownListener through onTimeChanged, which the ProgressTextView is wired to in
 * initListeners.
 */
class GuessFragment : Fragment(), ActionCallback, CountdownListener {
    /**
     * Counts how many times the ready button has been used to cancel a ready state. Each cancel
     * first increments it, and a result above 2 is refused. From ready=true the first and second
     * cancels give 1 and 2 and go through. The third gives 3, which shows the toast and leaves
     * ready unchanged.
     */
    var sendCount = 0
    /**
     * Local copy of the ready-button state. The button click toggles it, and updateActionReadyView
     * overwrites it. playReadyAnim returns at once while it is true.
     */
    var ready = false
    /**
     * Written only through updateGameStarted, which enables local audio on the delegate only while
     * this is false.
     */
    var gameStarted = false
    internal var muted = false
    private var soundPlayer: SoundManager? = null

    /**
     * In updateUserState, for room levels 1 and 5 while gameState is 0, seat indices below this
     * value are unlocked before any other rule is checked.
     */
    var minPlayNum = 0//游戏最小匹配限制
    /**
     * The setter rebinds child views at once. When it is set before the view exists, every
     * findViewById in bindDelegate sees a null view and does nothing, and onViewCreated binds
     * again with the current value.
     */
    var delegate: GuessRoomView? = null
        set(value) {
            field = value
            bindDelegate(value)
        }
    /**
     * Last value passed to setRoomAttr.
     */
    private var roomAttr: GuessRoomAttr? = null
    /**
     * Created on the first playReadyAnim that has to decode, and reused after that.
     */
    private var svgaParser: SVGAParser? = null
    /**
     * Maps customer id to remote audio user id for each seated user currently marked as speaking
     * by updateUserVoice(true). An entry is removed when that user is reported not speaking, and
     * flushPendingAgora empties the whole map.
     */
    private val agoraUserMap = mutableMapOf<String, String>()

    /**
     * Target height that buildFinishAnim grows vPlaceholder to. It is the same 252dp that
     * perform() sets directly.
     */
    private val placeholderHeight = SizeUtils.dp2px(252f)

    /**
     * Seat views user01..user06 at indices 0..5. The list is built on first access and must not be
     * touched before the view exists, because the `!!` would throw. Kotlin's lazy does not cache a
     * thrown exception, so a later access retries.
     */
    val users by lazy {
        listOf<GuessMicUser>(
            view?.findViewById<GuessMicUser>(R.id.user01)!!,
            view?.findViewById<GuessMicUser>(R.id.user02)!!,
            view?.findViewById<GuessMicUser>(R.id.user03)!!,
            view?.findViewById<GuessMicUser>(R.id.user04)!!,
            view?.findViewById<GuessMicUser>(R.id.user05)!!,
            view?.findViewById<GuessMicUser>(R.id.user06)!!
        )
    }

    /**
     * Used in seat state 8 to post MemberStateUpdater, with a delay for the first seat in the
     * list.
     */
    internal var handler: Handler = Handler()

    /**
     * Receives 0, 1 or 2 from updateGameState and does nothing when the view is absent.
     */
    private fun setBottomState(state: Int) {
        val guessBottomView = view?.findViewById<GuessBottomView>(R.id.guess_bottom_view)
        guessBottomView?.setState(state)
    }

    /**
     * 显示游戏结束动画
     */
    private fun showGameFinishAnim() {
        LogUtils.debug("YituUtil", "gameFinishAnim...")
        // Bails out if any of the six animated views is missing, so that none of the `!!` reads
        // below can throw.
        if (view?.findViewById<View>(R.id.vPlaceholder) == null || view?.findViewById<GuessBottomView>(R.id.guess_bottom_view) == null ||
            view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView) == null ||
            view?.findViewById<GuessCenterView>(R.id.gameCenterView) == null || view?.findViewById<ImageView>(R.id.ivActionReady) == null ||
            view?.findViewById<ImageView>(R.id.ivTopBg) == null) return
        // Shrinks vPlaceholder from its current height to 105.5dp. Each animated value is passed
        // to PlaceholderHeightUpdater.
        val gameFinishAnimator =
            ValueAnimator.ofInt(view?.findViewById<View>(R.id.vPlaceholder)!!.height, SizeUtils.dp2px(105.5f))
                .apply {
                    addUpdateListener(PlaceholderHeightUpdater(this@GuessFragment))
                }
        // Three keyframes: the bottom bar drops by its own top offset and then returns to 0 within
        // the same 500ms.
        val animator1 = ObjectAnimator.ofFloat(
            view?.findViewById<GuessBottomView>(R.id.guess_bottom_view), "translationY",
            0f, view?.findViewById<GuessBottomView>(R.id.guess_bottom_view)!!.top.toFloat(), 0f
        )
        // 弹幕显示动画
        val animator2 = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView),
            "alpha",
            0f,
            1f
        )
        // 游戏过程显示消失动画
        val animator3 = ObjectAnimator.ofFloat(
            view?.findViewById<GuessCenterView>(R.id.gameCenterView),
            "alpha",
            1f,
            0f
        )
        // 准备按钮显示动画
        val animator4 =
            ObjectAnimator.ofFloat(view?.findViewById<ImageView>(R.id.ivActionReady), "alpha", 0f, 1f)
        // 刷新页面显示头部背景
        val animator5 =
            ObjectAnimator.ofFloat(view?.findViewById<ImageView>(R.id.ivTopBg), "alpha", 0f, 1f)
        val endSet = AnimatorSet()

        // Every animator chained with `with` starts together with the placeholder animator.
        val setBuilder = endSet.play(gameFinishAnimator).with(animator1).with(animator3).with(animator5).with(animator2)

        // getSeatIndex returns a seat number or -1. Only when the user is seated (a value above 0)
        // is the ready button's fade-in added.
        val seatIndex = getSeatIndex(GuessGameState.selfCustomerId)
        if (seatIndex > 0) {
            setBuilder.with(animator4)
        }

        // On an AnimatorSet this duration applies to each child animator, so all of them run for
        // 500ms.
        endSet.duration = 500
        // CountdownAnimListener is given the seat number found above, or -1 when the user is not
        // seated.
        endSet.addListener(CountdownAnimListener(this, seatIndex))
        endSet.start()
    }

    /**
     * Calls clearStatus on all six seat views. Scores, speaking state and locks are left
     * untouched.
     */
    private fun resetUserDisplay() {
        for (i in 0..5) {
            users[i]?.clearStatus()
        }
    }

    /***
     * 隐藏当前坐下的人员中的 准备动画
     */
    private fun hideReadyAnim() {
        // Acts only when the ready animation is visible. It hides the view first and then stops
        // the animation if it is still running.
        if (view?.findViewById<SVGAImageView>(R.id.svgaReady) != null && view?.findViewById<SVGAImageView>(R.id.svgaReady)!!.visibility == View.VISIBLE) {
            view?.findViewById<SVGAImageView>(R.id.svgaReady)?.visibility = View.GONE
            if (view?.findViewById<SVGAImageView>(R.id.svgaReady) != null && view?.findViewById<SVGAImageView>(R.id.svgaReady)!!.isAnimating()) {
                view?.findViewById<SVGAImageView>(R.id.svgaReady)?.stopAnimation(true)
            }
        }
    }

    /**
     * 把当前的座位信息绑定到界面的座位上
     */
    internal fun refreshSeats(members: ArrayList<GuessMember>?) {
        // Rebinds all six seat views from GuessManager.seats as it currently stands.
        bindSeats(GuessManager.seats)
    }

    /**
     * Seat view i is numbered i + 1, so user01 shows 1 and user06 shows 6. This runs once from
     * onViewCreated.
     */
    private fun resetSeatNumbers() {
        for (i in 0..5) {
            val micUser = users[i] ?: continue
            micUser.setSeatNumber(i + 1,  false, -1)
        }
    }


    /**
     * Rebuilds GuessManager.seats in the order of `members`, keeping only the seats that
     * GuessManager.findSeat returns for each member's seatNum, and copies each member's gameSeq
     * onto the seat object. With members for seat numbers [3, 1], the list becomes [seat3, seat1],
     * so users[0] then shows seat 3. A null or empty list leaves the seats unchanged.
     * processGameFinish later sorts the list again.
     */
    private fun updateSeatInfo(members: ArrayList<GuessMember>?) {
        if (members != null && members.isNotEmpty()) {
            val list = ArrayList<CanvasSeatInfoVo>()
            for (member in members) {
                val seatInfo = GuessManager.findSeat(member.seatNum)
                if (seatInfo != null) {
                    seatInfo.gameSeq = member.gameSeq
                    list.add(seatInfo)
                }
            }
            GuessManager.seats = list
        }
    }

    /**
     * Loads four raw sounds into the pool obtained from SoundManager. If obtainSoundPool returns
     * null, nothing is loaded, but soundPlayer is still set.
     */
    private fun initSounds() {
        soundPlayer = SoundManager().apply {
            obtainSoundPool(context)?.run {
                load(context, R.raw.werewolf_ding, 1)
                load(context, R.raw.spy_vote_or_bomb, 1)
                load(context, R.raw.spy_game_end_success, 1)
                load(context, R.raw.spy_game_end_fail, 1)
            }
        }
    }


    /**
     * Linear scan of GuessManager.seats for the own customer id.
     */
    internal fun isSelfInSeatNow(): Boolean {
        for (info in GuessManager.seats) {

            if (TextUtils.equals(info.customerId, GuessGameState.selfCustomerId)) {
                return true
            }
        }
        return false
    }

    /**
     * Applies the in-game layout through perform(), then clears the progress text and resets every
     * seat view, including its gameOut flag.
     */
    internal fun resetGameUi() {
        perform()
        val progressTextView = view?.findViewById<ProgressTextView>(R.id.progressTextView)!!
        progressTextView.text = "--"
        for (i in 0..5) {
            val user = users[i] ?: continue
            user.gameOut = false
            user.reset()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        // 准备按钮
        view?.findViewById<ImageView>(R.id.ivActionReady)?.let {
            // Cancelling is limited through sendCount, while setting ready is never limited. A
            // refused cancel returns before the icon, the delegate or the animation are touched.
            it.setClickListener {
                if (ready) {
                    if (++sendCount > 2) {
                        ToastUtils.show("最多取消2次~")
                        return@setClickListener
                    }
                }
                // The toggled value picks the icon and is passed to the delegate, so the icon and
                // the server request always agree.
                ready = !ready
                view?.findViewById<ImageView>(R.id.ivActionReady)?.setImageResource(
                    if (ready) R.mipmap.icon_guess_action_cancel_ready else R.mipmap.icon_guess_action_ready
                )
                delegate?.onClickReady(ready)

                // Any click that gets this far stops and hides the ready prompt animation, whether
                // the user is setting or cancelling ready.
                if(view?.findViewById<SVGAImageView>(R.id.svgaReady)!=null) {
                    if (view?.findViewById<SVGAImageView>(R.id.svgaReady)!!.isAnimating()) {
                        view?.findViewById<SVGAImageView>(R.id.svgaReady)!!.stopAnimation()
                    }
                }
                view?.findViewById<SVGAImageView>(R.id.svgaReady)?.visibility = View.GONE
            }
        }
        // 设置
        view?.findViewById<ImageView>(R.id.ivSetting)!!.setClickListener {
            showSettingsPopup()
        }
        // 设置成几人房
        view?.findViewById<TextView>(R.id.tvSetNumber)!!.setClickListener {
            delegate?.onClickSetNumber()
        }
        // 邀请好友
        view?.findViewById<ImageView>(R.id.ivInviteFriends)?.setClickListener {
            delegate?.onShare()
        }
        view?.findViewById<ImageView>(R.id.ivLookHint)?.setClickListener {
            delegate?.onClickRule()
        }

        // The gift icon is handled by StartGameClickListener, which is given this fragment.
        view?.findViewById<ImageView>(R.id.ivGift)!!.setOnClickListener(StartGameClickListener(this))
        // Registers this fragment as the countdown listener, so its onTimeChanged receives the
        // progress view's status changes.
        view?.findViewById<ProgressTextView>(R.id.progressTextView)!!.setChangeProgressListener(this)
        view?.findViewById<ProgressTextView>(R.id.progressTextView)!!.setGameType(4)
    }

    /**
     * 座位信息、弹幕、底部栏和中间区域重新显示的动画
     */
    private fun buildEndAnim(): AnimatorSet? {
        // Returns null when any seat's userInfoView or any other target view is missing.
        // playEnterAnims then leaves this step out of the sequence.
        if (view?.findViewById<GuessMicUser>(R.id.user01)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user02)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user03)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user04)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user05)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user06)?.userInfoView == null ||
            view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView) == null ||
            view?.findViewById<GuessBottomView>(R.id.guess_bottom_view) == null ||
            view?.findViewById<GuessCenterView>(R.id.gameCenterView) == null
        ) return null

        //座位用户
        val view1 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user01)!!.userInfoView, "alpha", 0f, 1f)
        // Each seat's info panel fades back in from transparent. buildStartAnim faded these same
        // panels out.
        val view2 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user02)!!.userInfoView, "alpha", 0f, 1f)
        val view3 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user03)!!.userInfoView, "alpha", 0f, 1f)
        val view4 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user04)!!.userInfoView, "alpha", 0f, 1f)
        val view5 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user05)!!.userInfoView, "alpha", 0f, 1f)
        val view6 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user06)!!.userInfoView, "alpha", 0f, 1f)
        //弹幕消息
        val animator2 =
            ObjectAnimator.ofFloat(view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView), "alpha", 0f, 1f)
        //底部消息区域
        val animator3 = ObjectAnimator.ofFloat(
            view?.findViewById<GuessBottomView>(R.id.guess_bottom_view), "translationY",
            view?.findViewById<GuessBottomView>(R.id.guess_bottom_view)!!.top.toFloat(), 0f
        )
        val animator4 =
            ObjectAnimator.ofFloat(view?.findViewById<GuessCenterView>(R.id.gameCenterView), "alpha", 0f, 1f)
        // All nine animators run together for 500ms. The set is returned without being started.
        val endSet = AnimatorSet()
        endSet.play(view1)
            .with(view2)
            .with(view3)
            .with(view4)
            .with(view5)
            .with(view6)
            .with(animator2)
            .with(animator3)
            .with(animator4)

        endSet.duration = 500
        return endSet
    }


    /**
     * The popup is built with the current seat number, or -1 when the user is not seated.
     */
    private fun showSettingsPopup() {
        val seatIndex = getSeatIndex(GuessGameState.selfCustomerId)
        val popWindow = ActionPopupWindow(context, seatIndex)
        popWindow.action01?.setClickListener {
            popWindow.dismiss()
            // The seat is read again at click time, because the seating may have changed while the
            // popup was open.
            val index = getSeatIndex(GuessGameState.selfCustomerId)
            //当前处于 非游戏中 并且是 在坐位上的状态下
            if (NetworkUtils2.isConnected(context)) {
                // Standing up needs a connection and a seat. During a game (gameState above 0) it
                // is refused with a toast, and when the user is not seated the click does nothing.
                if (index > 0) {
                    if (GuessGameState.gameState > 0){
                        ToastUtils.show("游戏中不能站起")
                        return@setClickListener
                    }
                    delegate?.onOffSeat(index)
                }
            }
            else{
                ToastUtils.show("网络未连接")
            }
        }
        popWindow.action02?.setClickListener {
            popWindow.dismiss()
            delegate?.onClickRoomInfo()
        }
        // The label reflects the sound setting at the moment the popup opens. When soundPlayer is
        // null, it shows off, and the click then changes nothing.
        popWindow.action03?.apply {
            text = when {
                soundPlayer?.enabled == true -> "音效 :  开"
                else -> "音效 :  关"
            }
            setClickListener {
                popWindow.dismiss()
                soundPlayer?.let {
                    it.enabled = !it.enabled
                }
            }
        }
        // A seated user in a running game gets a QuitDialog. In every other case the activity is
        // finished directly.
        popWindow.action04?.setClickListener {
            popWindow.dismiss()
            val index = getSeatIndex(GuessGameState.selfCustomerId)
            if (index > 0 && GuessGameState.gameState > 0) {
                QuitDialog(context, "你说我猜").apply {
                    ownerActivity = activity
                    show()
                }
            } else {
                activity?.finish()
            }
        }

        // Anchored under the settings icon, shifted 10dp left and 2dp down.
        popWindow.showAsDropDown(
            view?.findViewById<ImageView>(R.id.ivSetting)!!,
            -DensityUtils.dp2px(context, 10f),
            DensityUtils.dp2px(context, 2f), Gravity.BOTTOM
        )
    }

    /**
     * 处理有用户退出房间
     */
    fun onCustomerLeave(customerId: String) {
        // Any exception is printed and swallowed, so one bad seat does not stop the rest of the
        // room from handling a departure.
        try {
            val seatIndex = getSeatIndex(customerId)
            // A seat number above 0 means some seat holds this customer, so the `first` lookup
            // below cannot throw NoSuchElementException.
            if (seatIndex > 0) {
                // The seat is looked up by customer id, so the order of `seats` does not matter.
                val seat = GuessManager.seats.first { TextUtils.equals(it.customerId, customerId) }
                if (TextUtils.equals(seat.customerId,GuessGameState.selfCustomerId)) {
                    // When the leaving user is this client, the ready button is hidden and reset
                    // to not ready before the seat is cleared.
                    updateActionReadyView(false, View.GONE)
                }
                seat.leave()
                // After seat.leave(), the view at the seat's position in the list is rebound, so
                // the vacated seat is shown.
                users[GuessManager.seats.indexOf(seat)]?.bindSeat(seat, GuessGameState.selfCustomerId)
            }
            if (customerId== GuessGameState.selfCustomerId) {
                // When this client leaves, the bottom bar goes to state 0 and the delegate's audio
                // type to 2 through updateGameState.
                updateGameState(2, 0)
            }

            // If the user was marked as speaking, the stored audio id is used to clear that
            // speaking state.
            agoraUserMap[customerId]?.let {
                updateUserVoice(customerId, it, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * 修改了游戏的玩家人数,直接修改房间的人数
     */
    fun onRoomMemberNumChanged(memberNum: Int) {
        // Updates the label and roomInfo, but not the seat locks. notifySeatsUpdated has to be
        // called to reapply them.
        setRoomNumber(memberNum)
        ToastUtils.show("房主已更改游戏人数")
    }

    /**
     * 显示 几人房文案
     */
    @SuppressLint("SetTextI18n")
    fun setRoomNumber(memberNum: Int) {
        // For example, 6 gives "6人房". The count is also written into roomInfo.memberNum, which
        // updateUserState reads for locking. When roomInfo is null, only the label changes.
        view?.findViewById<TextView>(R.id.tvSetNumber)?.text = "${memberNum}人房"
        GuessGameState.roomInfo?.memberNum = memberNum
    }

    /**
     * 获取消息列表
     */
    fun getMessageList(): ArrayList<BaseBean> {
        // Throws NullPointerException when the view or its message list is absent, so it may only
        // be called while the view exists.
        return view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView)!!.messageListData
    }

    /**
     * 处理游戏结束的事件
     */
    private fun onGameEvent(event: GuessEventVO) {
        // The event is dropped while there is no live activity. When it is handled, the state is
        // reset before the finish animation starts.
        if (activity == null) return
        if((activity?.isFinishing == true) || (activity?.isDestroyed == true)) return
        processGameFinish(event)
        showGameFinishAnim()
    }

    /**
     * Shows the card on the view at the sender's position in GuessManager.seats. If no seat
     * matches the sender, the card is ignored.
     */
    fun onCardMessage(bean: MessageCardImgBean) {
        val customerId = bean.sendUser?.customerId
        val seat = GuessManager.findSeatByCustomerId(customerId)
        if (seat != null) {
            val index = GuessManager.seats.indexOf(seat)
            users[index]?.showCardMessage(bean)
        }
    }

    /**
     * 修改倒计时进度的UI
     */
    fun updateCountdownProgress(timestamp: Long, targetTime: Long, second: Int) {
        // Example: timestamp 10,500, targetTime 5,000 and second 10 give 10 - 5 = 5 left. The
        // countdown then starts at 4 of 10. Values outside 1..second, or a non-positive second,
        // start nothing.
        val seconds = calcLeftSeconds(timestamp, targetTime, second)

        if (1 <= seconds && second >= seconds && second > 0) {
            view?.findViewById<ProgressTextView>(R.id.progressTextView)!!.startCountdown(seconds - 1, second)
        }
    }

    /**
     * 设置哪个角色在讲话
     */
    fun updateUserSpeaking(userId: String, value: Boolean) {
        // A user without a seat is ignored. Otherwise the seat's stored audio id is used for
        // updateUserVoice.
        val info = GuessManager.seats.find {
            it.customerId == userId
        }
        if (info != null) {
            updateUserVoice(userId, info.agoraUserId, value)
        }
    }

    /**
     * 设置当前哪个音频用户是 用语音开始或停止说话
     */
    fun updateUserVoice(userId: String, agoraUserId: String, value: Boolean) {
        // true records the user in agoraUserMap and passes true to muteRemoteAudioStream. false
        // calls muteRemoteAudioStream(false) only if an entry was actually removed. So a second
        // false, or a false for an unknown user, makes no delegate call. Example:
        // ("c1","123",true) stores c1→123 and calls (123,true), and a later false calls
        // (123,false).
        if (value) {
            agoraUserMap[userId] = agoraUserId

            try{
                // A non-numeric audio id throws NumberFormatException here. It is caught, and the
                // seat view below is still updated.
                delegate?.muteRemoteAudioStream(Integer.parseInt(agoraUserId),value)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        else if (agoraUserMap.remove(userId) != null) {
            try{
                delegate?.muteRemoteAudioStream(Integer.parseInt(agoraUserId),value)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // The seat view is updated whether or not any delegate call was made.
        val user = GuessManager.findSeatByCustomerId(userId)
        if (null != user) {
            val index = GuessManager.seats.indexOf(user)
            users[index]?.setUserSpeaking(value)
        }
    }

    /**
     * 游戏结束后,界面重置
     */
    private fun processGameFinish(event: GuessEventVO?) {
        // Returns the shared state to idle and clears every seat card. It shows the ready button
        // only to a seated user, then restores the room-size label and the center view.
        LogUtils.debug("YituUtil", "processGameFinish...")
        GuessGameState.gameState = GuessGameState.idleState
        GuessGameState.roomInfo?.gameState = 0

        //重置所有卡片数据
        users.forEach {
            it.clearStatus()
            it.setScore("0")
            it.setSpeaking(false)
            it.setDimmed(false)
            it.showVoice(false)
        }

        // 在座位上才显示准备按钮
        updateActionReadyView(false, if (getSeatIndex(GuessGameState.selfCustomerId) > 0) View.VISIBLE else View.GONE)
        view?.findViewById<TextView>(R.id.tvSetNumber)!!.visibility = View.VISIBLE
        view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.reset()

        // A null event, an event with reset set, or an event without members only resets the UI.
        // No result dialog is shown and the seats are not re-bound.
        if (event != null && !event.reset && event.members != null) {
            // GuessManager.memberList is emptied and refilled in place, so the dialog and any
            // other holder of that list see the new members.
            GuessManager.memberList.clear()
            GuessManager.memberList.addAll(event.members!!)
            val roundResultDialog = GuessResultDialog(context, GuessManager.memberList)
            roundResultDialog.show()
            roundResultDialog.followClickListener = { customerId ->
                delegate?.attentionUser(customerId)
            }
            // Customer ids that are empty are not sent to getMyFollow.
            delegate?.getMyFollow(collectCustomerIds(event.members), roundResultDialog)

            // Every seat gets gameState 9 and a score of 0. Seats whose user went offline during
            // the game (seat state 6) are vacated here.
            for (info in GuessManager.seats) {
                info.gameState = 9
                info.totalScore = 0
                if (!info.online) {
                    info.leave()
                }
            }
            // The seats are sorted with SeatNumComparator and written back into the same list
            // object. This replaces the member order that updateSeatInfo applied at game start,
            // and then the seats are bound again.
            val sortedSeats = GuessManager.seats.sortedWith(SeatNumComparator())
            GuessManager.seats.clear()
            GuessManager.seats.addAll(sortedSeats)
            bindSeats(GuessManager.seats)
        }
    }

    /**
     * Returns null if any target view is missing. The offsets given to each SeatAnimatorBuilder
     * pull all six seats toward seat 2's column and toward the height offsetY. Seats 1 and 3 get
     * +offsetX and -offsetX, seats 2 and 5 get no horizontal offset. The top row uses offsetY -
     * user01.top, and the bottom row uses offsetY - user04.top. buildUserMoveAnim later animates
     * from these same offsets back to 0.
     */
    private fun buildStartAnim(offsetX: Float, offsetY: Float): AnimatorSet? {
        if (view?.findViewById<GuessMicUser>(R.id.user01)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user02)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user03)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user04)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user05)?.userInfoView == null ||
            view?.findViewById<GuessMicUser>(R.id.user06)?.userInfoView == null ||
            view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView) == null ||
            view?.findViewById<GuessBottomView>(R.id.guess_bottom_view) == null ||
            view?.findViewById<GuessCenterView>(R.id.gameCenterView) == null ||
            view?.findViewById<ImageView>(R.id.ivActionReady) == null
        ) return null
        val v1 = SeatAnimatorBuilder(view?.findViewById<GuessMicUser>(R.id.user01)!!)
        v1.setOrigin(0f, 0f)
        v1.setOffset(offsetX, offsetY - view?.findViewById<GuessMicUser>(R.id.user01)!!.top)
        val v2 = SeatAnimatorBuilder(view?.findViewById<GuessMicUser>(R.id.user02)!!)
        v2.setOrigin(0f, 0f)
        v2.setOffset(0f, offsetY - view?.findViewById<GuessMicUser>(R.id.user01)!!.top)
        val v3 = SeatAnimatorBuilder(view?.findViewById<GuessMicUser>(R.id.user03)!!)
        v3.setOrigin(0f, 0f)
        v3.setOffset(-offsetX, offsetY - view?.findViewById<GuessMicUser>(R.id.user01)!!.top)
        val v4 = SeatAnimatorBuilder(view?.findViewById<GuessMicUser>(R.id.user04)!!)
        v4.setOrigin(0f, 0f)
        v4.setOffset(offsetX, -(view?.findViewById<GuessMicUser>(R.id.user04)!!.top - offsetY))
        val v5 = SeatAnimatorBuilder(view?.findViewById<GuessMicUser>(R.id.user05)!!)
        v5.setOrigin(0f, 0f)
        v5.setOffset(0f, -(view?.findViewById<GuessMicUser>(R.id.user04)!!.top - offsetY))
        val v6 = SeatAnimatorBuilder(view?.findViewById<GuessMicUser>(R.id.user06)!!)
        v6.setOrigin(0f, 0f)
        v6.setOffset(-offsetX, -(view?.findViewById<GuessMicUser>(R.id.user04)!!.top - offsetY))

        // The bottom bar slides down by its own top offset. buildEndAnim moves it back.
        val bottomY = ObjectAnimator.ofFloat(
            view?.findViewById<GuessBottomView>(R.id.guess_bottom_view), "translationY",
            0f, view?.findViewById<GuessBottomView>(R.id.guess_bottom_view)!!.top.toFloat()
        )
        // 顶部背景隐藏动画
        val betGoneAnim =
            ObjectAnimator.ofFloat(view?.findViewById<ImageView>(R.id.ivTopBg), "alpha", 1f, 0f)
        // 弹幕消息隐藏动画
        val msgGoneAnim =
            ObjectAnimator.ofFloat(view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView), "alpha", 1f, 0f)
        // 准备按钮隐藏动画
        val readyGoneAnim =
            ObjectAnimator.ofFloat(view?.findViewById<ImageView>(R.id.ivActionReady), "alpha", 1f, 0f)
        val view1 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user01)!!.userInfoView, "alpha", 1f, 0f)
        val view2 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user02)!!.userInfoView, "alpha", 1f, 0f)
        val view3 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user03)!!.userInfoView, "alpha", 1f, 0f)
        val view4 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user04)!!.userInfoView, "alpha", 1f, 0f)
        val view5 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user05)!!.userInfoView, "alpha", 1f, 0f)
        val view6 = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user06)!!.userInfoView, "alpha", 1f, 0f)
        val startSet = AnimatorSet()
        startSet.play(v1.build())
            .with(v2.build())
            .with(v3.build())
            .with(v4.build())
            .with(v5.build())
            .with(v6.build())
            .with(view1)
            .with(view2)
            .with(view3)
            .with(view4)
            .with(view5)
            .with(view6)
            .with(betGoneAnim)
            .with(msgGoneAnim)
            .with(bottomY)
            .with(readyGoneAnim)

        // All sixteen animators share a 500ms duration. ReadyIconHideListener is told when the set
        // runs.
        startSet.duration = 500
        startSet.addListener(ReadyIconHideListener(this))

        return startSet
    }

    private fun updateUserState(index: Int, micUser: GuessMicUser) {
        // With no roomInfo the level becomes 0, and the else branch then throws
        // NullPointerException on memberNum!!. So roomInfo must be set before this runs, unless
        // the first idle branch applies.
        val level = GuessGameState.roomInfo?.level ?: 0
        LogUtils.debug("GUESS", "index = $index, mUserLevel = $level, minPlayNum = ${minPlayNum}, memberNum = ${GuessGameState.roomInfo?.memberNum}")
        // The first matching branch wins. Example for level 1, idle, minPlayNum 2, memberNum 4:
        // indices 0 and 1 are unlocked by minPlayNum, 2 is unlocked because it is below memberNum,
        // 3 gets the last-seat hint, 4 gets the other hint and 5 is locked.
        when {
            level==1
            || level==5  -> {
                when {
                    GuessGameState.gameState == 0 && index < minPlayNum -> {
                        micUser.setLocked(false)
                    }
                    GuessGameState.gameState == 0
                            && index == GuessGameState.roomInfo?.memberNum!! - 1 -> {
                        micUser.showLastSeatHint()
                    }
                    // index - 1 == memberNum - 1 holds exactly when index == memberNum, which is
                    // the seat just past the room size.
                    GuessGameState.gameState == 0
                            && index - 1 == GuessGameState.roomInfo?.memberNum!! - 1 -> {
                        micUser.showPenultimateSeatHint()
                    }
                    index < GuessGameState.roomInfo?.memberNum!! -> {
                        micUser.setLocked(false)
                    }
                    else -> {
                        micUser.setLocked(true)
                    }
                }
            }
            else -> {
                // For every other level, indices below memberNum are unlocked and all others are
                // locked.
                when {
                    index < GuessGameState.roomInfo?.memberNum!! -> {
                        micUser.setLocked(false)
                    }
                    else -> {
                        micUser.setLocked(true)
                    }
                }
            }
        }
    }

    /**
     * Grows vPlaceholder from its current height back to 252dp. SeatUpdateAnimListener is given
     * the event's members for when the set runs.
     */
    private fun buildFinishAnim(members: ArrayList<GuessMember>?): AnimatorSet? {
        if (view?.findViewById<View>(R.id.vPlaceholder) == null) {
            return null
        }

        val finishAnimator =
            ValueAnimator.ofInt(view?.findViewById<View>(R.id.vPlaceholder)!!.height, placeholderHeight)
                .apply {
                    addUpdateListener(PlaceholderHeightAnimator(this@GuessFragment))
                }

        val finishSet = AnimatorSet()
        finishSet.play(finishAnimator)

        finishSet.duration = 500
        finishSet.addListener(SeatUpdateAnimListener(this, members))
        return finishSet
    }

    /**
     * Every call is null-safe, so calling this before the view exists does nothing. The fragment
     * becomes the center view's listener, and the bottom view gets a new BottomViewCallback
     * holding the bottom view, this fragment and the delegate.
     */
    private fun bindDelegate(delegate: GuessRoomView?) {
        view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView)?.setDelegate(delegate)
        view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.setDelegate(delegate)
        view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.setGameCenterListener(this)
        view?.findViewById<GuessBottomView>(R.id.guess_bottom_view)?.apply {
            setDelegate(delegate)
            setMGuessBottomListener(
                BottomViewCallback(
                    this, this@GuessFragment, delegate))
        }
    }

    /**
     * Also overwrites the fragment's ready flag, so callers pass false to reset the button.
     */
    private fun updateActionReadyView(ready: Boolean, visibility: Int) {
        this.ready = ready
        view?.findViewById<ImageView>(R.id.ivActionReady)?.setImageResource(
            if (ready) R.mipmap.icon_guess_action_cancel_ready else R.mipmap.icon_guess_action_ready
        )
        if (view?.findViewById<ImageView>(R.id.ivActionReady) != null && view?.findViewById<ImageView>(R.id.ivActionReady)!!.visibility == View.GONE) {
            view?.findViewById<ImageView>(R.id.ivActionReady)?.visibility = visibility
        }
        else{
            view?.findViewById<ImageView>(R.id.ivActionReady)?.visibility = visibility
        }
        // A visible button is forced to full alpha, because the start and finish animations fade
        // this button's alpha and could otherwise leave it visible but transparent.
        if (view?.findViewById<ImageView>(R.id.ivActionReady) != null && view?.findViewById<ImageView>(R.id.ivActionReady)!!.visibility == View.VISIBLE) {
            view?.findViewById<ImageView>(R.id.ivActionReady)?.alpha = 1F
        }
    }

    /**
     * NumberPopupCallback is given the popup and this fragment. The popup is anchored under the
     * room-size label with the same offsets as the settings popup.
     */
    private fun showRoomNumberPopup(attr: GuessRoomAttr) {
        val averageWindow = NumberPopupWindow(context, attr)
        averageWindow.itemClickListener = NumberPopupCallback(averageWindow, this)
        averageWindow.showAsDropDown(view?.findViewById<TextView>(R.id.tvSetNumber)!!,
            -DensityUtils.dp2px(context, 10f),
            DensityUtils.dp2px(context, 2f), Gravity.BOTTOM
        )
    }

    /**
     * A null list gives an empty result, and members with an empty customer id are skipped.
     */
    private fun collectCustomerIds(members: ArrayList<GuessMember>?) = ArrayList<String>().apply {
        members?.forEach {
            if (!TextUtils.isEmpty(it.customerId)) {
                add(it.customerId)
            }
        }
    }

    /**
     * Acts only when the status is 0 while playing. It returns to idle, clears each seat's gameOut
     * flag and the center content, and shows the ready button (not ready) only when the user is
     * seated.
     */
    override fun onTimeChanged(status: Int) {
        if (status == 0 && GuessGameState.gameState == GuessGameState.playingState) {
            GuessGameState.gameState = GuessGameState.idleState
            for (i in 0..5) {
                users[i]?.gameOut = false
            }
            view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.clearContent()
            val hasSelf = getSeatIndex(GuessGameState.selfCustomerId) > 0
            updateActionReadyView(false, if (hasSelf) View.VISIBLE else View.GONE)
            resetUserDisplay()
        }
    }

    //收到服务端下发的坐下消息信息后,调用的方法
    fun updateReadyState(list: List<CanvasSeatInfoVo>) {
        // Without roomInfo the message is ignored.
        if (GuessGameState.roomInfo == null) {
            return
        }

        // Only whether this client appears in the list is used. The list is not written into
        // GuessManager.seats.
        var info = list.find {
            it.customerId == GuessGameState.selfCustomerId
        }
        if (null == info) {
            updateGameState(2, 0)
            return
        }
        //游戏中
        if (GuessGameState.gameState > 0) {
            updateGameState(1, 2)
        } else {
            updateGameState(1, 1)
        }
    }

    private fun playEnterAnims(members: ArrayList<GuessMember>?) {
        // offsetX is the horizontal gap between seats 1 and 2. offsetY is where seat 2's top would
        // sit if it were centred in the span from seat 2's top to seat 5's bottom. Example: top 0,
        // bottom 400 and height 180 give 0 + 200 - 90 = 110. The halving is integer division
        // before the conversion to Float. These `!!` reads throw before any builder checks for
        // missing views.
        val offsetX = (view?.findViewById<GuessMicUser>(R.id.user02)!!.left - view?.findViewById<GuessMicUser>(R.id.user01)!!.left).toFloat()
        val offsetY =
            (view?.findViewById<GuessMicUser>(R.id.user02)!!.top + (view?.findViewById<GuessMicUser>(R.id.user05)!!.bottom - view?.findViewById<GuessMicUser>(R.id.user02)!!.top) / 2 - view?.findViewById<GuessMicUser>(R.id.user02)!!.height / 2).toFloat()

        // The four sets are built in this order and played one after another. Any null set is
        // skipped, so the whole sequence takes up to 4 × 500ms.
        val startSet = buildStartAnim(offsetX, offsetY)
        val finishSet = buildFinishAnim(members)
        val moveSet = buildUserMoveAnim(offsetX, offsetY)
        val endSet = buildEndAnim()
        val animList = ArrayList<Animator>()
        if (null != startSet) {
            animList.add(startSet)
        }
        if (null != finishSet) {
            animList.add(finishSet)
        }
        if (null != moveSet) {
            animList.add(moveSet)
        }
        if (null != endSet) {
            animList.add(endSet)
        }
        if (animList.isEmpty()) {
            return
        }

        // RoundEndAnimListener is attached to the outer sequence, not to any single step.
        val animSet = AnimatorSet()
        animSet.playSequentially(animList)
        animSet.addListener(RoundEndAnimListener(this))
        animSet.start()
    }

    /**
     * For each of the six views, the seat at the same list index is bound when it exists. Lock
     * state and click listeners are applied even when it does not, which happens after
     * updateSeatInfo has shortened the list.
     */
    fun bindSeats(list: List<CanvasSeatInfoVo>) {
        try {
            for (i in 0..5) {
                val user = users[i] ?: continue
                if (i in list.indices) {
                    user.bindSeat(list[i], GuessGameState.selfCustomerId)
                }
                updateUserState(i, user)
                //验证自己有没有坐下
                if (i in list.indices
                    && TextUtils.equals(list[i].customerId, GuessGameState.selfCustomerId)
                    && GuessGameState.gameState <= 0
                ) {
                    playReadyAnim()
                }
                // The listeners capture the index and this exact list, and they replace those set
                // by earlier calls.
                user.setOnClickListener(SeatClickListener(user, this, i, list))
                user.getOperView().setOnClickListener(
                    SeatActionClickListener(
                        this,
                        i,
                        list
                    )
                )
            }

            // The ready button keeps its current ready flag. Only its visibility follows whether
            // the user is seated.
            val seatNumber = getSeatIndex(GuessGameState.selfCustomerId)
            updateActionReadyView(ready, if (seatNumber > 0) View.VISIBLE else View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        delegate?.setGameListMicBean(GuessManager.seats)
    }

    /**
     * In-game layout: the room-size label and ready button are hidden, the top background becomes
     * transparent, the center view opaque and the placeholder 252dp tall. Throws
     * NullPointerException when the view or the placeholder is absent.
     */
    override fun perform() {
        view?.findViewById<TextView>(R.id.tvSetNumber)!!.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivTopBg)?.alpha = 0f
        view?.findViewById<ImageView>(R.id.ivActionReady)?.visibility = View.GONE //准备按钮隐藏
        view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.alpha = 1F
        val layoutParams = view?.findViewById<View>(R.id.vPlaceholder)!!.layoutParams
        layoutParams.height = SizeUtils.dp2px(252F)//顶部位置撑开 显示座位
        view?.findViewById<View>(R.id.vPlaceholder)!!.layoutParams = layoutParams
        view?.findViewById<View>(R.id.vPlaceholder)!!.requestLayout()
    }

    /**
     * 处理游戏状态修改的请求
     */
    fun handleGameStatus(gameStatesJson: String?) {
        // Any failure, including JSON that cannot be parsed, is logged, and the rest of the
        // message is skipped.
        try {
            val vo = GsonUtil.fromJson(gameStatesJson, GuessStatesVO::class.java)
            when (vo.state) {
                //玩家坐下处理
                2 -> {
                    // Fills the seat found for vo.seatNum from the message. headFrameUrl is
                    // replaced only by a non-empty value, so an existing frame stays when the
                    // message has none. The view updated is the one at the seat's list position.
                    val seatInfo = GuessManager.findSeat(vo.seatNum)
                    if (null != seatInfo) {
                        seatInfo.customerId = vo.customerId
                        seatInfo.nickName = vo.nickName
                        seatInfo.roundId = vo.roundId.toInt()
                        seatInfo.headPortraitUrl = vo.headPortraitUrl
                        if (!TextUtils.isEmpty(vo.headFrameUrl)) {
                            seatInfo.headFrameUrl = vo.headFrameUrl
                        }
                        seatInfo.sex = vo.sex
                        seatInfo.state = 1
                        seatInfo.online = true
                        seatInfo.uid = vo.uid
                        seatInfo.agoraUserId = vo.agoraUserId
                        val index = GuessManager.seats.indexOf(seatInfo)
                        users[index]?.updateSeat(seatInfo,GuessGameState.selfCustomerId)
                        // When the new occupant is this client, the seat number is recorded, the
                        // ready button is shown as not ready, the bottom state is set through
                        // updateGameState(1, 1), and the ready prompt plays.
                        if (TextUtils.equals(seatInfo.customerId, GuessGameState.selfCustomerId)) {
                            GuessGameState.mySeatNum = vo.seatNum
                            updateActionReadyView(false, View.VISIBLE)
                            updateGameState(1, 1)
                            playReadyAnim()
                            PlaybackState.loadingId = vo.seatNum
                        }
                    }

                    // The delegate gets the seat list even when no seat matched the message.
                    delegate?.setGameListMicBean(GuessManager.seats)
                    delegate?.syncMicUser(GuessManager.seats)
                }

                //处理 退出座位的消息
                3 -> {
                    val seat = GuessManager.findSeat(vo.seatNum)
                    if (null != seat) {
                        // When this client is the one removed, the ready prompt is hidden,
                        // operateType 1 shows a toast, the own seat number is cleared, the ready
                        // button is hidden, and all speaking entries are flushed.
                        if (TextUtils.equals(seat.customerId, GuessGameState.selfCustomerId)) {
                            hideReadyAnim()

                            if (vo.operateType == 1) {
                                ToastUtils.show("你因长时间未准备，而被系统抱起")
                            }

                            GuessGameState.mySeatNum = 0
                            updateActionReadyView(false, View.GONE)
                            updateGameState(2, 0)
                            flushPendingAgora()
                            PlaybackState.loadingId = -1
                        }
                        //处理下离开状态的
                        updateUserVoice(seat.customerId, seat.agoraUserId, false)
                        seat.leave()
                        val index = GuessManager.seats.indexOf(seat)
                        users[index]?.clearSeat()
                    }
                    delegate?.setGameListMicBean(GuessManager.seats)
                    delegate?.syncMicUser(GuessManager.seats)
                }

                // States 4 and 5 only change the seat's state text, and 5 also replays the ready
                // prompt for this client, subject to playReadyAnim's own guards.
                4 -> {
                    val seatInfo = GuessManager.findSeat(vo.seatNum)
                    if (seatInfo != null) {
                        val index = GuessManager.seats.indexOf(seatInfo)
                        users[index]?.setStateText(vo.state)
                    }
                }

                5 -> {
                    val seatInfo = GuessManager.findSeat(vo.seatNum)
                    if (seatInfo != null) {
                        val index = GuessManager.seats.indexOf(seatInfo)
                        users[index]?.setStateText(vo.state)
                        if (seatInfo.customerId == GuessGameState.selfCustomerId) {
                            playReadyAnim()
                        }
                    }
                }

                //处理离线状态
                6 -> {
                    // Marks the seat offline. processGameFinish vacates offline seats when the
                    // game ends. During a game the center view gets a new GuessStatesVO carrying
                    // only the seat number.
                    val seatInfo = GuessManager.findSeat(vo.seatNum)
                    if (seatInfo != null) {
                        seatInfo.online = false
                        val index = GuessManager.seats.indexOf(seatInfo)
                        users[index]?.setStateText(6)
                        if (GuessGameState.gameState > GuessGameState.idleState) {
                            val d = GuessStatesVO()
                            d.seatNum = vo.seatNum
                            view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(6, d)
                        }
                    }
                    delegate?.setGameListMicBean(GuessManager.seats)
                }
                // 上线恢复状态
                7 -> {
                    // Marks the seat online again. During a game, differeDescriber tells the
                    // center view whether this seat is someone other than the current speaker.
                    val seatInfo = GuessManager.findSeat(vo.seatNum)
                    if (null != seatInfo) {
                        seatInfo.online = true
                        val index = GuessManager.seats.indexOf(seatInfo)
                        users[index]?.setStateText(7)
                    }
                    if (GuessGameState.gameState > GuessGameState.idleState) {
                        vo.differeDescriber = GuessGameState.speakingSeatNum != vo.seatNum
                        view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(7, vo)
                    }
                    delegate?.setGameListMicBean(GuessManager.seats)
                }

                // 轮到某个座位发言
                8 -> {
                    // The ding plays only when sound is enabled in the settings popup.
                    soundPlayer?.let {
                        if (it.enabled) {
                            it.playSound(1)
                        }
                    }
                    resetUserDisplay()
                    users.forEach {
                        it?.setSpeaking(false)
                    }
                    // Computed before speakingSeatNum is overwritten, so it is true only when the
                    // turn moves to a different seat than the last one.
                    vo.differeDescriber = GuessGameState.speakingSeatNum != vo.seatNum
                    GuessGameState.speakingSeatNum = vo.seatNum
                    val seat = GuessManager.findSeat(vo.seatNum)
                    if (null != seat) {
                        val index = GuessManager.seats.indexOf(seat)
                        // MemberStateUpdater is posted with a 2,000ms delay when the speaker is at
                        // list index 0, and otherwise with no delay. Even 0ms runs later on the
                        // handler's thread, after this method returns.
                        handler.postDelayed(
                            MemberStateUpdater(index, this),
                            if (index == 0) 2000L else 0L
                        )
                    }
                    view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(8, vo)
                }

                // Stops speech recognition for a seated client, starts the center countdown, marks
                // the seat with state text 9, and reports a result to the delegate with a null
                // event and the message's subject.
                9 -> {
                    if (GuessManager.isSeated(GuessGameState.selfCustomerId)) {
                        delegate?.stopRecognizeAudio()
                    }
                    view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.showCountdown(vo.seconds)

                    val seat = GuessManager.findSeat(vo.seatNum)
                    if (null != seat) {
                        val index = GuessManager.seats.indexOf(seat)
                        users[index]?.setStateText(9)
                    }
                    delegate?.onGetOneResult(true, null, true, vo.subject)
                }
            }
        } catch (e: Exception) {
            LogUtils.error("handleGameStatus", e)
        }
    }

    /**
     * 更新底部栏和房间的状态
     */
    private fun updateGameState(type: Int, state: Int) {
        // Type 1 with state 1 gives bottom 1 and audio 2. State 2 gives bottom 2 and audio 1. Any
        // other state gives bottom 1 and audio 1. Type 2 always gives bottom 0 and audio 2. Any
        // other type changes nothing.
        if (type == 1) {
            when (state) {
                1 -> {
                    setBottomState(1)
                    delegate?.switchAudioType(2)
                }
                2 -> {
                    setBottomState(2)
                    delegate?.switchAudioType(1)
                }
                else -> {
                    setBottomState(1)
                    delegate?.switchAudioType(1)
                }
            }
        } else if (type == 2) {
            setBottomState(0)
            delegate?.switchAudioType(2)
        }
    }

    /**
     * 返回用户所在的座位号，不在座位上返回 -1
     */
    fun getSeatIndex(customerId: String?): Int {
        for (seat in GuessManager.seats) {
            if (TextUtils.equals(seat.customerId, customerId)) {
                return seat.seatNum
            }
        }
        return -1
    }

    fun setTitle(title: String) {
        view?.findViewById<TextView>(R.id.toolBarTitle)?.text = title
    }

    /**
     * Keeps the flag, the delegate's remote-audio mute and the bottom bar in step.
     */
    fun setMuted(mute: Boolean) {
        muted = mute
        delegate?.muteAllRemoteAudioStreams(mute)
        view?.findViewById<GuessBottomView>(R.id.guess_bottom_view)?.setMuted(mute)
    }

    /**
     * Local audio is enabled on the delegate exactly when the game is not started.
     */
    fun updateGameStarted(started: Boolean) {
        gameStarted = started
        delegate?.enableLocalAudio(!gameStarted)
        view?.findViewById<GuessBottomView>(R.id.guess_bottom_view)?.setGameStarted(started)
    }

    /**
     * 恢复进行中游戏的界面
     */
    fun resumeCountdown() {
        // Acts only when roomInfo reports gameState 2. It applies the in-game layout first, then
        // finds the seat whose gameState is 8 as the current speaker. Without such a seat, nothing
        // more is restored.
        val room = GuessGameState.roomInfo
        if (room != null && room.gameState == 2) {
            perform()
            val room = GuessGameState.roomInfo
            if (room != null) {
                // Remaining seconds outside 1..countDownSecond become 0. Example: timestamp
                // 20,000, countDownTime 12,000 and countDownSecond 60 give 52. After 70s the
                // result is -10 and is clamped to 0.
                var seconds = calcLeftSeconds(room.timestamp, room.countDownTime, room.countDownSecond)
                val second = room.countDownSecond
                if (1 > seconds || second < seconds || room.countDownSecond <= 0) {
                    seconds = 0
                }
                val speakingTarget = GuessManager.seats.find { it.gameState == 8 }
                if (speakingTarget != null) {
                    LogUtils.debug("zfn_time", "当前第${speakingTarget.seatNum}号在描述，昵称：${speakingTarget.nickName}")
                    GuessGameState.speakingSeatNum = speakingTarget.seatNum
                    // The describe state is sent with its countdown hidden but with the computed
                    // seconds.
                    val d = GuessStatesVO().apply {
                        seatNum = speakingTarget.seatNum
                        showCountDown = false
                        this.seconds = seconds
                    }
                    view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(8, d)

                    val guessCountDownSecond = room.guessCountDownSecond
                    // The guess countdown is derived and clamped the same way, from
                    // guessCountDownTime and guessCountDownSecond.
                    var leftSeconds = calcLeftSeconds(room.timestamp, room.guessCountDownTime, room.guessCountDownSecond)
                    if (1 > leftSeconds || guessCountDownSecond < leftSeconds || room.guessCountDownSecond <= 0) {
                        leftSeconds = 0
                    }
                    LogUtils.debug("zfn_time", "it.guessCountDownTime=${room.guessCountDownTime}" )
                    LogUtils.debug("zfn_time", "it.guessCountDownSecond=${room.guessCountDownSecond}" )
                    LogUtils.debug("zfn_time", "计算出来的 leftSeconds=$leftSeconds" )

                    // 剩余时间
                    GuessGameState.guessStates = GuessStatesVO().let {
                        it.seatNum = speakingTarget.seatNum
                        it.seconds = leftSeconds
                        it.subject = room.subject
                        it
                    }
                    // 自己在座位上时显示题目
                    if (GuessManager.isSeated(GuessGameState.selfCustomerId)) {
                        delegate?.startRecognizeAudio(room.subject)
                    }
                    view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(4, GuessGameState.guessStates!!)
                }
            }
        }
    }

    fun resetAll() {
        // Speaking entries are flushed while the delegate can still receive mute calls, before the
        // audio channel is left and the sounds are released.
        flushPendingAgora()
        resetFlags()
        delegate?.leaveAudioChannel()
        soundPlayer?.release()
    }

    /**
     * Goes through the setters, so the delegate and the bottom bar also receive the false values.
     */
    fun resetFlags() {
        gameStarted = false
        muted = false
        updateGameStarted(gameStarted)
        setMuted(muted)
    }

    /**
     * Does nothing outside the ready phase or once the user is ready. It shows the SVGA view and
     * starts a decode only when nothing is animating, and SvgaReadyCallback receives the decode
     * result. Throws NullPointerException when the view is missing.
     */
    fun playReadyAnim() {
        if (!GuessManager.isReadyPhase()) return
        if (ready) return
        view?.findViewById<SVGAImageView>(R.id.svgaReady)!!.visibility = View.VISIBLE
        if (!view?.findViewById<SVGAImageView>(R.id.svgaReady)!!.isAnimating()) {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            svgaParser?.decodeFromAssets("svga/svga_guess_ready.svga", SvgaReadyCallback(this@GuessFragment))
        }
    }

    /**
     * Reapplies the lock and hint rules to all six views after the room size or minPlayNum
     * changes.
     */
    fun notifySeatsUpdated() {
        users.forEachIndexed { index, view ->
            updateUserState(index, view)
        }
    }

    fun setRoomAttr(info: GuessRoomAttr) {
        roomAttr = info
        // The size popup opens only when roomJoinSum is non-empty. The attribute is stored in both
        // cases.
        if (!TextUtils.isEmpty(info.roomJoinSum)) {
            showRoomNumberPopup(info)
        }
    }

    /**
     * 添加展示的消息
     */
    fun addMessage(baseEntity: BaseBean) {
        view?.findViewById<GuessMessageRecyclerView>(R.id.messageListView)?.addMessage(baseEntity)
    }

    /**
     * 计算剩余的秒数
     */
    private fun calcLeftSeconds(timestamp: Long, targetTime: Long, second: Int): Int {
        return second - ((timestamp - targetTime) / 1000).toInt()
    }

    private fun buildUserMoveAnim(offsetX: Float, offsetY: Float): AnimatorSet? {
        // Returns null when any seat view is missing. Each seat starts at the offset
        // buildStartAnim gave it and moves back to translation 0. Seats 2 and 5 have no horizontal
        // change (0 to 0).
        if (view?.findViewById<GuessMicUser>(R.id.user01) == null || view?.findViewById<GuessMicUser>(R.id.user02) == null || view?.findViewById<GuessMicUser>(R.id.user03) == null || view?.findViewById<GuessMicUser>(R.id.user04) == null || view?.findViewById<GuessMicUser>(R.id.user05) == null || view?.findViewById<GuessMicUser>(R.id.user06) == null
        ) return null
        val u1x = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user01),
            "translationX",
            offsetX,
            0f
        )
        val u1y = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user01),
            "translationY",
            offsetY - view?.findViewById<GuessMicUser>(R.id.user01)!!.top,
            0f
        )
        val u2x = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user02), "translationX", 0f, 0f)
        val u2y = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user02),
            "translationY",
            offsetY - view?.findViewById<GuessMicUser>(R.id.user01)!!.top,
            0f
        )
        val u3x = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user03),
            "translationX",
            -offsetX,
            0f
        )
        val u3y = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user03),
            "translationY",
            offsetY - view?.findViewById<GuessMicUser>(R.id.user01)!!.top,
            0f
        )
        val u4x = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user04),
            "translationX",
            offsetX,
            0f
        )
        val u4y = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user04),
            "translationY",
            -(view?.findViewById<GuessMicUser>(R.id.user04)!!.top - offsetY),
            0f
        )
        val u5x = ObjectAnimator.ofFloat(view?.findViewById<GuessMicUser>(R.id.user05), "translationX", 0f, 0f)
        val u5y = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user05),
            "translationY",
            -(view?.findViewById<GuessMicUser>(R.id.user04)!!.top - offsetY),
            0f
        )
        val u6x = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user06),
            "translationX",
            -offsetX,
            0f
        )
        val u6y = ObjectAnimator.ofFloat(
            view?.findViewById<GuessMicUser>(R.id.user06),
            "translationY",
            -(view?.findViewById<GuessMicUser>(R.id.user04)!!.top - offsetY),
            0f
        )
        val moveSet = AnimatorSet()
        moveSet.play(u1x)
            .with(u1y)
            .with(u2x)
            .with(u2y)
            .with(u3x)
            .with(u3y)
            .with(u4x)
            .with(u4y)
            .with(u5x)
            .with(u5y)
            .with(u6x)
            .with(u6y)
        moveSet.duration = 500

        return moveSet
    }

    fun onVoiceActivity(uid: String) {
        LogUtils.debug("guess_voice", "有人说话了, uid=$uid")
        // A uid of "0" is matched to this client's own seat, and any other uid is compared with
        // each seat's audio id.
        val seatInfo = GuessManager.seats.find { vo ->
            if (uid == "0") {
                vo?.customerId == GuessGameState.selfCustomerId
            } else{
                vo?.agoraUserId == uid
            }
        }

        seatInfo?.apply {
            LogUtils.debug("guess_voice", "有人说话了, uid=$uid, 座位号=${seatNum}, 昵称=${nickName}")
            // These returns sit inside the inline `apply` block, so they leave onVoiceActivity
            // itself.
            if (activity == null) return

            if(activity?.isFinishing == true) return

            if(activity?.isDestroyed == true) return

            // During a game, activity from the current speaker refreshes the center view, and
            // activity from any other seat shows that seat's voice mark. When idle, the voice mark
            // is always used.
            if (GuessGameState.gameState > GuessGameState.idleState) {
                if (seatNum == GuessGameState.speakingSeatNum) {
                    view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.refreshSpeaking()
                } else {
                    val seat = GuessManager.findSeat(seatNum)
                    if (null != seat) {
                        val index = GuessManager.seats.indexOf(seat)
                        LogUtils.debug("guess_voice", "有人说话了, 经查找是 $index 号座位的玩家")
                        users[index]?.showVoice(true)
                    }
                }
            } else {
                val seat = GuessManager.findSeat(seatNum)
                if (null != seat) {
                    val index = GuessManager.seats.indexOf(seat)
                    users[index]?.showVoice(true)
                }
            }
        }
    }

    /**
     * 处理服务器下发的游戏事件
     */
    fun handleGuessEvent(guessDataJson: String?) {
        try {
            // Every event's type and roundId are stored before dispatch, even for event types not
            // handled below. Any exception is printed and the rest of the event is skipped.
            val guessEvent = GsonUtil.fromJson(guessDataJson, GuessEventVO::class.java)
            GuessGameState.lastEvent = guessEvent.event
            GuessGameState.roundId = guessEvent.roundId
            when (guessEvent.event) {
                1 -> { // 倒计时进度
                    // Starts the progress countdown at the full value, using the event's seconds
                    // both as the remaining time and as the total.
                    view?.findViewById<ProgressTextView>(R.id.progressTextView)!!.startCountdown(guessEvent.seconds, guessEvent.seconds)
                }
                //游戏开始了
                2 -> {
                    PlaybackState.playingId = 1
                    GuessGameState.gameState = GuessGameState.playingState
                    // A seated client increments a per-user play count stored in SPUtils under
                    // spKeyPrefix followed by its customer id. A stored 3 becomes 4, and a missing
                    // key counts from 0.
                    if (GuessManager.isSeated(GuessGameState.selfCustomerId)) {
                        updateGameState(1, 2)
                        //记录玩游戏的次数
                        val sPrefix = GuessManager.spKeyPrefix
                        val key = sPrefix + GuessGameState.selfCustomerId
                        val gameCount = SPUtils.getInstance().getInt(key,0)
                        SPUtils.getInstance().put(key,gameCount + 1)
                    } else {
                        updateGameState(2, 0)
                    }
                    // The seat order is rebuilt from the event's members before the enter
                    // animations measure and move the seat views.
                    updateSeatInfo(guessEvent.members)
                    for (user in users) {
                        user.setSpeaking(false)
                        user.clearStatus()
                    }
                    hideReadyAnim()

                    playEnterAnims(guessEvent.members)
                    // Records this client's seat number, or -1 when the client is not seated.
                    PlaybackState.loadingId = getSeatIndex(GuessGameState.selfCustomerId)
                }
                5 ->{
                    view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.showCountdown(guessEvent.seconds)
                    if (GuessManager.isSeated(GuessGameState.selfCustomerId)) {
                        delegate?.stopRecognizeAudio()
                    }
                    // State 1 reports the result and writes the describer's total score and the
                    // guessing seat's total score onto their seat views. State 3 updates the
                    // center view only for another seat's message. State 2 passes the seat number.
                    // Any other state is reported to the delegate as well.
                    if (guessEvent.state == 1) {
                        delegate?.onGetOneResult(true,guessEvent,false,"")
                        val includesMember = GuessManager.findSeat(guessEvent.describeSeatNum)
                        if (includesMember != null) {
                            val index = GuessManager.seats.indexOf(includesMember)
                            users[index]?.setStateText(888,guessEvent.describeTotalScore.toString())
                        }
                        val mvpMember = GuessManager.findSeat(guessEvent.seatNum)
                        if (mvpMember != null) {
                            val index = GuessManager.seats.indexOf(mvpMember)
                            users[index]?.setStateText(888,guessEvent.guessTotalScore.toString())
                        }
                    }
                    else if (guessEvent.state == 3) {
                        if(guessEvent.seatNum != GuessGameState.mySeatNum) {
                            val progress2 = GuessStatesVO().apply {
                                // Reuses the subject stored by the last topic event, or an empty
                                // string when none was stored.
                                subject = GuessGameState.guessStates?.subject ?: ""
                                state = 3
                            }
                            view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(5,progress2)
                        }
                    }
                    else if(guessEvent.state == 2) {
                        val progress2 = GuessStatesVO().apply {
                            state = 2
                            seatNum = guessEvent.seatNum
                        }
                        view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(5,progress2)
                    }
                    else {
                        val progress2 = GuessStatesVO().apply {
                            state= guessEvent.state
                        }
                        view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(5,progress2)
                        delegate?.onGetOneResult(true,guessEvent,false,"")
                    }
                }
                // 话题
                4-> {
                    // The topic seat becomes the speaking seat, and its state is stored for later
                    // resumes and results. Only a seated client starts speech recognition on the
                    // subject.
                    GuessGameState.speakingSeatNum = guessEvent.seatNum
                    delegate?.onGetOneResult(false, guessEvent, false, "")
                    val gTopic = GuessStatesVO().apply {
                        seatNum = guessEvent.seatNum
                        seconds = guessEvent.seconds
                        subject = guessEvent.subject
                    }
                    GuessGameState.guessStates = gTopic
                    view?.findViewById<GuessCenterView>(R.id.gameCenterView)?.updateState(4, GuessGameState.guessStates!!)

                    if (GuessManager.isSeated(GuessGameState.selfCustomerId)) {
                        delegate?.startRecognizeAudio(guessEvent.subject)
                    }
                }
                //游戏结束了
                3 -> {
                    LogUtils.debug("YituUtil", "收到游戏结束的消息...")
                    // Playback and recognition are stopped, and the bottom state is chosen by
                    // whether this client is still seated. resetFlags then unmutes and re-enables
                    // local audio before onGameEvent resets the seats and plays the finish
                    // animation.
                    PlaybackState.resetPlaying()
                    if (GuessManager.isSeated(GuessGameState.selfCustomerId)) {
                        delegate?.stopRecognizeAudio()
                    }
                    delegate?.onGetOneResult(false,null,false,"")
                    if (GuessManager.isSeated(GuessGameState.selfCustomerId)) {
                        updateGameState(1, 1)
                    } else {
                        updateGameState(2, 0)
                    }
                    resetFlags()
                    onGameEvent(guessEvent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(
            R.layout.fragment_guess, container, false)

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<SVGAImageView>(R.id.svgaReady)?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * bindDelegate is called here because a delegate set before this point found no child views to
     * bind. Sounds load after the listeners are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindDelegate(delegate)
        initListeners()
        resetSeatNumbers()
        initSounds()
    }

    fun requestRecordPermission() {
        val seatNumber = getSeatIndex(GuessGameState.selfCustomerId)
        // Only seated players are asked. The delegate's requestPermissions runs only when isGrantePermissions
        // returns false for RECORD_AUDIO.
        if (seatNumber > 0) {
            delegate?.let {
                if (!it.isGrantePermissions(Manifest.permission.RECORD_AUDIO)) {
                    // AudioPermissionCallback is given this client's seat number and this
                    // fragment.
                    it.requestPermissions(Manifest.permission.RECORD_AUDIO, AudioPermissionCallback(seatNumber, this))
                }
            }
        }
    }

    fun flushPendingAgora() {
        // 遍历副本，updateUserVoice 会从 agoraUserMap 中移除条目
        agoraUserMap.toMap().forEach {
            updateUserVoice(it.key, it.value, false)
        }
        agoraUserMap.clear()
    }

    /**
     * Builds a message with type 601 and a sender named "系统". The message is only returned, so the
     * caller must pass it to addMessage for it to appear.
     */
    fun createSystemMessage(text: String) = ChatRoomMessageEntity().also {
        it.content = text
        it.sendUser = MessageUserBean().apply {
            name = "系统"
        }
        it.type = 601
    }

    /**
     * 头像有个@的操作,然后将这个信息@到文本框中
     */
    fun sendAtMessage(nickName: String?, customerId: String?) {
        // The text is "@", the nickname and a trailing space. A null nickname is printed as
        // "null".
        delegate?.showFloatInput("@$nickName ", false)
    }

    /**
     * The map is keyed by customer id, as stored by updateUserVoice, so the argument must be a
     * customer id.
     */
    fun hasAgoraUser(uid: String): Boolean {
        return agoraUserMap.containsKey(uid)
    }

    /**
     * requireView throws IllegalStateException when no view exists.
     */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    override fun onDestroyView() {
        // Runs before super so that the SVGA view is still reachable through `view`.
        view?.findViewById<SVGAImageView>(R.id.svgaReady)?.clearAnimation()
        super.onDestroyView()
    }

    fun onCountdownProgressUnused() {

    }

    fun setGameStartedUnused() {

    }
}
