/*
 * Shows queued congratulation messages one at a time as a single-line marquee driven by a
 * Scroller. addHttpData and addHttpDataEgg turn each record into a coloured SpannableString and
 * append it to mMarqueeList. When the view is idle, the head is set as text and startScroll places
 * it just off the right edge. resumeScroll then sizes the scroll and hands it to startScroller.
 * computeScroll runs on each frame: it pauses short texts once for a second and, when a scroll
 * ends, drops the head and starts the next entry; isPaused, mXPaused, mFirst and pauseCount carry
 * state between these steps.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.model.WaterMsg
import com.cybetra.yami.ui.live.model.EggLuckUserMessageBean

/**
 * 支持跑马灯功能的TextView
 */
class MarqueeTextView constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private val ROLLING_INTERVAL_DEFAULT = 1000 * 10 // 默认滚动间隔
    private val FIRST_SCROLL_DELAY_DEFAULT = 600 // 默认首次滚动延时（加载完毕后，延时该时间开始第一次滚动）
    /**
     * These are mode codes compared with scrollMode in computeScroll, so an XML mode value takes
     * effect only if it equals one of them.
     */
    private val SCROLL_FOREVER = 100 // 无限次滚动
    private val SCROLL_ONCE = 101 // 滚动一次

    var rndDuration = 0 // 滚动间隔

    var scrollMode = 0 // 滚动次数

    var widgetWidth = 0 // 控件宽度

    var textWidth = 0 //文字宽度

    var isShortText = false  //是否是短文本,默认不是

    var pauseCount = 0 //短文本停顿次数

    /**
     * Scrolling starts from -widgetWidth, which puts the text's left edge at the view's right
     * edge; pauseScroll stores the current x here so resumeScroll continues from it.
     */
    private var mXPaused = 0 // 暂停位置

    var marqueeListener: ActionCallback? = null

    /**
     * While true, resumeScroll delays the start by scrollFirstDelay; computeScroll clears it after
     * a message finishes and startScroll sets it again.
     */
    private var mFirst = true // 首次滚动标志

    /**
     * Set to 1 for egg messages and 0 for others; resumeScroll uses it to pick 10 or 15 ms per dip
     * of distance.
     */
    var messageType = 0 //数据类型

    /**
     * The add methods only start a scroll while this is true, and computeScroll only advances the
     * queue while it is false.
     */
    var isPaused = true // 暂停标志

    var scrollFirstDelay = FIRST_SCROLL_DELAY_DEFAULT // 滚动延时


    /**
     * Index 0 is the message being shown; computeScroll removes it when its scroll finishes.
     */
    var mMarqueeList = ArrayList<SpannableString>()  //消息聚合

    private lateinit var mScroller: Scroller

    var mHandler = Handler(Looper.getMainLooper())

    /**
     * A single instance lets computeScroll cancel an earlier pending resume before posting a new
     * one.
     */
    private val mResumeTask = Runnable { resumeScroll() }

    init {
        initView(context, attrs)
        mScroller = Scroller(context, LinearInterpolator())
        setScroller(mScroller)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (isShortText) {
            // 短文本滚到起点后停顿1秒再继续
            if (mScroller.currX >= 0) {
                // Scrolling began at -widgetWidth, so currX >= 0 means the text's left edge has
                // reached the view's left edge; pauseCount allows only one such pause per message.
                if (pauseCount == 0) {
                    pauseCount++
                    pauseScroll()
                    // Any earlier pending resume is dropped before the single one-second resume
                    // is posted.
                    mHandler.removeCallbacks(mResumeTask)
                    mHandler.postDelayed(mResumeTask, 1 * 1000L)
                    return
                }
            }
        }
        if (mScroller.isFinished) {
            // 检测Scroller是否结束（滚动一次）
            if (!isPaused) {
                // 判断重复模式：SCROLL_FOREVER-无限次重复；SCROLL_ONCE-单次滚动
                if (scrollMode == SCROLL_ONCE) {
                    stopScroll()
                    return
                }
                // 重置滚动起点
                isPaused = true
                mXPaused = widgetWidth * (-1)
                // 首次滚动标记
                mFirst = false

                // After the finished head is removed, the next entry scrolls without the
                // first-scroll delay because mFirst is now false. If the queue is empty, isPaused
                // stays true, so the next added message restarts scrolling through startScroll.
                if (mMarqueeList.isNotEmpty()) {
                    mMarqueeList.removeAt(0)
                }
                if (mMarqueeList.isNotEmpty()) {
                    setText(mMarqueeList[0])
                    pauseCount = 0
                    resumeScroll()
                    // The listener is told once the queue holds at most the message now showing.
                    if (mMarqueeList.size <= 1) {
                        marqueeListener?.onAction()
                    }
                }
            }
        }
    }

    //处理彩蛋消息
    fun addHttpDataEgg(messages: List<EggLuckUserMessageBean?>) {
        messageType = 1
        for (waterMsg in messages) {
            // A null bean gives an empty nickname and prize and a count of 1.
            val nickName = waterMsg?.nickName ?: ""
            val prizeName = waterMsg?.name ?: ""
            setEggData(nickName, prizeName, waterMsg?.num ?: 1, 1)
        }
        if (mMarqueeList.size <= 1) {
            marqueeListener?.onAction()
        }
    }

    //处理消息
    fun addHttpData(messages: List<WaterMsg>) {
        messageType = 0
        for (waterMsg in messages) {
            val nickName = waterMsg.nickName
            val prizeName = waterMsg.prizeName
            setData(nickName, prizeName, waterMsg.amount)
        }
        if (mMarqueeList.size <= 1) {
            marqueeListener?.onAction()
        }
    }

    private fun setData(nickName: String, prizes: String, amount: Int) {
        // A zero amount is shown as x1.
        val s = if (amount == 0) 1 else amount
        var amountText = "x$s"
        //防撑破UI
        val shortName = StringUtils.truncateByWidth(nickName, 5)
        // Example: shortName "Tom", prizes "Car" and amount 2 give "恭喜Tom获得了Carx2"; the spans
        // colour 0–2 gray, 2–5 yellow and 5 to the end gray.
        val name = "恭喜" + shortName + "获得了" + prizes + amountText
        // 创建SpannableString对象
        val spannableString = SpannableString(name)
        // 设置前2个字的颜色
        spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#AEB0B3")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 设置昵称颜色
        spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFD514")), 2, shortName.length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 设置名字颜色
        spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#AEB0B3")), shortName.length + 2, name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mMarqueeList.add(spannableString)
        // When no scroll is running, the queue head is shown, not necessarily this message, and
        // scrolling restarts; otherwise the message waits in the queue.
        if (isPaused) {
            setText(mMarqueeList[0])
            startScroll()
        }
    }


    private fun setEggData(nickName: String, prizes: String, amount: Int, type: Int) {
        val s = if (amount == 0) 1 else amount
        var amountText = "x$s"
        // The text has the same layout as in setData, but one span colours all of it.
        val name = "恭喜" + StringUtils.truncateByWidth(nickName, 5) + "获得" + prizes + amountText
        // 创建SpannableString对象
        val spannableString = SpannableString(name)
        // 设置颜色
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF5D00")),
                0,
                name.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mMarqueeList.add(spannableString)
        if (isPaused) {
            setText(mMarqueeList[0])
            startScroll()
        }
    }

    /**
     * 计算滚动距离与时长并启动滚动
     */
    fun resumeScroll() {
        if (!isPaused) return
        // Example: a sample width of 600 and widgetWidth of 1080 give a distance of 1680,
        // scrolling from -1080 to 600. At density 3 this is 560 dip, so the duration is 8400 ms
        // for normal messages and 5600 ms for egg messages.
        val distance = calculateScrollingLen() - mXPaused
        val duration = px2dip(distance) * if (messageType == 1) {
            10
        } else {
            15
        }
        //刚进来滚
        if (mFirst) {
            mHandler.postDelayed(
                    { startScroller(distance, duration) }, scrollFirstDelay.toLong()
            )
        } else {
            startScroller(distance, duration)
        }
    }

    fun release() {
        // This drops every runnable pending on mHandler: first-scroll starts, measurement retries,
        // short-text resumes and anything posted through postHttpDelayed.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 启动滚动
     */
    fun startScroll() {
        isPaused = true
        mFirst = true
        pauseCount = 0
        // The view stays invisible until startScroller shows it, so the text is not seen at rest
        // before it moves.
        setVisibility(View.INVISIBLE)
        setHorizontallyScrolling(true)
        // 等待布局加载完毕，启动滚动
        if (measuredWidth == 0) {
            mHandler.postDelayed(
                    {
                        widgetWidth = measuredWidth
                        mXPaused = -widgetWidth
                        resumeScroll()
                    }
                    , 500
            )
        } else {
            widgetWidth = measuredWidth
            // 设置偏移量
            mXPaused = -widgetWidth
            resumeScroll()
        }
    }

    // 停止滚动
    fun stopScroll() {
        isPaused = true
        // A zero-length, zero-duration scroll ends at x 0, which leaves the text at its start.
        // Setting isPaused keeps computeScroll from advancing the queue.
        mScroller.startScroll(0, 0, 0, 0, 0)
    }

    fun px2dip(pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Example: 900 px at density 3.0 gives 300.5, which is truncated to 300.
        return (pxValue / scale + 0.5f).toInt()
    }

    // 加载自定义属性
    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView)
        // 滑动整个过程时间
        rndDuration = typedArray.getInt(1, ROLLING_INTERVAL_DEFAULT)
        // 设置滚动次数(默认重复)
        scrollMode = typedArray.getInt(2, SCROLL_FOREVER)
        // 首次滚动延时
        scrollFirstDelay = typedArray.getInt(
                0, FIRST_SCROLL_DELAY_DEFAULT
        )
        typedArray.recycle()
        // A single line without ellipsis keeps the whole text laid out in one line, so it can
        // scroll horizontally.
        setSingleLine()
        ellipsize = null
    }

    /**
     * 设置属性、启动滚动
     */
    private fun startScroller(distance: Int, duration: Int) {
        // 为了第一次setText之后，再开始滚动
        if (visibility != View.VISIBLE) visibility =
                View.VISIBLE
        // 在指定时间内滚动一定距离
        mScroller.startScroll(mXPaused, 0, distance, 0, duration)
        // 重绘
        invalidate()
        // isPaused is cleared last, so computeScroll treats the scroll as running only once it has
        // been started.
        isPaused = false
    }

    /**
     * 滚动距离：取样例文本的宽度，同时记录当前文字宽度及是否为短文本
     *
     * @return rollingDistance
     */
    private fun calculateScrollingLen(): Int {
        val p: TextPaint = paint
        var textLength = 0f
        val rect = Rect()
        // The distance comes from this fixed sample's width, not from the current text, so at a
        // given text size every message travels the same distance.
        val s = "恭喜旋转木马旋转木...获得了旋转木马旋转木马x9"
        p.getTextBounds(s, 0, s.length, rect)
        textLength = rect.width().toFloat()
        val rectText = Rect()
        val s1 = this.text.toString()
        p.getTextBounds(s1, 0, s1.length, rectText)
        textWidth = rectText.width()
        // A text no wider than the view counts as short, and computeScroll then gives it the
        // one-second pause.
        isShortText = rectText.width() <= widgetWidth
        return textLength.toInt()
    }

    private fun pauseScroll() {
        if (isPaused) return
        isPaused = true
        // The next resumeScroll starts from this x and covers only the remaining distance.
        mXPaused = mScroller.currX
        mScroller.abortAnimation()
    }

    fun addMarqueeListener(marqueeListener: ActionCallback) {
        this.marqueeListener = marqueeListener
    }

    fun postHttpDelayed(action: Runnable?, delayMillis: Long) {
        // This uses mHandler, so release() cancels these actions too.
        mHandler.postDelayed(action, delayMillis)
    }

    companion object {
        // the start offset and the scroller start, for MarqueeInitTask and MarqueeScrollTask
        internal fun setMXPaused(view: MarqueeTextView, xPaused: Int) {
            // This writes the private start offset from outside the class; it is used by the next
            // startScroller call.
            view.mXPaused = xPaused
        }

        internal fun startScroller(view: MarqueeTextView, distance: Int, duration: Int) {
            // This calls startScroller directly, skipping resumeScroll's isPaused check and the
            // first-scroll delay.
            view.startScroller(distance, duration)
        }
    }
}
