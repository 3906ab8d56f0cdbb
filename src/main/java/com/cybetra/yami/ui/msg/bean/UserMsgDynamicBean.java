package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 动态消息通知
 */

public class UserMsgDynamicBean extends BaseBean {

    //留言id
    public String uid;

    //动态id
    public String dyId;

    //消息内容
    public String msgContent;

    //消息时间
    public String sendTime = "";

    //头像
    public String headPortraitUrl = "";

    //昵称
    public String nickName;

    //缩略图
    public String thumbnailUrl = "";

    //消息类型
    public int type;

    //动态类型
    public int dyType;

    //删除类型
    public int deleteType;

    //删除，跳转类型
    public int isDelete;
    public int skipType;

    //撤回的评论id
    public long recalledCommentId;

    //撤回原评论id
    public String recalledUid;

    //跳转动态是否被删除
    public int skipIsDelete;

    public long loadTime;

    //临时字段 内容或图片跳转地址
    public String url = "";

    /**
     * Starts at 0. sendTime, headPortraitUrl, thumbnailUrl and url start empty rather than null,
     * while uid, nickName and msgContent do not.
     */
    public int content_type = 0;

    /**
     * Only DELETE is defined, and it equals the default 0 of an unset int field.
     */
    public interface MsgStatus {
        int DELETE = 0;
    }

}
