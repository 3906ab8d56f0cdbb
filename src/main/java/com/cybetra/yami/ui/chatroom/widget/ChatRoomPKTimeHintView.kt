/*
 * Shows a PK countdown label centered over an SVGA animation slot. setCountDownTime stores the
 * phase lengths, start time and clock offset, then posts MSG_COUNT_DOWN to countDownHandler, which
 * runs on the main looper with a ChatRoomPKTimeHintHandler. setState chooses the phase, and
 * doCountDown uses it to recompute the remaining time from the local clock and redraw the label.
 * Once a phase is overdue for more than two ticks, doCountDown reports it through mStepListener.
 * stopCountDownHandler drops any pending ticks.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.cybetra.yami.common.utils.DisplayUtils
import com.cybetra.yami.R

class ChatRoomPKTimeHintView(context : Context?, attrs : AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * MSG_COUNT_DOWN is the message id posted to countDownHandler, and MSG_COUNT_DOWN_SPAN is the
     * tick interval in milliseconds.
     */
    internal val MSG_COUNT_DOWN = 100 // handel msg
    internal val MSG_COUNT_DOWN_SPAN : Long = 1000 // msg span

    var serverTimestamp = 0L

    private var pkTime = 0 // pk阶段持续时间
    private var punishmentTime = 0 // pk结束后惩罚阶段的持续时间
    var pkState = 0 // 0:不在pk中，1:pk进行阶段，2:pk惩罚阶段
    private var startTime = 0L // pk开始时间戳
    private var animationTime = 0L // 动画时间
    var timeOffset = 0L // 本地与服务器时间差
    /**
     * Counts consecutive ticks where the remaining time is negative, and is reset to 0 whenever a
     * tick shows a non-negative time.
     */
    var mDelayedTime = 0 // 延迟次数，倒计时结束后超过2次仍未切换则通知进入下一阶段
    var mStepListener : (state : Int, delayTime : Int) -> Unit = { _, _ -> }
    var mSVGAImageView : SVGAImageView
    var mTextTime : TextView
    private var parser : SVGAParser

    // 每隔 MSG_COUNT_DOWN_SPAN 刷新一次倒计时
    var countDownHandler: Handler = Handler(Looper.getMainLooper(), ChatRoomPKTimeHintHandler(this))

    init {
        parser = SVGAParser(context)

        // The context is force-unwrapped here, so a null context throws.
        mSVGAImageView = SVGAImageView(context!!)
        mTextTime = TextView(context)

        // The SVGA view is fixed at 182x36 dp, and the text is added after it, so the text draws
        // on top.
        val mSVGAParamsLP = LayoutParams(DisplayUtils.dp2px(context, 182f), DisplayUtils.dp2px(context, 36f))
        mSVGAParamsLP.gravity = Gravity.CENTER
        addView(mSVGAImageView, mSVGAParamsLP)

        val msgTxt = ""
        mTextTime.text = msgTxt
        mTextTime.setTextColor(resources.getColor(R.color.white))
        mTextTime.setTextSize(12f)
        mTextTime.gravity = Gravity.CENTER
        mTextTime.setBackgroundResource(R.mipmap.icon_pk_hit_rich_title_statue_01)
        val timeHintViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        timeHintViewParams.gravity = Gravity.CENTER
        addView(mTextTime, timeHintViewParams)
    }

    private fun playSvag() {
        mSVGAImageView.visibility = VISIBLE
        playSvag(mSVGAImageView, "svga/svg_time_finish.svga", 9999)
    }

    /**
     * Splits milliseconds into minutes and seconds and zero-pads each value below 10. For example,
     * 75500 ms gives 75 s, which becomes " 01:15". Minutes are not capped.
     */
    private fun forMatterTime(serverTimestamp : Long) : CharSequence? {
        val mSecond = serverTimestamp / 1000
        val minute = mSecond / 60
        val second = mSecond % 60
        return " ${if (minute < 10) "0$minute" else "$minute"}:${if (second < 10) "0$second" else "$second"}"
    }

    internal fun doCountDown() {
        mSVGAImageView.visibility = INVISIBLE
        // Estimates server time, so timeOffset is expected to be local time minus server time.
        serverTimestamp = System.currentTimeMillis() - timeOffset
        if (pkState == 1) {
            //进行阶段
            val showTime = pkTime + animationTime - (serverTimestamp - startTime)
            mTextTime.setBackgroundResource(R.mipmap.icon_pk_hit_rich_title_statue_02)
            // During the lead-in, when showTime is at least pkTime, only whole minutes are shown.
            // In the example above, 302000 shows "5:00".
            if (showTime >= pkTime) {
                mDelayedTime = 0
                mTextTime.text = "进行阶段" + showTime / 1000 / 60 + ":00"
            } else if (showTime >= 0) {
                mDelayedTime = 0
                mTextTime.text = "进行阶段" + forMatterTime(showTime)
                if (showTime < 10000) {
                    //剩余不足10秒
                    mTextTime.setBackgroundResource(0)
                    playSvag()
                } else if (showTime < 60000) {
                    //剩余不足1分钟
                    mTextTime.setBackgroundResource(R.mipmap.icon_pk_hit_rich_title_statue_03)
                }
            } else {
                mTextTime.text = "团战结束00:00"
                // The listener fires on the third overdue tick and on every later one until the
                // phase changes.
                mDelayedTime++
                if (mDelayedTime > 2) {
                    mStepListener.invoke(pkState, mDelayedTime)
                }
            }
        } else if (pkState == 2) {
            //惩罚阶段
            mTextTime.setBackgroundResource(R.mipmap.icon_pk_hit_rich_title_statue_02)
            // Uses the same formula as the PK phase but with punishmentTime, and has no 10-second
            // animation.
            val showTime = punishmentTime + animationTime - (serverTimestamp - startTime)
            if (showTime >= punishmentTime) {
                mDelayedTime = 0
                mTextTime.text = "惩罚阶段" + showTime / 1000 / 60 + ":00"
            } else if (showTime >= 0) {
                mDelayedTime = 0
                mTextTime.text = "惩罚阶段" + forMatterTime(showTime)
            } else {
                mTextTime.text = "惩罚结束00:00"
                mDelayedTime++
                if (mDelayedTime > 2) {
                    mStepListener.invoke(pkState, mDelayedTime)
                }
            }
        }
    }

    fun stopCountDownHandler() {
        countDownHandler.removeCallbacksAndMessages(null)
    }

    /**
     * play anim
     */
    private fun playSvag(view : SVGAImageView, name : String, loops : Int) {
        // Checks the member view rather than the view parameter, so the decode is not restarted on
        // every tick while the animation plays.
        if (mSVGAImageView.isAnimating) {
            return
        }
        // Decodes the asset asynchronously and hands the result to SvgaPlayCallback with the
        // target view and loop count.
        parser.decodeFromAssets(name, SvgaPlayCallback(view, loops))
    }

    /**
     * 设置倒计时时间
     */
    fun setCountDownTime(pkTime : Int, punishmentTime : Int, timestamp : Long, startTime : Long, animationTime : Long, timeOffset : Long) {
        this.timeOffset = timeOffset
        this.serverTimestamp = timestamp
        this.pkTime = pkTime
        this.punishmentTime = punishmentTime
        this.startTime = startTime
        this.animationTime = animationTime

        //开始计时
        countDownHandler.removeCallbacksAndMessages(null)
        // Clearing first keeps only one tick chain pending when this is called again.
        countDownHandler.sendEmptyMessage(MSG_COUNT_DOWN)
    }

    /**
     * 设置状态
     */
    fun setState(pkState : Int) {
        // Only the label changes here, and the handler is not restarted. For any other value,
        // doCountDown updates nothing.
        this.pkState = pkState
        when (pkState) {
            0 -> {
                mTextTime.text = ""
                mTextTime.setBackgroundResource(R.mipmap.icon_pk_hit_rich_title_statue_01)
            }
            1 -> {
                mTextTime.text = "进行阶段 00:00"
                mTextTime.setBackgroundResource(R.mipmap.icon_pk_hit_rich_title_statue_02)
            }
            2 -> {
                mTextTime.text = "惩罚阶段 00:00"
                mTextTime.setBackgroundResource(R.mipmap.icon_pk_hit_rich_title_statue_02)
            }
            else -> {

            }
        }
    }
}
