/*
 * Runs one five-in-a-row game room screen: it enters a room through the presenter, then wires the
 * room's chat, seats, voice channel, gift effects and member management around a FivechessFragment
 * that it creates and serves as delegate for. Room identity and round data live in the
 * FivechessRoomManager and MemberRepository singletons, which onInitilizeView clears before
 * reading the launch extras, and which joinDrawGameSuccess fills before it builds the chat topic,
 * joins the chat room and requests the seat list. The seat list answer then joins the voice
 * channel through MediaEngine. Incoming chat-room messages reach messageCallback, are filtered by
 * room id and join timestamp, and are dispatched by numeric type to the fragment, the gift
 * pipeline or the exit paths. Gift effects go through two banner queues and one video queue, and
 * the head of each queue is the item started on screen.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrolia.pick.core.utils.UrlUtils as FileTypeUtils
import com.opensource.svgaplayer.SVGAImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quatatec.lib_component_canvas.call.HistoryMessageContract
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
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.plus.statistic.common.GiftMessageCount
import com.cybetra.yami.common.utils.NetworkUtils2
import com.quatatec.lib_component_common.util.SeatState
import com.quatatec.lib_component_common.util.ToastUtils2
import com.garrolia.pick.core.utils.UrlUtils
import com.quatatec.lib_component_common.vo.BilliardsRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_fivechess.call.FivechessDelegate
import com.quatatec.lib_component_fivechess.data.FivechessRoomManager
import com.quatatec.lib_component_fivechess.data.MemberRepository
import com.quatatec.lib_component_fivechess.dialog.FivechessShareBitmapDialog
import com.quatatec.lib_component_fivechess.ui.FivechessFragment
import com.quatatec.lib_component_fivechess.ui.FivechessRoomAttr
import com.quatatec.mediaEngine.MediaEngine
import com.cybetra.yami.R
import com.cybetra.yami.helper.text.check.TextCheckHelper
import com.quatatec.plus.statistic.router.UrlJumpUtils
import com.cybetra.yami.app.config.web.H5Url
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.AppUtils
import com.cybetra.yami.common.utils.GiftMessageHelper
import com.cybetra.yami.common.utils.AppPrefs
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.EventTracker
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.common.utils.UserInfoUtils
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.common.widget.dialog.PromptDialog
import com.cybetra.yami.ui.chatroom.model.CRBean
import com.cybetra.yami.ui.chatroom.model.CRMicListBean
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment
import com.cybetra.yami.ui.chatroom.view.fragment.EmojiPackageFragment
import com.quatatec.plus.statistic.chatroom.ParseMessageData
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.game.bean.MQChangeGameBean
import com.cybetra.yami.ui.game.dialog.FivechessFloatInputDialog
import com.quatatec.plus.statistic.gamenotify.BilliardsNotifier
import com.quatatec.plus.statistic.game.ImCanvasChatModel
import com.cybetra.yami.ui.game.presenter.FivechessContract
import com.cybetra.yami.ui.game.presenter.FivechessPresenter
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher
import com.quatatec.plus.statistic.speech.KeywordRecognizer
import com.cybetra.yami.ui.home.bean.GameStateBean
import com.cybetra.yami.ui.live.fragment.dialog.GameUserCardDialogFragment
import com.cybetra.yami.ui.live.im.GiftMessageHandler
import com.cybetra.yami.ui.live.im.messagebean.MessageAdminBean
import com.cybetra.yami.ui.live.im.utils.GiftCountProcessor
import com.cybetra.yami.ui.live.im.utils.ImUserState
import com.cybetra.yami.ui.live.im.utils.HistoryMessage
import com.cybetra.yami.ui.live.model.GiftAssembleSpecialBean
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean
import com.cybetra.yami.ui.live.utils.GiftBannerUtils
import com.cybetra.yami.ui.live.utils.db.PendingStatDb
import com.cybetra.yami.ui.live.utils.GiftUtils
import com.cybetra.yami.ui.live.utils.OperateMemberInfo
import com.cybetra.yami.ui.live.utils.PopupAnimations
import com.cybetra.yami.ui.live.utils.ScreenUtils2
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil
import com.cybetra.yami.ui.live.view.GameRoomManagerPopupView
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment
import com.cybetra.yami.ui.live.view.fragment.FirstRechargeFragmentDialog
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment
import com.cybetra.yami.ui.live.widget.GiftHfLayout
import com.cybetra.yami.ui.live.widget.pk.AudioChannelBean
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus
import com.cybetra.yami.ui.user.utils.MQTTUtils
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory
import com.quatatec.plus.statistic.gift2.PlaybackState
import java.util.LinkedList
import org.simple.eventbus.Subscriber

/**
 * 五子棋
 */
