/*
 * Holds one chat-up configuration (an open flag, tab name, free count, per-use cost and unlocking
 * level) and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order, and CREATOR is how the framework
 * rebuilds the object.
 */
package com.cybetra.yami.ui.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybetra.yami.common.base.BaseBean;

public class ChatUpConfigBean extends BaseBean implements Parcelable {
    public int     openable;
    //tab的名称
    public String  tabName;
    //单次开场白包含的免费搭讪次数
    public int     accostFreeTimes;
    //每次搭讪付费的热度数量
    public int     accostUnlockAmount;
    //搭讪解锁文案,用户等级达到这个值开始付费
    public int     accostUnlockCustLevel;

    public ChatUpConfigBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.openable);
        dest.writeString(this.tabName);
        dest.writeInt(this.accostFreeTimes);
        dest.writeInt(this.accostUnlockAmount);
        dest.writeInt(this.accostUnlockCustLevel);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or reordering a field
     * on only one side makes every later value come back wrong.
     */
    protected ChatUpConfigBean(Parcel in) {
        this.openable = in.readInt();
        this.tabName = in.readString();
        this.accostFreeTimes = in.readInt();
        this.accostUnlockAmount = in.readInt();
        this.accostUnlockCustLevel = in.readInt();
    }

    /**
     * The framework finds this static field by name to unparcel the object, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ChatUpConfigBean> CREATOR = new Creator<ChatUpConfigBean>() {
        @Override
        public ChatUpConfigBean createFromParcel(Parcel source) {
            return new ChatUpConfigBean(source);
        }

        @Override
        public ChatUpConfigBean[] newArray(int size) {
            return new ChatUpConfigBean[size];
        }
    };
}
