/*
 * Shows an announcement with a title and content as a drop-down popup under an anchor view, with
 * an arrow placed at the anchor's centre. setData fills the text and caps its height, then show
 * places the popup and, by default, starts a 5-second timer that dismisses it. Touching the popup
 * pauses that timer, lifting the finger restarts it from full length, and dismissing cancels it.
 */
package com.quatatec.lib_component_wolf.dialog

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
import com.quatatec.lib_component_wolf.R
import kotlin.math.roundToInt

class AnnouncementPopup(context: Context) : PopupWindow(), View.OnTouchListener {
    private val titleTv: AppCompatTextView
    private val contentTv: AppCompatTextView
    private val arrowIv: ImageView
    private val countDownDuration: Long = 5000
    private var countDownTimer: CountDownTimer? = null
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            // Down, move and cancel all stop the timer, so the popup stays open while the user
            // reads or scrolls.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_MOVE -> countDownTimer?.cancel()

            MotionEvent.ACTION_UP -> {
                // CountDownTimer.start runs again from the full 5000 ms, not from where it
                // stopped; after show with auto-dismiss off, the timer is null and this does
                // nothing.
                countDownTimer?.start()
            }
        }
        // Only the content view gets its own touch handling, which lets ScrollingMovementMethod
        // scroll it; touches on the title or the root are consumed here.
        return if (v == contentTv) {
            v?.onTouchEvent(event) ?: true
        } else {
            true
        }
    }

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.wolf_popup_announcement, null)
        this.contentView = contentView

        // The popup is 24dp narrower than the screen, and show moves its left edge to 12dp from
        // the left of the anchor's parent.
        this.width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 24)
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        titleTv = contentView.findViewById(R.id.tv_title)
        contentTv = contentView.findViewById(R.id.tv_content)
        arrowIv = contentView.findViewById(R.id.iv_arrow)
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        // Cancelling here keeps a running timer from calling dismiss on a popup that is already
        // closed.
        setOnDismissListener {
            countDownTimer?.cancel()
        }
        // 为了滚动
        contentTv.setOnTouchListener(this)
        titleTv.setOnTouchListener(this)
        this.contentView.setOnTouchListener(this)
    }

    fun setData(title: String?, content: String?): AnnouncementPopup {
        titleTv.text = title
        contentTv.text = content
        // Longer content stops growing at 175dp and scrolls inside the text view instead.
        contentTv.maxHeight = SizeUtils.dp2px(175f)
        contentTv.movementMethod = ScrollingMovementMethod.getInstance()
        // Returns this so that show can be chained.
        return this
    }

    fun show(
        view: View,
        topMargin: Int = 20,
        isWaitAutoDisable: Boolean = true
    ) {
        // A second call while the popup is open keeps its current position and timer.
        if (isShowing) {
            return
        }
        countDownTimer = null
        if (isWaitAutoDisable) {
            countDownTimer = object : CountDownTimer(countDownDuration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    dismiss()
                }
            }.start()
        }

        // Example at density 2 with view.x = 100 and width 80: the margin is 100 + 40 - 12 - 24 =
        // 104. Since the popup starts at 24 in parent coordinates, the arrow's left edge lands at
        // 128, which is 12px (6dp) left of the anchor centre at 140.
        val startArrowMargin = view.x + view.width / 2 - DensityUtil.dp2px(view.context, 6) - DensityUtil.dp2px(view.context, 12)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = startArrowMargin.toInt()
        arrowIv.layoutParams = layoutParams

        // The x offset is relative to the anchor's left edge, so 12dp - view.x puts the popup 12dp
        // from the parent's left; topMargin is given in dp and converted here.
        showAsDropDown(view, (DensityUtil.dp2px(view.context, 12) - view.x).roundToInt(),
            DensityUtil.dp2px(view.context, topMargin)
        )

    }
}
