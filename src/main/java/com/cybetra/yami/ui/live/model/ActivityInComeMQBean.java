package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.chatroom.model.MvpBean;
import com.cybetra.yami.ui.chatroom.model.UnionBean;

import java.util.List;

/**
 * The result message of a union PK: both unions, the winner (0 tie, 1 left, 2 right), each side's
 * gift total and its contribution and earning rankings.
 */
public class ActivityInComeMQBean extends BaseBean {
    private UnionBean leftUnionBean;
    private UnionBean rightUnionBean;
    private int winState;
    private long leftGiftTotal;
    private long rightGiftTotal;
    private List<MvpBean> leftRank;
    private List<MvpBean> rightRank;
    private List<MvpBean> leftEarnRank;
    private List<MvpBean> rightEarnRank;

    public UnionBean getLeftUnionBean() { return leftUnionBean; }

    public UnionBean getRightUnionBean() { return rightUnionBean; }

    public int getWinState() { return winState; }

    public long getLeftGiftTotal() { return leftGiftTotal; }

    public long getRightGiftTotal() { return rightGiftTotal; }

    public List<MvpBean> getLeftRank() { return leftRank; }

    public List<MvpBean> getRightRank() { return rightRank; }

    public List<MvpBean> getLeftEarnRank() { return leftEarnRank; }

    public List<MvpBean> getRightEarnRank() { return rightEarnRank; }
}
