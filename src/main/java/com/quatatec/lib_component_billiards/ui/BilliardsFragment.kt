/*
 * Runs a six-seat billiards room screen: it mirrors the seat list in BilliardsSeatCache onto six
 * BilliardsMicUser views, fills a two-slot prepare panel, and swaps that panel for a BridgeWebView
 * that hosts the H5 match. Server events arrive as JSON through onReceiveEventMessage and
 * onSeatStateUpdate, which update BilliardsStore and the cached seats before refreshing views,
 * while the H5 page reports back through handlerGameH5CallBack. The volatile gameReady and
 * needJoinAfterReady flags make a player of user type 1 join once both the page's gameReady
 * callback and server event 4 have arrived, in either order. Audio goes through the ChatRoomView
 * presenter, and pendingAgoraIds remembers which remote streams this fragment muted so they can be
 * unmuted later. Most lookups use view!!, so those calls throw before onViewCreated or after
 * onDestroyView.
 */
package com.quatatec.lib_component_billiards.ui

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.util.ObjectsCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.quatatec.lib_component_billiards.R
import com.quatatec.lib_component_billiards.vo.BilliardsStatesVO
import com.quatatec.lib_component_billiards.widget.BilliardsBottomView
import com.quatatec.lib_component_billiards.widget.BilliardsMessageRecyclerView
import com.quatatec.lib_component_billiards.widget.BilliardsMicUser
import com.quatatec.lib_component_canvas.dialogs.QuitDialog
import com.quatatec.lib_component_canvas.ui.billiardsWebview.BridgeWebView
import com.quatatec.lib_component_canvas.ui.billiardsWebview.H5GameDelegate
import com.quatatec.lib_component_canvas.ui.billiardsWebview.MainJavaScriptInterface
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.vo.BilliardsEventVO
import com.quatatec.lib_component_common.vo.BilliardsMember
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.chatroom5.ChatRoomView
import com.quatatec.plus.statistic.billiards.BilliardsSeatCache
import com.quatatec.plus.statistic.billiards.BilliardsStore
import com.quatatec.plus.statistic.billiards2.BilliardsResultDialog
import com.quatatec.plus.statistic.billiards2.BilliardsSettingPopup
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.GsonUtil
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.plus.statistic.gift2.PlaybackState
import com.quatatec.plus.statistic.gift2.SoundManager
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.gift2.setClickListener
import org.json.JSONObject
import kotlin.random.Random

/**
 * 桌球房间页面：座位、麦位展示与 H5 对战。
 */
class BilliardsFragment : Fragment(), H5GameDelegate {

    /**
     * Built on first access from the six seat views in layout order, so index i is seat number i +
     * 1, and callers index it with seatNum - 1. It reads view!!, so the first access must come
     * after the view exists. The list is built once per fragment instance and is not rebuilt if
     * the view is inflated again.
     */
    private val micUsersLazy: List<BilliardsMicUser> by lazy {
        listOf(
            view!!.findViewById<BilliardsMicUser>(R.id.user01),
            view!!.findViewById<BilliardsMicUser>(R.id.user02),
            view!!.findViewById<BilliardsMicUser>(R.id.user03),
            view!!.findViewById<BilliardsMicUser>(R.id.user04),
            view!!.findViewById<BilliardsMicUser>(R.id.user05),
            view!!.findViewById<BilliardsMicUser>(R.id.user06)
        )
    }

    /**
     * Every loop over seats uses indices 0..5, so the layout must provide exactly these six views.
     */
    val micUsers: List<BilliardsMicUser> get() = micUsersLazy

    /**
     * Reads the live data list from the message RecyclerView on each access; it throws when the
     * fragment has no view.
     */
    val messageList: ArrayList<BaseBean>
        get() = view!!.findViewById<BilliardsMessageRecyclerView>(R.id.messageListView).getMessageListData()

    var memberCount: Int = 0
    /**
     * Assigning a presenter rebinds the message list and bottom view right away. If no view exists
     * yet, the lookups find nothing, which is why onViewCreated binds again.
     */
    var presenter: ChatRoomView? = null
        set(p) {
            field = p
            bindPresenter(p)
        }
    /**
     * Tracks whether all remote audio is muted. muteAllRemoteAudio and resetFlags also push the
     * value to the presenter, but the companion setAudioMuted only writes this field.
     */
    private var audioMuted: Boolean = false
    /**
     * Created by loadSounds and released by onRestart.
     */
    private var soundPlayer: SoundManager? = null
    var logTag: String = "TEST_WEBVIEW"
    private val handler = Handler()
    var bottomEnabled: Boolean = false
    /**
     * Maps the userId passed to updateAgoraUser to the stream id this fragment muted. An entry is
     * added on mute and removed on unmute. Insertion order is kept, so flushPendingAgoraIds
     * unmutes in the order the streams were muted.
     */
    private val pendingAgoraIds: MutableMap<String, String> = LinkedHashMap()
    /**
     * ready mirrors the ready toggle. grabCount only ever grows and counts taps made while already
     * ready.
     */
    var ready: Boolean = false
    var grabCount: Int = 0
    @Volatile var disconnected: Boolean = false
    /**
     * gameReady records that the current page has sent gameReady, and needJoinAfterReady records
     * that event 4 arrived before that. openWebView clears both for each new page load.
     */
    @Volatile var gameReady: Boolean = false
    @Volatile var needJoinAfterReady: Boolean = false

    /**
     * Holds the result dialog from resetRoom so the next round's event 2 can dismiss it if it is
     * still open.
     */
    private var seatDialog: BilliardsResultDialog? = null

    /**
     * Static entry points that reach private members for callers outside this class, such as the
     * click listeners below, which route through standUp and showSettingPopup.
     */
    companion object {
        @JvmStatic
        fun isAudioMuted(f: BilliardsFragment): Boolean = f.audioMuted

        @JvmStatic
        fun setAudioMuted(f: BilliardsFragment, j: Boolean) { f.audioMuted = j }

        @JvmStatic
        fun showSettingPopup(f: BilliardsFragment) = f.showSettingPopupView()

        @JvmStatic
        fun standUp(f: BilliardsFragment) = f.tryStandUp()
    }

    // ===== 内部方法 =====

    private fun layoutBottomBelow(belowWebView: Boolean) {
        // true anchors the message and bottom container directly under the web view with no
        // margin; false anchors it under the stand button with a 15dp gap. Assigning layoutParams
        // again is what makes the new constraint take effect.
        if (belowWebView) {
            val layout = view!!.findViewById<LinearLayout>(R.id.lisgAndBottom)
            val lp = layout.layoutParams as ConstraintLayout.LayoutParams
            lp.topToBottom = view!!.findViewById<BridgeWebView>(R.id.mWebView).id
            lp.topMargin = DensityUtils.dpToPx(getContext(), 0)
            view!!.findViewById<LinearLayout>(R.id.lisgAndBottom).layoutParams = lp
        } else {
            val layout = view!!.findViewById<LinearLayout>(R.id.lisgAndBottom)
            val lp = layout.layoutParams as ConstraintLayout.LayoutParams
            lp.topToBottom = view!!.findViewById<ImageView>(R.id.ivStand).id
            lp.topMargin = DensityUtils.dpToPx(getContext(), 15)
            view!!.findViewById<LinearLayout>(R.id.lisgAndBottom).layoutParams = lp
        }
    }