class FivechessActivity : BaseActivity<FivechessPresenter>(),
    FivechessDelegate,
    FivechessContract.View, GiftMessageHandler,
    ParseMessageData.MessageCallback, HistoryMessageContract, GiftMessageCount.GiftMessageCountCallback {

    /**
     * Sent as the game type in join requests and in the room-exit event. joinDrawGameSuccess
     * parses it to Int and compares it with the room's own game type to decide whether this screen
     * handles the room.
     */
    private val GAME_TYPE = "7"
    /**
     * Empty until joinDrawGameSuccess sets it to "game/" plus the room id. subscribeToTopic, the
     * raw publish in sendMessage (messageType 1) and the unsubscribe in exit all use whatever
     * value it holds at that moment.
     */
    var TOPIC = ""
    /**
     * Set to "1" by onUserExitRoom(String) before it calls exit and finish, so onPause, which sees
     * isFinishing, skips a second exit. onActivtyState compares it with "2".
     */
    private var isExecute = ""
    /**
     * Holds the last non-null state string received on the ACTIVCTY_STATE event.
     */
    private var isback = ""

    /**
     * Assigned in onInitilizeView. Being lateinit, any path that reaches it before that assignment
     * throws UninitializedPropertyAccessException instead of returning null.
     */
    lateinit var fivechessFragment: FivechessFragment

    /**
     * VISIBLE after initPresenter and onResume, INVISIBLE from onPause. onUserExitRoom(Boolean)
     * only closes the screen while it is INVISIBLE, so a backgrounded room closes when another
     * instance posts ON_USER_EXIT_ROOM, while the foreground one stays.
     */
    var visible = View.INVISIBLE

    /**
     * Created in initChatRoom; joinDrawGameSuccess passes it the room timestamp as the join time,
     * and onDestroy releases it.
     */
    private var mRoomInfoHelper: HistoryMessage? = null

    /**
     * Built in initChatRoom with this activity as both callback targets. It joins and quits the
     * chat room and stores gift and chat messages through insertMessage; exit releases it.
     */
    private lateinit var mImCanvasChatModel: ImCanvasChatModel
    /**
     * Set by showFloatInput and cleared when FLOAT_INPUT_DIALOG_HIDE arrives; showNoticeToast
     * clears and dismisses it when it is visible.
     */
    var mFloatInputDialog: FivechessFloatInputDialog? = null
    /**
     * Filled by onQueryShareInfoSucces after a successful join; onShare refuses to open the invite
     * screen while it is null.
     */
    private var mGameShareBean: GameShareBean? = null

    /**
     * Held so updateUserCardView can refuse to open a second card while one is visible or showing;
     * reset to null on HIDE_LIVE_USER_DIALIG.
     */
    private var mLiveUserCardDialogFragment: GameUserCardDialogFragment? = null
    /**
     * Read from the "chat_room_channel" extra in onInitilizeView and sent with every join request,
     * both the first one and the rejoin after the network comes back.
     */
    private var mRoomChannel: String = ""


    /**
     * All three launchers return without starting anything when no user id is stored, so callers
     * get no feedback in that case.
     */
    companion object {
        /**
         * Enters by room id. The game type extra defaults to "7"; onInitilizeView reads only the
         * room id, channel and room object extras.
         */
        @JvmStatic
        fun startFromRoomId(context: Context, roomId: String, gameType: String = "7") {
            if (TextUtils.isEmpty(UserUtils.getUserId())) {
                return
            }
            val intent = Intent(context, FivechessActivity::class.java)
            intent.putExtra("chat_room_id", roomId)
            intent.putExtra("chat_room_type", gameType)
            context.startActivity(intent)
        }

        /**
         * Enters by channel, leaving the room id extra absent so onInitilizeView stores an empty
         * room id and the join request carries only the channel.
         */
        @JvmStatic
        fun startFromChannel(context: Context, roomChannel: String) {
            if (TextUtils.isEmpty(UserUtils.getUserId())) {
                return
            }
            val intent = Intent(context, FivechessActivity::class.java)
            intent.putExtra("chat_room_channel", roomChannel)
            intent.putExtra("chat_room_type", "6")
            context.startActivity(intent)
        }

        /**
         * Passes a full room object. onInitilizeView stores it in FivechessRoomManager, which
         * makes loadData take the delayed rejoin path instead of sending a join request.
         */
        @JvmStatic
        fun startFromRoomVo(context: Context, roomVo: BilliardsRoomVo) {
            if (TextUtils.isEmpty(UserUtils.getUserId())) {
                return
            }
            val intent = Intent(context, FivechessActivity::class.java)
            intent.putExtra("canvas_chat_room_info", roomVo)
            context.startActivity(intent)
        }

    }

    /**
     * Recreated on each openGift with the current room id and bizType 2, then handed to the gift
     * panel.
     */
    private var mCrBean: CRBean? = null

    // 第一次充值后的状态
    private var mFirstChargeStatus: String? = null
    /**
     * A new panel is built on each openGift; setGameListMicBean pushes seat changes into the
     * current one.
     */
    private var giftFragment: ChatRoomGiftPluginFragment? = null

    /**
     * Kept only so queryFirstChargeLevelBonusSuccess can refuse to stack a second dialog while the
     * first one is showing.
     */
    private var mFirstRechargeFragmentDialog: FirstRechargeFragmentDialog? = null
    /**
     * Gift messages already handled, used by messageCallback to drop duplicates. It receives type
     * 308 messages, type 309 messages that involve the current user, and type 405 box messages,
     * and it is not trimmed while the screen lives.
     */
    private val giftList = ArrayList<BaseBean>()
    /**
     * Built in initPresenter on the svgiv view and the video container; the play listener set
     * there is attached only to this instance.
     */
    private var voiceGiftUtil: VoiceGiftUtil? = null
    /**
     * Banner channel 1. dealBannerGift starts a banner and then appends it, so the head is the
     * banner on screen and later entries wait behind it.
     */
    private val linkedListBanner = LinkedList<MessageGiftBannerBean>()
    /**
     * Banner channel 2, kept with the same head-is-playing rule as channel 1.
     */
    private val linkedListBanner2 = LinkedList<MessageGiftBannerBean>()
    /**
     * Queue of full-screen gift animations. dealSvgaGift appends video gifts, dealBoxSvgaGift and
     * dealAssembleSpecialGift append an entry per gift count, and startBigGift plays the head.
     */
    var linkedListSvga: LinkedList<MessageGiftAnimationBean>? = LinkedList()
    private var boxGiftHelper: GiftMessageHelper? = null
    var mSharedBitmap: Bitmap? = null
    /**
     * Added to MediaEngine in joinAudioChannel and removed in leaveAudioChannel before the channel
     * is left.
     */
    private val mMediaInfoChangeListener = FivechessMediaInfoListener(this)

    /**
     * Runs from onInitilizeView, so the IM chat model exists before joinDrawGameSuccess calls
     * joinRoom on it. The MQTT connect is only started when the shared client reports it is not
     * connected.
     */
    private fun initChatRoom() {
        mRoomInfoHelper = HistoryMessage(this)
        mImCanvasChatModel = ImCanvasChatModel(this, this)
        if (!MQTTUtils.getInstance().isConnected()) {
            MQTTUtils.getInstance().connect()
        }
    }

    /**
     * The keep-screen-on flag is added before super.onCreate. The empty-address check runs after
     * super, so base setup has already run; finish only schedules closing the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        if (TextUtils.isEmpty(getBilliardsUrl())) {
            ToastUtils2.show("请重新启动app以获取娱乐地址")
            finish()
        }
    }

    /**
     * Layout inflated by the base activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_fivechess
    }

    /**
     * visible is set before ON_USER_EXIT_ROOM is posted, so this instance's own handler ignores
     * the post while other backgrounded room screens close.
     */
    override fun initPresenter() {
        visible = View.VISIBLE
        EventBusHelper.post("ON_USER_EXIT_ROOM", true)
        presenter.attachView(this)
        setStatusBarVisibility(View.GONE)
        // Top padding is the status bar height minus 8 dp, so the game view sits slightly under
        // the hidden status bar area.
        findViewById<FrameLayout>(R.id.fragmentContainer)
                .setPadding(0, DensityUtils.getStatusBarHeight(this) - DensityUtils.dp2px(8), 0, 0)
        (findViewById<ImageView>(R.id.iv_box_gift).layoutParams as RelativeLayout.LayoutParams).topMargin =
                ScreenUtils2.getScreenHeight(mContext) / 2
        // Converts box-gift results from OPEN_BOX_GIFT_REQUEST_OK into animation beans.
        boxGiftHelper = GiftMessageHelper()
        voiceGiftUtil = VoiceGiftUtil(this, findViewById<SVGAImageView>(R.id.svgiv))
        // Video gifts render into video_gift_container while svga gifts use svgiv.
        voiceGiftUtil?.initVideoContainer(this, findViewById<FrameLayout>(R.id.video_gift_container))
        voiceGiftUtil?.setListener(FivechessGiftPlayListener(this))
    }

    /**
     * The current IM user is reset before any join.
     */
    override fun loadData() {
        ImUserState.updateCurrentUser(null)
        // No room object means entry by id or channel, so a join request is sent. With a room
        // object the rejoin runnable is posted on the container 150 ms later instead.
        if (FivechessRoomManager.getRoomVo() == null) {
            presenter.joinDrawGame(FivechessRoomManager.getRoomId(), mRoomChannel, GAME_TYPE)
        } else {
            val group: ViewGroup? = findViewById<ConstraintLayout>(R.id.containerLy)
            group?.postDelayed(FivechessRejoinRunnable(this), 150L)
        }
        // Runs on both paths; its answer feeds mFirstChargeStatus, which openGift passes to the
        // gift panel.
        presenter.queryFirstChargeStatus()
    }

    /**
     * 断网后的时间点
     */
    var disConnectTimeStamp = 0L

    /**
     * Plays the head of the video queue and fills the caption from it, so callers must ensure the
     * queue is not empty: first on an empty LinkedList throws NoSuchElementException.
     */
    fun startBigGift() {
        // Box gifts hide the caption background and get no bottom bar view; other gifts show both.
        if (linkedListSvga?.first?.isBoxGift!!) {
            findViewById<ImageView>(R.id.iv_svgbg).visibility = View.GONE
            voiceGiftUtil?.let {
                val parseSVGA = it.setLoops(1)
                parseSVGA?.let { svga -> svga.loadLayers(findViewById(R.id.rel_svg), null, linkedListSvga?.first?.getQualityAnimateUrl()) }
            }
        } else {
            if (findViewById<View>(R.id.iv_svgbg) != null) {
                findViewById<View>(R.id.iv_svgbg).visibility = View.VISIBLE
            }
            voiceGiftUtil?.let {
                val parseSVGA = it.setLoops(1)
                parseSVGA?.let { svga ->
                    svga.loadLayers(findViewById(R.id.rel_svg), findViewById(R.id.line_bottomgift), linkedListSvga?.first?.getQualityAnimateUrl())
                }
            }
        }

        // Combination effects get the "triggered" wording from setAssembleGiftInfo, all others the
        // plain sender-to-receiver caption, and both end by resizing the background.
        if (linkedListSvga?.first != null) {
            if (linkedListSvga?.first?.assembleGift == true) {
                setAssembleGiftInfo(linkedListSvga?.first)
            } else {
                findViewById<TextView>(R.id.tv_sender).text = linkedListSvga?.first?.sendNickName
                findViewById<TextView>(R.id.tv_gei).text = "给"
                findViewById<TextView>(R.id.tv_receiver).text = linkedListSvga?.first?.receiveNickName
                findViewById<TextView>(R.id.tv_songle).text = "送了"
                findViewById<TextView>(R.id.tv_giftname).text = linkedListSvga?.first?.giftName
            }
            measureSvgBg()
        }
    }

    /**
     * Sizes the caption background to fit its text. The width is the five caption widths plus 50
     * dp, and the height keeps the 818:171 ratio with integer division; for example 450 px of text
     * plus 150 px (50 dp at density 3) gives 600 px wide and 600 * 171 / 818 = 125 px high.
     */
    fun measureSvgBg() {
        var i = DensityUtils.getTextWidth(findViewById(R.id.tv_sender))
        i += DensityUtils.getTextWidth(findViewById(R.id.tv_receiver))
        i += DensityUtils.getTextWidth(findViewById(R.id.tv_giftname))
        i += DensityUtils.getTextWidth(findViewById(R.id.tv_gei))
        i += DensityUtils.getTextWidth(findViewById(R.id.tv_songle))
        i += DensityUtils.dip2px(this, 50f)
        // 背景图宽高比为 818:171
        val h = i * 171 / 818
        var params = findViewById<ImageView>(R.id.iv_svgbg).layoutParams as RelativeLayout.LayoutParams
        params.width = i
        params.height = h
        findViewById<ImageView>(R.id.iv_svgbg).layoutParams = params
    }


    /**
     * Writes the combination-effect caption, doing nothing when any caption view or the bean is
     * missing.
     */
    private fun setAssembleGiftInfo(messageGiftAnimationBean: MessageGiftAnimationBean?) {
        if (findViewById<TextView>(R.id.tv_sender) == null
                || findViewById<TextView>(R.id.tv_gei) == null
                || findViewById<TextView>(R.id.tv_receiver) == null
                || findViewById<TextView>(R.id.tv_songle) == null
                || findViewById<TextView>(R.id.tv_giftname) == null || messageGiftAnimationBean == null) {
            return
        }
        // 1为神秘人
        if (messageGiftAnimationBean.mysteryStatus != null
                && messageGiftAnimationBean.mysteryStatus == 1) {
            findViewById<TextView>(R.id.tv_sender).text = UserInfoUtils.getMysteryName(this)
        } else {
            findViewById<TextView>(R.id.tv_sender).text = messageGiftAnimationBean.sendNickName
        }
        // The receiver and verb fields are cleared, because this caption puts the whole effect
        // description in the gift name field.
        findViewById<TextView>(R.id.tv_gei).text = "触发了"
        findViewById<TextView>(R.id.tv_receiver).text = null
        findViewById<TextView>(R.id.tv_songle).text = null
        // Builds one spanned string: gift name in white, a joining particle, the combination name
        // in a highlight colour, then a white suffix.
        SpanUtils
                .with(findViewById<TextView>(R.id.tv_giftname))
                .append(messageGiftAnimationBean.giftName)
                .setForegroundColor(Color.WHITE)
                .append("的")
                .setForegroundColor(Color.WHITE)
                .append(messageGiftAnimationBean.assembleName)
                .setForegroundColor(Color.parseColor("#e3cc09"))
                .append("组合特效")
                .setForegroundColor(Color.WHITE)
                .create()
    }

    /**
     * 方法实现说明:交互逻辑
     * 传入svga到加入到列表
     *
     * @param bean3
     */
    fun dealSvgaGift(bean3: MessageGiftAnimationBean) {
        // Only when the queue is idle does a video gift start at once. It is still appended below,
        // so the queue head matches what is playing. Svga gifts are played by VoiceGiftUtil and are
        // never queued.
        if (linkedListSvga?.isEmpty()!! && bean3.getQualityAnimateUrl() != null) {
            // Caption and background width are set before the URL kind is checked, so an svga gift
            // on an idle queue is captioned here and again in the svga branch below.
            findViewById<TextView>(R.id.tv_sender).text = bean3.sendNickName
            findViewById<TextView>(R.id.tv_gei).text = "给"
            findViewById<TextView>(R.id.tv_receiver).text = bean3.receiveNickName
            findViewById<TextView>(R.id.tv_songle).text = "送了"
            findViewById<TextView>(R.id.tv_giftname).text = bean3.giftName

            measureSvgBg()
            // A video is recognised either by UrlUtils.isVideoUrl or by a ".mp4" ending, and the
            // same test decides queueing below.
            if (UrlUtils.isVideoUrl(bean3.getQualityAnimateUrl()) || bean3.getQualityAnimateUrl().endsWith(".mp4")) {
                if (findViewById<View>(R.id.iv_svgbg) != null) {
                    findViewById<View>(R.id.iv_svgbg).visibility = View.VISIBLE
                }
                voiceGiftUtil?.let {
                    val parseSVGA = it.setLoops(1)
                    parseSVGA?.let { svga ->
                        svga.loadLayers(findViewById(R.id.rel_svg), findViewById(R.id.line_bottomgift), bean3.getQualityAnimateUrl())
                    }
                }
            }
        }
        // Video gifts are appended whether they started above or must wait. Svga gifts play at
        // once and are not queued, and URLs that match neither test are neither played nor queued.
        if (bean3.getQualityAnimateUrl() != null) {
            if (UrlUtils.isVideoUrl(bean3.getQualityAnimateUrl()) || bean3.getQualityAnimateUrl().endsWith(".mp4")) {
                linkedListSvga?.add(bean3)
            } else if (UrlUtils.isSvgaUrl(bean3.getQualityAnimateUrl())) {
                findViewById<RelativeLayout>(R.id.rel_svg).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.line_bottomgift).visibility = View.VISIBLE
                // A fresh VoiceGiftUtil is created for each svga gift, so the play listener set in
                // initPresenter is not attached to it.
                VoiceGiftUtil(this, findViewById<SVGAImageView>(R.id.svgiv)).loadLayers(findViewById(R.id.rel_svg), findViewById(R.id.line_bottomgift), bean3.getQualityAnimateUrl())
                findViewById<TextView>(R.id.tv_sender).text = bean3.sendNickName
                findViewById<TextView>(R.id.tv_gei).text = "给"
                findViewById<TextView>(R.id.tv_receiver).text = bean3.receiveNickName
                findViewById<TextView>(R.id.tv_songle).text = "送了"
                findViewById<TextView>(R.id.tv_giftname).text = bean3.giftName


                measureSvgBg()
            }
        }

    }

    /**
     * Turns a box-gift banner into a single, one-count banner. The message number comes from the
     * current time in milliseconds, so banners built at different moments get different numbers
     * and are not merged as combos in dealBannerGift; two built in the same millisecond would
     * share one.
     */
    private fun makeMessageGiftBanner(messageGiftBannerTestBean: MessageGiftBannerBean) {

        messageGiftBannerTestBean.timeStamp = System.currentTimeMillis()
        messageGiftBannerTestBean.bannerCount = 1
        messageGiftBannerTestBean.giftNum = 1
        messageGiftBannerTestBean.nobleIcon = "https://image.cdn.example/gift/image/1567071905322.svga"
        messageGiftBannerTestBean.bannerUrl = "" + messageGiftBannerTestBean.timeStamp.toString()
        messageGiftBannerTestBean.bannerMsgNo = "" + messageGiftBannerTestBean.timeStamp.toString()
        dealBannerGift(messageGiftBannerTestBean)
    }


    /**
     * Places a banner on one of two channels, checking in this order: combo on a channel head,
     * already queued on a channel, channel 1 free, channel 2 free, then the shorter queue.
     */
    fun dealBannerGift(messageGiftBannerTestBean: MessageGiftBannerBean) {
        // A zero banner count means nothing to show, so the message is dropped before any channel
        // is touched.
        if (messageGiftBannerTestBean.bannerCount == 0) {
            return
        }
        if ((linkedListBanner.isNotEmpty() && TextUtils.equals(linkedListBanner.first.bannerMsgNo, messageGiftBannerTestBean.bannerMsgNo))) {//通道1，某一动画正在连击，则本条消息直接连击数字
            findViewById<GiftHfLayout>(R.id.frame_anim1).setIsLianji(true)
            // The number is only advanced upwards: a head showing count 3 accepts an update to 5,
            // but a late message with count 2 is ignored.
            if (messageGiftBannerTestBean.bannerCount > (findViewById<GiftHfLayout>(R.id.frame_anim1).getCurrentBannerCount())) {
                findViewById<GiftHfLayout>(R.id.frame_anim1).setPreparePlayNumAnimation(messageGiftBannerTestBean.bannerUrl, "" + messageGiftBannerTestBean.giftNum.toString(), "" + messageGiftBannerTestBean.bannerCount.toString(), messageGiftBannerTestBean.bannerKeepTime.toLong(), false)
            }
        } else if (linkedListBanner.isNotEmpty() && GiftBannerUtils.containsMsg(linkedListBanner, messageGiftBannerTestBean)) {//通道1，某一动画正在排队，则本条消息添加到通道1排队
            GiftBannerUtils.insertAfterSameMsg(linkedListBanner, messageGiftBannerTestBean)
        } else if (linkedListBanner2.isNotEmpty() && (TextUtils.equals(linkedListBanner2.first.bannerMsgNo, messageGiftBannerTestBean.bannerMsgNo))) {//通道2，某一动画正在连击，则本条消息直接连击数字
            findViewById<GiftHfLayout>(R.id.frame_anim2).setIsLianji(true)
            if (messageGiftBannerTestBean.bannerCount > (findViewById<GiftHfLayout>(R.id.frame_anim2).getCurrentBannerCount())) {
                findViewById<GiftHfLayout>(R.id.frame_anim2).setPreparePlayNumAnimation(messageGiftBannerTestBean.bannerUrl, "" + messageGiftBannerTestBean.giftNum, "" + messageGiftBannerTestBean.bannerCount.toString(), messageGiftBannerTestBean.bannerKeepTime.toLong(), false)
            }
        } else if (linkedListBanner2.isNotEmpty() && GiftBannerUtils.containsMsg(linkedListBanner2, messageGiftBannerTestBean)) {//通道2，某一动画正在排队，则本条消息添加到通道2排队
            GiftBannerUtils.insertAfterSameMsg(linkedListBanner2, messageGiftBannerTestBean)
        } else if (linkedListBanner.isEmpty() && !GiftBannerUtils.containsMsg(linkedListBanner2, messageGiftBannerTestBean)) {// 如果通道1没有动画,则本条消息直接播放
            // startBanner runs before the add, so it sees the channel list still empty; the add
            // then makes this banner the head that later combo checks compare with.
            GiftBannerUtils.startBanner(findViewById<GiftHfLayout>(R.id.frame_anim1), linkedListBanner, messageGiftBannerTestBean)
            linkedListBanner.add(messageGiftBannerTestBean)
            findViewById<GiftHfLayout>(R.id.frame_anim1).setIsLianji(false)
        } else if (linkedListBanner2.isEmpty() && !GiftBannerUtils.containsMsg(linkedListBanner, messageGiftBannerTestBean)) {//如果通道2没有动画,则本条消息直接播放
            GiftBannerUtils.startBanner(findViewById<GiftHfLayout>(R.id.frame_anim2), linkedListBanner2, messageGiftBannerTestBean)
            linkedListBanner2.add(messageGiftBannerTestBean)
            findViewById<GiftHfLayout>(R.id.frame_anim2).setIsLianji(false)
        } else if (linkedListBanner.size == linkedListBanner2.size) {//如果通道1 和通道2 总数一样，则该条消息加到通道1
            linkedListBanner.add(messageGiftBannerTestBean)
        } else if (linkedListBanner.size > linkedListBanner2.size) {//如果通道1 总数比通道2 总数多，则该条消息加到通道2
            linkedListBanner2.add(messageGiftBannerTestBean)
        } else {//如果通道1 总数比通道2 总数少，则该条消息加到通道1
            linkedListBanner.add(messageGiftBannerTestBean)
        }
    }

    /**
     * When boxGiftHelper is null a null bean is passed on, and dealBoxSvgaGift ignores it.
     */
    @Subscriber(tag = "OPEN_BOX_GIFT_REQUEST_OK")
    fun openBoxGiftRequestOk(roomBoxGiftBean: RoomBoxGiftBean) {
        dealBoxSvgaGift(boxGiftHelper?.fromBoxGift(roomBoxGiftBean))
    }

    /**
     * Null messages are dropped; others go straight to the fragment's message list.
     */
    override fun addMessage(baseBean: BaseBean?) {
        baseBean?.let {
            fivechessFragment.addMessage(it)
        }

    }

    /**
     * Puts an @-mention of the card's user into the fragment's input.
     */
    @Subscriber(tag = "live_room_user_card_chat")
    fun atUserOfCard(mLiveUserCardBean: LiveUserCardBean) {
        fivechessFragment.atUserOfCard(mLiveUserCardBean.nickName, mLiveUserCardBean.customerId)
    }

    /**
     * 送礼推送
     *
     * @param messageGiftBean
     */
    override fun giftMessageCountCallback(messageGiftBean: BaseBean) {
        // The processor does the counting work, and its result comes back through
        // FivechessGiftCountCallback.
        GiftCountProcessor(this, messageGiftBean, FivechessGiftCountCallback(this))
    }

    /**
     * Starts at 0, so the first expression click always reloads.
     */
    private var queryEmojiTime: Long = 0

    /**
     * Reloads only after more than 180000 ms since the last reload. Example: last reload at 100000
     * and click at 250000 gives 150000, so the cached list is reused and queryEmojiTime stays
     * 100000.
     */
    override fun onExpressionClick() {
        // 超过 3 分钟重新拉取表情
        val isReload: Boolean = System.currentTimeMillis() - queryEmojiTime > 180000
        queryEmojiTime = if (isReload) System.currentTimeMillis() else queryEmojiTime
        val fragment: EmojiPackageFragment = EmojiPackageFragment.newInstance(FivechessRoomManager.getRoomId(), "100", isReload,
                R.drawable.shape_sing_expression_bg, intArrayOf(R.drawable.shape_sing_expression_point_normal, R.drawable.shape_sing_expression_point_selected), R.color.color_21256F)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Any panel already shown under the same tag is removed in the same transaction, so only
        // one exists at a time.
        val prev = fm.findFragmentByTag("EmojiPackageFragment")
        prev?.let { ft.remove(prev) }
        ft.addToBackStack(null)
        fragment.show(ft, "EmojiPackageFragment")
    }

    override fun describeFinish(position: Int) {
        // Reports the described position for the current round, with 1 as the final argument.
        presenter.describeFinish(FivechessRoomManager.getRoomId(), position, FivechessRoomManager.getRoundId(), 1)
    }

    override fun onClickReady(isMinimizeLive: Boolean) {
        // The value named gameState is the user's seat number as found by the fragment.
        val gameState: Int = fivechessFragment.pickSeatNumberByCustomId(UserUtils.getUserId())
        // Minimised live entry sends open type 4, otherwise 5.
        val openType = if (isMinimizeLive) 4 else 5
        BilliardsNotifier.sendBilliardsState(FivechessRoomManager.getRoomId(), FivechessRoomManager.getRoundId(),
                gameState, 0, openType, "")
    }

    override fun onAnswered(i: Int, content: String) {
        // Sends the answer index and text for the user's seat in the current round with type 10.
        BilliardsNotifier.sendBilliardsState(FivechessRoomManager.getRoomId(), FivechessRoomManager.getRoundId(),
                FivechessRoomManager.getSeatNum(), i, 10, content)
    }


    override fun onClickRule() {
        UrlJumpUtils.open(this, H5Url.GAME_RULE)
    }

    /**
     * Records the click, then opens the gift panel with no preselected user.
     */
    override fun showGiftDialog() {
        EventTracker.trackClick("gameroom_gobang_giftbutton_click", "礼物按钮点击", "", "gameroom_gobang_page")
        openGift(null)
    }

    /**
     * 礼物面板
     */
    fun openGift(liveUserCardBean: LiveUserCardBean?) {
        // The panel is built fresh on each call with the current non-null seats and the
        // first-charge flag.
        mCrBean = CRBean()
        mCrBean?.roomId = FivechessRoomManager.getRoomId()
        mCrBean?.bizType = 2
        // Clearing the disconnect time here means a reconnect that follows while netDisconnect is
        // still true measures its duration from 0, which exceeds 30000 and clears the pending
        // messages.
        disConnectTimeStamp = 0
        giftFragment = ChatRoomGiftPluginFragment.newInstanceFromSeats(mSeatList?.filterNotNull(), mCrBean, liveUserCardBean, true)?.apply {
            setSourcePage("party_room_page")
            setFirstRechargeFlag(mFirstChargeStatus)
        }
        val tb = supportFragmentManager.beginTransaction()
        // The panel is shown if already added, otherwise added into layout_container.
        // commitAllowingStateLoss lets the transaction run even after state has been saved.
        if (giftFragment?.isAdded!!) {
            tb.show(giftFragment!!)
        } else {
            tb.add(R.id.layout_container, giftFragment!!)
        }
        tb.commitAllowingStateLoss()

        // The send listener is attached after the transaction is committed.
        giftFragment?.setMessageListener(FivechessGiftSendListener(this))
    }

    fun showGiftDialog(liveUserCardBean: LiveUserCardBean) {
        openGift(liveUserCardBean)
    }

    /**
     * Last seat list from the presenter; nulls are removed before it reaches the gift panel.
     */
    private var mSeatList: List<CanvasSeatInfoVo?>? = ArrayList()
    /**
     * Stores the list and pushes the non-null seats into an open gift panel.
     */
    override fun setGameListMicBean(seatList: List<CanvasSeatInfoVo?>?) {
        mSeatList = seatList
        giftFragment?.updateMicSeats(seatList?.filterNotNull())
    }

    /**
     * Any exception in this sequence is printed and swallowed, so later steps are skipped
     * silently.
     */
    override fun getSeatListSuccess(data: List<CanvasSeatInfoVo>) {
        try {

            // The cast assumes the presenter delivered a mutable list; the repository then becomes
            // the source the fragment reads.
            MemberRepository.setSeatList(data as MutableList<CanvasSeatInfoVo>)
            fivechessFragment.onGetUserSeatList(MemberRepository.getSeatList())
            fivechessFragment.initAudioState(MemberRepository.getSeatList())

            // Voice is joined only once a room object exists, after the seats are known.
            FivechessRoomManager.getRoomVo()?.let {
                joinAudioChannel(it)
            }
            fivechessFragment.checkAudioPermissions()
            syncMicUser(data)
            // 是否在座位上
            SeatState.mySeatNumber = fivechessFragment.pickSeatNumberByCustomId(UserUtils.getUserId())


            // Outside room type "1", a user whose role is 1 is seated automatically when no game
            // is running, and the shown head count is raised by one.
            if (!TextUtils.equals(FivechessRoomManager.getRoomVo()?.roomType, "1") && FivechessRoomManager.getUserRole() == 1) {
                if (!fivechessFragment.hasGame()) {
                    fivechessFragment.sitDown()
                    fivechessFragment.setRoomNumber(fivechessFragment.getCurrentPeopleNum() + 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Needs both the share info from queryShareInfo and a room object; if the share info is
     * missing, a toast is shown instead of the invite screen.
     */
    override fun onShare() {
        mGameShareBean?.let {
            FivechessRoomManager.getRoomVo()?.let { baseRoomVo ->
                val intent = Intent(this, InviteFriendActivity::class.java)
                intent.putExtra("ROOM_CHANNEL", baseRoomVo.getRoomChannel())
                intent.putExtra("GAME_ROOM_ID", FivechessRoomManager.getRoomId())
                intent.putExtra("GAME_TYPE", baseRoomVo.getGameType())
                intent.putExtra("SHARE_GAME_ROOM", mGameShareBean)
                startActivity(intent)
            }
        } ?: ToastUtils2.show("房间数据异常")
    }

    /**
     * Only seated users can be lifted; a seat whose gameState is 8 is refused with a toast,
     * otherwise operation "2" is sent.
     */
    @Subscriber(tag = "event_click_room_hold_user")
    override fun onHoldUser(id: String) { // 抱起用户
        var bean = MemberRepository.getSeatList().filter { it.customerId == id }
        if (bean.isEmpty()) return
        if ((bean.first()).gameState == 8) {
            ToastUtils2.show("不能抱起娱乐中的玩家")
        } else {
            presenter.operateUser(FivechessRoomManager.getRoomId(), id, "2")
        }
    }

    /**
     * The event text is expected as id, "|==|", nickname. A string without the separator throws on
     * split[1], which the outer catch swallows, so no dialog opens.
     */
    @Subscriber(tag = "event_click_room_kick_user")
    override fun onKickUser(user: String) {
        try {
            val split = user.split("|==|")
            KickOutDialog(this, split[1]) {
                try {
                    // Operation "1" removes the user once the dialog is confirmed.
                    presenter.operateUser(FivechessRoomManager.getRoomId(), split[0], "1")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Re-subscribes to the current TOPIC after the MQTT client reconnects.
     */
    @Subscriber(tag = "EVENT_RECONNECT_SUBCRIBE_TOPIC")
    fun eventReconnectSubcribeTopic(viewCustomerId: String) {
        subscribeToTopic()
    }

    /**
     * Clears the shared seat and user lists and resets the room manager before reading extras, so
     * state from a previous room cannot leak into this one.
     */
    override fun onInitilizeView() {
        MemberRepository.getSeatList().clear()
        MemberRepository.getUserList().clear()
        FivechessRoomManager.reset()
        // A missing room id becomes an empty string, which is the case for channel entry.
        FivechessRoomManager.setRoomId(intent?.getStringExtra("chat_room_id") ?: "")
        FivechessRoomManager.setUserId(UserUtils.getUserId())

        mRoomChannel = intent?.getStringExtra("chat_room_channel") ?: ""
        intent?.let {
            val vo = it.getSerializableExtra("canvas_chat_room_info") as? BilliardsRoomVo
            vo?.let { v ->
                FivechessRoomManager.setRoomVo(v)
            }
        }

        // The fragment is created with this activity as its delegate; commit only schedules the
        // transaction, so the fragment's views do not exist yet when this method returns.
        fivechessFragment = FivechessFragment().apply { delegate = this@FivechessActivity }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(com.huancai.shuangyu.R.id.fragmentContainer, fivechessFragment).commit()
        initChatRoom()

    }

    /**
     * Switches this user's client role in the voice engine for the current room.
     */
    override fun switchAudioType(i: Int) {
        MediaEngine.getInstance().setClientRole(FivechessRoomManager.getRoomId(), i)
    }

    /**
     * Returns the engine's status code unchanged.
     */
    override fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int {
        return MediaEngine.getInstance().setEffectEnabled(uid, muted)
    }

    override fun muteAllRemoteAudioStreams(enable: Boolean) {
        val mEngine = MediaEngine.getInstance()
        // true pauses the whole engine.
        if (enable) {
            mEngine.pause()
        } else {
            mEngine.getPlaybackVolume()
        }
    }

    override fun enableLocalAudio(open: Boolean): Int {
        // The flag is inverted: opening the microphone means unmuting the local stream.
        return MediaEngine.getInstance().muteLocalAudioStream(!open)
    }

    override fun leaveAudioChannel() {
        val mEngine = MediaEngine.getInstance()
        // The listener is removed before leaving so no callbacks arrive after the channel is
        // closed.
        mEngine.removeListener(mMediaInfoChangeListener)
        mEngine.leaveChannel()
    }

    /**
     * Leaves any current channel first, so calling this again after the room's audio channel
     * changes moves the user to the new channel.
     */
    override fun joinAudioChannel(cv: BilliardsRoomVo?) {
        val mEngine = MediaEngine.getInstance()
        mEngine.leaveChannel()
        // Media info is built from the room object and this screen's source page.
        mEngine.setMediaInfo(MediaInfoFactory.createMediaInfo(cv, sourcePage))
        mEngine.addListener(mMediaInfoChangeListener)
        mEngine.setAudioEnabled(true)

    }

    override fun onClickRoomInfo() {
        // Opens the room info screen with type 6, flagging the user as a manager when the manager
        // level is above 0.
        GameRoomInfoActivity.launch(this, FivechessRoomManager.getRoomId(), 6, FivechessRoomManager.getManagerLevel() > 0, FivechessRoomManager.getRoomVo()?.getLevel() ?: 0)
    }

    private fun subscribeToTopic() {
        // Subscribes using the topic current at call time.
        MQTTUtils.getInstance().subscribe(TOPIC, FivechessTopicCallback(this))
    }

    override fun sendMessage(message: String?, messageType: Int) {
        try {
            // messageType 1 is published raw to the room topic with no ban or text check.
            if (messageType == 1) {
                MQTTUtils.getInstance().publish(TOPIC, message)
            } else if (!TextUtils.isEmpty(message)) {
                if (FivechessRoomManager.getRoomVo() != null) {
                    val roomVo = FivechessRoomManager.getRoomVo()
                    if (roomVo == null || roomVo.getBanType() != 0) {
                        showNoticeToast(FivechessRoomManager.getRoomVo()
                                ?.banMsg)
                        return
                    }
                }
                if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                    showNoticeToast("你已被全平台禁言~")
                    return
                } else {
                    TextCheckHelper.getInstance().check(UserUtils.getUserId(),
                            message, "ROOM_CHATTING",
                            FivechessSendMessageCallback(this, message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Marks the screen visible again so ON_USER_EXIT_ROOM posts no longer close it.
     */
    override fun onResume() {
        super.onResume()
        visible = View.VISIBLE
        EventTracker.trackPageStart("gameroom_gobang_view_page", "五子棋房间页面浏览", "gameroom_gobang_page")
    }

    override fun onPause() {
        visible = View.INVISIBLE
        // Runs exit when the screen is finishing by any path that has not already marked isExecute
        // as "1".
        if (isFinishing && !TextUtils.equals(isExecute, "1")) {
            exit("1")
        }
        super.onPause()
        EventTracker.trackPageEnd("gameroom_gobang_view_page", "五子棋房间页面浏览", "", "gameroom_gobang_page")
    }

    /**
     * Tears down game, playback, chat room and topic in that order.
     */
    private fun exit(type: String) {
        fivechessFragment.onExit()
        PlaybackState.reset()
        mImCanvasChatModel.quitRoom(FivechessRoomManager.getRoomId())
        mImCanvasChatModel.release()
        MQTTUtils.getInstance().unsubscribe(TOPIC)
        // Type "2" suppresses the room-exit event; every other type posts the room id and game
        // type 7.
        if (!TextUtils.equals(type, "2")) {
            var gameStateBean = GameStateBean()
            gameStateBean.roomId = FivechessRoomManager.getRoomId()
            gameStateBean.gameType = GAME_TYPE
            EventBusHelper.post("event_canvas_room_exit", gameStateBean)
        }


    }

    override fun onBackPressed() {
        // Back is handed to the fragment without calling super, so the screen closes only if the
        // fragment closes it.
        fivechessFragment.onBackPressed()
    }

    /**
     * Stores the new channel on the room object and rejoins voice; does nothing without a room
     * object or event data.
     */
    @Subscriber(tag = "EVENT_MQ_BIZ_TYPE_AUDIO_CHANNEL_SWITCH_CHANGE")
    fun eventAudioChannelChange(bean: AudioChannelBean?) {
        if (FivechessRoomManager.getRoomVo() == null || bean == null) return
        val baseRoomVo: BilliardsRoomVo? = FivechessRoomManager.getRoomVo()
        baseRoomVo?.setAudioChannel(bean.channel.toString())
        joinAudioChannel(FivechessRoomManager.getRoomVo())
    }

    @Subscriber(tag = "event_game_room_manager")
    fun eventGameRoomManager(userInfo: LiveUserCardBean) {
        val info = OperateMemberInfo().apply {
            // A user at level 1 gets operation type 7, any other level type 8;
            // onLiveOperateMemberInfo turns 7 into removing manager rights and 8 into granting
            // them.
            this.type = if (userInfo.level == 1) 7 else 8
            viewCustomerId = userInfo.customerId
            viewNickName = userInfo.nickName
        }
        PopupAnimations.showFromBottom(GameRoomManagerPopupView(this, info))
    }

    @Subscriber(tag = "ON_LIVE_OPERATE_MEMBER_INFO")
    fun onLiveOperateMemberInfo(mOperateMemberInfo: OperateMemberInfo) {
        // Types other than 7 and 8 are ignored.
        val type = mOperateMemberInfo.type
        if (type == 8) {
            presenter.setManager(FivechessRoomManager.getRoomId(), mOperateMemberInfo.viewCustomerId,
                    mOperateMemberInfo.viewNickName, 1)
        } else if (type == 7) {
            presenter.setManager(FivechessRoomManager.getRoomId(), mOperateMemberInfo.viewCustomerId,
                    mOperateMemberInfo.viewNickName, 0)
        }
    }

    // 切换游戏应答值
    private fun showGameSwitchPrompt(gameSwitchBean: MQChangeGameBean) {
        // A game type above 8, or a game mode other than "1", gets an exit-or-update prompt
        // instead of a switch.
        try {
            if (gameSwitchBean.getGameType() > 8
                    || !TextUtils.equals(gameSwitchBean.getGameMode(), "1")) {
                PromptDialog.builder(this)
                        .setCancelable(true)
                        .setContent(gameSwitchBean.getNickName() + "已切换游戏，当前版本不支持该游戏,是否更新app？", R.color.color_21256F, R.dimen.dimen_16sp)
                        .setContentPadding(R.dimen.dimen_24dp, R.dimen.dimen_24dp, R.dimen.dimen_24dp, R.dimen.dimen_24dp)
                        .setContentGravity(Gravity.CENTER)
                        .setLeftButtonStyle(R.dimen.dimen_16sp, R.color.color_8F92B7, R.color.color_FFFFFF)
                        .setOutsideCancelable(false)
                        .setLeftButtonStyle(R.dimen.dimen_16sp, R.color.color_8F92B7, R.color.color_FFFFFF)
                        .setLeftButton("退出", FivechessExitClickListener(this))
                        .setRightButtonStyle(R.dimen.dimen_16sp, R.color.color_867BFF, R.color.white)
                        .setRightButton("更新", FivechessUpdateClickListener(this))
                        .build()
                        .show()
                return
            }
            ToastUtils.showShort("${gameSwitchBean.getNickName()}已切换娱乐", *arrayOfNulls<Any>(0))
            // Launches the new game; the last argument is empty when the switch came from this
            // user and "1" otherwise.
            GameRoomLauncher.launch(this, gameSwitchBean.getGameType(), gameSwitchBean.getRoomId(), if (TextUtils.equals(gameSwitchBean.getCustomerId(), UserUtils.getUserId())) "" else "1")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscriber(tag = "PROHIBITION_GLOBE_UNBAN")
    fun globeUbBan(data: String) {
        // Clearing the room's ban type lets sendMessage pass its room ban check again.
        FivechessRoomManager.getRoomVo()?.setBanType(0)
    }

    /**
     * Gift history messages do nothing here.
     */
    override fun giftHistoryMessage(baseBean: BaseBean?) {
    }

    /**
     * Seat success, room attributes, game start and set-number clicks do nothing here; seat state
     * comes from getSeatListSuccess and the message flow.
     */
    override fun onSeatSuccess(bean: CanvasSeatInfoVo?) {
    }

    override fun getRoomAttrSuccess(mCanvasRoomAttrBean: FivechessRoomAttr?) {
    }

    override fun gameStart() {
    }

    override fun onClickSetNumber() {
    }


    /**
     * Shows the notice, clears the fragment's input, and clears and dismisses the float input when
     * it is visible.
     */
    private fun showNoticeToast(system: String?) {
        ToastUtils2.show(system)
        fivechessFragment.onClearInput()
        if (mFloatInputDialog != null && mFloatInputDialog?.isVisible == true) {
            mFloatInputDialog?.clear()
            mFloatInputDialog?.dismissAllowingStateLoss()
        }
    }


    override fun showFloatInput(editContent: String?, isEmoji: Boolean) {
        // Each call shows a new input dialog that shares the fragment's message list.
        val dialog = FivechessFloatInputDialog.show(supportFragmentManager)
        dialog.let {
            it.textContent = editContent
            it.showEmoji = isEmoji
            it.mDataList = fivechessFragment.getMessageList()
            // Text sent from the dialog uses message type 0, so it goes through the ban and text
            // checks.
            it.sendListener = { content -> sendMessage(content, 0) }
            it.dismissListener = { }
        }
        mFloatInputDialog = dialog
    }

    /**
     * An empty stored address makes onCreate close the screen.
     */
    override fun getBilliardsUrl(): String {
        return SpUtils.getString(this, "SP_game_fivechess_url", "")
    }

    override fun isGrantePermissions(permission: String): Boolean {
        return RxPermissions(this).isGranted(permission)
    }

    /**
     * With the microphone permission the seat is taken at once; otherwise the request is made
     * first and a denial posts a message asking for it.
     */
    override fun onClickSeat(i: Int) {
        when {
            isGrantePermissions(Manifest.permission.RECORD_AUDIO) -> {
                presenter.takeSeat(FivechessRoomManager.getRoomId(), i)
            }
            else -> {
                requestPermissions(Manifest.permission.RECORD_AUDIO) { granted ->
                    when {
                        granted -> presenter.takeSeat(FivechessRoomManager.getRoomId(), i)
                        else -> {
                            EventBusHelper.post(3, com.blankj.utilcode.util.AppUtils.getAppName() + "需要获您的录音权限")
                        }
                    }
                }
            }
        }
    }

    override fun onOffSeat(seatNumber: Int) {
        // Leaving a seat is only requested while the network is connected; otherwise nothing
        // happens.
        if (agreeRequest()) {
            presenter.leaveSeat(FivechessRoomManager.getRoomId(), seatNumber)
        }
    }

    private fun agreeRequest(): Boolean {
        return NetworkUtils2.isConnected(this)
    }

    /**
     * A player in a game cannot stand; only someone the fragment reports as audience has the leave
     * request sent.
     */
    @Subscriber(tag = "event_click_room_stand_up")
    fun onStandUp(seatNumber: Int) {
        if (!fivechessFragment.isAuience()) {
            ToastUtils2.show("娱乐中不能站起")
        } else {
            onOffSeat(seatNumber)
        }
    }

    /**
     * Set on disconnect so onNetReOpen only rejoins after a real drop.
     */
    var netDisconnect = false

    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_CLOSE")
    fun onNetDisconnect(networkType: String?) {
        // The drop time is recorded for the duration check on reopen.
        netDisconnect = true
        disConnectTimeStamp = System.currentTimeMillis()
    }

    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_REOPEN")
    fun onNetReOpen(networkType: String?) {
        // The rejoin request is sent before pending messages are either resent or cleared.
        if (netDisconnect) {
            netDisconnect = false
            presenter.joinDrawGame(FivechessRoomManager.getRoomId(), mRoomChannel, GAME_TYPE)
            // Example: disconnect at 10000 ms and reopen at 35000 ms gives 25000, which is at
            // most 30000, so messages are resent.
            val duration = System.currentTimeMillis() - disConnectTimeStamp
            // Reset so a later reopen without a new drop measures nothing stale.
            disConnectTimeStamp = 0L
            // 断网超过 30 秒则丢弃断网期间缓存的消息
            if (duration > 30000) {
                ChatRoomFragment.pendingRoomMessages.clear()
            } else {
                presenter.resendDisconnectMessages(ChatRoomFragment.pendingRoomMessages)
            }
        }
    }

    /**
     * Sends the entered number for the current room.
     */
    override fun onSetNumber(content: String) {
        presenter.setNumber(FivechessRoomManager.getRoomId(), content)
    }

    override fun onClickUser(userId: String) {
        // Empty ids are skipped; the card data comes back through updateUserCardView.
        if (!TextUtils.isEmpty(userId)) {
            presenter.getUserCard(userId, FivechessRoomManager.getRoomId())
        }
    }

    /**
     * The bonus answer opens the first-recharge dialog in queryFirstChargeLevelBonusSuccess.
     */
    @Subscriber(tag = "ON_CLICK_FIRST_RECHARGE")
    fun onClickFirstRecharge(status: Int) {
        presenter.queryFirstChargeLevelBonus()
    }

    /**
     * Dropping the reference once the dialog hides stops showNoticeToast from working on a closed
     * dialog.
     */
    @Subscriber(tag = "FLOAT_INPUT_DIALOG_HIDE")
    fun onHideInpitDialog(status: String?) {
        mFloatInputDialog = null
    }

    /**
     * Dropping the reference lets updateUserCardView open a new card.
     */
    @Subscriber(tag = "HIDE_LIVE_USER_DIALIG")
    fun onHideUserDialog(status: String?) {
        mLiveUserCardDialogFragment = null
    }

    /**
     * The share image is captured 600 ms after the dialog's layout reports its size; onDestroy
     * removes pending handler callbacks.
     */
    @Subscriber(tag = "ON_SHOW_SHARE_DIALOG")
    fun onShowShareDialog(winState: String) {
        if (!isFinishing && !isDestroyed) {
            val dialog = FivechessShareBitmapDialog(this, null)
            dialog.LayouFinishLisener = { width: Int, height: Int ->
                mHandler.postDelayed(FivechessShareBitmapRunnable(this@FivechessActivity, dialog, width, height), 600L)
            }
            dialog.show()
        }
    }

    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK")
    fun onUserCardClick(liveUserCardBean: LiveUserCardBean) {
        // Opens the gift panel for the card's user only when logged in.
        if (UserUtils.isLogin()) {
            showGiftDialog(liveUserCardBean)
        }
    }

    @Subscriber(tag = "SEND_GIFT_SHOW_RECHARGE_DIALOG")
    fun showRechargeDialog(any: Any) {
        // The recharge dialog is only shown while the screen is alive; the pay callback is
        // attached after show.
        if (!isFinishing && !isDestroyed) {
            val fragment = RechargeDialogFragment.newInstance("party_room_page")
            fragment.show(supportFragmentManager, "")
            fragment.setPayCallback(FivechessRechargeListener(this))
        }
    }

    /**
     * isExecute is marked first so the onPause that follows finish does not call exit again.
     */
    @Subscriber(tag = "ON_USER_EXIT_GAME_ROOM")
    fun onUserExitRoom(type: String) {
        isExecute = "1"
        exit(type)
        finish()
    }

    @Subscriber(tag = "ON_USER_EXIT_ROOM")
    fun onUserExitRoom(isExit: Boolean) {
        if (visible == View.INVISIBLE && !isFinishing) {
            exit("1")
            finish()
        }
    }

    @Subscriber(tag = "ACTIVCTY_STATE")
    fun onActivtyState(state: String?) {
        // A null state leaves isback unchanged.
        state?.let {
            isback = it
        }
        // Relaunches this game room only when the state is "2" and isExecute is "2".
        if (TextUtils.equals(state, "2") && TextUtils.equals(isExecute, "2")) {
            GAME_TYPE.toInt().let {
                GameRoomLauncher.launch(this, it,
                        FivechessRoomManager.getRoomId(),
                        FivechessRoomManager.getRoomVo()?.audience)
            }
        }

    }

    override fun joinDrawGameSuccess(baseRoomVo: BilliardsRoomVo?) {
        // A null room object is ignored.
        if (baseRoomVo != null) {
            val gameType = GAME_TYPE
            // A room whose game type is not 7 is not set up here; GameRoomLauncher opens the room
            // of its own type instead.
            if (baseRoomVo.getGameType() != gameType.toInt()) {
                GameRoomLauncher.launch(this, baseRoomVo.getGameType(), baseRoomVo.getRoomId(), "")
            } else {
                // The room manager is filled before TOPIC is built, because the topic uses the
                // room id stored here.
                FivechessRoomManager.setUserId(UserUtils.getUserId())
                FivechessRoomManager.setHeadUrl(UserUtils.getUser()?.headPortraitUrl ?: "")
                FivechessRoomManager.setNickName(UserUtils.getUser()?.nickName ?: "")
                // User sex 1 is stored as 0 and any other value as 1.
                FivechessRoomManager.setSex(if (UserUtils.getUser()?.sex == 1) 0 else 1)
                FivechessRoomManager.setRoomId(baseRoomVo.getRoomId())
                FivechessRoomManager.setSeatNum(baseRoomVo.getSeatNum())
                FivechessRoomManager.setRoundId(baseRoomVo.getRoundId())
                FivechessRoomManager.setTimestamp(baseRoomVo.getTimestamp())
                FivechessRoomManager.setRoomVo(baseRoomVo)
                if (!TextUtils.isEmpty(
                                FivechessRoomManager.getRoomVo()
                                        ?.roomJoinSum
                        )
                ) {
                    val current = FivechessRoomManager.getRoomVo()?.roomJoinSum?.split(",")?.get(0)?.toInt() ?: 0
                }

                TOPIC = "game/" + FivechessRoomManager.getRoomId()
                // The join timestamp also becomes the room manager timestamp, which
                // messageCallback uses to mark older messages as history.
                mRoomInfoHelper?.setJoinTime(baseRoomVo.getTimestamp(), false)
                val currentUserInfo = ImUserState.getCurrentUser()
                currentUserInfo?.setIdentity(baseRoomVo.getLevel())
                // The chat room join, seat request, share info request and topic subscription all
                // start here, so their answers can arrive in any order.
                mImCanvasChatModel.joinRoom(FivechessRoomManager.getRoomId(), false)
                presenter.getSeatList(FivechessRoomManager.getRoomId())
                presenter.queryShareInfo(GAME_TYPE, baseRoomVo.getRoomId())
                subscribeToTopic()
                fivechessFragment.setRoomName(baseRoomVo.getRoomTitle())
                fivechessFragment.setRoomNumber(baseRoomVo.getMemberNum())
                // Marks this user as being in a room for other code that reads SeatState.
                SeatState.roomState = 1
                // Game state 2 records the game as over; anything else records it as running,
                // resets playback and runs the fragment's enter action.
                if (baseRoomVo.getGameState() == 2) {
                    FivechessRoomManager.setGameStatus(FivechessRoomManager.getGameOverStatus())
                } else {
                    FivechessRoomManager.setGameStatus(FivechessRoomManager.getGamingStatus())
                    PlaybackState.resetPlaying()
                    fivechessFragment.onEnterAction()
                }
            }
        }
    }

    override fun onJoinDrawGameFailed(message: String?, code: Int) {
        // Code 6319 shows a cannot-enter dialog and leaves the screen open; any other failure
        // shows the message and closes it.
        if (code == 6319) {
            val dialog = GuessCannotEnterDialog(this, "五子棋")
            dialog.setOwnerActivity(this)
            dialog.show()
        } else {
            ToastUtils2.show(message)
            finish()
        }
    }

    /**
     * The share info may be null, in which case onShare keeps refusing.
     */
    override fun onQueryShareInfoSucces(gameShareBean: GameShareBean?) {
        mGameShareBean = gameShareBean
    }

    /**
     * Returns whether any receiver's uid equals the current user's; an empty list gives false, and
     * the scan continues after a match.
     */
    fun isReceiveListHasMe(messageBean: List<ChatRoomReceiverBean>): Boolean {
        var isMeReceiveUid = false
        for (j in 0 until messageBean.size) {
            if (TextUtils.equals(messageBean[j].receiveUid, UserUtils.getUid())) {
                isMeReceiveUid = true
            }
        }
        return isMeReceiveUid
    }

    /**
     * 礼物推送
     *
     * @param baseBean 礼物数据
     */
    override fun onGiftCallback(type: Int, baseBean: BaseBean?) {
        // Routes a cloned gift message by type: 308 and 309 to playChatRoomGift, 361 to
        // combination effects and 405 to box handling; other types are ignored.
        when (type) {
            308 -> {
                val messageGiftChatRoomMessageGiftBean = baseBean as ChatRoomMessageGiftBean
                // Type 308 gifts are marked with animateFlag 1 before playing.
                messageGiftChatRoomMessageGiftBean.giftMsgVO.animateFlag = 1
                playChatRoomGift(308, messageGiftChatRoomMessageGiftBean)
            }
            309 -> {
                playChatRoomGift(309, baseBean as ChatRoomMessageGiftBean)
            }
            361 -> {
                dealGiftAssembleSpecail(baseBean as GiftAssembleSpecialBean?)
            }
            405 -> {
                val messageBean = baseBean as MessageGiftBoxBean
                for (j in messageBean.giftMsgs.indices) {
                    val chatRoomMessageGiftBean = messageBean.giftMsgs[j]
                    if (chatRoomMessageGiftBean != null && chatRoomMessageGiftBean.receiverList != null) {
                        // Each box gift gets an identifier of "A", the user uid and the current
                        // time.
                        chatRoomMessageGiftBean.setMsgIdentifier("A" + ImUserState.getUid() + System.currentTimeMillis())
                    }
                    // 横幅
                    if (null != chatRoomMessageGiftBean.getBannerMsgVO() && null != chatRoomMessageGiftBean.getSendUser()
                            && !TextUtils.isEmpty(chatRoomMessageGiftBean.getSendUser().getCustomerId())) {
                        // One banner per receiver is built from the same banner bean, rewritten
                        // with that receiver's name and head each pass before
                        // makeMessageGiftBanner stamps it.
                        for (i in chatRoomMessageGiftBean.receiverList.indices) {
                            val boxBannerBean = chatRoomMessageGiftBean.getBannerMsgVO()
                            boxBannerBean.receiveUserHead = chatRoomMessageGiftBean.receiverList[i].receiveHeadUrl
                            boxBannerBean.receiveUserNickName = chatRoomMessageGiftBean.receiverList[i].receiveNickName
                            boxBannerBean.sendUserHead = chatRoomMessageGiftBean.getSendUser().getPortrait()
                            boxBannerBean.sendUserNickName = chatRoomMessageGiftBean.getSendUser().getName()
                            makeMessageGiftBanner(boxBannerBean)
                        }
                    }
                    // 送礼传播
                    if (null != chatRoomMessageGiftBean.getGiftMsgVO() && null != chatRoomMessageGiftBean.getSendUser()
                            && !TextUtils.isEmpty(chatRoomMessageGiftBean.getSendUser().getCustomerId())) {
                        // The animation bean is reused for every receiver, its receiver name
                        // rewritten before each dealSvgaGift call.
                        for (i in chatRoomMessageGiftBean.receiverList.indices) {
                            val boxGiftBean = chatRoomMessageGiftBean.getGiftMsgVO()
                            boxGiftBean.setReceiveNickName(chatRoomMessageGiftBean.receiverList[i].receiveNickName)
                            boxGiftBean.setSendNickName(chatRoomMessageGiftBean.getSendUser().getName())
                            dealSvgaGift(boxGiftBean)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * 处理组合特效
     *
     * @param specialBean 组合特效bean
     */
    private fun dealGiftAssembleSpecail(specialBean: GiftAssembleSpecialBean?) {
        // Builds one animation bean per non-null receiver, each with count 1, and passes it to
        // dealAssembleSpecialGift; a null or empty receiver list does nothing.
        specialBean?.run {
            if (specialBean.receiverList != null && specialBean.receiverList.size > 0) {
                for (specialBeans in specialBean.receiverList) {
                    var giftAnimationBean: MessageGiftAnimationBean
                    specialBeans?.apply {
                        giftAnimationBean = MessageGiftAnimationBean().apply {
                            animateUrl = specialBean.animateUrl
                            highAnimateUrl = specialBean.highAnimateUrl
                            sendNickName = specialBean.nickName
                            mysteryStatus = specialBean.mysteryStatus
                            giftName = specialBean.giftName
                            giftNum = 1
                            receiveNickName = specialBeans.receiverNickName
                            assembleGift = true
                            assembleName = specialBean.assembleName
                        }
                        dealAssembleSpecialGift(giftAnimationBean, giftAnimationBean.assembleName)
                    }
                }
            }
        }
    }

    /**
     * Works like dealSvgaGift for combination effects, with a captioned background, but queues a
     * video entry once per gift count. Example: giftNum 3 on an idle queue starts playback and
     * adds three references to the same bean.
     */
    fun dealAssembleSpecialGift(messageGiftAnimationBean: MessageGiftAnimationBean, assembleName: String?) {
        if (linkedListSvga!!.isEmpty() && messageGiftAnimationBean.getQualityAnimateUrl() != null) {
            if (FileTypeUtils.isVideoUrl(messageGiftAnimationBean.getQualityAnimateUrl()) || messageGiftAnimationBean.getQualityAnimateUrl().endsWith(".mp4")) {

                if (findViewById<View>(R.id.iv_svgbg) != null) {
                    findViewById<View>(R.id.iv_svgbg).visibility = View.VISIBLE
                }
                voiceGiftUtil!!.setLoops(1)
                        .loadLayers(findViewById(R.id.rel_svg), findViewById(R.id.line_bottomgift), messageGiftAnimationBean.getQualityAnimateUrl())
            }
            // The caption is set for any URL kind when the queue is idle, not only for videos.
            setAssembleGiftInfo(messageGiftAnimationBean)
            measureSvgBg()
        }

        if (messageGiftAnimationBean.getQualityAnimateUrl() != null) {
            if (FileTypeUtils.isVideoUrl(messageGiftAnimationBean.getQualityAnimateUrl()) || messageGiftAnimationBean.getQualityAnimateUrl().endsWith(".mp4")) {
                for (i in 0 until messageGiftAnimationBean.giftNum) {
                    linkedListSvga!!.add(messageGiftAnimationBean)
                }
            } else if (FileTypeUtils.isSvgaUrl(messageGiftAnimationBean.getQualityAnimateUrl())) {
                // Svga effects play at once through a new VoiceGiftUtil and are not queued.
                findViewById<RelativeLayout>(R.id.rel_svg).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.line_bottomgift).visibility = View.VISIBLE
                VoiceGiftUtil(mContext as Activity, findViewById<SVGAImageView>(R.id.svgiv)).loadLayers(findViewById(R.id.rel_svg), findViewById(R.id.line_bottomgift), messageGiftAnimationBean.getQualityAnimateUrl())
                setAssembleGiftInfo(messageGiftAnimationBean)
                measureSvgBg()
            }
        }
    }

    /**
     * Box gifts on an idle queue play without the caption background or bottom bar. Example:
     * giftNum 2 on an idle queue starts the animation and leaves two entries, the head being the
     * one playing.
     */
    fun dealBoxSvgaGift(bean3: MessageGiftAnimationBean?) {
        if (linkedListSvga?.isEmpty()!! && bean3?.getQualityAnimateUrl() != null) {
            findViewById<ImageView>(R.id.iv_svgbg).visibility = View.GONE
            voiceGiftUtil?.let {
                val parseSVGA = it.setLoops(1)
                parseSVGA?.let { svga -> svga.loadLayers(findViewById(R.id.rel_svg), null, bean3.getQualityAnimateUrl()) }
            }
            measureSvgBg()
        }
        // The bean is queued once per gift count whatever its URL kind.
        if (bean3?.getQualityAnimateUrl() != null) {
            for (i in 0 until bean3.giftNum) {
                linkedListSvga?.add(bean3)
            }
        }
    }

    /**
     * Created with the thread that constructs the activity; used only for the delayed share
     * capture and cleared in onDestroy.
     */
    private val mHandler = Handler()

    /**
     * 处理礼物连击通道
     *
     * @param type         礼物渠道
     * @param giftSendBean 礼物bean
     */
    fun playChatRoomGift(type: Int, giftSendBean: ChatRoomMessageGiftBean?) {
        // Handles each receiver index separately; a message without a receiver list does nothing.
        giftSendBean?.run {

            if (giftSendBean.receiverList == null) {
                return@run
            }
            for (i in 0 until giftSendBean.receiverList.size) {
                // Banners need a non-zero banner type. For 309 the identifier is saved when this
                // user receives it, and it is played when this user sends or receives it.
                if (giftSendBean.bannerMsgVO != null && giftSendBean.bannerMsgVO.type != 0) {
                    if (type == 309) {
                        if (isReceiveListHasMe(receiverList)) {
                            PendingStatDb.saveIdentifier(this@FivechessActivity, getMsgIdentifier())
                        }
                        if (isReceiveListHasMe(receiverList) || TextUtils.equals(getSendUser().getUid(), UserUtils.getUid())) {
                            playBannerGift(giftSendBean, giftSendBean.receiverList[i], i)
                        }
                    } else {
                        // Other types, such as 308, are skipped when their identifier was already
                        // saved from a 309, so one gift is not shown twice.
                        if (!PendingStatDb.getIdentifiers(this@FivechessActivity).contains(msgIdentifier)) {
                            playBannerGift(giftSendBean, giftSendBean.receiverList[i], i)
                        }
                    }
                }
                if (giftSendBean.giftMsgVO != null && giftSendBean.giftMsgVO.type != 0) {
                    // Animations need a non-zero type and a non-empty URL, with the same 309 and
                    // identifier rules as banners.
                    if (!TextUtils.isEmpty(giftSendBean.giftMsgVO.getQualityAnimateUrl())) {
                        if (type == 309) {
                            if (isReceiveListHasMe(receiverList)) {
                                PendingStatDb.saveIdentifier(this@FivechessActivity, getMsgIdentifier())
                            }
                            if (isReceiveListHasMe(receiverList) || TextUtils.equals(getSendUser().getUid(), UserUtils.getUid())) {
                                playSvgaGift(giftSendBean, giftSendBean.receiverList[i])
                            } else {
                                continue
                            }
                        } else {
                            if (!PendingStatDb.getIdentifiers(this@FivechessActivity).contains(msgIdentifier)) {
                                playSvgaGift(giftSendBean, giftSendBean.receiverList[i])
                            }
                        }
                    }
                }
            }
        }

    }

    private fun playBannerGift(giftSendBean: ChatRoomMessageGiftBean, chatRoomReceiverBean: ChatRoomReceiverBean,
                   position: Int) {
        // A single receiver, or a gift not flagged as for all seats, gets one banner per receiver.
        // An all-seat gift builds one banner at position 0 with an all-seats name.
        if (giftSendBean.receiverList.size == 1 || giftSendBean.allMacFlag != 1) {
            giftSendBean.bannerMsgVO.setTargetId(FivechessRoomManager.getRoomId())
            giftSendBean.bannerMsgVO.receiveUserHead = chatRoomReceiverBean.receiveHeadUrl
            giftSendBean.bannerMsgVO.receiveUserNickName = chatRoomReceiverBean.receiveNickName
            //如果是神秘人，设置为神秘人属性
            if (null != giftSendBean.sendUser
                    && null != giftSendBean.sendUser.mysteryStatus) {
                giftSendBean.bannerMsgVO.mysteryStatus = giftSendBean.sendUser.mysteryStatus
            }
            //当前房间，且不是自己送的礼物
            if (!TextUtils.isEmpty(FivechessRoomManager.getRoomId())
                    && TextUtils.equals(giftSendBean.getTargetId(), FivechessRoomManager.getRoomId())
                    && !TextUtils.equals(giftSendBean.getSendUser().getCustomerId(), UserUtils.getUserId())) {
                giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                // The copy is passed on, so queued banners do not share the message's own bean;
                // the flag says whether there was a single receiver.
                dealBannerGift(GiftUtils.copyBannerBean(giftSendBean.bannerMsgVO, giftSendBean.receiverList.size == 1))
            }
        } else {
            if (position == 0) {
                giftSendBean.bannerMsgVO.setTargetId(FivechessRoomManager.getRoomId())
                giftSendBean.bannerMsgVO.receiveUserNickName = "全麦"
                //如果是神秘人，设置为神秘人属性
                if (null != giftSendBean.sendUser
                        && null != giftSendBean.sendUser.mysteryStatus) {
                    giftSendBean.bannerMsgVO.mysteryStatus = giftSendBean.sendUser.mysteryStatus
                }
                //当前房间，且不是自己送的礼物
                if (!TextUtils.isEmpty(FivechessRoomManager.getRoomId())
                        && TextUtils.equals(giftSendBean.getTargetId(), FivechessRoomManager.getRoomId())
                        && !TextUtils.equals(giftSendBean.getSendUser().getCustomerId(), UserUtils.getUserId())) {
                    giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                    dealBannerGift(GiftUtils.copyBannerBean(giftSendBean.bannerMsgVO, true))
                }
            }
        }
    }

    fun playSvgaGift(giftSendBean: ChatRoomMessageGiftBean, chatRoomReceiverBean: ChatRoomReceiverBean) {
        // Hides the box gift icon before the animation.
        findViewById<View>(R.id.iv_box_gift).visibility = View.GONE
        giftSendBean.giftMsgVO.setTargetId(FivechessRoomManager.getRoomId())
        giftSendBean.giftMsgVO.receiveNickName = chatRoomReceiverBean.receiveNickName
        //如果是神秘人，设置为神秘人属性
        if (null != giftSendBean.sendUser && null != giftSendBean.sendUser.mysteryStatus) {
            giftSendBean.giftMsgVO.mysteryStatus = giftSendBean.sendUser.mysteryStatus
        }

        //当前房间的礼物
        if (!TextUtils.isEmpty(FivechessRoomManager.getRoomId())
                && TextUtils.equals(giftSendBean.getTargetId(), FivechessRoomManager.getRoomId())
        ) {
            val giftAnimationBean = GiftUtils.copyAnimationBean(giftSendBean.giftMsgVO)
            dealSvgaGift(giftAnimationBean)
        }
    }

    override fun syncMicUser(data: List<CanvasSeatInfoVo>) {
        // Only customer ids are sent to ON_SYNC_MIC_USER subscribers.
        val userInfoList = data.map {
            CRMicListBean().apply {
                customerId = it.customerId
            }
        }
        EventBusHelper.post("ON_SYNC_MIC_USER", userInfoList)
    }

    override fun updateUserCardView(liveUserCardBean: LiveUserCardBean) {
        // Skipped while finishing or while a previous card is visible or its dialog is showing.
        if (isFinishing) {
            return
        }
        if (mLiveUserCardDialogFragment != null && mLiveUserCardDialogFragment?.isVisible == true) {
            return
        }
        mLiveUserCardDialogFragment?.let {
            if (it.isVisible) {
                return
            }
            val dialog = it.dialog
            if (dialog != null && dialog.isShowing) {
                return
            }
        }
        // The seat number is looked up for the card's user, not the viewer.
        val seatState = fivechessFragment.pickSeatNumberByCustomId(liveUserCardBean.customerId)
        mLiveUserCardDialogFragment = GameUserCardDialogFragment.newInstance(liveUserCardBean, FivechessRoomManager.getRoomId(), 0)
        // In room type "1" the room owner is given level 5; elsewhere the owner is given 1. Others
        // use the room level, or 0 without a room object.
        if (TextUtils.equals(FivechessRoomManager.getRoomVo()?.roomType, "1")) {
            mLiveUserCardDialogFragment?.let {
                val isSelf = TextUtils.equals(UserUtils.getUserId(), liveUserCardBean.customerId)
                // 房主身份为 5
                val level = if (TextUtils.equals(FivechessRoomManager.getRoomVo()?.getCustomerId(), UserUtils.getUserId())) {
                    5
                } else {
                    FivechessRoomManager.getRoomVo()?.getLevel() ?: 0
                }
                it.setGameParams(7, isSelf, seatState, level)
            }
        } else {
            mLiveUserCardDialogFragment?.let {
                val isSelf = TextUtils.equals(UserUtils.getUserId(), liveUserCardBean.customerId)
                val level = if (TextUtils.equals(FivechessRoomManager.getRoomVo()?.getCustomerId(), UserUtils.getUserId())) {
                    1
                } else {
                    FivechessRoomManager.getRoomVo()?.getLevel() ?: 0
                }
                it.setGameParams(7, isSelf, seatState, level)
            }
        }
        mLiveUserCardDialogFragment?.show(supportFragmentManager, "LiveUserCardDialogFragment")
        // The mute listener is attached after show.
        mLiveUserCardDialogFragment?.setMuteListener(FivechessUserCardListener(this))
    }

    /**
     * Null data and messages for other rooms are ignored.
     */
    override fun messageCallback(callbackData: ParseMessageData.MessageCallbackData?) {
        if (callbackData != null) {
            val baseBean = callbackData.baseBean
            val message = callbackData.message
            val isHistory = callbackData.isHistory
            LogUtils.i("baseBean $baseBean")
            if (TextUtils.equals(message.targetId, FivechessRoomManager.getRoomId())) {
                val type = baseBean.getType()
                // 早于房间时间戳发送的消息视为历史消息
                val isHistoryMessage = message.sentTime < FivechessRoomManager.getTimestamp()
                // Outside room type "1" history messages are dropped. In room type "1" history is
                // only processed for types 318 and 1. Example: join timestamp 5000, a type 1
                // message sent at 4000 is shown while a type 308 one is skipped.
                if (!TextUtils.equals(FivechessRoomManager.getRoomVo()?.roomType, "1")) {
                    LogUtils.d("FivechessActivity", "isHistoryMessage = $isHistoryMessage")
                    if (isHistoryMessage) {
                        return
                    }
                }
                if (!isHistoryMessage || type == 318 || type == 1) {
                    var isRepeat = false
                    // Gift types are checked against giftList; a 308 without a sender counts as a
                    // duplicate. The cloned copy is what gets played, so onGiftCallback changes do
                    // not touch the message that may be stored below.
                    if (ChatMessageHelper.isGiftType(type)) {
                        isRepeat = ChatMessageHelper.containsMessage(giftList, baseBean)
                        if (type == 308 && baseBean.getSendUser() == null) {
                            isRepeat = true
                        }
                        if (!isRepeat) {
                            val giftBean = ChatMessageHelper.cloneMessage(baseBean)
                            if (giftBean != null) {
                                onGiftCallback(type, giftBean)
                            }
                        }
                    }
                    when (type) {
                        301 -> {
                            val messageEntity = baseBean as MessageWelcomeBean
                            // A welcome with a sender uid is always shown; one without is shown
                            // only when it is flagged to show.
                            if (messageEntity.getSendUser() != null && !TextUtils.isEmpty(messageEntity.getSendUser().getUid())) {
                                fivechessFragment.addMessage(messageEntity)
                                return
                            }
                            if (messageEntity.isShow()) {
                                fivechessFragment.addMessage(messageEntity)
                            }
                        }
                        1 -> {
                            if (baseBean is ChatRoomMessageEntity) {
                                // Marks chat messages sent by this user as own messages before
                                // display.
                                baseBean.setSelf(TextUtils.equals(baseBean.sendUser?.getCustomerId(), UserUtils.getUserId()))
                            }
                            fivechessFragment.addMessage(baseBean)
                        }
                        501, 318 -> fivechessFragment.addMessage(baseBean)
                        502 -> {
                            if (baseBean is CanvasMessageRoomChangeEntity) {
                                // Modify type 1 updates the head count and reloads seats; modify
                                // type 2 renames the room.
                                if (baseBean.modifyType == 1) {
                                    fivechessFragment.onUserCountChange(baseBean.memberNum)
                                    presenter?.getSeatList(FivechessRoomManager.getRoomId())
                                } else if (baseBean.modifyType == 2) {
                                    FivechessRoomManager.getRoomVo()?.setRoomTitle(baseBean.roomTitle)
                                    fivechessFragment.setRoomName(baseBean.roomTitle)
                                }
                            }
                        }
                        503 -> {
                            if (baseBean is CanvasMessageRoomKickEntity) {
                                // Operation 1 removes a member: this user sees the kick screen and
                                // leaves, others get a local notice. Operation 2 for this user
                                // lifts them from the seat to the audience.
                                if (baseBean.operateType == 1) {
                                    if (TextUtils.equals(UserUtils.getUserId(), baseBean.customerId)) {
                                        KICKOutActivity.startKickOutActivity(this,
                                                "你被踢出了“" + FivechessRoomManager.getRoomVo()?.getRoomTitle() + "”的房间")
                                        onUserExitRoom("")
                                    } else {
                                        fivechessFragment.addMessage(fivechessFragment.obtainLocalMessage(baseBean.nickName + "被移出了房间"))
                                    }
                                } else if (baseBean.operateType == 2
                                        && TextUtils.equals(UserUtils.getUserId(), baseBean.customerId)) {
                                    fivechessFragment.onHoldUser(baseBean.customerId)
                                    ToastUtils2.show("你被房主抱起，成为观众")
                                }
                            }
                        }
                        504 -> {
                            // A forced close shows a notice and leaves with an empty exit type,
                            // which still posts the room-exit event.
                            ToastUtils2.show("房间被强制关闭，你被移除房间")
                            onUserExitRoom("")
                        }
                        // A new 308 is recorded for duplicate checks and stored in chat.
                        308 -> if (!isRepeat) {
                            giftList.add(baseBean)
                            mImCanvasChatModel.insertMessage(baseBean)
                        }
                        // A 309 is recorded and stored only when this user is its sender or one of
                        // its receivers.
                        309 -> if (!isRepeat) {
                            val bean = baseBean as ChatRoomMessageGiftBean
                            // 自己送出或收到的礼物才记录
                            var isMine = TextUtils.equals(bean.sendUser.getCustomerId(), ImUserState.getCustomerId())
                            for (receiver in bean.receiverList) {
                                if (TextUtils.equals(ImUserState.getCustomerId(), receiver.receiveId)) {
                                    isMine = true
                                }
                            }
                            if (isMine) {
                                giftList.add(baseBean)
                                mImCanvasChatModel.insertMessage(baseBean)
                            }
                        }
                        // Each inner gift of a box is stored as type 405 carrying the box icon,
                        // and the box itself is recorded for duplicate checks.
                        405 -> if (!isRepeat) {
                            val bean = baseBean as MessageGiftBoxBean
                            for (i in 0 until bean.giftMsgs.size) {
                                val giftBean = bean.giftMsgs[i] as ChatRoomMessageGiftBean
                                giftBean.setType(405)
                                giftBean.giftBoxIcon = bean.boxGiftUrl
                                mImCanvasChatModel.insertMessage(giftBean)
                            }
                            giftList.add(baseBean)
                        }
                        // Stored in chat unless it was found to be a duplicate.
                        240 -> if (!isRepeat) {
                            mImCanvasChatModel.insertMessage(baseBean)
                        }
                        // A cast failure is caught so one bad message does not stop later ones.
                        306 -> {
                            try {
                                val bean = baseBean as MessageCardImgBean
                                fivechessFragment.showExpression(bean)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {
                            // Manager grant and cancel change the stored level to 1 or 0 for this
                            // user, except that a level of 9 is kept.
                            if (type == ChatRoomMessageType.SERVICE_SET_MANAGEMENT.getType()) {
                                if (baseBean is MessageAdminBean && TextUtils.equals(baseBean.customerId, UserUtils.getUserId())) {
                                    val roomVo = FivechessRoomManager.getRoomVo()
                                    if (roomVo == null || roomVo.getLevel() != 9) {
                                        FivechessRoomManager.getRoomVo()?.setLevel(1)
                                    }
                                }
                            } else if (type == ChatRoomMessageType.SERVICE_CANCEL_MANAGEMENT.getType()) {
                                if (baseBean is MessageAdminBean && TextUtils.equals(baseBean.customerId, UserUtils.getUserId())) {
                                    val roomVo = FivechessRoomManager.getRoomVo()
                                    if (roomVo == null || roomVo.getLevel() != 9) {
                                        FivechessRoomManager.getRoomVo()?.setLevel(0)
                                    }
                                }
                            } else if (type == 505 || type == 506) {
                                KICKOutActivity.startKickOutActivity(this, "由于房间存在违规行为，房间被解散")
                                onUserExitRoom("")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updateFirstChargeStatus(status: DisplayFirstCharge?) {
        // A null status leaves the previous value in place.
        if (status != null) {
            mFirstChargeStatus = status.getStatus()
        }
    }

    override fun queryFirstChargeLevelBonusSuccess(bean: FirstChargeBonus) {
        // Does nothing while a previous first-recharge dialog is showing; otherwise a new one
        // replaces the reference.
        if (mFirstRechargeFragmentDialog != null) {
            if (mFirstRechargeFragmentDialog?.dialog != null) {
                if (mFirstRechargeFragmentDialog?.dialog!!.isShowing) {
                    return
                }
            }
        }
        mFirstRechargeFragmentDialog = FirstRechargeFragmentDialog.newInstance(2, 0, bean)
        mFirstRechargeFragmentDialog?.setSourcePage("party_room_page")
        mFirstRechargeFragmentDialog?.show(supportFragmentManager, "first_recharge")
    }

    /**
     * The bitmap is recycled before super.onDestroy. The history helper is released and all
     * pending handler callbacks are removed after it.
     */
    override fun onDestroy() {
        KeywordRecognizer.getInstance().release()
        if (mSharedBitmap != null && mSharedBitmap?.isRecycled == false) {
            mSharedBitmap?.recycle()
            mSharedBitmap = null
        }
        super.onDestroy()
        mRoomInfoHelper?.release()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Requests one permission via RxPermissions and passes the result to the callback through
     * FivechessPermissionConsumer.
     */
    override fun requestPermissions(permission: String, callback: (Boolean) -> Unit) {
        RxPermissions(this)
                .request(permission)
                .subscribe(FivechessPermissionConsumer(permission, callback))
    }

}
