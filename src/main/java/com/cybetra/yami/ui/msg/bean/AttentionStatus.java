/*
 * Two string flags: whether a user is followed, and whether the follow is mutual.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AttentionStatus extends BaseBean {

    /**是否互相关注标识*/
    public String eachAttentionStatus;
    /**是否关注标识*/
    public String attentionStatus;

}
