/*
 * Holds the current user's own rank, score, gap and naming relation next to the ranking list of
 * UserGiftRankListBean entries, which starts empty rather than null. myRank is a boxed Long, so it
 * can be null as well as 0.
 */
package com.cybetra.yami.ui.user.bean;

import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UserGiftRankOutRankListVoBean extends BaseBean {

    /**
     * 我的用户ID
     */
    public String myCustomerId;
    /**
     * 我的明细勋章积分=上一个人和自己的差距
     */
    public String myDiff;
    /**
     * 我的头像
     */
    public String myImgUrl;
    /**
     * 我的名字
     */
    public String myName;
    /**
     * 我的命名关系
     */
    public NamingRelationBean myNamingRelation;
    /**
     * 我的排名,0:没有打榜
     */
    public Long myRank;
    /**
     * 送礼值
     */
    public String myScore;
    /**
     * 我的用户UID
     */
    public String myUid;
    /**
     * 榜单列表
     */
    public List<UserGiftRankListBean> rankList = new ArrayList<>();

}
