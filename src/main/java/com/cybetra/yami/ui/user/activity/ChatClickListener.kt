/*
 * Click handler on the skill details page that opens a conversation with the skill's owner, using
 * fields from the loaded bean.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import com.quatatec.plus.statistic.message.SayHiHelper
import com.cybetra.yami.common.utils.TrackingHelper

class ChatClickListener(val activity: UserSkillPageActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no bean loaded no conversation starts, but the click is still tracked.
        activity.mUserSkillInfoBean?.let {
            SayHiHelper.startConversation(
                activity.activity,
                it.nickName,
                it.customerId,
                it.headPortraitUrl
            )
        }
        TrackingHelper.trackClickEvent(
            "chat_button_click",
            "聊天按钮点击",
            "",
            "skill_details_page"
        )
    }

}
