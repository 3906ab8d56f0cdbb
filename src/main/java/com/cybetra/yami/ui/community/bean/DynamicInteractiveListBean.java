/*
 * Describes one entry of an interaction message list as a data object extending BaseBean, with the
 * fields listed in the existing doc comment. Most fields have a getter and setter pair. commentId
 * and commentDetailId have none and are reached only as public fields. Numeric flags are primitive
 * ints defaulting to 0. modifyTime is the only boxed numeric and can be null.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 消息列表 list<>
 * eventNum
 * headerUrl
 * id
 * msgContent
 * type
 * customerId
 * interactDurationDesc
 * recalledCustomerId
 * modifyTime
 * dyId
 * recalledHeaderUrl
 * commentId
 * recalledNickName
 * content
 * dyType
 * isRead
 * commentDetailId
 * recalledUid
 * dyUrl
 * nickName
 */
public class DynamicInteractiveListBean extends BaseBean {

    /**
     * Primitive int, so an absent count reads as 0.
     */
    public int eventNum;
    public String headerUrl;
    public String id;
    public String msgContent;
    /**
     * Plain int with no constants in this class, so its meaning comes only from the values
     * assigned to it.
     */
    public int type;
    public String customerId;
    public String interactDurationDesc;
    public String recalledCustomerId;
    /**
     * Boxed Long, so a missing time stays null. Code that unboxes getModifyTime into a long must
     * handle null first or it throws NullPointerException.
     */
    public Long modifyTime;
    public String dyId;
    public String recalledHeaderUrl;
    /**
     * Has no getter or setter, unlike most neighbours, so callers read and write it only as a
     * field.
     */
    public String commentId;
    public String recalledNickName;
    public String content;

    public int dyType;

    public String nickName;
    /**
     * Primitive int, so an entry whose read state was never set reads as 0.
     */
    public int isRead;
    /**
     * Like commentId, exposed only as a public field with no accessors.
     */
    public String commentDetailId;
    public String recalledUid;
    public String dyUrl;

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getInteractDurationDesc() {
        return interactDurationDesc;
    }

    public void setInteractDurationDesc(String interactDurationDesc) {
        this.interactDurationDesc = interactDurationDesc;
    }

    public String getRecalledCustomerId() {
        return recalledCustomerId;
    }

    public void setRecalledCustomerId(String recalledCustomerId) {
        this.recalledCustomerId = recalledCustomerId;
    }

    /**
     * May return null, because the backing field is a boxed Long with no default.
     */
    public Long getModifyTime() {
        return modifyTime;
    }

    /**
     * Accepts null and stores it unchanged.
     */
    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getDyId() {
        return dyId;
    }

    public void setDyId(String dyId) {
        this.dyId = dyId;
    }

    public String getRecalledHeaderUrl() {
        return recalledHeaderUrl;
    }

    public void setRecalledHeaderUrl(String recalledHeaderUrl) {
        this.recalledHeaderUrl = recalledHeaderUrl;
    }

    public String getRecalledNickName() {
        return recalledNickName;
    }

    public void setRecalledNickName(String recalledNickName) {
        this.recalledNickName = recalledNickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDyType() {
        return dyType;
    }

    public void setDyType(int dyType) {
        this.dyType = dyType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getRecalledUid() {
        return recalledUid;
    }

    public void setRecalledUid(String recalledUid) {
        this.recalledUid = recalledUid;
    }

    public String getDyUrl() {
        return dyUrl;
    }

    public void setDyUrl(String dyUrl) {
        this.dyUrl = dyUrl;
    }

}
