/*
 * Ranking response model with the caller's own display fields and rank, plus the ranked rows and
 * period values that ChatRankingCharmFragment folds into a header row.
 */
package com.cybetra.yami.ui.user.dto;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.user.bean.UserRankListBean;

import java.util.ArrayList;
import java.util.List;

public class UserRankingDTO extends BaseBean {
    // the own row of the ranking
    public String myCapacity;
    public String headPortraitUrl;
    public String nickName;
    public int sex;
    public int age;
    public int anchorLevel;
    

    public List<UserRankListBean> rankingList = new ArrayList<>();
    public long endDate;//上期结束时间
    public long nowDate;//本期时间
    public int capacity;//上期榜单入榜值
    public String hisStr = "";//历史数据字符串
    /**
     * -1 means the caller has no rank; otherwise it is zero-based, so 0 is first place.
     */
    public int myRank = -1;//自己的排名

}
