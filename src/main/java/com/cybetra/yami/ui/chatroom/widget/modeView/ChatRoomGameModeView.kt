/*
 * Hosts at most one game panel as its only child, chosen by game type, and connects it to the room
 * header's mic seats, the shared game singletons and the MQTT game messages for the room. The
 * usual path: attachedView supplies the header, requestData derives the room id and topic and asks
 * the presenter for game progress, and queryGameProgressSuccess stores progressBean. That callback
 * then either switches directly or fetches the seat list, which arrives in getSeatListSuccess.
 * switchGameData rebuilds the child through switchGameUI when needed and restores its state
 * through resetUIData. Every getXxxView helper casts child 0, so a handler does nothing when the
 * current child is of another kind, and SeatState, WolfGameData, WolfRoomManager, BombCatManager,
 * SingDataHolder and SingMemberRepository are overwritten on each sync.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.cjt2325.cameralibrary.util.LogUtil
import com.quatatec.lib_component_bombcat.dialog.BombCatResultDialog
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.plus.statistic.bombcat3.ShareBitmapHelper
import com.quatatec.lib_component_bombcat.util.BombCatSoundUtils
import com.quatatec.lib_component_bombcat.vo.BombCatRoomEventVO
import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo
import com.quatatec.lib_component_bombcat.vo.BombCatSeatStatesVO
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_bombcat.widget.BombChatCatMicSeatView
import com.quatatec.lib_component_bombcat.widget.ChatGameBombCatView
import com.quatatec.lib_component_canvas.messages.vo.CanvasMessageRoomChangeEntity
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.JsonUtils
import com.quatatec.lib_component_common.util.LogUtils
import com.quatatec.lib_component_common.util.SeatState
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.HiderEventVO
import com.quatatec.lib_component_common.vo.SingEventVO
import com.quatatec.lib_component_common.vo.VoteListBean
import com.quatatec.lib_component_common.vo.WolfEventVO
import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.lib_component_hider.vo.HiderStatesVO
import com.quatatec.lib_component_hider.widget.ChatRoomGameHiderModeView
import com.quatatec.lib_component_hider.widget.HiderMicUser
import com.quatatec.lib_component_hider.widget.VoteStatus
import com.quatatec.lib_component_sing.dialog.SingShareBitmapDialog
import com.quatatec.lib_component_sing.data.SingDataHolder
import com.quatatec.lib_component_sing.data.SingMemberRepository
import com.quatatec.lib_component_sing.vo.SingStatesVO
import com.quatatec.lib_component_sing.widget.ChatGameSingMicUser
import com.quatatec.lib_component_sing.widget.ChatRoomGameModeSingView
import com.quatatec.lib_component_wolf.data.WolfGameData
import com.quatatec.lib_component_wolf.dialog.WolfResultDialog
import com.quatatec.lib_component_wolf.manager.WolfRoomManager
import com.quatatec.lib_component_wolf.ui.ChatRoomGameWolfModeView
import com.quatatec.lib_component_wolf.ui.WolfRoomAttr
import com.quatatec.lib_component_wolf.vo.WolfStatesVO
import com.quatatec.lib_component_wolf.widget.BaseWolfMicSeatView as ChatWolfMicSeatView
import com.quatatec.mediaEngine.MediaEngine
import com.cybetra.yami.common.chatroom.manager.GuessShareDialogHolder
import com.cybetra.yami.ui.user.utils.MqttManager
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.chatroom.contract.ChatRoomModeContract
import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean
import com.cybetra.yami.ui.chatroom.model.ChatRoomGameProgressBean
import com.cybetra.yami.ui.chatroom.model.RoomGameSwitchBean
import com.cybetra.yami.ui.chatroom.model.RoomConstant
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean
import com.cybetra.yami.ui.chatroom.model.WolfGamePrepareContentBean
import com.cybetra.yami.ui.chatroom.presenter.BombCatDelegate
import com.cybetra.yami.ui.chatroom.presenter.ChatRoomModePresenter
import com.cybetra.yami.ui.chatroom.presenter.ClearMasterDelegate
import com.cybetra.yami.ui.chatroom.presenter.HiderDelegate
import com.cybetra.yami.ui.chatroom.presenter.SingDelegateImpl
import com.cybetra.yami.ui.chatroom.presenter.UnityGameDelegate
import com.cybetra.yami.ui.chatroom.presenter.WolfDelegate
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView
import com.cybetra.yami.ui.chatroom.widget.CRMicUserView
import com.cybetra.yami.ui.game.bean.MQEvent
import com.cybetra.yami.ui.live.im.messagebean.MessageJoinWolfBean
import java.lang.ref.SoftReference
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 *    desc   : 游戏模式 控制器容器
 */
class ChatRoomGameModeView(context: Context) : FrameLayout(context), ChatRoomModeContract.View {

    /**
     * Context used to construct every child panel in switchGameUI.
     */
    var mContext: Context = context

    /**
     * -1 until switchGameUI sets a type; onNetReOpen sets it back to -1 so the comparison in
     * switchGameData differs from the incoming type and the panel is rebuilt.
     */
    var gameType = -1
    /**
     * Filled by requestData from the header's crBean roomId, or the empty string when the header
     * or its bean is missing; copied into BombCatManager, SingDataHolder and the wolf and bomb
     * room objects.
     */
    var mRoomId = ""
    /**
     * Built by requestData as "game/" plus mRoomId; eventMqttCenterMessage accepts only events
     * whose topic equals it, and subscribeToTopic subscribes to it, so requestData has to run
     * before subscribeToTopic.
     */
    var mTopic = ""

    /*主播ui */
    var mHeadView: ChatRoomHeadView? = null

    /**
     * 游戏返回的座位数据
     */
    var hiderSetList: List<CanvasSeatInfoVo>? = null
    /**
     * 进入房间返回的游戏数据
     */
    var progressBean: ChatRoomGameProgressBean? = null

    /**
     * Created lazily on the main looper by the first matching MQTT event or by the delayed wolf
     * share dialog in onShowShareDialog, whichever comes first.
     */
    internal var mMQHandler: Handler? = null

    /**
     * Assigned only when switchGameUI builds the sing panel; onRecordFrame reads its acr bean only
     * while gameType is the sing type.
     */
    var singDelegateImpl: SingDelegateImpl? = null
    /**
     * Set by the handler passed to ShareBitmapHelper in onShowShareBombDialog when a message with
     * what == 1 carries a Bitmap.
     */
    internal var mSharedSingBitmap: Bitmap? = null
    /**
     * Built with this view as its callback target, so queryGameProgressSuccess,
     * getSeatListSuccess, setSeatListSuccess and the other overrides below are reached through it.
     */
    val mPresenter = ChatRoomModePresenter(this)

    companion object {
        const val TYPE_1 = 1

        const val TYPE_2 = 2
    }

    init {
        // Registration happens at construction so the @Subscriber methods receive events;
        // onDetachedFromWindow unregisters the same instance.
        EventBus.getDefault().register(this)
    }

    /**
     * 进入预备状态
     */
    private fun onReceiveEventReadlyMessage() {
        // Reached for MQTT bizType GR024; when gameType and the actual child disagree, the getter
        // returns null and no panel is told to enter the ready state.
        when (gameType) {
            RoomConstant.GAME_TYPE_HIDER -> {
                getHiderView()?.enterReady()
            }
            RoomConstant.GAME_TYPE_WOLF -> {
                getWolfView()?.onReceiveEventReadlyMessage()
            }
            RoomConstant.GAME_TYPE_BBC -> {
                getBombCatView()?.enterReady()
            }
            RoomConstant.GAME_TYPE_SING -> {
                getSingView()?.enterReady()
            }
        }
    }

