/*
 * Holds one comment or reply as a BaseBean whose fields are all public. Only some of them have
 * accessors, namely commentContent, id, nickName, the three recalled fields, type and uid. The
 * rest, including headImage, sex, createTime, goodNum, isGood, opertion, customerId, commentId and
 * commentDetailId, are read and written only as fields. Numeric fields are primitives that default
 * to 0.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SubCommentBean extends BaseBean {

    /**commentContent string 是	评论内容
     headImage string 是	头像地址
     id long 是	id
     nickName string 是	昵称
     sex int 是	性别
     createTime long 是	评论时间
     uid string 是	UID
     goodNum int 是	点赞数
     isGood int 是	是否点赞
     */
    public String    commentContent;
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    public long      id;
    public String    nickName;
    /**
     * These three recalled fields are kept as separate strings. Nothing here checks that they are
     * set together.
     */
    public String    recalledCustomerId;
    public String    recalledNickName;
    public String    recalledUid;
    public String    uid;
    /**
     * Plain int with no local constants, defaulting to 0.
     */
    public int       type;
    /**
     * commentId and commentDetailId are Strings with no accessors, unlike the long id above.
     */
    public String     commentId;
    public String     commentDetailId;

    public String headImage;
    public int sex;
    public long createTime;
    public int goodNum;
    /**
     * int rather than boolean, defaulting to 0 when unset.
     */
    public int isGood;
    /**
     * Exposed only as a public int field, defaulting to 0.
     */
    public int opertion;
    public String customerId;


    public String getCommentContent() {
        return commentContent;
    }

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRecalledCustomerId() {
        return recalledCustomerId;
    }

    public String getRecalledNickName() {
        return recalledNickName;
    }

    public String getRecalledUid() {
        return recalledUid;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecalledCustomerId(String recalledCustomerId) {
        this.recalledCustomerId = recalledCustomerId;
    }

    public void setRecalledNickName(String recalledNickName) {
        this.recalledNickName = recalledNickName;
    }

    public void setRecalledUid(String recalledUid) {
        this.recalledUid = recalledUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
