package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_hider.call.HiderDelegate

/**
 * The hider room's bottom bar. State 0: a viewer (options only); 1 and 2: a seated player, who holds
 * the speak button to talk (first action on press, second on release).
 */
class HiderBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onFirstAction()
        fun onSecondAction()
    }

    companion object {
        /** Shows [panel] (the speak or the options panel) or, with null and false, collapses back to the bar. */
        fun changeState(view: HiderBottomView, panel: View?, expand: Boolean) {
            view.tvSpeak.isSelected = expand && panel == view.tvSpeak
            view.tvOption.visibility = if (expand && panel != view.tvOption) View.GONE else View.VISIBLE
        }

        fun startSpeak(view: HiderBottomView) {
            changeState(view, view.tvSpeak, true)
            view.mHiderBottomListener?.onFirstAction()
        }

        fun stopSpeak(view: HiderBottomView) {
            changeState(view, null, false)
            view.mHiderBottomListener?.onSecondAction()
        }
    }

    private var mDelegate: HiderDelegate? = null
    val delegate: HiderDelegate? get() = mDelegate
    private var mHiderBottomListener: Callback? = null

    private val tvSpeak = TextView(context).apply { text = "按住说话"; setPadding(24, 12, 24, 12) }
    private val tvOption = TextView(context).apply { text = "更多"; setPadding(24, 12, 24, 12) }

    init {
        orientation = HORIZONTAL
        addView(tvSpeak)
        addView(tvOption)
        tvSpeak.setOnTouchListener(BottomTouchListener(this))
        tvOption.setOnClickListener(BottomOptionClickListener(this))
        setBottomState(0)
    }

    fun setDelegate(delegate: HiderDelegate?) {
        mDelegate = delegate
    }

    fun setMHiderBottomListener(listener: Callback) {
        mHiderBottomListener = listener
    }

    fun setBottomState(state: Int) {
        tvSpeak.visibility = if (state != 0) View.VISIBLE else View.GONE
        changeState(this, null, false)
    }
}
