/*
 * Holds one comment row for a list that mixes several row kinds. The comment's content, author
 * profile and counts sit beside itemTitle, itemType and itemCount, and getItemType supplies
 * itemType for the MultiItemEntity contract. The fields are public and also have plain accessors.
 * The adapter listeners read customerId, id, commentContent and isGood, and they change isGood
 * through setIsGood.
 */
package com.cybetra.yami.ui.community.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class DynamicComment extends BaseBean implements MultiItemEntity {

    public int age;
    public int anchorStatus;
    /**
     * Sent as the content title in the like tracking event.
     */
    public String commentContent;
    public int commentNum;
    public long createTime;
    /**
     * Converted to decimal text to open the author's home page, e.g. 1024 becomes "1024".
     */
    public long customerId;
    public int customerLevel;
    /**
     * The like toggle never updates goodNum, since it changes only the displayed count text.
     */
    public int goodNum;
    public String headImage;
    /**
     * A long, unlike the String id of CommentsBean. The listeners append it to "" to send it as
     * text.
     */
    public long id;
    /**
     * The like toggle treats 1 as liked and any other value as not liked, and it writes only 1 or
     * 0.
     */
    public int isGood;
    public String nickName;
    public int sex;
    public String uid;
    public int vStatus;
    // 认证标识
    public int identityStatus;

    /**
     * Typed as Object, so readers must check or cast the value themselves.
     */
    public Object loadTime;

    // 多级评论字段
    public List<SubCommentBean> commentDetailList;

    // 标题
    public String itemTitle;
    // 条目类型
    public int itemType;
    // 子条目数量
    public int itemCount;

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public void setAnchorStatus(int anchorStatus) {
        this.anchorStatus = anchorStatus;
    }

    public int getAnchorStatus() {
        return anchorStatus;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public int getCustomerLevel() {
        return customerLevel;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setVStatus(int vStatus) {
        this.vStatus = vStatus;
    }

    public int getVStatus() {
        return vStatus;
    }

    public Object getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(Object loadTime) {
        this.loadTime = loadTime;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when the list was never set.
     */
    public List<SubCommentBean> getCommentDetailList() {
        return commentDetailList;
    }

    public void setCommentDetailList(List<SubCommentBean> commentDetailList) {
        this.commentDetailList = commentDetailList;
    }

    /**
     * itemType has no setter and is assigned through the public field, so this returns 0 if the
     * field was never set.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }
}
