/*
 * Handles a tap on the first time level. It reports level 1 with all three configured lengths to
 * the popup's listener, then closes the popup.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.view.View
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean

internal class PkLevelOneClickListener(private val config: ChatRoomPkConfigBean,private val popup: PartyPkTimeSetPopup) : View.OnClickListener {
    override fun onClick(view: View?) {
        popup.clickListener?.onTimeSet(1,config.pkLevelOne,config.pkLevelTwo,config.pkLevelThree)
        popup.dismiss()
    }

}
