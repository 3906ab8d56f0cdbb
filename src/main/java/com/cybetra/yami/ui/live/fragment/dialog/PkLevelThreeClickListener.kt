/*
 * Handles a tap on the third time level. It reports level 3 with all three configured lengths to
 * the popup's listener, then closes the popup.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.view.View
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean

internal class PkLevelThreeClickListener(private val config: ChatRoomPkConfigBean,private val popup: PartyPkTimeSetPopup) : View.OnClickListener {
    override fun onClick(view: View?) {
        popup.clickListener?.onTimeSet(3,config.pkLevelOne,config.pkLevelTwo,config.pkLevelThree)
        popup.dismiss()
    }

}