    /**
     * Applies only when child 0 is the default panel; resetUIData clears micUserViews beforehand.
     */
    private fun showDefaultView() {
        getDefaultView()?.let {
            // The owner mic view goes first, so the size == 1 check below is true only if the list
            // was empty before this call; a second call without clearing makes the size 2 and
            // skips appending the seats again.
            mHeadView?.micUserViews?.add(mHeadView?.ownerMicView)
            (mHeadView?.micUserViews?.firstOrNull() as? CRMicUserView)?.setDefaultMode(true)
            if (mHeadView?.micUserViews?.size == 1) {
                mHeadView?.getMogulView()?.visibility = View.VISIBLE
                mHeadView?.ownerMicView?.visibility = View.VISIBLE
                // The first seat of the default panel is marked as the boss seat before it is
                // appended after the owner.
                it.micViewList.firstOrNull()?.setBossSeat()
                mHeadView?.micUserViews?.addAll(it.micViewList)
                // Binding and listener setup run only after the list holds the owner plus every
                // default seat.
                mHeadView?.bindMicViews()
                mHeadView?.setMicInfoListener()
            }
        }
    }

    /**
     * 刷新唱歌座位的魅力值数据
     */
    private fun refreshSingData() {
        // Copies the header's love switch and love values into the repository seats, then pushes
        // the list to the sing panel and, if present, refreshes the bomb cat seats from
        // hiderSetList.
        val singManager = SingMemberRepository
        //设置魅力值开关
        val iterator = singManager.getSeatList()
        for (teamWolfModel in iterator) {
            // Only seats found by customerId receive the switch; nothing changes when crBean is
            // null.
            val member = singManager.findSeat(teamWolfModel.customerId)
            if (member != null) {
                mHeadView?.crBean?.let {
                    member.loveValueSwitch = it.loveValueSwitch
                }
            }
        }
        //魅力值数据
        mHeadView?.crBean?.crMicLoveResultBean?.let { loveResult ->
            loveResult.getListlv().forEach { item ->
                singManager.findSeat(item.customerId)?.let {
                    // Only seats named in the love result are overwritten; other seats keep their
                    // previous loveValue.
                    it.loveValue = item.value
                }
            }
        }
        // When child 0 is not the sing panel this does nothing and only the bomb cat branch below
        // can apply.
        getSingView()?.setSeatList(singManager.getSeatList())
        getBombCatView()?.let {
            syncBombMicListSuccessData(it)
        }
    }

