/*
 * Shows an announcement title and scrollable body in a popup dropped below an anchor view, with an
 * arrow moved under the anchor's centre. Call setData, then show. An optional five-second
 * CountDownTimer dismisses it. Touches on the popup pause the timer and release restarts it from
 * the full five seconds. Dismissing cancels and clears the timer, so the next show builds a fresh
 * one.
 */
package com.quatatec.lib_component_sing.dialog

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
import com.quatatec.lib_component_sing.R
import kotlin.math.roundToInt

class AnnouncementPopup(context: Context) : PopupWindow(), View.OnTouchListener {
    private val COUNT_DOWN = 5 * 1000L
    private var countDownTimer: CountDownTimer? = null
    private var titleTv: AppCompatTextView
    private var contentTv: AppCompatTextView
    private var arrowIv: ImageView

    init {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.sing_popup_announcement, null)
        setContentView(contentView)
        // The popup is 24 dp narrower than the screen; show shifts it by 12 dp, which centres it.
        width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 24)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        titleTv = contentView.findViewById(R.id.tv_title)
        contentTv = contentView.findViewById(R.id.tv_content)
        arrowIv = contentView.findViewById(R.id.iv_arrow)
        setOutsideTouchable(true)
        isFocusable = true
        isTouchable = true
        // Clearing the field also leaves onTouch with nothing to restart once the popup is gone.
        setOnDismissListener {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        contentTv.setOnTouchListener(this)
        titleTv.setOnTouchListener(this)
        getContentView().setOnTouchListener(this)
    }

    /**
     * Down, move and cancel stop the countdown, and up starts it again from the beginning. The
     * content view gets the event forwarded so its scrolling still works, while the title and root
     * consume it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val action: Int? = event?.action
        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_MOVE -> {
                countDownTimer?.cancel()
            }
            MotionEvent.ACTION_UP -> {
                countDownTimer?.start()
            }
        }
        return if (v == contentTv) {
            v.onTouchEvent(event)
        } else {
            true
        }
    }

    fun setData(title: String?, content: String?): AnnouncementPopup {
        titleTv.text = title
        contentTv.text = content
        // Content taller than 175 dp scrolls inside the text view rather than growing the popup.
        contentTv.maxHeight = SizeUtils.dp2px(175f)
        contentTv.movementMethod = ScrollingMovementMethod.getInstance()
        return this
    }

    fun show(view: View, topMargin: Int = 20, isWaitAutoDisable: Boolean = true) {
        // Returning early avoids starting a second timer for a popup already on screen.
        if (isShowing) return
        if (isWaitAutoDisable) {
            // Without auto-dismiss the timer stays null and the touch handling has no effect.
            countDownTimer = object : CountDownTimer(COUNT_DOWN, 1000) {
                override fun onTick(secondsUntilFinished: Long) {}
                override fun onFinish() {
                    dismiss();
                }
            }.start()
        }
        // This is the anchor's centre in its parent, less the 12 dp popup offset and 6 dp more,
        // with integer halving of the width. For example, x = 100 px, width = 60 px and density 2
        // give 100 + 30 − 24 − 12 = 94 px.
        val left = view.x + view.width / 2 - DensityUtil.dip2px(view.context, 6) - DensityUtil.dip2px(view.context, 12)
        val lp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = left.toInt()
        arrowIv.setLayoutParams(lp)
        // The x offset undoes the anchor's own x, then steps in 12 dp, so the popup's left edge
        // sits 12 dp from the anchor parent's left. With x = 100 px at density 2, the offset is 24
        // − 100 = −76 px.
        showAsDropDown(view, (DensityUtil.dip2px(view.context, 12) - view.x).roundToInt(), DensityUtil.dip2px(view.context, topMargin))
    }
}
