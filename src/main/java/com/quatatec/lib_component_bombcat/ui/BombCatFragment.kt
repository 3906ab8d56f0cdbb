/*
 * Hosts the game screen and turns server messages into changes to the shared game state and the
 * screen. Raw MQ payloads arrive through onReceiveMQMessage and are routed by bizType to the
 * seat-status, game-event or volume handlers. Those handlers parse JSON, write seat, hand, deck,
 * turn and phase data into the BombCatManager singleton, and then tell the top, center, bottom and
 * message views what to redraw. The role and audio state of the local user goes through
 * handleSeatState to the bottom bar and the delegate. Sound cues and delayed tasks are posted on
 * mHandler, which exists only after onViewCreated. The mute flags and round count are read from
 * SPUtils in restoreSettings and written back in releaseResources.
 */
package com.quatatec.lib_component_bombcat.ui

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.call.BombCatDelegate
import com.quatatec.lib_component_bombcat.dialog.BombCatGuianceDialog
import com.quatatec.lib_component_bombcat.dialog.BombCatResultDialog
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.lib_component_bombcat.vo.BombCatRoomEventVO
import com.quatatec.lib_component_bombcat.vo.BombCatSeatStatesVO
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_bombcat.vo.BombcatVolumnChangeBean
import com.quatatec.lib_component_bombcat.widget.BombCatBottomView
import com.quatatec.lib_component_bombcat.widget.BombCatCenterView
import com.quatatec.lib_component_bombcat.widget.BombCatMessageNotifyView
import com.quatatec.lib_component_bombcat.widget.BombCatMessageRecyclerView
import com.quatatec.lib_component_bombcat.widget.BombCatTopView
import com.quatatec.lib_component_bombcat.widget.SvgaEffectView
import com.quatatec.lib_component_bombcat.zadanmao.CardInfo
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_common.bean.JoinplayGamesBean
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.JsonUtils
import com.quatatec.lib_component_common.util.LogUtils
import com.quatatec.lib_component_common.util.SeatState
import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_wolf.dialog.WolfWantGamePopupWindow
import com.quatatec.plus.statistic.bombcat2.BombCatConstants
import com.quatatec.plus.statistic.bombcat3.BombCatLogger
import com.quatatec.plus.statistic.bombcat3.SoundManager
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * The fragment keeps little state of its own. Almost everything it reads or writes lives in
 * BombCatManager, so handlers here depend on that singleton's players list being sized to the seat
 * count and indexed by seat number minus one.
 */
class BombCatFragment : Fragment() {
    /**
     * The setter rebinds every child view as soon as a delegate is assigned. If the fragment's
     * view does not exist yet, bindViews finds nothing and does nothing, and onViewCreated binds
     * the same delegate later, so either order of assignment works.
     */
    var delegate: BombCatDelegate? = null
        set(value) {
            field = value
            bindViews(value)
        }
    /**
     * Created in onViewCreated, so it is null before that. Any postDelayed call made earlier is
     * silently dropped by the safe call.
     */
    private var mHandler: Handler? = null
    /**
     * Tracks the FrameLayouts that bindViews adds to the activity's decor view, so they can be
     * detached again. These overlays are not children of the fragment's view and would otherwise
     * survive it.
     */
    private val decorOverlays = ArrayList<View>()
    /**
     * Holds the most recent result dialog, so setRoomEventCounts can dismiss it before showing the
     * next one.
     */
    var wolfResultDialog: BombCatResultDialog? = null
    /**
     * Looked up in onCreateView so that it is already set when onViewCreated calls bindViews and
     * passes it to the center view.
     */
    var compent_svga_effe: SvgaEffectView? = null
    /**
     * Timestamp of the last volume message that was applied. handleVolumeChange ignores any
     * message whose timestamp is not greater than this one.
     */
    var timestamp: Long = 0

    /**
     * 底部状态
     */
    private fun updateBottomState(state: Int = 0) {
        // The state value is passed straight to switchStatus. handleSeatState uses 0 for off-seat
        // and 1 to 3 for the on-seat variants.
        view
            ?.findViewById<BombCatBottomView>(R.id.compent_bottom)
            ?.switchStatus(state)
    }

    /**
     * Detaches each tracked overlay from whatever parent it has now and then empties the list.
     * Calling it twice is harmless, because the second call finds an empty list.
     */
    private fun removeDecorOverlays() {
        decorOverlays.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        decorOverlays.clear()
    }

