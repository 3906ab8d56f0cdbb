/*
 * Carries one user's profile, follow state, online and live state and a room id as public fields,
 * read and written directly with no logic of their own.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AttentionAndFansV2Bean extends BaseBean{

    /**
     * birthday : -1
     * sex : 2
     * signName :
     * attentionStatus : 0
     * onlineState : 1
     * liveState : 0
     * vstatus : 3
     * anchorStatus : 0
     */

    public String customerId;
    public String nickName;
    public String headPortraitUrl;
    public long birthday;
    public int sex;
    public String signName;
    public int attentionStatus;
    public int onlineState;
    public int liveState;
    public int vStatus;
    public long roomId;
    public int anchorStatus;
    /**
     * Both frame URLs start as empty strings, so a reader gets an empty string rather than null
     * when nothing sets them.
     */
    public String headFrameUrl="";
    public String headFrameNewUrl="";

}
