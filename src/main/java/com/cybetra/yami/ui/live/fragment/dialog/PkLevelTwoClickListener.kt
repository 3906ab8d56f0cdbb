/*
 * Handles a tap on the second time level. It reports level 2 and all three configured lengths to
 * the popup's listener, then closes the popup.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.view.View
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean

internal class PkLevelTwoClickListener(private val config: ChatRoomPkConfigBean,private val popup: PartyPkTimeSetPopup) : View.OnClickListener {
    override fun onClick(view: View?) {
        popup.clickListener?.onTimeSet(2,config.pkLevelOne,config.pkLevelTwo,config.pkLevelThree)
        popup.dismiss()
    }

}
