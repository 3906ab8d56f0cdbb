/*
 * Carries one page of comment results: commentNum and a list of top-level CommentsBean entries.
 * Each entry has its author fields, its counts and a subComments list of SubCommentBean replies.
 * CommentsBean implements MultiItemEntity, so entries can appear in a multi-type list by their
 * item_type value, while the outer result is not itself a list item. All fields are public and are
 * also reachable through plain getters and setters.
 */
package com.cybetra.yami.ui.community.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class DynamicCommentResut extends BaseBean {

    /**
     * The total is stored on its own, and nothing here keeps it equal to comments.size().
     */
    public int commentNum;

    /**
     * This is null until set, and getComments hands back this same list.
     */
    public List<CommentsBean> comments;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * Static nested, so it can be built without a result instance. Like its outer class, it
     * extends BaseBean.
     */
    public static class CommentsBean extends BaseBean implements MultiItemEntity {

        public String content;
        public long createTime;
        public long customerId;
        public int goodNum;
        /**
         * id is a String here, while DynamicComment and CommentLevel2Bean use numeric ids, so ids
         * need conversion between them.
         */
        public String id;
        /**
         * isGood is a plain int flag with no range check, and setIsGood accepts any value.
         */
        public int isGood;
        public String nickName;
        public int customerLevel;
        /**
         * subCommentNum is stored apart from subComments, and nothing here reconciles it with the
         * list's size.
         */
        public int subCommentNum;
        public int sex;
        public int vStatus;
        public String headImage;
        public int dyId;
        public int age;
        public String uid;
        /**
         * item_type has no setter and is read only by getItemType, so any entry where it was never
         * set reports type 0.
         */
        public int item_type;
        public List<SubCommentBean> subComments;
        // 认证标识
        public int identityStatus;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCustomerId() {
            return customerId;
        }

        public void setCustomerId(long customerId) {
            this.customerId = customerId;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored list itself, so callers that modify it modify this entry.
         */
        public List<SubCommentBean> getSubComments() {
            return subComments;
        }

        public void setSubComments(List<SubCommentBean> subComments) {
            this.subComments = subComments;
        }

        public int getIsGood() {
            return isGood;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getCustomerLevel() {
            return customerLevel;
        }

        public void setCustomerLevel(int customerLevel) {
            this.customerLevel = customerLevel;
        }

        public int getSubCommentNum() {
            return subCommentNum;
        }

        public void setSubCommentNum(int subCommentNum) {
            this.subCommentNum = subCommentNum;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getVStatus() {
            return vStatus;
        }

        public void setVStatus(int vStatus) {
            this.vStatus = vStatus;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getDyId() {
            return dyId;
        }

        public void setDyId(int dyId) {
            this.dyId = dyId;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public int getItemType() {
            return item_type;
        }

        public int getIdentityStatus() {
            return identityStatus;
        }

        public void setIdentityStatus(int identityStatus) {
            this.identityStatus = identityStatus;
        }
    }
}
