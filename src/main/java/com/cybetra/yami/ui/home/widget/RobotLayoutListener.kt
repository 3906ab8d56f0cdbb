/*
 * Runs once after the first layout: it unregisters itself before shifting startPointF.y by the
 * robot image's top, so the offset is added once, for example 144 plus a top of 50 gives 194, then
 * notifies mFindPointListener.
 */
package com.cybetra.yami.ui.home.widget

import android.view.View
import android.view.ViewTreeObserver

import com.opensource.svgaplayer.SVGAImageView
import com.cybetra.yami.R

class RobotLayoutListener(val robotView: HomeRobotView, val inflatedView: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        inflatedView.findViewById<SVGAImageView>(R.id.vHomeRobot).viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
        // 起点纵坐标加上机器人视图的顶部位置
        robotView.startPointF.y = robotView.startPointF.y + inflatedView.findViewById<SVGAImageView>(
            R.id.vHomeRobot
        ).top
        robotView.mFindPointListener?.onPointChanged(robotView.startPointF)
    }

}
