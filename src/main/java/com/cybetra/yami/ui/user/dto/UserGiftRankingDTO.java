/*
 * Holds one gift ranking result: the top ranked users (a list that starts empty), one entry
 * outside the ranking, a count of seconds and an item type.
 */
package com.cybetra.yami.ui.user.dto;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.user.bean.UserGiftRankListBean;
import com.cybetra.yami.ui.user.bean.UserGiftRankOutRankListVoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class UserGiftRankingDTO extends BaseBean {

    public List<UserGiftRankListBean> topHeadsRanking = new ArrayList<>();
    public UserGiftRankOutRankListVoBean outRankListVo;
    public Long seconds;
    public int itemType;
}
