/*
 * Holds one comment record with every field stored as text, including counts, times and flags such
 * as goodNum and isDelete, so callers must parse values before doing arithmetic or numeric
 * comparisons. The fields are public and also have getters and setters that read and write them
 * directly, so both paths see the same value. recalledNickName and recalledUid are stored
 * separately from the author's own nickName and uid.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class CmtCommentBean extends BaseBean {

    /**
     * id, uid and dyId are strings here, while DynamicComment uses a long id and CommentLevel2Bean
     * an int dyId, so moving values between these beans needs conversion.
     */
    public String id;
    public String uid;
    public String dyId;
    public String content;
    public String remark;
    /**
     * createTime and modifyTime are strings, unlike the long createTime of the other comment
     * beans.
     */
    public String createTime;
    /**
     * isDelete is also text, so any flag test compares strings, not numbers.
     */
    public String isDelete;
    public String modifyTime;
    public String commentType;
    /**
     * goodNum and commentNum are text, and whoever parses them must handle a null or non-numeric
     * value.
     */
    public String goodNum;
    public String commentNum;
    public String nickName;
    public String headImage;
    public String commentBody;
    public String recalledNickName;
    public String recalledUid;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getDyId() {
        return dyId;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCommentBody() {
        return commentBody;
    }

    public String getRecalledNickName() {
        return recalledNickName;
    }

    public String getRecalledUid() {
        return recalledUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDyId(String dyId) {
        this.dyId = dyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setCommentBody(String commentBody) {
        this.commentBody = commentBody;
    }

    public void setRecalledNickName(String recalledNickName) {
        this.recalledNickName = recalledNickName;
    }

    public void setRecalledUid(String recalledUid) {
        this.recalledUid = recalledUid;
    }
}
