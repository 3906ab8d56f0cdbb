package com.cybetra.yami.ui.chatroom.widget.modeView;

import com.cybetra.yami.ui.live.model.CPMQBean;

import java.util.Comparator;

/**
 * The CP mode's ranking order: the team with the higher score first (rank 0 is the first place).
 */
class TeamCpComparator implements Comparator<CPMQBean.BestTeamCp> {

    @Override
    public int compare(CPMQBean.BestTeamCp o1, CPMQBean.BestTeamCp o2) {
        return Integer.compare(o2.teamScore, o1.teamScore);
    }
}
