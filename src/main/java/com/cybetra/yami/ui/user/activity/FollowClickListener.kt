/*
 * Click handler that sends a follow request through the presenter, using "1" and the current and
 * target customer ids, then tracks a follow click.
 */
package com.cybetra.yami.ui.user.activity

import android.text.TextUtils
import android.view.View
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.user.bean.UserSkillInfoBean

class FollowClickListener(
    val bean: UserSkillInfoBean,
    val activity: UserSkillPageActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Acts only when attentionStatus is 0 and the follow label's text is empty; any other
        // status or label text makes the click do nothing.
        if (bean?.attentionStatus == 0 && TextUtils.equals(activity.tvFollow.text, "")) {//未关注
            activity.presenter.updateAttention("1", AuthSession.getCustomerId(), bean?.customerId)
            TrackingHelper.trackClickEvent(
                "follow_button_click",
                "",
                "",
                "skill_details_page"
            )
        }
    }

}
