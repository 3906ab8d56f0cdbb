/*
 * Click handler that opens the anchor-join screen with the activity's current join type.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View

/** 入驻卡片的点击监听器：状态为 0 或 3 时可点击申请入驻。 */
internal class AnchorJoinClickListener(private val activity: BasicAuthActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any other status value makes the tap do nothing.
        if (activity.getAnchorStatus() == 0 || activity.getAnchorStatus() == 3) {
            JoinAnchorActivity.start(activity, activity.getJoinType(), 1)
        }
    }
}
