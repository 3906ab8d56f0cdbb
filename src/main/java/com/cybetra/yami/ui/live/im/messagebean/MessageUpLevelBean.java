/*
 * Level-up notice for a user: id, level, nickname, avatar, sex, upgrade type and a nullable
 * mysteryStatus.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 升级通知
 */
public class MessageUpLevelBean extends BaseBean {
    private String customerId;
    private long customerLevel;
    private String nickName;
    private String headPortraitUrl;
    private int sex;
    private int upgradeType;
    // 1 when the user hides as a mystery person.
    public Integer mysteryStatus;

    public String getCustomerId() {
        return this.customerId;
    }

    public long getCustomerLevel() {
        return this.customerLevel;
    }

    public void setCustomerId(String str) {
        this.customerId = str;
    }

    public void setCustomerLevel(long j) {
        this.customerLevel = j;
    }

    /**
     * nickName, headPortraitUrl, sex and upgradeType have getters but no setters in this class, so
     * only customerId and customerLevel can be changed through methods.
     */
    public String getNickName() {
        return this.nickName;
    }

    public String getHeadPortraitUrl() {
        return this.headPortraitUrl;
    }

    public int getSex() {
        return this.sex;
    }

    public int getUpgradeType() {
        return this.upgradeType;
    }
}
