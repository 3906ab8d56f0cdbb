/*
 * Payload for a CP phase: timing fields, a phase number, the minute lengths of its stages and a
 * list of CP teams with the best team separated out.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

import java.util.List;

public class CPMQBean extends BaseBean {
    public long endTime;
    public long startTime;
    public int phase;
    public int extMinute;
    public long actionTime;
    public int promiseMinute;
    public int pkMinute;
    /**
     * Int flag here, while each BestTeamCp carries a boolean actionFlag of its own.
     */
    public int actionFlag;
    public int id;

    public List<BestTeamCp> teamCpList;
    public BestTeamCp bestTeamCp;


    /**
     * Static nested class, so it can be built without an enclosing CPMQBean instance.
     */
    public static class BestTeamCp extends BaseBean {
        public int teamScore;
        public int teamNum;
        public boolean actionFlag;

        /**
         * Mic entries that belong to the team.
         */
        public List<CRMicListBean> cpList;
    }
}
