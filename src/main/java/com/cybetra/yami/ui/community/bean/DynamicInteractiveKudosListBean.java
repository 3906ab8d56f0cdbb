package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * id		string
 * 消息id
 * uid		string
 * 动态uid
 * customerId		string
 * 被赞用户customerId
 * nickName	string
 * 被赞用户昵称
 * headerUrl		string
 * 被赞用户头像地址
 * contentType		string
 * 内容类型
 * commentId		string
 * 被赞内容ID，可能是动态，也可能是动态评论/回复
 * contentId		string
 * 被赞内容ID，可能是动态，也可能是动态评论/回复
 * msgContent		string
 * 点赞提示文言
 * dyType		int
 * 动态类型
 * dyUrl		string
 * 动态封面图
 * content		string
 * 动态文字内容
 * recalledCustomerId		string		可能为空
 * 被回复者id 回复时需要
 * modifyTime		long
 * 点赞时间/评论时间
 * durationDesc		string		可能为空
 * 时间描述
 */
public class DynamicInteractiveKudosListBean extends BaseBean {
    //点赞
    public String id;
    /**
     * Fields only, with no accessors. Every String here stays null when absent.
     */
    public String uid;
    public String customerId;
    public String nickName;
    public String headerUrl;
    public String contentType;
    public String commentId;
    public String contentId;
    public String msgContent;
    /**
     * Primitive int, so a missing dyType reads as 0.
     */
    public int dyType;
    public String dyUrl;
    public String content;
    public String recalledCustomerId;
    public String durationDesc;
    /**
     * Primitive long, so a missing modifyTime reads as 0, never null.
     */
    public long modifyTime;
}
