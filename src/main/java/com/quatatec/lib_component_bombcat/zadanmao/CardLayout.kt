/*
 * Holds the local player's hand as a row of card views and runs every card animation around it:
 * dealing, drawing, throwing, giving, and the moves other players make. onLayout places the hand,
 * and getFirstCardLeft and getCardFixSpace decide its spacing: it is centred, and the cards
 * overlap once they would not fit. A flying card is a temporary view in floatView, placed so that
 * its centre sits on a point from mLocationMap. CardAnimations animates it, and a listener object
 * that receives this layout handles the end. The code treats child i and cardInfoList[i] as the
 * same card, and the two are only briefly out of step during a throw or a give.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.children
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.widget.BombChatCatMicSeatView
import com.quatatec.lib_component_bombcat.zadanmao.CardConfig.iconSize
import com.quatatec.lib_component_bombcat.zadanmao.CardConfig.screenWidth
import com.quatatec.lib_component_bombcat.zadanmao.CardConfig.spacing
import com.quatatec.lib_component_bombcat.zadanmao.CardConfig.stackOffset
import com.quatatec.lib_component_bombcat.zadanmao.CardConfig.topMargin
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.plus.statistic.bombcat2.BombCatConstants
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.cybetra.yami.common.utils.LogUtils

/**
 * FrameLayout 卡堆布局
 *
 * 管理卡牌的动画（摆放、移动、消耗、获得等）和布局（叠放、展开）
 */
class CardLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Called from clickCardIndex with the selected card's type, or "" when the selection is
     * cleared. It is skipped while the parent is a BeDemandView, but otherwise it must be assigned
     * before the first click or the lateinit access throws.
     */
    lateinit var selectCallback: (String) -> Unit
    /**
     * Milliseconds; getNewCard compares the time since throwCardTime against this value.
     */
    private val THROW_CARD_TOTAL_TIME = 300
    private var throwCardTime: Long = 0  // 上次丢卡时间戳
    /**
     * Kept so that insertCardViewAnimator can apply the same mask state again to a freshly
     * inserted card.
     */
    internal var roundToMe: Boolean = false
    var cardInfoList: ArrayList<CardInfo> = arrayListOf<CardInfo>()
    /**
     * Keys are "PRODUCE_CARD_POOL_LOCATION", "CONSUME_CARD_POOL_LOCATION" and the names from
     * CardTexts.getLocationName. Each value is an [x, y] point that is used as a card's centre. It
     * is read only through getLocation.
     */
    val mLocationMap = hashMapOf<String, IntArray>()  // 位置坐标映射表
    val lightChaseColorLine = LightChaseColorLine(context)  // 流光彩色线
    var centerCardLayoutView: CardViewHolder? = null  // 卡池布局中心引用
    var imageMap: Map<String, String>? = null
    var floatView: FrameLayout? = null  // 用于移动动画的浮动层
    /**
     * The hand's y position, used by firstSetUpCard and moveCardToMe as the end point of a flight,
     * and handed to BeDemandView.
     */
    var cardTopValue = 0
    var mRootView: FrameLayout? = null
    /**
     * Kept so that the next reSetUpCards can cancel deal runnables that have not run yet.
     */
    private val dealRunnables = arrayListOf<CardSelectRunnable>()  // 待执行的发牌任务

    /**
     * 移除卡片后，剩余卡片从原位置移动到新位置
     * @param selectIndex 被移除卡片的位置
     */
    internal fun adjustmentCardAnimator(selectIndex: Int) {
        // This runs after one child has already been removed, so childCount + 1 is the card count
        // before removal. Example: removing index 2 from 5 cards leaves childCount 4, and child 2
        // animates from the slot of old index 3 in a 5-card layout to slot 2 in a 4-card layout,
        // minus its current translationX.
        val oldFirstLeft = getFirstCardLeft(childCount + 1)
        val oldCardSpace = getCardFixSpace(childCount + 1)
        val newFirstLeft = getFirstCardLeft(childCount)
        val newCardSpace = getCardFixSpace(childCount)
        val set = AnimatorSet()
        var b: AnimatorSet.Builder? = null
        for (i in 0 until childCount) {
            // 被移除位置之后的卡片，原来的位置要多算一个
            val oldIndex = if (i < selectIndex) i else i + 1
            // The first animator creates the Builder with play(). Every later one joins through
            // with(), so all cards shift together. If childCount is 0 the loop does nothing and
            // the set starts empty.
            if (i == 0) {
                val animator = ValueAnimator.ofInt(
                    oldIndex * oldCardSpace + oldFirstLeft,
                    i * newCardSpace + newFirstLeft - getChildAt(i).translationX.toInt()
                )
                animator.addUpdateListener(CardPositionUpdateListener(this, i))
                b = set.play(animator)
            } else {
                b?.run {
                    val animator = ValueAnimator.ofInt(
                        oldIndex * oldCardSpace + oldFirstLeft,
                        i * newCardSpace + newFirstLeft - getChildAt(i).translationX.toInt()
                    )
                    animator.addUpdateListener(CardPositionUpdateListenerAlt(this@CardLayout, i))
                    this.with(animator)
                }
            }
        }
        set.duration = 200

        set.start()
        set.addListener(CardShiftEndListener(this))
    }

    init {
        // Lets pulsing, scaled or translated cards draw outside this layout's bounds.
        clipChildren = false
        lightChaseColorLine.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * 点击卡片回调
     * 1、点击已选中的卡片：取消选中
     * 2、点击未选中的卡片：之前选中的卡片取消选中，点击的卡片被选中
     */
    internal fun clickCardIndex(currSelectIndex: Int) {
        // Returns -1 when no card is selected. The code expects at most one card to be selected at
        // a time.
        val preSelectIndex = cardInfoList.indexOfFirst { it.select }
        Log.d("Click", " currSelectIndex ${currSelectIndex}  preSelectIndex ${preSelectIndex} ")
        //之前的选中和现在的选中是同一个时
        if (currSelectIndex == preSelectIndex) {  //当前选中卡牌被点击
            //  之前选中的取消选中
            selectChangeView(currSelectIndex, false)
            // When the hand sits inside a BeDemandView, clicks only change the look of the
            // selection and do not report a type.
            if (parent !is BeDemandView) {
                selectCallback.invoke("")
            }
        } else {
            if (preSelectIndex >= 0) {
                selectChangeView(preSelectIndex, false)
                selectChangeView(currSelectIndex, true)
                if (parent !is BeDemandView) {
                    selectCallback.invoke(cardInfoList[currSelectIndex].type)
                }
            } else {
                selectChangeView(currSelectIndex, true)
                if (parent !is BeDemandView) {
                    selectCallback.invoke(cardInfoList[currSelectIndex].type)
                }
            }
        }
        // Runs for every branch. preSelectIndex may be -1.
        CardAnimations.animateCardsSpread(this, currSelectIndex, preSelectIndex)
    }

    /**
     * 计算卡片区域起始x值，让卡片区域水平局中
     */
    internal fun getFirstCardLeft(childCount: Int): Int {
        // Example: with screenWidth 1080, spacing 40, iconSize 150 and stackOffset 200, cardSpace
        // is 1040. For 5 cards the row is 4*150+200 = 800 wide, so firstLeft = (1040-800)/2+20 =
        // 140. For a single card it is (1040-200)/2+20 = 440.
        val cardSpace = screenWidth - spacing  //有效的展示区域
        val firstLeft: Int =
            (cardSpace - ((childCount - 1) * getCardFixSpace(childCount) + stackOffset)) / 2 + spacing / 2
        return firstLeft
    }

    /**
     * 重新发牌，逐张延迟发放
     */
    fun reSetUpCards(list: List<CardInfo>) {
        // This cancels deal runnables still pending from an earlier call, so two deals do not
        // interleave. Other work posted to the window is left alone.
        dealRunnables.forEach { removeCallbacks(it) }
        // The list is refilled at once, but views come back one at a time through the posted
        // runnables, so cardInfoList runs ahead of childCount while dealing.
        dealRunnables.clear()
        cardInfoList.clear()
        cardInfoList.addAll(list)
        removeAllViews()
        for (cardIndex in cardInfoList.indices) {
            val runnable = CardSelectRunnable(this, cardIndex)
            dealRunnables.add(runnable)
            // Card i is posted at (i+1)*160 ms, so 3 cards are dealt at 160, 320 and 480 ms.
            postDelayed(runnable, ((cardIndex + 1) * 160).toLong())
        }
    }

    /**
     * 消耗卡牌
     */
    fun throwCard(selectIndex: Int) {
        // A negative index means nothing is selected. The user sees a toast and nothing is
        // removed.
        if (selectIndex < 0) {
            Toast.makeText(this.context, "没选牌", Toast.LENGTH_LONG).show()
            return
        }
        val info = cardInfoList.firstOrNull { it.select }
        // This is false only when the thrown card is the currently selected one; it is passed on
        // to createCollectAnimator.
        val exchangeWithRight = !(info != null && cardInfoList.indexOf(info) == selectIndex)
        // The data entry is removed now, but the view stays a child and is handed to
        // CardRemoveListener, so the list is one shorter than the children until then.
        val cardInfo = cardInfoList.removeAt(selectIndex)
        val removeView: View = getChildAt(selectIndex)
        removeView.clearAnimation()
        // getNewCard reads this stamp and delays a draw that arrives while the throw animation is
        // still running.
        throwCardTime = System.currentTimeMillis()
        val animator =
            CardAnimations.createCollectAnimator(  // 创建丢卡动画
                exchangeWithRight,
                removeView,
                getLocation("CONSUME_CARD_POOL_LOCATION")
            )
        animator.addListener(CardRemoveListener(this, removeView, cardInfo, selectIndex))
        animator.start()
    }

    /**
     * 布局子卡片
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // FrameLayout's own placement is overridden next.
        super.onLayout(changed, left, top, right, bottom)
        try {
            // Spacing is taken from cardInfoList.size rather than childCount, so while dealing,
            // cards that are already shown sit at the slots of the full hand. Each child is
            // stackOffset wide and topMargin tall, with its top at 0.
            val firstLeft = getFirstCardLeft(cardInfoList.size)
            val curFixSpace = getCardFixSpace(cardInfoList.size)
            for (i in 0 until childCount) {
                // The cast, like any other failure here, is caught and only printed, so a bad
                // child leaves the layout partly applied.
                val child = getChildAt(i) as ViewGroup
                child.layout(
                    firstLeft + i * curFixSpace,
                    0,
                    stackOffset + firstLeft + i * curFixSpace,
                    topMargin
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重新构建卡片布局
     */
    internal fun refreshCards() {
        removeAllViews()
        for (i in cardInfoList.indices) {
            val child = conversionCardViewInner(cardInfoList[i])
            // Rebuilds every view without animation. The two ints are the width and height of the
            // new child.
            addView(child, stackOffset, topMargin)
        }
    }

    /**
     * 根据卡牌数量计算卡牌间隔
     */
    fun getCardFixSpace(childCount: Int): Int {
        val cardSpace = screenWidth - spacing  //有效的展示区域
        //  计算卡牌总宽度，超出了屏幕区域
        if ((childCount - 1) * iconSize + stackOffset > cardSpace) {
            val fixCardSpace = (cardSpace - stackOffset) / (childCount - 1)
            return fixCardSpace
        } else {
            return iconSize
        }
    }

    /** 其他玩家获得新卡（背面卡牌从发牌卡池飞向该玩家座位） **/
    fun showOtherGetNewCard(index: Int) {
        // A back-face card with its click listener cleared, so it cannot be selected while it
        // flies.
        val newCompCard = conversionCardViewInner(CardInfo(BombCatConstants.cardHide))
        newCompCard.setOnClickListener(null)
        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            // Subtracting half the card size makes the card's centre sit on the pool point. If
            // floatView is null, the card is never attached, although the animator is still
            // created and started.
            lp.leftMargin = getLocation("PRODUCE_CARD_POOL_LOCATION")[0] - stackOffset / 2
            lp.topMargin = getLocation("PRODUCE_CARD_POOL_LOCATION")[1] - topMargin / 2
            it.addView(newCompCard, lp)
        }
        val animator = CardAnimations.createBounceScaleAnimator(
            newCompCard,
            getLocation("PRODUCE_CARD_POOL_LOCATION"),
            getLocation(CardTexts.getLocationName(index))
        )  // 创建获得卡牌动画
        animator.start()
        animator.addListener(CardGroupDismissEnd(this, newCompCard))
    }

    /** 轮到自己操作时，卡片高亮状态 **/
    fun roundToMe(isMe: Boolean) {
        this.roundToMe = isMe
        // 所有卡片高亮处理
        for (i in 0 until childCount) {
            LogUtils.logDebug("roundToMe index ${i}  isMe ${isMe}  ")
            val cardRoot: View = getChildAt(i)
            // Every child layout must contain an R.id.ivCard MaskableImageView, or this call
            // throws.
            cardRoot.findViewById<MaskableImageView>(R.id.ivCard).setMaskEnabled(isMe)
        }
    }

    /**
     * 获取插入位置时的位移偏移量
     */
    fun getOnInsertOffsetOfIndex(index: Int): Int {
        // Gives how far card index moves when the hand grows by one card, so it can start from its
        // old place. Example (numbers above): with 4 cards, firstLeft is 215, and with 5 cards it
        // is 140. Index 2 gives 215+300-(140+300) = 75. An index outside 0 until childCount
        // returns 0.
        val mFirstLeft = getFirstCardLeft(childCount)
        val mCardFixSpace = getCardFixSpace(childCount)
        val mNewFirstLeft = getFirstCardLeft(childCount + 1)
        val mNewCardFixSpace = getCardFixSpace(childCount + 1)
        for (i in 0 until childCount) {
            if (index == i) {
                return mFirstLeft + mCardFixSpace * i - (mNewFirstLeft + i * mNewCardFixSpace)
            }
        }
        return 0
    }

    /**
     * 发牌动画（从发牌卡池飞到手牌位置）
     */
    internal fun firstSetUpCard(index: Int, cardInfo: CardInfo) {
        val cardView: ViewGroup = conversionCardViewInner(cardInfo)
        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            lp.topMargin = getLocation("PRODUCE_CARD_POOL_LOCATION")[1] - topMargin / 2
            lp.leftMargin = getLocation("PRODUCE_CARD_POOL_LOCATION")[0] - stackOffset / 2
            it.addView(cardView, lp)
        }
        // The target is always a slot in a 5-card layout, whatever the list size. Example: index 0
        // gives x = 140+0+100 = 240.
        val endLocation = intArrayOf(
            getFirstCardLeft(5) + index * getCardFixSpace(5) + stackOffset / 2,
            cardTopValue + topMargin / 2
        )
        val animator = CardAnimations.createBounceAnimator(
            cardView,
            getLocation("PRODUCE_CARD_POOL_LOCATION"),
            endLocation
        )
        // CardInfoInsertEnd takes over once the card has landed.
        animator.addListener(CardInfoInsertEnd(this, cardInfo, cardView))
        animator.start()
    }

    /**
     * 卡片插入（从飞入位置放入手牌）
     */
    internal fun insertCard(
        cardInfo: CardInfo,
        cardView: ViewGroup
    ) {
        // Clears leftover translations and view animations so that only the positions from
        // onLayout apply afterwards.
        for (i in 0 until childCount) {
            getChildAt(i).translationX = 0F
            getChildAt(i).clearAnimation()
        }
        // Re-inserting a card whose entry is already present does not create a duplicate entry.
        if (!cardInfoList.contains(cardInfo)) {
            cardInfoList.add(cardInfo)
        }
        // The flying view is discarded, and a fresh card view with a click listener is appended at
        // the end of the hand.
        floatView?.removeView(cardView)
        this.addView(
            conversionCardViewInner(cardInfo),
            FrameLayout.LayoutParams(
                stackOffset,
                topMargin
            )
        )
        this.requestLayout()
    }

    /**
     * 插入卡片（已有卡片时先播放手牌动画）
     */
    internal fun insertCardViewAnimator(
        cardView: ViewGroup,
        cardInfo: CardInfo
    ) {
        // With an empty hand the card is inserted straight away and the mask state is applied
        // again. Otherwise the existing cards slide out first, and CardRelayoutEnd finishes the
        // insertion.
        if (childCount == 0) {
            insertCard(cardInfo, cardView)
            roundToMe(roundToMe)
        } else {
            val slideOutAnimator = CardAnimations.playCardsSlideOut(this)
            slideOutAnimator.addListener(
                CardRelayoutEnd(this, cardInfo, cardView)
            )
        }
    }

    /**
     * 添加卡片
     */
    fun addCard(cardInfo: CardInfo) {
        cardInfoList.add(cardInfo)
        // The card is added without animation; all views are rebuilt.
        refreshCards()
    }

    /**
     * 替换卡片
     */
    fun addCards(cardList: List<CardInfo>?) {
        // A null list leaves the hand unchanged.
        cardList?.let {
            cardInfoList.clear()
            cardInfoList.addAll(cardList)
            refreshCards()
        }
    }

    /** 其他玩家之间赠送卡牌（背面卡牌从一个座位飞向另一个座位） **/
    fun showOtherGiveCard(startIndex: Int, endIndex: Int) {
        val compCard: ViewGroup =
            conversionCardViewInner(CardInfo(BombCatConstants.cardHide))
        compCard.setOnClickListener(null)
        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            lp.leftMargin = getLocation("PRODUCE_CARD_POOL_LOCATION")[0] - stackOffset / 2
            lp.topMargin = getLocation("PRODUCE_CARD_POOL_LOCATION")[1] - topMargin / 2
            it.addView(compCard, lp)
        }
        // The flight path runs from the startIndex seat to the endIndex seat.
        val animator =
            CardAnimations.createShrinkAnimator(
                compCard,
                getLocation(CardTexts.getLocationName(startIndex)),
                getLocation(CardTexts.getLocationName(endIndex))
            )  // 创建缩小动画
        animator.start()
        animator.addListener(CardGroupHideEnd(this, compCard))
    }

    private fun selectChangeView(index: Int, select: Boolean) {
        // Any exception, for example an index outside cardInfoList, is swallowed, so a bad index
        // does nothing.
        try {
            //  选中处理
            cardInfoList.get(index).select = select
            if (select)
                CardAnimations.scaleViewPulse(getChildAt(index), true)
            else CardAnimations.scaleViewPulse(getChildAt(index), false)
        } catch (e: Exception) {
        }
    }

    /**
     * 把手牌布局放回根布局，并移除给出的卡片
     */
    private fun addToDesktop(cardLayoutView: CardLayout, selectIndex: Int) {
        // Puts this layout back into mRootView, full width and 100 dp high. The caller has already
        // detached it from the BeDemandView.
        mRootView?.addView(
            cardLayoutView,
            FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(context, 100)
            )
        )
        cardInfoList.removeAt(selectIndex)
        val removeView: View = getChildAt(selectIndex)
        removeView.clearAnimation()
        // removeViewInLayout skips requestLayout, so the remaining cards keep their old places
        // until adjustmentCardAnimator moves them. The removed view is reset so it can be reused
        // cleanly.
        this.removeViewInLayout(removeView)
        removeView.translationX = 0F
        removeView.translationY = 0F
        invalidate()
        removeView.setOnClickListener(null)
        adjustmentCardAnimator(selectIndex)
    }

    /**
     * 依附卡池所在布局位置
     */
    fun attachedCenterView(centerCardLayoutView: CardViewHolder?) {
        this.centerCardLayoutView = centerCardLayoutView
        // Captures the current parent as the root for addToDesktop. This throws if the parent is
        // not a FrameLayout at the time of the call.
        mRootView = parent as FrameLayout
        // The listener is registered on the pool view's root tree, so it can run again on each
        // global layout pass.
        centerCardLayoutView?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(
            CardPoolLocationListener(this, centerCardLayoutView)
        )
    }

    /**
     * 在两个座位之间显示彩色流光线
     */
    fun showDemandAnimation(startIndex: Int, endIndex: Int) {
        try {
            // A view can have only one parent, so the line is detached before being added to
            // floatView. Any failure is swallowed and no line is shown.
            removeViewForParent(lightChaseColorLine)
            floatView?.addView(lightChaseColorLine, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            lightChaseColorLine.setPoints(
                getLocation(CardTexts.getLocationName(startIndex)),
                getLocation(CardTexts.getLocationName(endIndex))
            )
        } catch (e: Exception) {
        }
    }

    /** 获得新卡，卡片从发牌卡池飞入自己的手牌 **/
    fun getNewCard(cardInfo: CardInfo) {
        // Example: a throw at time t and a draw at t+120 give spaceTime 120 < 300, so the draw is
        // reposted after 130 ms and nothing else runs now.
        val spaceTime: Long = System.currentTimeMillis() - throwCardTime  // 距离上次丢卡时间差
        if (spaceTime < THROW_CARD_TOTAL_TIME) {
            // 如果丢卡动画还未结束，延迟执行获得卡牌动画
            postDelayed(CardBindRunnable(this, cardInfo), spaceTime + 10)
            return
        }
        // 先清空之前的选中
        val cardPool: CardLayout =
            findViewById<CardLayout>(R.id.userCardList)
        cardPool.hideSelectCard()
        val cardView: ViewGroup =
            conversionCardViewInner(cardInfo)
        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            lp.topMargin = getLocation("PRODUCE_CARD_POOL_LOCATION")[1] - topMargin / 2
            lp.leftMargin = getLocation("PRODUCE_CARD_POOL_LOCATION")[0] - stackOffset / 2
            it.addView(cardView, lp)
        }
        val location = IntArray(2)
        // Only the window y is kept. x is replaced by the centre of the new last slot in a layout
        // with one more card.
        this.getLocationInWindow(location)
        Log.d("AnimatorUtils", "getCard  top $top ")

        val mNewChildCount = childCount + 1
        location[0] =
            getFirstCardLeft(mNewChildCount) + (mNewChildCount - 1) * getCardFixSpace(
                mNewChildCount
            ) + stackOffset / 2
        location[1] = location[1] + topMargin / 2

        val animator = CardAnimations.createSlideInAnimator(
            cardView,
            getLocation("PRODUCE_CARD_POOL_LOCATION"),
            location
        )  // 创建移动到视野动画
        // GroupInfoInsertEnd takes over at the end of the flight.
        animator.addListener(GroupInfoInsertEnd(this, cardView, cardInfo))
        animator.start()
    }

    /**
     * 等待布局完成后回调
     */
    private fun onLayoutFinish(callback: () -> Unit) {
        // Does nothing if floatView is null.
        floatView?.viewTreeObserver?.addOnGlobalLayoutListener(
            CardFloatLayoutListener(this, callback)
        )
    }

    /**
     * 依附浮动布局
     */
    fun attachedFloatView(floatView: ViewGroup) {
        // Throws if the given view is not a FrameLayout.
        this.floatView = floatView as FrameLayout
    }

    /** 被索要卡牌时，展示手牌供选择给出 **/
    fun onBeDemand(
        nickName: String?,
        callback: (CardInfo) -> Unit?
    ) {
        val beDemandView = BeDemandView(context)
        // Order matters: the overlay is added first, and then this hand is detached from its
        // parent before BeDemandView takes it. The index that BeDemandView reports is mapped back
        // to cardInfoList.
        floatView?.addView(beDemandView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        removeViewForParent(this)
        beDemandView.addCard(this, cardTopValue)
        beDemandView.showHand(nickName)
        beDemandView.onGive = { index -> callback(cardInfoList[index]) }
    }

    /**
     * 从父布局移除
     */
    internal fun removeViewForParent(removeView: View?) {
        (removeView?.parent)?.let {
            if (it is ViewGroup) {
                it.removeView(removeView)
            }
        }
    }

    /**
     * 获取指定位置的位置坐标，未记录时返回 (0, 0)
     */
    internal fun getLocation(seatId: String): IntArray {
        // A missing key yields a new [0, 0], so the card flies from or to the window origin.
        return mLocationMap[seatId] ?: IntArray(2)
    }

    /**
     * 转换卡牌视图
     */
    fun conversionCardView(cardType: String, isVisitor: Boolean): ViewGroup {
        val cardView = FrameLayout.inflate(context, R.layout.view_card, null) as ViewGroup
        cardView.clipChildren = false
        // Expects the first child of view_card to be the ImageView. Visitors always get the
        // cardHide image instead of the card's own type.
        val carImage = cardView.getChildAt(0) as ImageView
        ImageLoader.loadGameImage(carImage, imageMap?.get(if (isVisitor) BombCatConstants.cardHide else cardType))
        return cardView
    }

    /**
     * 收卡动画（从位置飞入布局）
     */
    private fun moveCardToMe(cardInfoList: List<CardInfo>, seatNum: Int) {
        val startLocation = getLocation(CardTexts.getLocationName(seatNum))
        // Only the first card of the list is animated. The whole list and the seat number go to
        // CardBatchEndListener.
        val cardView: ViewGroup = conversionCardViewInner(cardInfoList.first())
        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            lp.topMargin = startLocation[1] - topMargin / 2
            lp.leftMargin = startLocation[0] - stackOffset / 2
            it.addView(cardView, lp)
        }
        // The target is the single slot of a 1-card hand.
        val endLocation = intArrayOf(
            getFirstCardLeft(1) + stackOffset / 2,
            cardTopValue + topMargin / 2
        )
        val animator = CardAnimations.createFadeScaleAnimator(
            cardView,
            startLocation,
            endLocation
        )  // 创建收卡动画
        animator.addListener(
            CardBatchEndListener(this, cardView, cardInfoList, startLocation, seatNum)
        )
        animator.start()
    }

    private fun conversionCardViewInner(compCardInfo: CardInfo): ViewGroup {
        val cardType = compCardInfo.type
        // While BombCatManager.hasCountdown() returns true, each card built here shows the
        // cardHide image.
        val cardView = conversionCardView(cardType, BombCatManager.hasCountdown())
        cardView.setOnClickListener(CardClickListener(this, cardView))
        return cardView
    }

    /**
     * 依附用户列表
     */
    fun attachedUserList(
        listOf: List<BombChatCatMicSeatView>
    ) {
        // SeatLocationListener is registered on this layout's tree with the seat views and runs on
        // global layout passes.
        viewTreeObserver?.addOnGlobalLayoutListener(
            SeatLocationListener(this, listOf)
        )
    }

    /**
     * 给出卡片后移除该卡片
     */
    fun onGive(index: Int) {
        // With a countdown running, the card is removed in place and the others shift. Otherwise
        // the hand is taken out of any BeDemandView in the float layer, returned to the root, and
        // the card removed there.
        val isOutofCard = BombCatManager.hasCountdown()
        if (isOutofCard) {
            cardInfoList.removeAt(index)
            val selectView = getChildAt(index)
            selectView.clearAnimation()
            removeViewInLayout(selectView)
            selectView.translationX = 0F
            selectView.translationY = 0F
            invalidate()
            selectView.setOnClickListener(null)
            adjustmentCardAnimator(index)
        } else {
            floatView?.let {
                val childViews = it.children
                for (child in childViews) {
                    if (child is BeDemandView) {
                        removeViewForParent(child)
                        removeViewForParent(this)
                        addToDesktop(this, index)
                    }
                }
            }
        }
    }

    /**
     * 取消当前选中的卡牌
     */
    fun hideSelectCard() {
        val selectedIndex = cardInfoList.indexOfFirst { it.select }
        if (selectedIndex >= 0) {
            // Goes through clickCardIndex's deselect branch, so outside a BeDemandView the
            // callback also receives "".
            clickCardIndex(selectedIndex)
        }
    }

    /**
     * 播放手牌动画后载入卡牌列表
     */
    fun startLoadCards(list: List<CardInfo>) {
        // CardListEndListener loads the list after the hand has slid to the centre.
        val slideOutAnimator = CardAnimations.playCardsCenterSlide(this)
        slideOutAnimator.addListener(
            CardListEndListener(this, list)
        )
    }

    /**
     * 最后一张卡片绘制后，把卡片移向发牌卡池
     */
    internal fun moveCardToProducePool(list: List<CardInfo>) {
        val mLastView: View = getChildAt(childCount - 1)
        // Posting to the last child lets the move start after that view has been laid out.
        mLastView.post(
            CardFloatMoveRunnable(this, mLastView, list)
        )
    }

    /**
     * 移动卡片到指定玩家（交换/赠送卡片）
     */
    internal fun moveCardToUser(exchangeCardsList: List<CardInfo>, seatNum: Int) {
        val mLastView: View = getChildAt(childCount - 1)
        mLastView.post(
            CardFloatStartRunnable(this, mLastView, exchangeCardsList, seatNum)
        )
    }

    /** 其他玩家出牌（卡片从该玩家座位飞向弃牌卡池） **/
    fun showOtherThrowCard(index: Int, card: CardInfo) {
        val cardType = card.type
        // Built without a click listener and never hidden, so other players' thrown cards always
        // show their face.
        val compCard: ViewGroup =
            conversionCardView(cardType, false)
        val fromLocation = getLocation(CardTexts.getLocationName(index))
        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            lp.leftMargin = fromLocation[0] - stackOffset / 2
            lp.topMargin = fromLocation[1] - topMargin / 2
            it.addView(compCard, lp)
        }
        val animator = CardAnimations.createReturnAnimator(
            compCard,
            fromLocation,
            getLocation("CONSUME_CARD_POOL_LOCATION")
        )  // 创建返回动画
        animator.start()
        animator.addListener(CardUpdateListener(this, card, compCard))
    }

    /** 收到卡牌（从指定座位飞入手牌） **/
    fun giveCardReceiveAnimator(cardInfo: CardInfo, startIndex: Int) {
        val startLocation = getLocation(CardTexts.getLocationName(startIndex))
        val cardView: ViewGroup = conversionCardViewInner(cardInfo)
        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            lp.topMargin = startLocation[1] - topMargin / 2
            lp.leftMargin = startLocation[0] - stackOffset / 2
            it.addView(cardView, lp)
        }
        val location = IntArray(2)
        this.getLocationInWindow(location)
        Log.d("AnimatorUtils", "getCard  top $top ")

        // Targets the centre of the new last slot, the same end point that getNewCard uses.
        val mNewChildCount = childCount + 1
        location[0] =
            getFirstCardLeft(mNewChildCount) + (mNewChildCount - 1) * getCardFixSpace(
                mNewChildCount
            ) + stackOffset / 2
        location[1] = location[1] + topMargin / 2

        val animator = CardAnimations.createFadeInAnimator(
            cardView,
            startLocation,
            location
        )  // 创建收卡动画
        animator.addListener(CardGroupInfoEnd(this, cardView, cardInfo))
        animator.start()
    }

    /**
     * 播放收卡动画
     */
    fun exchangeCard(cardInfos: List<CardInfo>, seatNum: Int) {
        // An empty hand only receives a card. Otherwise the hand first slides to the centre; an
        // empty cardInfos then sends the last card out to the seat, and a non-empty one flies the
        // first card in.
        if (childCount == 0) {
            moveCardToMe(cardInfos, seatNum)
        } else {
            CardAnimations.playCardsCenterSlide(this)
            if (cardInfos.isEmpty()) {
                moveCardToUser(cardInfos, seatNum)
            } else {
                moveCardToMe(cardInfos, seatNum)
            }
        }
    }

    /** 交换卡牌动画（两张卡牌飞行交换） **/
    fun showOtherExchangeCard(seatNum: Int, targetSeatNum: Int) {
        val startLocation = getLocation(CardTexts.getLocationName(seatNum))
        val endLocation = getLocation(CardTexts.getLocationName(targetSeatNum))
        // Two back-face cards fly in opposite directions at the same time, and each is cleaned up
        // by its own end listener.
        val compCard1: ViewGroup =
            conversionCardViewInner(CardInfo(BombCatConstants.cardHide))
        compCard1.setOnClickListener(null)

        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            lp.leftMargin = startLocation[0] - stackOffset / 2
            lp.topMargin = startLocation[1] - topMargin / 2
            it.addView(compCard1, lp)
        }
        val animator1 =
            CardAnimations.createShrinkAnimator(
                compCard1,
                startLocation,
                endLocation
            )  // 创建缩小动画（第一张）
        animator1.start()
        animator1.addListener(CardGroupRemoveEnd(this, compCard1))

        val compCard2: ViewGroup =
            conversionCardViewInner(CardInfo(BombCatConstants.cardHide))
        compCard2.setOnClickListener(null)

        floatView?.let {
            val lp =
                FrameLayout.LayoutParams(
                    stackOffset,
                    topMargin
                )
            lp.leftMargin = endLocation[0] - stackOffset / 2
            lp.topMargin = endLocation[1] - topMargin / 2
            it.addView(compCard2, lp)
        }
        val animator2 =
            CardAnimations.createShrinkAnimator(
                compCard2,
                endLocation,
                startLocation
            )  // 创建缩小动画（第二张）
        animator2.start()
        animator2.addListener(CardGroupClearEnd(this, compCard2))
    }
}
