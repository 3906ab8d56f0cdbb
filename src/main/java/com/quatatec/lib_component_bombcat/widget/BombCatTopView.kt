/*
 * A horizontal strip for the top of the bomb-cat room. Each child view is created and added by its
 * own property initializer, so the strip shows the title, the room number, the volume and then the
 * countdown, in the order the properties are declared. The setters only write text into these
 * views. `startCountDown` hands its arguments to the `ProgressTextView` unchanged.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.call.BombCatDelegate
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import java.lang.ref.WeakReference

/**
 * 炸弹猫房间顶部: 房间名、房号、准备倒计时和音量
 */
class BombCatTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var mDelegate: BombCatDelegate? = null
    private var mActivity: WeakReference<FragmentActivity>? = null

    /**
     * Each `text()` call adds its view right away, so reordering these declarations reorders the
     * strip.
     */
    private val titleView = text()
    private val numberView = text()
    private val volumeView = text()
    private val countdownView = ProgressTextView(context).also {
        it.id = R.id.tv_countdown
        it.gravity = Gravity.CENTER
        addView(it)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Padding is given in raw pixels, not dp.
     */
    private fun text() = TextView(context).also {
        it.setPadding(12, 6, 12, 6)
        addView(it)
    }

    fun setMActivity(activity: WeakReference<FragmentActivity>) {
        mActivity = activity
    }

    /** 从 current 秒开始倒数, 进度按 total 秒算 */
    fun startCountDown(current: Int, total: Int) {
        countdownView.startCountdown(current, total)
    }

    fun setVolumn(volumn: Int) {
        volumeView.text = volumn.toString()
    }

    fun setRoomTitle(title: String) {
        titleView.text = title
    }

    /** 房间名和房号; noStage 的房间不显示房号 */
    fun setRoomInfo(title: String, isOwner: Boolean, noStage: Boolean?, number: String?) {
        titleView.text = title
        // A null `noStage` counts as false. For example, number "1234" shows "ID:1234", while a
        // null or empty number, or `noStage == true`, leaves the number blank.
        numberView.text = if (noStage == true || number.isNullOrEmpty()) "" else "ID:$number"
    }
}
