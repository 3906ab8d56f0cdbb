/*
 * Describes one entry of a mixed feed: the user's id, nickname, age, sex and level, a room id, and
 * an image and title. Every field is public and also has a getter and setter, and both reach the
 * same field.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 与喵短信话题回复和 推荐主播区域用
 **/
public class MatchingRecommendBean extends BaseBean {
    public String customerId;
    public String nickName;
    /**
     * The primitive ints age, sex and customerLevel are 0 when not set, while the String fields
     * are null.
     */
    public int age;
    /**
     * Kept as a String, unlike the numeric profile fields; null means no room was given.
     */
    public String roomId;
    public int sex;
    public int customerLevel;
    /**
     * 1.话题某一条结果，2,推荐主播房间
     **/
    public int feedType;
    public String imgUrl;
    public String title;

    public int getAge() {
        return age;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getCustomerLevel() {
        return customerLevel;
    }

    public int getFeedType() {
        return feedType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
