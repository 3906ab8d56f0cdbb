/*
 * Describes a fan medal upgrade: the user, the new medal level and name, the free gift granted
 * with its quantity, name and pattern, and a background image. The sample in the comment below
 * shows typical values. Most fields have a getter and a setter, but medalName, freeGiftName and
 * mysteryStatus have none and are used through the public fields.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageFansUpgradeBean extends BaseBean {


    /**
     * medalLevel : 1
     * medalName : 疯狂帮忙
     * freeGiftQuantity : 1
     * freeGiftName : 倒闭气泡
     */

    public String nickName;
    // 1 when the user hides as a mystery person.
    public Integer mysteryStatus;
    /**
     * The int fields read as 0 when the message leaves them out. mysteryStatus is an Integer, so
     * it stays null in that case, which is not the same as 0.
     */
    public int medalLevel;
    public String medalName;
    public int freeGiftQuantity;
    public String freeGiftName;
    public String backgroundImageURL;
    /**
     * freeGiftPattern is text with its own accessors, kept apart from freeGiftName, which has
     * none.
     */
    public String freeGiftPattern;
    public String customerId;

    public String getBackgroundImageURL() {
        return backgroundImageURL;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFreeGiftPattern() {
        return freeGiftPattern;
    }

    public int getFreeGiftQuantity() {
        return freeGiftQuantity;
    }

    public int getMedalLevel() {
        return medalLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public void setBackgroundImageURL(String backgroundImageURL) {
        this.backgroundImageURL = backgroundImageURL;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFreeGiftPattern(String freeGiftPattern) {
        this.freeGiftPattern = freeGiftPattern;
    }

    public void setFreeGiftQuantity(int freeGiftQuantity) {
        this.freeGiftQuantity = freeGiftQuantity;
    }

    public void setMedalLevel(int medalLevel) {
        this.medalLevel = medalLevel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
