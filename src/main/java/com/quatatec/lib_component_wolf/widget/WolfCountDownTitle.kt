/*
 * A title bar that shows a game-phase title and hint above a ProgressTextView countdown.
 * refreshGameTitle is an EventBus subscriber that reads WolfGameConfig.stepTips and promptTips by
 * the posted state, and falls back to WolfGameState's isStarted and seatIndex to build a title. It
 * writes the text through setTitle and setHint. startTiming and getTextView give callers direct
 * access to the countdown view.
 */
package com.quatatec.lib_component_wolf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.plus.statistic.wolf.WolfGameState
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class WolfCountDownTitle : FrameLayout {

    var mReadyTimes: Int = 0
    var localCustomerId = ""
    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
    {
        initView()
    }

    private fun initView() {
        // Registration happens on attach and is undone on detach. The view receives
        // "ON_REFRESH_GAME_TITLE" events.
        LayoutInflater.from(context).inflate(R.layout.layout_wolf_count_down_view, this, true)
    }

    fun startTiming(cutTime: Int, totalTime: Int){
        findViewById<ProgressTextView>(R.id.progressTextView).startCountdown(cutTime, totalTime)
    }
    fun getTextView(): ProgressTextView{
        return findViewById(R.id.progressTextView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        EventBus.getDefault().unregister(this)
    }

    //***************************************************事件処理************************************

    @Subscriber(tag =  "ON_REFRESH_GAME_TITLE")
    fun refreshGameTitle(state: Int) {
        // When the state has no step tip, the title is built from seatIndex. With isStarted true,
        // a seatIndex of 1 gives the first-night title and 3 gives the third-night one. With
        // isStarted false, a day title with the same number is shown.
        if (WolfGameConfig.stepTips[state] == null) {
            if (WolfGameState.isStarted) {
                if (WolfGameState.seatIndex == 1) {
                    setTitle("首夜")
                } else {
                    setTitle("第${WolfGameState.seatIndex}夜")
                }

            } else {
                setTitle("第${WolfGameState.seatIndex}天")
            }
        } else {

            // The cast throws if the stored tip is not a String.
            setTitle(WolfGameConfig.stepTips[state] as String)
        }

        val hint = WolfGameConfig.promptTips[state]
        // When the state has no prompt, the previous hint text stays on screen; it is not cleared.
        if (hint != null) {

            setHint(hint)

        }

    }

    fun setHint(hint: String){
        findViewById<TextView>(R.id.tvHint).setText(hint)
    }
    fun setTitle(title: String){
        findViewById<TextView>(R.id.tvTitle).setText(title)
    }
}
