/*
 * Models one row of a peak ranking list for a multi-type list adapter, carrying the ranked user,
 * an MVP user and room details.
 */
package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PeakRankListBean implements MultiItemEntity {
    /**
     * Returned by getItemType to pick the row layout; each instance starts as 1 until a caller
     * assigns another value.
     */
    public int itemType = 1;

    @Override
    public int getItemType() {
        return itemType;
    }
    public String customerId; //用户ID
    public String roomId;     //用户房间id
    public String headImgUrl; //用户头像
    public String headFrame;  //头像
    public String headFrameNewUrl;//新版的头像框
    public String nickName;   //用户昵称
    public String diff;       //的差距分值
    public String uid;        //用户ID
    public String rank;       //值当前排行，-1表示未上榜
    public double score;      //值表示得分
    public String mvpNickName;//MVP
    public String mvpCustomerId;//MVP
    public String mvpHeadImgUrl;//MVP
    public String mvpUid;      //MVP
    public String roomTitle;   //房间标题
    public Integer mysteryStatus;   //神秘人状态
    public String imgUrl;     //谁的红包的头像
    public int liveState;   //0：未上麦，1：上麦
    /**
     * Holds nested rows of this same type and starts empty rather than null, so it can be iterated
     * without a null check.
     */
    public List<PeakRankListBean> topHeadsRanking = new ArrayList<>();
}
