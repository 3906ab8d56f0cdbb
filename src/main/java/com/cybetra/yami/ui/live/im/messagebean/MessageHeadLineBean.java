/*
 * Holds one headline entry for a live room: who sent it, what it says, its price, when it was sent
 * and how long it shows. Most fields are public and also have accessors. roomId has a getter but
 * no setter, and mysteryStatus and namingRelation have neither, so those are used through the
 * fields. nobleLevel is the only private field and is reached only through getNobleLevel and
 * setNobleLevel.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.NamingRelationBean;

import java.math.BigDecimal;

public class MessageHeadLineBean extends BaseBean{
    /**
     * "id":1,
     * 	 *  "headPortraitUrl":"",
     * 	 *  "nickName":"",
     * 	 *  "age":18,
     * 	 *  "sex":1,
     * 	 *  "content":"", //  1家族：家族加入消息。2幸运星：抽中特权卡消息
     * 	 *  "nobleLevel":1, //贵族等级
     * 	 *  “protectSecond":20, //这个用不到
     * 	 *  "customerId":"",
     * 	 *  "customerLevel":"",
     * 	 *  "price": ,
     * 	 *  "timestamp":2014121213,
     * 	 *  "showTime":10,  // 秒
     * 	 */

    public int hid;
    public String headPortraitUrl;
    public String nickName;
    /**
     * Primitive fields such as age and sex read as 0 when the message omits them, while the
     * Integer mysteryStatus stays null.
     */
    public int age;
    public int sex;
    public String content;
    public String roomId;
    // 1 when the user hides as a mystery person.
    public Integer mysteryStatus;
    public NamingRelationBean namingRelation; // the sender's naming, for the nickname style

    /**
     * There is no matching setter, so a writer assigns the roomId field directly.
     */
    public String getRoomId() {
        return roomId;
    }
    /**
     * The only private field, so code outside this class must use getNobleLevel and setNobleLevel.
     */
    private int nobleLevel;
    public int protectSecond;
    public String customerId;
    public int customerLevel;
    /**
     * Kept as a BigDecimal, so a missing price stays null instead of 0, unlike the int fields.
     */
    public BigDecimal price;
    public long timestamp;
    public long showTime;
    public int hcSwitch;  // 横幅开关：0:关;1:开

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getHcSwitch() {
        return hcSwitch;
    }

    public String getContent() {
        return content;
    }

    public int getCustomerLevel() {
        return customerLevel;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public int getHid() {
        return hid;
    }

    public String getNickName() {
        return nickName;
    }


    public int getProtectSecond() {
        return protectSecond;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public long getShowTime() {
        return showTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setHcSwitch(int hcSwitch) {
        this.hcSwitch = hcSwitch;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setHid(int hid) {
        this.hid = hid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProtectSecond(int protectSecond) {
        this.protectSecond = protectSecond;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