    /**
     * updateGameStateUi passes mode 2 for player mode and 0 otherwise; the default 0 gives the
     * same result as the latter.
     */
    private fun updateBottomView(i: Int = 0) {
        view?.findViewById<BilliardsBottomView>(R.id.billiards_bottom_view)?.switchMode(i)
    }

    /**
     * Returns early when the activity is gone or going, so the web view is left unconfigured then.
     * Otherwise it sizes the view, installs the fragment as delegate so page events reach
     * handlerGameH5CallBack, and exposes MainJavaScriptInterface to page scripts under the name
     * "android". An exception is printed and swallowed, which can leave only some of these steps
     * done.
     */
    private fun addWebView() {
        val activity = getActivity() ?: return
        if (activity.isDestroyed() || activity.isFinishing()) return
        try {
            LogUtils.d("TEST_WEBVIEW", "addOneWebview!!!!")
            val lp = view!!.findViewById<BridgeWebView>(R.id.mWebView).layoutParams
            lp.width = DensityUtils.getScreenWidth(getContext())
            // Height is 1.1 times the screen width and truncated to an Int: a 1080 px wide screen
            // gives 1188 px.
            lp.height = (lp.width * 1.1).toInt()
            view!!.findViewById<BridgeWebView>(R.id.mWebView).layoutParams = lp
            view?.findViewById<BridgeWebView>(R.id.mWebView)?.initJsonUtil(Gson())
            view?.findViewById<BridgeWebView>(R.id.mWebView)?.setDelegate(this)
            view?.findViewById<BridgeWebView>(R.id.mWebView)?.addJavascriptInterface(
                MainJavaScriptInterface(view?.findViewById<BridgeWebView>(R.id.mWebView)),
                "android"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the mic indicator on all six seat views.
     */
    private fun clearAllMicStates() {
        for (i in 0..5) {
            micUsers[i].resetMicState()
        }
    }

    /**
     * INVISIBLE keeps the web view's space in the layout while the prepare group and ready button
     * show; both ready flags start hidden.
     */
    private fun showPrepareView() {
        view?.findViewById<BridgeWebView>(R.id.mWebView)?.visibility = View.INVISIBLE
        view?.findViewById<Group>(R.id.vGroupPrepare)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.ivActionReady)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.ivPrepareFlag1)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivPrepareFlag2)?.visibility = View.GONE
    }

    /**
     * Labels the six seat views 1 to 6, in the same order as micUsers.
     */
    private fun initSeatNumbers() {
        for (i in 0..5) {
            micUsers[i].setSeatNumber(i + 1, false, -1)
        }
    }

    /**
     * Each call makes a new SoundManager and loads four raw clips into its pool at priority 1;
     * onRestart releases it.
     */
    private fun loadSounds() {
        soundPlayer = SoundManager()
        val sp = soundPlayer?.obtainSoundPool(getContext())
        sp?.load(getContext(), R.raw.werewolf_ding, 1)
        sp?.load(getContext(), R.raw.spy_vote_or_bomb, 1)
        sp?.load(getContext(), R.raw.spy_game_end_success, 1)
        sp?.load(getContext(), R.raw.spy_game_end_fail, 1)
    }

    /**
     * True when the seat whose customerId equals BilliardsStore.tableId, the key treated as this
     * client's own seat throughout the class, is in gameState 4.
     */
    private fun isSelfPlaying(): Boolean {
        val seats = BilliardsSeatCache.seats
        return seats.any {
            TextUtils.equals(it.customerId, BilliardsStore.tableId) &&
                    it.gameState == 4
        }
    }

