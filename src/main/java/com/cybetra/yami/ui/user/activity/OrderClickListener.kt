/*
 * Click handler on the skill details page that builds a VoiceOrderDialog for the loaded skill's
 * owner and skill item, asks it to request the order status, and tracks an order click.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import com.cybetra.yami.ui.payorder.widget.VoiceOrderDialog
import com.cybetra.yami.common.utils.TrackingHelper

class OrderClickListener(val activity: UserSkillPageActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Without a loaded bean no dialog is built, but the tracking call below still runs.
        activity.mUserSkillInfoBean?.let {
            val orderDialog = VoiceOrderDialog(
                activity.activity,
                "1",
                it.customerId,
                it.nickName,
                it.headPortraitUrl,
                it.customerSkillItemId,
                activity.mUserSkillInfoBean?.skillItemId
            )
            orderDialog.requestOrderStatus()
        }
        TrackingHelper.trackClickEvent(
            " order_button_click",
            "下单按钮点击",
            "",
            "skill_details_page"
        )
    }

}
