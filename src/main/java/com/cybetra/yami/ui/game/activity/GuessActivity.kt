/*
 * Runs one guess-game room screen: it joins the room through the presenter, subscribes to the
 * room's MQTT topic, enters the MediaEngine audio channel, and forwards seat, chat, gift and
 * moderation actions from GuessFragment to the presenter. Room id, seats, round and game state
 * live in the shared static GuessGameState and GuessManager, which initPresenter resets before
 * reading the intent. joinDrawGameSuccess sets the topic and requests seats, and
 * getSeatListSuccess binds them and joins audio. Incoming messages pass messageCallback's room and
 * duplicate filters before reaching the gift queues and handleBaseMessage. leaveRoom undoes the
 * joins when the screen finishes or an exit event arrives.
 */
package com.cybetra.yami.ui.game.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quatatec.lib_component_canvas.dialogs.KickOutDialog
import com.quatatec.lib_component_canvas.dialogs.GuessCannotEnterDialog
import com.quatatec.lib_component_canvas.messages.vo.CanvasMessageRoomChangeEntity
import com.quatatec.lib_component_canvas.messages.vo.CanvasMessageRoomKickEntity
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_canvas.ui.KICKOutActivity
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean
import com.quatatec.lib_component_common.im.MessageGiftBannerBean
import com.quatatec.lib_component_common.im.MessageGiftBoxBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.im.MessageWelcomeBean
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.GuessEventVO
import com.quatatec.lib_component_common.vo.GuessRoomVo
import com.quatatec.lib_component_guess.dialog.GuessResultDialog
import com.quatatec.lib_component_guess.dialog.GuessShareBitmapDialog
import com.quatatec.lib_component_guess.ui.GuessFragment
import com.quatatec.lib_component_guess.ui.GuessRoomAttr
import com.quatatec.lib_component_guess.widget.GuessGrabResultView
import com.quatatec.mediaEngine.MediaEngine
import com.quatatec.lib_component_canvas.call.HistoryMessageContract
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import com.cybetra.yami.common.utils.GiftMessageHelper
import com.quatatec.plus.statistic.chatroom.ParseMessageData
import com.cybetra.yami.helper.text.check.TextCheckHelper
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.common.GiftMessageCount
import com.quatatec.plus.statistic.common.GuessRoomStatus
import com.quatatec.plus.statistic.gift2.TextHelper
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.plus.statistic.util5.ToastUtils
import com.quatatec.plus.statistic.constants.ApiUrls
import com.quatatec.plus.statistic.gamenotify.GuessNotifier
import com.quatatec.plus.statistic.game.ImCanvasChatModel
import com.quatatec.plus.statistic.guess.GuessRoomView
import com.quatatec.plus.statistic.guess2.GuessGameState
import com.quatatec.plus.statistic.game.GuessManager
import com.quatatec.plus.statistic.router.UrlJumpUtils
import com.cybetra.yami.ui.live.im.GiftMessageHandler
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory
import com.quatatec.lib_component_guess.ui.SeatNumComparator
import com.quatatec.plus.statistic.presenter.GuessContract
import com.quatatec.plus.statistic.presenter.GuessPresenter
import com.quatatec.plus.statistic.speech.KeywordRecognizer
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.AppPrefs
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.DialogUtils
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.chatroom.model.CRBean
import com.cybetra.yami.ui.chatroom.model.CRMicListBean
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment
import com.cybetra.yami.ui.chatroom.view.fragment.EmojiPackageFragment
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.game.dialog.GuessFloatInputDialog
import com.cybetra.yami.ui.home.bean.GameStateBean
import com.cybetra.yami.ui.live.fragment.dialog.GameUserCardDialogFragment
import com.cybetra.yami.ui.live.im.messagebean.MessageAdminBean
import com.cybetra.yami.ui.live.im.utils.GiftCountProcessor
import com.cybetra.yami.ui.live.im.utils.HistoryMessage
import com.cybetra.yami.ui.live.im.utils.ImUserState
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean
import com.cybetra.yami.ui.live.utils.GiftBannerUtils
import com.cybetra.yami.ui.live.utils.ScreenUtils2
import com.cybetra.yami.ui.live.utils.db.PendingStatDb
import com.cybetra.yami.ui.live.utils.GiftUtils
import com.cybetra.yami.ui.live.utils.OperateMemberInfo
import com.cybetra.yami.ui.live.utils.PopupAnimations
import com.cybetra.yami.ui.live.utils.LiveAnimUtils
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil
import com.cybetra.yami.ui.live.view.GameRoomManagerPopupView
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment
import com.cybetra.yami.ui.live.view.fragment.FirstRechargeFragmentDialog
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment
import com.cybetra.yami.ui.live.widget.GiftHfLayout
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus
import com.cybetra.yami.ui.user.utils.MQTTUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedList
import kotlinx.android.synthetic.main.activity_guess.*
import org.simple.eventbus.Subscriber

