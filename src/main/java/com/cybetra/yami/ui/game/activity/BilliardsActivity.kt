/*
 * Runs a billiards game room: it hosts a BilliardsFragment for the game screen, joins the game
 * through the presenter, and wires up room chat (ImCanvasChatModel plus an MQTT topic), audio
 * (MediaEngine) and gift banners and animations. Shared state lives in the BilliardsStore and
 * BilliardsSeatCache singletons, which onInitilizeView clears and joinDrawGameSuccess fills.
 * Incoming IM messages enter messageCallback, which drops other rooms and pre-join messages, skips
 * gifts already in giftList, and routes each type to the fragment, the gift path (onGiftCallback →
 * playChatRoomGift → playBannerGift/dealBannerGift and playSvgaGift/dealSvgaGift) or to finishing.
 * onInitilizeView must run before loadData, the presenter callbacks and exit(), because it sets
 * the lateinit billardsFragment and imCanvasChatModel. Event-bus subscribers handle events from
 * other screens, and exit() tears down chat, MQTT and playback state.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quatatec.lib_component_billiards.ui.BilliardsRoomAttr
import com.quatatec.lib_component_billiards.ui.BilliardsFragment
import com.quatatec.lib_component_canvas.dialogs.GuessCannotEnterDialog
import com.quatatec.lib_component_canvas.dialogs.KickOutDialog
import com.quatatec.lib_component_canvas.messages.vo.CanvasMessageRoomChangeEntity
import com.quatatec.lib_component_canvas.messages.vo.CanvasMessageRoomKickEntity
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
import com.quatatec.lib_component_common.im.MessageWelcomeBean
import com.quatatec.lib_component_common.vo.BilliardsRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.billiards.BilliardsSeatCache
import com.quatatec.plus.statistic.billiards.BilliardsStore
import com.quatatec.plus.statistic.chatroom5.ChatRoomView
import com.quatatec.lib_component_canvas.call.HistoryMessageContract
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import com.quatatec.plus.statistic.chatroom.ParseMessageData
import com.cybetra.yami.app.config.web.H5Url
import com.quatatec.plus.statistic.game.BilliardsContract
import com.quatatec.plus.statistic.game.BilliardsPresenter
import com.quatatec.plus.statistic.gamenotify.BilliardsNotifier
import com.quatatec.plus.statistic.game.ImCanvasChatModel
import com.cybetra.yami.ui.live.im.GiftMessageHandler
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory
import com.quatatec.plus.statistic.billiards2.BilliardsShareDialog
import com.quatatec.plus.statistic.speech.KeywordRecognizer
import com.cybetra.yami.helper.text.check.TextCheckHelper
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.common.GiftMessageCount
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.plus.statistic.gift2.PlaybackState
import com.quatatec.plus.statistic.gift2.TextHelper
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.router.UrlJumpUtils
import com.quatatec.mediaEngine.MediaEngine
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.AppPrefs
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.DialogUtils
import com.cybetra.yami.common.utils.GiftMessageHelper
import com.cybetra.yami.common.utils.SpHelper
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.common.xh5.widget.NoTouchWebView
import com.cybetra.yami.ui.chatroom.model.CRBean
import com.cybetra.yami.ui.chatroom.model.CRMicListBean
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment
import com.cybetra.yami.ui.chatroom.view.fragment.EmojiPackageFragment
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.game.dialog.BilliardsFloatInputDialog
import com.cybetra.yami.ui.home.bean.GameStateBean
import com.cybetra.yami.ui.live.fragment.dialog.GameUserCardDialogFragment
import com.cybetra.yami.ui.live.im.messagebean.MessageAdminBean
import com.cybetra.yami.ui.live.im.utils.GiftCountProcessor
import com.cybetra.yami.ui.live.im.utils.HistoryMessage
import com.cybetra.yami.ui.live.im.utils.ImUserState
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean
import com.cybetra.yami.ui.live.utils.GiftBannerUtils
import com.cybetra.yami.ui.live.utils.GiftUtils
import com.cybetra.yami.ui.live.utils.LiveAnimUtils
import com.cybetra.yami.ui.live.utils.OperateMemberInfo
import com.cybetra.yami.ui.live.utils.PopupAnimations
import com.cybetra.yami.ui.live.utils.ScreenUtils2
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil
import com.cybetra.yami.ui.live.utils.db.PendingStatDb
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView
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
import java.util.ArrayList
import java.util.LinkedList
import org.simple.eventbus.Subscriber

/**
 * 台球游戏房间
 */
