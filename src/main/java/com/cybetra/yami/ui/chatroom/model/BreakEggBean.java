/*
 * Carries a count and a list of per-gift records, and callers walk the GiftsBean entries returned
 * by getGifts. The outer bean extends BaseBean, while each entry implements Serializable itself.
 * So an entry can go through Java serialization on its own. All state is plain private fields with
 * matching getters and setters, and nothing is validated.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BreakEggBean extends BaseBean{

    /**
     * count : 1
     */

    private int count;
    /**
     * No initializer, so this is null until setGifts runs. getGifts hands back this same list
     * rather than a copy, so edits made through it change the bean.
     */
    private List<GiftsBean> gifts;

    public int getCount() {
        return count;
    }

    public List<GiftsBean> getGifts() {
        return gifts;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }

    /**
     * Static nested, so an entry can be created without an enclosing BreakEggBean. Its
     * Serializable marker covers only its own fields, which are all primitives or Strings.
     */
    public static class GiftsBean implements Serializable {
        /**
         * amount : 1
         * appId : Live
         * breakNo : B1921808774589202432
         * breakNum : 1000
         * content : 前奏锦鲤
         * createMan : 0
         * giftBaseNo : bcee5decdc43b5f0
         * modifyMan : 0
         * name : 锦鲤 * 1
         * notifySwitch : 0
         * num : 1
         * period : 2025416028942336
         * roomName : room10
         * type : 1828877
         */

        private int     amount;
        private String  appId;
        private String  breakNo;
        /**
         * Typed as a String, unlike the numeric amount and num. Code that does arithmetic on it
         * has to parse it first.
         */
        private String  breakNum;
        private String  content;
        /**
         * Like modifyMan and notifySwitch, this is a String even where the sample shows 0. Test it
         * by string comparison, not against the int 0.
         */
        private String  createMan;
        private long customerId;
        private String  giftBaseNo;
        private String  giftIconUrl;
        private String  headPortraitUrl;
        private String  modifyMan;
        private String  name;
        private String  nickName;
        private String  notifySwitch;
        private int     num;
        /**
         * A long, as are customerId and roomId. The sample period is far beyond the int range, so
         * narrowing it to int would lose digits.
         */
        private long period;
        private long roomId;
        private String  roomName;
        private int     type;

        /**
         * Each getter returns its field as stored and each setter overwrites it without checks.
         * Before setting, numbers read 0 and Strings read null.
         */
        public int getAmount() {
            return amount;
        }

        public String getAppId() {
            return appId;
        }

        public String getBreakNo() {
            return breakNo;
        }

        public String getBreakNum() {
            return breakNum;
        }

        public String getContent() {
            return content;
        }

        public String getCreateMan() {
            return createMan;
        }

        public long getCustomerId() {
            return customerId;
        }

        public String getGiftBaseNo() {
            return giftBaseNo;
        }

        public String getGiftIconUrl() {
            return giftIconUrl;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getModifyMan() {
            return modifyMan;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNotifySwitch() {
            return notifySwitch;
        }

        public int getNum() {
            return num;
        }

        public long getPeriod() {
            return period;
        }

        public long getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getType() {
            return type;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBreakNo(String breakNo) {
            this.breakNo = breakNo;
        }

        public void setBreakNum(String breakNum) {
            this.breakNum = breakNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateMan(String createMan) {
            this.createMan = createMan;
        }

        public void setCustomerId(long customerId) {
            this.customerId = customerId;
        }

        public void setGiftBaseNo(String giftBaseNo) {
            this.giftBaseNo = giftBaseNo;
        }

        public void setGiftIconUrl(String giftIconUrl) {
            this.giftIconUrl = giftIconUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setModifyMan(String modifyMan) {
            this.modifyMan = modifyMan;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNotifySwitch(String notifySwitch) {
            this.notifySwitch = notifySwitch;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPeriod(long period) {
            this.period = period;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
