package com.quatatec.lib_component_wolf.widget

import android.view.View
import com.quatatec.plus.statistic.gift2.EventBusUtils

/**
 * View.OnClickListener in WolfVoteView that sets the state to GIVE_UP and posts ON_SHOW_SEAT_VOTE_BTN.
 */
internal class VoteGiveUpClickListener(
    private val voteView: WolfVoteView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The state is set before the event is posted, so the view is already GIVE_UP when it goes
        // out.
        voteView.state = VoteStatus.GIVE_UP
        EventBusUtils.post("ON_SHOW_SEAT_VOTE_BTN", 3)
    }
}
