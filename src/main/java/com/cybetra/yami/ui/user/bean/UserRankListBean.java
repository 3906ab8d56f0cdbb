/*
 * Holds one row of a ranking list: the user, their score string, rank and rank movement, and the
 * live state of their room. It can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must mirror each other field for field. topHeadsRanking nests further rows of the
 * same type, so the Parcel form is recursive. RankingType supplies the period codes used to ask
 * for a list.
 */
package com.cybetra.yami.ui.user.bean;

import com.quatatec.lib_component_common.im.NamingRelationBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserRankListBean implements Parcelable {
    /**
     * The fields from here down to hideRoomType, and headFrame, are not written to the Parcel. A
     * copy rebuilt from a Parcel therefore has them null or false.
     */
    public String headFrameNewUrl;
    public NamingRelationBean namingRelation;
    public Integer mysteryStatus;
    public String capacityDiff;
    public String liveTypeName;
    public String fontColor;
    public String labelLeftColor;
    public String labelRightColor;
    public boolean hideRoomType;
    

    public String uid;
    public long customerId;
    public String avatar = "";//主播头像Url
    public String avatarContribution = "";//贡献值头像Url
    public String capacity = "";//魅力值或贡献值
    public String nickName = "";//用户昵称
    public int sex;//性别 1:男，2：女
    public int grade;//荣耀等级
    public int age;//用户年龄
    public int rank;//排名
    public int state;//房间直播状态 0:未直播;1：直播中
    /**
     * Example: a user who was 5th last time and is 3rd now has rankflot 1.
     */
    public int rankflot;// 排名升降表示 0:和上次排名一致;1：比上次排名提高;-1：比上次排名降低
    public long nowDate;//当前时间戳
    public long endDate;//房间关播时间戳
    public String roomId;//房间Id
    public String hisStr = "";//人气值
    public String headFrame;
    public boolean ghost;//是否是幽灵模式主播 true:是，false：不是

    public int itemType = 1;//列表中item类型 0，列表，1：mvp榜,2:buff
    /**
     * Starts as an empty list rather than null, so code can add to it or loop over it at once.
     */
    public List<UserRankListBean> topHeadsRanking = new ArrayList<>();


    /**
     * Period codes for a ranking request. MONTH is 5, after ALL at 4, so a larger value does not
     * mean a longer period.
     */
    public static class RankingType {
        /**
         * 小时
         */
        public static final int HOUR = 1;

        /**
         * 天
         */
        public static final int DAY = 2;

        /**
         * 周
         */
        public static final int WEEK = 3;

        /**
         * 总榜
         */
        public static final int ALL = 4;

        /**
         * 月
         */
        public static final int MONTH = 5;

    }

    public UserRankListBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is fixed. The constructor below reads in the same sequence, and any change
     * must be made in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeLong(this.customerId);
        dest.writeString(this.avatar);
        dest.writeString(this.avatarContribution);
        dest.writeString(this.capacity);
        dest.writeString(this.nickName);
        dest.writeInt(this.sex);
        dest.writeInt(this.grade);
        dest.writeInt(this.age);
        dest.writeInt(this.rank);
        dest.writeInt(this.state);
        dest.writeInt(this.rankflot);
        dest.writeLong(this.nowDate);
        dest.writeLong(this.endDate);
        dest.writeString(this.roomId);
        dest.writeString(this.hisStr);
        // Writes the nested rows with their own writeToParcel, so every nested row carries the
        // same field layout.
        dest.writeTypedList(this.topHeadsRanking);
        dest.writeInt(this.itemType);
        // Stores the boolean as one byte, 1 for true and 0 for false.
        dest.writeByte(this.ghost ? (byte) 1 : (byte) 0);
    }

    protected UserRankListBean(Parcel in) {
        this.uid = in.readString();
        this.customerId = in.readLong();
        this.avatar = in.readString();
        this.avatarContribution = in.readString();
        this.capacity = in.readString();
        this.nickName = in.readString();
        this.sex = in.readInt();
        this.grade = in.readInt();
        this.age = in.readInt();
        this.rank = in.readInt();
        this.state = in.readInt();
        this.rankflot = in.readInt();
        this.nowDate = in.readLong();
        this.endDate = in.readLong();
        this.roomId = in.readString();
        this.hisStr = in.readString();
        // Rebuilds the nested rows through this class's own CREATOR, the counterpart of
        // writeTypedList above.
        this.topHeadsRanking = in.createTypedArrayList(UserRankListBean.CREATOR);
        this.itemType = in.readInt();
        // Any byte other than 1 reads back as false.
        this.ghost = in.readByte() == 1;
    }

    public static final Creator<UserRankListBean> CREATOR = new Creator<UserRankListBean>() {
        @Override
        public UserRankListBean createFromParcel(Parcel source) {
            return new UserRankListBean(source);
        }

        @Override
        public UserRankListBean[] newArray(int size) {
            return new UserRankListBean[size];
        }
    };
}
