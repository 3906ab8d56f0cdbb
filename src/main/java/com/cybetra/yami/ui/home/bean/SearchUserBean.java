/*
 * One row of mixed search results: a user, room, anchor, party or game entry, or a header or
 * separator row, told apart by itemType. It is filled directly through public fields and can
 * travel in a Parcel. SearchUserListBean builds lists of these objects and stamps itemType on each
 * one.
 */
package com.cybetra.yami.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchUserBean implements Parcelable {

    public String appId;// appId;或roomId
    public String uid;
    public int sex;
    public long customerId;
    public String headPortrait = "";
    public int fansCount;
    public int liveState;
    public String nickName = "";
    public String title = "";
    public String roomId = "";
    public String roomAppId="";
    public long hotValue;// 房间热度值显示时除以10000用作万的单位显示
    public int onlineStatus; //1在线,2稍后回复,3忙碌中,4离开
    public int ppStatus; //1未选坑,2已选垭
    public int vStatus;   //是否加V 1.未加v,0,已加v
    public long noticeTime;//预告时间（毫秒）
    public long nowTime;//当前服务器时间
    public int anchorStatus;//主播状态（1=未认证，2=待审核，3=审核通过，4=审核不通过）
    public String forecastTime;//预告时间
    public String imgUrl;
    public int itemType; // 类型：-2标题 -1分隔 0相关直播间 1相关主播 2相关派对 3相关用户 5相关游戏房间
    public String itemTitle;
    public int gameType; // 游戏类型

    public SearchUserBean() {
    }

    /**
     * Writes twenty of the twenty-three fields. roomAppId, noticeTime and nowTime are not written,
     * so a copy rebuilt from a Parcel has roomAppId as "" and both times as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.uid);
        dest.writeInt(this.sex);
        dest.writeLong(this.customerId);
        dest.writeString(this.headPortrait);
        dest.writeString(this.title);
        dest.writeString(this.roomId);
        dest.writeLong(this.hotValue);
        dest.writeString(this.forecastTime);
        dest.writeString(this.appId);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.liveState);
        dest.writeInt(this.itemType);
        dest.writeString(this.itemTitle);
        dest.writeInt(this.onlineStatus);
        dest.writeInt(this.ppStatus);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.anchorStatus);
        dest.writeInt(this.vStatus);
        dest.writeInt(this.gameType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each value must be read with the same type and in the same order as writeToParcel wrote it,
     * since Parcel stores no field names; one misplaced int would shift every later read. Strings
     * written as null come back null, even where the field starts as "".
     */
    protected SearchUserBean(Parcel in) {
        this.nickName = in.readString();
        this.uid = in.readString();
        this.sex = in.readInt();
        this.customerId = in.readLong();
        this.headPortrait = in.readString();
        this.title = in.readString();
        this.roomId = in.readString();
        this.hotValue = in.readLong();
        this.forecastTime = in.readString();
        this.appId = in.readString();
        this.fansCount = in.readInt();
        this.liveState = in.readInt();
        this.itemType = in.readInt();
        this.itemTitle = in.readString();
        this.onlineStatus = in.readInt();
        this.ppStatus = in.readInt();
        this.imgUrl = in.readString();
        this.anchorStatus = in.readInt();
        this.vStatus = in.readInt();
        this.gameType = in.readInt();
    }

    /**
     * Static entry point Android uses to rebuild a SearchUserBean; it also lets SearchUserListBean
     * read typed lists of these objects.
     */
    public static final Parcelable.Creator<SearchUserBean> CREATOR = new Parcelable.Creator<SearchUserBean>() {
        @Override
        public SearchUserBean createFromParcel(Parcel source) {
            return new SearchUserBean(source);
        }

        @Override
        public SearchUserBean[] newArray(int size) {
            return new SearchUserBean[size];
        }
    };
}
