/*
 * Shows a title and scrollable content in a popup under an anchor view, with an arrow image placed
 * under the anchor's center. When requested, show() starts a five-second countdown timer that
 * receives this popup. Touches on the popup cancel the timer on down, move or cancel, and start it
 * again from the full duration on up. Call setData before show so the text and the content's
 * height cap are set first.
 */
package com.quatatec.lib_component_hider.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_hider.R
import kotlin.math.roundToInt

class AnnouncementPopup(context: Context) : PopupWindow(), View.OnTouchListener {

    private val countDownMillis = 5 * 1000L

    /**
     * Stays null when show runs with isWaitAutoDisable false, so the safe calls in onTouch do
     * nothing.
     */
    internal var countDownTimer: CountDownTimer? = null

    private val titleTv: AppCompatTextView
    private val contentTv: AppCompatTextView
    private val arrowIv: ImageView

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.hider_popup_announcement, null)
        contentView = view
        // Width is screen width minus 24dp, for example 1080 - 72 = 1008px at density 3.
        width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 24)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        titleTv = view.findViewById(R.id.tv_title)
        contentTv = view.findViewById(R.id.tv_content)
        arrowIv = view.findViewById(R.id.iv_arrow)
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        contentTv.setOnTouchListener(this)
        titleTv.setOnTouchListener(this)
        contentView.setOnTouchListener(this)
        setOnDismissListener(AnnouncementPopupDismissListener(this))
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_MOVE -> countDownTimer?.cancel()
            MotionEvent.ACTION_UP -> countDownTimer?.start()
        }
        // Only the content view gets the event so its ScrollingMovementMethod can scroll; every
        // other view consumes the touch.
        return if (v != null && v == contentTv) {
            v.onTouchEvent(event)
        } else {
            true
        }
    }

    fun setData(title: String?, content: String?): AnnouncementPopup {
        titleTv.text = title
        contentTv.text = content
        contentTv.maxHeight = SizeUtils.dp2px(175F)
        contentTv.movementMethod = ScrollingMovementMethod.getInstance()
        return this
    }

    fun show(view: View, topMargin: Int = 20, isWaitAutoDisable: Boolean = true) {
        if (isShowing) return
        // Clearing the field stops touches from restarting a timer left over from an earlier
        // showing.
        countDownTimer = null
        if (isWaitAutoDisable) {
            countDownTimer = AnnouncementCountDownTimer(this, countDownMillis, 1000).start()
        }
        // 计算小箭头与父窗口的位置
        val f = view.x.plus(view.width.div(2)) - DensityUtil.dp2px(view.context, 6) - DensityUtil.dp2px(view.context, 12)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = f.toInt()
        arrowIv.layoutParams = params
        // 设置弹出窗口的位置
        showAsDropDown(view, (DensityUtil.dp2px(view.context, 12) - view.x).roundToInt(), DensityUtil.dp2px(view.context, topMargin))
    }

}