class GuessActivity : BaseActivity<GuessPresenter>(), GuessRoomView, GuessContract.View, GiftMessageHandler,
    ParseMessageData.MessageCallback, HistoryMessageContract, GiftMessageCount.GiftMessageCountCallback {
    /**
     * Sent with joinDrawGame, queryShareInfo and the exit event posted by leaveRoom;
     * onClickRoomInfo and the user card pass their own literal 4 rather than reading this field.
     */
    private val gameType = "4"
    /**
     * Read once from the "chat_room_channel" extra and reused by every joinDrawGame call,
     * including the rejoin in onNetReOpen.
     */
    private var roomChannel = ""

    /**
     * Gift messages already handled in this room. messageCallback checks it through
     * ChatMessageHelper.containsMessage to drop repeats; entries are added in handleBaseMessage
     * and never removed in this class.
     */
    private val giftList: ArrayList<BaseBean> = ArrayList<BaseBean>()

    /**
     * First of two banner lanes, shown in frame_anim1 and frame_anim2; dealBannerGift compares
     * each lane's head to an incoming banner to stack repeat sends onto the banner being shown.
     */
    private var linkedListBanner = LinkedList<MessageGiftBannerBean>()
    private var linkedListBanner2 = LinkedList<MessageGiftBannerBean>()
    /**
     * Queue of full-screen gift animations; startBigGift plays its head, and dealSvgaGift and
     * dealBoxSvgaGift add one entry per gift unit.
     */
    var linkedListSvga: LinkedList<MessageGiftAnimationBean>? = LinkedList()
    /**
     * Latest seat list from setGameListMicBean; openGift hands its non-null entries to the gift
     * panel so the panel can offer seated users as receivers.
     */
    private var seatList: List<CanvasSeatInfoVo?>? = ArrayList()

    /**
     * VISIBLE while resumed, INVISIBLE after onPause; the exit-event handlers use it to tell
     * whether onPause can still perform leaveRoom.
     */
    var visible: Int = View.INVISIBLE
    /**
     * Wall-clock millis of the last network-close event, or 0; onNetReOpen measures the outage
     * from it.
     */
    var disConnectTimeStamp: Long = 0

    internal var floatInputDialog: GuessFloatInputDialog? = null
    private var shareBean: GameShareBean? = null
    private var userCardDialog: GameUserCardDialogFragment? = null

    /**
     * 点击礼物弹出礼物面板时，传给ChatRoomGiftPluginFragment的crBean
     */
    private var crBean: CRBean? = null
    private var giftFragment: ChatRoomGiftPluginFragment? = null
    private var firstRechargeDialog : FirstRechargeFragmentDialog? = null

    /**
     * Main-thread handler; onDestroy removes all its callbacks. threadHandler instead runs on the
     * HandlerThread that postRecognizeTask starts lazily.
     */
    internal val handler = Handler()
    private var handlerThread: HandlerThread? = null
    internal var threadHandler: Handler? = null

    /**
     * Time of the last emoji-panel request that asked for a refresh; onExpressionClick limits
     * refreshes to one per three minutes.
     */
    private var queryEmojiTime: Long = 0

    internal var sharedBitmap: Bitmap? = null

    /**
     * Created in initPresenter; leaveRoom and the callbacks below reach it unguarded, so they must
     * not run before initPresenter.
     */
    internal lateinit var guessFragment: GuessFragment
    override fun getLayoutId(): Int = R.layout.activity_guess

    /**
     * Built in initImModules; joinDrawGameSuccess gives it the join timestamp, and messageCallback
     * drops messages whose isValid check fails against it.
     */
    private var imMessageFilter: HistoryMessage? = null
    private lateinit var imCanvasChatModel: ImCanvasChatModel

    /**
     * Set to "game/<roomId>" in joinDrawGameSuccess; subscribe, publish and unsubscribe all use
     * whatever value it holds at the time.
     */
    internal var topic = ""

    /**
     * One listener object for the whole screen: joinAudioChannel adds it and leaveAudioChannel
     * removes it.
     */
    private val mediaEventListener = GuessRtcEventHandler(this)

    /**
     * Status copied from updateFirstChargeStatus and passed to each gift panel that openGift
     * creates.
     */
    private var firstChargeStatus: String? = null
    private var giftMessageUtils: GiftMessageHelper? = null
    private var voiceGiftUtil: VoiceGiftUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onInitilizeView() {
        // Set to VISIBLE before the post below, so this activity's own ON_USER_EXIT_ROOM handler,
        // which acts only when INVISIBLE, does not treat its own event as an exit; a paused
        // GuessActivity that receives it leaves its room and finishes.
        visible = View.VISIBLE
        EventBusUtils.post("ON_USER_EXIT_ROOM", true)
        mPresenter.attachView(this)
        setTitleBarVisibility(View.GONE)
        // Top padding is the status bar height less 8dp, so the fragment sits just under the
        // status bar with 8dp of overlap; for example a 72px status bar at density 3 gives 72 - 24
        // = 48px.
        fragmentContainer.setPadding(
            0, DensityUtils.getStatusBarHeight(this) - DensityUtils.dp2px(
                8
            ), 0, 0
        )

        var layoutParams = iv_box_gift.layoutParams as RelativeLayout.LayoutParams
        // Places the box-gift icon half a screen height down, measured from the top of its parent.
        layoutParams.topMargin = ScreenUtils2.getScreenHeight(mActivity) / 2
        giftMessageUtils = GiftMessageHelper()
        // The player draws into both the SVGA view and the WebView set up by initSvgaWebView;
        // GuessGiftPlayCallback receives its playback events.
        voiceGiftUtil = VoiceGiftUtil(this, svgiv, svga_web, video_surface_view)
        voiceGiftUtil?.setListener(GuessGiftPlayCallback(this))
        initSvgaWebView()
    }

    override fun initPresenter() {
        // GuessManager and GuessGameState are static and shared, so they are cleared before this
        // instance reads its intent extras; otherwise they would still hold the previous room.
        GuessManager.seats.clear()
        GuessManager.memberList.clear()

        GuessGameState.reset()

        // Falls back to an empty id when the extra is missing, as with startWithRoomInfo, until
        // joinDrawGameSuccess sets the real id.
        GuessGameState.roomId = intent?.getStringExtra("chat_room_id") ?: ""
        GuessGameState.selfCustomerId = VoiceUtils.getUserId()
        roomChannel = intent?.getStringExtra("chat_room_channel") ?: ""
        val bundleChatRoomInfo = intent?.getSerializableExtra("canvas_chat_room_info")
        // Only a GuessRoomVo is taken; any other object leaves roomInfo null after the reset, so
        // loadData takes the joinDrawGame path.
        if (bundleChatRoomInfo != null && bundleChatRoomInfo is GuessRoomVo) {
            GuessGameState.roomInfo = bundleChatRoomInfo
        }

        guessFragment = GuessFragment()
        guessFragment.delegate = this
        supportFragmentManager.beginTransaction()
            .replace(com.huancai.shuangyu.R.id.fragmentContainer, guessFragment).commit()

        // Needs the activity as the callback for both HistoryMessage and ImCanvasChatModel, so it
        // runs after the fragment is attached.
        initImModules()
    }

    override fun loadData() {
        // Clears the current IM user before the join.
        ImUserState.updateCurrentUser(null as MessageUserBean?)
        // Without room info from the intent the presenter joins by id and channel; with it,
        // JoinRoomTask is posted 150 ms later on containerLy, and nothing is posted when that view
        // is null.
        if (GuessGameState.roomInfo == null) {
            mPresenter.joinDrawGame(GuessGameState.roomId, roomChannel, gameType)
        } else {
            containerLy?.postDelayed(JoinRoomTask(this), 150L)
        }
        // Result arrives in updateFirstChargeStatus and later feeds each gift panel.
        mPresenter.queryFirstChargeStatus()
    }

    override fun onPause() {
        // Marked invisible first, so exit events that arrive while paused act directly instead of
        // relying on onPause.
        visible = View.INVISIBLE
        // Leaving only when finishing keeps the room, topic and audio alive while the screen is
        // merely covered.
        if (isFinishing) {
            leaveRoom()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        visible = View.VISIBLE
    }

    fun resizeSvgBackground() {

        // Background width is the sum of the five label widths plus 50dp, and height keeps a
        // 171:818 ratio with integer division; for example 400px of text plus 150px (50dp at
        // density 3) gives width 550 and height 550 * 171 / 818 = 114.
        val tv0 =+ DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_sender))
        val tv1 =+ DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_receiver))
        val tv2 =+ DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_giftname))
        val tv3 =+ DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_gei))
        val tv4 =+ DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_songle))
        var width = tv0 + tv1 + tv2 + tv3 + tv4+ DensityUtils.dip2px(this@GuessActivity, 50f)
        var height = width * 171 / 818

        var params = iv_svgbg.layoutParams as RelativeLayout.LayoutParams
        params.width = width
        params.height = height
        iv_svgbg.layoutParams = params
    }

    private fun initImModules() {
        imMessageFilter = HistoryMessage(this)
        imCanvasChatModel =
            ImCanvasChatModel(this, this)
        val manager = MQTTUtils.getInstance()
        // Connects only when the shared MQTT client is not already connected; the room topic is
        // subscribed later, in joinDrawGameSuccess.
        if (!manager.isConnected()) {
            MQTTUtils.getInstance().connect()
        }
    }

    private fun initSvgaWebView() {
        // A transparent page lets the WebView-based gift animation draw over the room UI.
        svga_web.setBackgroundColor(0) //背景透明色
        //允许 file 协议页面访问其他来源
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The setter is found and called by reflection; when it is missing or throws, the
                // stack trace is printed and the asset page still loads without the setting.
                val clazz: Class<out WebSettings> = svga_web.settings.javaClass
                val method: Method? = clazz.getMethod(
                    "setAllowUniversalAccessFromFileURLs",
                    java.lang.Boolean.TYPE
                )
                if (method != null) {
                    method.invoke(svga_web.settings, java.lang.Boolean.TRUE)
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Loads the local player page from app assets that the gift player renders animations in.
        svga_web.loadUrl("file:///android_asset/webSvga/index.html")
    }

    override fun updateFirstChargeStatus(
        chargeResult: DisplayFirstCharge?
    ) {
        // A null result leaves the previously stored status unchanged.
        chargeResult?.run {
            firstChargeStatus = this.status
        }
    }


    override fun queryFirstChargeLevelBonusSuccess(chargeBonus: FirstChargeBonus) {
        // A dialog already showing is kept, so repeated taps do not stack recharge dialogs.
        if (firstRechargeDialog?.getDialog() != null && firstRechargeDialog?.getDialog()!!.isShowing()) {
            return
        }
        firstRechargeDialog =
            FirstRechargeFragmentDialog.newInstance(
                2,
                0,
                chargeBonus
            )
        firstRechargeDialog?.setSourcePage("party_room_page")
        firstRechargeDialog?.show(supportFragmentManager, "first_recharge")
    }

    @Subscriber(tag = "ON_USER_EXIT_GAME_ROOM")
    fun onUserExitRoom(type: String) {
        // A shown screen leaves the room in its finishing onPause; a paused one has passed it.
        if (visible == View.INVISIBLE) leaveRoom()
        finish()
    }

    /**
     * 订阅消息
     */
    private fun subscribeCurrentTopic() {
        // A new GuessMessageListener is registered on each call; it runs on join and again on
        // every reconnect event.
        MQTTUtils.getInstance().subscribe(topic, GuessMessageListener(this))
    }

    /**
     * 离开房间
     */
    private fun leaveRoom() {
        // Order: reset the fragment and round timer, quit the IM room and release the chat model,
        // drop the topic, then announce the exit with room id and game type. The exit handlers
        // call this directly only when paused, because a resumed screen reaches it through onPause
        // once finish() runs.
        guessFragment.resetAll()
        GuessRoomStatus.timer.stop()
        imCanvasChatModel.quitRoom(GuessGameState.roomId)
        imCanvasChatModel.release()
        MQTTUtils.getInstance().unsubscribe(topic)

        var stateBean = GameStateBean().also {
            it.roomId = GuessGameState.roomId
            it.gameType = gameType
        }
        EventBusUtils.post("event_canvas_room_exit", stateBean)
    }

    // 播放队列中第一个大礼物的动画
    internal fun startBigGift() {
        // Box gifts play with no bottom bar and hide the text background; other gifts show the
        // background and pass line_bottomgift. Both play once and use the head of the queue, which
        // is left in place here.
        if (linkedListSvga?.first?.isBoxGift!!) {
            iv_svgbg.visibility = View.GONE
            voiceGiftUtil?.setLoops(1)
                ?.loadLayers(
                    rel_svg,
                    null,
                    linkedListSvga?.first?.getQualityAnimateUrl()
                )
        } else {
            iv_svgbg?.visibility = View.VISIBLE
            voiceGiftUtil?.setLoops(1)
                ?.loadLayers(
                    rel_svg,
                    line_bottomgift,
                    linkedListSvga?.first?.getQualityAnimateUrl()
                )
        }
        // The labels are refilled from the queue head and resizeSvgBackground recomputes the
        // background from the new text.
        if (linkedListSvga?.first != null) {
            tv_sender?.text = linkedListSvga?.first?.sendNickName
            tv_receiver?.text = linkedListSvga?.first?.receiveNickName
            tv_giftname?.text = linkedListSvga?.first?.giftName
            resizeSvgBackground()
        }
    }

    override fun onDestroy() {
        // Releases the shared recognizer that startRecognizeAudio configured for this room.
        KeywordRecognizer.getInstance().release()
        sharedBitmap?.let {
            // Recycles the share bitmap only once, nulling the field so later code cannot touch a
            // recycled bitmap.
            if (!it.isRecycled) {
                it.recycle()
                sharedBitmap = null
            }
        }
        if (svga_web != null) {
            // Loads a blank page and clears history before destroy so the WebView stops its
            // animation page first.
            svga_web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            svga_web.clearHistory()
            svga_web.destroy()
        }
        super.onDestroy()
        imMessageFilter?.release()
        // After super, pending main-thread work is removed and the recognition thread quits, so no
        // posted task runs against a destroyed screen.
        handler?.removeCallbacksAndMessages(null)
        handlerThread?.quit()
    }

    @Subscriber(tag = "FLOAT_INPUT_DIALOG_HIDE")
    fun onHideInpitDialog(mineFrag: String?) {
        // Dropping the reference stops showToastAndReset from clearing or dismissing a dialog that
        // is already gone.
        floatInputDialog = null
    }

    override fun isGrantePermissions(permission: String): Boolean {
        // A new RxPermissions is built per call; it only checks the grant and never prompts.
        return RxPermissions(this).isGranted(permission)
    }

    override fun requestPermissions(permission: String, callback: (Boolean) -> Unit) {
        // The user's answer reaches callback through BooleanConsumer, which also carries the
        // permission name.
        RxPermissions(this).request(permission)
            .subscribe(BooleanConsumer<Boolean>(permission, callback))
    }

    override fun onOffSeat(i: Int) {
        // canTakeSeat only checks network connectivity, so leaving a seat offline is ignored
        // without any message.
        if (canTakeSeat()) {
            mPresenter.offSeat(GuessGameState.roomId, i)
        }
    }

    private fun canTakeSeat(): Boolean {
        return NetworkUtils2.isConnected(this)
    }

    override fun switchAudioType(i: Int) {
        MediaEngine.getInstance().setClientRole(GuessGameState.roomId, i)
    }

    override fun onClickRoomInfo() {
        // Passes the game type as literal 4, whether a game has started (gameState > 0), and the
        // user's room level, 0 when no room info is held.
        GameRoomInfoActivity.launch(
            this,
            GuessGameState.roomId,
            4,
            GuessGameState.gameState > 0,
            GuessGameState.roomInfo?.level ?: 0
        )
    }

    override fun onExpressionClick() {
        // True when more than 180000 ms (three minutes) have passed since the last refresh; only
        // then is the timestamp moved. With the stamp at 0, the first click refreshes; a click 60
        // s later does not; one 181 s after the refresh does.
        val get = System.currentTimeMillis() - queryEmojiTime > 1000 * 60 * 3
        queryEmojiTime = if (get) System.currentTimeMillis() else queryEmojiTime
        EmojiPackageFragment.newInstance(
            GuessGameState.roomId, "100", get,
            R.drawable.shape_guess_expression_bg,
            intArrayOf(
                R.drawable.shape_guess_expression_point_normal,
                R.drawable.shape_guess_expression_point_selected
            ), R.color.color_21256F
        ).let {
            val ft = supportFragmentManager.beginTransaction()
            val prev = supportFragmentManager
                .findFragmentByTag("EmojiPackageFragment")
            // Any panel with the same tag is removed in the same transaction, so only one emoji
            // panel exists and it sits on the back stack.
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            it.show(ft, "EmojiPackageFragment")
        }
    }

    override fun onClickSeat(i: Int) {
        var action = {
            mPresenter.takeSeat(GuessGameState.roomId, i)
        }
        // Taking a seat needs microphone access; on denial the seat request is skipped and a
        // type-3 message is sent through EventBusUtils instead.
        if (isGrantePermissions(Manifest.permission.RECORD_AUDIO)) {
            action()
        } else requestPermissions(Manifest.permission.RECORD_AUDIO) {
            if (it) {
                action()
            } else {
                EventBusUtils.sendMessage(3, "全民约玩需要获您的录音权限")
            }
        }
    }

    override fun sendMessage(msg: String?, type: Int) {
        try {
            // Type 1 is published raw on the room topic with no empty or ban check; every other
            // type is chat text that must pass the empty, room-ban and global-ban checks, then the
            // server text check, before GuessDialogCallback receives the text.
            if (type == 1) {
                MQTTUtils.getInstance().publish(topic, msg)
            } else {
                if (TextUtils.isEmpty(msg)) {
                    return
                }
                // A nonzero banType blocks sending even after the global ban pref is cleared;
                // globeUbBan sets banType back to 0.
                if (GuessGameState.roomInfo != null && GuessGameState.roomInfo?.banType != 0) {
                    showToastAndReset(GuessGameState.roomInfo?.banMsg)
                } else if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                    showToastAndReset("你已被全平台禁言~")
                } else {
                    TextCheckHelper.getInstance()
                        .check(VoiceUtils.getUserId(), msg, "ROOM_CHATTING", GuessDialogCallback(this, msg!!))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun onSetNumber(msg: String) {
        mPresenter.setNumber(GuessGameState.roomId, msg)
    }

    override fun modifySeat(seatNum: Int, type: Int) {
        mPresenter.modifySeat(GuessGameState.roomId, seatNum, type)
    }

    override fun enableLocalAudio(enabled: Boolean): Int {
        // The engine takes a mute flag, so enabled is inverted; its return code is passed back
        // unchanged.
        return MediaEngine.getInstance().muteLocalAudioStream(!enabled)
    }

    override fun onClickReady(ready: Boolean) {
        // Seat index comes from the fragment's seat binding; the boolean maps to state 4 when
        // ready and 5 otherwise.
        val seatIndex = guessFragment.getSeatIndex(VoiceUtils.getUserId())
        GuessNotifier.sendGuessState(
            GuessGameState.roomId, GuessGameState.roundId.toInt(),
            seatIndex, 0, if (ready) 4 else 5, ""
        )
    }

    override fun describeFinish(isMute: Int) {
        // Forwards the mute value with the current round and a fixed 1.
        mPresenter.describeFinish(
            GuessGameState.roomId, isMute, GuessGameState.roundId,
            1
        )
    }

    override fun onClickSetNumber() {
        mPresenter.querySetNumber(GuessGameState.roomId)
    }

    override fun onClickUser(msg: String) {
        // An empty customer id is ignored, so no card request goes out.
        if (!TextUtils.isEmpty(msg)) {
            mPresenter.queryUserCard(msg, GuessGameState.roomId)
        }
    }

    override fun attentionUser(msg: String?) {
        mPresenter.attention(msg)
    }

    override fun showFloatInput(text: String?, isShow: Boolean) {
        // Sending from the float input goes through sendMessage with type 0, so ban and text
        // checks apply; the dismiss listener does nothing.
        floatInputDialog = GuessFloatInputDialog.show(supportFragmentManager).apply {
            textContent = text
            showEmoji = isShow
            sendListener = {
                this@GuessActivity.sendMessage(it, 0)
            }
            dismissListener = { }
        }
    }

    override fun startRecognizeAudio(keyword: String) {
        LogUtils.i("YituUtil","GuessActivity, startRecognizeAudio 入口...")
        // The keyword task is queued on the background thread before recognition starts.
        postRecognizeTask(keyword)

        KeywordRecognizer.getInstance().apply {
            // The listener is installed only when the shared recognizer has none; an existing one
            // is kept together with the keyword it was built with.
            if(listener==null){
                listener = GuessSubjectCallback(this@GuessActivity,
                    keyword)
            }
            startRecognize(keyword)
        }

    }

    private fun postRecognizeTask(keyword: String) {
        // One HandlerThread named "guess" is created on first use and reused by later calls;
        // GuessThreadCallback handles its messages and onDestroy quits it.
        if (handlerThread == null) {
            handlerThread = HandlerThread("guess")
            handlerThread?.start()
            threadHandler = Handler(handlerThread?.looper, GuessThreadCallback)
        }
        threadHandler?.post(GuessSendMessageRunnable(keyword))
    }

    override fun stopRecognizeAudio() {
        KeywordRecognizer.getInstance().stopRecognize()
    }

    @Subscriber(tag = "live_room_user_card_chat")
    fun atUserOfCard(mLiveUserCardBean: LiveUserCardBean) {
        // Turns the user-card chat action into an @ mention in the fragment's input.
        guessFragment.sendAtMessage(
            mLiveUserCardBean.nickName,
            mLiveUserCardBean.customerId
        )
    }

    override fun changeSubject() {
        // Seat number and round id are sent as strings.
        mPresenter.changeSubject(
            GuessGameState.roomId, GuessGameState.mySeatNum.toString(),
            GuessGameState.roundId.toString()
        )
    }

    @Subscriber(tag = "event_game_room_manager")
    fun eventGameRoomManager(userInfo: LiveUserCardBean) {
        val condition = OperateMemberInfo()
        // Level 1 maps to operation type 7, any other level to 8; the popup's choice returns
        // through onLiveOperateMemberInfo, where 8 calls setManager with 1 and 7 with 0.
        condition.type = if(userInfo.level == 1) 7 else 8
        condition.viewCustomerId = userInfo.customerId
        condition.viewNickName = userInfo.nickName
        PopupAnimations.showFromBottom(GameRoomManagerPopupView(this, condition))
    }

    @Subscriber(tag = "EVENT_RECONNECT_SUBCRIBE_TOPIC")
    fun eventReconnectSubcribeTopic(viewCustomerId: String) {
        // Re-subscribes with the current topic after MQTT reconnects; the customer id argument is
        // not used.
        subscribeCurrentTopic()
    }

    @Subscriber(tag = "ON_LIVE_OPERATE_MEMBER_INFO")
    fun onLiveOperateMemberInfo(mOperateMemberInfo: OperateMemberInfo) {
        // Types other than 7 and 8 are ignored here.
        if (mOperateMemberInfo.type == 8) {
            mPresenter.setManager(
                GuessGameState.roomId,
                mOperateMemberInfo.viewCustomerId,
                mOperateMemberInfo.viewNickName,
                1
            )
        } else if (mOperateMemberInfo.type == 7) {
            mPresenter.setManager(
                GuessGameState.roomId,
                mOperateMemberInfo.viewCustomerId,
                mOperateMemberInfo.viewNickName,
                0
            )
        }
    }
    @Subscriber(tag = "PROHIBITION_GLOBE_UNBAN")
    fun globeUbBan(message: String) {
        val roomInfo: GuessRoomVo? = GuessGameState.roomInfo
        // Clears only the room ban on the local room info, so sendMessage's room check passes; the
        // global ban pref is left as is.
        roomInfo?.banType = 0
    }


    private fun showToastAndReset(msg: String?) {
        ToastUtils.show(msg)
        // Clears the typed text and hides the keyboard before dismissing, allowing state loss so
        // it works after state is saved.
        floatInputDialog?.clear()
        floatInputDialog?.apply {
            if (isVisible) {
                hideInputOutSide()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun muteAllRemoteAudioStreams(mute: Boolean) {
        val engine = MediaEngine.getInstance()
        if (mute) {
            engine.pause()
        }else{
            engine.getPlaybackVolume()
        }

    }

    @Subscriber(tag = "ON_SHOW_SHARE_DIALOG")
    fun onShowShareDialog(winState: String) {
        // The event can arrive while the screen is closing, when a dialog could no longer be
        // shown.
        if (isFinishing || isDestroyed ) {
            return
        }
        GuessShareBitmapDialog(this, null).also {
            // The dialog calls back into ShowShareDialogAction once its layout is ready, with both
            // this activity and the dialog.
            it.LayouFinishLisener = ShowShareDialogAction(this, it)
        }.show()
    }

    override fun onQueryShareInfoSucces(bean: GameShareBean?) {
        // Stored for onShare; until it arrives, share taps do nothing.
        shareBean = bean
    }

    override fun onClickRule() {
        UrlJumpUtils.jump(this@GuessActivity, ApiUrls.YOU_SAY_RULE_URL)
    }

    override fun onShare() {
        val shareWechatBean = shareBean
        // With no share info yet, the tap is ignored.
        if (shareWechatBean != null) {
            DialogUtils.showShareDialog(
                DialogUtils.ShareParams(
                    this, null, false, "",
                    shareWechatBean.shareLinkUrl, shareWechatBean.shareTitle,
                    shareWechatBean.shareContent, shareWechatBean.shareIcon, R.mipmap.iv_launcher
                ), "canvasRoom", "分享到", "party_room_page"
            )
        }
    }

    override fun onAnswered(i: Int, gameId: String) {
        // Reports answer index i as state 10 for this user's seat and round, tagged with the game
        // id.
        GuessNotifier.sendGuessState(GuessGameState.roomId, GuessGameState.roundId.toInt(), GuessGameState.mySeatNum, i, 10, gameId)
    }

    override fun queryMyFollowsSuccess(follows: List<FollowStatus>, dialog: Dialog) {
        // Only a GuessResultDialog is updated; follow results for other dialogs are dropped.
        if (dialog is GuessResultDialog) {
            dialog.updateFollows(follows)
        }
    }

    override fun getMyFollow(customerIds: ArrayList<String>, dialog: Dialog) {
        (mPresenter as GuessPresenter).getMyFollow(customerIds, dialog)
    }

    @Subscriber(tag = "SEND_GIFT_SHOW_RECHARGE_DIALOG")
    fun showRechargeDialog(obj: Any) {
        // Same guard as onShowShareDialog: no fragment transaction on a closing screen.
        if (isFinishing || isDestroyed ) {
            return
        }
        RechargeDialogFragment.newInstance(
            "party_room_page"
        ).show(supportFragmentManager, "")
    }

    @Subscriber(tag = "OPEN_BOX_GIFT_REQUEST_OK")
    fun openBoxGiftRequestOk(roomBoxGiftBean: RoomBoxGiftBean) {
        // A null helper or null converted gift reaches dealBoxSvgaGift as null, which then does
        // nothing.
        dealBoxSvgaGift(giftMessageUtils?.fromBoxGift(roomBoxGiftBean))
    }

    @Subscriber(tag = "ON_USER_EXIT_ROOM")
    fun onUserExitRoom(b: Boolean) {
        // A resumed screen ignores this event; only a paused one leaves and finishes.
        if(visible == View.INVISIBLE) {
            leaveRoom()
            finish()
        }
    }

    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_CLOSE")
    fun onNetClose(s: String?) {
        disConnectTimeStamp = System.currentTimeMillis()
    }

    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_REOPEN")
    fun onNetReOpen(s: String?) {
        mPresenter.joinDrawGame(
            GuessGameState.roomId,
            roomChannel, gameType
        )
        // Outage length decides between dropping and resending pending messages. Close at T and
        // reopen at T + 12000 gives 12000 and a resend; with no close recorded, or after openGift
        // reset the stamp, the stamp is 0, the duration equals the current epoch millis, and the
        // messages are cleared.
        val duration = System.currentTimeMillis() - disConnectTimeStamp
        disConnectTimeStamp = 0
        // 断线超过 30 秒则清空断线期间缓存的消息，否则重新提交
        if (duration > 30000) {
            ChatRoomFragment.pendingRoomMessages.clear()
        } else {
            // The stamp is set back to 0 here and in openGift, so a second reconnect only measures
            // from a stamp set after this one.
            val miscArray = ChatRoomFragment.pendingRoomMessages
            mPresenter.resendDisconnectMessages(miscArray)
        }
    }

    @Subscriber(tag = "ON_CLICK_FIRST_RECHARGE")
    fun onClickFirstRecharge(bean: Int) {
        // The bonus result arrives in queryFirstChargeLevelBonusSuccess, which shows the dialog.
        mPresenter.queryFirstChargeLevelBonus()
    }

    override fun leaveAudioChannel() {
        val engine = MediaEngine.getInstance()

        // The listener is removed before leaving so events from the departing channel are not
        // handled.
        engine.removeListener(mediaEventListener)
        engine.leaveChannel()
    }

    override fun joinAudioChannel(vo: GuessRoomVo?) {
        val engine = MediaEngine.getInstance()
        // Any current channel is left first, because getSeatListSuccess calls this on each seat
        // refresh; the speaker starts off and audio on.
        engine.leaveChannel()
        engine.setMediaInfo(MediaInfoFactory.createMediaInfo(vo, "party_room_page"))
        engine.setSpeakerEnabled(false)
        engine.addListener(mediaEventListener)
        engine.setAudioEnabled(true)
    }

    override fun muteRemoteAudioStream(i: Int, z: Boolean): Int {
        return MediaEngine.getInstance().setEffectEnabled(i, z)
    }

    override fun showGiftDialog() {
        openGift(null)
    }

    override fun addMessage(bean: BaseBean?) {
        // Null beans are skipped.
        bean?.apply {
            guessFragment.addMessage(this)
        }
    }

    override fun getRoomAttrSuccess(attr: GuessRoomAttr?) {
        // A null attribute result leaves the fragment's room attributes unchanged.
        attr?.let {
            guessFragment.setRoomAttr(it)
        }
    }

    override fun joinDrawGameSuccess(bean: GuessRoomVo?) {
        bean?.let {

            // Server values replace the intent values, including roomId, so everything below uses
            // the confirmed room.
            GuessGameState.selfCustomerId = VoiceUtils.getUserId()
            GuessGameState.roomId = it.roomId
            GuessGameState.mySeatNum = it.seatNum
            GuessGameState.roundId = it.roundId
            GuessGameState.startTime = it.timestamp
            GuessGameState.roomInfo = it
            // roomJoinSum is a comma list whose first part is the minimum player count, for
            // example "4,8" gives 4; an empty value leaves the fragment default, and a non-numeric
            // first part throws NumberFormatException out of this method.
            if (!TextUtils.isEmpty(GuessGameState.roomInfo?.roomJoinSum)) {
                val expactNum =
                    GuessGameState.roomInfo?.roomJoinSum?.split(",")?.get(0)?.toInt() ?: 0
                guessFragment.minPlayNum = expactNum

            }


            // The topic must be set before subscribeCurrentTopic runs further down; roomId "123"
            // gives "game/123".
            topic = "game/${GuessGameState.roomId}"
            imMessageFilter?.apply {
                // The filter judges incoming messages against this server join time.
                setJoinTime(it.timestamp, false)
            }

            imCanvasChatModel.apply {
                joinRoom(GuessGameState.roomId, false)
            }
            mPresenter.querySeatList(GuessGameState.roomId)

            mPresenter.queryShareInfo(gameType, it.roomId)

            subscribeCurrentTopic()
            guessFragment.setTitle(it.roomTitle)

            guessFragment.setRoomNumber(it.memberNum)

            GuessRoomStatus.enterState = 1  //进入房间

            // A room in gameState 2 is joined mid-game; otherwise the waiting timer starts and the
            // ready animation plays.
            if (it.gameState == 2) {
                GuessGameState.gameState = GuessGameState.playingState
            } else {
                GuessGameState.gameState = GuessGameState.waitingState
                GuessRoomStatus.timer.start()
                guessFragment.playReadyAnim()
            }
        }
    }

    override fun getSeatListSuccess(data: List<CanvasSeatInfoVo>) {
        try {
            val roomInfo = GuessGameState.roomInfo
            // Uses the server's roomInfo.gameState rather than GuessGameState.gameState. Mid-game
            // only seats with a nonzero gameSeq are kept, sorted by SeatNumComparator: gameSeq
            // values 0, 2, 1 leave two seats. An empty list keeps the old seats.
            if (roomInfo != null && roomInfo.gameState == 2) {
                if (data.isNotEmpty()) {
                    GuessManager.seats.clear()
                    GuessManager.seats.addAll(data.filter { it.gameSeq != 0 }.sortedWith(SeatNumComparator()))
                    for (micUser in guessFragment.users) {
                        // Speaking indicators are cleared before rebinding so no seat keeps a
                        // stale speaking state.
                        micUser.setSpeaking(false)
                    }
                    guessFragment.bindSeats(GuessManager.seats)
                }
            } else {
                // Outside play the given list itself becomes the shared seat list.
                GuessManager.seats = data as MutableList<CanvasSeatInfoVo>
                guessFragment.bindSeats(GuessManager.seats)
            }
            guessFragment.notifySeatsUpdated()
            // Each seat refresh re-enters the audio channel, so room-member changes that refetch
            // seats also rejoin audio.
            GuessGameState.roomInfo?.let {
                joinAudioChannel(it)
            }
            guessFragment.requestRecordPermission()
            // The mic sync gets the full unfiltered list, while the seat index is read from the
            // seats just bound; any exception skips the remaining steps.
            syncMicUser(data)
            GuessRoomStatus.seatIndex = guessFragment.getSeatIndex(VoiceUtils.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun syncMicUser(data: List<CanvasSeatInfoVo>) {
        // Only customer ids are copied into the mic beans posted to ON_SYNC_MIC_USER.
        val micList = ArrayList<CRMicListBean>()
        for (seat in data) {
            micList.add(CRMicListBean().apply {
                customerId = seat.customerId
            })
        }
        EventBusUtils.post("ON_SYNC_MIC_USER", micList)
    }

    override fun onGetOneResult(grabResult: Boolean, vo: GuessEventVO?, grabSuccess: Boolean, subject: String) {
        findViewById<GuessGrabResultView>(R.id.vGuessRet).apply {
            // A false grabResult only hides the result view, touching visibility only when not
            // already GONE.
            if (grabResult) {
                showResult(
                    vo, grabSuccess,
                    subject
                )
            } else {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }

    }

    override fun updateUserCardView(liveUserCardBean: LiveUserCardBean) {
        // Both checks keep a second card from opening while one is visible or its dialog is still
        // showing.
        if (userCardDialog != null && userCardDialog!!.isVisible) {
            return
        }
        if (userCardDialog != null) {
            if (userCardDialog!!.isVisible || userCardDialog!!.dialog != null && userCardDialog!!.dialog!!.isShowing) {
                // no show twice
                return
            }
        }

        // The seat index is raised by 1 once the game is past waiting; index 2 while playing
        // becomes 3.
        var reservedSeat = guessFragment.getSeatIndex(liveUserCardBean.customerId)

        if (GuessGameState.gameState > GuessGameState.waitingState) {
            ++reservedSeat
        }
        userCardDialog = GameUserCardDialogFragment.newInstance(liveUserCardBean, GuessGameState.roomId, 0)
        userCardDialog?.show(supportFragmentManager, "LiveUserCardDialogFragment")
        // The room owner, whose id equals roomInfo.customerId, is passed as level 5; others pass
        // their room level, defaulting to 0.
        userCardDialog?.setGameParams(
            4, TextUtils.equals(VoiceUtils.getUserId(), liveUserCardBean.customerId),
            reservedSeat,
            if (VoiceUtils.getUserId() == GuessGameState.roomInfo?.customerId)
                5
            else
                GuessGameState.roomInfo?.level ?: 0
        )
        userCardDialog?.setMuteListener(
            UserCardCallback(
                this
            )
        )
    }

    fun showUserGiftDialog(liveUserCardBean: LiveUserCardBean) {
        openGift(liveUserCardBean)
    }

    override fun onSeatSuccess(vo: CanvasSeatInfoVo?) {
    }


    fun openGift(liveUserCardBean: LiveUserCardBean?) {
        // Each open builds a fresh CRBean and panel from the current seat list, with the optional
        // card user as target.
        crBean = CRBean()
        crBean?.roomId = GuessGameState.roomId
        crBean?.bizType = 2
        // Resetting the outage stamp here makes a later onNetReOpen measure from 0 and clear
        // pending messages.
        disConnectTimeStamp = 0
        giftFragment = ChatRoomGiftPluginFragment.newInstanceFromSeats(seatList?.filterNotNull(), crBean, liveUserCardBean, true)


        giftFragment?.setFirstRechargeFlag(firstChargeStatus)
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (giftFragment != null && giftFragment!!.isAdded) {
            ft.show(giftFragment!!)
        } else {
            ft.add(R.id.layout_container, giftFragment!!)
        }
        ft.commit()
        // The message listener is set after commit, which only schedules the transaction.
        giftFragment?.setMessageListener(GuessGiftPluginCallback(this))
    }

    override fun setGameListMicBean(list: List<CanvasSeatInfoVo?>?) {
        seatList = list
        giftFragment?.updateMicSeats(list?.filterNotNull())
    }

    /**
     * 处理相同消息，
     */
    fun dealBannerGift(messageGiftBannerTestBean: MessageGiftBannerBean) {
        // A zero bannerCount is dropped. The cases that follow are tried in order: stack onto lane
        // 1's head, insert next to a matching queued message in lane 1, the same two for lane 2,
        // start an empty lane when the other lane lacks the message, else queue on the shorter
        // lane.
        if (messageGiftBannerTestBean.bannerCount == 0) {
            return
        }

        var mFrameLayout: GiftHfLayout? = findViewById(R.id.frame_anim1)
        var mFrameLayout2: GiftHfLayout? = findViewById(R.id.frame_anim2)

        if (linkedListBanner!!.isNotEmpty() && TextUtils.equals(
                linkedListBanner.first.bannerMsgNo,
                messageGiftBannerTestBean.bannerMsgNo
            )
        ) {
            mFrameLayout!!.setIsLianji(true)
            // 同个列表，并且是同一条连击的，才叠加
            if (messageGiftBannerTestBean.bannerCount > mFrameLayout.getCurrentBannerCount()) {
                mFrameLayout!!.setPreparePlayNumAnimation(
                    messageGiftBannerTestBean.bannerUrl,(messageGiftBannerTestBean.giftNum).toString() + "",
                    (messageGiftBannerTestBean.bannerCount).toString() + "",
                    messageGiftBannerTestBean.bannerKeepTime.toLong(),
                    false
                )
            }

        } else if (linkedListBanner!!.isNotEmpty()
            && GiftBannerUtils.containsMsg(
                linkedListBanner,
                messageGiftBannerTestBean
            )
        ) {
            // Queued behind the same combo already waiting in lane 1 so repeat sends play
            // together.
            GiftBannerUtils.insertAfterSameMsg(
                linkedListBanner,
                messageGiftBannerTestBean
            )
        } else if (linkedListBanner2!!.isNotEmpty()
            && TextUtils.equals(
                linkedListBanner2.first.bannerMsgNo,
                messageGiftBannerTestBean.bannerMsgNo
            )
        ) {
            // Same stacking rule as lane 1, applied to lane 2's head.
            mFrameLayout2!!.setIsLianji(true)
            if (messageGiftBannerTestBean.bannerCount > mFrameLayout2!!.getCurrentBannerCount()) {
                mFrameLayout2!!.setPreparePlayNumAnimation(
                    messageGiftBannerTestBean.bannerUrl,
                    (messageGiftBannerTestBean.giftNum).toString() + "",
                    (messageGiftBannerTestBean.bannerCount).toString() + "",
                    messageGiftBannerTestBean.bannerKeepTime.toLong(),
                    false
                )
            }
        } else if (linkedListBanner2!!.isNotEmpty()
            && GiftBannerUtils.containsMsg(
                linkedListBanner2,
                messageGiftBannerTestBean
            )
        ) {
            GiftBannerUtils.insertAfterSameMsg(
                linkedListBanner2,
                messageGiftBannerTestBean
            )
        } else if (linkedListBanner!!.isEmpty()
            && !GiftBannerUtils.containsMsg(
                linkedListBanner2,
                messageGiftBannerTestBean
            )
        ) {
            // An idle lane 1 starts playing at once, and the bean is also queued so its head
            // matches later repeats.
            GiftBannerUtils.startBanner(mFrameLayout, linkedListBanner, messageGiftBannerTestBean)
            linkedListBanner.add(messageGiftBannerTestBean)
            mFrameLayout!!.setIsLianji(false)
        } else if (linkedListBanner2!!.isEmpty()
            && !GiftBannerUtils.containsMsg(
                linkedListBanner,
                messageGiftBannerTestBean
            )
        ) {
            // Lane 2 starts only when lane 1 is busy and does not hold this message.
            GiftBannerUtils.startBanner(mFrameLayout2, linkedListBanner2, messageGiftBannerTestBean)
            linkedListBanner2.add(messageGiftBannerTestBean)
            mFrameLayout2!!.setIsLianji(false)
        } else if (linkedListBanner.size == linkedListBanner2.size) {
            linkedListBanner.add(messageGiftBannerTestBean)
        } else if (linkedListBanner.size > linkedListBanner2.size) {
            linkedListBanner2.add(messageGiftBannerTestBean)
        } else {
            linkedListBanner.add(messageGiftBannerTestBean)
        }


    }

    private fun makeMessageGiftBannerSimple(bean: MessageGiftBannerBean) {
        // Count and number are forced to 1, and the combo key and banner url both come from the
        // millisecond timestamp, so each call starts a new combo; two calls in the same
        // millisecond share a key, and the second's count of 1 is not above 1, so it adds nothing.
        bean.timeStamp = System.currentTimeMillis()
        bean.bannerCount = 1
        bean.giftNum = 1
        bean.nobleIcon = "https://image.gift.example/gift/image/1567071905322.svga"
        bean.bannerUrl = "" + bean.timeStamp.toString()
        bean.bannerMsgNo = "" + (bean.timeStamp.toString())
        dealBannerGift(bean)
    }



    override fun giftMessageCountCallback(baseBean: BaseBean) {
        // Builds a GiftCountProcessor for the bean with a GiftCountListener bound to this
        // activity.
        GiftCountProcessor(
            this, baseBean,
            GiftCountListener(this)
        )
    }

    override fun giftHistoryMessage(baseBean: BaseBean?) {

    }

    override fun onGiftCallback(
        msgRfrom: Int,
        bean: BaseBean?
    ) {
        when (msgRfrom) {
            308 -> {
                val bmlivinggiftmessage: ChatRoomMessageGiftBean = bean as ChatRoomMessageGiftBean
                // Type 308 forces animateFlag to 1, so playChatRoomGift's animation branch accepts
                // it; type 309 keeps whatever flag it arrived with.
                bmlivinggiftmessage.giftMsgVO.animateFlag = 1
                playChatRoomGift(308, bmlivinggiftmessage)
                return
            }
            309 -> {
                playChatRoomGift(
                    309,
                    bean as ChatRoomMessageGiftBean
                )
                return
            }
            // Each gift inside a box is expanded: one banner and one animation per receiver. These
            // go straight to dealBannerGift and dealSvgaGift, not through playChatRoomGift, so
            // neither the sender filter nor the PendingStatDb identifier filter applies.
            405 -> {
                val giftBoxBean: MessageGiftBoxBean = bean as MessageGiftBoxBean
                var i = 0
                while (i < giftBoxBean.giftMsgs.size) {
                    val giftBean: ChatRoomMessageGiftBean? =
                        giftBoxBean.giftMsgs[i]
                    giftBean?.apply {
                        if (this.getReceiverList() != null) {
                            // Gifts with receivers get an identifier built from the prefix "A",
                            // the current uid and the current millis.
                            this.setMsgIdentifier(
                                "A" + ImUserState.getUid() + System.currentTimeMillis()
                            )
                        }
                        if (this.getBannerMsgVO() != null) {
                            if (this.getSendUser() != null && !TextUtils.isEmpty(
                                    this.getSendUser().customerId
                                )
                            ) {
                                // One banner per receiver, reusing the gift's banner bean with
                                // that receiver's head and name filled in.
                                for (j in 0 until this.getReceiverList().size) {
                                    val bannerMsgVO = this.getBannerMsgVO()
                                    bannerMsgVO.receiveUserHead = this.receiverList[j].receiveHeadUrl
                                    bannerMsgVO.receiveUserNickName = this.receiverList[j].receiveNickName
                                    bannerMsgVO.sendUserHead = this.getSendUser().portrait
                                    bannerMsgVO.sendUserNickName =
                                        this.getSendUser().name
                                    makeMessageGiftBannerSimple(bannerMsgVO)
                                }
                            }
                        }
                        if (this.getGiftMsgVO() != null) {
                            if (this.getSendUser() != null && !TextUtils.isEmpty(
                                    this.getSendUser().customerId
                                )
                            ) {
                                // One animation per receiver, with that receiver's and the
                                // sender's names filled in.
                                for (j in 0 until this.getReceiverList().size) {
                                    val giftMsgVO: MessageGiftAnimationBean =
                                        this.getGiftMsgVO()
                                    giftMsgVO.setReceiveNickName(this.getReceiverList().get(j).receiveNickName)
                                    giftMsgVO.setSendNickName(this.getSendUser().name)
                                    dealSvgaGift(giftMsgVO)
                                }
                            }
                        }
                    }
                    i++
                }
                return
            }
        }
    }

    fun dealSvgaGift(bannerBean: MessageGiftAnimationBean) {

        val emptyList = linkedListSvga?.isEmpty()!!
        // An empty queue with a url means nothing is playing: labels are set and video or mp4
        // animations start at once; other formats only get labels here.
        if (emptyList && bannerBean.getQualityAnimateUrl() != null) {
            tv_sender.text = bannerBean.sendNickName
            tv_receiver.text = bannerBean.receiveNickName
            tv_giftname.text = bannerBean.giftName
            resizeSvgBackground()
            if (TextHelper.isVideo(bannerBean.getQualityAnimateUrl())  || bannerBean.getQualityAnimateUrl().endsWith(".mp4")) {
                iv_svgbg?.visibility = View.VISIBLE
                voiceGiftUtil?.setLoops(1)
                    ?.loadLayers(
                        rel_svg,
                        line_bottomgift,
                        bannerBean.getQualityAnimateUrl()
                    )

            }
        }
        if (bannerBean.getQualityAnimateUrl() != null) {
            if (TextHelper.isVideo(bannerBean.getQualityAnimateUrl()) ||
                bannerBean.getQualityAnimateUrl().endsWith(".mp4") ) {
                // Video gifts are queued once per unit, so giftNum 3 adds three entries; SVGA
                // files play straight away through LiveAnimUtils and are not queued; any other url
                // type is not played.
                for (j in 0 until bannerBean.giftNum) {
                    linkedListSvga?.add(bannerBean)
                }
            }else if(TextHelper.isSvgaFile(bannerBean.getQualityAnimateUrl())){
                rel_svg.visibility  = View.VISIBLE
                line_bottomgift.visibility = View.VISIBLE
                LiveAnimUtils.loadSvgaForActivity(
                    this,
                    bannerBean.getQualityAnimateUrl(),
                    svgiv, rel_svg, line_bottomgift
                )
                tv_sender.text = bannerBean.sendNickName
                tv_receiver.text = bannerBean.receiveNickName
                tv_giftname.text = bannerBean.giftName
                resizeSvgBackground()
            }
        }

    }

    fun playChatRoomGift(msgType: Int, bmlivinggiftmessage: ChatRoomMessageGiftBean?) {
        // Nothing plays for a null message or one with no receiver list.
        if (bmlivinggiftmessage == null || bmlivinggiftmessage.getReceiverList() == null) {
            return
        }
        // Runs once per receiver index, so each receiver can get its own banner and animation.
        for (j in bmlivinggiftmessage.getReceiverList()!!.indices) {
            if (bmlivinggiftmessage.getBannerMsgVO() != null &&
                bmlivinggiftmessage.getBannerMsgVO().type != 0
            ) {
                // Type 309 saves the identifier when this user is a receiver, so the same gift
                // arriving later as another type is skipped by the PendingStatDb check below. A
                // banner plays if this user is a receiver, or the sender when not a receiver.
                if (msgType == 309) {
                    if (isReceiveListHasMe(bmlivinggiftmessage.getReceiverList())) {
                        PendingStatDb.saveIdentifier(
                            this@GuessActivity,
                            bmlivinggiftmessage.getMsgIdentifier()
                        )
                    }
                    if (!isReceiveListHasMe(bmlivinggiftmessage.getReceiverList())) {
                        if (TextUtils.equals(
                                bmlivinggiftmessage.getSendUser().getUid(),
                                VoiceUtils.getUid()
                            )
                        ) {
                            playBannerGift(
                                bmlivinggiftmessage,
                                bmlivinggiftmessage.getReceiverList()[j],
                                j
                            )
                        }
                    } else {
                        playBannerGift(
                            bmlivinggiftmessage,
                            bmlivinggiftmessage.getReceiverList()!![j],
                            j
                        )
                    }
                } else {
                    if (!PendingStatDb.getIdentifiers(
                            this@GuessActivity
                        )
                            .contains(bmlivinggiftmessage.msgIdentifier)
                    ) {
                        playBannerGift(
                            bmlivinggiftmessage,
                            bmlivinggiftmessage.getReceiverList()!![j],
                            j
                        )
                    }
                }
            }
            // Animations also need a nonzero type and animateFlag 1, the flag that onGiftCallback
            // forces for 308.
            if (bmlivinggiftmessage.getGiftMsgVO() != null &&
                bmlivinggiftmessage.getGiftMsgVO().getType() != 0
                && bmlivinggiftmessage.getGiftMsgVO().animateFlag == 1
            ) {
                if (msgType == 309) {
                    if (isReceiveListHasMe(bmlivinggiftmessage.getReceiverList())) {
                        PendingStatDb.saveIdentifier(
                            this@GuessActivity,
                            bmlivinggiftmessage.getMsgIdentifier()
                        )
                    }
                    if (isReceiveListHasMe(bmlivinggiftmessage.getReceiverList())
                        || TextUtils.equals(
                            bmlivinggiftmessage.getSendUser().getUid(),
                            VoiceUtils.getUid()
                        )
                    ) {
                        playSvgaGift(
                            bmlivinggiftmessage,
                            bmlivinggiftmessage.getReceiverList()!![j]
                        )
                    }
                } else {
                    if (!PendingStatDb.getIdentifiers(
                            this@GuessActivity
                        )
                            .contains(bmlivinggiftmessage.msgIdentifier)
                    ) playSvgaGift(bmlivinggiftmessage, bmlivinggiftmessage.receiverList!![j])
                }
            }
        }
    }

    fun isReceiveListHasMe(listReceive: List<ChatRoomReceiverBean>): Boolean {
        // Scans every entry without stopping early; an empty list gives false.
        var isHasMe = false
        for (i in listReceive.indices) {
            if (TextUtils.equals(
                    listReceive[i].receiveUid,
                    VoiceUtils.getUid()
                )
            ) {
                isHasMe = true
            }
        }
        return isHasMe
    }


    private fun playBannerGift(
        giftSendBean: ChatRoomMessageGiftBean,
        chatRoomReceiverBean: ChatRoomReceiverBean,
        position: Int
    ) {
        val bannerSize = giftSendBean.receiverList.size
        // A single receiver, or any gift not flagged all-mic, gets a banner per receiver; an
        // all-mic gift shows one banner at position 0 with a fixed receiver label. Three receivers
        // with allMacFlag 1 give one banner; with 0, three.
        if (bannerSize == 1 || giftSendBean.allMacFlag != 1) {
            giftSendBean.bannerMsgVO.setTargetId(GuessGameState.roomId)
            giftSendBean.bannerMsgVO.receiveUserHead =
                chatRoomReceiverBean.receiveHeadUrl
            giftSendBean.bannerMsgVO.receiveUserNickName =
                chatRoomReceiverBean.receiveNickName
            // Only gifts targeting the current room are shown, and the user's own sent gifts are
            // skipped.
            if (!TextUtils.isEmpty(GuessGameState.roomId)
                && GuessGameState.roomId.equals(giftSendBean.targetId )
            ) {
                if (TextUtils.equals(
                        giftSendBean.getSendUser().getCustomerId(),
                        VoiceUtils.getUserId()
                    )
                ) {
                    return
                }
                giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                val newBean = GiftUtils.copyBannerBean(
                    giftSendBean.bannerMsgVO, bannerSize == 1
                )
                dealBannerGift(newBean)
            }
        } else if (position == 0) {
            giftSendBean.bannerMsgVO.setTargetId(GuessGameState.roomId)
            giftSendBean.bannerMsgVO.receiveUserNickName = "全麦"
            if (!TextUtils.isEmpty(GuessGameState.roomId)
                && GuessGameState.roomId.equals(giftSendBean.targetId )
            ) {
                if (TextUtils.equals(
                        giftSendBean.getSendUser().getCustomerId(),
                        VoiceUtils.getUserId()
                    )
                ) {
                    return
                }
                giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                val newBean = GiftUtils.copyBannerBean(
                    giftSendBean.bannerMsgVO, true
                )
                dealBannerGift(newBean)
            }
        }
    }

    fun playSvgaGift(
        giftSendBean: ChatRoomMessageGiftBean,
        chatRoomReceiverBean: ChatRoomReceiverBean
    ) {
        // Hides the box-gift icon so it does not overlap the animation.
        iv_box_gift.visibility = View.GONE
        val messageGiftBean: MessageGiftAnimationBean =
            giftSendBean.giftMsgVO
        messageGiftBean.setTargetId(GuessGameState.roomId)
        messageGiftBean.receiveNickName = chatRoomReceiverBean.receiveNickName
        // The receiver's name is written into the gift's animation bean, and a copy of it is
        // played only when the message targets the current room.
        if (!TextUtils.isEmpty(GuessGameState.roomId)
            && TextUtils.equals(giftSendBean.targetId, GuessGameState.roomId)
        ) {
            val newBean = GiftUtils.copyAnimationBean(giftSendBean.giftMsgVO)
            dealSvgaGift(newBean)
        }
    }

    fun dealBoxSvgaGift(bannerBean: MessageGiftAnimationBean?) {
        val emptyList = linkedListSvga?.isEmpty()!!
        // Box gifts start with no bottom bar and the text background hidden, and accept any url
        // type.
        if (emptyList  && bannerBean?.getQualityAnimateUrl() != null) {
            iv_svgbg.visibility = View.GONE
            voiceGiftUtil?.setLoops(1)
                ?.loadLayers(
                    rel_svg,
                    null,
                    bannerBean.getQualityAnimateUrl()
                )

            resizeSvgBackground()
        }
        // Queues one entry per gift unit; a null bean or url adds nothing.
        if (bannerBean?.getQualityAnimateUrl() != null) {
            for (j in 0 until bannerBean.giftNum) {
                linkedListSvga?.add(bannerBean)
            }
        }
    }

    override fun messageCallback(messageBean: ParseMessageData.MessageCallbackData?) {
        messageBean?.run {
            val baseBean = this.baseBean
            val message = this.message
            val isHistory = this.isHistory
            LogUtils.d("baseBean $baseBean")
            // Messages for any other room are ignored, and the rest must pass the history filter.
            if (TextUtils.equals(message.getTargetId(), GuessGameState.roomId)) {
                val msgType = baseBean.getType()
                if (imMessageFilter != null && imMessageFilter!!.isValid(
                        baseBean,
                        message.getSentTime()
                    )
                ) {
                    var filterGiftMessage = false
                    // For gift types a message already in giftList counts as a repeat, and a 308
                    // with no sender is treated the same way.
                    if (ChatMessageHelper.isGiftType(msgType)) {
                        // 过滤重复消息
                        filterGiftMessage =
                            ChatMessageHelper.containsMessage(
                                giftList,
                                baseBean
                            )

                        if (msgType == 308) {
                            if (baseBean.getSendUser() == null) {
                                filterGiftMessage = true
                            }
                        }

                        // 显示礼物消息
                        if (!filterGiftMessage) {
                            // The gift path gets whatever cloneMessage returns; a null result
                            // skips only the animations.
                            val giftBoxBean =
                                ChatMessageHelper.cloneMessage(baseBean)
                            giftBoxBean?.let {
                                onGiftCallback(msgType, it)
                            }
                        }
                    }

                    // Runs for every valid message, gift or not, with the repeat flag so the chat
                    // list and giftList skip repeats.
                    handleBaseMessage(msgType, baseBean, filterGiftMessage)
                }
            }
        }

    }

    private fun handleBaseMessage(
        msgType: Int,
        baseBean: BaseBean,
        filterGiftMessage: Boolean
    ) {

        if (msgType == 301) {
            // 显示欢迎语
            var messageWelcomeBean = baseBean as MessageWelcomeBean
            // Welcomes with a sender uid always show; those without show only when flagged isShow.
            if (messageWelcomeBean.getSendUser() != null && !TextUtils.isEmpty(
                    messageWelcomeBean.getSendUser().getUid()
                )
            ) {
                guessFragment.addMessage(baseBean)
            } else {
                if (baseBean.isShow) {
                    guessFragment.addMessage(baseBean)
                }
            }

        } else if (msgType == 1) {
            if (baseBean is ChatRoomMessageEntity ) {
                // Marks chat messages sent by this user so the fragment can show them as self
                // messages.
                baseBean.isSelf = TextUtils.equals(
                    baseBean.sendUser?.customerId,
                    VoiceUtils.getUserId()
                )
            }
            guessFragment.addMessage(baseBean)
        }  else if (msgType == 501) {
            guessFragment.addMessage(baseBean)
        } else if (msgType == 502) {
            if (baseBean is CanvasMessageRoomChangeEntity) {
                // A member-count change also refetches seats, which re-enters the audio channel
                // through getSeatListSuccess.
                if (baseBean.modifyType == 1) {
                    //房间人数变化
                    guessFragment.onRoomMemberNumChanged(baseBean.memberNum)
                    mPresenter?.querySeatList(GuessGameState.roomId)
                } else if (baseBean.modifyType == 2) {
                    //房间名称变化
                    GuessGameState.roomInfo?.setRoomTitle(baseBean.roomTitle)
                    guessFragment.setTitle(baseBean.roomTitle)

                }
            }
        } else if (msgType == 503) {

            if (baseBean is CanvasMessageRoomKickEntity) {
                val operateType = baseBean.operateType

                // Operation 1 removes a user: this user is sent to the kick-out screen and the
                // room closes, others see a system line. Operation 2 only affects this user, who
                // is taken off the seat.
                if (operateType == 1) {
                    //被踢出游戏房
                    if (TextUtils.equals(VoiceUtils.getUserId(), baseBean.customerId)) {
                        KICKOutActivity.startKickOutActivity(this, "你被踢出了“${GuessGameState.roomInfo?.roomTitle}”的房间")
                        finish()
                    } else {
                        guessFragment.addMessage(guessFragment.createSystemMessage(baseBean.nickName + "被移出了房间"))
                    }
                } else if (operateType == 2) {
                    //降为观众
                    if (TextUtils.equals(VoiceUtils.getUserId(), baseBean.customerId)) {
                        guessFragment.onCustomerLeave(baseBean.customerId)
                        ToastUtils.show("你被房主抱起，成为观众")
                    }
                }
            }
        } else if (msgType == 504) {
            // A forced close finishes the screen, so onPause leaves the room if the screen was
            // resumed.
            ToastUtils.show("房间被强制关闭，你被移除房间")
            finish()

        } else if (msgType == 309) {
            // A 309 is recorded and shown in chat only when this user sent or received it; one not
            // involving the user is not recorded, so repeats of it are not caught by the repeat
            // check.
            if (!filterGiftMessage) {
                val messageGift = baseBean as ChatRoomMessageGiftBean
                var isMeRecevier = TextUtils.equals(messageGift.sendUser.customerId,
                    ImUserState.getCustomerId()
                )
                for (messageGiftUser in messageGift.receiverList) {
                    if (TextUtils.equals(ImUserState.getCustomerId(), messageGiftUser.receiveId)) {
                        isMeRecevier = true
                    }
                }
                if (isMeRecevier) {
                    giftList.add(baseBean)
                    imCanvasChatModel.insertMessage(baseBean)
                }
            }
        } else if (msgType == 308) {
            if (!filterGiftMessage) {
                giftList.add(baseBean)
                imCanvasChatModel.insertMessage(baseBean)
            }
        } else if (msgType == 405) {
            if (!filterGiftMessage) {
                var messageGiftBox = baseBean as MessageGiftBoxBean
                // Each gift inside a box goes into chat separately, tagged 405 with the box icon,
                // while the box itself is recorded once for the repeat check.
                for (i in 0 until messageGiftBox.giftMsgs.size) {
                    var messageGiftAnimation  = messageGiftBox.giftMsgs[i]
                    messageGiftAnimation.setType(405)
                    messageGiftAnimation.giftBoxIcon = messageGiftBox.boxGiftUrl
                    imCanvasChatModel.insertMessage(messageGiftAnimation)
                }
                giftList.add(baseBean)
            }
        } else if (msgType == 240) {
            if (!filterGiftMessage) {
                imCanvasChatModel.insertMessage(baseBean)
            }
        } else if (msgType == 306) {
            try {
                // A cast failure or fragment error is printed and the card message dropped.
                guessFragment.onCardMessage(baseBean as MessageCardImgBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (msgType == ChatRoomMessageType.SERVICE_SET_MANAGEMENT.type) {
            if (baseBean is MessageAdminBean) {
                if (TextUtils.equals(baseBean.customerId,
                        VoiceUtils.getUserId())
                ) {
                    // Level 9 is never changed by these events; other levels become 1 when granted
                    // and 0 when revoked, then seats are redrawn.
                    if (GuessGameState.roomInfo?.level != 9) {
                        GuessGameState.roomInfo?.setLevel(1)
                        guessFragment.notifySeatsUpdated()
                    }
                }
            }
        } else if (msgType == ChatRoomMessageType.SERVICE_CANCEL_MANAGEMENT.type) {
            if (baseBean is MessageAdminBean) {
                if (TextUtils.equals(baseBean.customerId, VoiceUtils.getUserId())) {
                    if (GuessGameState.roomInfo?.level != 9) {
                        GuessGameState.roomInfo?.setLevel(0)
                        guessFragment.notifySeatsUpdated()
                    }

                }
            }
        } else if (msgType == 505) {
            KICKOutActivity.startKickOutActivity(this, "由于房间存在违规行为，房间被解散")
            finish()

        } else if (msgType == 506) {
            KICKOutActivity.startKickOutActivity(this, "由于房间存在违规行为，房间被封禁")
            finish()
        }
    }

    @Subscriber(tag = "HIDE_LIVE_USER_DIALIG")
    fun onHideUserDialog(mineFrag: String?) {
        // Lets updateUserCardView open a new card.
        userCardDialog = null
    }

    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK")
    fun onUserCardClick(liveUserCardBean: LiveUserCardBean) {
        // Only logged-in users get the gift panel from a card.
        if (VoiceUtils.isLogin()) {
            showUserGiftDialog(liveUserCardBean)
        }

    }

    private fun handleCanvasDisconnect() {
        // The screen stays open behind this dialog; only other join failures finish it.
        val dialog: Dialog = GuessCannotEnterDialog(this, "你说我猜")
        dialog.setOwnerActivity(this)
        dialog.show()

    }

    override fun onJoinDrawGameFailed(message: String?, code: Int) {
        // Code 6319 opens the cannot-enter dialog; any other code shows the server message and
        // finishes.
        if(code == 6319){
            handleCanvasDisconnect()
        }else{
            ToastUtils.show(message)
            finish()
        }
    }

    @Subscriber(tag = "event_click_room_hold_user")
    override fun onHoldUser(customerId: String) {
        // Users can be taken off a seat only while gameState is 0, using operation "2".
        if (GuessGameState.gameState == 0) {
            mPresenter.operateUser(GuessGameState.roomId, customerId, "2")
        } else
            ToastUtils.show("不能抱起游戏中的玩家")
    }

    @Subscriber(tag = "event_click_room_kick_user")
    override fun onKickUser(s: String) {
        try {
            // The event string holds the id and display name separated by "|==|": "u1|==|Tom"
            // gives id "u1" and name "Tom"; without the separator the index fails, the exception
            // is swallowed and no dialog opens.
            val items = s.split("|==|")
            KickOutDialog(this, items[1]) {
                try {
                    mPresenter.operateUser(GuessGameState.roomId, items[0], "1")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        } catch (e: Exception) {
        }
    }

    @Subscriber(tag = "event_click_room_stand_up")
    fun onStandUp(i: Int) {
        // Standing up is refused once gameState is above 0; otherwise onOffSeat still needs a
        // network connection.
        if (GuessGameState.gameState > 0) {
            ToastUtils.show("游戏中不能站起")
        } else
        onOffSeat(i)
    }

    companion object {
        @JvmStatic
        fun launchRoomId(context: Context, roomId: String, gameType: String = "2") {
            // Every launcher returns without starting anything when no user id is stored.
            if (TextUtils.isEmpty(VoiceUtils.getUserId())) {
                return
            }
            val intent = Intent(context, GuessActivity::class.java).apply {
                putExtra("chat_room_id", roomId)
                // "chat_room_type" is not read anywhere in this class; only the id and channel
                // extras drive the join.
                putExtra("chat_room_type", gameType)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithChannel(context: Context, roomChannel: String) {
            if (TextUtils.isEmpty(VoiceUtils.getUserId())) {
                return
            }
            val intent = Intent(context, GuessActivity::class.java).apply {
                putExtra("chat_room_channel", roomChannel)
                putExtra("chat_room_type", "2")
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithRoomInfo(context: Context, roomVo: GuessRoomVo) {
            if (TextUtils.isEmpty(VoiceUtils.getUserId())) {
                return
            }
            val intent = Intent(context, GuessActivity::class.java).apply {
                // Only room info is passed, so initPresenter keeps an empty roomId and loadData
                // posts JoinRoomTask instead of joining by id.
                putExtra("canvas_chat_room_info", roomVo)
            }
            context.startActivity(intent)
        }
    }

}
