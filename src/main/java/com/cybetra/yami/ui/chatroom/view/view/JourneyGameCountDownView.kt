/*
 * A TextView that counts down whole seconds, showing "N秒", and calls CallBack.onFinish once the
 * count passes zero. A main-looper Handler drives it: each message runs tick, which shows and
 * decrements count, then queues the next message one second later. It also reports text width
 * changes to mTextChange. Calling startCountDown, setTextPlus or detaching the view drops any
 * pending tick.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class JourneyGameCountDownView : AppCompatTextView {
    // 每次消息到达时执行一次倒计时
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            tick()
        }
    }
    /**
     * Seconds still to show. For example, startCountDown(2) shows 2秒, 1秒, 0秒 a second apart, then
     * reaches -1 and calls onFinish about three seconds after the start.
     */
    private var count: Long = 0
    var mCallBack: CallBack? = null
    interface CallBack{
       fun onFinish()
    }
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private var measurePaint: Paint? = null

    private fun initView() {
        // A copy of the text paint taken at construction, so it measures with the text size set by
        // then.
        measurePaint = Paint(paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending ticks are dropped and are not restarted when the view attaches again.
        handler.removeCallbacksAndMessages(null)
    }

    // 上次文本宽度
    private var lastTextWidth = 0

    // 文本宽度变化的时候回调
    lateinit var mTextChange: (width: Int) -> Unit

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        measurePaint?.let {
            val valueText = text?.toString() ?: ""
            val widthFloat = it.measureText(valueText)
            val width = widthFloat.toInt()
            // lastTextWidth moves only once mTextChange is set, and starts at 0, so text that
            // measures zero width is never reported.
            if (lastTextWidth != width) {
                if (::mTextChange.isInitialized) {
                    lastTextWidth = width
                    mTextChange.invoke(width)
                }
            }
        }
    }

    fun setTextPlus(content: String?){
        // Stops any running countdown, so the given text replaces it and onFinish is never called.
        handler.removeCallbacksAndMessages(null)
        if(isAttachedToWindow){
            text = content
        }else{
            post { text = content }
        }
    }

    /**
     * 定时任务
     */
    private fun tick() {
        if (count < 0) {
            handler.removeCallbacksAndMessages(null)
            mCallBack?.onFinish()
            return
        }
        if(isAttachedToWindow) {
            text = "${count}秒"
            count--
        }else{
            // The value is captured before the decrement because the posted block runs later.
            val current = count
            post { text = "${current}秒" }
            count--
        }
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    /**
     * 开始倒计时
     * @param countDown 单位: 秒
     */
    fun startCountDown(countDown: Long) {
        // Clearing first keeps two message chains from ticking the same count.
        handler.removeCallbacksAndMessages(null)
        count = countDown
        tick()
    }
}
