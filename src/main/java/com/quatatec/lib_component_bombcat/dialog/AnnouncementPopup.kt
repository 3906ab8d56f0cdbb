/*
 * Shows an announcement popup below an anchor view, with a title, a scrollable content area and an
 * arrow lined up with the anchor's centre. show can start a countdown timer. onTouch cancels it on
 * down, move or cancel and starts it again on up, so the popup stays open while it is being
 * touched.
 */
package com.quatatec.lib_component_bombcat.dialog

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
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_common.util.DensityUtil
import kotlin.math.roundToInt

/**
 * 公告弹窗
 */
class AnnouncementPopup(context: Context) : PopupWindow(), View.OnTouchListener {
    /**
     * Auto-dismiss duration in milliseconds; show runs it with a one-second tick.
     */
    private val COUNT_DOWN = 5000L
    internal var countDownTimer: CountDownTimer? = null
    private var titleTv: AppCompatTextView
    private var contentTv: AppCompatTextView
    private var arrowIv: ImageView

    init {
        /*=====初始化View=====*/
        val root = LayoutInflater.from(context)
            .inflate(R.layout.bombcat_popup_announcement, null)
        contentView = root
        width = DensityUtil.getScreenWidth(context)- DensityUtil.dpToPx(context, 24)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        titleTv = root.findViewById(R.id.tv_title)
        contentTv = root.findViewById(R.id.tv_content)
        arrowIv = root.findViewById(R.id.iv_arrow)
        /*=====初始化属性=====*/
        isOutsideTouchable = true //设置外部是否消失
        isFocusable = true //设置是否可获取焦点
        isTouchable = true //设置是否可点击

        /*=====初始化监听事件=====*/
        setOnDismissListener(AnnouncementDismissListener(this))
        root.setOnTouchListener(this)
        contentTv.setOnTouchListener(this)
    }

    /**
     * CountDownTimer.start restarts from the full duration, so lifting a finger gives another five
     * seconds rather than resuming the old count. Touches on the root are consumed. Touches on
     * contentTv go to its own onTouchEvent so ScrollingMovementMethod can still scroll.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_MOVE -> {
                countDownTimer?.cancel()
            }
            MotionEvent.ACTION_UP -> {
                countDownTimer?.start()
            }
        }

        return if (view === contentTv) {
            view!!.onTouchEvent(event)
        } else true
    }


    /**
     * 设置数据
     *
     * @param title   标题
     * @param content 内容
     * @return this
     */
    fun setData(
        title: String?,
        content: String?
    ): AnnouncementPopup {
        // A null title or content shows as empty text.
        titleTv.setText(title)
        contentTv.setText(content)
        // With height capped at 175dp and ScrollingMovementMethod set, long content scrolls inside
        // the popup instead of making it taller.
        contentTv.setMaxHeight(SizeUtils.dp2px(175.0f))
        contentTv.movementMethod = ScrollingMovementMethod.getInstance()
        return this

    }

    /**
     * 显示在指定view的下方
     *
     * @param view                  需要显示在指定view的下方
     * @param topMargin             距view的纵向偏移（dp）
     * @param isWaitAutoDisable 是否需要自动消失
     */
    fun show(
        view: View,
        topMargin: Int = 20,
        isWaitAutoDisable: Boolean = true
    ) {
        // A second show while the popup is visible is ignored, so the running timer is not
        // replaced.
        if (isShowing) {
            return
        }
        // Clearing first means a show without auto-dismiss leaves no earlier timer for onTouch to
        // restart.
        countDownTimer = null
        if (isWaitAutoDisable) {
            countDownTimer = AnnouncementCountDownTimer(this, COUNT_DOWN, 1000).start()
        }
        // Arrow margin is the anchor's centre in its parent minus the 12dp popup inset minus 6dp.
        // For example, at density 2 with view.x 100px and width 40px: 100 + 20 - 12 - 24 = 84px.
        val pandding =
            view.x + view.width / 2 - DensityUtil.dpToPx(
                view.context,
                6
            ) - DensityUtil.dpToPx(view.context, 12)
        // The arrow's params are replaced by new RelativeLayout params, which drops any rules set
        // on it in the layout.
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.leftMargin = pandding.toInt()
        arrowIv.layoutParams = lp
        // Subtracting view.x from 12dp cancels the anchor's offset in its parent, so the popup's
        // left edge sits 12dp from the parent's left. With width set to screen width minus 24dp,
        // this leaves 12dp on each side when the parent spans the screen.
        showAsDropDown(
            view, (DensityUtil.dpToPx(
                view.context,
                12
            ) - view.x).roundToInt(), DensityUtil.dpToPx(view.context, topMargin)
        )

    }


}