    /**
     * Wires the delegate into the five child views. Each lookup is null-safe, so this is a no-op
     * while the fragment has no view. It also rebuilds the decor overlays and passes the SVGA
     * effect view, if one was found, to the center view.
     */
    private fun bindViews(newDelegate: BombCatDelegate?) {
        view
            ?.findViewById<BombCatTopView>(R.id.compent_top)
            ?.apply {
                // The top view gets the activity only through a WeakReference, and only when the
                // fragment is attached to one.
                mDelegate = newDelegate
                activity?.let { setMActivity(WeakReference(it)) }
            }
        view
            ?.findViewById<BombCatCenterView>(R.id.compent_center)
            ?.apply {
                contract = newDelegate
                // Each call replaces the two full-screen FrameLayouts on the activity's decor view.
                // They sit above the fragment's own layout. The cast requires an attached activity
                // with a window.
                removeDecorOverlays()
                mOverlayViewGroup = FrameLayout(activity).also { decorOverlays.add(it) }
                (activity?.window?.decorView as ViewGroup).addView(mOverlayViewGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

                mCardViewGroup = FrameLayout(activity).also { decorOverlays.add(it) }
                (activity?.window?.decorView as ViewGroup).addView(mCardViewGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // The center view receives the effect view only when onCreateView has already
                // found it.
                compent_svga_effe?.let { setMCompentSvgaEffect(it) }
            }
        view
            ?.findViewById<BombCatBottomView>(R.id.compent_bottom)
            ?.apply {
                // The bottom bar's door button opens the game switcher popup, and its settings
                // button goes to the delegate. The listener captures newDelegate, so a later
                // delegate assignment replaces it through another bindViews call.
                this.delegate = newDelegate

                setMGuessBottomListener(object : BombCatBottomView.GuessBottomListener {
                    override fun onDoorsClick() {
                        showWantGamePopup()
                    }

                    override fun onSetClick() {
                        newDelegate?.showSettingPopupWindow()
                    }
                })
            }

        view
            ?.findViewById<BombCatMessageNotifyView>(R.id.compent_new_message)
            ?.apply {
                mDelegate = newDelegate
            }

        view
            ?.findViewById<BombCatMessageRecyclerView>(R.id.messageListView)
            ?.apply {
                this.delegate = newDelegate
            }
    }

    /**
     * Shows the novice guidance dialog at most once per installation. The flag is written before
     * the dialog is shown, so a crash or dismissal during display still counts as seen.
     */
    private fun showGuidanceDialog() {
        if (!SPUtils.getInstance().getBoolean(BombCatConstants.noviceGuidance, false) && isDetached.not()) {
            SPUtils.getInstance()
                    .put(BombCatConstants.noviceGuidance, true)
            // The confirm callback is empty, so the dialog only has to be dismissed by the user.
            childFragmentManager?.let { fragmentManager ->
                BombCatGuianceDialog()
                        .also { dialog ->
                            dialog.setListener(object : BombCatGuianceDialog.GuianceListener {
                                override fun Confirm() {
                                }
                            })
                        }
                        .show(fragmentManager, "BombCatGuianceDialog")
            }
        }
    }

    /**
     * The permission request needs all three conditions. The local user must hold a seat (seat
     * number greater than 0), a delegate must be set, and it must answer false. A null delegate
     * makes the comparison null, so nothing is requested.
     */
    private fun requestAudioPermission() {
        // 在麦位上才请求麦克风权限
        if (BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()) > 0 && delegate?.hasPermission(Manifest.permission.RECORD_AUDIO) == false)
            delegate?.requestPermission(Manifest.permission.RECORD_AUDIO, object : BombCatDelegate.RequestListener {
                override fun active() {
                    LogUtils.d("bombcat: 请求权限 麦克风 麦位:${BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()).toString()}")
                }
            })
    }

    /**
     * Loads the persisted settings into BombCatManager. playCount comes from roundNum, paused
     * holds the sound-muted flag from muteSound, and playing holds the mic-muted flag from
     * muteMic. releaseResources writes the same three keys back.
     */
    private fun restoreSettings() {
        // Sets the ready-screen background image on the root image view.
        ImageLoader.setImageRes(view?.findViewById<AppCompatImageView>(R.id.fragmentRootImageView), "bg_bombcat_ready")
        BombCatManager.playCount = SPUtils.getInstance().getInt(BombCatConstants.roundNum, 0)
        BombCatManager.paused = SPUtils.getInstance().getBoolean(BombCatConstants.muteSound, false)
        BombCatManager.playing = SPUtils.getInstance().getBoolean(BombCatConstants.muteMic, false)
    }

    /**
     * Shows the game-switch popup anchored on the bottom bar. Its list holds the room's other
     * playable games, excluding the room's current gameType. The list stays null when the room or
     * its playGames is null.
     */
    private fun showWantGamePopup() {
        val window = WolfWantGamePopupWindow(context)
        // The non-null assertion throws if the fragment has no view or the bottom bar is missing.
        val view = view?.findViewById<BombCatBottomView>(R.id.compent_bottom)!!

        var list: ArrayList<JoinplayGamesBean>? = null
        BombCatManager.room?.playGames?.let { it ->

            list = ArrayList()

            it.forEach {
                if (it.gameType != BombCatManager.room?.gameType) {
                    list?.add(it)
                }
            }
        }

        window.show(view, list)

        // The click listener is attached after show, so it relies on the popup having created its
        // adapter by then. Only clicks on the item's cl_want_game_item child enter the chosen
        // game, and they then dismiss the popup.
        window.adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view?.id == R.id.cl_want_game_item) {
                    (adapter?.getItem(position) as JoinplayGamesBean).let { it ->
                        delegate?.enterGame(it)
                    }

                    window.dismiss()
                }
            }

        })
    }

    /**
     * 清空
     */
    fun clearCenterView() {
        // Clears the center view if the fragment still has a view. Otherwise it does nothing.
        view?.findViewById<BombCatCenterView>(R.id.compent_center)?.let { it.clearView() }
    }

    /**
     * Builds a local chat entity with type 601 and a fixed sender name. Nothing here sends it or
     * adds it to the list, so the caller decides where it goes.
     */
    fun buildSystemMessage(text: String): ChatRoomMessageEntity {
        return ChatRoomMessageEntity().apply {
            content = text
            sendUser = MessageUserBean().apply {
                name = "\u7cfb\u7edf"
            }
            type = 601
        }
    }


    /**
     * Clears the departing user's seat and its center slot. If that user is the local one, the
     * bottom bar and client role switch to off-seat. The seat-list callback fires even when no
     * seat matched the id. Any exception, such as the center view lookup failing, is printed and
     * swallowed.
     */
    fun onUserLeave(customerId: String) {
        try {
            BombCatManager.getSeatUserByCustomerId(customerId)
                    ?.let { seat ->
                        seat.leave()
                        view
                                ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                .updateSeat(false, seat.seatNum, customerId)

                        if (ObjectsCompat.equals(customerId, BombCatManager.getMyCustomerId())) {
                            // 更新为座下
                            handleSeatState(2, 0)
                        }
                    }
            delegate?.onSeatListChanged(BombCatManager.players)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Handles GR011 room events. The payload is parsed into BombCatRoomEventVO, one branch per
     * vo.event value changes BombCatManager and the center or top view, and then the sound cues
     * and card logging run for every parsed event. Any exception is printed and swallowed,
     * including a failed non-null view lookup or a seatNum outside the players list. The remaining
     * steps for that message are then skipped, cues included. Seat numbers are 1-based, so seat 3
     * maps to players[2].
     */
    fun handleGameEvent(message: String?) {
        try {
            JsonUtils
                    .fromJson(message, BombCatRoomEventVO::class.java)
                    ?.let { vo ->
                        BombCatLogger.logRoomEvent(message, vo)
                        when (vo.event) {
                            // Countdown event. The top view starts counting from vo.seconds with
                            // the same value as its total. Only countDownType 1 also plays the
                            // delayed cue.
                            1 -> {
                                view
                                        ?.findViewById<BombCatTopView>(R.id.compent_top)!!
                                        .startCountDown(vo.seconds, vo.seconds)
                                // 倒计时
                                if (vo.countDownType == 1) {
                                    SoundManager.playCueDelayedConditional()
                                }
                            }
                            // Round start. The deck in BombCatManager.cards is replaced with the
                            // event's cards, or emptied when they are null, and the center view
                            // and delegate are both told a round began.
                            2 -> {
                                BombCatManager.roundId = vo.roundId
                                BombCatManager.cards.clear()
                                BombCatManager.cards.addAll(vo.cards ?: ArrayList())
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onRoundStart()
                                delegate?.onRoundStart()

                                BombCatManager.room
                                        ?.let {
                                            // Rooms of type "1" switch the bottom bar to mode 0
                                            // when a round starts. setRoomEventCounts sets it back
                                            // to mode 1 at the end.
                                            if (TextUtils.equals(it.roomType, "1")) {
                                                setBottomMode(0)
                                            }
                                        }

                            }
                            // Game end. The phase returns to 0, the BGM stops, and remote and
                            // local audio are turned back on. On a non-reset end with at least two
                            // members, the member at index 1 is copied into vo as the player who
                            // went out and shown first. The posted task then waits 1500 ms so that
                            // animation can play, instead of 0 ms.
                            3 -> {
                                BombCatManager.phase = 0
                                SoundManager.stopBgm()
                                delegate?.muteAllRemoteAudioStreams(false)
                                delegate?.enableLocalAudio(true)
                                var isBomb = false
                                if (!vo.reset)
                                    vo.members?.let {
                                        if (it.size >= 2) {
                                            val indcator: BombCatSeatUserVO = it[1]
                                            vo.seatNum = indcator.seatNum
                                            vo.customerId = indcator.customerId
                                            view
                                                    ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                                    .onPlayerOutEvent(vo)
                                            isBomb = true
                                        }
                                    }
                                mHandler?.postDelayed(ShowEventTask(this, vo), (if (isBomb) 1500 else 0).toLong())
                            }
                            // Game start. The phase becomes 1, and every seat is marked gameState
                            // 1 and takes its hand from the member with the same customerId. A
                            // seat with no matching member keeps its previous cards.
                            4 -> {
                                BombCatManager.phase = 1
                                BombCatManager.roundId = vo.roundId
                                BombCatManager.players.forEach { seat ->
                                    seat.gameState = 1
                                    vo.members?.let { list ->
                                        val parse = list.find { member ->
                                            ObjectsCompat.equals(seat.customerId, member.customerId)
                                        }
                                        parse?.let { indicator ->
                                            seat.cards = indicator.cards
                                        }
                                    }
                                }
                                refreshSeatLayout(4)
                                SeatState.gameState = 1
                                SeatState.seatNum = BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId())
                                // The elvis branch runs only when the local user has no seat,
                                // because the let block always returns a non-null Unit. Seated
                                // users get role 1 with their saved audio flags, and others are
                                // set to off-seat.
                                BombCatManager
                                        .getSeatUserByCustomerId(BombCatManager.getMyCustomerId())
                                        ?.let {
                                            handleSeatState(1, 2)
                                        }
                                        ?: handleSeatState(2, 0)

                                SoundManager.startBgm()
                            }
                            // Draw event. The first deck card with the drawn id is removed from
                            // BombCatManager.cards, and the card is added to the drawer's hand
                            // unless it is a bomb. The center view shows the draw in both cases. A
                            // missing id leaves the deck unchanged.
                            5 -> {
                                var removeIndex: Int = -1
                                BombCatManager
                                        .cards
                                        .forEachIndexed { index, cardInfo ->
                                            if (removeIndex < 0 && ObjectsCompat.equals(cardInfo.id, vo.cardId)) {
                                                removeIndex = index
                                            }
                                        }
                                if (removeIndex >= 0) {
                                    BombCatManager
                                            .cards
                                            .removeAt(removeIndex)
                                }

                                val card = CardInfo(vo.cardId, vo.cardType)
                                if (!ObjectsCompat.equals(vo.cardType, BombCatConstants.CardTypeCodes.bomb)) {
                                    BombCatManager
                                            .players[vo.seatNum - 1]
                                            .cards
                                            .add(card)
                                }
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!.showDrawCard(vo.seatNum, card)
                            }
                            // Play event. The first card with the played id is removed from the
                            // player's hand and shown as played. Perspective and prediction cards
                            // also open or hide the round-card display on the center view.
                            6 -> {
                                var removeIndex: Int = -1
                                BombCatManager
                                        .players[vo.seatNum - 1]
                                        .cards.forEachIndexed { index, cardInfo ->
                                            if (removeIndex < 0 && ObjectsCompat.equals(cardInfo.id, vo.cardId))
                                                removeIndex = index
                                        }
                                if (removeIndex >= 0) {
                                    BombCatManager
                                            .players[vo.seatNum - 1]
                                            .cards
                                            .removeAt(removeIndex)
                                }

                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .showPlayCard(vo.seatNum, CardInfo(vo.cardId, vo.cardType))

                                if (ObjectsCompat.equals(vo.cardType, BombCatConstants.CardTypeCodes.perspective)) {
                                    view
                                            ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                            .run {
                                                onShowRoundCard(vo)
                                            }
                                } else if (ObjectsCompat.equals(vo.cardType, BombCatConstants.CardTypeCodes.prediction)) {
                                    view
                                            ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                            .run {
                                                onHideRoundCard(vo)
                                            }
                                }
                            }

                            // Player out. The seat's liveState becomes 0. Only when the out player
                            // is the local user and the event is not a reset does the result task
                            // post after 1200 ms, leaving time for the out animation.
                            7 -> {
                                BombCatManager
                                        .getSeatUserByCustomerId(vo.customerId)
                                        ?.liveState = 0

                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onPlayerOutEvent(vo)
                                if (TextUtils.equals(vo.customerId, BombCatManager.getMyCustomerId()) && !vo.reset)
                                    mHandler?.postDelayed(ShowResultTask(this, vo), 1200)
                            }
                            // Turn and tag events only store vo.tag and forward the event to the
                            // center view. Events 8 and 9 differ only in which center method
                            // receives it.
                            8 -> {
                                BombCatManager.tag = vo.tag
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onTurnEvent(vo)

                            }
                            9 -> {
                                BombCatManager.tag = vo.tag

                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onTagEvent(vo)

                            }
                            // Card give, in three states. State 1 only records the tag. State 2
                            // records it and animates a move between the two seats. State 3 moves
                            // the card with vo.cardId from seat to targetSeat in the shared hands.
                            // onCardGiveEvent then runs for every state, including a null one.
                            10 -> {
                                vo.state?.let { state ->
                                    if (state == 1) {
                                        BombCatManager.tag = vo.tag
                                    } else if (state == 2) {
                                        BombCatManager.tag = vo.tag

                                        view
                                                ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                                .showCardMove(vo.seatNum, vo.targetSeatNum)
                                    } else if (state == 3) {
                                        // Only the first card with a matching id is removed from
                                        // the giver. The receiver always gets a new CardInfo built
                                        // from the event, even if the giver did not hold it.
                                        val user = BombCatManager.players[vo.seatNum - 1]
                                        user?.apply {
                                            var removeIndex: Int = -1
                                            cards.forEachIndexed { index, cardInfo ->
                                                if (removeIndex < 0 && ObjectsCompat.equals(cardInfo.id, vo.cardId)) {
                                                    removeIndex = index
                                                }
                                            }
                                            if (removeIndex >= 0) {
                                                cards.removeAt(removeIndex)
                                            }
                                        }
                                        BombCatManager
                                                .players[vo.targetSeatNum - 1]
                                                ?.cards!!
                                                .add(CardInfo(vo.cardId, vo.cardType))

                                        // Observers who are neither giver nor receiver get the
                                        // extra others-move animation. The plain showCardMove
                                        // below runs for all viewers.
                                        if (BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()) != vo.seatNum && BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()) != vo.targetSeatNum) {
                                            view
                                                    ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                                    .showOthersCardMove(vo.seatNum, vo.targetSeatNum)

                                        }

                                        view
                                                ?.findViewById<BombCatCenterView>(R.id.compent_center)!!.showCardMove(vo.seatNum, vo.targetSeatNum)
                                    }

                                }

                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onCardGiveEvent(vo)
                            }
                            // Swap event. In state 2 the two seats exchange their hand list
                            // objects, so each list moves whole to the other seat and is not
                            // copied. The swap animation is shown only when the local user is
                            // neither party and the seat being viewed (viewSeatNum) is also
                            // neither party.
                            11 -> {
                                vo.apply {
                                    if (state == 1) {
                                        BombCatManager.tag = tag
                                    } else if (state == 2) {

                                        var srcCard = BombCatManager.players[vo.seatNum - 1].cards
                                        var targetCard = BombCatManager.players[vo.targetSeatNum - 1].cards
                                        BombCatManager.players[vo.seatNum - 1].cards = targetCard
                                        BombCatManager.players[vo.targetSeatNum - 1].cards = srcCard


                                        val selfSeatNum = BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId())
                                        if (selfSeatNum != vo.seatNum && selfSeatNum != vo.targetSeatNum) {
                                            //非本人
                                            if (BombCatManager.viewSeatNum != vo.targetSeatNum && BombCatManager.viewSeatNum != vo.seatNum) {
                                                view
                                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                                        .showCardsSwap(seatNum, targetSeatNum)
                                            }
                                        }
                                    }

                                }
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onSwapEvent(vo)
                            }
                            // Deck change. The card with vo.cardId is removed from the seat's
                            // hand, and the deck is replaced entirely with the event's card list,
                            // which is empty when null.
                            12 -> {
                                val user = BombCatManager.players[vo.seatNum - 1]
                                user?.apply {
                                    var removeIndex: Int = -1
                                    cards.forEachIndexed { index, cardInfo ->
                                        if (removeIndex < 0 && ObjectsCompat.equals(cardInfo.id, vo.cardId)) {
                                            removeIndex = index
                                        }
                                    }
                                    if (removeIndex >= 0) {
                                        cards.removeAt(removeIndex)
                                    }
                                }
                                BombCatManager.cards.clear()

                                BombCatManager.cards.addAll(vo.cards ?: ArrayList())

                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onDeckChangeEvent(vo)
                            }
                            // Deck reset only replaces BombCatManager.cards. Player hands are left
                            // as they are.
                            13 -> {
                                BombCatManager.cards.clear()
                                BombCatManager.cards.addAll(vo.cards ?: ArrayList())

                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onDeckResetEvent(vo)
                            }
                            // Only the string "1" maps to direction 1. Any other value, including
                            // null, maps to 2.
                            14 -> {
                                val direction = if (ObjectsCompat.equals(vo.direction, "1")) {
                                    1
                                } else {
                                    2
                                }
                                vo.apply {
                                    BombCatManager.direction = direction
                                    view
                                            ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                            .onDirectionEvent(vo)

                                }
                            }
                            // Replaces the seat's whole hand with the event's card list, or an
                            // empty list when none is sent.
                            15 -> {
                                val user = BombCatManager.players[vo.seatNum - 1]
                                user?.apply {
                                    cards = vo.cards ?: ArrayList<CardInfo>()
                                }
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onSeatCardsEvent(vo)
                            }
                        }

                        // Sound cues run after the state change. The seat argument is null because
                        // this is a room event.
                        dispatchStateEffects(null, vo)
                        BombCatLogger.logCards(2, vo.event)
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a GR019 volume update to the top view only when its timestamp is newer than the last
     * one applied. With 100 stored, a message at 90 is dropped and one at 120 is applied and
     * stored. A message without a timestamp is ignored. Parse errors are printed and swallowed.
     */
    fun handleVolumeChange(message: String?) {
        // 游戏成员音量变化
        try {
            JsonUtils
                    .fromJson(message, BombcatVolumnChangeBean::class.java)
                    ?.let { vo ->
                        vo.timestamp?.let { it ->
                            if (timestamp < it) {
                                view
                                        ?.findViewById<BombCatTopView>(R.id.compent_top)
                                        ?.apply {
                                            setVolumn(vo.volumn)
                                        }
                                timestamp = it
                            }
                        }
                    }

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }


    /**
     * Handles GR010 seat-status messages. The payload is parsed into BombCatSeatStatesVO,
     * BombCatManager.players is updated for the vo.state value, the center view is refreshed, and
     * then sound cues and logging run. Unknown states skip the update but still reach the cue
     * step. Exceptions are logged through LogUtils.logError instead of being printed.
     */
    fun handleSeatStatus(message: String?) {
        try {
            JsonUtils
                    .fromJson(message, BombCatSeatStatesVO::class.java)
                    ?.let { vo ->
                        BombCatLogger.logSeatState(message, vo)
                        when (vo.state) {
                            2 -> {
                                // 处理新用户加入房间时的逻辑
                                val curEnterUserSeatState = BombCatManager.players[vo.seatNum - 1]
                                curEnterUserSeatState.apply {
                                    customerId = vo.customerId
                                    uid = vo.uid
                                    nickName = vo.nickName
                                    headPortraitUrl = vo.headPortraitUrl

                                    // Head frame URLs are overwritten only when the message
                                    // carries a non-empty value, so a message without one keeps
                                    // the slot's previous frame.
                                    if (!TextUtils.isEmpty(vo.headFrameUrl)) {
                                        headFrameUrl = vo.headFrameUrl
                                    }
                                    if (!TextUtils.isEmpty(vo.headFrameNewUrl)) {
                                        headFrameNewUrl = vo.headFrameNewUrl
                                    }

                                    sex = vo.sex
                                    agoraUserId = vo.agoraUserId
                                    seatNum = vo.seatNum
                                    state = 1
                                    online = true
                                }
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .updateSeat(true, vo.seatNum, vo.customerId)

                                // When the local user sits, the bottom bar and role switch to
                                // on-seat variant 3, the saved mute flags are reapplied, and
                                // SeatState records the seat.
                                if (TextUtils.equals(vo.customerId, BombCatManager.getMyCustomerId())) {
                                    handleSeatState(1, 3)
                                    SeatState.seatNum = vo.seatNum

                                }
                                delegate?.onSeatListChanged(BombCatManager.players)
                            }
                            // State 3 means a user left the seat. For the local user, operateType
                            // 1 (removed by the system) shows a toast first. SeatState.seatNum is
                            // then set to -1 to mark no seat.
                            3 -> {
                                BombCatManager
                                        .players[vo.seatNum - 1]
                                        .leave()
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .updateSeat(false, vo.seatNum, vo.customerId)
                                if (TextUtils.equals(vo.customerId, BombCatManager.getMyCustomerId())) {
                                    // 长时未准备检测
                                    if (vo.operateType == 1) {
                                        ToastUtils2.show("\u4f60\u56e0\u957f\u65f6\u95f4\u672a\u51c6\u5907\uff0c\u800c\u88ab\u7cfb\u7edf\u62b1\u8d77")
                                    }
                                    // 更新为座下
                                    handleSeatState(2, 1)

                                    SeatState.seatNum = -1

                                }
                                delegate?.onSeatListChanged(BombCatManager.players)
                            }
                            // States 4 and 5 set ready (gameState 4) and not-ready (gameState 1).
                            // Both do nothing when the customerId has no seat. showCenterLayout
                            // reads gameState 4 to skip the ready cue.
                            4 -> {
                                BombCatManager
                                        .getSeatUserByCustomerId(vo.customerId)
                                        ?.let { seat ->
                                            seat.gameState = 4

                                            view
                                                    ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                                    .setSeatReady(true, vo.seatNum, vo.customerId)

                                        }
                            }
                            5 -> {
                                BombCatManager
                                        .getSeatUserByCustomerId(vo.customerId)
                                        ?.let { seat ->
                                            seat.gameState = 1
                                            view
                                                    ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                                    .setSeatReady(false, vo.seatNum, vo.customerId)

                                        }
                            }
                            // States 6 and 7 change the seat's online flag. The seat-list callback
                            // fires even when no seat matched.
                            6 -> {
                                BombCatManager
                                        .getSeatUserByCustomerId(vo.customerId)
                                        ?.let { seat ->
                                            seat.online = false
                                            view
                                                    ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                                    .setSeatOnline(false, vo.seatNum)
                                        }
                                delegate?.onSeatListChanged(BombCatManager.players)
                            }
                            7 -> {
                                BombCatManager
                                        .getSeatUserByCustomerId(vo.customerId)
                                        ?.let { seat ->
                                            seat.online = true
                                            view
                                                    ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                                    .setSeatOnline(true, vo.seatNum)
                                        }
                                delegate?.onSeatListChanged(BombCatManager.players)
                            }
                            // Turn state. It records the tag and the seat whose turn it is in
                            // BombCatManager before the center view redraws.
                            8 -> {
                                BombCatManager.tag = vo.tag
                                BombCatManager.currentSeatNum = vo.seatNum
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onTurnState(vo)

                            }
                            // State 13 shows the seat card state and then animates a card move
                            // between seatNum and targetSeatNum. dispatchStateEffects adds the
                            // throw-specific cues for the same state.
                            13 -> {
                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .onSeatCardState(vo)

                                view
                                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                                        .showCardMove(vo.seatNum, vo.targetSeatNum)
                            }
                        }

                        dispatchStateEffects(vo, null)
                        // 上报座位状态
                        BombCatLogger.logCards(1, vo.state)
                    }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }


    /**
     * Switches the center area to the in-game layout. It scans the seats to find the local user's
     * index and the first occupied one (state 1), and lists every other index. Then it stretches
     * the center view between the top and bottom bars, hides the chat list and countdown, starts
     * the BGM and posts the message-parsing task.
     */
    fun refreshSeatLayout(state: Int) {
        val seatReadyStateList = ArrayList<Int>()
        var indexSelf = -1
        var minSeatReadyIndex = -1
        BombCatManager
                .players
                .forEachIndexed { index, seat ->
                    seat?.let {
                        // A seat that is null is skipped completely, so it is neither counted as
                        // occupied nor added to the list.
                        if (ObjectsCompat.equals(seat.customerId, BombCatManager.getMyCustomerId())) {
                            indexSelf = index
                        }
                        if (seat.state == 1) {
                            if (minSeatReadyIndex < 0) {
                                minSeatReadyIndex = index
                            }
                        } else {
                            seatReadyStateList.add(index)
                        }
                    }

                }

        // An observer without a seat watches the first occupied seat, stored 1-based. If seats 0
        // and 1 are empty and seat 2 is occupied, viewSeatNum becomes 3. With no occupied seat it
        // becomes 0. A seated user always gets 0.
        if (indexSelf < 0) {
            BombCatManager.viewSeatNum = minSeatReadyIndex + 1
        } else {
            BombCatManager.viewSeatNum = 0
        }

        view
                ?.findViewById<BombCatCenterView>(R.id.compent_center)
                ?.let {
                    // MATCH_CONSTRAINT height plus top and bottom constraints make the center fill
                    // the space between the two bars. showCenterLayout uses WRAP_CONTENT with no
                    // bottom constraint instead.
                    it.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
                            .apply {
                                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                                topToBottom = R.id.compent_top
                                bottomToTop = R.id.compent_bottom
                            }
                    it.showGameLayout(state, if (indexSelf < 0) minSeatReadyIndex else indexSelf, seatReadyStateList)
                }

        view
                ?.findViewById<BombCatMessageRecyclerView>(R.id.messageListView)!!
                .apply {
                    visibility = View.GONE
                }

        var top = view
                ?.findViewById<BombCatTopView>(R.id.compent_top)!!
        var countDown = top.findViewById<ProgressTextView>(R.id.tv_countdown)!!
        countDown.visibility = View.GONE

        // setGameStarted is called only for a seated user. It is true for state 4 and false for
        // other states such as 2.
        if (BombCatManager.getSeatUserByCustomerId(BombCatManager.getMyCustomerId()) != null) {
            if (state == 4) {
                view
                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                        .setGameStarted(true)

            } else {
                view
                        ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                        .setGameStarted(false)
            }
        }
        // Posting the task, instead of running it now, lets it run after the layout changes above
        // have been applied. Before onViewCreated the handler is null and nothing is posted.
        mHandler?.post(ParseMessageTask(this))

        SoundManager.startBgm()

        BombCatManager.room
                ?.let {
                    if (TextUtils.equals(it.roomType, "1")) {
                        setBottomMode(0)
                    }
                }
    }

    fun setRoomTitle(title: String) {
        view
                ?.findViewById<BombCatTopView>(R.id.compent_top)
                ?.let { topView ->
                    topView.setRoomTitle(title)
                }

    }

    /**
     * Maps the room state to a phase, where 0, 1 and 3 give 0 and every other value gives 1. It
     * then picks the layout: 2 and 4 give the game layout, and 0, 1 and 3 give the ready layout.
     * Other values change only the phase. Every call also reports the room to the delegate and may
     * request the mic permission and show the guidance dialog.
     */
    fun handleRoomState(state: Int) {
        BombCatManager.phase =
                when (state) {
                    0, 1, 3 -> 0
                    else -> 1
                }

        when (state) {
            2 -> refreshSeatLayout(2)
            0, 1, 3 -> {
                showCenterLayout(false)
                BombCatManager.room
                        ?.let {
                            if (!TextUtils.equals(it.roomType, "1")) {
                                // The center reset happens only outside type "1" rooms, when the
                                // room's seatNum is 1 and BombCatManager.isCenterReset is false.
                                if (BombCatManager.room?.seatNum == 1 && !BombCatManager.isCenterReset) {
                                    resetCenterLayout()
                                }
                            }
                        }
            }
            4 -> refreshSeatLayout(4)
        }

        BombCatManager.room?.let {
            delegate?.onRoomInfo(it)
        }

        requestAudioPermission()

        showGuidanceDialog()
    }

    /**
     * Throws if the fragment has no view, because of the non-null assertion on the bottom bar.
     */
    fun setWaitQueueNum(waitQueueNum: String?) {
        view
                ?.findViewById<BombCatBottomView>(R.id.compent_bottom)!!
                .setWaitQueueNum(waitQueueNum)
    }

    /**
     * Updates the seat count in BombCatManager first, so refreshSeats redraws against the new
     * count. It then shows a fixed toast.
     */
    fun onPlayerCountChanged(count: Int) {

        BombCatManager.updatePlayerCount(count)

        view
                ?.findViewById<BombCatCenterView>(R.id.compent_center)
                ?.apply {
                    refreshSeats()
                }

        ToastUtils2.show("\u623f\u4e3b\u5df2\u66f4\u6539\u6e38\u620f\u4eba\u6570")
    }

    fun setBottomMode(mode: Int) {
        view
                ?.findViewById<BombCatBottomView>(R.id.compent_bottom)
                ?.apply {
                    setMode(mode)
                }
    }

    fun setFlUpMic(model: Int = 0) {
        view
                ?.findViewById<BombCatBottomView>(R.id.compent_bottom)
                ?.apply {
                    setflUpMic(model)
                }
    }

    /**
     * Unmuting the mic is refused with a toast while all sound is muted, and in that case no flag
     * or audio state changes. The mic-muted flag is stored in BombCatManager.playing, and local
     * audio is enabled when the mic is not muted.
     */
    fun setMicMuted(boolean: Boolean) {
        if (!boolean && BombCatManager.paused) {
            ToastUtils2.show("\u8bf7\u5148\u6253\u5f00\u58f0\u97f3\u5f00\u5173")
            return
        }
        BombCatManager.playing = boolean

        delegate?.enableLocalAudio(!boolean)

        view
                ?.findViewById<BombCatBottomView>(R.id.compent_bottom)
                ?.apply {
                    showMicMuted(boolean)
                }
    }

    /**
     * Stores the sound-muted flag in BombCatManager.paused, which setMicMuted checks before it
     * allows the mic to be unmuted.
     */
    fun muteAllSound(boolean: Boolean) {
        BombCatManager.paused = boolean
        delegate?.muteAllRemoteAudioStreams(boolean)
        view
                ?.findViewById<BombCatBottomView>(R.id.compent_bottom)
                ?.apply {
                    showSoundMuted(boolean)
                }
    }

    fun resetCenterLayout() {
        view
                ?.findViewById<BombCatCenterView>(R.id.compent_center)
                ?.run {
                    resetLayout()
                }
    }

    fun atUserOfCard(nickName: String?, customerId: String?) {
        delegate?.setInputText("@${nickName} ", false)
    }

    /**
     * The safe call inside run makes this a no-op when the fragment has no view.
     */
    fun clearCenterBoard() {
        view
                ?.findViewById<BombCatCenterView>(R.id.compent_center)
                .run {
                    this?.clearBoard()
                }
    }

    /**
     * Returns the chat list's backing data and throws if the view is gone.
     */
    fun getMessageList(): ArrayList<BaseBean> {
        return view
                ?.findViewById<BombCatMessageRecyclerView>(R.id.messageListView)!!
                .messageListData
    }

    /**
     * Routes MQ payloads by bizType. optString returns an empty string for a missing key, so an
     * unknown or absent bizType is ignored. GR019 volume updates are applied only when the room
     * has a calVolumn value, and GR020 and GR022 go to the delegate unparsed.
     */
    fun onReceiveMQMessage(jsonObject: JSONObject) {
        when (jsonObject.optString("bizType")) {
            "GR010" -> handleSeatStatus(jsonObject.optString("content"))
            "GR011" -> handleGameEvent(jsonObject.optString("content"))
            "GR019" -> BombCatManager.room?.calVolumn?.let {
                handleVolumeChange(jsonObject.optString("content"))
            }
            "GR020" -> delegate?.onReceiveGR020Message(jsonObject.optString("content"))
            "GR022" -> delegate?.onReceiveGR022Message(jsonObject.optString("content"))
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without being attached. The fragment manager adds it to the
        // container.
        val root = inflater.inflate(R.layout.fragment_bombcat, container, false)

        compent_svga_effe = root.findViewById(R.id.compent_svga_effe)
        return root
    }


    /**
     * The overlays belong to the activity's decor view and outlive this view, so they are removed
     * before the view goes away.
     */
    override fun onDestroyView() {
        removeDecorOverlays()
        super.onDestroyView()
    }

    /**
     * Undoes the EventBus registration made in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus
                .getDefault()
                .unregister(this)

    }

    /**
     * Order matters here. The views are bound first, then the handler is created for later posts,
     * then the sound manager is set up with the application context when one is available, then
     * EventBus is registered, and last the saved settings are loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(delegate)

        // The no-argument Handler binds to the current thread's Looper, which is the main thread
        // in this callback.
        mHandler = Handler()

        SoundManager
                .init(context?.applicationContext ?: context)

        EventBus
                .getDefault()
                .register(this)

        restoreSettings()
    }


    /**
     * Reapplies the local user's role and bottom state from BombCatManager. This happens only when
     * a room is loaded. A seated user gets variant 2 during a game (phase above 0) and variant 3
     * otherwise, and a user without a seat is set to off-seat.
     */
    fun syncGameStatus() {
        BombCatManager.room?.let {
            BombCatManager.getSeatUserByCustomerId(BombCatManager.getMyCustomerId())
                    ?.let {
                        if (BombCatManager.phase > 0) {
                            handleSeatState(1, 2)
                        } else {
                            handleSeatState(1, 3)
                        }
                    } ?: let {
                // 更新为座下
                handleSeatState(2, 0)
            }
        }
    }


    /**
     * Releases the delegate and the sounds and persists the round count and both mute flags under
     * the keys restoreSettings reads. The false argument tells SPUtils to apply asynchronously
     * instead of committing. Last, every pending callback and message on mHandler is removed, so
     * delayed tasks do not run afterwards.
     */
    fun releaseResources() {

        delegate?.release()

        SoundManager.release()

        SPUtils.getInstance()
                .put(
                        BombCatConstants.roundNum,
                        BombCatManager.playCount,
                        false
                )

        SPUtils.getInstance()
                .put(
                        BombCatConstants.muteSound,
                        BombCatManager.paused,
                        false
                )

        SPUtils.getInstance()
                .put(
                        BombCatConstants.muteMic,
                        BombCatManager.playing,
                        false
                )

        mHandler?.removeCallbacksAndMessages(null)

    }


    /**
     * Passes the room info to the top view and asks the center view to refresh its notice. Either
     * part is skipped if its view is missing.
     */
    fun setRoomInfo(title: String, isOwner: Boolean, noStage: Boolean?, number: String?) {

        view
                ?.findViewById<BombCatTopView>(R.id.compent_top)
                ?.let { topView ->
                    topView.setRoomInfo(title, isOwner, noStage, number)
                }

        view
                ?.findViewById<BombCatCenterView>(R.id.compent_center)
                ?.apply {
                    setNotice()
                }
    }

    /**
     * Every message goes to the chat list. Only text-type ChatRoomMessageEntity messages that
     * arrive during a game (phase above 0) also appear in the new-message notifier, because the
     * list itself is hidden in the game layout.
     */
    fun addChatMessage(baseEntity: BaseBean) {
        view
                ?.findViewById<BombCatMessageRecyclerView>(R.id.messageListView)
                ?.apply {
                    addMessage(baseEntity)
                }

        if (baseEntity.type == ChatRoomMessageType.TEXT_TYPE.type) {
            if (baseEntity is ChatRoomMessageEntity && BombCatManager.phase > 0) {
                // 游戏中提示新消息
                view
                        ?.findViewById<BombCatMessageNotifyView>(R.id.compent_new_message)
                        ?.apply {
                            showMessage(baseEntity)
                        }
            }
        }
    }

    /**
     * Switches back to the ready layout. The center wraps its content below the top bar, and the
     * chat list and countdown become visible again. When every seat up to seatCount has a
     * customer, the local user holds one of them and is not ready (gameState not 4), a cue plays.
     */
    fun showCenterLayout(clickTouchSound: Boolean) {
        view
                ?.findViewById<BombCatCenterView>(R.id.compent_center)
                ?.let { centerView ->
                    centerView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                            .apply {
                                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                                topToBottom = R.id.compent_top
                            }

                    centerView.showReadyLayout()
                }

        view
                ?.findViewById<BombCatMessageRecyclerView>(R.id.messageListView)!!
                .apply {
                    visibility = View.VISIBLE
                }

        var top = view?.findViewById<BombCatTopView>(R.id.compent_top)!!
        var countDown = top.findViewById<ProgressTextView>(R.id.tv_countdown)!!
        countDown.visibility = View.VISIBLE

        var count = 0
        var myOF: BombCatSeatUserVO? = null

        // Counts occupied seats up to seatCount and remembers the local user's seat. With
        // seatCount 6 and all six seats filled, count reaches 6.
        for (i in 0 until BombCatManager.seatCount) {
            BombCatManager.players[i]?.let { item ->
                if (!TextUtils.isEmpty(item.customerId)) {
                    ++count
                    if (ObjectsCompat.equals(BombCatManager.getMyCustomerId(), item.customerId)) {
                        myOF = item
                    }
                }
            }
        }

        if (count == BombCatManager.seatCount && myOF != null && myOF!!.gameState != 4) {
            // A touch-driven call plays the cue with its default delay. Other calls use 1500 ms.
            if (clickTouchSound) SoundManager.playCueDelayedConditional()

            else SoundManager.playCueDelayedConditional(1500)

        }
    }


    /**
     * Resets the shared state at game end. If the local user is seated, playCount goes up by one.
     * Every seat is revived with an empty hand, the turn seat and direction are reset, and the
     * SVGA effect stops. Unless the event is a reset, the result dialog is replaced. Type "1"
     * rooms return the bottom bar to mode 1, and the local role is reapplied.
     */
    internal fun setRoomEventCounts(vo: BombCatRoomEventVO) {
        if (BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()) > 0) {
            BombCatManager.playCount = BombCatManager.playCount + 1
        }

        // 角色状态
        BombCatManager.players.forEach { seat ->
            seat.liveState = 1
            // The hands are cleared in place, so any other reference to these lists sees them
            // empty too.
            seat.cards.clear()
        }

        BombCatManager.currentSeatNum = 0
        BombCatManager.direction = 1

        compent_svga_effe?.stop()

        if (!vo.reset) {
            // Any result dialog still showing is dismissed first, so only the newest one is left
            // on screen and referenced.
            if (wolfResultDialog?.isShowing == true) {
                wolfResultDialog?.dismiss()
            }

            val dialog = BombCatResultDialog(context).apply {
                members = vo.members
                ownerActivity = activity
                show()
            }
            wolfResultDialog = dialog
            // Follow clicks in the dialog go to the delegate. The follow status is then queried
            // for every member with a non-empty customerId so the dialog can show it.
            dialog.followClickListener = { delegate?.followCustomer(it) }

            delegate?.queryFollowStatus(getFollowCustomerIds(vo.members), dialog)
        }

        BombCatManager.room
                ?.let {
                    if (TextUtils.equals(it.roomType, "1")) {
                        setBottomMode(1)
                    }

                }
        BombCatManager.getSeatUserByCustomerId(BombCatManager.getMyCustomerId())
                ?.let {
                    handleSeatState(1, 3)
                } ?: run {
            // 更新为座下
            handleSeatState(2, 0)
        }

    }

    /**
     * Collects the non-empty customer ids in list order. A null list gives an empty result.
     */
    internal fun getFollowCustomerIds(list: List<BombCatSeatUserVO>?): ArrayList<String> {
        val followCustomerIds = ArrayList<String>()
        list?.forEach {
            if (!TextUtils.isEmpty(it.customerId)) {
                followCustomerIds.add(it.customerId)
            }
        }
        return followCustomerIds
    }


    /**
     * The first argument picks on-seat (1) or off-seat (2). For on-seat, the second argument picks
     * bottom state 1, 2 or 3. Variant 1 sets client role 2 and leaves audio alone. Variants 2 and
     * 3 set role 1 and reapply the saved mute flags. Unknown values of either argument change
     * nothing. With sound muted and mic not muted, setMicMuted shows its toast and returns, so
     * local audio is not re-enabled.
     */
    private fun handleSeatState(seat: Int, body: Int) {
        if (seat == 1) {
            if (body == 1) {
                updateBottomState(1)
                delegate?.setClientRole(2)
            } else if (body == 2) {
                updateBottomState(2)
                delegate?.setClientRole(1)
                muteAllSound(BombCatManager.paused)
                setMicMuted(BombCatManager.playing)
            } else if (body == 3) {
                updateBottomState(3)
                delegate?.setClientRole(1)
                muteAllSound(BombCatManager.paused)
                setMicMuted(BombCatManager.playing)
            }
        } else if (seat == 2) {
            // 下麦
            updateBottomState(0)
            delegate?.setClientRole(2)
        }
    }

    /**
     * Throws if the fragment has no view, because of the non-null assertion on the center view.
     */
    fun showExpression(item: MessageCardImgBean) {
        view
                ?.findViewById<BombCatCenterView>(R.id.compent_center)!!
                .run {
                    this.showExpression(item)
                }
    }

    /**
     * Works out how many whole seconds remain and restarts the top countdown from one less than
     * that. For example, seconds 30 and a difference of 12500 ms give an elapsed 12, so count is
     * 18 and the countdown restarts at 17. A count outside 1 to seconds, or seconds of 0 or less,
     * leaves the countdown alone.
     */
    fun updateCountdown(startCountDounTime: Long, totalMillisInFuture: Long, seconds: Int) {
        var count = seconds - ((startCountDounTime - totalMillisInFuture) / 1000).toInt()

        if (count in 1..seconds && seconds > 0) {
            val topView = view?.findViewById<BombCatTopView>(R.id.compent_top)!!
            topView.startCountDown((count) - 1, seconds)
        }
    }

    /**
     * The user id "0" stands for the local user and is matched by customer id. Any other id is
     * matched against agoraUserId. Only the first matching seat gets the volume, and an unknown id
     * does nothing.
     */
    fun setVolumeForUser(userId: String?, volume: Float) {
        BombCatManager
                .players
                .find {
                    if (userId == "0") {
                        it.customerId == BombCatManager.getMyCustomerId()
                    } else {
                        it.agoraUserId == userId
                    }
                }
                ?.let { seat ->
                    view
                            ?.findViewById<BombCatCenterView>(R.id.compent_center)
                            ?.setSeatVolume(seat.seatNum, volume)
                }
    }

    /**
     * Plays the sound cues for one message. handleSeatStatus passes only a seat state and
     * handleGameEvent passes only a room event, so at most one of the two blocks does anything per
     * call. It runs after the state update, so it reads the already updated seats and viewSeatNum.
     */
    private fun dispatchStateEffects(vo: BombCatSeatStatesVO?, event: BombCatRoomEventVO?) {
        // 座位状态相关音效
        vo?.apply {
            when (state) {
                // Seat states 11 to 14 all play an immediate and a delayed random cue. Only state
                // 13 adds the single or double throw cue after 500 ms, and only for those two card
                // types.
                11, 12, 13, 14 -> {
                    SoundManager.playRandomCue()
                    SoundManager.playRandomCueDelayed()
                    if (state == 13) {

                        if (ObjectsCompat.equals(cardType, BombCatConstants.CardTypeCodes.blameThrow)) {
                            SoundManager.playCue18Delayed(500)
                        } else if (ObjectsCompat.equals(cardType, BombCatConstants.CardTypeCodes.doubleBlameThrow)) {
                            SoundManager.playCue18x2Delayed(500)
                        }
                    }
                }
            }
        }

        // 房间事件相关音效
        event?.apply {
            when (this.event) {
                8 -> {
                    SoundManager.fetchPendingSeat()
                }
                12 -> {
                    SoundManager.playCue20()
                }
                13 -> {
                    SoundManager.playCue15()
                }
                14 -> {
                    SoundManager.playCue21()
                }
                5 -> {
                    SoundManager.playCue14()

                }
                // At game end the member at index 0 is compared with the local user to choose
                // between cue 23 and cue 24. handleGameEvent uses index 1 for the out player.
                3 -> {

                    var customerId: String? = null
                    if (!this.members.isNullOrEmpty()) {
                        customerId = this.members?.get(0)?.customerId
                    }
                    SoundManager.playCue13()
                    SoundManager.playCue23Or24(ObjectsCompat.equals(BombCatManager.getMyCustomerId(), customerId))
                }
                4 -> {
                    // The start cue is played only for a seated user or an observer who is
                    // watching a seat (viewSeatNum above 0).
                    if (BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()) > 0 || BombCatManager.viewSeatNum > 0) {
                        SoundManager.playCue27Delayed()
                    }
                }
                6 -> {
                    // Round-card effects are posted with BombCatConstants.animationDelay when the local
                    // user played the card, and with no delay otherwise.
                    if (ObjectsCompat.equals(cardType, BombCatConstants.CardTypeCodes.perspective)) {
                        // 自己出的牌延迟处理
                        mHandler?.postDelayed(
                                ResetTask,
                                if (BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()) == seatNum)
                                    BombCatConstants.animationDelay
                                else
                                    0L
                        )

                    } else if (ObjectsCompat.equals(cardType, BombCatConstants.CardTypeCodes.prediction)) {
                        mHandler?.postDelayed(
                                ShutdownTask,
                                if (BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()) == seatNum)
                                    BombCatConstants.animationDelay
                                else
                                    0L
                        )
                    } else if (ObjectsCompat.equals(cardType, BombCatConstants.CardTypeCodes.skip)) {
                        SoundManager.playCue19()
                    }
                }
                7 -> {
                    SoundManager.playCue13()
                }
                // Only state 2 of a card-give event, the move animation, has a sound.
                10 -> {
                    if (state == 2) {
                        SoundManager.playCue14()
                    }

                }
                15 -> {
                    // The hand-replacement cue plays after 500 ms, and only when the affected seat
                    // is the local user's seat or the seat being watched.
                    if (BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId()) == seatNum || BombCatManager.viewSeatNum == seatNum) {
                        SoundManager.playCue27Delayed(500)
                    }

                }
            }
        }
    }

}
