/*
 * Click handler that opens the skill owner's personal home page through
 * PersonalHomePageActivity.startWithTab, passing the owner's customer id with 8 and 0.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import com.cybetra.yami.ui.user.bean.UserSkillInfoBean

class SkillOwnerProfileClickListener(
    val bean: UserSkillInfoBean,
    val activity: UserSkillPageActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PersonalHomePageActivity.startWithTab(
            activity.context,
            bean.customerId, 8, 0
        )
    }

}
