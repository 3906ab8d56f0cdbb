/*
 * Holds one chat user's profile (ids, names, portrait, sex, age and extra display fields) and
 * carries it between Android components as a Parcelable. CREATOR rebuilds an instance through the
 * protected Parcel constructor, which must read values in the order writeToParcel writes them.
 * Only six fields cross a parcel, and the rest stay at their defaults in the rebuilt copy.
 */
package com.garrolia.pick.im.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class UserEntity implements Parcelable {
    /**
     * Values meant for sex; the constructor and setSex store any int without checking it against
     * these.
     */
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;
    private String userId;
    private String name;
    private String remarkName;
    private String portrait;
    public String headFrameUrl;
    private int sex;
    private int age;
    private List<String> turlArray;
    private int nobleLevel;
    public String parnterName;
    public String expireTime;

    public UserEntity() {
    }

    public UserEntity(String userId, String name, String remarkName, String portrait, String headFrameUrl, int sex, int age) {
        this.userId = userId;
        this.name = name;
        this.remarkName = remarkName;
        this.portrait = portrait;
        this.headFrameUrl = headFrameUrl;
        this.sex = sex;
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public String getHeadFrameUrl() {
        return headFrameUrl;
    }

    public String getName() {
        return name;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRemarkName() {
        // A null remark comes back as an empty string, so this getter never returns null.
        if (remarkName == null){
            return "";
        }
        return remarkName;
    }

    public int getSex() {
        return sex;
    }

    public List<String> getTurlArray() {
        return turlArray;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName(){
        // Prefers the remark and falls back to name when the remark is null or empty; a remark of
        // "" returns name.
        return TextUtils.isEmpty(remarkName) ? name : remarkName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeadFrameUrl(String headFrameUrl) {
        this.headFrameUrl = headFrameUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTurlArray(List<String> turlArray) {
        this.turlArray = turlArray;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes userId, name, remarkName, portrait, sex and age in that order; headFrameUrl,
        // turlArray, nobleLevel, parnterName and expireTime are not written, so a rebuilt copy
        // holds null or 0 for them.
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.remarkName);
        dest.writeString(this.portrait);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
    }

    protected UserEntity(Parcel in) {
        // Must match writeToParcel's order exactly; changing one order alone moves every later
        // value into the wrong field.
        this.userId = in.readString();
        this.name = in.readString();
        this.remarkName = in.readString();
        this.portrait = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
    }
}
