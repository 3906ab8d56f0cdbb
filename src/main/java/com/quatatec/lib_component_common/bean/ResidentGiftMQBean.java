package com.quatatec.lib_component_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The MQ message of a change of the seated users' resident gifts: the room type it is for and
 * each changed user with the gift now shown on their seat.
 */
public class ResidentGiftMQBean implements Serializable {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        private int roomType;
        private List<ChangeListBean> changeList;

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public List<ChangeListBean> getChangeList() {
            return changeList;
        }

        public void setChangeList(List<ChangeListBean> changeList) {
            this.changeList = changeList;
        }
    }

    public static class ChangeListBean implements Serializable {
        private String customerId;
        private ResidentGiftBean residentGift;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public ResidentGiftBean getResidentGift() {
            return residentGift;
        }

        public void setResidentGift(ResidentGiftBean residentGift) {
            this.residentGift = residentGift;
        }
    }
}
