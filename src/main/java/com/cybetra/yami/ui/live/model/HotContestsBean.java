package com.cybetra.yami.ui.live.model;

import java.util.List;

/**
 * 热力赛事: the match's times, the recommended anchor (hotContestsVO) and the ranking list.
 */
public class HotContestsBean {

    public String bizCode;

    public String matchTime;

    public String recommendTime;

    public String nextMatchTime;

    public Long prizePopularity;

    public String livePlayUrl;

    public HotContestsVO hotContestsVO;

    public List<HotContestsVO> hotContestsVOList;
}
