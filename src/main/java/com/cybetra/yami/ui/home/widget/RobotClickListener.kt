/*
 * Relays clicks to the robot view's match listener, passing null as the view.
 */
package com.cybetra.yami.ui.home.widget

import android.view.View

class RobotClickListener(val robotView: HomeRobotView) : View.OnClickListener {

    override fun onClick(v: View?) {
        robotView.mMatchClickListener?.onClick(null)
    }

}
