/*
 * Hosts an animated robot layout whose match button bobs vertically and forwards clicks to
 * mMatchClickListener. Initialization inflates the layout, starts a looping top-margin animation,
 * and registers a one-time layout listener. That listener offsets startPointF by the robot's top
 * and reports it through mFindPointListener. The animator is cancelled on detach and started again
 * on reattach.
 */
package com.cybetra.yami.ui.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.plus.statistic.contract.FindPointListener
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.home.activity.OnLineCountBean

class HomeRobotView(context: Context, attrs: AttributeSet?=null) :
    FrameLayout(context, attrs) {

    var mMatchClickListener: OnClickListener? = null

    private var mValueAnimator: ValueAnimator? = null

    fun setOnMatchClickListener(listener: OnClickListener){
        mMatchClickListener = listener
    }

    init {
        val robotContainer = LayoutInflater.from(context).inflate(R.layout.view_home_robot, null)
        addView(robotContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val vHomeRobot = robotContainer.findViewById<SVGAImageView>(R.id.vHomeRobot)
        vHomeRobot.viewTreeObserver.addOnGlobalLayoutListener(RobotLayoutListener(this, robotContainer))

        startAnimator(robotContainer)

        val flVoiceMatch = robotContainer.findViewById<FrameLayout>(R.id.flVoiceMatch)
        flVoiceMatch.setOnClickListener(RobotClickListener(this))
    }

    var startPointF: PointF = PointF()
    var mFindPointListener: FindPointListener? = null

    fun setOnFindPointListener(listener: FindPointListener){
        mFindPointListener = listener
    }

    /**
     * 开启动画
     */
    private fun startAnimator(robotContainer: View) {
        // The margin swings between 3% and 16% of screen height, for example 60 to 320 px on a
        // 2000 px screen, reversing every 6 seconds without end.
        val valueAnimator = ValueAnimator.ofFloat(0.03f * DensityUtils.getScreenHeight(context),
            0.16f * DensityUtils.getScreenHeight(context))
        valueAnimator.duration = 6000L
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.repeatMode = ValueAnimator.REVERSE
        valueAnimator.addUpdateListener(MarginAnimatorListener(robotContainer))
        valueAnimator.start()
        mValueAnimator = valueAnimator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling on detach leaves the animator not started, so reattaching starts it again
        // from its start value.
        mValueAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        mValueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Runs after startPointF's initializer because Kotlin runs initializers in declaration order;
     * both coordinates scale with screen width, and RobotLayoutListener later adds the robot's top
     * to y.
     */
    init {
        startPointF.x = DensityUtils.getScreenWidth(context) * 0.29333332f
        startPointF.y = DensityUtils.getScreenWidth(context) * 0.13333334f
    }

    val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 5f
        color = Color.CYAN
    }

    fun initUserCount(bean: OnLineCountBean?) {
        val count = when {
            // Elvis binds tighter than the comparison, so a null bean compares as 0; counts above
            // 99999 display as 99999, and a null bean displays 0.
            bean?.onlineCount ?: 0 > 99999 -> 99999
            else -> bean?.onlineCount
        }
        findViewById<TextView>(R.id.tvOnLineUser)?.text = (count ?: 0).toString()
    }
}
