/*
 * Draws the bomb-cat table as plain text views stacked from top to bottom: a notice line, one line
 * per seat, the deck count and direction, the bomb-chance view, and a board line for the last
 * action. No game state is kept here; seats, deck, direction and current player are read from
 * BombCatManager each time. Most event methods call refreshSeats to redraw from that state and
 * then use show to put a sentence on the board. showGameLayout and showReadyLayout switch the seat
 * lines between the game form and the ready form. The perspective and prophecy overlays are posted
 * only when the event comes from the player's own seat and mOverlayViewGroup has been set.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.call.BombCatDelegate
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.lib_component_bombcat.vo.BombCatRoomEventVO
import com.quatatec.lib_component_bombcat.vo.BombCatSeatStatesVO
import com.quatatec.lib_component_bombcat.zadanmao.CardInfo
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.plus.statistic.bombcat.BombCatRoomView
import com.quatatec.plus.statistic.bombcat2.BombCatConstants

/**
 * 炸弹猫房间中间的牌桌: 各座位 (玩家、准备、在线、出局、手牌数、说话), 牌堆、出牌方向和刚发生的动作。
 * 座位号从 1 开始, 座位信息取 BombCatManager.players。
 */
class BombCatCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Used to ask for an empty seat when one is tapped.
     */
    var contract: BombCatDelegate? = null
    /** 房间 (宿主实现 BombCatRoomView 时) */
    var delegate: BombCatRoomView? = null
    /** 盖在整个界面上的动画层和牌层 (由界面加到 decorView 上) */
    lateinit var mOverlayViewGroup: ViewGroup
    var mCardViewGroup: ViewGroup? = null
    private var mCompentSvgaEffect: SvgaEffectView? = null

    /**
     * Children are added as they are declared, which fixes the vertical order: notice, seats,
     * deck, bomb chance, board.
     */
    private val noticeView = text()
    private val seatsView = LinearLayout(context).also {
        it.orientation = VERTICAL
        addView(it)
    }
    private val deckView = text()
    private val pracentView = BombCatBombPracentView(context).also {
        it.visibility = View.GONE
        addView(it)
    }
    private val boardView = text()

    /** 说话中的座位 (音量 > 0) */
    private val speakingSeats = HashSet<Int>()
    /**
     * Decides which form refreshSeats writes: hand counts and out marks in the game form, ready
     * marks otherwise.
     */
    private var gameLayout = false
    private var gameStarted = false
    /** 游戏布局中亮出手牌的座位下标, -1 为不亮 */
    private var handSeatIndex = -1
    /** 盖在界面上的预言层 */
    private var centerOverlayView: View? = null
    /** 盖在界面上的透视层 */
    var perspectiveView: BombCatPerspectiveView? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The deck line stays hidden until showGameLayout.
        deckView.visibility = View.GONE
    }

    private fun text() = TextView(context).also {
        it.gravity = Gravity.CENTER
        it.setPadding(12, 6, 12, 6)
        addView(it)
    }

    fun setMCompentSvgaEffect(view: SvgaEffectView) {
        mCompentSvgaEffect = view
    }

    /**
     * An unknown or null type gives an empty name.
     */
    private fun cardName(type: String?): String = BombCatConstants.cardTypeToNameMap[type] ?: ""

    private fun show(text: String) {
        boardView.text = text
    }

    /** 按 BombCatManager 的座位重画每个座位 */
    fun refreshSeats() {
        // Every call rebuilds all seat lines from scratch, so each line always matches
        // BombCatManager.players.
        seatsView.removeAllViews()
        BombCatManager.players.forEachIndexed { index, seat ->
            val line = StringBuilder("${seat.seatNum}号 ")
            // An empty customerId is how a free seat is recognised.
            if (TextUtils.isEmpty(seat.customerId)) {
                line.append("空位")
            } else {
                line.append(seat.nickName)
                if (!seat.online) line.append(" 离线")
                if (gameLayout) {
                    // A seat whose liveState is 0 shows as out; any other value shows its hand
                    // size.
                    if (seat.liveState == 0) line.append(" 出局") else line.append(" 手牌${seat.cards.size}")
                    // handSeatIndex is a position in the players list, not a seat number; with
                    // index 0, only the first entry's cards are named.
                    if (index == handSeatIndex) line.append(" ").append(seat.cards.joinToString(",") { cardName(it.type) })
                } else if (seat.gameState == 4) {
                    line.append(" 已准备")
                }
                // The current-player mark appears only in the game form.
                if (BombCatManager.currentSeatNum == seat.seatNum && gameLayout) line.append(" 出牌中")
                if (speakingSeats.contains(seat.seatNum)) line.append(" 说话中")
            }
            seatsView.addView(TextView(context).also { it.text = line })
        }
        // The deck line and bomb chance are refreshed along with the seats.
        refreshDeck()
    }

    private fun refreshDeck() {
        deckView.text = "牌堆${BombCatManager.cards.size}张 " + if (BombCatManager.direction == 1) "顺时针" else "逆时针"
        val deckSize = BombCatManager.cards.size
        // Example: 20 cards with 3 bombs gives 3*100/20 = 15; integer division truncates, so 3 of
        // 7 gives 42. An empty deck gives 0 instead of dividing by zero.
        val bombs = BombCatManager.cards.count { TextUtils.equals(it.type, BombCatConstants.CardTypeCodes.bomb) }
        pracentView.setPracent(if (deckSize > 0) bombs * 100 / deckSize else 0)
    }

    /**
     * Seats start at 1, so seat 0 never counts as the player's own.
     */
    private fun isMySeat(seatNum: Int) = seatNum > 0 && seatNum == BombCatManager.getSeatNumByCustomerId(BombCatManager.getMyCustomerId())

    /** 把盖在界面上的预言层换成 view */
    fun setCenterView(view: View?) {
        (centerOverlayView?.parent as? ViewGroup)?.removeView(centerOverlayView)
        centerOverlayView = view
    }

    /** 换牌按钮 (tv_change_card) 能否点 */
    fun setChangeEnabled(enabled: Boolean) {
        // findViewById searches only this view's subtree; if no such child exists, nothing
        // changes.
        findViewById<View>(R.id.tv_change_card)?.isEnabled = enabled
    }

    /** 牌桌上点了一个座位: 空位时申请坐下 */
    fun onMicSeatClick(seatView: BombChatCatMicSeatView) {
        // Tapping an occupied seat does nothing.
        if (TextUtils.isEmpty(seatView.mBombCatSeatUserVO?.customerId)) {
            contract?.requestSeat(seatView.seatNum)
        }
    }

    /** 牌桌的动作按钮; 它做什么哪里都没有写出, 这里不做事 */
    fun performAction() {
    }

    /** 牌桌的指令按钮; 它做什么哪里都没有写出, 这里不做事 */
    fun performCommand() {
    }

    fun updateSeat(seated: Boolean, seatNum: Int, customerId: String) {
        refreshSeats()
        show(if (seated) "${seatNum}号玩家上座" else "${seatNum}号玩家离座")
    }

    fun setSeatReady(ready: Boolean, seatNum: Int, customerId: String) {
        refreshSeats()
    }

    fun setSeatOnline(online: Boolean, seatNum: Int) {
        refreshSeats()
        show(if (online) "${seatNum}号玩家已上线" else "${seatNum}号玩家已离线")
    }

    fun setSeatVolume(seatNum: Int, volume: Float) {
        // add and remove report whether the set changed, so the seats are redrawn only when a seat
        // starts or stops speaking; a louder volume on a seat that is already speaking causes no
        // redraw.
        val changed = if (volume > 0) speakingSeats.add(seatNum) else speakingSeats.remove(seatNum)
        if (changed) refreshSeats()
    }

    fun onRoundStart() {
        refreshDeck()
        show("游戏开始")
    }

    fun onPlayerOutEvent(vo: BombCatRoomEventVO) {
        refreshSeats()
        show("${vo.seatNum}号玩家出局")
    }

    fun showDrawCard(seatNum: Int, card: CardInfo) {
        refreshSeats()
        show(if (TextUtils.equals(card.type, BombCatConstants.CardTypeCodes.bomb)) "${seatNum}号玩家摸到了炸弹" else "${seatNum}号玩家摸了一张牌")
    }

    fun showPlayCard(seatNum: Int, card: CardInfo) {
        refreshSeats()
        show("${seatNum}号玩家出了「${cardName(card.type)}」")
    }

    fun onShowRoundCard(vo: BombCatRoomEventVO) {
        show("${vo.seatNum}号玩家透视了牌堆顶的牌")
        // 自己打出的透视牌: 亮出牌堆顶的牌
        if (isMySeat(vo.seatNum) && ::mOverlayViewGroup.isInitialized) post(PerspectiveOverlayTask(null, this))
    }

    fun onHideRoundCard(vo: BombCatRoomEventVO) {
        show("${vo.seatNum}号玩家预言了炸弹的位置")
        // 自己打出的预言牌: 显示炸弹在牌堆的第几张
        val bombIndex = BombCatManager.cards.indexOfFirst { TextUtils.equals(it.type, BombCatConstants.CardTypeCodes.bomb) }
        if (isMySeat(vo.seatNum) && bombIndex >= 0 && ::mOverlayViewGroup.isInitialized) post(CenterViewUpdater(bombIndex, this))
    }

    fun onTurnEvent(vo: BombCatRoomEventVO) {
        show("${vo.seatNum}号玩家摸到了炸弹")
    }

    fun onTagEvent(vo: BombCatRoomEventVO) {
        show("${vo.seatNum}号玩家甩锅给${vo.targetSeatNum}号玩家")
    }

    fun showCardMove(fromSeatNum: Int, toSeatNum: Int) {
        refreshSeats()
    }

    fun showOthersCardMove(fromSeatNum: Int, toSeatNum: Int) {
        show("${fromSeatNum}号玩家给了${toSeatNum}号玩家一张牌")
    }

    fun onCardGiveEvent(vo: BombCatRoomEventVO) {
        show("${vo.seatNum}号玩家向${vo.targetSeatNum}号玩家索要一张牌")
    }

    fun showCardsSwap(seatNum: Int, targetSeatNum: Int) {
        refreshSeats()
    }

    fun onSwapEvent(vo: BombCatRoomEventVO) {
        refreshSeats()
        show("${vo.seatNum}号玩家和${vo.targetSeatNum}号玩家交换了手牌")
    }

    fun onDeckChangeEvent(vo: BombCatRoomEventVO) {
        refreshSeats()
        show("${vo.seatNum}号玩家拆除了炸弹")
    }

    fun onDeckResetEvent(vo: BombCatRoomEventVO) {
        refreshDeck()
        show("${vo.seatNum}号玩家洗了牌")
    }

    fun onDirectionEvent(vo: BombCatRoomEventVO) {
        refreshDeck()
        show("${vo.seatNum}号玩家改变了出牌方向")
    }

    fun onSeatCardsEvent(vo: BombCatRoomEventVO) {
        refreshSeats()
    }

    fun onTurnState(vo: BombCatSeatStatesVO) {
        refreshSeats()
        show("轮到${vo.seatNum}号玩家出牌")
    }

    fun onSeatCardState(vo: BombCatSeatStatesVO) {
        show("${vo.seatNum}号玩家指定了${vo.targetSeatNum}号玩家")
    }

    /** 换到游戏中的牌桌; seatIndex 是亮出手牌的座位下标 (0 起) */
    fun showGameLayout(state: Int, seatIndex: Int, otherSeats: List<Int>) {
        // The flags are set before refreshSeats, so the redraw already uses the game form.
        gameLayout = true
        handSeatIndex = seatIndex
        deckView.visibility = View.VISIBLE
        pracentView.visibility = View.VISIBLE
        refreshSeats()
    }

    fun setGameStarted(started: Boolean) {
        gameStarted = started
    }

    /** 回到准备中的座位 */
    fun showReadyLayout() {
        gameLayout = false
        gameStarted = false
        handSeatIndex = -1
        deckView.visibility = View.GONE
        pracentView.visibility = View.GONE
        refreshSeats()
    }

    fun resetLayout() {
        // The manager flag is set before the view falls back to the ready form.
        BombCatManager.isCenterReset = true
        showReadyLayout()
        clearBoard()
    }

    fun clearView() {
        // Only the speaking marks, seat lines and board are cleared; the layout flags stay as they
        // were.
        speakingSeats.clear()
        seatsView.removeAllViews()
        clearBoard()
    }

    fun clearBoard() {
        boardView.text = ""
    }

    /** 聊天室游戏: 房间是否开着派单 */
    private var dispatch = false

    fun setDispatch(dispatch: Boolean) {
        this.dispatch = dispatch
    }

    /** 聊天室游戏: 右侧留给派单按钮的边距 (dp) */
    fun setMaginEnd(marginEnd: Float) {
        (layoutParams as? MarginLayoutParams)?.let {
            // Converts dp to pixels: 16 dp at density 3 gives 48 px. Nothing happens unless the
            // layout params support margins, and assigning layoutParams again triggers a new
            // layout.
            it.marginEnd = (marginEnd * resources.displayMetrics.density).toInt()
            layoutParams = it
        }
    }

    fun setNotice() {
        noticeView.text = "${BombCatConstants.gameName} ${BombCatManager.seatCount}人局"
    }

    fun showExpression(item: MessageCardImgBean) {
        // A null showText clears the board.
        show(item.showText ?: "")
    }
}