    /**
     * Rebuilds the panel for newGameType: sets gameType, switches record-frame capture, resets the
     * header, replaces all children and installs a delegate. Mic seats are not rebound here;
     * resetUIData does that afterwards.
     */
    fun switchGameUI(newGameType: Int): Boolean {
        gameType = newGameType
        // Record frames are enabled only for sing, matching onRecordFrame, which acts only for
        // that type.
        if (gameType == RoomConstant.GAME_TYPE_SING) {
            MediaEngine.getInstance().enableRecordFrame(true)
        } else {
            MediaEngine.getInstance().enableRecordFrame(false)
        }

        //分享的 Dialog隐藏
        val g = GuessShareDialogHolder.dialog
        // A share dialog left from the previous game is closed before the panel changes.
        if (g != null && g.isShowing) {
            g.dismiss()
        }
        // The header is hidden and reset first; resetUIData later refills micUserViews from the
        // new panel.
        mHeadView?.ownerMicView?.visibility = View.GONE
        mHeadView?.getMogulView()?.visibility = View.GONE
        mHeadView?.crBean?.gameType = gameType
        mHeadView?.hideGameViews()
        mHeadView?.resetMicViews()
        // After this the new panel is child 0, which every getXxxView helper depends on.
        removeAllViews()
        when (gameType) {
            RoomConstant.GAME_TYPE_DEFAULT -> {
                addView(ChatRoomGameModeDefaultView(mContext), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    // The default panel sits 86dp below the top; the unity panel below uses 26dp.
                    topMargin = DensityUtils.dp2px(86)
                })
            }
            RoomConstant.GAME_TYPE_HIDER -> {
                val view = ChatRoomGameHiderModeView(mContext)
                addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                // The user id is set before the delegate is attached.
                view.setLocalUserId(VoiceUtils.getUserId())
                view.setDelegate(HiderDelegate(this))
            }
            RoomConstant.GAME_TYPE_WOLF -> {
                val view = ChatRoomGameWolfModeView(mContext)
                addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                view.localUserId = VoiceUtils.getUserId()
                view.customerSex = VoiceUtils.getSex()
                view.delegate = WolfDelegate(this)
            }
            RoomConstant.GAME_TYPE_BBC -> {
                // When this stored flag is true the header downloads game resources and no child
                // is added, so every getter returns null until switchGameUI runs again.
                if (SpUtils.getBoolean(mContext, "SP_GAME_RES_DOWN_LOADfalse5", false)) {
                    mHeadView?.downloadGameRes()
                } else {
                    val view = ChatGameBombCatView(mContext)
                    addView(view)
                    // BombCatManager is a shared object, so user, sex, room and level are written
                    // before the delegate is set and the panel starts using them.
                    BombCatManager.setUserId(VoiceUtils.getUserId())
                    BombCatManager.setSex(VoiceUtils.getSex())
                    BombCatManager.roomId = mRoomId
                    mHeadView?.crBean?.let {
                        BombCatManager.setLoginManageLevel(it.loginManageLevel)
                    }
                    view.setDelegate(BombCatDelegate(this))
                }
            }
            RoomConstant.GAME_TYPE_SING -> {
                val view = ChatRoomGameModeSingView(mContext)
                addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                mHeadView?.crBean?.let {
                    view.setLevel(it.loginManageLevel)
                }
                // SingDataHolder receives the room and user before the delegate is created; the
                // delegate is kept in singDelegateImpl for onRecordFrame.
                SingDataHolder.setRoomId(mRoomId)
                SingDataHolder.setUserId(VoiceUtils.getUserId())
                singDelegateImpl = SingDelegateImpl(this)
                view.setDelegate(singDelegateImpl)
            }
            RoomConstant.GAME_TYPE_CLEAR_MASTER -> {
                val view = ChatRoomGameModeClearMasterView(mContext)
                addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                // The delegate holds this view through a SoftReference, as the unity delegate
                // below does.
                view.delegate = ClearMasterDelegate(SoftReference(this))
            }
            else -> {
                // Types at or above UNITY_MIN_GAME_TYPE get the unity panel fed with
                // crBean.gameDetail; any other unknown type falls back to the default panel with
                // the same 86dp margin as GAME_TYPE_DEFAULT.
                if (gameType >= RoomConstant.UNITY_MIN_GAME_TYPE) {
                    val view = ChatRoomUnityGameView(mContext)
                    view.setupDate(mHeadView?.crBean?.gameDetail)
                    addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = DensityUtils.dp2px(26)
                    })
                    view.delegate = UnityGameDelegate(SoftReference(this))
                } else {
                    addView(ChatRoomGameModeDefaultView(mContext), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = DensityUtils.dp2px(86)
                    })
                }
            }
        }
        // Returns true on every path.
        return true
    }

    /**
     * Accepts only events with content whose topic equals mTopic, and moves handling to the main
     * looper because it touches views.
     */
    @Subscriber(tag = "EVENT_MQTT_CENTER_MESSAGE")
    fun eventMqttCenterMessage(event: MQEvent?) {
        event?.let {
            if (it.content != null) {
                if (TextUtils.equals(it.topic, mTopic)) {
                    // The handler is created lazily and shared with the delayed wolf share dialog;
                    // onDetachedFromWindow removes its pending posts.
                    if (mMQHandler == null) {
                        mMQHandler = Handler(Looper.getMainLooper())
                    }
                    mMQHandler?.post {
                        receiveMessageFromMqtt(it.bizType, it.content)
                    }
                }
            }
        }
    }

    /**
     * Each getter below returns child 0 cast with as?, or null when there is no child or it is of
     * another class.
     */
    fun getBombCatView(): ChatGameBombCatView? {
        return if (getChildCount() > 0) getChildAt(0) as? ChatGameBombCatView else null
    }

    fun getClearMasterView(): ChatRoomGameModeClearMasterView? {
        return if (getChildCount() > 0) getChildAt(0) as? ChatRoomGameModeClearMasterView else null
    }

    private fun getDefaultView(): ChatRoomGameModeDefaultView? {
        return if (getChildCount() > 0) getChildAt(0) as? ChatRoomGameModeDefaultView else null
    }

    private fun getHiderView(): ChatRoomGameHiderModeView? {
        return if (getChildCount() > 0) getChildAt(0) as? ChatRoomGameHiderModeView else null
    }

    private fun getUnityGameView(): ChatRoomUnityGameView? {
        return if (getChildCount() > 0) getChildAt(0) as? ChatRoomUnityGameView else null
    }

    private fun getWolfView(): ChatRoomGameWolfModeView? {
        return if (getChildCount() > 0) getChildAt(0) as? ChatRoomGameWolfModeView else null
    }

    /**
     * Adds a one-shot global layout listener; it removes itself on the first callback, so each
     * call reports seat positions once, after the next layout pass.
     */
    fun getLocationXY() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Only wolf seat views are measured here; each index becomes micNumber in
                // findLocation, reported as index + 1.
                getWolfView()?.getMicSeatViews()?.forEachIndexed { index, seatView ->
                    findLocation(index, seatView, seatView.width)
                }
            }
        })
    }

    fun getSingView(): ChatRoomGameModeSingView? {
        return if (getChildCount() > 0) getChildAt(0) as? ChatRoomGameModeSingView else null
    }

    /**
     * Presenter callback forwarded to the wolf panel; ignored when the wolf panel is not child 0.
     */
    override fun onGetVoteListSuccess(list: MutableList<VoteListBean>?) {
        getWolfView()?.onGetVoteListSuccess(list)
    }

    /**
     * Reacts only to positions 3100 and 3101: 3100 passes true to every setSoundEnabled call and
     * plays bomb cat music, 3101 passes false and pauses it, and each SoundPool is auto-paused in
     * both cases.
     */
    @Subscriber(tag = "ON_LIVER_CLICK_MORE")
    fun onClickMore(roomMoreBean: RoomMoreBean) {
        val index = roomMoreBean.position
        if (index == 3100 || index == 3101) {
            getHiderView()?.mSoundPlayUtils?.setSoundEnabled(roomMoreBean.position == 3100)
            getHiderView()?.mSoundPlayUtils?.getSoundPool()?.let {
                it.autoPause()
            }
            getWolfView()?.mSoundPlayUtils?.setSoundEnabled(roomMoreBean.position == 3100)
            getWolfView()?.mSoundPlayUtils?.getSoundPool()?.let {
                it.autoPause()
            }
            // Bomb cat sounds are global in BombCatSoundUtils, so they are touched only while this
            // view is in bomb cat mode.
            if (gameType == RoomConstant.GAME_TYPE_BBC) {
                BombCatSoundUtils.getSoundPlayUtils()?.setSoundEnabled(roomMoreBean.position == 3100)
                BombCatSoundUtils.getSoundPlayUtils()?.getSoundPool()?.let {
                    it.autoPause()
                }
                if (roomMoreBean.position == 3101) {
                    BombCatSoundUtils.pauseBackgroundMusic()
                } else {
                    BombCatSoundUtils.playBackgroundMusic()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The clear-master view is cleared before the children are removed.
        getClearMasterView()?.clear()
        // After this every getXxxView returns null, which is why the clear-master cleanup must
        // come first.
        removeAllViews()
        // SeatState is shared, so leaving the room resets the user's seat and step.
        SeatState.reset()
        if (gameType == RoomConstant.GAME_TYPE_SING) {
            // Sing mode on the header is reset while the reference still exists, just before it is
            // dropped.
            mHeadView?.updateSingMode(0)
        }
        mHeadView = null
        EventBus.getDefault().unregister(this)
        // Drops queued MQTT dispatches and the delayed wolf share dialog so none run after detach.
        mMQHandler?.removeCallbacksAndMessages(null)
        val g = GuessShareDialogHolder.dialog
        if (g != null && g.isShowing) {
            g.dismiss()
        }
        super.onDetachedFromWindow()
    }

    /**
     * 网络重新连接
     */
    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_REOPEN")
    fun onNetReOpen(networkType: String?) {
        // gameType is -1 when requestData passes it to the presenter, and the next switchGameData
        // is forced to rebuild the panel.
        gameType = -1
        requestData(1)
    }

    @Subscriber(tag = "ON_GAME_FINISH_READY")
    fun onShowReadStatus(winState: String) {
        // Input is cleared on the wolf panel; winState "1" or "2" posts the matching title from
        // WolfGameData, any other value posts nothing.
        getWolfView()?.onClearInput()
        if (TextUtils.equals(winState, "1")) {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameData.getWinTitleOne())
        } else if (TextUtils.equals(winState, "2")) {
            EventBusHelper.post("ON_REFRESH_GAME_TITLE", WolfGameData.getWinTitleTwo())
        }
    }

    @Subscriber(tag = "ON_SHOW_SHARE_DIALOG_BOMB")
    fun onShowShareBombDialog(winState: BombCatSeatUserVO) {
        if (gameType == RoomConstant.GAME_TYPE_BBC) {
            // The rank image is built asynchronously; the callback keeps the Bitmap only for
            // message what == 1 and returns true for every message.
            ShareBitmapHelper.shareRankImage(
                context,
                winState.headPortraitUrl,
                winState.nickName,
                winState.rank.toString(),
                Handler(Handler.Callback { msg ->
                    if (msg.what == 1) {
                        mSharedSingBitmap = msg.obj as? Bitmap
                    }
                    true
                })
            )
        }
    }

    @Subscriber(tag = "ON_SHOW_SHARE_DIALOG")
    fun onShowShareDialog(winState: String) {
        // Wolf: the panel enters the share state at once, and the dialog opens 230 ms later on the
        // shared handler, so detaching cancels it.
        if (gameType == RoomConstant.GAME_TYPE_WOLF) {
            getWolfView()?.enterShare(winState)
            if (mMQHandler == null) {
                mMQHandler = Handler(Looper.getMainLooper())
            }
            mMQHandler?.postDelayed({
                getWolfView()?.showShareDialog(winState)
            }, 230)
        } else if (gameType == RoomConstant.GAME_TYPE_SING) {
            // Sing: the share dialog gets a layout-finish listener built from the sing panel, the
            // dialog and this view before it is shown.
            getSingView()?.let {
                val dialog = SingShareBitmapDialog(it.context, null)
                dialog.LayouFinishLisener = ChatRoomGameModeShareDialogLambda(it, dialog, this)
                dialog.show()
            }
        }
    }

    /**
     * 更新唱歌麦位的魅力值
     */
    fun setLoveValueList(bean: CRMicLoveResultBean) {
        // Nothing is set when crBean or its loveValueSwitch is null; otherwise each item's value
        // is converted with toInt and passed with the switch.
        bean.getListlv().forEach { item ->
            mHeadView?.crBean?.loveValueSwitch?.let {
                getSingView()?.setLoveValueList(item.customerId, item.value.toInt(), it)
            }
        }
    }

    /**
     * Seat list from a full game load: stored for hider and bomb cat, written into WolfGameData
     * and refilled into SingMemberRepository, then switchGameData rebuilds or restores the panel.
     */
    override fun getSeatListSuccess(data: List<CanvasSeatInfoVo>, gameType: String) {
        hiderSetList = data
        WolfGameData.setSeatList(data)
        SingMemberRepository.getSeatList().clear()
        SingMemberRepository.addSeats(data as MutableList<CanvasSeatInfoVo>)
        switchGameData(gameType)
    }

    /**
     * Seat refresh that keeps the current panel: only the panel present as child 0 is updated, and
     * gameType must be numeric text because toInt throws otherwise.
     */
    override fun setSeatListSuccess(data: List<CanvasSeatInfoVo>, gameType: String) {
        hiderSetList = data
        getHiderView()?.let {
            it.setListOfSeatInfo(data)
            val seatNum = it.getSeatNumByUserId(VoiceUtils.getUserId())
            SeatState.step = it.getStep()
            SeatState.seatNum = seatNum
            // A seat number above 0 means the user is seated: the start image is shown, then
            // hidden again once the step is nonzero.
            if (seatNum > 0) {
                it.setStartImage()
                if (it.getStep() != 0) {
                    it.setStartImageGone()
                }
            }
        }
        getSingView()?.let {
            SingMemberRepository.getSeatList().clear()
            SingMemberRepository.addSeats(data as MutableList<CanvasSeatInfoVo>)
            refreshSingData()
        }
        // The bomb cat refresh depends on the type string passed in, not on this view's gameType.
        if (gameType.toInt() == RoomConstant.GAME_TYPE_BBC) {
            getBombCatView()?.let {
                syncBombMicListSuccessData(it)
            }
        }
    }

    @Subscriber(tag = "UPDATE_LOVE_SWITCH")
    fun updateLoveSwitch(isOpen: Boolean) {
        getSingView()?.setLoveValueSwitch(isOpen)
    }

    /**
     * Derives mRoomId and mTopic from the header and asks the presenter for progress; the answer
     * comes back in queryGameProgressSuccess with type as requestFrom.
     */
    fun requestData(type: Int) {
        mRoomId =
            if (mHeadView != null && mHeadView?.crBean != null) mHeadView?.crBean?.roomId ?: "" else ""
        mTopic = "game/$mRoomId"
        mPresenter.queryGameProgress(gameType, mRoomId, type)
    }

    /**
     * 最后重置UI中的一切
     */
    fun resetUIData(type: Int) {
        // Clearing first lets showDefaultView and the clear-master branch rebuild the mic list
        // from the owner upward.
        mHeadView?.micUserViews?.clear()
        when (type) {
            RoomConstant.GAME_TYPE_DEFAULT -> {
                showDefaultView()
            }
            RoomConstant.GAME_TYPE_HIDER -> {
                getHiderView()?.let { hiderView ->
                    mHeadView?.crBean?.let {
                        hiderView.setLoginManageLevel(it.loginManageLevel)
                    }
                    //初始化各参数
                    progressBean?.let { bean ->
                        hiderView.setMemberNum(bean.memberNum)
                        hiderView.setMRoundNum(bean.roundNum)
                        hiderView.setMRoundId(bean.roundId)
                        hiderView.setPKing(bean.pkState)
                        val subject = if (TextUtils.isEmpty(bean.subject)) "" else bean.subject
                        hiderView.setSubject(subject)
                        hiderView.setGameUserCount(bean.memberNum.toString())
                        hiderView.setTimeCount(
                            bean.timestamp,
                            bean.countDownTime,
                            bean.countDownSecond
                        )
                        //游戏状态
                        when (bean.gameState) {
                            2 -> {
                                hiderView.resumeGame()
                                hiderView.setStep(1)
                            }
                            4 -> {
                                hiderView.setStep(1)
                                hiderView.setVoteState(VoteStatus.START, null)
                            }
                            5 -> {
                                hiderView.setStep(1)
                                val result = bean.result
                                // A result that does not parse as HiderEventVO yields null and no
                                // vote result is restored.
                                result?.let { jsonObject ->
                                    val eventVO = JsonUtils.fromJson(
                                        jsonObject.toString(),
                                        HiderEventVO::class.java
                                    )
                                    if (eventVO != null) {
                                        hiderView.restoreVoteResult(eventVO)
                                    }
                                }
                            }
                            6 -> {
                                hiderView.setStep(2)
                                hiderView.setVoteState(VoteStatus.EMPTY_VIEW, null)
                                hiderView.setTitleFinish()
                            }
                            else -> {
                                hiderView.setStep(0)
                                SeatState.reset()
                            }
                        }
                    }
                    //设置头像
                    hiderSetList?.let { it1 -> hiderView.setListOfSeatInfo(it1) }
                    mHeadView?.crBean?.let {
                        hiderView.setDispatch(it.dispatch)
                    }
                    updateOrder(1)
                    //设置当前用户step
                    val seatNum = hiderView.getSeatNumByUserId(VoiceUtils.getUserId())
                    SeatState.step = hiderView.getStep()
                    SeatState.seatNum = seatNum
                    if (seatNum > 0) {
                        hiderView.setStartImage()
                        if (hiderView.getStep() != 0) {
                            hiderView.setStartImageGone()
                        }
                    }
                }
            }
            RoomConstant.GAME_TYPE_WOLF -> {
                getWolfView()?.let {
                    // The join data writes the seat number and room object into WolfRoomManager,
                    // which syncMicListSuccessData reads next, so the order matters.
                    syncWolfJoinRoomSuccessData(it)
                    syncMicListSuccessData(it)
                    val topPositionInt = WolfGameData.getSeatList()
                    it.enterReady()
                }
            }
            RoomConstant.GAME_TYPE_BBC -> {
                getBombCatView()?.let {
                    // Room data goes into BombCatManager before the seat list is synced and the
                    // entry action is replayed.
                    syncBombCatJoinRoomSuccessData(it)
                    syncBombMicListSuccessData(it)
                    mHeadView?.crBean?.let { crBean ->
                        val dispatch = crBean.dispatch
                        getBombCatView()?.getChatBombCatCenterView()?.setDispatch(dispatch)
                    }
                    updateOrder(1)
                }
            }
            RoomConstant.GAME_TYPE_SING -> {
                getSingView()?.let {
                    progressBean?.let { bean ->
                        bean.libraryName?.let { name -> it.setlibraryName(name) }
                        bean.gameModeName?.let { name -> it.setgameModeName(name) }
                        it.setGameUserCount(bean.memberNum.toString())
                        it.setRoomNumber(bean.memberNum)
                        mHeadView?.crBean?.let { crBean ->
                            it.setLvSongChange(crBean.loginManageLevel)
                        }
                        //设置座位status
                        if (TextUtils.isEmpty(bean.playSeatNum)) {
                            SingDataHolder.setPlaySeatNum(0)
                        } else {
                            SingDataHolder.setPlaySeatNum(bean.playSeatNum.toInt())
                        }
                        getSingView()?.setLibraryId(bean.libraryId)
                        // Step 1 is set first; in the non-playing branch below SeatState.reset()
                        // undoes it.
                        SeatState.step = 1
                        // gameState 2 marks the game as playing and replaces the panel's music
                        // list with bean.music; any other state marks it idle.
                        if (bean.gameState == 2) {
                            SingDataHolder.setGameStatus(SingDataHolder.getStatusPlaying())
                            it.getMusics().clear()
                            val music = bean.music
                            it.getMusics().addAll(music)
                        } else {
                            SingDataHolder.setGameStatus(SingDataHolder.getStatusIdle())
                            SeatState.reset()
                        }
                        SingDataHolder.setGameMode(bean.gameMode.toString())
                        //设置当前游戏的曲库
                        SingDataHolder.getLibraryList().clear()
                        bean.libraryList?.let { it1 -> SingDataHolder.getLibraryList().addAll(it1) }
                        SingDataHolder.setDefaultHealth(bean.defaultHealth)
                        //判断当前用户是否在麦位
                        val mySeat = getSingView()?.getSeatNumByUserId(VoiceUtils.getUserId())
                        // The user's seat goes to both SeatState and SingDataHolder; when seated,
                        // the start image stays visible only while not playing.
                        mySeat?.let { seatNum ->
                            SeatState.seatNum = seatNum
                            SingDataHolder.setMySeatNum(seatNum)
                            if (seatNum > 0) {
                                getSingView()?.setStartImage()
                                if (bean.gameState == 2) {
                                    getSingView()?.setStartImageGone()
                                }
                            }
                        }

                        it.setSingSongView()
                    }
                    mHeadView?.crBean?.let { crBean ->
                        it.setDispatch(crBean.dispatch)
                    }
                    // Margins, love data and the game view are refreshed after the seat state
                    // above is in place.
                    updateOrder(1)
                    refreshSingData()
                    it.initGameView()
                }
            }
            RoomConstant.GAME_TYPE_CLEAR_MASTER -> {//清场
                getClearMasterView()?.let {
                    // Same owner-first pattern as showDefaultView, but the owner is not in default
                    // mode, no boss seat is marked and mic info is refreshed.
                    mHeadView?.micUserViews?.add(mHeadView?.ownerMicView)
                    (mHeadView?.micUserViews?.firstOrNull() as? CRMicUserView)?.setDefaultMode(false)
                    if (mHeadView?.micUserViews?.size == 1) {
                        mHeadView?.getMogulView()?.visibility = View.VISIBLE
                        mHeadView?.ownerMicView?.visibility = View.VISIBLE
                        mHeadView?.micUserViews?.addAll(it.micViewList)
                        mHeadView?.bindMicViews()
                        mHeadView?.setMicInfoListener()
                        mHeadView?.refreshMicInfo()
                    }
                }
            }
            else -> {
                // Types of 100 and above with a unity panel show its seats; the owner view is
                // INVISIBLE, keeping its space, while the default branch falls back to
                // showDefaultView.
                if (type >= 100) {
                    getUnityGameView()?.let { view ->
                        mHeadView?.micUserViews?.clear()
                        mHeadView?.getMogulView()?.visibility = View.VISIBLE
                        mHeadView?.ownerMicView?.visibility = View.INVISIBLE
                        mHeadView?.micUserViews?.addAll(view.micViewList)
                        mHeadView?.bindMicViews()
                        mHeadView?.setMicInfoListener()
                        mHeadView?.refreshMicInfo()
                    }
                } else {
                    showDefaultView()
                }
            }
        }

        // Seat screen positions are reported after every reset, once layout has run.
        getLocationXY()
    }

    /**
     * Rebuilds the panel only when the type changed or is a unity type, then always restores state
     * from progressBean. For example, a repeated sing load with gameType already equal keeps the
     * existing panel and only calls resetUIData.
     */
    private fun switchGameData(newGameType: String) {
        if (gameType != newGameType.toInt() || newGameType.toInt() >= RoomConstant.UNITY_MIN_GAME_TYPE) {
            switchGameUI(newGameType.toInt())
            // For any type other than 8 the header's sing mode is reset to 0 after a rebuild.
            if (newGameType.toInt() != 8) {
                if (mHeadView != null) {
                    mHeadView?.updateSingMode(0)
                }
            }
        }
        resetUIData(newGameType.toInt())
        // After restoring, crBean takes the progress gameType, dispatch visibility is updated
        // without changing margins, progress is posted on the event bus, and the first gameTypes
        // entry supplies gameSvga.
        progressBean?.let { progress ->
            mHeadView?.crBean?.gameType = progress.gameType
            updateOrder(0)
            EventBusHelper.post("GAME_PROGRESS_RESULT", progress)
            val gameTypesBean = progress.gameTypes
            if (gameTypesBean != null && gameTypesBean.size > 0) {
                mHeadView?.crBean?.gameSvga = gameTypesBean[0].gameSvgaUrl
            }
        }
    }

    /**
     * Posts [micNumber + 1, avatar screen x + half seat width, avatar screen y + half seat width];
     * for index 2, avatar at (100, 400) and width 80, it posts [3, 140, 440].
     */
    private fun findLocation(micNumber: Int, view: View, mDpSeatView: Int) {
        val location = IntArray(3)
        val xLocation = IntArray(2)
        // Only these four seat classes have their avatar measured; for any other view xLocation
        // stays at 0, 0.
        when (view) {
            is ChatWolfMicSeatView -> {
                view.iv_avatar?.getLocationOnScreen(xLocation)
            }
            is HiderMicUser -> {
                view.iv_avatar?.getLocationOnScreen(xLocation)
            }
            is ChatGameSingMicUser -> {
                view.iv_avatar?.getLocationOnScreen(xLocation)
            }
            is BombChatCatMicSeatView -> {
                view.iv_avatar?.getLocationOnScreen(xLocation)
            }
        }

        if (xLocation.size >= 2) {
            location[1] = xLocation[0] + mDpSeatView / 2
            location[2] = xLocation[1] + mDpSeatView / 2
            location[0] = micNumber + 1
            LogUtil.d("location: ${location[0]} ${location[1]} ${location[2]}  ")
            EventBusHelper.post("ON_USER_MIC_LOCATION_CHANGE", location)
        }
    }

    /**
     * Dispatch order shows when loginManageLevel is 1 or 5, the user holds a mic numbered above 0,
     * and dispatch is true; pos == 1 also sets the panels' end margin to 112f when shown,
     * otherwise 56f.
     */
    fun updateOrder(pos: Int) {
        // Missing header data counts as level 0 and mic number 0, which hides the order control.
        val loginManageLevel = mHeadView?.crBean?.loginManageLevel ?: 0
        val number = mHeadView?.findMicByCustomerId(VoiceUtils.getUserId())?.number ?: 0
        val isBooling =
            (loginManageLevel == 1 || loginManageLevel == 5) && number > 0 && mHeadView?.crBean?.dispatch ?: false
        if (isBooling) {
            mHeadView?.setDispatchOrderVisibility(View.VISIBLE)
            if (pos == 1) {
                getHiderView()?.setMaginEnd(112f)
                getSingView()?.setMaginEnd(112f)
                getBombCatView()?.getChatBombCatCenterView()?.setMaginEnd(112f)
            }
        } else {
            mHeadView?.setDispatchOrderVisibility(View.GONE)
            if (pos == 1) {
                getHiderView()?.setMaginEnd(56f)
                getSingView()?.setMaginEnd(56f)
                getBombCatView()?.getChatBombCatCenterView()?.setMaginEnd(56f)
            }
        }
    }

    /**
     * Loads progress into WolfRoomManager and the wolf panel; daytime == 1 becomes true, a null
     * template becomes "".
     */
    private fun syncWolfJoinRoomSuccessData(wolfModeView: ChatRoomGameWolfModeView) {
        progressBean?.let { bean ->
            val roomAttr = WolfRoomManager
            roomAttr.setUserId(VoiceUtils.getUserId())
            roomAttr.setRoomId(mRoomId)
            roomAttr.setSeatNum(bean.seatNum)
            LogUtils.d("debugSeatNum ${bean.seatNum} ")
            roomAttr.setTemplate(bean.template ?: "")
            roomAttr.setRoundNum(bean.roundNum)
            roomAttr.setRoundId(bean.roundId)
            roomAttr.setTimestamp(bean.timestamp)
            roomAttr.setDaytime(bean.daytime == 1)
            val wolfRoomVo = transformWolfRoomVo(bean)
            roomAttr.setWolfRoomVo(wolfRoomVo)
            wolfModeView.wolfRoomVo = wolfRoomVo
        }

        progressBean?.run {
            // memberNum on the wolf panel is set to 12 whatever the progress memberNum is; the
            // countdown is seeded from the progress timestamp.
            wolfModeView.memberNum = 12
            wolfModeView.joinTimestamp = this.timestamp
            wolfModeView.setTimeCount(this.timestamp, this.countDownTime, this.countDownSecond)
        }

    }

    /**
     * Must run before requestData, which reads the room id from this header; it also sets
     * WolfGameData's mode type to 1.
     */
    fun attachedView(chatRoomHeadView: ChatRoomHeadView) {
        WolfGameData.setModeType(1)
        mHeadView = chatRoomHeadView
    }

    /**
     * 点亮麦位太阳圈
     */
    fun showMicSVGA(id: String, volume: Int) {
        // Wolf and bomb cat panels take volume scaled by 255, so 128 becomes about 0.502; hider
        // and sing panels get only the id.
        when (gameType) {
            RoomConstant.GAME_TYPE_HIDER -> {
                getHiderView()?.showMicWave(id)
            }
            RoomConstant.GAME_TYPE_WOLF -> {
                getWolfView()?.onAudioVolumeIndication(id, volume / 255.0f)
            }
            RoomConstant.GAME_TYPE_BBC -> {
                getBombCatView()?.onAudioVolumeIndication(id, volume / 255.0f)
            }
            RoomConstant.GAME_TYPE_SING -> {
                getSingView()?.showMicWave(id)
            }
        }
    }

    /**
     * 处理录制音数据
     *
     * @param sample
     * @param numOfSamples
     * @param bytesPerSample
     * @param channels
     * @param samplesPerSe
     */
    fun onRecordFrame(
        sample: ByteArray?,
        numOfSamples: Int,
        bytesPerSample: Int,
        channels: Int,
        samplesPerSe: Int
    ) {
        // Samples are kept only in sing mode, while the delegate's acr bean has started, and for a
        // non-null, non-empty buffer; each accepted frame is appended and overwrites the channel
        // count and sample rate.
        if (gameType == RoomConstant.GAME_TYPE_SING) {
            val acrBean = singDelegateImpl?.getAcrBean()
            if (acrBean != null && acrBean.isStart() && sample != null && sample.size != 0) {
                singDelegateImpl?.getAcrBean()?.getSamples()?.write(sample)
                singDelegateImpl?.getAcrBean()?.setnChannels(channels)
                singDelegateImpl?.getAcrBean()?.sampleRate = samplesPerSe
            }
        }
    }

    /**
     * Copies hiderSetList into new BombCatSeatUserVO objects and replaces BombCatManager.players;
     * with no list, players is left as is and the delegate receives an empty list.
     */
    private fun syncBombMicListSuccessData(chatGameBombCatView: ChatGameBombCatView) {
        try {
            val bombCatSeatUserVOS = arrayListOf<BombCatSeatUserVO>()
            bombCatSeatUserVOS.clear()
            hiderSetList?.let { seatList ->
                seatList.forEach {
                    val bombCatSeatUserVO = BombCatSeatUserVO()
                    bombCatSeatUserVO.uid = it.uid
                    bombCatSeatUserVO.customerId = it.customerId
                    bombCatSeatUserVO.seatNum = it.seatNum
                    bombCatSeatUserVO.nickName = it.nickName
                    bombCatSeatUserVO.identity = it.identity
                    bombCatSeatUserVO.headPortraitUrl = it.headPortraitUrl
                    bombCatSeatUserVO.sex = it.sex
                    bombCatSeatUserVO.age = it.age
                    bombCatSeatUserVO.rank = it.rank
                    bombCatSeatUserVO.state = it.state
                    bombCatSeatUserVO.gameState = it.gameState
                    bombCatSeatUserVO.online = it.online
                    bombCatSeatUserVO.headFrameUrl = it.headFrameUrl
                    bombCatSeatUserVO.headFrameNewUrl = it.headFrameNewUrl
                    bombCatSeatUserVO.agoraUserId = it.agoraUserId
                    bombCatSeatUserVO.cards.clear()
                    bombCatSeatUserVO.residentGift = it.residentGift

                    it.cards.forEach { card ->
                        val cardInfo =
                            com.quatatec.lib_component_bombcat.zadanmao.CardInfo(card.id, card.type)
                        bombCatSeatUserVO.cards.add(cardInfo)
                    }
                    bombCatSeatUserVO.liveState = it.liveState
                    bombCatSeatUserVOS.add(bombCatSeatUserVO)
                }

                BombCatManager.players = bombCatSeatUserVOS
            }
            chatGameBombCatView.getDelegate()?.updateSeatUsers(bombCatSeatUserVOS)
            // SeatState takes the user's seat as BombCatManager resolves it from the players set
            // above.
            SeatState.seatNum = BombCatManager.getSeatNumByCustomerId(VoiceUtils.getUserId())

            // The progress gameState, when present, is replayed on the panel as its entry action.
            progressBean?.gameState?.let { progressBean?.run { chatGameBombCatView.onEnterAction(this.gameState) } }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores the progress and records its gameType in SeatState; clear-master and unity types
     * switch immediately, while every other type first fetches the seat list, which arrives in
     * getSeatListSuccess.
     */
    override fun queryGameProgressSuccess(bean: ChatRoomGameProgressBean?, requestFrom: Int) {
        progressBean = bean
        progressBean?.run {
            SeatState.gameType = this.gameType
            //游戏详情页详情
            mHeadView?.crBean?.gameDetail = this.gameDetail
        }
        if (bean?.gameType == RoomConstant.GAME_TYPE_CLEAR_MASTER) {
            switchGameData(RoomConstant.GAME_TYPE_CLEAR_MASTER.toString())
        } else if ((bean?.gameType ?: 0) >= RoomConstant.UNITY_MIN_GAME_TYPE) {
            switchGameData(bean?.gameType?.toString() ?: "")
        } else {
            mPresenter.getSeatList(bean?.gameType.toString(), mHeadView?.crBean?.roomId)
        }
    }

    private fun syncBombCatJoinRoomSuccessData(chatBombCatView: ChatGameBombCatView) {
        // Copies progress into BombCatManager; a direction of 0 or less becomes 1, and missing
        // tag, price, cards and user id get empty defaults.
        progressBean?.let { bean ->
            BombCatManager.roomId = mRoomId
            BombCatManager.roundId = bean.roundId
            BombCatManager.setAgoraUserId(bean.agoraUserId ?: "")
            BombCatManager.setMemberNum(bean.memberNum)
            BombCatManager.cards = bean.cards ?: arrayListOf()
            BombCatManager.direction = if (bean.direction > 0) bean.direction else 1
            BombCatManager.tag = bean.tag ?: ""
            BombCatManager.setPrice(bean.price ?: "0")

            // Step 1 is kept only for gameState values other than 0, 1 and 3, which reset
            // SeatState.
            SeatState.step = 1
            when (bean.gameState) {
                0, 1, 3 -> {
                    SeatState.reset()
                }
            }
        }
        progressBean?.let {
            val roomVo = transformBombCatRoomVo(it)
            BombCatManager.room = roomVo
        }
    }

    /**
     * Finds the local seat by the seat number WolfRoomManager holds and stores its identity as
     * text; seat number 0 stores "0".
     */
    private fun syncMicListSuccessData(wolfView: ChatRoomGameWolfModeView) {
        val roomAttr = WolfRoomManager

        val isSeatNum = roomAttr.getSeatNum()
        var localuser: CanvasSeatInfoVo? = null
        if (isSeatNum != 0) {
            localuser =
                WolfGameData.getSeatList().find { it.seatNum == isSeatNum }
            localuser?.let { roomAttr.setIdentity(it.identity.toString()) }
        } else {
            roomAttr.setIdentity("0")
        }
        // Countdown uses the room values, except identity 4 in daytime: with witchState above 0
        // the seat's own second and startTime are used, otherwise both room values drop by 30, so
        // 60 and T become 30 and T - 30.
        roomAttr.getWolfRoomVo()?.let { roomVo ->
            var second = roomVo.countDownSecond
            var startTime = roomAttr.getWolfRoomVo()?.countDownTime ?: 0L
            if (localuser != null && localuser.identity == 4) {
                if (roomAttr.getWolfRoomVo()?.daytime == 1) {
                    if (localuser.witchState > 0) {
                        second = localuser.second
                        startTime = localuser.startTime
                    } else {
                        second -= 30
                        startTime -= 30
                    }
                }
            }
            wolfView.setTimeCount(
                roomAttr.getWolfRoomVo()?.timestamp ?: 0L,
                startTime,
                second
            )
        }
        //初始化麦位头像
        wolfView.initUserSeat(WolfGameData.getSeatList())

        // A missing progress bean is treated as gameState 0.
        wolfView.onEnterAction(progressBean?.gameState ?: 0)
        // Unless roomType is "1", the user at seat 1 is marked ready on join.
        if (!TextUtils.equals(roomAttr.getWolfRoomVo()?.roomType, "1")) {
            if (roomAttr.getSeatNum() == 1) {
                wolfView.setReadlyOnjoin()
            }
        }
        //设置自己的step
        SeatState.step = wolfView.step
        // SeatState.seatNum becomes -1 when the wolf panel has no seat for this user.
        val findSeatByCustomerId = wolfView.pickSeatInfo(VoiceUtils.getUserId())
        val seatNum = findSeatByCustomerId?.seatNum ?: -1
        SeatState.seatNum = seatNum
    }

    /**
     * Presenter callback forwarded to the wolf panel.
     */
    override fun getRoomAttrSuccess(wolfRoomAttr: WolfRoomAttr) {
        getWolfView()?.onGetRoomAttrSuccess(wolfRoomAttr)
    }

    /**
     * modifyType 1 updates member counts in progress and header, then the current panel;
     * modifyType 3 changes the sing library; other values are ignored.
     */
    fun onGameUserCountChange(baseBean: CanvasMessageRoomChangeEntity) {
        if (baseBean.modifyType == 1) {
            progressBean?.let {
                it.memberNum = baseBean.memberNum
            }
            mHeadView?.crBean?.memberNum = baseBean.memberNum
            getChildAt(0)?.also {
                when (gameType) {
                    RoomConstant.GAME_TYPE_HIDER -> {
                        (it as? ChatRoomGameHiderModeView)?.onMemberNumChange(baseBean.memberNum)
                        getLocationXY()
                    }
                    RoomConstant.GAME_TYPE_WOLF -> {
                        (it as? ChatRoomGameWolfModeView)?.onUserCountChange(baseBean.memberNum)
                    }
                    RoomConstant.GAME_TYPE_BBC -> {
                        (it as? ChatGameBombCatView)?.onMemberNumChange(baseBean.memberNum)
                        // Bomb cat and sing also refetch seats; the result comes back through
                        // setSeatListSuccess.
                        mPresenter.refreshSeatList(RoomConstant.GAME_TYPE_BBC.toString(), mHeadView?.crBean?.roomId)
                    }
                    RoomConstant.GAME_TYPE_SING -> {
                        (it as? ChatRoomGameModeSingView)?.onMemberNumChange(baseBean.memberNum)
                        mPresenter.refreshSeatList(RoomConstant.GAME_TYPE_SING.toString(), mHeadView?.crBean?.roomId)
                        getLocationXY()
                    }
                }
            }
        } else if (baseBean.modifyType == 3) {
            getSingView()?.let {
                val lib = SingDataHolder.getLibraryList()
                    .filter { item -> baseBean.libraryId == item.id }
                    .firstOrNull()
                // A library id not present in SingDataHolder's list changes nothing.
                if (lib != null) {
                    getSingView()?.setlibraryName(lib.name)
                    getSingView()?.setLibraryId(baseBean.libraryId)
                }
            }
        }
    }

    /**
     * 跟换头像
     */

    fun receiveSeatImage(messageCardImgBean: MessageCardImgBean?) {
        // Routes the card image to whichever panel matches gameType; types below
        // UNITY_MIN_GAME_TYPE with no branch are ignored.
        messageCardImgBean?.also {
            when (gameType) {
                RoomConstant.GAME_TYPE_HIDER -> {
                    getHiderView()?.showCardImage(messageCardImgBean)
                }
                RoomConstant.GAME_TYPE_WOLF -> {
                    getWolfView()?.showExpression(messageCardImgBean)
                }
                RoomConstant.GAME_TYPE_BBC -> {
                    getBombCatView()?.showCardImage(messageCardImgBean)
                }
                RoomConstant.GAME_TYPE_SING -> {
                    getSingView()?.showCardImage(messageCardImgBean)
                }
                RoomConstant.GAME_TYPE_CLEAR_MASTER -> {
                    getClearMasterView()?.showExpression(messageCardImgBean)
                }
                else -> {
                    if (gameType >= RoomConstant.UNITY_MIN_GAME_TYPE) {
                        getUnityGameView()?.showExpression(messageCardImgBean)
                    }
                }
            }
        }
    }

    /**
     * Follow status is applied only to wolf or bomb cat result dialogs; any other dialog is
     * ignored.
     */
    override fun queryMyFollowsSuccess(follows: MutableList<FollowStatus>, dialog: Dialog) {
        if (dialog is WolfResultDialog) {
            dialog.updateFollows(follows)
        } else if (dialog is BombCatResultDialog) {
            dialog.updateFollows(follows)
        }
    }

    fun subscribeToTopic() {
        // Uses mTopic as it stands, so it must follow requestData; messages reach this view
        // through the EVENT_MQTT_CENTER_MESSAGE subscriber.
        MqttManager.getInstance()?.subscribe(mTopic, GameModeMqttListener())
    }

    /**
     * Pushes crBean.dispatch to each panel that exists, then updateOrder(1) resets visibility and
     * end margins.
     */
    fun updateDispatch() {
        mHeadView?.crBean?.let {
            val dispatch = it.dispatch
            getHiderView()?.setDispatch(dispatch)
            getSingView()?.setDispatch(dispatch)
            getBombCatView()?.getChatBombCatCenterView()?.setDispatch(dispatch)
            updateOrder(1)
        }
    }

    /**
     * Runs on the main looper; bizType picks the panel and the payload class, and a payload of the
     * wrong class throws, which the outer catch prints.
     */
    private fun receiveMessageFromMqtt(bizType: String?, message: Any?) {
        if (bizType != null && message != null) {
            try {
                when (bizType) {
                    "GR004" -> {
                        getHiderView()?.onStatesMessage(message as HiderStatesVO)
                    }
                    "GR005" -> {
                        getHiderView()?.onEventMessage(message as HiderEventVO)
                    }
                    "GR006" -> {
                        getWolfView()?.onReceiveStatusMessage(message as WolfStatesVO)
                    }
                    "GR007" -> {
                        getWolfView()?.onReceiveEventMessage(message as WolfEventVO)
                    }
                    "GR010" -> {
                        getBombCatView()?.onStatesMessage(message as BombCatSeatStatesVO)
                    }
                    "GR011" -> {
                        getBombCatView()?.onEventMessage(message as BombCatRoomEventVO)
                    }
                    "GR016" -> {
                        getSingView()?.onStatesMessage(message as SingStatesVO)
                    }
                    "GR017" -> {
                        getSingView()?.onEventMessage(message as SingEventVO)
                    }
                    "GR021", "RG024" -> {
                        // These codes go to the unity panel for unity types and to the
                        // clear-master panel otherwise.
                        if (gameType >= RoomConstant.UNITY_MIN_GAME_TYPE) {
                            getUnityGameView()?.receiveStateMQ(message as WolfGamePrepareContentBean)
                        } else {
                            getClearMasterView()?.receiveStateMQ(message as WolfGamePrepareContentBean)
                        }
                    }
                    "GR023" -> {
                        try {
                            // Game switch: the safe cast yields null for a wrong payload, so
                            // gameDetail becomes null; the inner catch lets the mic reset and
                            // reload below still run.
                            val switchBean = message as? RoomGameSwitchBean
                            val newType = switchBean?.gameType
                            if (newType != null && newType == 0) {
                                MediaEngine.getInstance().getPlaybackVolume()
                            }
                            mHeadView?.crBean?.gameDetail = switchBean?.gameDetail
                            mHeadView?.crBean?.wolvesState = 1
                            mHeadView?.crBean?.watchState = 1
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Every mic with micState 2 is reset to 0, and ready flags are cleared
                        // when the new detail gameType is above 100.
                        mHeadView?.micList?.forEach { bean ->
                            if (bean.micState == 2) {
                                bean.micState = 0
                            }
                            val detailGameType = mHeadView?.crBean?.gameDetail?.gameType ?: 0
                            if (detailGameType > 100 && bean.isReady == 1) {
                                bean.isReady = 0
                            }
                        }
                        // Reload with requestFrom 2, which leads back through
                        // queryGameProgressSuccess to switchGameData.
                        requestData(2)
                    }
                    "GR024" -> {
                        onReceiveEventReadlyMessage()
                    }
                    "GR025" -> {
                        // A non-MessageJoinWolfBean payload throws here and is caught by the outer
                        // catch.
                        val bean = message as MessageJoinWolfBean
                        if (gameType >= RoomConstant.UNITY_MIN_GAME_TYPE) {
                            getUnityGameView()?.receiveGameStartMQ(bean)
                        } else {
                            getClearMasterView()?.receiveGameStartMQ(bean)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A result that fails to parse leaves wolfEventVO null; roundState 1, isRoller "0", cupid 0
     * and an empty agoraUserId are fixed, and pkId falls back to "" without crBean.
     */
    private fun transformWolfRoomVo(gameData: ChatRoomGameProgressBean): WolfRoomVo {
        var wolfEventVO: WolfEventVO? = null
        gameData.result?.let {
            wolfEventVO = JsonUtils.fromJson(it.toString(), WolfEventVO::class.java)
        }
        return WolfRoomVo(
            roomId = mRoomId,
            customerId = VoiceUtils.getUserId(),
            fleetCode = gameData.roomChannel,
            agoraToken = mHeadView?.crBean?.agoraToken ?: "",
            agoraUserId = "",
            gameType = gameData.gameType,
            gameState = gameData.gameState,
            roundState = 1,
            seatNum = gameData.seatNum,
            voteSeatNum = gameData.voteSeatNum,
            roundId = gameData.roundId,
            roundNum = gameData.roundNum,
            pkState = gameData.pkState,
            pkId = if (mHeadView?.crBean == null) "" else mHeadView?.crBean?.agoraUserId.toString(),
            memberNum = gameData.memberNum,
            winState = gameData.winState.toString(),
            countDownSecond = gameData.countDownSecond,
            wolfEventVO = wolfEventVO,
            subject = gameData.subject ?: "",
            timestamp = gameData.timestamp,
            countDownTime = gameData.countDownTime,
            roomState = null,
            roomType = gameData.roomType.toString(),
            calVolumn = gameData.calVolumn,
            isRoller = "0",
            audience = gameData.audience,
            null,
            cupid = 0,
            newPlayer = "",
            cp = "",
            template = gameData.template ?: "",
            daytime = gameData.daytime,
            loginManageLevel = mHeadView?.crBean?.loginManageLevel ?: 0,
            roundMap = gameData.roundMap,
            killMap = gameData.killMap,
            banType = gameData.banType,
            banMsg = gameData.banMsg ?: "",
            isGoodNumber = gameData.isGoodNumber.toString()
        )
    }

    /**
     * 转换为炸猫当前房间数据
     */
    private fun transformBombCatRoomVo(gameData: ChatRoomGameProgressBean): BombCatRoomVo {
        // Arguments are positional, so their order must match the BombCatRoomVo constructor; a
        // null playSeatNum becomes 0, and non-numeric text makes toInt throw.
        val crBean = mHeadView?.crBean
        return BombCatRoomVo(
            mRoomId,
            1,
            VoiceUtils.getUserId(),
            crBean?.agoraToken ?: "",
            gameData.roomChannel,
            gameData.gameType,
            gameData.gameState,
            gameData.seatNum,
            gameData.roundId,
            gameData.timestamp,
            gameData.memberNum,
            gameData.roomTitle,
            if (crBean == null) "" else crBean.agoraUserId.toString(),
            gameData.countDownTime,
            gameData.countDownSecond,
            gameData.playSeatNum?.toInt() ?: 0,
            gameData.event,
            gameData.lastestCard,
            gameData.direction,
            gameData.cards,
            gameData.tag ?: "",
            gameData.message,
            gameData.price ?: "",
            gameData.roomType.toString(),
            gameData.banType,
            gameData.banMsg ?: "",
            gameData.playGames,
            0,
            "",
            "",
            crBean?.loginManageLevel ?: 0,
            gameData.calVolumn,
            gameData.audience,
            "0",
            gameData.isGoodNumber.toString()
        )
    }

    /**
     * 加魅力
     */
    fun addLoveValueToUser(customerId: String, value: Int, loveValueSwitch: Boolean) {
        // Forwarded to the sing panel; ignored when it is not child 0.
        getSingView()?.addLoveValue(customerId, value, loveValueSwitch)
    }

    /**
     * 炸弹猫消息通知
     */
    fun addMessageText(baseEntity: BaseBean) {
        // Only ChatRoomMessageEntity messages are shown, and only while the user holds a bomb cat
        // seat above 0.
        if (baseEntity is ChatRoomMessageEntity && BombCatManager.getMySeatNum() > 0)
            getBombCatView()?.getNotifyView()?.showMessage(baseEntity)
    }

    override fun getSourcePage(): String {
        // Always returns the empty string.
        return ""
    }

}
