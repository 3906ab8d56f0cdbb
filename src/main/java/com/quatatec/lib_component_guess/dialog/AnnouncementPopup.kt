/*
 * Shows a title and scrollable content in a full-width popup below an anchor view, with an arrow
 * placed under the anchor's centre. When auto-close is requested, show starts a countdown with a
 * 1000 ms tick. Touches on the title, content or root view cancel that countdown on down, move or
 * cancel, and start it again on up. Dismissing the popup cancels it.
 */
package com.quatatec.lib_component_guess.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_guess.R
import kotlin.math.roundToInt

class AnnouncementPopup(context: Context) : PopupWindow(), View.OnTouchListener {
    private lateinit var titleTv: AppCompatTextView
    private lateinit var contentTv: AppCompatTextView
    private lateinit var arrowIv: ImageView
    /**
     * Kept here so PopupDismissListener can cancel it. It stays null until a show with
     * isWaitAutoDisable true, so touches before then have nothing to pause.
     */
    internal var countDownTimer: CountDownTimer? = null
    /** 倒计时总时长：5秒 */
    private val COUNT_DOWN = (5 * 1000).toLong()

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.guess_popup_announcement, null)
        contentView.also {
            this.contentView = it
            // Width is the screen width minus 24 dp; if 24 dp is 72 px on a 1080 px screen, the
            // popup is 1008 px wide.
            width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 24)
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            titleTv = it.findViewById(R.id.tv_title)
            contentTv = it.findViewById(R.id.tv_content)
            arrowIv = it.findViewById(R.id.iv_arrow)
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            // All three views send touches to onTouch, so a press anywhere in the popup pauses the
            // countdown.
            contentTv.setOnTouchListener(this)
            titleTv.setOnTouchListener(this)
            it.setOnTouchListener(this)
        }
        setOnDismissListener(PopupDismissListener(this))
    }

    /**
     * 设置公告
     */
    fun setData(title: String?, content: String?): AnnouncementPopup {
        titleTv.text = title
        contentTv.text = content
        // Content is capped at 175 dp and scrolls. Scrolling works only because onTouch passes
        // content touches on to the text view.
        contentTv.maxHeight = SizeUtils.dp2px(175f)
        contentTv.movementMethod = ScrollingMovementMethod.getInstance()
        return this
    }

    /**
     * 显示
     */
    fun show(view: View, topMargin: Int = 20, isWaitAutoDisable: Boolean = true) {
        // A second show while visible is ignored, so no extra timer is started.
        if (isShowing) {
            return
        }
        if (isWaitAutoDisable) {
            countDownTimer = AutoDismissTimer(this, COUNT_DOWN, 1000).start()
        }
        // Arrow margin is the anchor centre minus 6 dp and 12 dp. For example, x 300, width 200
        // and 18 and 36 px give 300 + 100 - 18 - 36 = 346 px; the width is halved with integer
        // division.
        val x = view.x + view.width / 2 - DensityUtil.dp2px(
            view.context,
            6
        ) - DensityUtil.dp2px(view.context, 12)
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.leftMargin = x.toInt()
        arrowIv.layoutParams = lp

        // An x offset of 12 dp minus view.x places the popup's left edge 12 dp from the left of
        // the anchor's parent, which fits the 24 dp cut from its width.
        showAsDropDown(
            view,
            (DensityUtil.dp2px(view.context, 12) - view.x).roundToInt(),
            DensityUtil.dp2px(view.context, topMargin)
        )
    }

    /**
     * 全局触摸事件
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event gives a null action, which matches no branch, so the timer is left as it
        // is.
        val action = event?.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_MOVE) {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (countDownTimer != null) {
                // CountDownTimer.start begins the full five seconds again rather than resuming.
                countDownTimer!!.start()
            }
        }
        // Only the content view handles its own touches, so it can scroll; touches on other views
        // are reported as consumed.
        return if (v == contentTv) {
            v!!.onTouchEvent(event)
        } else true
    }
}

/** Stops the auto-close countdown when the popup goes away. */
internal class PopupDismissListener(private val popup: AnnouncementPopup) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Cancelling here stops the countdown from running on after the popup is closed.
        popup.countDownTimer?.cancel()
    }
}

/** Closes the popup when the countdown runs out (the same timer as the other rooms' announcements). */
internal typealias AutoDismissTimer = com.quatatec.lib_component_bombcat.dialog.AnnouncementCountDownTimer
