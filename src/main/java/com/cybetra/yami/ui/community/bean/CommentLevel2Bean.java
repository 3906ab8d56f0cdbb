/*
 * Models a first-level comment together with its nested replies. The outer bean carries the
 * comment, its author's profile fields and its counts, and subComments holds the replies as
 * SubCommentsBean entries. All state sits in private fields reached only through plain getters and
 * setters that do no checking, so a null content, headImage or subComments list passes through
 * unchanged. Numeric fields default to 0 and object fields to null when never set.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class CommentLevel2Bean extends BaseBean {

    private int age;
    private String content;
    /**
     * createTime and customerId are long and the other numeric fields are int, whereas
     * CmtCommentBean keeps its createTime as a string.
     */
    private long createTime;
    /**
     * customerId is a long, the same type DynamicComment uses, while uid is held separately as
     * text.
     */
    private long customerId;
    private int customerLevel;
    /**
     * dyId and id are int here, while DynamicComment uses a long id and CmtCommentBean uses string
     * ids.
     */
    private int dyId;
    private int goodNum;
    /**
     * headImage is stored as given, and a null stays null.
     */
    private String headImage;
    private int id;
    /**
     * isGood is an int with no range check here. The like toggle works on DynamicComment, treating
     * 1 as liked and writing only 1 or 0.
     */
    private int isGood;
    private String nickName;
    private int sex;
    /**
     * subCommentNum is stored apart from subComments, and nothing here keeps it equal to
     * subComments.size().
     */
    private int subCommentNum;
    private String uid;
    /**
     * identityStatus and vStatus are ints with no value rules in this class, and both default to
     * 0.
     */
    private int identityStatus;
    private int vStatus;
    /**
     * This is null until set, and getSubComments returns the stored list itself, so changing that
     * list changes this bean.
     */
    private List<SubCommentsBean> subComments;

    public int getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCustomerId() {
        return customerId;
    }

    public int getCustomerLevel() {
        return customerLevel;
    }

    public int getDyId() {
        return dyId;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getId() {
        return id;
    }

    public int getIsGood() {
        return isGood;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public int getSubCommentNum() {
        return subCommentNum;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The accessor names use VStatus with a capital V for the vStatus field.
     */
    public int getVStatus() {
        return vStatus;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public List<SubCommentsBean> getSubComments() {
        return subComments;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setDyId(int dyId) {
        this.dyId = dyId;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSubCommentNum(int subCommentNum) {
        this.subCommentNum = subCommentNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }

    public void setVStatus(int vStatus) {
        this.vStatus = vStatus;
    }

    /**
     * The given list reference is stored as is, and no copy is made.
     */
    public void setSubComments(List<SubCommentsBean> subComments) {
        this.subComments = subComments;
    }

    /**
     * One reply in the nested list. It is static, so it can be created without an outer
     * CommentLevel2Bean, and unlike the outer class it does not extend BaseBean.
     */
    public static class SubCommentsBean {

        private int age;
        /**
         * commentId is a separate int from id, and nothing here relates the two.
         */
        private int commentId;
        private String content;
        private long createTime;
        /**
         * The reply's author fields mirror those of the outer bean with the same types, e.g.
         * customerId is a long and uid a String.
         */
        private long customerId;
        private int customerLevel;
        private int dyId;
        private int goodNum;
        private String headImage;
        private int id;
        private int isGood;
        private String nickName;
        /**
         * recalledNickName and recalledUid are extra name and uid fields beyond the reply author's
         * own nickName and uid.
         */
        private String recalledNickName;
        private String recalledUid;
        private int sex;
        /**
         * type is a plain int with no defined values in this class, and it defaults to 0.
         */
        private int type;
        private String uid;
        private int identityStatus;
        private int vStatus;

        public int getAge() {
            return age;
        }

        public int getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getCustomerId() {
            return customerId;
        }

        public int getCustomerLevel() {
            return customerLevel;
        }

        public int getDyId() {
            return dyId;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getId() {
            return id;
        }

        public int getIsGood() {
            return isGood;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRecalledNickName() {
            return recalledNickName;
        }

        public String getRecalledUid() {
            return recalledUid;
        }

        public int getSex() {
            return sex;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public int getIdentityStatus() {
            return identityStatus;
        }

        public int getVStatus() {
            return vStatus;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCustomerId(long customerId) {
            this.customerId = customerId;
        }

        public void setCustomerLevel(int customerLevel) {
            this.customerLevel = customerLevel;
        }

        public void setDyId(int dyId) {
            this.dyId = dyId;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRecalledNickName(String recalledNickName) {
            this.recalledNickName = recalledNickName;
        }

        public void setRecalledUid(String recalledUid) {
            this.recalledUid = recalledUid;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setIdentityStatus(int identityStatus) {
            this.identityStatus = identityStatus;
        }

        public void setVStatus(int vStatus) {
            this.vStatus = vStatus;
        }
    }
}