class BilliardsActivity : BaseActivity<BilliardsPresenter>(), ChatRoomView, BilliardsContract.View,
        GiftMessageHandler, ParseMessageData.MessageCallback, HistoryMessageContract,
        GiftMessageCount.GiftMessageCountCallback {

    /**
     * Set by showFloatInput and set back to null by the FLOAT_INPUT_DIALOG_HIDE event; banToast
     * clears and dismisses it only while it is visible.
     */
    internal var floatInputDialog: BilliardsFloatInputDialog? = null// 聊天输入框
    /**
     * Filled by onQueryShareInfoSucces after joinDrawGameSuccess requests it; until then onShare
     * does nothing.
     */
    private var gameShareBean: GameShareBean? = null// 分享数据
    /**
     * Holds the user card currently shown so updateUserCardView opens at most one; the
     * HIDE_LIVE_USER_DIALIG event resets it to null.
     */
    private var liveUserCardDialogFragment: GameUserCardDialogFragment? = null// 用户资料卡
    /**
     * Rebuilt on every openGift call with the current room id and bizType 2.
     */
    private var crBean: CRBean? = null// 礼物页面传递的数据

    /**
     * Stays empty until joinDrawGameSuccess sets it to "game/<roomId>"; sendMessage,
     * subscribeToTopic and exit() all use whatever value it holds at that moment.
     */
    internal var topic: String = ""// 订阅mqtt的topic
    /**
     * Passed to joinGame, queryShareInfo and the exit event; the "chat_room_type" extra set by the
     * launchers does not change it.
     */
    private val gameType = "6"
    /**
     * Read from the "chat_room_channel" extra; it is empty unless the room was opened with
     * startByChannel.
     */
    private var roomChannel = ""// startByChannel需要传的数据

    /**
     * Gift messages already handled; messageCallback checks incoming gifts against it with
     * ChatMessageHelper.containsMessage so a repeated delivery is not played twice.
     */
    private val giftList: ArrayList<BaseBean> = ArrayList()// 已收到的礼物消息
    /**
     * Queue for the first banner lane (frame_anim1); dealBannerGift treats its head as the banner
     * on screen in that lane.
     */
    private val linkedListBanner = LinkedList<MessageGiftBannerBean>()
    /**
     * Queue for the second banner lane (frame_anim2), with the same head-is-showing rule as
     * linkedListBanner.
     */
    private val linkedListBanner2 = LinkedList<MessageGiftBannerBean>()
    /**
     * Queue of full-screen gift animations; dealSvgaGift and dealBoxSvgaGift start playback right
     * away only when it is empty, and startBigGift plays its head.
     */
    var linkedListSvga: LinkedList<MessageGiftAnimationBean>? = LinkedList()
    /**
     * Latest seat list from setGameListMicBean; openGift passes its non-null entries to the gift
     * panel.
     */
    private var seatList: List<CanvasSeatInfoVo?>? = ArrayList()// 房间的麦位列表，礼物页面使用

    /**
     * VISIBLE from initPresenter and onResume, INVISIBLE from onPause; the exit-event subscribers
     * use it to decide whether this room must tear itself down.
     */
    var visible: Int = View.INVISIBLE// 当前activity是否显示出来了

    /**
     * Main-thread handler for delayed share-image work; onDestroy removes everything pending on
     * it.
     */
    private val handler = Handler()

    /**
     * Created in initChatRoom; joinDrawGameSuccess joins its room, and exit() quits and releases
     * it.
     */
    private lateinit var imCanvasChatModel: ImCanvasChatModel // 聊天消息处理
    /**
     * Created in onInitilizeView; most view callbacks and IM handling call straight into it, so it
     * must exist before them.
     */
    internal lateinit var billardsFragment: BilliardsFragment

    /**
     * Added to the engine in joinAudioChannel and removed in leaveAudioChannel.
     */
    private val mediaInfoChangeListener = MediaInfoChangeListener(this)// 音频引擎回调监听

    private var giftFragment: ChatRoomGiftPluginFragment? = null
    private var firstRechargeFragmentDialog: FirstRechargeFragmentDialog? = null

    //礼物相关
    private var voiceGiftUtil: VoiceGiftUtil? = null
    /**
     * Converts a RoomBoxGiftBean into an animation bean for openBoxGiftRequestOk.
     */
    private var giftMessageUtils: GiftMessageHelper? = null

    /**
     * Set on a network-drop event and cleared on reopen, so a reopen event triggers a rejoin only
     * after a drop.
     */
    var netDisconnect: Boolean = false// 网络断开
    /**
     * Time of the last emoji-info query; onExpressionClick uses it to re-query at most once every
     * three minutes.
     */
    private var queryEmojiTime: Long = 0// 查询表情信息时间
    /**
     * Recycled and released in onDestroy if it is still alive.
     */
    internal var sharedBitmap: Bitmap? = null

    /**
     * Created in initChatRoom; joinDrawGameSuccess gives it the join time and onDestroy releases
     * it.
     */
    private var historyMessage: HistoryMessage? = null
    /**
     * Set when the network drops; onNetReOpen uses it to measure the outage, and both onNetReOpen
     * and openGift reset it to 0.
     */
    var disConnectTimeStamp: Long = 0

    companion object {
        /**
         * Opens the room with a full room object; because BilliardsStore.room is then set,
         * loadData skips joinGame and schedules BilliardsJoinRoomTask instead.
         */
        @JvmStatic
        fun startByRoomVo(context: Context, roomVo: BilliardsRoomVo) {
            // With no logged-in user id the call returns silently and no screen opens; the other
            // two launchers use the same guard.
            if (TextUtils.isEmpty(VoiceUtils.getUserId())) {
                return
            }

            val intent = Intent(context, BilliardsActivity::class.java)

            intent.putExtra("canvas_chat_room_info", roomVo)

            context.startActivity(intent)
        }

        /**
         * Opens the room by channel only: no "chat_room_id" extra is set, so BilliardsStore.roomId
         * starts empty and joinGame relies on the channel.
         */
        @JvmStatic
        fun startByChannel(context: Context, roomChannel: String) {
            if (TextUtils.isEmpty(VoiceUtils.getUserId())) {
                return
            }

            val intent = Intent(context, BilliardsActivity::class.java)

            intent.putExtra("chat_room_channel", roomChannel)
            intent.putExtra("chat_room_type", "6")

            context.startActivity(intent)
        }

        /**
         * Opens the room by id; gameType defaults to "2" and only goes into the intent extra,
         * while this activity's own requests always use its gameType field.
         */
        @JvmStatic
        fun start(context: Context, roomId: String, gameType: String = "2") {
            if (TextUtils.isEmpty(VoiceUtils.getUserId())) {
                return
            }

            val intent = Intent(context, BilliardsActivity::class.java)

            intent.putExtra("chat_room_id", roomId)
            intent.putExtra("chat_room_type", gameType)

            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_billiards

    override fun onClickSetNumber() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onCreate(savedInstanceState)

        // The game URL comes from preferences (see getBilliardsUrl); when it is empty the room
        // shows a toast and finishes right after super.onCreate.
        if (TextUtils.isEmpty(getBilliardsUrl())) {
            ToastUtils.show("请重新启动app以获取游戏地址")
            finish()
        }
    }

    override fun onInitilizeView() {
        // Seat and member caches are static and outlive the activity, so they are cleared before a
        // new room fills them.
        BilliardsSeatCache.seats.clear()
        BilliardsSeatCache.members.clear()

        BilliardsStore.reset()

        // A missing extra gives an empty room id, which joinDrawGameSuccess later replaces with
        // the server's roomId.
        BilliardsStore.roomId = intent?.getStringExtra("chat_room_id") ?: ""
        BilliardsStore.tableId = VoiceUtils.getUserId()
        roomChannel = intent?.getStringExtra("chat_room_channel") ?: ""

        // The room extra is used only when it is a BilliardsRoomVo; anything else leaves
        // BilliardsStore.room null and sends loadData down the joinGame path.
        intent?.apply {
            val room = getSerializableExtra("canvas_chat_room_info")

            if (room != null && room is BilliardsRoomVo) {
                BilliardsStore.room = room
            }
        }

        billardsFragment = BilliardsFragment()
        // The fragment reports user actions back through this activity, which is why it implements
        // BilliardsContract.View and its click callbacks.
        billardsFragment.presenter = this

        // commit() is asynchronous, so the fragment's views may not exist yet when initChatRoom
        // runs right after.
        supportFragmentManager.beginTransaction()
                .replace(com.huancai.shuangyu.R.id.fragmentContainer, billardsFragment)
                .commit()

        // Creates imCanvasChatModel and historyMessage, which joinDrawGameSuccess, messageCallback
        // and exit() need.
        initChatRoom()
    }

    override fun onDestroy() {
        // Teardown order: stop the recognizer, free the share bitmap and blank the animation web
        // view before super.onDestroy, then release history and drop pending handler work.
        KeywordRecognizer.getInstance().release()

        if (sharedBitmap != null && !sharedBitmap!!.isRecycled) {
            sharedBitmap?.recycle()
            sharedBitmap = null
        }

        if (findViewById<NoTouchWebView>(R.id.svga_web) != null) {
            // Loading an empty page before clearHistory and destroy stops whatever the
            // gift-animation page was still running.
            findViewById<NoTouchWebView>(R.id.svga_web).loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            findViewById<NoTouchWebView>(R.id.svga_web).clearHistory();
            findViewById<NoTouchWebView>(R.id.svga_web).destroy();
        }
        super.onDestroy()
        historyMessage?.apply {
            release()
        }
        // Passing null removes every pending callback, including any ShareImageTask still waiting
        // its 600 ms delay.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initPresenter() {
        // Marked visible before the broadcast below, so if this activity receives its own
        // ON_USER_EXIT_ROOM post, the INVISIBLE check in onUserExitRoom keeps it open.
        visible = View.VISIBLE
        // Any other room that is in the background and not finishing exits and finishes when it
        // receives this.
        EventBusUtils.post("ON_USER_EXIT_ROOM", true)// 通知其他房间退出

        presenter.attachView(this)
        // The status bar is hidden, then the fragment container is padded down by the status-bar
        // height minus 8 dp so content starts just under that area.
        setStatusBarVisibility(View.GONE)
        (findViewById<FrameLayout>(R.id.fragmentContainer)).setPadding(0, DensityUtils.getStatusBarHeight(this) - DensityUtils.dp2px(8), 0, 0)

        // The box-gift icon is pushed down by half the status-bar height.
        val itemIcon = findViewById<ImageView>(R.id.iv_box_gift)
        (itemIcon.layoutParams as RelativeLayout.LayoutParams).topMargin = ScreenUtils2.getStatusBarHeight(this) / 2

        giftMessageUtils = GiftMessageHelper()

        //初始化礼物工具类
        voiceGiftUtil = VoiceGiftUtil(this,
                findViewById<SVGAImageView>(R.id.svgiv),
                findViewById<NoTouchWebView>(R.id.svga_web),
                findViewById<MxVideoView>(R.id.video_surface_view))
        // VoiceGiftUtil reports animation loading and playback to SvgaLoadListener, which holds
        // this activity.
        voiceGiftUtil?.apply {
            setListener(SvgaLoadListener(this@BilliardsActivity))
        }
        // Prepares the web view that VoiceGiftUtil uses to draw some animations.
        initSvgaWebView()
    }

    override fun loadData() {
        // The current IM user state is cleared before any join starts.
        ImUserState.updateCurrentUser(null)
        // Without a room object the presenter joins by id, channel and type; with one,
        // BilliardsJoinRoomTask runs 150 ms later on containerLy, and nothing is scheduled if that
        // view is not found.
        if (BilliardsStore.room == null) {
            presenter.joinGame(BilliardsStore.roomId, roomChannel, gameType)
        } else {
            findViewById<ConstraintLayout>(R.id.containerLy)?.postDelayed(BilliardsJoinRoomTask(this), 150L)
        }
        // The answer arrives in updateFirstChargeStatus and is handed to the gift panel through
        // firstChargeStatus.
        presenter.queryFirstChargeStatus()
    }

    override fun modifySeat(seatNum: Int, type: Int) {
        presenter.setSeatType(BilliardsStore.roomId, seatNum, type)
    }

    override fun describeFinish(seatNumber: Int) {
        // Reports the describe step as finished for the current round, with a fixed flag of 1.
        presenter.finishDescribe(BilliardsStore.roomId, seatNumber, BilliardsStore.roundId, 1)
    }

    override fun onOffSeat(seatNumber: Int) {
        // Leaving a seat is sent only while the device has a network connection; offline, the
        // request is dropped without any message.
        if (agreeRequest()) {
            presenter.leaveSeat(BilliardsStore.roomId, seatNumber)
        }
    }

    override fun switchAudioType(type: Int) {
        MediaEngine.getInstance().setClientRole(BilliardsStore.roomId, type)
    }

    override fun muteAllRemoteAudioStreams(enable: Boolean) {
        val engine = MediaEngine.getInstance()

        if (enable) {
            engine.pause()
        } else {
            engine.getPlaybackVolume()
        }
    }

    override fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int {
        return MediaEngine.getInstance().setEffectEnabled(uid, muted)
    }

    override fun enableLocalAudio(enabled: Boolean): Int {
        // The engine takes a mute flag, so the value is inverted: enabled = true sends
        // muteLocalAudioStream(false).
        return MediaEngine.getInstance().muteLocalAudioStream(!enabled);
    }

    override fun joinDrawGameSuccess(vo: BilliardsRoomVo?) {
        // A null result is ignored and nothing of the join runs.
        if (vo != null) {
            BilliardsStore.tableId = VoiceUtils.getUserId()
            BilliardsStore.memberName = VoiceUtils.getUserInfo()?.headPortraitUrl ?: ""
            BilliardsStore.memberPhone = VoiceUtils.getUserInfo()?.nickName ?: ""

            // remainingCount is 0 when the user's sex is 1, and 1 for any other value, including
            // missing user info.
            BilliardsStore.remainingCount = if (VoiceUtils.getUserInfo()?.sex == 1) {
                0
            } else {
                1
            }

            BilliardsStore.roomId = vo.roomId
            BilliardsStore.pendingCount = vo.seatNum
            BilliardsStore.roundId = vo.roundId
            BilliardsStore.startTime = vo.timestamp
            BilliardsStore.room = vo

            // roomJoinSum is comma-separated and only its first field is used as the member count,
            // e.g. "12,30" gives 12; that field must be an integer string for toInt to succeed.
            if (!TextUtils.isEmpty(BilliardsStore.room?.roomJoinSum)) {
                val list = BilliardsStore.room?.roomJoinSum?.split(",")
                val no = list?.get(0)?.toInt() ?: 0

                billardsFragment.memberCount = no
            }

            // The topic must be set before subscribeToTopic below, which subscribes to whatever
            // topic holds.
            this.topic = "game/" + BilliardsStore.roomId

            // BilliardsStore.startTime is also set to this timestamp; messageCallback drops any
            // message sent earlier than it.
            historyMessage?.setJoinTime(vo.timestamp, false)
            imCanvasChatModel.joinRoom(BilliardsStore.roomId, false)

            //房间详情
            presenter.loadRoomDetail(BilliardsStore.roomId)

            //分享信息
            presenter.queryShareInfo(gameType, vo.roomId)

            subscribeToTopic()

            billardsFragment.setToolBarTitle(vo.roomTitle)
            billardsFragment.updateRoomMemberNum(vo.memberNum)

            PlaybackState.playingId = 1
            // gameState 2 puts the store in stateThree; any other value puts it in defaultState,
            // resets the playing state and logs the entry.
            if (vo.gameState == 2) {
                BilliardsStore.currentState = BilliardsStore.stateThree
            } else {
                BilliardsStore.currentState = BilliardsStore.defaultState

                PlaybackState.resetPlaying()
                billardsFragment.logEnterAction()
            }
        }
    }

    override fun leaveAudioChannel() {
        val engine = MediaEngine.getInstance()

        // The listener is removed before leaving so it gets no callbacks for the closed channel.
        engine.removeListener(mediaInfoChangeListener)
        engine.leaveChannel()
    }

    override fun joinAudioChannel(vo: BilliardsRoomVo?) {
        val engine = MediaEngine.getInstance()

        // Any current channel is left first, so each call rejoins with fresh media info built from
        // the room and sourcePage, with the speaker off and audio on.
        engine.leaveChannel()
        engine.setMediaInfo(MediaInfoFactory.createMediaInfo(vo, sourcePage))
        engine.setSpeakerEnabled(false)
        engine.addListener(mediaInfoChangeListener)
        engine.setAudioEnabled(true)
    }

    override fun onClickReady(ready: Boolean) {
        // The user's own seat number is looked up; the state code sent is 4 for ready and 5 for
        // not ready.
        val seatNumByCustomerId = billardsFragment.getSeatNumByCustomerId(VoiceUtils.getUserId())

        BilliardsNotifier.sendBilliardsState(BilliardsStore.roomId, BilliardsStore.roundId,
                seatNumByCustomerId, 0, if (ready) 4 else 5, "")
    }

    override fun sendMessage(message: String?, messageType: Int) {
        try {
            // Type 1 is published as-is to the MQTT topic; any other type is a chat text that must
            // be non-empty and passes through ban checks and the text check first.
            if (messageType == 1) {
                MQTTUtils.getInstance().publish(topic, message)
            } else if (!TextUtils.isEmpty(message)) {
                // A non-zero banType on the room blocks sending and shows the room's banMsg; the
                // PROHIBITION_GLOBE_UNBAN event resets it to 0.
                if (BilliardsStore.room != null && BilliardsStore.room?.banType != 0) {
                    banToast(BilliardsStore.room?.banMsg)
                    return
                }

                // 判断是否被禁言
                if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                    banToast("你已被全平台禁言~")
                    return
                }

                // The text goes to TextCheckHelper with the "ROOM_CHATTING" scene, and
                // SendMessageCallback receives the check result; no message is sent from here
                // directly.
                TextCheckHelper.getInstance().check(VoiceUtils.getUserId(), message, "ROOM_CHATTING", SendMessageCallback(this, message))
            }
        } catch (e: Exception) {
            // Any exception while publishing or checking is only printed, so the caller gets no
            // failure signal.
            e.printStackTrace()
        }
    }

    override fun showGiftDialog() {
        openGift(null)
    }

    override fun requestPermissions(permission: String, callback: (Boolean) -> Unit) {
        // A new RxPermissions is built per request and the subscription is not kept; the callback
        // gets the grant result.
        RxPermissions(this).request(permission).subscribe {
            callback(it)
        }
    }

    override fun isGrantePermissions(permission: String): Boolean {
        return RxPermissions(this).isGranted(permission)

    }

    override fun onShare() {
        // Nothing happens until onQueryShareInfoSucces has stored share data.
        gameShareBean?.apply {
            DialogUtils.showShareDialog(DialogUtils.ShareParams(
                    this@BilliardsActivity,
                    null,
                    false,
                    "",
                    this.shareLinkUrl,
                    shareTitle,
                    shareContent,
                    shareIcon,
                    R.mipmap.iv_launcher
            ), "canvasRoom", "分享到", "party_room_page")
        }
    }

    override fun setGameListMicBean(seatList: List<CanvasSeatInfoVo?>?) {
        // The seat list is stored for the next openGift and pushed into a gift panel that is
        // already open.
        this.seatList = seatList
        giftFragment?.updateMicSeats(seatList)
    }

    override fun onAnswered(describeSeatNum: Int, subject: String) = BilliardsNotifier.sendBilliardsState(BilliardsStore.roomId,
            BilliardsStore.roundId, BilliardsStore.pendingCount, describeSeatNum, 10, subject)

    override fun onClickRoomInfo() {
        // Passes game type 6, whether the current state is above 0, and the room level (0 when the
        // room is unknown).
        GameRoomInfoActivity.launch(this, BilliardsStore.roomId, 6, BilliardsStore.currentState > 0, BilliardsStore.room?.level
                ?: 0)
    }

    override fun showFloatInput(text: String?, isShow: Boolean) {
        // The dialog shares the fragment's message list; its send action goes through sendMessage
        // with type 0, so typed text gets the ban and text checks.
        floatInputDialog = BilliardsFloatInputDialog.show(supportFragmentManager).apply {
            textContent = text
            showEmoji = isShow
            mDataList = billardsFragment.messageList

            sendListener = { subject -> sendMessage(subject, 0) }
            dismissListener = BilliardsFloatInputCallback
        }
    }

    override fun onExpressionClick() {
        // 距上次查询超过 3 分钟时重新查询
        val isShowViewCollector = System.currentTimeMillis() - queryEmojiTime > 180000
        // The query time moves only when a re-query is due, e.g. last query at 0 ms and a click at
        // 200,000 ms gives true and stores 200,000, while a later click at 260,000 ms gives false
        // and keeps 200,000.
        queryEmojiTime = if (isShowViewCollector) System.currentTimeMillis() else queryEmojiTime
        val emojiPackageFragment = EmojiPackageFragment.newInstance(
                BilliardsStore.roomId,
                "100",
                isShowViewCollector,
                R.drawable.shape_guess_expression_bg,
                intArrayOf(
                        R.drawable.shape_guess_expression_point_normal,
                        R.drawable.shape_guess_expression_point_selected),
                R.color.color_21256F
        )

        val beginTransaction = supportFragmentManager.beginTransaction()
        val emojiPackageFragmentPrew = supportFragmentManager.findFragmentByTag("EmojiPackageFragment")

        // A previous emoji panel with the same tag is removed in the same transaction, so two
        // panels never stack.
        if (emojiPackageFragmentPrew != null) {
            beginTransaction.remove(emojiPackageFragmentPrew)
        }
        // The transaction goes on the back stack, so Back closes the panel.
        beginTransaction.addToBackStack(null)
        emojiPackageFragment.show(beginTransaction, "EmojiPackageFragment")
    }

    override fun syncMicUser(data: List<CanvasSeatInfoVo>) {
        val result: MutableList<CRMicListBean> = ArrayList()

        // Only the customerId of each seat is carried into the broadcast mic list.
        data.forEach {
            result.add(CRMicListBean().apply {
                customerId = it.customerId
            })
        }

        EventBusUtils.post("ON_SYNC_MIC_USER", result)
    }

    /**
     * Returns the game URL from preferences, or an empty string when it was never stored.
     */
    override fun getBilliardsUrl(): String = SpHelper.getString(this, "SP_game_taiqiu_url", "")

    override fun onBackPressed() {
        // super.onBackPressed is not called; the fragment's exitRoom decides how the room is left.
        billardsFragment.exitRoom()
    }

    @Subscriber(tag = "ON_CLICK_FIRST_RECHARGE")
    fun onClickFirstRecharge(status: Int) {
        // The status argument is not used; the bonus comes back in
        // queryFirstChargeLevelBonusSuccess.
        presenter.queryFirstChargeLevelBonus()
    }

    @Subscriber(tag = "ON_USER_EXIT_ROOM")
    fun onUserExitRoom(isExit: Boolean) {
        // Only a room that is in the background and not already finishing tears down and finishes;
        // the room that posted the event is visible and stays.
        if (this.visible == View.INVISIBLE && !isFinishing) {
            exit()
            finish()
        }
    }

    @Subscriber(tag = "PROHIBITION_GLOBE_UNBAN")
    fun globeUbBan(message: String) {
        BilliardsStore.room?.banType = 0
    }

    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_CLOSE")
    fun onNetDisconnect(networkType: String?) {
        // The drop time is kept so the reopen handler can measure how long the connection was
        // down.
        disConnectTimeStamp = System.currentTimeMillis()
        netDisconnect = true
    }

    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_REOPEN")
    fun onNetReOpen(networkType: String?) {
        // A reconnect rejoins the game. If the disconnect lasted more than 30 seconds (30,000 ms),
        // the gift parameters held since the drop are discarded; otherwise they are resent.
        if (netDisconnect) {
            netDisconnect = false
            presenter.joinGame(BilliardsStore.roomId, roomChannel, gameType)
            // For example, a drop at 1,000,000 ms and a reopen at 1,045,000 ms gives 45,000, over
            // the limit, so pending messages are cleared; a 10,000 ms gap resends them.
            val tmp = System.currentTimeMillis() - disConnectTimeStamp
            disConnectTimeStamp = 0
            if (tmp > 30 * 1000) {
                ChatRoomFragment.pendingRoomMessages.clear()
            } else {
                presenter.resendDisconnectMessages(ChatRoomFragment.pendingRoomMessages)
            }
        }
    }

    @Subscriber(tag = "EVENT_RECONNECT_SUBCRIBE_TOPIC")
    fun eventReconnectSubcribeTopic(viewCustomerId: String) {
        // The event argument is not read; the current topic is simply subscribed again.
        subscribeToTopic()
    }

    private fun banToast(message: String?) {
        ToastUtils.show(message)
        // The fragment's resume hook runs so its input state is restored after a blocked send.
        billardsFragment.onResumeHook()

        if (floatInputDialog != null && floatInputDialog!!.isVisible) {
            floatInputDialog?.clear()
            // dismissAllowingStateLoss lets the dialog close even when the activity state has
            // already been saved.
            floatInputDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        // Pausing for another screen keeps the room connected; teardown runs here only when the
        // activity is actually finishing.
        visible = View.INVISIBLE

        if (isFinishing) {
            exit()
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        visible = View.VISIBLE
    }

    private fun agreeRequest(): Boolean {
        // The network check that gates seat requests.
        return NetworkUtils2.isConnected(this)
    }

    private fun exit() {
        // The fragment and playback state are reset, the IM room is quit before its model is
        // released, then the MQTT topic is dropped and other screens are told which room closed.
        billardsFragment.onRestart()

        PlaybackState.reset()

        imCanvasChatModel.quitRoom(BilliardsStore.roomId)
        imCanvasChatModel.release()

        MQTTUtils.getInstance().unsubscribe(topic)

        val gameStateBean = GameStateBean()

        gameStateBean.roomId = BilliardsStore.roomId
        gameStateBean.gameType = gameType

        // 通知退出房间
        EventBusUtils.post("event_canvas_room_exit", gameStateBean)
    }

    /**
     * im，IM聊天相关
     */
    private fun initChatRoom() {
        //消息顺序队列
        historyMessage = HistoryMessage(this)

        //消息管理
        imCanvasChatModel = ImCanvasChatModel(this, this)

        // 初始化 mqtt
        val manager = MQTTUtils.getInstance()
        // MQTT connects only when not already connected; topic subscription happens later in
        // subscribeToTopic once the room id is known.
        if (!manager.isConnected()) {
            MQTTUtils.getInstance().connect()
        }
    }

    override fun getRoomAttrSuccess(bean: BilliardsRoomAttr?) {
    }

    override fun onSeatSuccess(bean: CanvasSeatInfoVo?) {
    }

    override fun onGiftCallback(type: Int, bean: BaseBean?) {
        // Type 308 gets animateFlag forced to 1 so playChatRoomGift also plays its animation; 309
        // plays as received; 405 is a box of gifts; any other type does nothing.
        when (type) {
            308 -> {
                val chatRoomMessageGiftBean: ChatRoomMessageGiftBean = bean as ChatRoomMessageGiftBean
                chatRoomMessageGiftBean.giftMsgVO.animateFlag = 1
                playChatRoomGift(308, chatRoomMessageGiftBean)
            }
            309 -> {
                playChatRoomGift(309, bean as ChatRoomMessageGiftBean)
            }
            405 -> {
                val giftBoxBean = bean as MessageGiftBoxBean

                // For a box, each inner gift yields one banner and one animation per receiver when
                // those parts and a sender id exist, e.g. two gifts to three receivers each give
                // six banners and six animations.
                for (i in giftBoxBean.giftMsgs.indices) {
                    val giftBean = giftBoxBean.giftMsgs[i]

                    if (giftBean != null && giftBean.receiverList != null) {
                        // Each inner gift with receivers gets a locally built identifier from
                        // device id and current time.
                        giftBean.msgIdentifier = "A" + ImUserState.getDeviceId() + System.currentTimeMillis()
                    }

                    if (giftBean.bannerMsgVO != null && giftBean.sendUser != null && !TextUtils.isEmpty(giftBean.sendUser.customerId)) {
                        var j = 0
                        while (j < giftBean.receiverList.size) {
                            // A copied banner is filled with this receiver's and the sender's
                            // names and heads, then makeMessageGiftBanner gives it a fresh number
                            // so it starts its own banner.
                            val boxBannerBean = GiftUtils.copyBannerBean(giftBean.bannerMsgVO, giftBean.receiverList.size == 1)
                            boxBannerBean.receiveUserHead = giftBean.receiverList[j].receiveHeadUrl
                            boxBannerBean.receiveUserNickName = giftBean.receiverList[j].receiveNickName
                            boxBannerBean.sendUserHead = giftBean.sendUser.portrait
                            boxBannerBean.sendUserNickName = giftBean.sendUser.name
                            makeMessageGiftBanner(boxBannerBean)
                            j++
                        }
                    }

                    if (giftBean.giftMsgVO != null && giftBean.sendUser != null && !TextUtils.isEmpty(giftBean.sendUser.customerId)) {
                        var j = 0
                        while (j < giftBean.receiverList.size) {
                            val boxGiftBean = GiftUtils.copyAnimationBean(giftBean.giftMsgVO)
                            boxGiftBean.setReceiveNickName(giftBean.receiverList[j].receiveNickName)
                            boxGiftBean.setSendNickName(giftBean.sendUser.name)
                            dealSvgaGift(boxGiftBean)
                            j++
                        }
                    }
                }
            }
        }
    }

    override fun updateFirstChargeStatus(status: DisplayFirstCharge?) {
        if (status != null) {
            // A null result leaves the previous status; the value is passed to the gift panel in
            // openGift.
            firstChargeStatus = status.status
        }
    }

    override fun queryFirstChargeLevelBonusSuccess(bean: FirstChargeBonus) {
        // A new bonus dialog is not opened while one is already showing.
        if (firstRechargeFragmentDialog != null && firstRechargeFragmentDialog!!.dialog != null && firstRechargeFragmentDialog!!.dialog!!.isShowing) {
            return
        }
        firstRechargeFragmentDialog = FirstRechargeFragmentDialog.newInstance(2, 0, bean)
        firstRechargeFragmentDialog?.apply {
            setSourcePage("party_room_page")
            show(supportFragmentManager, "first_recharge")
        }
    }

    /**
     * First-charge status string from updateFirstChargeStatus, null until it arrives.
     */
    private var firstChargeStatus: String? = null

    @Subscriber(tag = "SEND_GIFT_SHOW_RECHARGE_DIALOG")
    fun showRechargeDialog(any: Any) {
        // Skipped while the activity is finishing or destroyed, so no dialog is committed on a
        // closing screen.
        if (!isFinishing && !isDestroyed) {
            RechargeDialogFragment.newInstance("party_room_page").show(supportFragmentManager, "")
        }
    }

    override fun giftMessageCountCallback(baseBean: BaseBean) {
        // GiftCountProcessor takes the message and reports back through GiftCountCallback.
        GiftCountProcessor(this, baseBean, GiftCountCallback(this))
    }

    fun isReceiveListHasMe(listReceive: List<ChatRoomReceiverBean>): Boolean {
        // True when any receiver's receiveUid equals the current user's uid; the whole list is
        // scanned, and an empty list gives false.
        var isReceiveListHasMe = false
        var i = 0

        while (i < listReceive.size) {
            if (TextUtils.equals(listReceive[i].receiveUid, VoiceUtils.getUid())) {
                isReceiveListHasMe = true
            }
            i++
        }
        return isReceiveListHasMe
    }

    override fun giftHistoryMessage(message: BaseBean?) {

    }

    override fun addMessage(message: BaseBean?) {
        // Null messages are ignored; others go straight to the fragment's message list.
        if (message != null) {
            billardsFragment.addMessage(message)
        }
    }

    override fun onClickUser(userId: String) {
        // Empty ids are ignored; a non-empty id is reported to the presenter with the room id.
        if (!TextUtils.isEmpty(userId)) {
            presenter.reportRoomView(userId, BilliardsStore.roomId)
        }
    }

    @Subscriber(tag = "HIDE_LIVE_USER_DIALIG")
    fun onHideUserDialog(status: String?) {
        liveUserCardDialogFragment = null
    }

    @Subscriber(tag = "ON_USER_EXIT_GAME_ROOM")
    fun onUserExitRoom(type: String) {
        // When visible, finish() leads to onPause with isFinishing true, which runs exit(); when
        // already in the background onPause will not run again, so exit() is called here first.
        if (visible == View.INVISIBLE) {
            exit()
        }
        finish()
    }

    @Subscriber(tag = "FLOAT_INPUT_DIALOG_HIDE")
    fun onHideInpitDialog(status: String?) {
        floatInputDialog = null
    }

    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK")
    fun onUserCardClick(liveUserCardBean: LiveUserCardBean) {
        // Only logged-in users can open the gift panel from a user card.
        if (VoiceUtils.isLogin()) {
            showGiftDialog(liveUserCardBean)
        }
    }

    fun showGiftDialog(liveUserCardBean: LiveUserCardBean) {
        openGift(liveUserCardBean)
    }


    override fun updateUserCardView(liveUserCardBean: LiveUserCardBean) {
        // A finishing activity, or an existing card whose fragment is visible or whose dialog is
        // showing, means no new card is opened.
        if (isFinishing) {
            return
        }

        if (liveUserCardDialogFragment != null && liveUserCardDialogFragment!!.isVisible) {
            return
        }

        if (liveUserCardDialogFragment != null) {
            if (liveUserCardDialogFragment!!.isVisible) {
                return
            }

            if (liveUserCardDialogFragment!!.dialog != null && liveUserCardDialogFragment!!.dialog!!.isShowing) {
                return
            }
        }

        // The card needs the user's seat number from the fragment.
        val seatNum = billardsFragment.getSeatNumByCustomerId(liveUserCardBean.customerId)

        liveUserCardDialogFragment = GameUserCardDialogFragment.newInstance(liveUserCardBean, BilliardsStore.roomId, 0)
        liveUserCardDialogFragment?.show(supportFragmentManager, "LiveUserCardDialogFragment")

        liveUserCardDialogFragment?.apply {
            // The card gets game type 6, whether it shows the current user, the seat number, and a
            // role: 5 when the current user owns the room, otherwise the room level or 0.
            setGameParams(6, TextUtils.equals(VoiceUtils.getUserId(), liveUserCardBean.customerId), seatNum,
                    if (TextUtils.equals(BilliardsStore.room?.customerId, VoiceUtils.getUserId())) {
                        5
                    } else {
                        BilliardsStore.room?.level ?: 0
                    })
        }

        liveUserCardDialogFragment?.setMuteListener(MuteListener(this))
    }

    @Subscriber(tag = "live_room_user_card_chat")
    fun atUserOfCard(mLiveUserCardBean: LiveUserCardBean) {
        // Inserts a mention of the card's user into the fragment's chat input.
        billardsFragment.mentionUser(mLiveUserCardBean.nickName, mLiveUserCardBean.customerId)
    }

    override fun onQueryShareInfoSucces(data: GameShareBean?) {
        this.gameShareBean = data
    }

    @Subscriber(tag = "event_game_room_manager")
    fun eventGameRoomManager(userInfo: LiveUserCardBean) {
        // A user at level 1 gets option type 7 (cancel manager) and anyone else type 8 (set
        // manager); the choice returns through ON_LIVE_OPERATE_MEMBER_INFO.
        val mOperateMemberInfo = OperateMemberInfo()
        mOperateMemberInfo.type = if (userInfo.level == 1) 7 else 8
        mOperateMemberInfo.viewCustomerId = userInfo.customerId
        mOperateMemberInfo.viewNickName = userInfo.nickName

        PopupAnimations.showFromBottom(GameRoomManagerPopupView(this, mOperateMemberInfo))
    }

    @Subscriber(tag = "event_click_room_hold_user")
    override fun onHoldUser(viewCustomerId: String) {
        // The seat cache decides: a user with no seat is ignored, gameState 8 blocks the hold with
        // a toast, and otherwise operateUser is called with "2".
        val list = BilliardsSeatCache.seats.filter { it.customerId == viewCustomerId }

        if (list.isEmpty()) {
            return
        }

        if (list[0].gameState == 8) {
            ToastUtils.show("不能抱起游戏中的玩家")
        } else {
            presenter.operateUser(BilliardsStore.roomId, viewCustomerId, "2")
        }
    }

    @Subscriber(tag = "event_click_room_kick_user")
    override fun onKickUser(user: String) {
        try {
            // The event string is "customerId|==|nickName": the nickname is shown in the confirm
            // dialog and the id is sent with operateUser "1"; a string without the separator
            // throws and is silently caught.
            val split = user.split("|==|")

            KickOutDialog(this, split[1]) {
                try {
                    presenter.operateUser(BilliardsStore.roomId, split[0], "1")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        } catch (e: Exception) {
        }
    }

    @Subscriber(tag = "ON_LIVE_OPERATE_MEMBER_INFO")
    fun onLiveOperateMemberInfo(mOperateMemberInfo: OperateMemberInfo) {
        val type = mOperateMemberInfo.type
        // Type 8 sets the user as manager (flag 1) and type 7 removes it (flag 0); other types do
        // nothing.
        when (type) {
            8 -> {
                //设置身份
                presenter.setManager(BilliardsStore.roomId, mOperateMemberInfo.viewCustomerId,
                        mOperateMemberInfo.viewNickName, 1)
            }
            7 -> {
                //取消设置
                presenter.setManager(BilliardsStore.roomId, mOperateMemberInfo.viewCustomerId,
                        mOperateMemberInfo.viewNickName, 0)
            }
        }
    }

    @Subscriber(tag = "OPEN_BOX_GIFT_REQUEST_OK")
    fun openBoxGiftRequestOk(bean: RoomBoxGiftBean) {
        // The request result is turned into an animation bean and played on the box-gift path.
        dealBoxSvgaGift(giftMessageUtils?.fromBoxGift(bean))
    }

    @Subscriber(tag = "ON_SHOW_SHARE_DIALOG")
    fun onShowShareDialog(winState: String) {
        // The winState argument is not read; once the dialog reports its laid-out size, a
        // ShareImageTask runs 600 ms later on the activity handler.
        if (!isFinishing && !isDestroyed) {
            val dialog = BilliardsShareDialog(this, null)
            dialog.layoutFinishListener = { width, height ->
                handler.postDelayed(ShareImageTask(this, dialog, width, height), 600L)
            }
            dialog.show()
        }
    }

    @Subscriber(tag = "event_click_room_stand_up")
    fun onStandUp(seatNumber: Int) {
        // Leaving a seat is allowed only while the fragment reports the room as idle.
        if (!billardsFragment.isRoomIdle) {
            ToastUtils.show("游戏中不能站起")
        } else {
            onOffSeat(seatNumber)
        }
    }

    override fun onClickSeat(seatNumber: Int) {
        // Taking a seat needs the record-audio permission; if it is missing it is requested, and a
        // denial posts a type-3 message instead of seating.
        if (isGrantePermissions("android.permission.RECORD_AUDIO")) {
            presenter.takeSeat(BilliardsStore.roomId, seatNumber)
        } else {
            requestPermissions("android.permission.RECORD_AUDIO") {
                if (it) {
                    presenter.takeSeat(BilliardsStore.roomId, seatNumber)
                } else {
                    EventBusUtils.sendMessage(3, "全民约玩需要获您的录音权限")
                }
            }
        }
    }

    override fun onSetNumber(number: String) {
        presenter.setNumber(BilliardsStore.roomId, number)
    }

    override fun getSeatListSuccess(data: List<CanvasSeatInfoVo>) {
        try {
            // The cache keeps this list as its seat list, and the fragment is then set up and
            // updated from it.
            BilliardsSeatCache.seats = data as MutableList<CanvasSeatInfoVo>

            billardsFragment.initMicSeats(BilliardsSeatCache.seats)
            billardsFragment.onSeatListUpdated(BilliardsSeatCache.seats)

            // Each seat-list update rejoins the audio channel with the stored room, since
            // joinAudioChannel leaves any current channel first.
            BilliardsStore.room?.apply {
                joinAudioChannel(this)
            }

            billardsFragment.checkRecordPermission()

            syncMicUser(data)
            // The user's own seat number is stored in PlaybackState; exceptions anywhere in this
            // update are only printed.
            PlaybackState.loadingId = billardsFragment.getSeatNumByCustomerId(VoiceUtils.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickRule() {
        UrlJumpUtils.open(this, H5Url.GAME_RULE)
    }

    // 处理聊天室 IM 消息
    override fun messageCallback(callbackData: ParseMessageData.MessageCallbackData?) {
        // A null callback is ignored, and only messages whose targetId equals the current room id
        // are handled.
        if (callbackData != null) {
            val bean = callbackData.baseBean
            val rongMessage = callbackData.message

            LogUtils.log("baseBean $bean")

            if (TextUtils.equals(rongMessage.targetId, BilliardsStore.roomId)) {
                val messageWhat = bean.type
                // 早于进房时间的为历史消息
                val isHistoryMessage: Boolean = rongMessage.sentTime < BilliardsStore.startTime
                LogUtils.logWithTag("BilliardsActivity", "isHistoryMessage = $isHistoryMessage")

                if (!isHistoryMessage) {
                    var isReceive = false
                    // 解析礼物数据
                    if (ChatMessageHelper.isGiftType(messageWhat)) {
                        // A gift already in giftList is marked as received; a 308 gift without a
                        // sender is treated the same way, so it is neither played nor stored.
                        isReceive = ChatMessageHelper.containsMessage(giftList, bean)
                        if (messageWhat == 308 && bean.sendUser == null) {
                            isReceive = true
                        }
                        if (!isReceive) {
                            // Playback gets the result of cloneMessage; a null result skips
                            // playback but the type branches below still run.
                            val giftBean = ChatMessageHelper.cloneMessage(bean)
                            if (giftBean != null) {
                                onGiftCallback(messageWhat, giftBean)
                            }
                        }
                    }
                    if (messageWhat == 301) {
                        // A welcome is shown when its sender has a uid, otherwise only when its
                        // isShow flag is set.
                        val mMsgSystemBean = bean as MessageWelcomeBean
                        if (mMsgSystemBean.sendUser != null && !TextUtils.isEmpty(mMsgSystemBean.sendUser.uid)) {
                            billardsFragment.addMessage(mMsgSystemBean)
                        } else if (mMsgSystemBean.isShow) {
                            billardsFragment.addMessage(mMsgSystemBean)
                        }
                    } else if (messageWhat == 1) {
                        // 用户消息
                        if (bean is ChatRoomMessageEntity) {
                            // A chat message is marked as the user's own when its sender's
                            // customerId equals the current user id; a message with no sender is
                            // compared as null.
                            bean.setSelf(TextUtils.equals(if (bean.sendUser == null) null else bean.sendUser.customerId, VoiceUtils.getUserId()))
                        }
                        billardsFragment.addMessage(bean)
                    } else if (messageWhat == 501) {
                        // 用户消息
                        billardsFragment.addMessage(bean)
                    } else if (messageWhat == 502) {
                        // 房间信息变更
                        if (bean is CanvasMessageRoomChangeEntity) {
                            // modifyType 1 updates the member count and reloads room details;
                            // modifyType 2 updates the stored and displayed title.
                            if (bean.modifyType == 1) {
                                billardsFragment.onMemberCountChanged(bean.memberNum)
                                // 房间信息刷新接口
                                presenter?.loadRoomDetail(BilliardsStore.roomId)
                            } else if (bean.modifyType == 2) {
                                BilliardsStore.room?.roomTitle = bean.roomTitle
                                billardsFragment.setToolBarTitle(bean.roomTitle)
                            }
                        }
                    } else if (messageWhat == 503) {
                        // 用户被移出房间消息
                        if (bean is CanvasMessageRoomKickEntity) {
                            // operateType 1 is a kick: the kicked user gets the kick-out screen
                            // and the room finishes, while others see a system line; operateType 2
                            // only affects the user being moved off the seat.
                            if (bean.operateType == 1) {
                                if (TextUtils.equals(VoiceUtils.getUserId(), bean.customerId)) {
                                    // 自己被移除房间
                                    KICKOutActivity.startKickOutActivity(this, "你被踢出了“" + BilliardsStore.room?.roomTitle + "”的房间")
                                    finish();
                                } else {
                                    billardsFragment.addMessage(billardsFragment.createSystemMessage(bean.nickName + "被移出了房间"))
                                }
                            } else if (bean.operateType == 2) {
                                if (TextUtils.equals(VoiceUtils.getUserId(), bean.customerId)) {
                                    billardsFragment.onPlayerLeave(bean.customerId)
                                    ToastUtils.show("你被房主抱起，成为观众");
                                }
                            }
                        }
                    } else if (messageWhat == 504) {
                        // 房间被强制关闭
                        ToastUtils.show("房间被强制关闭，你被移除房间")
                        finish();
                    } else if (messageWhat == 308) {
                        // 动画礼物数据
                        if (!isReceive) {
                            // A 308 gift is recorded in giftList and inserted into the chat model.
                            giftList.add(bean)
                            imCanvasChatModel.insertMessage(bean)
                        }
                    } else if (messageWhat == 309) {
                        // 横幅数据
                        if (!isReceive) {
                            val giftSendBean = bean as ChatRoomMessageGiftBean
                            // A 309 gift is stored only when the current session id is the sender
                            // or one of the receivers.
                            var isSelfBean = TextUtils.equals(giftSendBean.sendUser.customerId, ImUserState.getSessionId())

                            for (receiverBean in giftSendBean.receiverList) {
                                if (TextUtils.equals(ImUserState.getSessionId(), receiverBean.receiveId)) {
                                    isSelfBean = true
                                }
                            }
                            if (isSelfBean) {
                                giftList.add(bean)
                                imCanvasChatModel.insertMessage(bean)
                            }
                        }
                    } else if (messageWhat == 405) {
                        // 宝箱礼物数据
                        if (!isReceive) {
                            val giftBoxBean = bean as MessageGiftBoxBean

                            // Each inner box gift is retyped 405, given the box icon and inserted
                            // on its own, while the box itself is recorded once in giftList.
                            for (i in giftBoxBean.giftMsgs.indices) {
                                val messageGiftBannerBean = giftBoxBean.giftMsgs[i] as ChatRoomMessageGiftBean
                                messageGiftBannerBean.type = 405
                                messageGiftBannerBean.giftBoxIcon = giftBoxBean.boxGiftUrl
                                imCanvasChatModel.insertMessage(messageGiftBannerBean)
                            }
                            giftList.add(bean)
                        }
                    } else if (messageWhat == 240) {
                        if (!isReceive) {
                            imCanvasChatModel.insertMessage(bean)
                        }
                    } else {
                        // A 306 card goes to the fragment and the handler returns right away, so
                        // no later branch runs for it.
                        if (messageWhat == 306) {
                            try {
                                val mMessageCardImgBean = bean as MessageCardImgBean
                                billardsFragment.onMessageCard(mMessageCardImgBean);
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return
                        }
                        if (messageWhat == ChatRoomMessageType.SERVICE_SET_MANAGEMENT.type) {
                            //设置管理员
                            if (bean is MessageAdminBean && TextUtils.equals(bean.customerId, VoiceUtils.getUserId())) {
                                // Only the current user's own role changes: a room level of 9 is
                                // kept, any other level becomes 1, and a missing room changes
                                // nothing; the cancel branch below does the same with 0.
                                if (BilliardsStore.room == null || BilliardsStore.room?.level != 9) {
                                    BilliardsStore.room?.level = 1
                                }
                            }
                        } else if (messageWhat == ChatRoomMessageType.SERVICE_CANCEL_MANAGEMENT.type) {
                            //取消管理员
                            if (bean is MessageAdminBean && TextUtils.equals(bean.customerId, VoiceUtils.getUserId())) {
                                if (BilliardsStore.room == null || BilliardsStore.room?.level != 9) {
                                    BilliardsStore.room?.level = 0
                                }
                            }
                        } else if (messageWhat == 505) {
                            //被解散
                            KICKOutActivity.startKickOutActivity(this, "由于房间存在违规行为，房间被解散")
                            finish();
                        } else if (messageWhat == 506) {
                            //被封禁
                            KICKOutActivity.startKickOutActivity(this, "由于房间存在违规行为，房间被封禁")
                            finish();
                        }
                    }
                }
            }
        }
    }

    fun openGift(liveUserCardBean: LiveUserCardBean?) {
        crBean = CRBean()
        crBean?.roomId = BilliardsStore.roomId
        crBean?.bizType = 2
        // Zeroing the timestamp means a reopen after this point measures the outage from 0, which
        // always exceeds 30 seconds, so pending messages are cleared.
        disConnectTimeStamp = 0L

        // A new panel is built each time, so isAdded is false and the add branch is taken; the
        // panel gets only non-null seats.
        giftFragment = ChatRoomGiftPluginFragment.newInstanceFromSeats(seatList?.filterNotNull(), crBean, liveUserCardBean, true)
        giftFragment?.setSourcePage(sourcePage)
        giftFragment?.setPageTag("party_room_page")
        giftFragment?.setFirstRechargeFlag(firstChargeStatus);
        val beginTransaction = supportFragmentManager.beginTransaction()

        if (giftFragment?.isAdded!!) {
            beginTransaction.show(giftFragment!!)
        } else {
            beginTransaction.add(R.id.layout_container, giftFragment!!)
        }

        beginTransaction.commit()
        // The listener is set after commit, which runs asynchronously, so it is in place before
        // the panel's views are created.
        giftFragment?.setMessageListener(GiftPluginListener(this))
    }

    fun dealBoxSvgaGift(bean3: MessageGiftAnimationBean?) {
        // With an empty queue and a URL, the animation plays at once without the text background
        // or bottom bar.
        if (linkedListSvga?.isEmpty()!! && bean3?.qualityAnimateUrl != null) {
            findViewById<ImageView>(R.id.iv_svgbg).visibility = View.GONE
            voiceGiftUtil?.setLoops(1)?.loadLayers(
                    findViewById<RelativeLayout>(R.id.rel_svg), null, bean3.qualityAnimateUrl)

            measureSvgBg()
        }

        // giftNum copies are queued, e.g. giftNum 3 adds three entries; a null bean or URL queues
        // nothing.
        if (bean3?.qualityAnimateUrl != null) {
            for (i in 0 until bean3.giftNum) {
                linkedListSvga?.add(bean3)
            }
        }
    }

    fun dealSvgaGift(bean3: MessageGiftAnimationBean) {
        // With an empty queue, the names and gift text are filled and sized first, and video URLs
        // (by TextHelper or an ".mp4" ending) start at once with the bottom bar.
        if (linkedListSvga?.isEmpty()!! && bean3.qualityAnimateUrl != null) {
            findViewById<TextView>(R.id.tv_sender).text = (bean3.sendNickName)
            findViewById<TextView>(R.id.tv_receiver).text = (bean3.receiveNickName)
            findViewById<TextView>(R.id.tv_giftname).text = (bean3.giftName)

            measureSvgBg()

            if (TextHelper.isVideo(bean3.qualityAnimateUrl) ||
                    bean3.qualityAnimateUrl.endsWith(".mp4")) {
                findViewById<ImageView>(R.id.iv_svgbg)?.visibility = View.VISIBLE
                voiceGiftUtil?.setLoops(1)?.loadLayers(
                        findViewById<RelativeLayout>(R.id.rel_svg),
                        findViewById<LinearLayout>(R.id.line_bottomgift),
                        bean3.qualityAnimateUrl)
            }
        }

        if (bean3.qualityAnimateUrl != null) {
            // Non-video URLs never enter the queue: SVGA files play directly through LiveAnimUtils
            // even when other animations are queued, and other formats are dropped.
            if (!TextHelper.isVideo(bean3.qualityAnimateUrl) && !bean3.qualityAnimateUrl.endsWith(".mp4")) {
                if (TextHelper.isSvgaFile(bean3.qualityAnimateUrl)) {
                    findViewById<RelativeLayout>(R.id.rel_svg).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.line_bottomgift).visibility = View.VISIBLE
                    LiveAnimUtils.loadSvgaForActivity(this,
                            bean3.qualityAnimateUrl,
                            findViewById<SVGAImageView>(R.id.svgiv),
                            findViewById<RelativeLayout>(R.id.rel_svg),
                            findViewById<LinearLayout>(R.id.line_bottomgift))

                    findViewById<TextView>(R.id.tv_sender).text = (bean3.sendNickName)
                    findViewById<TextView>(R.id.tv_receiver).text = (bean3.receiveNickName)
                    findViewById<TextView>(R.id.tv_giftname).text = (bean3.giftName)

                    measureSvgBg()
                }
                return
            }

            // Video gifts queue giftNum copies, e.g. an ".mp4" gift with giftNum 2 on an empty
            // queue starts playing and adds two entries.
            for (i in 0 until bean3.giftNum) {
                linkedListSvga?.add(bean3)
            }
        }
    }

    private fun makeMessageGiftBanner(bannerBean: MessageGiftBannerBean) {
        // Counts are fixed at 1, and bannerUrl and bannerMsgNo both become the timestamp as text,
        // e.g. 123456 gives "123456", so each box banner has its own number and never combos with
        // an earlier one.
        bannerBean.timeStamp = System.currentTimeMillis()
        bannerBean.bannerCount = 1
        bannerBean.giftNum = 1
        bannerBean.nobleIcon = "https://cdn.example/gift/image/1567071905322.svga"
        bannerBean.bannerUrl = "" + bannerBean.timeStamp.toString()
        bannerBean.bannerMsgNo = "" + bannerBean.timeStamp.toString()
        dealBannerGift(bannerBean)
    }

    /**
     * 按接收者播放横幅和动画礼物
     *
     * @param type
     * @param giftSendBean
     */
    fun playChatRoomGift(type: Int, giftSendBean: ChatRoomMessageGiftBean?) {

        // For each receiver, the banner part plays when bannerMsgVO type is non-zero, and the
        // animation part also needs animateFlag 1; 309 plays only for a sender or receiver and
        // saves the identifier for receivers, while other types skip identifiers already saved, so
        // a gift seen as 309 is not replayed.
        if (giftSendBean != null && giftSendBean.receiverList != null) {
            for (i in giftSendBean.receiverList.indices) {
                if (giftSendBean.bannerMsgVO != null && giftSendBean.bannerMsgVO.type != 0) {
                    if (type == 309) {
                        if (isReceiveListHasMe(giftSendBean.receiverList)) {
                            PendingStatDb.saveIdentifier(this, giftSendBean.msgIdentifier)
                        }
                        if (isReceiveListHasMe(giftSendBean.receiverList)
                                || TextUtils.equals(giftSendBean.sendUser.uid, VoiceUtils.getUid())) {
                            playBannerGift(giftSendBean, giftSendBean.receiverList[i], i)
                        }
                    } else {
                        if (!PendingStatDb.getIdentifiers(this).contains(giftSendBean.msgIdentifier)) {
                            playBannerGift(giftSendBean, giftSendBean.receiverList[i], i)
                        }
                    }
                }

                if (giftSendBean.giftMsgVO != null && giftSendBean.giftMsgVO.type != 0
                        && giftSendBean.giftMsgVO.animateFlag == 1) {

                    if (type == 309) {
                        if (isReceiveListHasMe(giftSendBean.receiverList)) {
                            PendingStatDb.saveIdentifier(this, giftSendBean.msgIdentifier)
                        }
                        if (isReceiveListHasMe(giftSendBean.receiverList)
                                || TextUtils.equals(giftSendBean.sendUser.uid, VoiceUtils.getUid())) {
                            playSvgaGift(giftSendBean, giftSendBean.receiverList[i])
                        }
                    } else {
                        if (!PendingStatDb.getIdentifiers(this).contains(giftSendBean.msgIdentifier)) {
                            playSvgaGift(giftSendBean, giftSendBean.receiverList[i])
                        }
                    }
                }
            }
        }
    }

    /**
     * 播放选择用户的横幅，全麦赠送只在第一个接收者时播放一次
     * 若目标等于当前房间且不是自己送出的，则播放
     *
     * @param giftSendBean
     * @param chatRoomReceiverBean
     */
    private fun playBannerGift(giftSendBean: ChatRoomMessageGiftBean,
                               chatRoomReceiverBean: ChatRoomReceiverBean,
                               i: Int) {
        // One receiver, or a gift not sent to all mics, gets a banner per receiver; an all-mic
        // gift to several receivers gets one banner, at index 0, with the all-mic label as
        // receiver name.
        if (giftSendBean.receiverList.size == 1 || giftSendBean.allMacFlag != 1) {
            giftSendBean.bannerMsgVO.setTargetId(BilliardsStore.roomId)
            giftSendBean.bannerMsgVO.receiveUserHead = chatRoomReceiverBean.receiveHeadUrl
            giftSendBean.bannerMsgVO.receiveUserNickName = chatRoomReceiverBean.receiveNickName

            // A banner plays only when the message targets the current non-empty room and the
            // sender is not the current user.
            if (!TextUtils.isEmpty(BilliardsStore.roomId)
                    && TextUtils.equals(giftSendBean.targetId, BilliardsStore.roomId)) {

                if (!TextUtils.equals(giftSendBean.sendUser.customerId, VoiceUtils.getUserId())) {
                    giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                    val banner = GiftUtils.copyBannerBean(giftSendBean.bannerMsgVO, giftSendBean.receiverList.size == 1)
                    dealBannerGift(banner)
                }
            }
        } else if (i == 0) {
            giftSendBean.bannerMsgVO.setTargetId(BilliardsStore.roomId)
            giftSendBean.bannerMsgVO.receiveUserNickName = "全麦"

            if (!TextUtils.isEmpty(BilliardsStore.roomId)
                    && TextUtils.equals(giftSendBean.targetId, BilliardsStore.roomId)) {

                if (!TextUtils.equals(giftSendBean.sendUser.customerId, VoiceUtils.getUserId())) {
                    giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                    val banner = GiftUtils.copyBannerBean(giftSendBean.bannerMsgVO, true)
                    dealBannerGift(banner)
                }
            }
        }
    }

    fun dealBannerGift(messageGiftBannerTestBean: MessageGiftBannerBean) {
        // A banner with count 0 is ignored.
        if (messageGiftBannerTestBean.bannerCount == 0) {
            return
        }

        val frameAnim1 = findViewById<GiftHfLayout>(R.id.frame_anim1)
        val frameAnim2 = findViewById<GiftHfLayout>(R.id.frame_anim2)

        // Lane 1 is checked first: the same bannerMsgNo as its head becomes a combo, and a match
        // deeper in the queue is inserted after it; lane 2 is then checked the same way.
        if (!linkedListBanner.isEmpty() &&
                TextUtils.equals(linkedListBanner.first.bannerMsgNo, messageGiftBannerTestBean.bannerMsgNo)) {
            // 同一条横幅消息，进行连击
            frameAnim1.setIsLianji(true)

            // The combo advances only when the count exceeds what the lane already shows, e.g. a
            // count of 4 arriving after 5 is ignored.
            if (messageGiftBannerTestBean.bannerCount > frameAnim1.getCurrentBannerCount()) {
                frameAnim1.setPreparePlayNumAnimation(messageGiftBannerTestBean.bannerUrl,
                        "" + messageGiftBannerTestBean.giftNum.toString(),
                        "" + messageGiftBannerTestBean.bannerCount.toString(),
                        messageGiftBannerTestBean.bannerKeepTime.toLong(), false)
            }
        } else if (!linkedListBanner.isEmpty()
                && GiftBannerUtils.containsMsg(linkedListBanner, messageGiftBannerTestBean)) {
            GiftBannerUtils.insertAfterSameMsg(linkedListBanner, messageGiftBannerTestBean)
        } else if (!linkedListBanner2.isEmpty() &&
                TextUtils.equals(linkedListBanner2.first.bannerMsgNo, messageGiftBannerTestBean.bannerMsgNo)) {
            // 同一条横幅消息，进行连击
            frameAnim2.setIsLianji(true)

            if (messageGiftBannerTestBean.bannerCount > frameAnim2.getCurrentBannerCount()) {
                frameAnim2.setPreparePlayNumAnimation(messageGiftBannerTestBean.bannerUrl,
                        "" + messageGiftBannerTestBean.giftNum.toString(),
                        "" + messageGiftBannerTestBean.bannerCount.toString(),
                        messageGiftBannerTestBean.bannerKeepTime.toLong(), false)
            }
        } else if (!linkedListBanner2.isEmpty()
                && GiftBannerUtils.containsMsg(linkedListBanner2, messageGiftBannerTestBean)) {
            GiftBannerUtils.insertAfterSameMsg(linkedListBanner2, messageGiftBannerTestBean)
        } else if (linkedListBanner.isEmpty() && !GiftBannerUtils.containsMsg(linkedListBanner2, messageGiftBannerTestBean)) {
            GiftBannerUtils.startBanner(frameAnim1, linkedListBanner, messageGiftBannerTestBean)
            linkedListBanner.add(messageGiftBannerTestBean)
            frameAnim1.setIsLianji(false)
        } else if (linkedListBanner2.isEmpty() && !GiftBannerUtils.containsMsg(linkedListBanner, messageGiftBannerTestBean)) {
            GiftBannerUtils.startBanner(frameAnim2, linkedListBanner2, messageGiftBannerTestBean)
            linkedListBanner2.add(messageGiftBannerTestBean)
            frameAnim2.setIsLianji(false)
        } else if (linkedListBanner.size == linkedListBanner2.size) {
            linkedListBanner.add(messageGiftBannerTestBean)
        } else if (linkedListBanner.size > linkedListBanner2.size) {
            linkedListBanner2.add(messageGiftBannerTestBean)
        } else {
            linkedListBanner.add(messageGiftBannerTestBean)
        }
    }

    fun playSvgaGift(giftSendBean: ChatRoomMessageGiftBean, chatRoomReceiverBean: ChatRoomReceiverBean) {
        // The box-gift icon is hidden, and the animation's target and receiver name are set before
        // the room check.
        findViewById<ImageView>(R.id.iv_box_gift).visibility = View.GONE
        giftSendBean.giftMsgVO.setTargetId(BilliardsStore.roomId)
        giftSendBean.giftMsgVO.receiveNickName = chatRoomReceiverBean.receiveNickName
        // Only gifts targeting the current non-empty room play; a copy of the animation bean goes
        // to dealSvgaGift.
        if (!TextUtils.isEmpty(BilliardsStore.roomId)
                && TextUtils.equals(giftSendBean.targetId, BilliardsStore.roomId)) {
            val bean = GiftUtils.copyAnimationBean(giftSendBean.giftMsgVO)
            dealSvgaGift(bean)
        }
    }

    private fun initSvgaWebView() {
        // A transparent background lets the animation show over the room.
        findViewById<NoTouchWebView>(R.id.svga_web).setBackgroundColor(0)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                val clazz: Class<*> = findViewById<NoTouchWebView>(R.id.svga_web).settings.javaClass

                // The settings method is looked up by reflection; a missing method or a failed
                // call is only printed and the page still loads.
                var method: Method? = clazz.getMethod(
                        "setAllowUniversalAccessFromFileURLs", *arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!))

                if (method != null) {
                    method.invoke(findViewById<NoTouchWebView>(R.id.svga_web).settings, true)
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        // Loads the local animation page from the app's assets.
        findViewById<NoTouchWebView>(R.id.svga_web).loadUrl("file:///android_asset/webSvga/index.html")
    }

    internal fun startBigGift() {
        // Expects a non-empty queue, since LinkedList.first throws on empty; a box gift plays
        // without the text background or bottom bar, any other gift with both.
        if (linkedListSvga?.first?.isBoxGift!!) {
            findViewById<ImageView>(R.id.iv_svgbg).visibility = View.GONE

            voiceGiftUtil?.setLoops(1)?.apply {
                loadLayers(findViewById<RelativeLayout>(R.id.rel_svg), null, linkedListSvga?.first?.qualityAnimateUrl)
            }
        } else {
            if (findViewById<ImageView>(R.id.iv_svgbg) != null) {
                findViewById<ImageView>(R.id.iv_svgbg).visibility = View.VISIBLE
            }

            voiceGiftUtil?.setLoops(1)?.apply {
                loadLayers(findViewById<RelativeLayout>(R.id.rel_svg),
                        findViewById<LinearLayout>(R.id.line_bottomgift),
                        linkedListSvga?.first?.qualityAnimateUrl)
            }
        }

        // The sender, receiver and gift name of the queue head are shown, and the background is
        // then resized to fit.
        if (linkedListSvga?.first != null) {
            if (findViewById<TextView>(R.id.tv_sender) != null) {
                findViewById<TextView>(R.id.tv_sender).text = (linkedListSvga?.first?.sendNickName)
            }

            if (findViewById<TextView>(R.id.tv_receiver) != null) {
                findViewById<TextView>(R.id.tv_receiver).text = (linkedListSvga?.first?.receiveNickName)
            }

            if (findViewById<TextView>(R.id.tv_giftname) != null) {
                findViewById<TextView>(R.id.tv_giftname).text = (linkedListSvga?.first?.giftName)
            }

            measureSvgBg()
        }
    }

    fun measureSvgBg() {
        // 根据文字宽度计算背景宽度
        val i = DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_sender)) +
                DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_receiver)) +
                DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_giftname)) +
                DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_gei)) +
                DensityUtils.getTextWidth(findViewById<TextView>(R.id.tv_songle)) + DensityUtils.dip2px(this, 50f)
        // 换算成高度
        val j = i * 171 / 818

        val layoutParams = findViewById<ImageView>(R.id.iv_svgbg).layoutParams as RelativeLayout.LayoutParams

        layoutParams.width = i
        layoutParams.height = j


        findViewById<ImageView>(R.id.iv_svgbg).layoutParams = layoutParams;
    }

    /**
     * 订阅mqtt
     */
    private fun subscribeToTopic() {
        // Subscribes to the current topic, which is empty before joinDrawGameSuccess; incoming
        // topic messages go to TopicMessageListener.
        MQTTUtils.getInstance().subscribe(topic, TopicMessageListener(this))
    }
}
