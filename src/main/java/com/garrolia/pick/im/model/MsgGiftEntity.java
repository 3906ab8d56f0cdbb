/*
 * Holds a gift message payload: id, name, icon, unit price, effect image, count bought and
 * capital, and passes it between Android components as a Parcelable. A Parcel carries no field
 * names, so writeToParcel and the Parcel constructor must handle the seven values in the same
 * order and with the same types. CREATOR links them for the platform.
 */
package com.garrolia.pick.im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼物消息model
 */

public class MsgGiftEntity implements Parcelable {

    /** id */
    private String id;
    /** 1:名称 */
    private String present_name;
    /** 2:图标 */
    private String present_img;
    /** 3:价格 */
    private int price;
    /** 特效 */
    private String result_img;
    /** 买礼物数量 */
    private int buy_count;
    /** 获得的钻石 */
    private double capital;

    public MsgGiftEntity(String id, String present_name, String present_img, int price, String result_img, int buy_count, double capital) {
        this.id = id;
        this.present_name = present_name;
        this.present_img = present_img;
        this.price = price;
        this.result_img = result_img;
        this.buy_count = buy_count;
        this.capital = capital;
    }

    /**
     * This factory takes capital as a float and widens it to double for the constructor, so 0.1f
     * arrives as about 0.10000000149 rather than exactly 0.1.
     */
    public static MsgGiftEntity buildMsgGiftMsg(String id, String present_name, String present_img, int price, String result_img, int buy_count,float capital) {
        return new MsgGiftEntity(id, present_name, present_img, price, result_img, buy_count, capital);
    }

    public int getBuy_count() {
        return buy_count;
    }

    public double getCapital() {
        return capital;
    }

    public String getId() {
        return id;
    }

    public String getPresent_img() {
        return present_img;
    }

    public String getPresent_name() {
        return present_name;
    }

    public int getPrice() {
        return price;
    }

    public String getResult_img() {
        return result_img;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    /**
     * Takes a float although the field and getter are double, so a value set here carries only
     * float precision.
     */
    public void setCapital(float capital) {
        this.capital = capital;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPresent_img(String present_img) {
        this.present_img = present_img;
    }

    public void setPresent_name(String present_name) {
        this.present_name = present_name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setResult_img(String result_img) {
        this.result_img = result_img;
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: id, name and icon, then price, result_img, buy_count and
     * capital. The Parcel constructor must mirror it exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.present_name);
        dest.writeString(this.present_img);
        dest.writeInt(this.price);
        dest.writeString(this.result_img);
        dest.writeInt(this.buy_count);
        dest.writeDouble(this.capital);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them; reading an int where a String
     * was written would shift every later field.
     */
    protected MsgGiftEntity(Parcel in) {
        this.id = in.readString();
        this.present_name = in.readString();
        this.present_img = in.readString();
        this.price = in.readInt();
        this.result_img = in.readString();
        this.buy_count = in.readInt();
        this.capital = in.readDouble();
    }

    /**
     * The platform uses this to rebuild single instances and arrays, and for that the field must
     * be public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MsgGiftEntity> CREATOR = new Parcelable.Creator<MsgGiftEntity>() {
        @Override
        public MsgGiftEntity createFromParcel(Parcel source) {
            return new MsgGiftEntity(source);
        }

        @Override
        public MsgGiftEntity[] newArray(int size) {
            return new MsgGiftEntity[size];
        }
    };
}
