/*
 * Carries an order id, a nickname, a portrait URL, a String attentionFlag and a list of
 * CommentLabelBean labels.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class CommentBean extends BaseBean {
    public String attentionFlag;
    public List<CommentLabelBean> evaluationLabelList;
    public String headPortraitUrl;
    public String nickName;
    public String orderId;
}
