/*
 * Gson-bound profile for a sing partner entry: age, customer id and level, head portrait url,
 * nickname, pool index, sex and star sign. Each field carries an explicit @SerializedName, so Gson
 * reads and writes it under that key. All values are boxed or String, so each one stays null when
 * its key is absent, and the getters return them as stored.
 */
package com.cybetra.yami.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class SingPlayWithBean {

    /**
     * The key is fixed by the annotation, so renaming the Java field does not change the JSON key
     * Gson uses.
     */
    @SerializedName("age")
    private Integer age;
    @SerializedName("customerId")
    private Long customerId;
    @SerializedName("customerLevel")
    private Integer customerLevel;
    @SerializedName("headPortraitUrl")
    private String headPortraitUrl;
    @SerializedName("nickName")
    private String nickName;
    /**
     * Boxed Integer: unboxing it into an int throws NullPointerException when the key was missing.
     */
    @SerializedName("poolIndex")
    private Integer poolIndex;
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("starSign")
    private String starSign;

    public Integer getAge() {
        return age;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Integer getCustomerLevel() {
        return customerLevel;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getPoolIndex() {
        return poolIndex;
    }

    public Integer getSex() {
        return sex;
    }

    public String getStarSign() {
        return starSign;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLevel(Integer customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPoolIndex(Integer poolIndex) {
        this.poolIndex = poolIndex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStarSign(String starSign) {
        this.starSign = starSign;
    }
}
