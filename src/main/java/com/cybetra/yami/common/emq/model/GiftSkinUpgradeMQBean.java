/*
 * Holds a gift skin upgrade notice directly on a BaseBean, with no content wrapper. It stores the
 * customer's id, nickname and head image, the skin's name and icon before and after the upgrade
 * with an extra dynamic icon afterwards, a message id and a type.
 */
package com.cybetra.yami.common.emq.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class GiftSkinUpgradeMQBean extends BaseBean {

    /**
     * This int backs the overridden getType and setType, so any code that reads or writes the type
     * through a BaseBean reference to this object uses this field; it is 0 until set.
     */
    private int type;
    private String customerId;
    private String nickName;
    /**
     * Before and after values come in pairs of name and icon URL, and only the after side also has
     * a dynamic icon URL.
     */
    private String afterSkinIconUrl;
    private String beforeSkinName;
    private String headImgUrl;
    private String beforeSkinIconUrl;
    private String afterSkinName;
    private String afterSkinDynamicIconUrl;
    /**
     * msgId is held as given; nothing in this class checks it for duplicates or emptiness.
     */
    private String msgId;

    public String getAfterSkinDynamicIconUrl() {
        return afterSkinDynamicIconUrl;
    }

    public String getAfterSkinIconUrl() {
        return afterSkinIconUrl;
    }

    public String getAfterSkinName() {
        return afterSkinName;
    }

    public String getBeforeSkinIconUrl() {
        return beforeSkinIconUrl;
    }

    public String getBeforeSkinName() {
        return beforeSkinName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setAfterSkinDynamicIconUrl(String afterSkinDynamicIconUrl) {
        this.afterSkinDynamicIconUrl = afterSkinDynamicIconUrl;
    }

    public void setAfterSkinIconUrl(String afterSkinIconUrl) {
        this.afterSkinIconUrl = afterSkinIconUrl;
    }

    public void setAfterSkinName(String afterSkinName) {
        this.afterSkinName = afterSkinName;
    }

    public void setBeforeSkinIconUrl(String beforeSkinIconUrl) {
        this.beforeSkinIconUrl = beforeSkinIconUrl;
    }

    public void setBeforeSkinName(String beforeSkinName) {
        this.beforeSkinName = beforeSkinName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
