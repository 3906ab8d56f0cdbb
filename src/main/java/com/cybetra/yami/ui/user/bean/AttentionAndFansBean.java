/*
 * One row of the follow or fans list, held in public fields with no logic. After a request
 * succeeds, the attention result callbacks write "0" or "1" straight into attentionStatus, and
 * sometimes into eachAttentionStatus, and the adapter then redraws from the changed bean.
 */
package com.cybetra.yami.ui.user.bean;

import com.quatatec.lib_component_common.im.NamingRelationBean;

import com.cybetra.yami.common.base.BaseBean;

public class AttentionAndFansBean extends BaseBean {
    public String headFrameNewUrl;
    public NamingRelationBean namingRelation;
    

    public String customerId;
    public String sex;
    public String age;
    public String nickName;
    public String headPortraitUrl;
    public String headFrameUrl;
    public int onlineState;
    public String type;//类型（1:为关注 2:为粉丝）
    public String signName;//个性签名
    public String attentionStatus;//是否关注 0-未关注  1-已关注
    public String offlineDesc;
    /**
     * Written by the result callbacks only when the adapter's selectedPosition is 2.
     */
    public String eachAttentionStatus;
    public String liveState;
    public String roomId;//房间号
    public int roomType;
}