    /**
     * Clears the out markers, then moves every seat in gameState 4 to 8, the state that isRoomIdle
     * and openWebView treat as playing. That promotion must come before the isRoomIdle check, or
     * the check would find no playing seats. If this client holds a promoted seat, the web view
     * opens; otherwise the web view and the prepare panel are hidden and the bottom area moves up
     * under the web view.
     */
    private fun resetGameState() {
        for (i in 0..5) {
            micUsers[i].setGameOut(false)
        }
        for (s in BilliardsSeatCache.seats) {
            if (s.gameState == 4) s.gameState = 8
        }
        if (!isRoomIdle) {
            openWebView()
            return
        }
        view?.findViewById<BridgeWebView>(R.id.mWebView)?.visibility = View.INVISIBLE
        layoutBottomBelow(true)
        view?.findViewById<Group>(R.id.vGroupPrepare)?.visibility = View.INVISIBLE
        view?.findViewById<ImageView>(R.id.ivActionReady)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivPrepareFlag1)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivPrepareFlag2)?.visibility = View.GONE
    }

    /**
     * Detaches the web view from its parent. onDestroyView calls it after destroy().
     */
    private fun removeWebView() {
        try {
            LogUtils.d("TEST_WEBVIEW", "removeWebview!!!!")
            val webView = view?.findViewById<BridgeWebView>(R.id.mWebView)
            val parent = webView?.parent
            if (parent is ViewGroup) {
                parent.removeView(view?.findViewById<BridgeWebView>(R.id.mWebView))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blanks both prepare slots unconditionally. It leaves the tvPrepareSeat texts as they are,
     * and those texts are what clearSeatView matches against later.
     */
    private fun clearPrepareViews() {
        view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg1).setImageDrawable(null)
        view!!.findViewById<DynamicImageView>(R.id.ivPrepareFrame1).setImageDrawable(null)
        view!!.findViewById<DynamicImageView>(R.id.ivPrepareAvatar1).setImageResource(R.mipmap.icon_prepare_empty)
        view!!.findViewById<ImageView>(R.id.ivPrepareFlag1).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.ivPrepareSex1).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvPrepareName1).text = ""

        view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg2).setImageDrawable(null)
        view!!.findViewById<DynamicImageView>(R.id.ivPrepareFrame2).setImageDrawable(null)
        view!!.findViewById<DynamicImageView>(R.id.ivPrepareAvatar2).setImageResource(R.mipmap.icon_prepare_empty)
        view!!.findViewById<ImageView>(R.id.ivPrepareFlag2).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.ivPrepareSex2).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvPrepareName2).text = ""
    }

    private fun bindClickListeners() {
        view?.findViewById<ImageView>(R.id.ivStand)?.setClickListener {
            BilliardsFragment.standUp(this)
        }
        view?.findViewById<ImageView>(R.id.ivActionReady)?.setClickListener {
            // Taps do nothing while currentState is stateThree, which is set when a round starts
            // or when the room is entered mid-game.
            if (BilliardsStore.currentState == BilliardsStore.stateThree) return@setClickListener
            // A tap while ready is a cancel attempt. The first two cancels are allowed, since
            // grabCount becomes 1 and then 2. The third makes it 3, above the limit, so that tap
            // and every later cancel only show the toast.
            if (ready) {
                grabCount++
                if (grabCount > 2) {
                    ToastUtils.show("最多取消2次~")
                    return@setClickListener
                }
            }
            // Becoming ready needs a cached seat at BilliardsStore.pendingCount, which
            // onSeatStateUpdate sets to this client's seat number on sit-down and to 0 when that
            // seat is cleared.
            if (!ready && BilliardsSeatCache.findSeatBySeatNum(BilliardsStore.pendingCount) == null) {
                ToastUtils.show("请先上座")
                return@setClickListener
            }
            // The flag and the icon flip locally before the presenter is told. No reply is awaited
            // here.
            ready = !ready
            view?.findViewById<ImageView>(R.id.ivActionReady)?.setImageResource(
                if (ready) R.mipmap.icon_billiards_action_cancel_ready else R.mipmap.icon_billiards_action_ready
            )
            presenter?.onClickReady(ready)
        }
        // The setting and stand-up clicks go through the companion helpers, the same path the
        // popup menu uses.
        view!!.findViewById<ImageView>(R.id.ivSetting).setClickListener {
            BilliardsFragment.showSettingPopup(this)
        }
        view?.findViewById<ImageView>(R.id.ivInviteFriends)?.setClickListener {
            presenter?.onShare()
        }
        view?.findViewById<ImageView>(R.id.ivLookHint)?.setClickListener {
            presenter?.onClickRule()
        }
        view!!.findViewById<ImageView>(R.id.ivGift).setOnClickListener(DelegateClickListener(this))
    }

    /**
     * The popup receives this client's seat number, or -1 when unseated. Option one stands up and
     * option two exits, and each dismisses the popup first. The popup opens below the setting
     * icon, shifted 10dp left and 2dp down.
     */
    private fun showSettingPopupView() {
        val settingPopupWin = BilliardsSettingPopup(
            getContext(), getSeatNumByCustomerId(BilliardsStore.tableId)
        )
        settingPopupWin.actionOneText?.setClickListener {
            settingPopupWin.dismiss()
            BilliardsFragment.standUp(this)
        }
        settingPopupWin.actionTwoText?.setClickListener {
            settingPopupWin.dismiss()
            exitRoom()
        }
        val x = -DensityUtils.dpToPx(getContext(), 10f)
        val y = DensityUtils.dpToPx(getContext(), 2f)
        settingPopupWin.showAsDropDown(view?.findViewById<ImageView>(R.id.ivSetting), x, y, Gravity.BOTTOM)
    }

    /**
     * Needs a network connection and a seat; an unseated tap does nothing. While isRoomIdle is
     * false, meaning this client holds a seat in state 8, standing is refused with a toast.
     */
    private fun tryStandUp() {
        val seatNum = getSeatNumByCustomerId(BilliardsStore.tableId)
        if (NetworkUtils2.isConnected(getContext())) {
            if (seatNum > 0) {
                if (!isRoomIdle) {
                    ToastUtils.show("游戏中不能站起")
                } else {
                    presenter?.onOffSeat(seatNum)
                }
            }
        } else {
            ToastUtils.show("网络未连接")
        }
    }

    /**
     * Stores the new count on the room, then shows a toast that the owner changed the player
     * count.
     */
    fun onMemberCountChanged(v: Int) {
        updateRoomMemberNum(v)
        ToastUtils.show("房主已更改游戏人数")
    }

    /**
     * Does nothing when no room is loaded.
     */
    fun updateRoomMemberNum(v: Int) {
        BilliardsStore.room?.memberNum = v
    }

    /**
     * Parses the event, then stores its event code in BilliardsStore.tableIndex and its roundId
     * before dispatching, so even unhandled codes update the store. Malformed JSON or a null
     * result throws inside the try and is only printed.
     */
    fun onReceiveEventMessage(json: String?) {
        try {
            val eventVO = GsonUtil.fromJson(json, BilliardsEventVO::class.java)
            BilliardsStore.tableIndex = eventVO.event
            BilliardsStore.roundId = eventVO.roundId
            when (eventVO.event) {
                // Event 3 ends a round. It clears the join handshake, shows a toast only when
                // create is false, resets PlaybackState, drops to spectator audio if this client
                // is no longer in the cache, and lets resetRoom rebuild the room.
                3 -> {
                    gameReady = false
                    needJoinAfterReady = false
                    if (!eventVO.create) {
                        LogUtils.d("TEST_WEBVIEW", "onReceiveEventMessage, 结束游戏，原因：创建房间失败！")
                        ToastUtils.show("创建房间失败，请稍后再试!")
                    } else {
                        LogUtils.d("TEST_WEBVIEW", "onReceiveEventMessage, 正常结束游戏！")
                    }
                    PlaybackState.reset()
                    if (!BilliardsSeatCache.hasCustomer(BilliardsStore.tableId)) {
                        updateGameStateUi(2, 0)
                    }
                    resetRoom(eventVO)
                }
                // Event 2 starts a round. It dismisses any leftover result dialog and enters
                // stateThree. A seated client switches to player mode and bumps a per-user counter
                // in SharedPreferences; others switch to spectator mode. Mic states are then
                // cleared and resetGameState promotes state-4 seats, which may open the web view.
                2 -> {
                    disconnected = false
                    try {
                        seatDialog?.dismiss()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    PlaybackState.playingId = 1
                    BilliardsStore.currentState = BilliardsStore.stateThree
                    if (BilliardsSeatCache.hasCustomer(BilliardsStore.tableId)) {
                        updateGameStateUi(1, 2)
                        val seatKey = BilliardsSeatCache.readyKeyPrefix + BilliardsStore.tableId
                        // The counter key is readyKeyPrefix plus tableId, and a missing value
                        // counts as 0, so a first round stores 1 and a stored 3 becomes 4.
                        val readyNum = SPUtils.getInstance().getInt(seatKey, 0) + 1
                        SPUtils.getInstance().put(seatKey, readyNum)
                    } else {
                        updateGameStateUi(2, 0)
                    }
                    for (bm in micUsers) bm.resetMicState()
                    resetGameState()
                    // getSeatNumByCustomerId gives -1 when this client holds no seat, so loadingId
                    // becomes -1 then.
                    PlaybackState.loadingId = getSeatNumByCustomerId(BilliardsStore.tableId)
                }
                // Event 5 opens the web view only when isRoomIdle is true, which means this client
                // holds none of the state-8 seats, or there are none. Otherwise the method returns
                // without further work.
                5 -> {
                    if (isRoomIdle) {
                        openWebView()
                    } else {
                        return
                    }
                }
                // Event 4 matters only to user type 1. It joins at once if the page already sent
                // gameReady; otherwise it sets needJoinAfterReady so the gameReady callback
                // performs the join.
                4 -> {
                    if (view?.findViewById<BridgeWebView>(R.id.mWebView)?.getUserType() == 1) {
                        LogUtils.d("TEST_WEBVIEW", "onReceiveEventMessage, 创建游戏房间成功...我是 普通玩家, 准备join,isGameReady=" + gameReady)
                        if (gameReady) {
                            needJoinAfterReady = false
                            view?.findViewById<BridgeWebView>(R.id.mWebView)?.joinGame()
                        } else {
                            needJoinAfterReady = true
                        }
                    } else {
                        LogUtils.d("TEST_WEBVIEW", "onReceiveEventMessage, 创建游戏房间成功...我 不是 普通玩家，不用处理")
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Type 1 selects bottom mode 2 and audio type 1, type 2 selects mode 0 and audio type 2, and
     * any other type changes nothing.
     */
    private fun updateGameStateUi(type: Int, subType: Int) {
        if (type == 1) {
            updateBottomView(2)
            presenter?.switchAudioType(1)
        } else if (type == 2) {
            updateBottomView(0)
            presenter?.switchAudioType(2)
        }
    }

    /**
     * False only when this client's own seat is among the state-8 seats and there are one or two
     * of them. Example: with seats 2 and 5 in state 8, it is false if this client sits at 5 and
     * true if at 3. It is also true with no state-8 seats or with more than two.
     */
    val isRoomIdle: Boolean
        get() {
            // gameState == 8 的座位正在对战
            val playingSeats = BilliardsSeatCache.seats.filter { it.gameState == 8 }
            if (playingSeats.isEmpty()) return true
            if (playingSeats.size == 2) {
                return !playingSeats.any { it.customerId == BilliardsStore.tableId }
            } else if (playingSeats.size == 1) {
                return playingSeats[0].customerId != BilliardsStore.tableId
            }
            return true
        }

    /**
     * The presenter receives the negation, so enabled = true turns local audio off and false turns
     * it on.
     */
    fun applyBottomEnabled(enabled: Boolean) {
        bottomEnabled = enabled
        presenter?.enableLocalAudio(!bottomEnabled)
        view?.findViewById<BilliardsBottomView>(R.id.billiards_bottom_view)?.setBottomEnabled(enabled)
    }

    /**
     * Without a room it does nothing. A client missing from the list gets spectator mode.
     * Otherwise player mode is applied through updateGameStateUi with type 1 whether or not
     * currentState is above 0; the second argument is the only difference.
     */
    fun onSeatListUpdated(seatInfo: List<CanvasSeatInfoVo>) {
        if (BilliardsStore.room == null) return
        val matched = seatInfo.find { ObjectsCompat.equals(it.customerId, BilliardsStore.tableId) }
        if (matched == null) {
            updateGameStateUi(2, 0)
            return
        }
        if (BilliardsStore.currentState > 0) {
            updateGameStateUi(1, 2)
        } else {
            updateGameStateUi(1, 1)
        }
    }

    /**
     * A client outside the playing seats finishes the activity at once; a playing client gets a
     * QuitDialog owned by the activity instead.
     */
    fun exitRoom() {
        if (isRoomIdle) {
            getActivity()?.finish()
            return
        }
        val quitDialog = QuitDialog(getContext(), "真爱桌球")
        quitDialog.setOwnerActivity(getActivity())
        quitDialog.show()
    }

    /**
     * Entering a room whose gameState is 2 puts the store in stateThree and hides the ready and
     * stand buttons; any other gameState restores defaultState. The page is shown only when
     * gameState is 2 and thirdStart is 1: after a server disconnect the prepare view shows
     * instead, otherwise the web view opens.
     */
    fun logEnterAction() {
        LogUtils.d("TEST_WEBVIEW", "onEnterAction, gameState = " + BilliardsStore.room?.gameState + ", thirdStart = " + BilliardsStore.room?.thirdStart + ", isDisconnect=" + disconnected)
        if (BilliardsStore.room?.gameState == 2) {
            BilliardsStore.currentState = BilliardsStore.stateThree
            view!!.findViewById<ImageView>(R.id.ivActionReady).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivStand).visibility = View.GONE
        } else {
            BilliardsStore.currentState = BilliardsStore.defaultState
        }
        if (BilliardsStore.room?.gameState == 2) {
            if (BilliardsStore.room?.thirdStart == 1) {
                if (disconnected) {
                    showPrepareView()
                } else {
                    openWebView()
                }
            }
        }
    }

    fun mentionUser(nickName: String?, customerId: String?) {
        presenter?.showFloatInput("@" + nickName + " ", false)
    }

    /**
     * Ignored once the activity is finishing or destroyed. param is parsed with org.json only in
     * the branches that read it, and this method has no try, so a malformed param throws
     * JSONException to the caller.
     */
    override fun handlerGameH5CallBack(method: String, param: String, i: Int) {
        val activity = getActivity() ?: return
        if (activity.isFinishing() || activity.isDestroyed) {
            return
        }
        if (view?.findViewById<BridgeWebView>(R.id.mWebView)?.getUserType() == 1) {
            LogUtils.d("TEST_WEBVIEW", "handlerGameH5CallBack, method = " + method + "...我是 普通玩家,needJoinAfterGameReady=" + needJoinAfterReady)
        } else {
            LogUtils.d("TEST_WEBVIEW", "handlerGameH5CallBack, method = " + method + "...我是 房主")
        }
        when (method) {
            "gameReady" -> {
                gameReady = true
                if (view?.findViewById<BridgeWebView>(R.id.mWebView)?.getUserType() == 1) {
                    if (needJoinAfterReady) {
                        view?.findViewById<BridgeWebView>(R.id.mWebView)?.joinGame()
                    }
                } else {
                    view?.findViewById<BridgeWebView>(R.id.mWebView)?.joinGame()
                }
            }
            "gameOver" -> {
                // Tells the page the app is leaving, blanks it with about:blank, and returns to
                // the prepare view.
                view?.findViewById<BridgeWebView>(R.id.mWebView)?.onAppBack()
                view?.findViewById<BridgeWebView>(R.id.mWebView)?.loadUrl("about:blank")
                showPrepareView()
            }
            "gameJoinFail" -> {
                // optString returns an empty string when content is missing, so then no toast is
                // shown and no retry happens.
                val contentStr = JSONObject(param).optString("content")
                if (!TextUtils.isEmpty(contentStr)) {
                    when (contentStr) {
                        "-1001" -> ToastUtils.show("加入失败，原因：未调用join")
                        "-1002" -> ToastUtils.show("加入失败，原因：调用了join, 但是没加入游戏房间成功")
                        "-1003" -> ToastUtils.show("加入失败，原因：调用了join, 游客加入失败")
                    }
                }
                LogUtils.d("TEST_WEBVIEW", "handlerGameH5CallBack,do gameJoinFail")
                // Only a failure reporting that join was never called is retried.
                if (contentStr == "-1001") {
                    view?.findViewById<BridgeWebView>(R.id.mWebView)?.joinGame()
                }
            }
            "gameExit" -> {
                // -1004 sets disconnected so a later logEnterAction shows the prepare view rather
                // than reopening the page. Every exit code, known or not, ends on the prepare
                // view.
                val contentStr = JSONObject(param).optString("content")
                if (!TextUtils.isEmpty(contentStr)) {
                    when (contentStr) {
                        "-1004" -> {
                            disconnected = true
                            ToastUtils.show("游戏结束，原因：断开游戏服务器连接")
                        }
                        "-1006" -> ToastUtils.show("游戏结束，原因：app后台强制退出游戏")
                        "-1007" -> ToastUtils.show("游戏结束，原因：游客主动退出游戏")
                        "-1008" -> ToastUtils.show("游戏结束，原因：游戏服务器未连接，调用join")
                    }
                }
                showPrepareView()
            }
            "openUserCard" -> {
                // An empty or missing userId is ignored.
                val userId = JSONObject(param).optString("userId")
                if (!TextUtils.isEmpty(userId)) {
                    presenter?.onClickUser(userId)
                }
            }
        }
    }

    /**
     * Pending mutes are flushed before leaveAudioChannel, so the unmute calls reach the presenter
     * while the channel is still joined; the sound pool is released last.
     */
    fun onRestart() {
        flushPendingAgoraIds()
        resetFlags()
        presenter?.leaveAudioChannel()
        soundPlayer?.release()
    }

    /**
     * Both values go through their setters so the presenter and the bottom view match: local audio
     * is enabled and remote streams are unmuted.
     */
    fun resetFlags() {
        bottomEnabled = false
        audioMuted = false
        applyBottomEnabled(bottomEnabled)
        muteAllRemoteAudio(audioMuted)
    }

    /**
     * Switches to the web view and blanks the prepare slots. It resets the join handshake, since
     * the newly loaded page must send gameReady again. Only with exactly two state-8 seats is
     * initUserData called. With none it logs an error, and with one or more than two nothing is
     * initialised, yet the URL below still loads.
     */
    fun openWebView() {
        view?.findViewById<BridgeWebView>(R.id.mWebView)?.visibility = View.VISIBLE
        view?.findViewById<Group>(R.id.vGroupPrepare)?.visibility = View.INVISIBLE
        view?.findViewById<ImageView>(R.id.ivActionReady)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivPrepareFlag1)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivPrepareFlag2)?.visibility = View.GONE
        clearPrepareViews()

        gameReady = false
        needJoinAfterReady = false
        LogUtils.d("TEST_WEBVIEW", "openWebView!!!!")
        val playingSeats = BilliardsSeatCache.seats.filter { it.gameState == 8 }
        var foeId = ""
        if (playingSeats.isEmpty()) {
            LogUtils.d("TEST_WEBVIEW", "error!!!!")
        } else if (playingSeats.size == 2) {
            var isPlaying = false
            var index = 0
            // Walks the two playing seats: the own seat's index becomes the side passed to the
            // page, and the other seat gives foeId. Example: for seats [A, B] with this client at
            // B, the side is 1 and foeId is A. If neither seat is this client's, foeId ends as B's
            // id and the side passed is -1.
            for (i in playingSeats.indices) {
                if (playingSeats[i].customerId == BilliardsStore.tableId) {
                    isPlaying = true
                    index = i
                } else {
                    foeId = playingSeats[i].customerId
                }
            }
            if (isPlaying) {
                LogUtils.d("TEST_WEBVIEW", "我参加了对战...")
                view?.findViewById<BridgeWebView>(R.id.mWebView)?.initUserData(
                    0, 1, BilliardsStore.room?.roomTitle,
                    BilliardsStore.room?.roomId,
                    BilliardsStore.tableId, foeId,
                    BilliardsStore.memberName,
                    BilliardsStore.memberPhone,
                    if (index == 0) 0 else 1,
                    BilliardsStore.remainingCount
                )
            } else {
                LogUtils.d("TEST_WEBVIEW", "我没参加对战...")
                view?.findViewById<BridgeWebView>(R.id.mWebView)?.initUserData(
                    0, 1, BilliardsStore.room?.roomTitle,
                    BilliardsStore.room?.roomId,
                    BilliardsStore.tableId, foeId,
                    BilliardsStore.memberName,
                    BilliardsStore.memberPhone, -1,
                    BilliardsStore.remainingCount
                )
            }
        }
        // The presenter's URL gets a random whole number from 1 to 60 appended as text, so each
        // load requests a slightly different address.
        view?.findViewById<BridgeWebView>(R.id.mWebView)?.loadUrl(presenter?.getBilliardsUrl() + (1..60).random(Random.Default))
        // Once the page is visible, the message and bottom area sits directly under it.
        layoutBottomBelow(true)
    }

    /**
     * Builds a message with type 601 and sender name "系统" (system), ready to pass to addMessage.
     */
    fun createSystemMessage(text: String): ChatRoomMessageEntity {
        val entity = ChatRoomMessageEntity()
        entity.content = text
        val user = MessageUserBean()
        user.name = "系统"
        entity.sendUser = user
        entity.type = 601
        return entity
    }

    /**
     * Asks only when seated and the presenter answers false. A null presenter yields null, which
     * is not false, so nothing is requested then.
     */
    fun checkRecordPermission() {
        val seatNum = getSeatNumByCustomerId(BilliardsStore.tableId)
        if (seatNum > 0 && presenter?.isGrantePermissions("android.permission.RECORD_AUDIO") == false) {
            presenter?.requestPermissions("android.permission.RECORD_AUDIO", AudioPermissionCallback(seatNum, this))
        }
    }

    /**
     * Iterates over a copy because updateAgoraUser removes each entry from the map during the
     * loop. The final clear drops anything still left.
     */
    private fun flushPendingAgoraIds() {
        for (entry in pendingAgoraIds.entries.toList()) {
            updateAgoraUser(entry.key, entry.value, false)
        }
        pendingAgoraIds.clear()
    }

    // ===== 生命周期 =====

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_billiards, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Clears the delegate first so no page callbacks land mid-teardown, then notifies the page,
     * destroys the WebView and detaches it. Failures are printed so that super.onDestroyView()
     * still runs.
     */
    override fun onDestroyView() {
        try {
            view?.findViewById<BridgeWebView>(R.id.mWebView)?.setDelegate(null)
            view?.findViewById<BridgeWebView>(R.id.mWebView)?.onAppBack()
            view?.findViewById<WebView>(R.id.mWebView)?.destroy()
            removeWebView()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * bindPresenter can only find its views now that the view exists. initSeatNumbers is the first
     * touch of micUsers, building the lazy list from this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPresenter(presenter)
        addWebView()
        bindClickListeners()
        initSeatNumbers()
        loadSounds()
    }

    /**
     * Uses seatNum - 1 as the index into both the cached seats and micUsers, so seat 3 maps to
     * seats[2] and micUsers[2]. If the leaver is this client, the ready button is hidden and audio
     * drops to spectator mode. A stream this fragment had muted for the leaver is unmuted and its
     * entry removed.
     */
    fun onPlayerLeave(customerId: String) {
        try {
            val seatNum = getSeatNumByCustomerId(customerId)
            if (seatNum > 0) {
                val s = BilliardsSeatCache.seats[seatNum - 1]
                if (TextUtils.equals(s.customerId, BilliardsStore.tableId)) {
                    // Our own ready button is hidden when we leave.
                    updateReadyButton(false, View.GONE)
                }
                s.leave()
                micUsers[seatNum - 1].setUserInfo(s, BilliardsStore.tableId)
            }
            if (ObjectsCompat.equals(customerId, BilliardsStore.tableId)) {
                updateGameStateUi(2, 0)
            }
            val agoraId = pendingAgoraIds[customerId]
            if (agoraId != null) {
                updateAgoraUser(customerId, agoraId, false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Dispatches on the seat state code: 2 sits a user down, 3 clears a seat, 4 to 7 update state
     * and online flags. Any exception is logged and the rest of the update is skipped.
     */
    fun onSeatStateUpdate(json: String?) {
        try {
            val seatState = GsonUtil.fromJson(json, BilliardsStatesVO::class.java)
            when (seatState.state) {
                // Copies the new occupant into the cached seat. roundId goes through toInt(), so
                // non-numeric text throws NumberFormatException into the outer catch, and the
                // fields already written stay.
                2 -> {
                    val seat = BilliardsSeatCache.findSeatBySeatNum(seatState.seatNum)
                    if (seat != null) {
                        seat.customerId = seatState.customerId
                        seat.nickName = seatState.nickName
                        seat.roundId = seatState.roundId.toInt()
                        seat.headPortraitUrl = seatState.headPortraitUrl
                        // An empty headFrameUrl keeps whatever frame the seat had before.
                        if (!TextUtils.isEmpty(seatState.headFrameUrl)) {
                            seat.headFrameUrl = seatState.headFrameUrl
                        }
                        seat.sex = seatState.sex
                        seat.state = 1
                        seat.online = true
                        seat.uid = seatState.uid
                        seat.agoraUserId = seatState.agoraUserId
                        val seatIdx = BilliardsSeatCache.seats.indexOf(seat)
                        if (micUsers[seatIdx] != null) {
                            micUsers[seatIdx].bindSeatedUser(seat, BilliardsStore.tableId)
                        }
                        // On this client's own sit-down it records the seat number in
                        // pendingCount. Outside stateThree it also shows a not-ready button and
                        // the stand button. It then switches to player mode, marks the bottom view
                        // as seated and sets loadingId.
                        if (TextUtils.equals(seat.customerId, BilliardsStore.tableId)) {
                            BilliardsStore.pendingCount = seatState.seatNum
                            if (BilliardsStore.currentState != BilliardsStore.stateThree) {
                                updateReadyButton(false, View.VISIBLE)
                                view!!.findViewById<ImageView>(R.id.ivStand).visibility = View.VISIBLE
                            }
                            updateGameStateUi(1, 1)
                            view?.findViewById<BilliardsBottomView>(R.id.billiards_bottom_view)?.setSeated(true)
                            PlaybackState.loadingId = seatState.seatNum
                        }
                    }
                    // The presenter is resynced even when no seat matched the number.
                    presenter?.setGameListMicBean(BilliardsSeatCache.seats)
                    presenter?.syncMicUser(BilliardsSeatCache.seats)
                }
                // Clears the prepare slot showing this seat. When the seat was this client's, it
                // resets pendingCount and the buttons and switches to spectator mode; operateType
                // 1 adds a toast that the system removed the user for not readying.
                3 -> {
                    val seat = BilliardsSeatCache.findSeatBySeatNum(seatState.seatNum)
                    if (seat != null) {
                        clearSeatView(seat)
                        if (TextUtils.equals(seat.customerId, BilliardsStore.tableId)) {
                            if (seatState.operateType == 1) {
                                ToastUtils.show("你因长时间未准备，而被系统抱起")
                            }
                            BilliardsStore.pendingCount = 0
                            updateReadyButton(false, View.VISIBLE)
                            updateGameStateUi(2, 0)
                            view?.findViewById<BilliardsBottomView>(R.id.billiards_bottom_view)?.setSeated(false)
                            flushPendingAgoraIds()
                            PlaybackState.loadingId = -1
                            view!!.findViewById<ImageView>(R.id.ivStand).visibility = View.GONE
                            view!!.findViewById<ImageView>(R.id.ivActionReady).visibility = View.GONE
                        }
                        // Runs before seat.leave() so it still reads this seat's customerId and
                        // agoraUserId.
                        updateAgoraUser(seat.customerId, seat.agoraUserId, false)
                        seat.leave()
                        val seatIdx = BilliardsSeatCache.seats.indexOf(seat)
                        if (micUsers[seatIdx] != null) {
                            micUsers[seatIdx].clearSeat()
                        }
                    }
                    presenter?.setGameListMicBean(BilliardsSeatCache.seats)
                    presenter?.syncMicUser(BilliardsSeatCache.seats)
                }
                // The filter runs before this seat's gameState is set to 4. The first seat to
                // report 4 therefore finds none and takes prepare slot 1, and the next finds one
                // and takes slot 2. updateSeatView draws nothing during stateThree.
                4 -> {
                    val seat = BilliardsSeatCache.findSeatBySeatNum(seatState.seatNum)
                    if (seat != null) {
                        val playingSeats = BilliardsSeatCache.seats.filter { it.gameState == 4 }
                        if (playingSeats.isEmpty()) {
                            updateSeatView(seat, true)
                        } else {
                            updateSeatView(seat, false)
                        }
                        val seatIdx = BilliardsSeatCache.seats.indexOf(seat)
                        seat.gameState = seatState.state
                        if (micUsers[seatIdx] != null) {
                            micUsers[seatIdx].setSeatState(seatState.state)
                        }
                    }
                }
                // Clears the seat's prepare slot and stores state 5 on the seat and its view.
                5 -> {
                    val seat = BilliardsSeatCache.findSeatBySeatNum(seatState.seatNum)
                    if (seat != null) {
                        clearSeatView(seat)
                        seat.gameState = seatState.state
                        val seatIdx = BilliardsSeatCache.seats.indexOf(seat)
                        if (micUsers[seatIdx] != null) {
                            micUsers[seatIdx].setSeatState(seatState.state)
                        }
                        if (seat.customerId == BilliardsStore.tableId) {
                        }
                    }
                }
                // The seat stays occupied but is marked offline; resetRoom later vacates seats
                // still offline.
                6 -> {
                    val seat = BilliardsSeatCache.findSeatBySeatNum(seatState.seatNum)
                    if (seat != null) {
                        clearSeatView(seat)
                        seat.online = false
                        seat.gameState = seatState.state
                        val seatIdx = BilliardsSeatCache.seats.indexOf(seat)
                        if (micUsers[seatIdx] != null) {
                            micUsers[seatIdx].setSeatState(6)
                        }
                    }
                    presenter?.setGameListMicBean(BilliardsSeatCache.seats)
                }
                // Only the online flag and the view change; the cached gameState stays as it was.
                7 -> {
                    val seat = BilliardsSeatCache.findSeatBySeatNum(seatState.seatNum)
                    if (seat != null) {
                        seat.online = true
                        val seatIdx = BilliardsSeatCache.seats.indexOf(seat)
                        if (micUsers[seatIdx] != null) {
                            micUsers[seatIdx].setSeatState(7)
                        }
                    }
                    presenter?.setGameListMicBean(BilliardsSeatCache.seats)
                }
            }
        } catch (ex: Exception) {
            LogUtils.error(ex.message, ex)
        }
    }

    fun setToolBarTitle(title: String) {
        view?.findViewById<TextView>(R.id.toolBarTitle)?.text = title
    }

    /**
     * Keeps the ready flag and its icon in step, while the caller chooses the visibility.
     */
    private fun updateReadyButton(v: Boolean, visibility: Int) {
        ready = v
        view?.findViewById<ImageView>(R.id.ivActionReady)?.setImageResource(
            if (v) R.mipmap.icon_billiards_action_cancel_ready else R.mipmap.icon_billiards_action_ready
        )
        view?.findViewById<ImageView>(R.id.ivActionReady)?.visibility = visibility
    }

    /**
     * Fills each seat view from the list and only touches indices the list actually has. Any
     * cached seat in state 4 is drawn into prepare slot 1, so with two such seats the later one is
     * what remains visible. Each seat view gets a click listener holding its index and the list.
     * Exceptions are printed, and the presenter sync runs outside the try so it happens anyway.
     */
    fun initMicSeats(list: List<CanvasSeatInfoVo>) {
        try {
            for (i in 0..5) {
                val micUser = micUsers[i]
                if (i >= 0 && i < list.size) {
                    micUser.setUserInfo(list[i], BilliardsStore.tableId)
                }
                if (BilliardsSeatCache.seats[i].gameState == 4) {
                    updateSeatView(BilliardsSeatCache.seats[i], true)
                }
                micUser.setOnClickListener(SeatClickListener(micUser, this, i, list))
            }
            val seatNum = getSeatNumByCustomerId(BilliardsStore.tableId)
            // The button shows only when we hold a seat.
            updateReadyButton(ready, if (seatNum <= 0) View.GONE else View.VISIBLE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        presenter?.setGameListMicBean(BilliardsSeatCache.seats)
    }

    /**
     * Keys are the userId values passed to updateAgoraUser while muting.
     */
    fun containsPendingUser(uid: String): Boolean = pendingAgoraIds.containsKey(uid)

    /**
     * Returns the first match's seatNum, or -1 when nothing matches. TextUtils.equals treats two
     * nulls as equal, so a null id can match a seat whose customerId is null.
     */
    fun getSeatNumByCustomerId(customerId: String?): Int {
        val match = BilliardsSeatCache.seats.firstOrNull { TextUtils.equals(it.customerId, customerId) }
        return match?.seatNum ?: -1
    }

    /**
     * Does nothing during stateThree. The frame loads only when headFrameUrl is non-empty, and the
     * gendered placeholder background appears only when there is no frame. sex 1 gets the male
     * icon and white name; any other value, or a null seat, gets the female icon and a fixed
     * colour. The written seat number is the text clearSeatView matches later.
     */
    private fun updateSeatView(seat: CanvasSeatInfoVo?, firstSlot: Boolean) {
        if (BilliardsStore.currentState == BilliardsStore.stateThree) {
            return
        }
        if (firstSlot) {
            if (TextUtils.isEmpty(seat?.headFrameUrl)) {
                view!!.findViewById<DynamicImageView>(R.id.ivPrepareFrame1).setImageDrawable(null)
            } else {
                view!!.findViewById<DynamicImageView>(R.id.ivPrepareFrame1).loadImage(
                    seat?.headFrameUrl, 0, R.mipmap.app_logo_common, 260
                )
            }
            view!!.findViewById<DynamicImageView>(R.id.ivPrepareAvatar1).loadImage(
                seat?.headPortraitUrl, 0, R.mipmap.app_logo_common, 260
            )
            view!!.findViewById<DynamicImageView>(R.id.ivPrepareAvatar1).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivPrepareFlag1).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvPrepareName1).text = seat?.nickName
            view!!.findViewById<TextView>(R.id.tvPrepareSeat1).text = seat?.seatNum.toString()
            view!!.findViewById<ImageView>(R.id.ivPrepareSex1).visibility = View.VISIBLE
            if (seat != null && seat.sex == 1) {
                if (TextUtils.isEmpty(seat.headFrameUrl)) {
                    view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg1).setImageResource(R.mipmap.prepare_male)
                } else {
                    view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg1).setImageDrawable(null)
                }
                view!!.findViewById<ImageView>(R.id.ivPrepareSex1).setImageResource(R.mipmap.male)
                view!!.findViewById<TextView>(R.id.tvPrepareName1).setTextColor(android.graphics.Color.WHITE)
            } else {
                if (TextUtils.isEmpty(seat?.headFrameUrl)) {
                    view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg1).setImageResource(R.mipmap.prepare_female)
                } else {
                    view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg1).setImageDrawable(null)
                }
                view!!.findViewById<ImageView>(R.id.ivPrepareSex1).setImageResource(R.mipmap.female)
                view!!.findViewById<TextView>(R.id.tvPrepareName1).setTextColor(android.graphics.Color.parseColor("#FFF356"))
            }
        } else {
            if (TextUtils.isEmpty(seat?.headFrameUrl)) {
                view!!.findViewById<DynamicImageView>(R.id.ivPrepareFrame2).setImageDrawable(null)
            } else {
                view!!.findViewById<DynamicImageView>(R.id.ivPrepareFrame2).loadImage(
                    seat?.headFrameUrl, 0, R.mipmap.app_logo_common, 260
                )
            }
            view!!.findViewById<DynamicImageView>(R.id.ivPrepareAvatar2).loadImage(
                seat?.headPortraitUrl, 0, R.mipmap.app_logo_common, 260
            )
            view!!.findViewById<DynamicImageView>(R.id.ivPrepareAvatar2).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivPrepareFlag2).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.llNick2).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvPrepareName2).text = seat?.nickName
            view!!.findViewById<TextView>(R.id.tvPrepareSeat2).text = seat?.seatNum.toString()
            view!!.findViewById<ImageView>(R.id.ivPrepareSex2).visibility = View.VISIBLE
            if (seat != null && seat.sex == 1) {
                if (TextUtils.isEmpty(seat.headFrameUrl)) {
                    view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg2).setImageResource(R.mipmap.prepare_male)
                } else {
                    view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg2).setImageDrawable(null)
                }
                view!!.findViewById<ImageView>(R.id.ivPrepareSex2).setImageResource(R.mipmap.male)
                view!!.findViewById<TextView>(R.id.tvPrepareName2).setTextColor(android.graphics.Color.WHITE)
            } else {
                if (TextUtils.isEmpty(seat?.headFrameUrl)) {
                    view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg2).setImageResource(R.mipmap.prepare_female)
                } else {
                    view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg2).setImageDrawable(null)
                }
                view!!.findViewById<ImageView>(R.id.ivPrepareSex2).setImageResource(R.mipmap.female)
                view!!.findViewById<TextView>(R.id.tvPrepareName2).setTextColor(android.graphics.Color.parseColor("#FFF356"))
            }
        }
    }

    /**
     * Hands the same presenter, possibly null, to the message list and the bottom view. Each call
     * installs a fresh BottomActionListener wrapping the bottom view, this fragment and the
     * presenter.
     */
    private fun bindPresenter(p: ChatRoomView?) {
        view?.findViewById<BilliardsMessageRecyclerView>(R.id.messageListView)?.setDelegate(p)
        val bottomView = view?.findViewById<BilliardsBottomView>(R.id.billiards_bottom_view)
        if (bottomView != null) {
            bottomView.setDelegate(p)
            bottomView.mBilliardsBottomListener = BottomActionListener(bottomView, this, p)
        }
    }

    /**
     * Keeps the field, the presenter's remote streams and the bottom view's mute icon in step.
     */
    fun muteAllRemoteAudio(v: Boolean) {
        audioMuted = v
        presenter?.muteAllRemoteAudioStreams(v)
        view?.findViewById<BilliardsBottomView>(R.id.billiards_bottom_view)?.setAudioMuted(v)
    }

    /**
     * Finds the slot by comparing its seat-number text with the seat's number. If slot 2 shows "4"
     * when seat 4 leaves, only slot 2 is blanked. Both slots are checked independently.
     */
    private fun clearSeatView(seat: CanvasSeatInfoVo?) {
        if (view?.findViewById<TextView>(R.id.tvPrepareSeat1)?.text.toString() == seat?.seatNum.toString()) {
            view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg1).setImageDrawable(null)
            view!!.findViewById<DynamicImageView>(R.id.ivPrepareFrame1).setImageDrawable(null)
            view!!.findViewById<DynamicImageView>(R.id.ivPrepareAvatar1).setImageResource(R.mipmap.icon_prepare_empty)
            view!!.findViewById<ImageView>(R.id.ivPrepareFlag1).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivPrepareSex1).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvPrepareName1).text = ""
        }
        if (view?.findViewById<TextView>(R.id.tvPrepareSeat2)?.text.toString() == seat?.seatNum.toString()) {
            view!!.findViewById<ImageView>(R.id.ivPrepareAvatarBg2).setImageDrawable(null)
            view!!.findViewById<DynamicImageView>(R.id.ivPrepareFrame2).setImageDrawable(null)
            view!!.findViewById<DynamicImageView>(R.id.ivPrepareAvatar2).setImageResource(R.mipmap.icon_prepare_empty)
            view!!.findViewById<ImageView>(R.id.ivPrepareFlag2).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivPrepareSex2).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvPrepareName2).text = ""
        }
    }

    /**
     * A null list gives an empty result, and members with an empty or null customerId are skipped.
     */
    private fun extractCustomerIds(list: ArrayList<BilliardsMember>?): ArrayList<String> {
        val result = ArrayList<String>()
        if (list != null) {
            for (m in list) {
                if (!TextUtils.isEmpty(m.customerId)) {
                    result.add(m.customerId)
                }
            }
        }
        return result
    }

    fun addMessage(entity: BaseBean) {
        view?.findViewById<BilliardsMessageRecyclerView>(R.id.messageListView)?.addMessage(entity)
    }

    /**
     * Stops if the activity is gone. It resets the store and every seat to gameState 1, vacates
     * offline seats, and redraws the seat views; no seat is in state 4 by then, so initMicSeats
     * fills no prepare slot. Then: create false returns with no dialog; reset false with members
     * shows the result dialog; reset true or a null event finishes the activity.
     */
    private fun resetRoom(eventVO: BilliardsEventVO?) {
        val activity = getActivity() ?: return
        if (activity.isFinishing) return
        if (activity.isDestroyed) return
        showPrepareView()
        layoutBottomBelow(false)
        BilliardsStore.currentState = BilliardsStore.defaultState
        BilliardsStore.room?.gameState = 0
        for (bm in micUsers) {
            bm.resetMicState()
            bm.setReady(false)
        }
        updateReadyButton(false, if (getSeatNumByCustomerId(BilliardsStore.tableId) > 0) View.VISIBLE else View.GONE)
        for (s in BilliardsSeatCache.seats) {
            s.totalScore = 0
            s.gameState = 1
            if (!s.online) {
                s.leave()
            }
        }
        initMicSeats(BilliardsSeatCache.seats)
        clearPrepareViews()
        if (eventVO != null && !eventVO.create) {
            return
        }
        if (eventVO != null && !eventVO.reset) {
            val members = eventVO.members
            if (members != null) {
                BilliardsSeatCache.members.clear()
                BilliardsSeatCache.members.addAll(members)
                seatDialog = BilliardsResultDialog(getContext(), BilliardsSeatCache.members)
                seatDialog?.show()
            }
        } else {
            getActivity()?.finish()
        }
    }

    /**
     * Muting records the id, then mutes the stream even if the parse fails. The id goes through
     * toInt(), so non-numeric text is printed and skipped with the entry already recorded.
     * Unmuting calls the presenter only when an entry for userId was present, using the
     * agoraUserId passed in. Either way, the seat view holding userId updates its mic icon.
     */
    fun updateAgoraUser(userId: String, agoraUserId: String, muted: Boolean) {
        if (muted) {
            pendingAgoraIds[userId] = agoraUserId
            try {
                presenter?.muteRemoteAudioStream(agoraUserId.toInt(), muted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (pendingAgoraIds.remove(userId) != null) {
            try {
                presenter?.muteRemoteAudioStream(agoraUserId.toInt(), muted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val matched = BilliardsSeatCache.findSeatByCustomerId(userId)
        if (matched != null) {
            val seatIdx = BilliardsSeatCache.seats.indexOf(matched)
            if (micUsers[seatIdx] != null) {
                micUsers[seatIdx].setMicMuted(muted)
            }
        }
    }

    /**
     * Looks up the seat by customer id and forwards that seat's agoraUserId; an unknown user
     * changes nothing.
     */
    fun setUserMicActive(userId: String, muted: Boolean) {
        val seat = BilliardsSeatCache.seats.find { ObjectsCompat.equals(it.customerId, userId) }
        if (seat != null) {
            updateAgoraUser(userId, seat.agoraUserId, muted)
        }
    }

    /**
     * uid "0" is matched to the seat whose customerId equals tableId, while any other uid is
     * matched by agoraUserId. The level goes to micUsers[seatNum - 1], and the return inside let
     * exits the whole method once the activity is going away.
     */
    fun onVoiceVolume(uid: String, f: Float) {
        LogUtils.d("guess_voice", "有人说话了, uid=$uid")
        val seat = BilliardsSeatCache.seats.find {
            if (ObjectsCompat.equals(uid, "0")) {
                ObjectsCompat.equals(it.customerId, BilliardsStore.tableId)
            } else {
                ObjectsCompat.equals(it.agoraUserId, uid)
            }
        }
        if (seat != null) {
            LogUtils.d("guess_voice", "有人说话了, percentage=$f, 座位号=${seat.seatNum}, 昵称=${seat.nickName}")
            getActivity()?.let {
                if (it.isFinishing) return
                if (it.isDestroyed) return
                micUsers[seat.seatNum - 1].showSpeaking(f)
            }
        }
    }

    /**
     * Shows the card on the seat view of the message's sender, found by customer id; nothing
     * happens when the sender holds no seat.
     */
    fun onMessageCard(bean: MessageCardImgBean) {
        val sendUser = bean.sendUser
        val customerId = sendUser?.customerId
        val seat = BilliardsSeatCache.findSeatByCustomerId(customerId)
        if (seat != null) {
            val seatIdx = BilliardsSeatCache.seats.indexOf(seat)
            if (micUsers[seatIdx] != null) {
                micUsers[seatIdx].showCardImage(bean)
            }
        }
    }

    fun onPauseHook() {
    }

    fun onResumeHook() {
    }
}
