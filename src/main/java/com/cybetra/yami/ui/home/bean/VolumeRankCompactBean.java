package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The short live-volume ranking shown on the hall tab: the leaders' avatars.
 */
public class VolumeRankCompactBean implements Serializable {
    private List<RankingBean> rankingList;

    public List<RankingBean> getRankingList() {
        return rankingList;
    }

    public static class RankingBean implements Serializable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
